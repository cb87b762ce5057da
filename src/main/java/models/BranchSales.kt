/*
 * Holds a branch's daily, weekly and monthly sales and credit totals, which Gson fills from
 * snake_case JSON keys and keeps as nullable strings.
 */
package models

import com.google.gson.annotations.SerializedName

class BranchSales {
    @SerializedName("daily_credit")
    var dailyCredit: String? = null

    @SerializedName("daily_sales")
    var dailySales: String? = null

    @SerializedName("monthly_credit")
    var monthlyCredit: String? = null

    @SerializedName("monthly_sales")
    var monthlySales: String? = null

    @SerializedName("weekly_credit")
    var weeklyCredit: String? = null

    @SerializedName("weekly_sales")
    var weeklySales: String? = null

}
