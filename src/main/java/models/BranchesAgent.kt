/*
 * Wraps branch-agent API calls for the signed-in user. current turns App.currentUser into a
 * BranchesAgent only when the user is flagged as a branch agent. Each request method builds an
 * authorized Retrofit client and enqueues one call. It routes the result through
 * HttpResponseHelper, whose own handling runs first, and then to the caller's success or fail
 * lambda. When no client can be built, the call is null and neither lambda ever runs.
 */
package models

import com.google.gson.Gson
import controllers.BranchAgentBranchesResponse
import controllers.BranchOrderHistoryResponse
import controllers.ShopOrdersResponse
import lib.ApiInterface
import lib.App
import lib.HttpResponseHelper
import retrofit2.Call
import retrofit2.Response

class BranchesAgent : Shop() {
    companion object {
        fun current(): BranchesAgent? {
            // takeIf yields null for non-agents, so apply is skipped and null is returned.
            App.currentUser?.takeIf { App.currentUser?.isBranchAgent == true }?.apply {
                // Serializing and re-parsing copies the user's fields into a new BranchesAgent
                // instance; later edits to it do not touch App.currentUser.
                return Gson().fromJson(Gson().toJson(App.currentUser), BranchesAgent::class.java)
            }
            return null
        }
    }

    fun branches(success: ((BranchAgentBranchesResponse) -> Unit), fail: (() -> Unit)) {
        // The safe calls here and on enqueue mean a missing client silently skips the request.
        val call = ApiInterface.Factory.createAuthorizedClient()?.getBranchAgentBranches()
        call?.enqueue(object : HttpResponseHelper<BranchAgentBranchesResponse>() {
            override fun fail(call: Call<BranchAgentBranchesResponse>, t: String) {
                // The base handler runs before the caller's fail, which receives no error text.
                super.fail(call, t)
                fail()
            }

            override fun success(call: Call<BranchAgentBranchesResponse>, response: Response<BranchAgentBranchesResponse>) {
                super.success(call, response)
                // The success path expects a non-null body; a null body throws here.
                success(response.body()!!)
            }
        })
    }

    fun orders(success: ((ShopOrdersResponse) -> Unit), fail: (() -> Unit)) {
        val call = ApiInterface.Factory.createAuthorizedClient()?.getBranchAgentOrders()
        call?.enqueue(object : HttpResponseHelper<ShopOrdersResponse>() {
            override fun fail(call: Call<ShopOrdersResponse>, t: String) {
                super.fail(call, t)
                fail()
            }

            override fun success(call: Call<ShopOrdersResponse>, response: Response<ShopOrdersResponse>) {
                super.success(call, response)
                success(response.body()!!)
            }
        })
    }

    fun orderHistory(page: Int, success: ((BranchOrderHistoryResponse) -> Unit), fail: (() -> Unit)) {
        // page is passed straight to the endpoint, so paging starts and steps however the server
        // defines it.
        val call = ApiInterface.Factory.createAuthorizedClient()?.getBranchAgentPreviousOrder(page)
        call?.enqueue(object : HttpResponseHelper<BranchOrderHistoryResponse>() {
            override fun fail(call: Call<BranchOrderHistoryResponse>, t: String) {
                super.fail(call, t)
                fail()
            }

            override fun success(call: Call<BranchOrderHistoryResponse>, response: Response<BranchOrderHistoryResponse>) {
                super.success(call, response)
                success(response.body()!!)
            }
        })
    }
    fun updateAllBranches(isActive : Boolean? , offlineReason : String?,  success: ((BranchAgentBranchesResponse) -> Unit), fail: (() -> Unit)) {
        // Both isActive and offlineReason may be null and are handed to the endpoint as they are.
        val call = ApiInterface.Factory.createAuthorizedClient()?.updateAgentBranches(isActive, offlineReason)
        call?.enqueue(object : HttpResponseHelper<BranchAgentBranchesResponse>() {
            override fun fail(call: Call<BranchAgentBranchesResponse>, t: String) {
                super.fail(call, t)
                fail()
            }

            override fun success(call: Call<BranchAgentBranchesResponse>, response: Response<BranchAgentBranchesResponse>) {
                super.success(call, response)
                // The response is the same type branches returns, so callers can reuse the branch
                // list it carries.
                success(response.body()!!)
            }
        })
    }
}
