/*
 * Pairs the trending menu items with an optional City.
 */
package controllers

import com.google.gson.annotations.SerializedName

import models.City
import models.MenuItem

class TrendingItemsResponse {

    @SerializedName("trending_items")
    var items: ArrayList<MenuItem> = ArrayList()

    @SerializedName("city")
    var city: City? = null

}
