/*
 * Gson model for the amounts list, which is null when absent.
 */
package controllers

import com.google.gson.annotations.SerializedName

import models.WalletValue

class WalletValuesResponse {

    @SerializedName("amounts")
    var amounts: ArrayList<WalletValue>? = null
}
