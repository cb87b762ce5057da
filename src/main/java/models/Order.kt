/*
 * Models one pickup order as Gson reads it from the server, holding its payment, pickup, geofence
 * and list-section state. Live positions arrive as LocationChange, go through setLocationValues
 * into the distance setter, which moves the order between list sections; the section setter stamps
 * arrivedAt the first time the order becomes Arrived. Status changes, item removal, reorders and
 * payments each build an authorized Retrofit client from ApiInterface.Factory and report back
 * through HttpResponseHelper or plain Callback overrides. The companion prepares new orders and
 * fetches stored ones, and the nested classes parse the smaller payloads that travel with orders.
 */
package models

import adapters.Section
import android.content.Context
import android.location.Location
import co.m4.drivu.R
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.Marker
import com.google.gson.annotations.SerializedName
import controllers.EmptyResponse
import controllers.OrderPreparationResponse
import controllers.OrderResponse
import controllers.PredictionResponse
import java.io.Serializable
import lib.ApiInterface
import lib.App
import lib.HttpResponseHelper
import lib.Utilities
import lib.distance
import lib.location
import lib.translate
import org.json.JSONObject
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

@Suppress("PropertyName")
class Order: Serializable {
    @SerializedName("id") var id: Long? = null
    @SerializedName("code_number") var codeNumber: String? = null
    @SerializedName("latitude") var latitude: Double? = null
    @SerializedName("longitude") var longitude: Double? = null
    @SerializedName("total") var totalPrice: Float? = null
    /**
     * The initializer reads totalPrice while it is still null, so this starts as null and holds a
     * value only when original_total is in the JSON or it is assigned later.
     */
    @SerializedName("original_total") var originalTotal: Float? = totalPrice
    @SerializedName("cashback_amount") var totalCashback: Double = 0.0
    /**
     * Change owed back to a cash payer: cashAmount minus totalPrice, floored at zero, so cash 50
     * on a total of 42.5 gives 7.5 and cash 40 gives 0. With no cashAmount the total stands in and
     * the result is 0; a null totalPrice throws.
     */
    fun cashDue(): Float {
        val floatValue = cashAmount ?: totalPrice!!
        val f = floatValue - totalPrice!!
        if (f > 0) {
            return f
        }
        return 0f
    }
    @SerializedName("shop") var shop: User? = null
    @SerializedName("sponsor") var sponsor: Sponsor? = null
    @SerializedName("vat") var vat: Float? = null
    /**
     * Read from the "feedbacks" key; starts empty so it is never null when the key is missing.
     */
    @SerializedName("feedbacks") var messages: ArrayList<String> = arrayListOf()
    @SerializedName("created_time") var createdTime: String? = null
    @SerializedName("created_at") var createdAt: Long? = null;
    @SerializedName("status") var status: String? = null
    @SerializedName("receipt") var receipt: String? = null
    @SerializedName("transportation") var transportation: String? = null
    @SerializedName("user_arrived") var userDidArrive = false
    @SerializedName("discounted") var hasDiscount = false
    @SerializedName("cancellation_notes") var cancellationReason = ""
    @SerializedName("bank_reason") var bankReason = ""
    @SerializedName("branch_id") var branchId: Long? = null
    @SerializedName("branch") var branch: Branch? = null
    @SerializedName("user") var user: User? = null
    @SerializedName("plate_number") var plateNumber: String? = null
    @SerializedName("from_loyalty") var fromLoyalty = false
    @SerializedName("payment_method") var paymentMethod: String? = null
    @SerializedName("cash_amount") var cashAmount: Float? = null
    @SerializedName("can_be_paid_by_loyalty") var canBePaidFromLoyalty = false
    @SerializedName("preparation_time") var preparationTime: Float? = null
    @SerializedName("items") var items: ArrayList<MenuItem> = arrayListOf()
    @SerializedName("promocode") var promocode: PromoCodeResponse? = null
    var suggestShop: PredictionResponse.SuggestShopResponse? = null
    var duration: Int? = null
    // Moves the order between Arrived and Left based on distance thresholds
    var distance: Int? = null
        set(value) {
            if (value != null) {
                // While the order waits for acceptance the value is dropped before it is stored,
                // so distance keeps its older value and the section is not touched.
                if (isPending) {
                    return
                }

                // Any value of 150 or less sets Arrived whatever the current section; Left is
                // entered only from Arrived at 300 or more, and 151 to 299 keeps the section.
                // Trace: 140 gives Arrived, 250 stays Arrived, 320 gives Left, 200 stays Left, 120
                // gives Arrived again.
                if (value <= 150) {
                    section = Section.Arrived
                }
                if (value >= 300 && section == Section.Arrived) {
                    section = Section.Left
                }
                if (value <= 100 && section == Section.Left) {
                    section = Section.Arrived
                }
                // Stored only after the section update; a null assignment is ignored and leaves
                // both the distance and the section as they were.
                field = value
            }
        }
    var didRequestNavigation = false
    /**
     * Holds "pending", "reached", "left" or "parked"; it changes only through setGeoStatus, so the
     * transaction logging there sees every change.
     */
    private var geoStatus = "pending"
    @SerializedName("notified") var notified = false
    @SerializedName("currency_symbol") var currency: String? = null
    @SerializedName("currency") var currencyEn: String? = null
    @SerializedName("can_be_reordered") var canBeReordered = true
    @SerializedName("pre_order") var isPreorder = false
    @SerializedName("pickup_status") var pickupStatus: PickupStatus = PickupStatus.pickup_not_ready
    @SerializedName("pre_order_message") var preorderMessage = ""
    @SerializedName("styled_pre_order_message") var styledPreorderMessage = ""
    @SerializedName("pickup_day") var pickupDay = ""
    @SerializedName("pickup_date") var pickupDate = ""
    /**
     * Private so it is reached only through getTipTitle and setTipTitle.
     */
    @SerializedName("tip_title") private var tipTitle = ""
    fun getTipTitle() = tipTitle
    fun setTipTitle(title: String) { tipTitle = title }
    /**
     * Taken from LocationChange.orientation on each location update.
     */
    var heading: Float = 0f
    var ringed = false
    var marker: Marker? = null
    @SerializedName("expected_coins") var expectedCoins: ExpectedCoins? = null
    /**
     * Epoch seconds, set by the section setter the first time the order becomes Arrived and never
     * reset by it.
     */
    var arrivedAt: Long? = null
    /**
     * Whole minutes since arrival by integer division: arriving 150 seconds ago gives 2. It
     * returns null both before arrival and in the first minute, when the division gives 0.
     */
    fun arrivedMinutesSince(): Int? {
        if (arrivedAt == null) {
            return null
        }
        val timestamp = System.currentTimeMillis() / 1000
        val diff = (timestamp - arrivedAt!!).toInt() / 60
        if (diff == 0) {
            return null
        }
        return diff
    }
    /**
     * Sponsored orders show a total of 0 whatever totalPrice holds; all others return totalPrice,
     * which may be null.
     */
    fun calculateTotal(): Float? {
        if (isSponsored()) {
            return 0f
        }
        return totalPrice
    }
    /**
     * Marks the user connected and copies the pushed position. Assigning distance runs its setter,
     * so this call can change the section; for branch agents calculateDistance then replaces that
     * reported distance with one worked out from the new coordinates, running the setter a second
     * time.
     */
    fun setLocationValues(values: LocationChange) {
        if (user != null) {
            user!!.isConnected = true
        }
        latitude = values.latitude
        longitude = values.longitude
        duration = values.duration
        distance = values.distance
        heading = values.orientation
        if (App.currentUser != null && App.currentUser!!.isBranchAgent) {
            calculateDistance()
        }
    }
    /**
     * Maps server strings to Status offset by one step: "accepted" is Pending and "inprogress" is
     * Accepted, "delayed" becomes Missed, and null or any unknown string falls back to Pending.
     */
    val statusName: Status get() {
        if (status != null) {
            when (status) {
                "accepted" -> return Status.Pending
                "inprogress" -> return Status.Accepted
                "ready" -> return Status.Ready
                "cancelled" -> return Status.Cancelled
                "delayed" -> return Status.Missed
            }
        }
        return Status.Pending
    }
    /**
     * Date and time of createdAt from Utilities, joined on two lines.
     */
    val creationDateTime: String get() {
        return Utilities.dateFromTimestamp(createdAt) + "\n" + Utilities.timeFromTimestamp(createdAt)
    }
    /**
     * The entered or left transaction is logged only on a change into "reached" or "left", and
     * only when the current user is a user, so calling toReached twice logs once. App.currentUser
     * is dereferenced with !! only when such a change happens.
     */
    private fun setGeoStatus(value: String) {
        if(!didReach() && value == "reached") {
            if (App.currentUser!!.isUser) {
                createEnteredTransaction()
            }
        }
        if(!didLeave() && value == "left") {
            if (App.currentUser!!.isUser) {
                createLeftTransaction()
            }
        }
        geoStatus = value
    }
    /**
     * Reaching and parking both set userDidArrive; leaving does not clear it.
     */
    fun toReached() {
        setGeoStatus("reached")
        userDidArrive = true
    }
    fun toLeft() {
        setGeoStatus("left")
    }
    /**
     * Parking changes geoStatus but logs no transaction.
     */
    fun toParked() {
        setGeoStatus("parked")
        userDidArrive = true
    }
    fun didPark(): Boolean {
        return geoStatus == "parked"
    }
    fun isOnTheWay(): Boolean {
        return geoStatus == "pending"
    }
    private fun didReach(): Boolean {
        return geoStatus == "reached"
    }
    fun didLeave(): Boolean {
        return geoStatus == "left"
    }
    /**
     * This matches statusName: "accepted" is the waiting state, not the accepted one.
     */
    val isPending: Boolean
        get() = this.status.equals("accepted")
    val isCancelled: Boolean
        get() = this.status.equals("cancelled")
    val isAccepted: Boolean get() = status.equals("inprogress")
    /**
     * These checks use Kotlin's nullable String equals, so a null transportation or paymentMethod
     * gives false rather than throwing, and matching is exact and case-sensitive.
     */
    fun isDriving(): Boolean { return transportation.equals("drive") }
    fun isWalking(): Boolean { return transportation.equals("walk") }
    val isCash: Boolean get() = paymentMethod.equals("cash")
    val isCreditCard: Boolean get() = paymentMethod.equals("credit_card")
    val isWallet: Boolean get() = paymentMethod.equals("wallet")
    val isGift: Boolean get() = paymentMethod.equals("gift")
    fun isSponsored(): Boolean { return paymentMethod.equals("sponsorship") }
    fun isCreditCardOrSponsored(): Boolean { return isCreditCard || isSponsored() }
    /**
     * Collects the extras of every item into one flat list in item order.
     */
    fun getExtras(): List<Extra> { return this.items.flatMap { item -> item.extras } }
    /**
     * True for orders flagged discounted by the server and for every sponsored order.
     */
    fun discounted() = if(hasDiscount || isSponsored()) { true } else { false }
    /**
     * Straight-line meters from the given location to a parking point, truncated to Int. The point
     * is the shop's branch, else the app's current branch, else LatLng(0.0, 0.0).
     */
    fun directDistanceFrom(location: Location): Int {
        return location.distanceTo(location((shop?.branch?.parkingLocation() ?: App.currentBranch?.parkingLocation() ?: LatLng(0.0, 0.0)))).toInt()
    }
    private fun creationLocation(): Location {
        return location(LatLng(latitude!!, longitude!!))
    }
    fun point(): LatLng { return LatLng(latitude!!, longitude!!) }
    /**
     * Twice the straight-line distance from the order's stored coordinates, so 600 meters gives
     * 1200; it throws if latitude or longitude is null.
     */
    fun estimatedTimeLeft(): Int {
        return directDistanceFrom(creationLocation()) * 2
    }
    fun estimatedTimeLeft(location: Location): Int {
        return directDistanceFrom(location) * 2
    }
    fun directDistanceOnCreation(): Int {
        return directDistanceFrom(creationLocation())
    }
    /**
     * A preorder stays in its own section until the user marks it pickup_user_ready; after that it
     * is sorted by status like any other order.
     */
    val isPreorderSection: Boolean
        get() = isPreorder && pickupStatus != PickupStatus.pickup_user_ready
    val isPendingSection: Boolean
        get() = !isPreorderSection && isPending
    val isAcceptedSection: Boolean
        get() = !isPreorderSection && isAccepted
    /**
     * Uses this order's own branch, unlike directDistanceFrom, which reads the shop's branch
     * first.
     */
    fun dropOffPoint(): LatLng? {
        branch?.let {
            return it.parkingLocation()
        }
        return null
    }
    /**
     * Missing coordinates count as 0.0; the result goes through the distance setter, so it can
     * move the section, and nothing happens when there is no branch or no parking point.
     */
    private fun calculateDistance() {
        val branch = this.branch
        if (branch != null) {
            val dropOffPoint = branch.parkingLocation()
            if (dropOffPoint != null) {
                val currentLocation = LatLng(latitude ?: 0.0, longitude ?: 0.0)
                distance = distance(currentLocation, dropOffPoint).toInt()
            }
        }
    }

