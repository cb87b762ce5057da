/*
 * Holds a currency and an amount pair; the companion loads the current user's list of these
 * through an enqueued request whose callback delivers the parsed list.
 */
package models

import com.google.gson.annotations.SerializedName
import lib.ApiInterface
import lib.App

class WalletValue(
    currency: String,
    amount: Double
) {
    companion object {
        fun getAll(
            onSuccess: (wallets: ArrayList<WalletValue>) -> Unit,
            onFailure: () -> Unit
        ) {
            App.currentUser?.id?.apply {
                ApiInterface.Factory.createAuthorizedClient()?.getWalletAmounts(this)
                    ?.enqueue(
                        WalletValuesCallback(
                            onSuccess,
                            onFailure
                        )
                    )
            }
        }
    }

    /**
     * The one constructor currency seeds both currency and currencyEn, though the JSON keys
     * currency_symbol and currency fill them separately.
     */
    @SerializedName("currency_symbol")
    var currency: String = currency

    @SerializedName("currency")
    var currencyEn: String? = currency

    @SerializedName("value")
    var amount: Double = amount


}
