/*
 * Shop is a User that holds a shop's network calls and its selected branch. The branch is kept as
 * JSON under the key currentBranch in the preferences named branch, and is mirrored in
 * App.currentBranch. The instance branch methods forward to the companion versions, so both give
 * the same result. Each request is enqueued and answers later through the given callbacks. If
 * createAuthorizedClient returns null, nothing is sent and no callback runs.
 */
package models

import android.content.Context
import com.google.gson.Gson
import controllers.EmptyResponse
import controllers.SearchResponse
import controllers.ShopOrdersResponse
import controllers.TrainingToolsResponse
import controllers.UserMenuItemsResponse
import lib.ApiInterface
import lib.App
import lib.HttpResponseHelper
import lib.PreferenceHelper
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

open class Shop: User() {

    /**
     * Forwards to the companion function of the same name; the shop instance itself is not used.
     */
    fun cacheBranch(branch: Branch, context: Context) = Shop.cacheBranch(branch, context)

    fun getCurrentBranch(context: Context) = Shop.getCurrentBranch(context)

    fun removeCachedBranch(context: Context) = Shop.removeCachedBranch(context)

    fun getPendingOrders(success: (ShopOrdersResponse) -> Unit, failed: () -> Unit) {
        val call = ApiInterface.createAuthorizedClient()?.getShopPendingOrders()

        call?.enqueue(object: HttpResponseHelper<ShopOrdersResponse>() {

            override fun success(call: Call<ShopOrdersResponse>, response: Response<ShopOrdersResponse>) {
                super.success(call, response)

                // When the body is null, neither success nor failed is called, so the caller gets
                // no reply.
                response.body()?.let { success(it) }

            }

            override fun fail(call: Call<ShopOrdersResponse>, t: String) {
                super.fail(call, t)
                failed()
            }

        })

    }

    fun submitContactUs(name: String, number: String, success: () -> Unit, fail: () -> Unit) {
        // id!! throws before any request if this shop has no id; note that number is passed before
        // name.
        val call = ApiInterface.createAuthorizedClient()?.createContactUs(id!!, number, name)

        call?.enqueue(object: HttpResponseHelper<EmptyResponse>() {

            override fun success(call: Call<EmptyResponse>, response: Response<EmptyResponse>) {
                super.success(call, response)
                success()
            }

            override fun fail(call: Call<EmptyResponse>, t: String) {
                super.fail(call, t)
                fail()
            }

        })
    }

    fun getBranchList(listener: (ArrayList<Branch>) -> Unit, errorListener: () -> Unit) {
        // Only a status of exactly 200 counts as success; every other code, including other 2xx
        // codes, calls errorListener.
        ApiInterface.createAuthorizedClient()?.getShopBranches(id!!)?.enqueue(object: Callback<SearchResponse> {
            override fun onFailure(call: Call<SearchResponse>, t: Throwable) {
                errorListener()
            }

            override fun onResponse(call: Call<SearchResponse>, response: Response<SearchResponse>) {
                if (response.code() == 200) {
                    // A 200 response with an empty body makes body()!! throw here instead of
                    // calling errorListener.
                    listener(response.body()!!.branches)
                } else {
                    errorListener()
                }
            }

        })
    }

    companion object {
        fun current(): Shop? {
            // Returns null when no user is logged in, and otherwise whatever toShop gives for the
            // current user.
            return App.currentUser?.toShop()
        }

        fun getTrainingVideo(success: (String) -> Unit, failed: () -> Unit) {
            val call = ApiInterface.createAuthorizedClient()?.getTrainingTools()

            call?.enqueue(object: HttpResponseHelper<TrainingToolsResponse>() {

                override fun success(call: Call<TrainingToolsResponse>, response: Response<TrainingToolsResponse>) {
                    super.success(call, response)
                    // Uses the last tool in the list: with tools [A, B], B's videoId is sent to
                    // success. An empty list, a null tools field or a null body all go to failed.
                    val videoId = response.body()?.tools?.lastOrNull()?.videoId
                    if (videoId != null) success(videoId) else failed()
                }

                override fun fail(call: Call<TrainingToolsResponse>, t: String) {
                    super.fail(call, t)
                    failed()
                }

            })
        }

        fun watchOrder(order: Order) {
            // order.user!! throws if the order has no user; with no socket instance the call does
            // nothing.
            App.socketInstance?.watchUserLocation(order.user!!)
        }

        fun unWatchOrder(order: Order) {
            App.socketInstance?.unWatchUserLocation(order.user!!)
        }

        fun cacheBranch(branch: Branch, context: Context) {
            // Does nothing unless the current user is a shop, so both App.currentBranch and the
            // stored copy stay unchanged.
            if (App.currentUser?.isShop == true) {

                removeCachedBranch(context)

                // The in-memory branch is set before the write and before the socket reconnects.
                App.currentBranch = branch

                val editor = PreferenceHelper(context).customPrefs("branch").edit()
                editor.putString("currentBranch", Gson().toJson(branch))
                // apply writes to disk in the background, so the new value can be read back at
                // once while the file is still being written.
                editor.apply()

                App.socketReconnect()
            }
        }

        /**
         * Reads only the stored JSON, not App.currentBranch; returns null when no branch has been
         * cached.
         */
        fun getCurrentBranch(context: Context) = PreferenceHelper(context).customPrefs("branch").let {
            it.getString("currentBranch", null)?.let {
                Gson().fromJson(it, Branch::class.java)
            }
        }

        /**
         * Clears only the stored copy; App.currentBranch keeps its value.
         */
        fun removeCachedBranch(context: Context) {
            val editor = PreferenceHelper(context).customPrefs("branch").edit()
            editor.remove("currentBranch")
            editor.apply()
        }

        fun getMenuItems(id: Long, categoryId: Long, page: Int, search: String? = null, success: (ArrayList<MenuItem>, Int) -> Unit, failure: () -> Unit) {
            val currentUser = App.currentUser
            // With no logged-in user, nothing is sent and neither callback runs.
            if (currentUser != null) {
                // The first argument is the logged-in user's id; the id parameter is sent second.
                val call = ApiInterface.createAuthorizedClient()?.getBranchItems(currentUser.id!!, id, categoryId, page, search)

                call?.enqueue(object: HttpResponseHelper<UserMenuItemsResponse>() {

                    override fun success(call: Call<UserMenuItemsResponse>, response: Response<UserMenuItemsResponse>) {
                        super.success(call, response)
                        // body()!! throws if a success arrives with no body.
                        success(response.body()!!.items, response.body()!!.total)
                    }

                    override fun fail(call: Call<UserMenuItemsResponse>, t: String) {
                        super.fail(call, t)
                        failure()
                    }

                })
            }

        }
    }
}