    /**
     * Sends pickup_user_ready for the logged-in user and calls cb from the helper's done hook. The
     * local pickupStatus is not changed here, and with no user, user id or client nothing is sent
     * and cb never runs.
     */
    fun userReadyToPickup(cb: () -> Unit) {
        val user = User.currentUser
        if (user != null) {
            val userId = user.id
            if (userId != null) {
                ApiInterface.Factory.createAuthorizedClient()?.userUpdateOrder(userId, id!!, PickupStatus.pickup_user_ready.toString())?.enqueue(object: HttpResponseHelper<EmptyResponse>() {
                    override fun done() {
                        cb()
                    }
                })
            }
        }
    }

    /**
     * Checks run in a fixed order, so a loyalty order shows the loyalty label whatever its method.
     * Any unmatched or null method falls back to the credit card label.
     */
    fun humanizedPaymentMethod(context: Context): String {
        if(fromLoyalty) {
            return translate(context, R.string.loyalty)
        }
        if(isCreditCard) {
            return translate(context, R.string.credit_card)
        }
        if(isCash) {
            return translate(context, R.string.cash)
        }
        if(isSponsored()) {
            return translate(context, R.string.sponsorship)
        }
        if(isWallet) {
            return translate(context, R.string.wallet)
        }
        if(isGift) {
            return translate(context, R.string.gift)
        }
        return translate(context, R.string.credit_card)
    }

