/*
 * Wraps a single Sponsor sent under "sponsor", which is null if absent.
 */
package controllers

import com.google.gson.annotations.SerializedName

import models.Sponsor

class SponsorResponse {

    @SerializedName("sponsor")
    var sponsor: Sponsor? = null
}
