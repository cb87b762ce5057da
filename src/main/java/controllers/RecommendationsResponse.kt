/*
 * Holds the recommended menu items sent under "recommendations", exposed as items.
 */
package controllers

import com.google.gson.annotations.SerializedName

import models.MenuItem

class RecommendationsResponse {

    @SerializedName("recommendations")
    var items: ArrayList<MenuItem> = ArrayList()
}
