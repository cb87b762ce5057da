/*
 * Gson response body with one "message" field, which stays empty when the JSON omits it.
 */
package lib

import com.google.gson.annotations.SerializedName

class SendVerificationCodeResponse {
    @SerializedName("message")
    var message: String = ""

}
