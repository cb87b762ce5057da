/*
 * Wraps three staff-agent API calls as callback functions on the companion object. Each one builds
 * an authorized client and returns without calling any callback if that fails. It then enqueues
 * the call through HttpResponseHelper and lets the helper's own success or fail handling run
 * before passing the result to the caller. The three differ in how failure reaches the caller: a
 * separate fail callback, an empty order list, or null.
 */
package models

import controllers.BranchOrderHistoryResponse
import controllers.ShopOrdersResponse
import controllers.UserCategoriesResponse
import lib.ApiInterface
import lib.HttpResponseHelper
import retrofit2.Call
import retrofit2.Response

class StaffAgent : User() {
    companion object {
        /**
         * Calls success only when the response has a body, so a success without a body calls
         * neither callback.
         */
        fun branch(success : (UserCategoriesResponse)->Unit, fail : ()->Unit) {
            val ai = ApiInterface.createAuthorizedClient() ?: return

            ai.staffAgentBranches() ?.enqueue(object : HttpResponseHelper<UserCategoriesResponse>() {
                override fun success(call: Call<UserCategoriesResponse>, response: Response<UserCategoriesResponse>) {
                    super.success(call, response)

                    response.body()?.also {
                        success(it)
                    }
                }

                override fun fail(call: Call<UserCategoriesResponse>, t: String?) {
                    super.fail(call, t)
                    fail()
                }
            })
        }

        /**
         * Delivers the orders from the response body. A failed call yields an empty list, which
         * the caller cannot tell apart from having no orders, and a success without a body calls
         * nothing.
         */
        fun orders(done : (ArrayList<Order>)->Unit) {
            val ai = ApiInterface.createAuthorizedClient() ?: return

            ai.staffAgentOrders() ?.enqueue(object : HttpResponseHelper<ShopOrdersResponse>() {
                override fun success(call: Call<ShopOrdersResponse>, response: Response<ShopOrdersResponse>) {
                    super.success(call, response)

                    response.body()?.also {
                        done(it.orders)
                    }
                }

                override fun fail(call: Call<ShopOrdersResponse>, t: String?) {
                    super.fail(call, t)
                    done(arrayListOf())
                }
            })
        }

        /**
         * Fetches one page of order history, page 1 by default. Both a failed call and a success
         * without a body reach done as null.
         */
        fun orderHistory(page : Int = 1, done : (BranchOrderHistoryResponse?)->Unit) {
            val ai = ApiInterface.createAuthorizedClient() ?: return

            ai.staffAgentOrdersHistory(page) ?.enqueue(object : HttpResponseHelper<BranchOrderHistoryResponse>() {
                override fun success(call: Call<BranchOrderHistoryResponse>, response: Response<BranchOrderHistoryResponse>) {
                    super.success(call, response)

                    response.body()?.also {
                        done(it)
                        // Leaves success here so that the done(null) below runs only when there
                        // was no body, and done is called once per response.
                        return
                    }
                    done(null)
                }

                override fun fail(call: Call<BranchOrderHistoryResponse>, t: String?) {
                    super.fail(call, t)
                    done(null)
                }
            })
        }
    }
}
