package lib

import com.google.gson.annotations.SerializedName

/**
 * Gson fills value and label. The id is the whole part of the value, so equal amounts share an id.
 */
class PayValue: Selectable {
    @SerializedName("value")
    var value: Double = 0.0
    @SerializedName("label")
    override var label: String = ""
    override val id: Long
        get() {
            return value.toLong();
        }
    override var inUse: Boolean = false
}
