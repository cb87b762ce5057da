package controllers

import com.google.gson.annotations.SerializedName

import models.Order
import models.Questionnaire

class UserPendingOrdersResponse {

    @SerializedName("orders")
    var orders = ArrayList<Order>()

    /** The questionnaire offered about the followed order, if any. */
    @SerializedName("questionnaire")
    var questionnaire: Questionnaire.OuterView? = null
}
