/*
 * Gson model for discovery results: a design number, a total, and branches, which are empty by
 * default.
 */
package controllers

import com.google.gson.annotations.SerializedName

import models.Branch

class DiscoverResponse {

    @SerializedName("design")
    var design = 0

    @SerializedName("total")
    var total = 0

    @SerializedName("branches")
    var branches = ArrayList<Branch>()
}
