/*
 * City is a plain Gson-mapped record: id defaults to 0, while name and nameAr default to empty
 * strings.
 */
package models

import com.google.gson.annotations.SerializedName

// This class to represent cities.
class City {
    @SerializedName("id")
    var id: Long = 0

    @SerializedName("name")
    var name: String = ""

    @SerializedName("name_ar")
    var nameAr: String = ""
}
