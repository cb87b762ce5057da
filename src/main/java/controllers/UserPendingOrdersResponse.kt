package controllers

import com.google.gson.annotations.SerializedName

import models.Order

class UserPendingOrdersResponse {

    @SerializedName("orders")
    var orders = ArrayList<Order>()
}
