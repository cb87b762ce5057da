/*
 * Fetches a tip form for an order and posts a tip payment, both through the authorized API client
 * with HttpResponseHelper callbacks. getForm calls success only when the parsed body holds a form,
 * and it offers no failure callback, so callers get nothing on errors. post reports either plain
 * success or an error message.
 */
package models

import com.google.gson.annotations.SerializedName
import lib.ApiInterface
import lib.HttpResponseHelper
import lib.PayValue
import retrofit2.Call
import retrofit2.Response

class Tip {
    @SerializedName("errors")
    var errors: ArrayList<String> = ArrayList()

    @SerializedName("tip")
    var form:Form? = null

    inner class Form {
        @SerializedName("header")
        var header:String = ""

        @SerializedName("description")
        var description:String = ""

        @SerializedName("wallet")
        var wallet:Wallet? = null

        @SerializedName("values")
        var values:ArrayList<PayValue> = ArrayList()
    }

    companion object {
        fun getForm(order: Order, success:(form: Form) -> Unit) {
            ApiInterface.Factory.createAuthorizedClient()?.tipForm(id = order.id!!)?.enqueue(object : HttpResponseHelper<Tip>() {
                override fun success(call: Call<Tip>, response: Response<Tip>) {
                    super.success(call, response)

                    response.body()?.form?.let {
                        success.invoke(it)
                    }
                }
            })
        }

        /**
         * cardId, refId and walletId are passed through unchanged as reuseID, card_ref_id and
         * wallet_id. The caller decides which payment source to fill.
         */
        fun post(order: Order, value:Double, cardId:Long?, refId:String?, walletId: Long?, success: () -> Unit, fail:(error: String) -> Unit) {
            ApiInterface.Factory.createAuthorizedClient()?.postTip(id = order.id!!, value = value, reuseID = cardId, card_ref_id = refId, wallet_id = walletId)?.enqueue(
                object : HttpResponseHelper<Tip>() {
                    override fun success(call: Call<Tip>, response: Response<Tip>) {
                        super.success(call, response)
                        success.invoke()
                    }

                    override fun fail(call: Call<Tip>, t: String?) {
                        super.fail(call, t)
                        // A null message from the helper becomes a fixed generic text, so fail
                        // always receives a non-null string.
                        fail.invoke(t ?: "Something went wrong")
                    }
                })
        }
    }
}
