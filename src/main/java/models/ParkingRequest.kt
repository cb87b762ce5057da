/*
 * Represents a user's parking session as returned by the server, and wraps the calls that list,
 * create and extend sessions. Each call goes through the authorized client, is skipped when no
 * client can be created, and reports back through callbacks. The nested Response type accepts
 * either a list of sessions or a single session, matching the two shapes these calls read.
 */
package models

import com.google.gson.annotations.SerializedName
import controllers.EmptyResponse
import lib.ApiInterface
import lib.HttpResponseHelper
import retrofit2.Call

class ParkingRequest {
    @SerializedName("id")
    var id = 0L
    @SerializedName("state")
    var stateName = ""
    @SerializedName("duration")
    var duration = 0
    @SerializedName("code")
    var code = ""
    @SerializedName("plate_number")
    var plateNumber = ""
    @SerializedName("created_at")
    var createdAt = 0
    @SerializedName("ends_in")
    var secondsLeft = 0

    @SerializedName("sms_config")
    var smsConfig: GeoState.SMSConfig? = null

    /**
     * Listing reads parkingRequests, while extend reads parkingRequest. Whichever field is absent
     * from the body keeps its default.
     */
    inner class Response {
        @SerializedName("parking_requests")
        var parkingRequests = arrayListOf<ParkingRequest>()
        val firstParkingRequest: ParkingRequest?
            get() = this.parkingRequests.firstOrNull()
        @SerializedName("parking_request")
        var parkingRequest : ParkingRequest? = null
    }

    companion object {
        /**
         * Treats the first session in the list as the pending one. done gets null when the list is
         * empty, the body is missing or the call fails.
         */
        fun wherePending(done: (ParkingRequest?) -> Unit) {
            ApiInterface.Factory.createAuthorizedClient()?.getParkingRequests()?.enqueue(object : HttpResponseHelper<ParkingRequest.Response>() {
                override fun success(call: Call<ParkingRequest.Response>, response: retrofit2.Response<ParkingRequest.Response>) {
                    super.success(call, response)
                    done(response.body()?.firstParkingRequest)
                }

                override fun fail(call: Call<ParkingRequest.Response>, t: String?) {
                    super.fail(call, t)
                    done(null)
                }
            })
        }

        /**
         * The duration is multiplied by 3600 before sending, so hours become seconds; for example,
         * 1.5 becomes 5400.0. success and failed are driven by the helper's success and fail
         * handlers.
         */
        fun create(stateId: Long, plateNumberId: Long, code: String, duration: Float, success: () -> Unit, failed: () -> Unit) {
            ApiInterface.Factory.createAuthorizedClient()?.createParkingRequest(
                stateId = stateId,
                plateNumberId = plateNumberId,
                code = code,
                duration = duration * 60 * 60.0
            )?.enqueue(object : HttpResponseHelper<EmptyResponse>() {
                override fun success(call: Call<EmptyResponse>, response: retrofit2.Response<EmptyResponse>) {
                    super.success(call, response)
                    success()
                }

                override fun fail(call: Call<EmptyResponse>, t: String?) {
                    super.fail(call, t)
                    failed()
                }
            })
        }
    }

    /**
     * Extends this session by its id. A successful reply without a parkingRequest is routed to
     * failed, so success only ever receives a non-null updated session.
     */
    fun extend(success: (ParkingRequest) -> Unit, failed: () -> Unit) {
        ApiInterface.Factory.createAuthorizedClient()?.extendParkingRequest(
            parkingRequestId = id
        )?.enqueue(object : HttpResponseHelper<Response>() {
            override fun success(call: Call<Response>, response: retrofit2.Response<Response>) {
                super.success(call, response)
                val parkingRequest = response.body()?.parkingRequest
                if (parkingRequest != null) {
                    success(parkingRequest)
                } else{
                    failed()
                }
            }

            override fun fail(call: Call<Response>, t: String?) {
                super.fail(call, t)
                failed()
            }
        })
    }
}
