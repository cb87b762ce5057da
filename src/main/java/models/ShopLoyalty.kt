/*
 * Holds a user's loyalty stamp progress at one shop and fetches, page by page, the branches where
 * the user has loyalty. Gson fills the fields using the snake_case keys given in the annotations.
 */
package models

import com.google.gson.annotations.SerializedName
import controllers.LoyaltyBranchesResponse
import java.io.Serializable
import lib.ApiInterface
import lib.HttpResponseHelper
import retrofit2.Call
import retrofit2.Response

class ShopLoyalty: Serializable {

    @SerializedName("stamp_count") var stampCount: Int = 0
    @SerializedName("target_count") var targetCount: Int = 0
    @SerializedName("label") var label: String = ""
    @SerializedName("message") var userMessage: String = ""

    companion object {
        /**
         * Calls done with null both when the request fails and when the body is empty. Callers
         * therefore cannot tell these two cases apart. If no client can be created, done is never
         * called.
         */
        fun branchesForUser(page: Int, done: (LoyaltyBranchesResponse?) -> Unit) {
            ApiInterface.createAuthorizedClient()
                    ?.getLoyaltyBranches(page)
                    ?.enqueue(object : HttpResponseHelper<LoyaltyBranchesResponse>() {

                        override fun success(call: Call<LoyaltyBranchesResponse>, response: Response<LoyaltyBranchesResponse>) {
                            super.success(call, response)
                            response.body()?.let {
                                done(it)
                            } ?: run {
                                done(null)
                            }
                        }

                        override fun fail(call: Call<LoyaltyBranchesResponse>, t: String) {
                            super.fail(call, t)
                            done(null)
                        }

                    })
        }

    }

}
