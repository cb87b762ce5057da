/*
 * Currency mapped by Gson, whose id is read from either "currency_id" or "id".
 */
package models

import com.google.gson.annotations.SerializedName

class Currency {
    @SerializedName(value = "currency_id", alternate = ["id"])
    var id: Long = 0

    @SerializedName(value = "currency")
    var name: String = ""

    @SerializedName("symbol")
    var symbol: String = ""
}
