/*
 * Describes one wallet transaction parsed from JSON, with helpers that format its timestamp for
 * display and tell whether it came from a request.
 */
package models

import com.github.marlonlom.utilities.timeago.TimeAgo
import com.google.gson.annotations.SerializedName
import lib.Utilities

class WalletTransaction {
    @SerializedName("id")
    var id : Long = 0

    @SerializedName("logo")
    var logo : String? = null

    @SerializedName("resource_id")
    var resourceId : Long? = null

    @SerializedName("resource_type")
    var resourceType : String? = null

    @SerializedName("timestamp")
    var timestamp : Long = 0

    @SerializedName("title")
    var title : String = ""

    @SerializedName("amount")
    var amountWithCurrency : String = ""

    @SerializedName("currency_symbol")
    var currency  : String = ""

    @SerializedName("currency")
    var currencyEn  : String = ""

    @SerializedName("description")
    var description  : String = ""

    /**
     * A null from the utility becomes an empty string, so callers get text rather than null.
     */
    fun createdAtString() : String{
        return Utilities.dateTimeFromTimeStamp(timestamp) ?: ""
    }

    fun createdAtTime() : String{
        return Utilities.hoursMinutesFromTimestamp(timestamp) ?: ""
    }

    /**
     * Multiplying by 1000 treats the timestamp as seconds and passes milliseconds, so 90 becomes
     * 90000.
     */
    fun createdAtAgo() : String{
        return TimeAgo.using(timestamp * 1000)
    }

    fun isFromOrder() : Boolean{
        // Calling equals on the literal keeps a null resourceType from throwing; null simply gives
        // false.
        return "request".equals(resourceType)
    }
}
