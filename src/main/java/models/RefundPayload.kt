/*
 * Wallet refund notice with a companion-held list shared across the app. getAll() replaces the
 * whole list from the server, and destroy() deletes one refund remotely and drops it from that
 * list. Both take a completion callback, and callers read results from the list afterwards.
 */
package models

import com.google.gson.annotations.SerializedName
import controllers.EmptyResponse
import controllers.WalletRefundsResponse
import java.io.Serializable
import lib.ApiInterface
import lib.HttpResponseHelper
import retrofit2.Call
import retrofit2.Response

class RefundPayload : Serializable {

    companion object {

        /**
         * Shared mutable state that getAll() reassigns and destroy() shrinks.
         */
        var list: ArrayList<RefundPayload> = arrayListOf()

        fun first(): RefundPayload? {
            // Returns null when nothing is loaded or every refund was removed.
            return list.firstOrNull()
        }

        fun getAll(done: () -> Unit) {
            ApiInterface.Factory.createAuthorizedClient()?.getWalletRefund()?.enqueue(object : HttpResponseHelper<WalletRefundsResponse>() {

                override fun success(call: Call<WalletRefundsResponse>, response: Response<WalletRefundsResponse>) {

                    super.success(call, response)
                    // A null body clears the list; on failure the old list is kept.
                    list = response.body()?.walletRefunds ?: arrayListOf()
                    done.invoke()
                }

                override fun fail(call: Call<WalletRefundsResponse>, t: String) {
                    super.fail(call, t)
                    done.invoke()
                }
            })
        }
    }

    @SerializedName("id")
    var id: Long = 0

    @SerializedName("logo")
    var logoUrl: String? = null

    @SerializedName("message")
    var mainMessage: String? = null

    @SerializedName("amount")
    var amount: String? = null

    fun destroy(done: () -> Unit) {
        ApiInterface.Factory.createAuthorizedClient()?.deleteWalletRefund(id)?.enqueue(object : HttpResponseHelper<EmptyResponse>() {

            // Hooks the helper's done() instead of success. This class does not override equals,
            // so remove() drops only this exact instance from the list.
            override fun done() {

                super.done()
                list.remove(this@RefundPayload)
                done.invoke()
            }
        })
    }
}
