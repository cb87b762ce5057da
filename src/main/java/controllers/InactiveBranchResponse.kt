/*
 * Model for a branch that is not taking orders, with seconds left, offline reason, logo and name.
 * It is filled either by Gson or by the constructors.
 */
package controllers

import com.google.gson.annotations.SerializedName

import models.Branch

class InactiveBranchResponse {

    @SerializedName("message")
    var secondsLeft: Long? = null

    @SerializedName("offline_reason")
    var offlineReason = ""

    @SerializedName("logo_url")
    var logoUrl: String? = null

    @SerializedName("name")
    var name: String? = null

    /**
     * Leaves offlineReason as "" and secondsLeft as null.
     */
    constructor(logoUrl: String?, name: String?) {
        this.logoUrl = logoUrl
        this.name = name
    }

    constructor(branch: Branch) {
        this.logoUrl = branch.logoUrl
        this.name = branch.name

        // Prefers offlineReason, then offlineMessage, then the literal "Offline". For example, a
        // null reason with message "Closed" gives "Closed".
        this.offlineReason = branch.offlineReason ?: branch.offlineMessage ?: "Offline"
    }
}
