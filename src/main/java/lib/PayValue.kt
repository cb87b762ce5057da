package lib

import com.google.gson.annotations.SerializedName

/**
 * Gson fills value and label. The id is the value, so equal amounts share an id.
 */
class PayValue: Selectable {
    @SerializedName("value")
    var value: Long = 0
    @SerializedName("label")
    override var label: String = ""
    override val id: Long
        get() {
            return value;
        }
    override var inUse: Boolean = false
}
