/*
 * Gson-mapped monetary amount with value, currency and symbol.
 */
package models

import com.google.gson.annotations.SerializedName

class Amount {

    @SerializedName("id")
    var id: Long = 0

    @SerializedName("value")
    var value: Float = 0f

    @SerializedName("currency")
    var currency: Currency? = null

    @SerializedName("currency_id")
    var referenceId: Long = 0

    @SerializedName("image")
    var imageUrl: String = ""

    @SerializedName("currency_symbol")
    var symbol: String = ""

    /**
     * Uses the nested currency's symbol, not the symbol field: value 2.5 gives "€ 2.5", or "null
     * 2.5" without a currency.
     */
    fun stringValue(): String {
        return "${currency?.symbol} ${value}"
    }

}
