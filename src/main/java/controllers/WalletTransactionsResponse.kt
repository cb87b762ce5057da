/*
 * Gson model for a page of wallet transactions, together with the wallet and a total. transactions
 * starts empty rather than null.
 */
package controllers

import com.google.gson.annotations.SerializedName

import models.Wallet
import models.WalletTransaction

class WalletTransactionsResponse {

    @SerializedName("wallet")
    var wallet: Wallet? = null

    @SerializedName("transactions")
    var transactions = ArrayList<WalletTransaction>()

    @SerializedName("total")
    var total: Int = 0
}
