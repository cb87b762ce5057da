/*
 * Models one selectable peak-time entry that Gson fills from JSON, and fetches the full list from
 * the server. The static all call builds an authorized client, enqueues the request and hands the
 * caller a list through done, after the base HttpResponseHelper handler has run.
 */
package models

import com.google.gson.annotations.SerializedName
import lib.ApiInterface
import lib.HttpResponseHelper
import lib.Selectable
import retrofit2.Call

class PeakTime : Selectable {

    @SerializedName("id")
    override var id = 0L

    @SerializedName("label")
    override var label = ""

    override var inUse = false

    @SerializedName("title")
    var title = ""

    @SerializedName("message")
    var message = ""


    class Response {

        @SerializedName("peak_times")
        var peakTimes = ArrayList<PeakTime>()
    }

    companion object {

        fun all(done: (ArrayList<PeakTime>) -> Unit) {
            ApiInterface.createAuthorizedClient()
                ?.peakTimes()?.enqueue(object : HttpResponseHelper<Response>() {

                    override fun success(call: Call<Response>, response: retrofit2.Response<Response>) {
                        super.success(call, response)
                        done(response.body()?.peakTimes ?: ArrayList())
                    }

                    override fun fail(call: Call<Response>, t: String) {
                        super.fail(call, t)
                        // A failed request yields an empty list, just like an empty body does; if
                        // no authorized client is created, done is not called at all.
                        done(ArrayList())
                    }
                })
        }
    }

}