    companion object {
        /**
         * Cart items are serialized only for a new order (orderId null); a reorder sends items as
         * null. Staff agents send only the items, so branch, location, gift and promo arguments
         * are unused on that path. With no user or no client neither success nor fail is called.
         */
        fun prepare(branchId: Long, latitude: Double, longitude: Double, orderId: Long?, giftId: Long?, giftMessage: String?, promoCode: String? = null, success: (OrderPreparationResponse) -> Unit, fail: () -> Unit) {
            var items: ArrayList<JSONObject>? = null
            if (orderId == null) {
                items = CartItem.getAllSerialized()
            }
            val user = App.currentUser
            if (user != null) {
                val req: Call<OrderPreparationResponse>?
                val client = ApiInterface.Factory.createAuthorizedClient()
                if (client != null) {
                    if (user.isStaffAgent) {
                        req = client.staffAgentPrepareOrder(items)
                        req.enqueue(object: HttpResponseHelper<OrderPreparationResponse>() {
                            override fun success(call: Call<OrderPreparationResponse>, response: Response<OrderPreparationResponse>) {
                                super.success(call, response)
                                success(response.body()!!)
                            }
                            override fun fail(call: Call<OrderPreparationResponse>, t: String) {
                                super.fail(call, t)
                                fail()
                            }
                        })
                    }
                    else {
                        req = client.prepareForOrder(user.id!!, branchId, latitude, longitude, orderId, items, giftId, CartItem.giftRecipients(giftMessage), promoCode)
                        req.enqueue(object: HttpResponseHelper<OrderPreparationResponse>() {
                            override fun success(call: Call<OrderPreparationResponse>, response: Response<OrderPreparationResponse>) {
                                super.success(call, response)
                                success(response.body()!!)
                            }
                            override fun fail(call: Call<OrderPreparationResponse>, t: String) {
                                super.fail(call, t)
                                fail()
                            }
                        })
                    }
                }
            }
        }
        /**
         * Loads one of the logged-in user's past orders. When the user, user id, client or request
         * is missing it returns without calling either callback.
         */
        fun getPrevious(id: Long, success: (Order) -> Unit, failure: () -> Unit) {
            val user = App.currentUser
            if (user != null) {
                val userId = user.id
                if (userId != null) {
                    val client = ApiInterface.Factory.createAuthorizedClient()
                    if (client != null) {
                        val req = client.getUserPreviousOrder(userId, id)
                        if (req != null) {
                            req.enqueue(object : HttpResponseHelper<OrderResponse>() {
                                override fun success(call: Call<OrderResponse>, response: Response<OrderResponse>) {
                                    super.success(call, response)
                                    success(response.body()!!.order!!)
                                }

                                override fun fail(call: Call<OrderResponse>, t: String) {
                                    super.fail(call, t)
                                    failure()
                                }
                            })
                        }
                    }
                }
            }
        }
        /**
         * Shop users fetch through their own id and the current branch id, both required; every
         * other role uses the agent endpoint. A null body or order in a successful response
         * throws.
         */
        fun getById(id: Long, success: (Order) -> Unit, fail: () -> Unit) {
            val client = ApiInterface.Factory.createAuthorizedClient()
            var req: Call<OrderResponse>? = null
            if (App.currentUser?.isShop == true) {
                if (client != null) {
                    req = client.getOrderById(App.currentUser?.id!!, App.currentBranch?.id!!, id)
                }
            }
            else {
                if (client != null) {
                    req = client.getAgentOrder(id)
                }
            }
            if (req != null) {
                req.enqueue(object : HttpResponseHelper<OrderResponse>() {
                    override fun success(call: Call<OrderResponse>, response: Response<OrderResponse>) {
                        super.success(call, response)
                        success(response.body()!!.order!!)
                    }
                    override fun fail(call: Call<OrderResponse>, t: String) {
                        super.fail(call, t)
                        fail()
                    }
                })
            }
        }
    }
    /**
     * Result of applying a promo code, read from the promocode key.
     */
    inner class PromoCodeResponse {
        @SerializedName("success") var isSuccess = false
        @SerializedName("message") var message = ""
        @SerializedName("code") var code = ""
    }
    /**
     * Coin reward message and icon shown with the order, read from expected_coins.
     */
    inner class ExpectedCoins {
        @SerializedName("message") var message = ""
        @SerializedName("icon_url") var iconUrl = ""
    }
    /**
     * Each field stays null when its key is absent, so callers can tell a missing value from false
     * or zero.
     */
    class OnlineStatusChanged(args: JSONObject) {
        var isOnline: Boolean? = null
        var userId: Long? = null
        init {
            if (args.has("status")) {
                isOnline = args.getBoolean("status")
            }
            if (args.has("user_id")) {
                userId = args.getLong("user_id")
            }
        }
    }
    class Reload(val orderId: Long, val playSound: Boolean = false)
    class Feedback(val message: String, val orderId: Long)
    /**
     * Display states; the server strings they come from are mapped in statusName.
     */
    enum class Status {
        Pending,
        Accepted,
        Ready,
        Cancelled,
        Missed
    }
    /**
     * At construction status is still null, so the initial value is OnTheWay. The getter reports
     * WaitingAcceptance while pending whatever is stored; the setter stamps arrivedAt only when
     * the section changes to Arrived and no arrival time exists, so a later Left to Arrived keeps
     * the first time.
     */
    var section: Section = if (isPending) { Section.WaitingAcceptance } else { Section.OnTheWay }
        get() {
            if(isPending) {
                return Section.WaitingAcceptance
            }
            else {
                return field
            }
        }
        set(value) {
            if (value != field) {
                if(value == Section.Arrived && arrivedAt == null) {
                    arrivedAt = System.currentTimeMillis() / 1000
                }
            }
            field = value
        }
    /**
     * Names match the wire strings, and toString gives the same text, as userReadyToPickup relies
     * on.
     */
    enum class PickupStatus {
        pickup_not_ready, pickup_shop_ready, pickup_user_ready
    }
    /**
     * The local status changes only after the server confirms, and success receives this instance
     * rather than the order the server returned.
     */
    fun toInProgress(success: (Order) -> Unit, fail: () -> Unit) {
        updateStatus("inprogress", null, {
            status = "inprogress"
            success(this)
        }, fail)
    }
    fun toRejected(reason: String, success: (Order) -> Unit, fail: () -> Unit) {
        updateStatus("cancelled", reason, {
            status = "cancelled"
            success(this)
        }, fail)
    }
    fun toReady(success: (Order) -> Unit, fail: () -> Unit) {
        updateStatus("ready", null, {
            status = "ready"
            success(this)
        }, fail)
    }
    /**
     * Sends the current status unchanged along with pickup_shop_ready and hands back the server's
     * order. The local pickupStatus is left as it was, and success is skipped when the body
     * carries no order.
     */
    fun toPickupShopReady(success: (Order) -> Unit, fail: () -> Unit) {
        val client = ApiInterface.Factory.createAuthorizedClient()
        if (client != null) {
            val req = client.updateOrder(App.currentUser!!.id!!, App.currentBranch?.id!!, id!!, status!!, PickupStatus.pickup_shop_ready)
            if (req != null) {
                req.enqueue(object : HttpResponseHelper<OrderResponse>() {
                    override fun success(call: Call<OrderResponse>, response: Response<OrderResponse>) {
                        super.success(call, response)
                        response.body()?.order?.let { order ->
                            success(order)
                        }
                    }
                    override fun fail(call: Call<OrderResponse>, t: String) {
                        super.fail(call, t)
                        fail()
                    }
                })
            }
        }
    }
    /**
     * This order is not modified; success receives the updated copy from the server.
     */
    fun removeItem(itemId: Long, success: (Order) -> Unit, fail: () -> Unit) {
        val client = ApiInterface.Factory.createAuthorizedClient()
        if (client != null) {
            val req = client.removeMenuItemFromOrder(App.currentUser?.id!!, id!!, itemId)
            if (req != null) {
                req.enqueue(object : HttpResponseHelper<OrderResponse>() {
                    override fun success(call: Call<OrderResponse>, response: Response<OrderResponse>) {
                        super.success(call, response)
                        success(response.body()!!.order!!)
                    }
                    override fun fail(call: Call<OrderResponse>, t: String) {
                        super.fail(call, t)
                        fail()
                    }
                })
            }
        }
    }
    /**
     * The route depends on role. Shop users send their id, branch and current pickupStatus; staff
     * agents use the pickup call for "ready" and the reject call with the reason for "cancelled"
     * and every other status; other users use the agent update. When no request was built nothing
     * happens and neither callback runs.
     */
    private fun updateStatus(status: String, cancellationReason: String? = null, success: (Order) -> Unit, fail: () -> Unit) {
        var req: Call<OrderResponse>? = null
        val client = ApiInterface.Factory.createAuthorizedClient()
        if (App.currentUser?.isShop == true) {
            if (client != null) {
                req = client.updateOrder(App.currentUser?.id!!, App.currentBranch?.id!!, id!!, status, pickupStatus, cancellationReason)
            }
        }
        else if (App.currentUser?.isStaffAgent == true) {
            if (status == "cancelled") {
                req = client?.staffAgentRejectOrder(id!!, cancellationReason)
            }
            else if (status == "ready") {
                req = client?.staffAgentPickupOrder(id!!)
            }
            else {
                req = client?.staffAgentRejectOrder(id!!, cancellationReason)
            }
        }
        else {
            if (client != null) {
                req = client.updateAgentOrder(id!!, status, pickupStatus, cancellationReason)
            }
        }
        if (req != null) {
            req.enqueue(object : HttpResponseHelper<OrderResponse>() {
                override fun success(call: Call<OrderResponse>, response: Response<OrderResponse>) {
                    super.success(call, response)
                    success(response.body()!!.order!!)
                }
                override fun fail(call: Call<OrderResponse>, t: String) {
                    super.fail(call, t)
                    fail()
                }
            })
        }
    }
    // Payments
    fun payIfDeclined(refId: String, processCode: String?, success: () -> Unit, fail: () -> Unit) {
        val finalProcessCode = processCode ?: "ProcessCode"
        val logged = User.currentUser
        if (logged != null) {
            val client = ApiInterface.Factory.createAuthorizedClient(logged.apiToken!!)
            if (client != null) {
                val req = client.payDeclinedOrder(logged.id!!, id!!, refId, finalProcessCode)
                req?.enqueue(object : Callback<EmptyResponse> {
                    override fun onFailure(call: Call<EmptyResponse>, t: Throwable) {
                        fail()
                    }
                    override fun onResponse(call: Call<EmptyResponse>, response: Response<EmptyResponse>) {
                        if (response.code() == 200) {
                            success()
                        } else {
                            fail()
                        }
                    }
                })
            }
        }
    }
    // Re-ordering
    fun reorder(isLoyaltyOrder: Boolean, latitude: Double, longitude: Double, cashAmount: Float?, plateNumber: String, creditCard: Long? = null, transactionId: String? = null, processCode: String? = null, saveCreditCard: Boolean, sponsorId: Long?, walletId: Long?, pickupTimestamp: Long?, promoCode: String? = null, success: () -> Unit, failure: (String) -> Unit) {
        val logged = User.currentUser
        if (logged != null) {
            val client = ApiInterface.Factory.createAuthorizedClient(logged.apiToken!!)
            if (client != null) {
                val req = client.reorder(logged.id!!, id!!, latitude, longitude, cashAmount, plateNumber, isLoyaltyOrder, creditCard, transactionId, processCode, if (saveCreditCard) 1 else 0, walletId, sponsorId, pickupTimestamp, promoCode)
                if (req != null) {
                    req.enqueue(object : HttpResponseHelper<EmptyResponse>() {
                        override fun success(call: Call<EmptyResponse>, response: Response<EmptyResponse>) {
                            super.success(call, response)
                            success()
                        }
                        override fun fail(call: Call<EmptyResponse>, t: String) {
                            super.fail(call, t)
                            failure(t)
                        }
                    })
                }
            }
        }
    }

