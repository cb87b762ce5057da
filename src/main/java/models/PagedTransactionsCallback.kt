/*
 * Unpacks a paged wallet-transactions response into the wallet, its transactions and a total,
 * after the helper's success hook runs; on failure the message is dropped and onFail gets nothing.
 */
package models

import controllers.WalletTransactionsResponse
import lib.HttpResponseHelper
import retrofit2.Call
import retrofit2.Response

class PagedTransactionsCallback(
    private val onSuccess: (
        wallet: Wallet,
        walletTransactions: ArrayList<WalletTransaction>,
        total: Int
    ) -> Unit,
    private val onFail: () -> Unit
) : HttpResponseHelper<WalletTransactionsResponse>() {

    override fun success(
        call: Call<WalletTransactionsResponse>,
        response: Response<WalletTransactionsResponse>
    ) {
        super.success(call, response)
        // This expects a body with a non-null wallet; if either is null, the !! throws instead of
        // reaching onFail.
        onSuccess(response.body()!!.wallet!!, response.body()!!.transactions, response.body()!!.total)
    }

    override fun fail(call: Call<WalletTransactionsResponse>, t: String?) {
        super.fail(call, t)
        onFail()
    }
}
