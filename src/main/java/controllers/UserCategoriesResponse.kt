/*
 * Carries a branch with an optional preselected menu item, an orders count and an advertisement.
 * Each object field is nullable, and ordersCount defaults to 0.
 */
package controllers

import com.google.gson.annotations.SerializedName

import models.Advertisement
import models.Branch
import models.MenuItem

class UserCategoriesResponse {

    @SerializedName("branch")
    var branch: Branch? = null

    @SerializedName("selected_item")
    var selectedItem: MenuItem? = null

    @SerializedName("orders_count")
    var ordersCount: Int = 0

    @SerializedName("advertisement")
    var advertisement: Advertisement? = null
}
