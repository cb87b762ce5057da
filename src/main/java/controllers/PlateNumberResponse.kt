/*
 * Serves replies that carry either a list of plate numbers or a single one.
 */
package controllers

import com.google.gson.annotations.SerializedName

import models.PlateNumber

class PlateNumberResponse {

    @SerializedName("plate_numbers")
    var plateNumbers: ArrayList<PlateNumber> = ArrayList()

    @SerializedName("plate_number")
    var plateNumber: PlateNumber? = null
}
