/*
 * Gson model holding the wallet_refunds list, which is null when absent.
 */
package controllers

import com.google.gson.annotations.SerializedName

import models.RefundPayload

class WalletRefundsResponse {

    @SerializedName("wallet_refunds")
    var walletRefunds: ArrayList<RefundPayload>? = null
}
