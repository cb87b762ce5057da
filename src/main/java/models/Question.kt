/*
 * Gson-mapped questionnaire question that holds the user's answer in the same object. It groups
 * its six input types into three view kinds so a UI can pick a layout.
 */
package models

import com.google.gson.annotations.SerializedName
import lib.TextDirection

class Question {

    @SerializedName("id")
    var id = 0L

    @SerializedName("text")
    var text: String = ""

    @SerializedName("element_type")
    var type: Type = Type.text_box

    @SerializedName("mandatory")
    var isMandatory: Boolean = true

    @SerializedName("options")
    var options: ArrayList<Option> = arrayListOf()

    @SerializedName("value")
    var answer: String = ""

    /**
     * Has no SerializedName, so it stays ltr unless code sets it after parsing.
     */
    var textDirection = TextDirection.ltr

    enum class Type {
        text_box, calendar, single_select, multiple_select, email, phone_number
    }

    enum class ViewType {
        Text, Calendar, Select
    }

    /**
     * The when is exhaustive over Type, so adding a Type constant will not compile until it is
     * mapped here.
     */
    fun viewType(): ViewType {
        return when (type) {
            Type.text_box, Type.email, Type.phone_number -> ViewType.Text
            Type.calendar -> ViewType.Calendar
            Type.single_select, Type.multiple_select -> ViewType.Select
        }
    }

    inner class Option {

        @SerializedName("id")
        var id: Long = 0

        @SerializedName("text")
        var text: String = ""
    }
}
