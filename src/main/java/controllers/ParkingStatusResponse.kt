/*
 * Reads the "parking" key straight into a Parking.Status named status.
 */
package controllers

import com.google.gson.annotations.SerializedName

import models.Parking

class ParkingStatusResponse {

    @SerializedName("parking")
    var status: Parking.Status? = null
}
