/*
 * Fetches a prediction for a device location and the current city. load sends the latitude,
 * longitude and App.currentCity through an authorized client and passes the response's predictions
 * field to success, which may be null when the body or field is absent; a failed request calls
 * fail with no details.
 */
package models

import android.location.Location
import controllers.PredictionResponse
import lib.ApiInterface
import lib.App
import lib.HttpResponseHelper
import retrofit2.Call
import retrofit2.Response

class Prediction {

    companion object {

        fun load(location: Location, success: (PredictionResponse.Prediction?) -> Unit, fail: () -> Unit) {
            ApiInterface.createAuthorizedClient()
                ?.getPredictions(location.latitude, location.longitude, App.currentCity)
                ?.enqueue(object : HttpResponseHelper<PredictionResponse>() {

                    override fun success(call: Call<PredictionResponse>, response: Response<PredictionResponse>) {
                        super.success(call, response)
                        success.invoke(response.body()?.predictions)
                    }

                    override fun fail(call: Call<PredictionResponse>, t: String) {
                        super.fail(call, t)
                        fail.invoke()
                    }
                })
        }
    }
}
