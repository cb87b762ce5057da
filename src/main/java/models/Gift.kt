/*
 * Models the gifts users send each other and wraps the server calls that list, prepare, send and
 * redeem them. Gson fills the nested Response classes from the pending-gifts and history
 * endpoints. Their helpers flatten gifts, branches and fixed action rows into one mixed list, with
 * StickyTitle headers or date strings between the groups. Each companion function builds an
 * authorized client, enqueues one call and passes the body or error string to the caller's
 * callbacks. Functions that need a user or branch read User.currentUser and CartItem.branch, and
 * fire no callback when either is null.
 */
package models

import android.content.Context
import co.m4.drivu.R
import com.google.gson.annotations.SerializedName
import controllers.EmptyResponse
import controllers.OrderPreparationResponse
import lib.ApiInterface
import lib.HttpResponseHelper
import lib.StickyTitle
import lib.Utilities
import lib.or
import lib.toDateTimeFormat
import lib.translate
import retrofit2.Call

class Gift {

    class Response {

        /**
         * Open so that History inherits the currency, options, branches and gifts fields and the
         * list helper below.
         */
        open class Pending {

            @SerializedName("currency")
            var currency: Currency? = null

            @SerializedName("options")
            var amounts: ArrayList<Option> = ArrayList()

            @SerializedName("branches_with_loyalty")
            var branches: ArrayList<Branch> = ArrayList()

            /**
             * The alternate name lets this one field parse bodies that use either key.
             */
            @SerializedName("retain_gifts", alternate = ["gifts"])
            var gifts: ArrayList<Gift> = ArrayList()

            /**
             * Order of rows for 2 gifts and 3 branches: title, gift, gift, title, the branch list,
             * SendOrderGift, SendCreditGift, which is 7 items. With no gifts the first title is
             * left out, but the second title and both static cells are always added.
             */
            fun giftsAndBranches(context: Context): ArrayList<Any> {
                val items: ArrayList<Any> = ArrayList()
                if (gifts.size > 0) items.add(StickyTitle(translate(context, R.string.gifts_received_from_friends)))
                items.addAll(gifts)
                items.add(StickyTitle(translate(context, R.string.gifts_you_can_send)))
                if (branches.isNotEmpty())
                    // add, not addAll, so the whole branch list becomes a single element that the
                    // consumer has to unpack itself.
                    items.add(branches)
                items.add(StaticCell.SendOrderGift)
                items.add(StaticCell.SendCreditGift)

                return items
            }

            /**
             * Marker values for the two fixed send actions that close the list built by
             * giftsAndBranches.
             */
            enum class StaticCell {
                SendOrderGift,
                SendCreditGift
            }
        }

        class History: Pending() {

            @SerializedName("total")
            var total = 0

            /**
             * Builds a flat list where each date string is followed by the gifts of that date.
             */
            fun groupGiftsByDate(): ArrayList<Any> {
                val items: ArrayList<Any> = ArrayList()
                // groupBy keeps keys in order of first appearance and keeps each group's original
                // order. For gifts g1, g2 and g3 dated A, B and A, the result is A, g1, g3, B, g2.
                gifts.toList().groupBy { it.createdAt.toDateTimeFormat("dd MMMM yyyy") }.forEach { (date, gifts) ->
                    items.add(date)
                    gifts.forEach { gift ->
                        items.add(gift)
                    }
                }
                return items
            }
        }
    }

    /**
     * One selectable amount from the "options" array of the pending-gifts response.
     */
    class Option {
        @SerializedName("id")
        var id: Long = 0
        @SerializedName("currency_id")
        var referenceId: Long = 0
        @SerializedName("value")
        var value: Float = 0F
        @SerializedName("image")
        var imageUrl: String = ""
        @SerializedName("currency")
        var currency: String = ""
        @SerializedName("currency_symbol")
        var symbol: String = ""

        /**
         * The Float is widened to Double, so a value such as 0.1F carries its float rounding into
         * the wallet value.
         */
        fun toWalletAmount(): WalletValue = WalletValue(
                currency, value.toDouble()
        )
    }

    enum class Type {
        OrderGift,
        CreditGift,
        LoyaltyGift,
        BranchGift
    }

    @SerializedName("id")
    var id: Long = 0

    @SerializedName("gift_recipient")
    var targetedRecipient: Recipient? = null

    @SerializedName("gift_recipients")
    var recipients: ArrayList<Recipient> = ArrayList()

    @SerializedName("total_amount")
    var total: Double = 0.0

    @SerializedName("amount_per_recipient")
    var totalPerRecipient: Double = 0.0

    @SerializedName("branch_id")
    var branchId: Long = 0

    @SerializedName("order")
    var order: Order? = null

    @SerializedName("amount")
    var amount: Amount? = null

    @SerializedName("content")
    var message: String = ""

    @SerializedName("button_label")
    var buttonTitle: String = ""

    /**
     * Gift has a no-argument constructor, so Gson keeps defaults such as this true whenever the
     * key is missing from the JSON.
     */
    @SerializedName("display")
    var display: Boolean = true

    @SerializedName("redeemed")
    var isRedeemed: Boolean = false

