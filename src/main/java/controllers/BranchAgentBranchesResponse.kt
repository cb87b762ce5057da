/*
 * Gson model for the agent's branch list, with average acceptance time defaulting to "00:00" when
 * its key is absent.
 */
package controllers

import com.google.gson.annotations.SerializedName

import models.Branch

class BranchAgentBranchesResponse {

    @SerializedName("branches")
    var branches = ArrayList<Branch>()

    @SerializedName("average_acceptance_time")
    var averageAcceptance = "00:00"
}
