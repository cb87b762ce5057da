package controllers

import com.google.gson.annotations.SerializedName

class UserValidationResponse {

    /**
     * Empty when the registration info is valid.
     */
    @SerializedName("errors")
    var errors: ArrayList<String>? = null
}