    @SerializedName("title")
    var title: String = ""

    @SerializedName("currency_symbol")
    var currencySymbol: String = ""

    /**
     * Used by History.groupGiftsByDate as the input to the date format.
     */
    @SerializedName("created_at")
    var createdAt: Int = 0

    @SerializedName("position")
    var positionValue: Int = 0

    @SerializedName("sender_name")
    var senderName: String = ""

    @SerializedName("sender_mobile")
    var senderMobile: String = ""

    @SerializedName("image")
    var imageUrl: String = ""

    @SerializedName("thumb")
    var thumb: String? = null

    @SerializedName("type")
    var type: Type = Type.OrderGift

    @SerializedName("loyalty_label")
    var loyaltyLabel: String = ""

    @SerializedName("branch_name")
    var branchName: String = ""

    @SerializedName("shop_name")
    var shopName: String = ""

    companion object {
        /**
         * A missing body and a transport failure both end in failed(), which carries no message.
         * super is called first so HttpResponseHelper does its own handling before the callback.
         */
        fun pendingGifts(success: (Response.Pending) -> Unit, failed: () -> Unit) {
            ApiInterface.Factory.createAuthorizedClient()?.getPendingGifts()?.enqueue(object : HttpResponseHelper<Response.Pending>() {
                override fun success(call: Call<Response.Pending>, response: retrofit2.Response<Response.Pending>) {
                    super.success(call, response)
                    val data = response.body()
                    if (data != null) success(data)
                    else failed()
                }

                override fun fail(call: Call<Response.Pending>, t: String) {
                    super.fail(call, t)
                    failed()
                }
            })
        }

        /**
         * args must hold "amount" as a Double and "currency_id" as a Long. A missing key, or a
         * boxed Int in place of the Long, throws at the cast before any request is sent.
         */
        fun prepareForCreditGift(
                args: Map<String, Any?>,
                success: (OrderPreparationResponse) -> Unit,
                failed: (String) -> Unit
        ) {
            val userId = User.currentUser?.id
            userId?.let {
                ApiInterface.Factory.createAuthorizedClient()?.prepareGiftCredit(
                        user_id = userId,
                        amount = args["amount"] as Double,
                        currency_id = args["currency_id"] as Long
                )?.enqueue(object : HttpResponseHelper<OrderPreparationResponse>() {
                    override fun success(call: Call<OrderPreparationResponse>, response: retrofit2.Response<OrderPreparationResponse>) {
                        super.success(call, response)
                        val data = response.body()
                        if (data != null) success(data)
                        else failed("Something went wrong")
                    }

                    override fun fail(call: Call<OrderPreparationResponse>, t: String) {
                        super.fail(call, t)
                        failed(t)
                    }
                })
            }
        }

        /**
         * Needs both a current user and a branch in CartItem. If either is missing, nothing is
         * sent and neither callback fires.
         */
        fun prepareForLoyaltyGift(
                success: (OrderPreparationResponse) -> Unit,
                failed: (String) -> Unit
        ) {
            val userId = User.currentUser?.id
            val branchId = CartItem.branch?.id
            userId?.let {
                branchId?.let {
                    ApiInterface.Factory.createAuthorizedClient()?.prepareLoyaltyGift(userId, branchId)?.enqueue(object : HttpResponseHelper<OrderPreparationResponse>() {
                        override fun success(call: Call<OrderPreparationResponse>, response: retrofit2.Response<OrderPreparationResponse>) {
                            super.success(call, response)
                            val data = response.body()
                            if (data != null) success(data)
                            else failed("Something went wrong")
                        }

                        override fun fail(call: Call<OrderPreparationResponse>, t: String) {
                            super.fail(call, t)
                            failed(t)
                        }
                    })
                }
            }
        }

        /**
         * "amount", "currency_id" and "payment_method" are hard casts and must be present with
         * those types. The other keys use as?, so a missing or mistyped value is sent as null. The
         * recipients come from CartItem, with the optional "message" attached.
         */
        fun createCreditGift(
                args: Map<String, Any?>,
                success: () -> Unit,
                failed: (String) -> Unit
        ) {
            User.currentUser?.id?.let {
                ApiInterface.Factory.createAuthorizedClient()?.giftCredit(
                        user_id = it,
                        amount = args["amount"] as Double,
                        currency_id = args["currency_id"] as Long,
                        payment_method = args["payment_method"] as String,
                        transaction_id = args["transaction_id"] as? String,
                        process_code = args["process_code"] as? String,
                        card_id = args["card_id"] as? Long,
                        recipients = CartItem.giftRecipients(args["message"] as? String)
                )?.enqueue(object : HttpResponseHelper<EmptyResponse>() {
                    // The EmptyResponse body is not read, so any successful HTTP result counts as
                    // sent.
                    override fun success(call: Call<EmptyResponse>, response: retrofit2.Response<EmptyResponse>) {
                        super.success(call, response)
                        success()
                    }

                    override fun fail(call: Call<EmptyResponse>, t: String) {
                        super.fail(call, t)
                        failed(t)
                    }
                })
            }
        }

        /**
         * Sends the loyalty gift for the cart's branch to CartItem's recipients with the given
         * message. It does nothing when the user or branch is null.
         */
        fun createLoyaltyGift(
                message: String,
                success: () -> Unit,
                failed: (String) -> Unit
        ) {
            val userId = User.currentUser?.id
            val branchId = CartItem.branch?.id
            userId?.let {
                branchId?.let {
                    ApiInterface.Factory.createAuthorizedClient()?.giftStamps(
                            userId,
                            branchId,
                            recipients = CartItem.giftRecipients(message)
                    )?.enqueue(object : HttpResponseHelper<EmptyResponse>() {
                        override fun success(call: Call<EmptyResponse>, response: retrofit2.Response<EmptyResponse>) {
                            super.success(call, response)
                            success()
                        }

                        override fun fail(call: Call<EmptyResponse>, t: String) {
                            super.fail(call, t)
                            failed(t)
                        }
                    })
                }
            }
        }

        /**
         * direction and page are passed through unchanged. Failures reach the caller without a
         * message, as in pendingGifts.
         */
        fun history(direction: String, page: Int, success: (Response.History) -> Unit, failure: () -> Unit) {
            ApiInterface.Factory.createAuthorizedClient()?.giftsHistory(direction, page)?.enqueue(object : HttpResponseHelper<Response.History>() {
                override fun success(call: Call<Response.History>, response: retrofit2.Response<Response.History>) {
                    super.success(call, response)
                    val data = response.body()
                    if (data != null) success(data)
                    else failure()
                }

                override fun fail(call: Call<Response.History>, t: String) {
                    super.fail(call, t)
                    failure()
                }
            })
        }
    }

