/*
 * Sponsor record read from JSON by Gson; messageAlignment turns its text direction into a gravity
 * for laying out the message.
 */
package models

import com.google.gson.annotations.SerializedName
import java.io.Serializable
import lib.TextDirection

class Sponsor : Serializable {

    @SerializedName("id")
    var id: Long = 0

    @SerializedName("name")
    var name: String? = null

    @SerializedName("message")
    var message: String? = null

    @SerializedName("image_url")
    var imageUrl: String? = null

    @SerializedName("direction")
    var textDirection = TextDirection.ltr

    fun messageAlignment(): Int {
        return textDirection.gravity()
    }
}
