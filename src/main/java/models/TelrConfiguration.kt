/*
 * Holds payment configuration read from the server's configurations response, and getFromServer
 * fetches it. The call returns without any callback when there is no current user or user id.
 * Otherwise success receives the nested telrConf object. fail runs on a network failure or when
 * that object is absent.
 */
package models

import com.google.gson.annotations.SerializedName
import controllers.ConfigurationsResponse
import java.io.Serializable
import lib.ApiInterface
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class TelrConfiguration: Serializable {

    @SerializedName("currency")
    var currency:String? = null

    @SerializedName("sandbox")
    var isSandbox:String? = null

    @SerializedName("min_amount")
    var minAmount:Int? = null

    @SerializedName("store_id")
    var storeId:String? = null

    @SerializedName("store_key")
    var storeKey:String? = null

    @SerializedName("web_key")
    var webKey:String? = null

    companion object {

        fun getFromServer(success:(configuration:TelrConfiguration) -> Unit, fail:() -> Unit) {
            val user = User.currentUser ?: return
            val userId = user.id ?: return

            ApiInterface.Factory.createAuthorizedClient()?.getConfigurations(userId = userId)?.enqueue(object : Callback<ConfigurationsResponse> {
                override fun onFailure(call: Call<ConfigurationsResponse>, t: Throwable) {
                    fail()
                }

                override fun onResponse(call: Call<ConfigurationsResponse>, response: Response<ConfigurationsResponse>) {
                    // Retrofit still delivers non-2xx statuses to onResponse with a null body, so
                    // the safe-call chain yields null there and fail is called.
                    val configuration = response.body()?.conf?.telrConf

                    if (configuration != null) {
                        success(configuration)
                    } else {
                        fail()
                    }
                }
            })
        }
    }
}
