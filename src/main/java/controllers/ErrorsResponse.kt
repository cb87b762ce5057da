/*
 * Gson model for an "errors" string array. It also has a helper that turns a raw response body
 * into that list.
 */
package controllers

import com.google.gson.Gson
import com.google.gson.annotations.SerializedName

import okhttp3.ResponseBody

class ErrorsResponse {

    @SerializedName("errors")
    var errors: ArrayList<String>? = null

    companion object {

        fun getErrors(body: ResponseBody?): ArrayList<String> {
            try {
                // A null body makes Gson return null. That failure, a missing key or bad JSON is
                // caught, and an empty list is returned.
                val errors = Gson().fromJson(body?.string(), ErrorsResponse::class.java)
                return errors.errors!!
            } catch (e: Exception) {
                return ArrayList()
            }
        }
    }
}
