/*
 * Serves both list and single-state replies, leaving whichever key is missing at its default.
 */
package controllers

import com.google.gson.annotations.SerializedName

import models.GeoState

class StatesResponse {

    @SerializedName("states")
    var states: ArrayList<GeoState> = ArrayList()

    @SerializedName("state")
    var state: GeoState? = null
}
