/*
 * Turns a charge request with no response body into two plain callbacks; the helper's own hook
 * runs first, then onSuccess, or onFail with the message or a default.
 */
package models

import controllers.EmptyResponse
import lib.HttpResponseHelper
import retrofit2.Call
import retrofit2.Response

class ChargeCallback(
    private val onSuccess: () -> Unit,
    private val onFail: (errorMessage: String) -> Unit
) : HttpResponseHelper<EmptyResponse>() {

    override fun success(
        call: Call<EmptyResponse>,
        response: Response<EmptyResponse>
    ) {
        super.success(call, response)
        onSuccess()
    }

    override fun fail(call: Call<EmptyResponse>, t: String?) {
        super.fail(call, t)
        onFail(t ?: "Something went wrong")
    }
}
