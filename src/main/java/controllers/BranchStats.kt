/*
 * Gson model for branch statistics: acceptance, waiting and menu-visit figures, each wrapped in an
 * Envelope, plus a campaign flag. The computed properties read these nested objects safely. A
 * missing envelope yields an empty text and the primary colour, and a missing campaign hides the
 * button.
 */
package controllers

import co.m4.drivu.R

import com.google.gson.annotations.SerializedName

class BranchStats {

    @SerializedName("average_acceptance_time")
    var averageAcceptance : Envelope? = null

    @SerializedName("average_waiting_time")
    var averageWaiting : Envelope? = null

    @SerializedName("campaign")
    var campaign : Campaign? = null

    @SerializedName("menu_visit")
    var menuVisit : Envelope? = null

    val shouldShowCampaignButton
        get() = campaign?.isPresented ?: false

    val averageWaitingTime
        get() = averageWaiting?.value ?: ""

    /**
     * Returns a colour resource id, either colorPrimary or the envelope's status colour.
     */
    val waitingTimeColor
        get() = averageWaiting?.color ?: R.color.colorPrimary

    val averageAcceptanceTime
        get() = averageAcceptance?.value ?: ""

    val acceptanceColor
        get() = averageAcceptance?.color ?: R.color.colorPrimary

    inner class Campaign {

        @SerializedName("present")
        var isPresented : Boolean = false
    }

    inner class Envelope {

        @SerializedName("status") // 0 shows the offline red colour
        var status = 0

        @SerializedName("text")
        var title: String? = null

        @SerializedName("value")
        var value = ""

        /**
         * Any nonzero status, negative ones included, maps to accepted_order.
         */
        val color : Int get() {
            return if(status == 0) {
                R.color.offlineRed
            } else {
                R.color.accepted_order
            }
        }
    }
}
