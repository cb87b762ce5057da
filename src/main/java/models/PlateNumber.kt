/*
 * Models a plate belonging to the current user and keeps it in step with the server through
 * update, delete, create and list calls. Each call builds an authorized client and enqueues an
 * asynchronous request, and the HttpResponseHelper base handler runs before the caller's callback.
 * Whenever a response shows a plate in use, its number goes to User.updatePlateNumber, so the
 * user's active plate follows the server. The update, delete and create calls return quietly
 * without a current user, and no callback fires.
 */
package models

import com.google.gson.annotations.SerializedName
import controllers.EmptyResponse
import controllers.PlateNumberResponse
import lib.ApiInterface
import lib.App
import lib.HttpResponseHelper
import lib.Selectable
import retrofit2.Call
import retrofit2.Response

class PlateNumber : Selectable {

    @SerializedName("id")
    override var id = 0L

    @SerializedName("user_id")
    var userId = 0L

    @SerializedName("number")
    var number = ""

    @SerializedName("code")
    var code: String? = null

    @SerializedName("numeric")
    var numeric: String? = null

    @SerializedName("state_id")
    var stateId: Long = 0

    @SerializedName("in_use")
    override var inUse = false

    @SerializedName("verified")
    var isVerified = false

    @SerializedName("state")
    var state: GeoState? = null


    // Wrapped in left-to-right embedding marks so the number keeps its order in RTL text.
    override val label: String
        get() = "\u202a${number}\u202c"

    fun remoteUpdate(success: () -> Unit, failure: (String) -> Unit) {
        val officerId = App.currentUser?.id ?: return
        ApiInterface.createAuthorizedClient()
            ?.updatePlateNumber(
                officerId = officerId,
                id = id,
                inUse = inUse,
                number = if (number.isEmpty()) null else number,
                numeric = numeric,
                code = code,
                stateId = if (stateId == 0L) null else stateId,
                verified = isVerified)
            ?.enqueue(object : HttpResponseHelper<PlateNumberResponse>() {

                override fun success(call: Call<PlateNumberResponse>, response: Response<PlateNumberResponse>) {
                    super.success(call, response)
                    // If the body or its plate is missing, this object stands in for the response,
                    // so the copies below leave every field unchanged while success still runs.
                    val plateNumber = response.body()?.plateNumber ?: this@PlateNumber
                    // Only an in-use plate updates the user's active number; a plate taken out of
                    // use does not clear it here.
                    if (plateNumber.inUse) User.updatePlateNumber(plateNumber.number)
                    // Fields are copied onto this instance rather than replacing it, so references
                    // to this object held elsewhere see the server's values.
                    state = plateNumber.state
                    code = plateNumber.code
                    numeric = plateNumber.numeric
                    stateId = plateNumber.stateId
                    isVerified = plateNumber.isVerified
                    number = plateNumber.number
                    // Takes the in-use flag from the response, like the fields above.
                    inUse = plateNumber.inUse
                    success.invoke()
                }

                override fun fail(call: Call<PlateNumberResponse>, t: String) {
                    super.fail(call, t)
                    failure.invoke(t)
                }
            })
    }

    fun remoteDestroy(success: () -> Unit, failure: (String) -> Unit) {
        val officerId = App.currentUser?.id ?: return
        ApiInterface.createAuthorizedClient()
            ?.deletePlateNumber(officerId = officerId, id = id)
            ?.enqueue(object : HttpResponseHelper<EmptyResponse>() {

                // The EmptyResponse body is never read; success only signals that the delete
                // completed.
                override fun success(call: Call<EmptyResponse>, response: Response<EmptyResponse>) {
                    super.success(call, response)
                    success.invoke()
                }

                override fun fail(call: Call<EmptyResponse>, t: String) {
                    super.fail(call, t)
                    failure.invoke(t)
                }
            })
    }

    companion object {

        fun post(inUse: Boolean,
                 number: String,
                 numeric: String? = null,
                 code: String? = null,
                 stateId: Long? = null,
                 verified: Boolean? = null,
                 success: (PlateNumber) -> Unit,
                 failure: (String) -> Unit) {
            // A missing user or a missing client ends the call before any request, with no
            // callback.
            val curOfficer = App.currentUser ?: return
            val apiClients = ApiInterface.createAuthorizedClient() ?: return
            apiClients.postPlateNumber(curOfficer.id!!, curOfficer.id!!, inUse, number, numeric, code, stateId, verified)
                ?.enqueue(object : HttpResponseHelper<PlateNumberResponse>() {

                    override fun success(call: Call<PlateNumberResponse>, response: Response<PlateNumberResponse>) {
                        super.success(call, response)
                        // A response without a plate invokes neither callback.
                        response.body()?.plateNumber?.let {
                            if (it.inUse) User.updatePlateNumber(it.number)
                            success.invoke(it)
                        }
                    }

                    override fun fail(call: Call<PlateNumberResponse>, t: String) {
                        super.fail(call, t)
                        failure.invoke(t)
                    }
                })
        }

        fun getAll(success: (ArrayList<PlateNumber>) -> Unit, failure: () -> Unit) {
            ApiInterface.createAuthorizedClient()
                ?.getAllPlateNumbers()?.enqueue(object : HttpResponseHelper<PlateNumberResponse>() {

                    override fun success(call: Call<PlateNumberResponse>, response: Response<PlateNumberResponse>) {
                        super.success(call, response)
                        // A response without a list invokes neither callback; otherwise the first
                        // plate marked in use (find stops at the first match) sets the user's
                        // active number before the whole list reaches success.
                        response.body()?.plateNumbers?.let {
                            it.find { plateNumber -> plateNumber.inUse }?.let { plateNumber ->
                                User.updatePlateNumber(plateNumber.number)
                            }
                            success.invoke(it)
                        }
                    }

                    override fun fail(call: Call<PlateNumberResponse>, t: String) {
                        super.fail(call, t)
                        // Failure gets no message here, while the other calls forward the error
                        // text.
                        failure.invoke()
                    }
                })
        }
    }
}
