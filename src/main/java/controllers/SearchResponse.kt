/*
 * Maps search results: matching branches and menu items, with separate totals and a combined
 * total.
 */
package controllers

import com.google.gson.annotations.SerializedName

import models.Branch
import models.MenuItem

class SearchResponse {

    @SerializedName("resources")
    var resources: ArrayList<Branch> = ArrayList()

    @SerializedName("branches_total")
    var branchesTotal: Int = 0

    @SerializedName("items_total")
    var itemsTotal: Int = 0

    /**
     * This is read on its own, and nothing here checks that it equals branchesTotal plus
     * itemsTotal.
     */
    @SerializedName("total")
    var total: Int = 0

    @SerializedName("branches")
    var branches: ArrayList<Branch> = ArrayList()

    @SerializedName("items")
    var items: ArrayList<MenuItem> = ArrayList()
}
