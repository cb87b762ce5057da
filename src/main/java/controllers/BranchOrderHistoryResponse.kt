/*
 * Gson model for a branch's order history. It holds sales totals read from "total_values", tips, a
 * total, the order list, and a show-totals flag that stays true when its key is absent.
 */
package controllers

import com.google.gson.annotations.SerializedName

import lib.TitleValue

import models.BranchSales
import models.Order

class BranchOrderHistoryResponse {

    @SerializedName("total_values")
    var sales: BranchSales? = null

    @SerializedName("tip")
    var tips: TitleValue? = null

    @SerializedName("total")
    var total = 0

    @SerializedName("orders")
    var orders = ArrayList<Order>()

    @SerializedName("show_totals")
    var showTotals : Boolean = true
}
