/*
 * Describes a shop's order queue with waiting times and opening details, all kept as
 * server-formatted strings.
 */
package controllers

import com.google.gson.annotations.SerializedName

import models.Order

class ShopOrdersResponse {

    @SerializedName("orders")
    var orders: ArrayList<Order> = ArrayList()

    @SerializedName("average_waiting_time")
    var averageWaitingTime: String = ""

    @SerializedName("system_average_waiting_time")
    var systemAverageWaitingTime: String = ""

    /**
     * This is null when no next opening time is sent, while the other time strings default to
     * empty.
     */
    @SerializedName("next_time")
    var nextOpenTime: String? = null

    @SerializedName("accepts_preorders")
    var canPreorder: Boolean = false

    @SerializedName("working_hours")
    var todayWorkingHoursRange: String = ""

}
