/*
 * Fetches a login URL with its token, and triggers web logout, through the authorized API client.
 * When no client or call is produced, nothing is enqueued.
 */
package lib

import com.google.gson.annotations.SerializedName
import retrofit2.Call
import retrofit2.Response

class DrivuAuthentication {
    companion object {
        fun getLoginUrl(success: (String, String) -> Unit) {
            ApiInterface.Factory.createAuthorizedClient()?.getLoginUrl()?.enqueue(object :
                HttpResponseHelper<DrivuAuthentication>() {
                override fun success(call: Call<DrivuAuthentication>, response: Response<DrivuAuthentication>) {
                    super.success(call, response)
                    // The callback runs only when the response body parses; an empty body calls
                    // nothing.
                    response.body()?.let { success(it.loginUrl, it.token) }
                }
            })
        }

        fun webLogout() {
            // The response gets only the helper's default handling.
            ApiInterface.Factory.createAuthorizedClient()?.webLogout()?.enqueue(object : HttpResponseHelper<DrivuAuthentication>() {})
        }
    }

    @SerializedName("view_url")
    var loginUrl: String = ""

    @SerializedName("authentication_token")
    var token: String = ""
}
