/*
 * Holds one pickup slot's timestamp, day name and date from JSON, plus a selection flag.
 */
package models

import com.google.gson.annotations.SerializedName
import java.io.Serializable

class PickUpTime : Serializable {

    @SerializedName("date_time")
    var timeStamp = 0L

    @SerializedName("day_name")
    var dayName = ""

    @SerializedName("day_date")
    var date = ""

    var isSelected = false
}
