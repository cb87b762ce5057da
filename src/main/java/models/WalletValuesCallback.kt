/*
 * Passes the amounts list from a wallet-values response to onSuccess, using an empty list when the
 * body or the list is null; failures reach onFail without details.
 */
package models

import controllers.WalletValuesResponse
import lib.HttpResponseHelper
import retrofit2.Call
import retrofit2.Response

class WalletValuesCallback(
    private val onSuccess: (wallets: ArrayList<WalletValue>) -> Unit,
    private val onFail: () -> Unit
) : HttpResponseHelper<WalletValuesResponse>() {
    override fun success(
        call: Call<WalletValuesResponse>,
        response: Response<WalletValuesResponse>
    ) {
        super.success(call, response)
        onSuccess(response.body()?.amounts ?: arrayListOf())
    }

    override fun fail(call: Call<WalletValuesResponse>, t: String?) {
        super.fail(call, t)
        onFail()
    }
}
