/*
 * Hands the exchangeResponse inside a RewardPlan to onSuccess after the helper's hook; a failure
 * gives onFail the message, or a default when there is none.
 */
package models

import lib.HttpResponseHelper
import retrofit2.Call
import retrofit2.Response

class ExchangeCoinsCallback(
    private val onSuccess: (exchangeResponse: RewardPlan.ExchangeResponse) -> Unit,
    private val onFail: (errorMessage: String) -> Unit
) : HttpResponseHelper<RewardPlan>() {

    override fun success(
        call: Call<RewardPlan>,
        response: Response<RewardPlan>
    ) {
        super.success(call, response)
        // If the body or its exchangeResponse is null, neither callback runs.
        response.body()?.exchangeResponse?.let { onSuccess(it) }
    }

    override fun fail(call: Call<RewardPlan>, t: String?) {
        super.fail(call, t)
        onFail(t ?: "Something went wrong")
    }
}