    // Log transactions
    private fun registerLocationTransaction(status: String) {
        val logged = User.currentUser
        if (logged != null) {
            val client = ApiInterface.Factory.createAuthorizedClient()
            if (client != null) {
                val req = client.createLocationTransaction(logged.id!!, id!!, status)
                req?.enqueue(object : Callback<EmptyResponse> {
                    override fun onResponse(call: Call<EmptyResponse>, response: Response<EmptyResponse>) {}
                    override fun onFailure(call: Call<EmptyResponse>, t: Throwable) {}
                })
            }
        }
    }
    private fun createEnteredTransaction() {
        registerLocationTransaction("entered")
    }
    private fun createLeftTransaction() {
        registerLocationTransaction("left")
    }

     /**
      * latitude, longitude, user_id and orientation are required, and a missing one throws
      * JSONException from the constructor.
      */
     class LocationChange(args: JSONObject) {
        var latitude = 0.0
        var longitude = 0.0
        var duration: Int? = null
        var distance: Int? = null
        var userId: Long
        var orientation: Float = 0f
        init {
            latitude = args.getDouble("latitude")
            longitude = args.getDouble("longitude")
            // Duration arrives in seconds and is cut to whole minutes, so 125 becomes 2.
            if (args.has("duration")) {
                duration = args.getInt("duration") / 60 // Convert to minutes
            }
            if (args.has("distance")) {
                distance = args.getInt("distance")
            }
            // Without a pushed distance it is measured to the current branch location; if that
            // fails, for example with no current branch, the exception is swallowed and distance
            // stays null.
            if (distance == null) {
                try {
                    distance = distance(LatLng(latitude, longitude), App.currentBranch?.location()!!).toInt()
                } catch (e: Exception) {
                }
            }
            // Duration is never left null; a missing value becomes 0.
            if (duration == null) {
                duration = 0
            }
            userId = args.getLong("user_id")
            orientation = args.getDouble("orientation").toFloat()
        }
    }
}
