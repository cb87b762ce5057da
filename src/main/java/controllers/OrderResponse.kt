/*
 * Wraps the single order sent under "order", which stays null when absent.
 */
package controllers

import com.google.gson.annotations.SerializedName

import models.Order

class OrderResponse {
    @SerializedName("order")
    var order: Order? = null
}
