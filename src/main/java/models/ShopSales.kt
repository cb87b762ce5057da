/*
 * Holds a sales report parsed by Gson: a date range, joined into a readable period label, and a
 * list of performance entries whose text, value and percentage all stay as strings.
 */
package models

import com.google.gson.annotations.SerializedName

class ShopSales {
    @SerializedName("from")
    var dateFrom : String = ""

    @SerializedName("to")
    var dateTo : String = ""


    val periodString : String get() = "From $dateFrom to $dateTo"

    inner class Performance {
        @SerializedName("text")
        var title : String = ""

        @SerializedName("value")
        var value : String = ""

        @SerializedName("increase_percentage")
        var increasePercent : String = ""
    }

    @SerializedName("perfromance")
    var performanceList : ArrayList<Performance> = ArrayList()
}
