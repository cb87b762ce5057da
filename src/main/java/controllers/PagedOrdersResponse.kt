/*
 * Maps one page of orders together with the overall order count and a vat value.
 */
package controllers

import com.google.gson.annotations.SerializedName

import models.Order

class PagedOrdersResponse {

    @SerializedName("orders")
    var orders: ArrayList<Order> = ArrayList()

    @SerializedName("total_orders")
    var totalCount: Int = 0

    @SerializedName("vat")
    var vat: Float = 0f

}
