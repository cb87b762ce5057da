/*
 * Gson-mapped ad target with a screen, a title and a content type name that defaults to image when
 * omitted.
 */
package models

import com.google.gson.annotations.SerializedName

class Ad {

    @SerializedName("target_screen")
    var targetScreen: String = ""

    @SerializedName("content_type")
    var contentTypeName: String = "image"

    @SerializedName("target_title")
    var targetTitle: String = ""

    enum class ContentType {
        Image,
        Video
    }

}
