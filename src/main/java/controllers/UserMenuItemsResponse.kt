/*
 * Gson model for a page of menu items. items starts empty and lastSeen starts null.
 */
package controllers

import com.google.gson.annotations.SerializedName

import models.MenuItem

class UserMenuItemsResponse {

    @SerializedName("items")
    var items = ArrayList<MenuItem>()

    @SerializedName("total")
    var total: Int = 0

    @SerializedName("last_seen")
    var lastSeen: Long? = null
}
