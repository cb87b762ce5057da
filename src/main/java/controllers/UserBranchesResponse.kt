/*
 * Maps a user's branches with totals. Here branches, total and vat are nullable, so callers must
 * handle missing keys, and lastSeen defaults to 0.
 */
package controllers

import com.google.gson.annotations.SerializedName

import models.Branch

class UserBranchesResponse {

    @SerializedName("branches")
    var branches: ArrayList<Branch>? = null

    @SerializedName("last_seen")
    var lastSeen: Long = 0

    @SerializedName("total")
    var total: Int? = null

    @SerializedName("vat")
    var vat: Float? = null

}
