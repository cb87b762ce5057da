/*
 * Holds a user's money and coin balances as parsed from JSON, and starts the wallet requests that
 * act on them. Each call builds an authorized client, enqueues the request, and passes the
 * caller's lambdas to a matching callback class that unwraps the response later, so results arrive
 * asynchronously. The paging calls sit in the companion, so no instance is needed for them.
 */
package models

import com.google.gson.annotations.SerializedName
import lib.ApiInterface
import lib.App
import java.io.Serializable

class Wallet : Serializable {
    @SerializedName("id")
    var id : Long = 0

    @SerializedName("balance")
    var balance : Double = 0.0

    @SerializedName("currency_symbol")
    var currency  : String = ""

    @SerializedName("currency")
    var currencyEn  : String = ""

    @SerializedName("suggest_amount")
    var suggestedAmount: WalletValue? = null

    @SerializedName("coins_balance")
    var coinsBalance : Int = 0

    @SerializedName("equivalent_balance")
    var coinsWorth : Double = 0.0

    /**
     * Joins the currency and the coin worth, so currency "$" and coinsWorth 2.5 give "= $ 2.5".
     */
    val exchangeToBalanceLabel: String
        get() = "= ${currency} ${coinsWorth}"

    /**
     * Unlike the other calls, this one requires a current user with an id: a null user or id
     * throws rather than being skipped, while a null client means nothing is sent.
     */
    fun charge(amount : Double , refId : String? , cardId : Long? , success: () -> Unit, fail: (errorMessage: String) -> Unit) {
        ApiInterface.Factory.createAuthorizedClient()?.chargeWallet(App.currentUser!!.id!! ,amount , refId, cardId)?.enqueue(ChargeCallback(success, fail))
    }

    fun exchangeCoins(amount : Int , success: (response: RewardPlan.ExchangeResponse) -> Unit, fail: (errorMessage: String) -> Unit) {
        ApiInterface.Factory.createAuthorizedClient()?.exchangeCoins(amount)?.enqueue(ExchangeCoinsCallback(success, fail))
    }

    fun isValidTopUp(amount: Double, onSuccess: () -> Unit, onFailure: (errorMessage: String) -> Unit) {
        // With no current user or id, nothing is sent and neither callback runs.
        App.currentUser?.id?.apply {
            ApiInterface.Factory.createAuthorizedClient()?.isValidTopUp(this, amount)?.enqueue(IsValidTopUpCallback(onSuccess, onFailure))
        }
    }

    companion object {
        fun getPaged(
            page: Int,
            success: (
                Wallet,
                ArrayList<WalletTransaction>,
                Int
            ) -> Unit,
            fail: () -> Unit
        ) {
            // With no current user or id, nothing is sent and neither callback runs.
            App.currentUser?.id?.apply {
                ApiInterface.Factory.createAuthorizedClient()?.getWalletTransactions(this, page)
                    ?.enqueue(
                        PagedTransactionsCallback(success, fail)
                    )
            }
        }

        fun coinsTransaction(
            page: Int,
            success: (
                Wallet,
                ArrayList<WalletTransaction>,
                Int
            ) -> Unit,
            fail: () -> Unit
        ) {
            // The id is converted with toLong before use, which getPaged does not do; with no
            // user, nothing is sent.
            App.currentUser?.id?.toLong()?.apply {
                ApiInterface.Factory.createAuthorizedClient()?.getCoinsTransaction(this, page)
                    ?.enqueue(
                        CoinsTransactionCallback(success, fail)
                    )
            }
        }
    }
}
