/*
 * Gson model for loyalty branches, split into branches with and without loyalty, plus counts. It
 * exposes one list chosen between the two.
 */
package controllers

import com.google.gson.annotations.SerializedName

import models.Branch

class LoyaltyBranchesResponse {

    @SerializedName("item_count")
    var freeItemCount = 0

    @SerializedName("total_entries")
    var total = 0

    @SerializedName("branches_with_loyalty")
    var loyaltyBranches = ArrayList<Branch>()

    @SerializedName("branches_with_no_loyalty")
    var noLoyaltyBranches = ArrayList<Branch>()

    /**
     * Returns the loyalty list if it has entries, otherwise the non-loyalty list, which may itself
     * be empty.
     */
    val branches get() = if (loyaltyBranches.isEmpty()) noLoyaltyBranches else loyaltyBranches

    /**
     * True exactly when branches is the loyalty list.
     */
    val hasStamps
        get() = !loyaltyBranches.isEmpty()
}
