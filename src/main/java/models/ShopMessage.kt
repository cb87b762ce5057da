/*
 * Models a message that a shop can send about an order. The same class also serves as the response
 * wrapper for the list of available messages.
 */
package models

import com.google.gson.annotations.SerializedName
import controllers.EmptyResponse
import lib.ApiInterface
import lib.HttpResponseHelper
import retrofit2.Call
import retrofit2.Response

class ShopMessage {

    @SerializedName("id")
    var id: Long = 0

    @SerializedName("message")
    var text: String = ""

    /**
     * Filled only when this object is the response from shopMessagesForm; single messages leave it
     * empty.
     */
    @SerializedName("messages")
    var messages: ArrayList<ShopMessage> = arrayListOf()

    /**
     * Sends this message's id for the given order. There is no failure callback, so on error the
     * caller hears nothing.
     */
    fun post(order: Order, success: () -> Unit) {
        ApiInterface.createAuthorizedClient()?.postShopMessage(order.id!!, id)?.enqueue(object: HttpResponseHelper<EmptyResponse>() {

            override fun success(call: Call<EmptyResponse>, response: Response<EmptyResponse>) {
                super.success(call, response)
                success()
            }

        })
    }

    companion object {

        fun messages(order: Order, success: (ArrayList<ShopMessage>) -> Unit) {
            ApiInterface.createAuthorizedClient()?.shopMessagesForm(order.id!!)?.enqueue(object: HttpResponseHelper<ShopMessage>() {

                override fun success(call: Call<ShopMessage>, response: Response<ShopMessage>) {
                    super.success(call, response)
                    // When the body or its messages list is null, success is not called.
                    response.body()?.messages?.let { success(it) }
                }

            })
        }

    }

}