    /**
     * Chooses a redemption path from or(type) { this.type }. The order and loyalty paths force
     * plateNumber with !!, so callers must pass it for those types.
     */
    fun redeem(plateNumber: String? = null, type: Type? = null, onSuccess: () -> Unit, onFailure: (String?) -> Unit) {
        when (or(type) { this.type }) {
            Type.OrderGift -> redeemOrder(plateNumber!!, onSuccess, onFailure)
            Type.CreditGift -> redeemCredit(onSuccess, onFailure)
            Type.LoyaltyGift -> redeemLoyalty(plateNumber!!, onSuccess, onFailure)
            Type.BranchGift -> TODO()
        }
    }

    /**
     * Redeems this gift by its id for the current user, tied to the given plate number.
     */
    private fun redeemOrder(plateNumber: String, success: () -> Unit, failed: (String) -> Unit) {
        User.currentUser?.id?.let {
            ApiInterface.Factory.createAuthorizedClient()?.redeemOrderGift(
                    user_id = it,
                    gift_id = id,
                    plate_number = plateNumber
            )?.enqueue(object : HttpResponseHelper<EmptyResponse>() {
                override fun success(call: Call<EmptyResponse>, response: retrofit2.Response<EmptyResponse>) {
                    super.success(call, response)
                    success()
                }

                override fun fail(call: Call<EmptyResponse>, t: String) {
                    super.fail(call, t)
                    failed(t)
                }
            })
        }
    }

    /**
     * Redeems this gift by its id alone, with no plate number.
     */
    private fun redeemCredit(success: () -> Unit, failed: (String) -> Unit) {
        User.currentUser?.id?.let {
            ApiInterface.Factory.createAuthorizedClient()?.redeemCreditGift(
                    user_id = it,
                    gift_id = id
            )?.enqueue(object : HttpResponseHelper<EmptyResponse>() {
                override fun success(call: Call<EmptyResponse>, response: retrofit2.Response<EmptyResponse>) {
                    super.success(call, response)
                    success()
                }

                override fun fail(call: Call<EmptyResponse>, t: String) {
                    super.fail(call, t)
                    failed(t)
                }
            })
        }
    }

    /**
     * Loyalty gifts are redeemed by posting an order through CartItem for this gift's branch at
     * the current or default location, not by calling a redeem endpoint. The failure callback
     * takes a nullable String, which is why redeem's onFailure is typed (String?).
     */
    private fun redeemLoyalty(plateNumber: String, success: () -> Unit, failed: (String?) -> Unit) {
        // Arguments are positional. Reordering or dropping one of the nulls shifts every later
        // value into a different parameter.
        CartItem.postOrder(
                true,
                branchId,
                Utilities.currentPointOrDefault().latitude,
                Utilities.currentPointOrDefault().longitude,
                null,
                plateNumber,
                null,
                null,
                null,
                false,
                null,
                null,
                null,
                null,
                null,
                success = { success() },
                failure = failed
        )
    }

    /**
     * Text for a gift's value by type. An order gift with symbol "$" and 12.5 per recipient shows
     * "$ 12.5", and 10.0 shows as "$ 10.0" because the Double is printed as is. A credit gift
     * requires amount to be non-null. Loyalty and branch gifts show an empty string.
     */
    fun netValue() = when (type) {
        Type.OrderGift -> "$currencySymbol $totalPerRecipient"
        Type.CreditGift -> amount!!.stringValue()
        Type.LoyaltyGift -> ""
        Type.BranchGift -> ""
    }
}
