/*
 * Holds a title and value pair that Gson reads from the JSON keys "title" and "value".
 */
package lib

import com.google.gson.annotations.SerializedName

class TitleValue {

    @SerializedName("title")
    var title: String = ""

    @SerializedName("value")
    var value: String = ""
}
