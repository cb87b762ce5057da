/*
 * Gson model for the parkings list, which stays empty when the key is missing.
 */
package controllers

import com.google.gson.annotations.SerializedName

import models.Parking

class ParkingsResponse {

    @SerializedName("parkings")
    var parkings: ArrayList<Parking> = ArrayList()
}
