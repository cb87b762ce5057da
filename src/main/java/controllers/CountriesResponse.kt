/*
 * Gson model listing countries, empty when the key is absent.
 */
package controllers

import com.google.gson.annotations.SerializedName

import models.Country

class CountriesResponse {

    @SerializedName("countries")
    var countries = ArrayList<Country>()
}
