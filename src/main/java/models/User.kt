/*
 * Holds one account's server fields as Gson-mapped properties and wraps the Retrofit calls made
 * for that account. Instance methods enqueue requests through ApiInterface.Factory clients and, on
 * success, copy the results into App.currentUser and persist it as JSON under "currentUser" in the
 * "user" preferences. The companion reads that JSON back, resolves the current user from memory or
 * storage, and runs login, registration and guest creation. Login, register, createGuest and
 * registerGuest each pass the returned token to createAuthorizedClient before reporting success.
 * Calls that force-unwrap id need a user whose id is set.
 */
package models

import android.content.Context
import co.m4.drivu.DrivuApp
import co.m4.drivu.mLocation
import com.google.gson.Gson
import com.google.gson.annotations.SerializedName
import controllers.DiscoverResponse
import controllers.EmptyResponse
import controllers.ErrorsResponse
import controllers.LoginResponse
import controllers.PagedOrdersResponse
import controllers.UserExtraResponse
import controllers.UserPendingOrdersResponse
import java.io.Serializable
import lib.ApiInterface
import lib.App
import lib.HttpResponseHelper
import lib.PreferenceHelper
import lib.SendVerificationCodeResponse
import lib.Utilities
import lib.isNil
import lib.isNotNil
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Serializable so a user can be passed whole, and open so Shop can extend it; getFromPreferences
 * returns a Shop where a User is expected.
 */
open class User : Serializable {

    /**
     * Every property has an initializer, so the class has a no-argument constructor and Gson keeps
     * these defaults for keys missing from a response.
     */
    @SerializedName("username")      var username: String? = null
    @SerializedName("id")            var id: Long? = null
    @SerializedName("email")         var email: String? = null
    @SerializedName("type")          var type: String? = null
    @SerializedName("token")         var apiToken: String? = null
    @SerializedName("phone_number")  var phoneNumber: String? = null
    /**
     * Defaults to true, so a payload without "first_login" reads as a first login.
     */
    @SerializedName("first_login")   var isFirstLogin = true
    @SerializedName("logo_url")      var logoUrl: String? = null
    @SerializedName("show_payment_notification") var showPaymentNotification = false
    @SerializedName("show_plate_notification")   var showPlateNotification = false
    @SerializedName("wallet_notified")   var walletNotified = false
    var showNewWalletNotification = false
    var showLoyaltyNotification = false
    /**
     * Defaults to true when the key is absent from the JSON.
     */
    @SerializedName("connected")
    var isConnected: Boolean = true
    @SerializedName("rewards_notification") var rewardsNotification = true
    @SerializedName("rewards_new_notification") var rewardsNewNotification = true
    var wallet: Wallet? = null
    @SerializedName("plate_number")  var plateNumber: String? = null
    /**
     * Filled from the "reward" key although the property is named financialStatus.
     */
    @SerializedName("reward")        var financialStatus: RewardPlan.FinancialStatus? = null
    @SerializedName("orders_count")  var ordersCount = 0
    @SerializedName("done_orders_count") var doneOrdersCount = 0
    @SerializedName("branch")        var branch: Branch? = null
    /**
     * Starts empty rather than null; login and update overwrite it from the response's separate
     * branches list.
     */
    @SerializedName("branches")      var branches = arrayListOf<Branch>()

    /**
     * Each check compares the raw type string exactly, so a null or unlisted type makes every one
     * of them false.
     */
    val isUser: Boolean get() = (type == "user")
    val isShop: Boolean get() = (type == "restaurant")
    val isGuest: Boolean get() = (type == "guest")
    val isBranchAgent: Boolean get() = (type == "multi_shop_agent")
    val isStaffAgent: Boolean get() = (type == "staff_agent")
    /**
     * True for "restaurant" and "multi_shop_agent"; false for "staff_agent", which has its own
     * check.
     */
    val isShopOrBranchAgent: Boolean get() = (isShop || isBranchAgent)

    /**
     * Writes the fetched extras into App.currentUser rather than into this instance, then saves
     * it. success runs only when the body has a userExtra and a current user exists; either gap
     * calls fail. If the factory returns no client, no request is made and neither callback runs.
     */
    fun getExtras(success: (UserExtraResponse.UserExtra, User) -> Unit, fail: () -> Unit) {
        ApiInterface.Factory.createAuthorizedClient()?.getCurrentUserExtras()?.enqueue(object : HttpResponseHelper<UserExtraResponse>() {
            override fun success(call: Call<UserExtraResponse>, response: Response<UserExtraResponse>) {
                super.success(call, response)
                response.body()?.userExtra?.let { userExtra ->
                    App.currentUser?.let { currentUser ->
                        currentUser.showPaymentNotification = userExtra.paymentNotification
                        currentUser.showPlateNotification = userExtra.plateNumberNotification
                        currentUser.walletNotified = userExtra.walletNotified
                        currentUser.showNewWalletNotification = userExtra.walletNewNotification
                        currentUser.showLoyaltyNotification = userExtra.loyaltyNewNotification
                        currentUser.rewardsNotification = userExtra.rewardsNotification
                        currentUser.rewardsNewNotification = userExtra.rewardsNewNotification
                        // The wallet is assigned before saving, so the stored copy holds the
                        // new wallet.
                        currentUser.wallet = userExtra.wallet
                        // saveToPreferences also sets App.currentUser to this same object, so the
                        // in-memory and stored copies match before success runs.
                        currentUser.saveToPreferences(DrivuApp.context)
                        success(userExtra, currentUser)
                    } ?: run {
                        fail()
                    }
                } ?: run {
                    fail()
                }
            }

            override fun fail(call: Call<UserExtraResponse>, error: String) {
                super.fail(call, error)
                fail()
            }

        })
    }

    /**
     * Changes only local state and storage; the server is not told.
     */
    fun forceNewWalletNotificationTo(should: Boolean) {
        App.currentUser?.let { currentUser ->
            currentUser.showNewWalletNotification = should
            currentUser.saveToPreferences(DrivuApp.context)
        }
    }

    /**
     * Skips the request when the flag is already false, so a seen screen is not reported twice.
     */
    fun paymentScreenWasSeen() {
        if (showPaymentNotification) updateExtra(paymentSeen = true)
    }

    fun plateNumberNotificationWasSeen() {
        if (showPlateNotification) updateExtra(plateNumberSeen = true)
    }

    /**
     * Unlike the guarded methods around it, this one sends the request every time it is called.
     */
    fun walletWasNotified() = updateExtra(walletNotified = true)

    fun walletScreenWasSeen() = updateExtra(showWalletNotification = false)

    fun loyaltyScreenWasSeen() = updateExtra(showLoyaltyNotification = false)

    /**
     * rewardsNotification holds the onboarding flag, so clearing it stops the onboarding from
     * showing again.
     */
    fun rewardsOnBoardingSeen() {
        if (rewardsNotification) updateExtra(rewardsNotification = false)
    }

    fun rewardsScreenSeen() {
        if (rewardsNewNotification) updateExtra(rewardsNewNotification = false)
    }

    /**
     * Each non-null argument is sent and, once the server accepts it, mirrored onto
     * App.currentUser. paymentSeen and plateNumberSeen are inverted: a true value clears the
     * matching show flag. The others are copied as given. For example, walletScreenWasSeen sends
     * showWalletNotification=false, and on success showNewWalletNotification becomes false.
     * Nothing changes locally on failure.
     */
    private fun updateExtra(
            paymentSeen: Boolean? = null,
        plateNumberSeen: Boolean? = null,
        walletNotified: Boolean? = null,
        showWalletNotification: Boolean? = null,
        showLoyaltyNotification: Boolean? = null,
        rewardsNotification: Boolean? = null,
        rewardsNewNotification: Boolean? = null,
        success: () -> Unit = {},
        fail: () -> Unit = {}
    ) {
        // id!! throws before any request is built if this user has no id.
        ApiInterface.Factory.createAuthorizedClient()?.updateUserExtras(
            id!!,
            paymentSeen,
            plateNumberSeen,
            walletNotified,
            showWalletNotification,
            showLoyaltyNotification,
            rewardsNotification,
            rewardsNewNotification
        )?.enqueue(object : HttpResponseHelper<EmptyResponse>() {
            override fun success(call: Call<EmptyResponse>, response: Response<EmptyResponse>) {
                super.success(call, response)
                App.currentUser?.let { currentUser ->
                    if (paymentSeen == true) currentUser.showPaymentNotification = false
                    if (plateNumberSeen == true) currentUser.showPlateNotification = false
                    walletNotified?.let { currentUser.walletNotified = it }
                    showWalletNotification?.let { currentUser.showNewWalletNotification = it }
                    showLoyaltyNotification?.let { currentUser.showLoyaltyNotification = it }
                    rewardsNotification?.let { currentUser.rewardsNotification = it }
                    rewardsNewNotification?.let { currentUser.rewardsNewNotification = it }
                    currentUser.saveToPreferences(DrivuApp.context)
                }
                // Runs even when there is no current user to update.
                success()
            }

            override fun fail(call: Call<EmptyResponse>, error: String) {
                super.fail(call, error)
                fail()
            }
        })
    }

    /**
     * True only for exactly zero, so a negative count also reads as having ordered before.
     */
    fun didNotOrderBefore(): Boolean { return doneOrdersCount == 0 }

    /**
     * Adds to the local count only. For example, a count of 0 raised by 2 becomes 2, after which
     * didNotOrderBefore returns false. The new value is then saved and this user becomes
     * App.currentUser.
     */
    fun increaseDoneOrdersCountBy(context: Context, number: Int) {
        doneOrdersCount += number
        updateLocalValue(context)
    }

    /**
     * Persists this instance and makes it the global current user, so later getCurrentUser calls
     * see the new count.
     */
    private fun updateLocalValue (context: Context) {
        saveToPreferences(context)
        App.currentUser = this
    }

    /**
     * The code 500 passed to fail is fixed. It is used both for a failed call and for a successful
     * call with an empty body, so it carries no real HTTP status.
     */
    fun getAllPendingOrders(success: (UserPendingOrdersResponse) -> Unit, fail: (failCode: Int) -> Unit) {
        ApiInterface.Factory.createAuthorizedClient()?.getUserPendingOrders(id!!)?.enqueue(object : HttpResponseHelper<UserPendingOrdersResponse>() {
            override fun fail(call: Call<UserPendingOrdersResponse>, error: String) {
                super.fail(call, error)
                fail(500)
            }

            override fun success(call: Call<UserPendingOrdersResponse>, response: Response<UserPendingOrdersResponse>) {
                super.success(call, response)
                response.body()?.let {
                    success(it)
                } ?: run {
                    fail(500)
                }
            }
        })
    }

    /**
     * Sends the token only when id is not nil by isNil, so id!! is reached only after that check.
     * The response is handled by the default HttpResponseHelper with no overrides.
     */
    fun updatePushNotificationToken(token: String) {
        if (!id.isNil()) ApiInterface.Factory.createAuthorizedClient()?.registerPushNotificationToken(id!!, token)?.enqueue(object : HttpResponseHelper<EmptyResponse>() {})
    }

    /**
     * callback runs whether the server logout succeeds or fails, so the caller can always
     * continue. The stored card is destroyed only on success, and the stored user is not removed
     * here; removeAllPreferences does that.
     */
    fun logout(callback: () -> Unit) {
        ApiInterface.Factory.createAuthorizedClient()?.logCurrentUserOut()?.enqueue(object : HttpResponseHelper<EmptyResponse>() {
            override fun success(call: Call<EmptyResponse>, response: Response<EmptyResponse>) {
                super.success(call, response)
                CreditCard.destroy()
                callback()
            }

            override fun fail(call: Call<EmptyResponse>, error: String) {
                super.fail(call, error)
                callback()
            }
        })
    }

    /**
     * Uses a plain Retrofit Callback, so only status 200 counts as success and any other status is
     * parsed as an error body. The updated User comes from the response, gets the response's
     * branches when they are present, and is handed to success without being saved.
     */
    fun update(username: String, email: String, password: String?, phoneNumber: String, success: (user: User) -> Unit, fail: (errors: ArrayList<String>) -> Unit) {
        ApiInterface.Factory.createAuthorizedClient()?.updateUser(id!!, username, email, password, phoneNumber)?.enqueue(object : Callback<LoginResponse> {
            override fun onFailure(call: Call<LoginResponse>, t: Throwable) {
                // The fixed message stands in for transport errors, so the caller always receives
                // at least one error string here.
                fail(arrayListOf("Something went wrong please try again later"))
            }

            override fun onResponse(call: Call<LoginResponse>, response: Response<LoginResponse>) {
                if (response.code() == 200) {
                    val user = response.body()?.user!!
                    if (response.body()?.branches != null) user.branches = response.body()!!.branches
                    success(user)
                } else {
                    fail(ErrorsResponse.getErrors(response.errorBody()!!))
                }
            }
        })
    }

    /**
     * Sets the global user first, then stores the whole object as JSON. Wallet, branches and the
     * unannotated notification flags are stored with it.
     */
    fun saveToPreferences(context: Context) {
        App.currentUser = this
        val editor = PreferenceHelper(context).customPrefs("user").edit()
        editor.putString("currentUser", Gson().toJson(this))
        editor.apply()
    }

    /**
     * Runs only when mLocation is set. The request carries only the id, and success is called only
     * on a successful response. Failure has no callback.
     */
    fun registerLocation(success: () -> Unit) {
        if (mLocation != null) {
            ApiInterface.Factory.createAuthorizedClient()?.registerUserLocation(id!!)?.enqueue(object : HttpResponseHelper<EmptyResponse>() {
                override fun success(call: Call<EmptyResponse>, response: Response<EmptyResponse>) {
                    super.success(call, response)
                    success()
                }
            })
        }
    }

    /**
     * Builds a Shop by converting through JSON. Passing the stored raw JSON keeps keys that Shop
     * maps but User does not. Without it, this object is serialized again and those keys are lost.
     */
    fun toShop(json: String? = null) : Shop {
        val mySelf = json ?: Gson().toJson(this)
        return Gson().fromJson(mySelf, Shop::class.java)
    }

    /**
     * An empty successful body calls neither success nor fail.
     */
    fun getDiscover(page: Int, tagId: Long?, withoutAds: Boolean, success: (DiscoverResponse) -> Unit, fail: () -> Unit) {
        ApiInterface.Factory.createAuthorizedClient()?.getDiscover(page, tagId, withoutAds)?.enqueue(object : HttpResponseHelper<DiscoverResponse>() {
            override fun success(call: Call<DiscoverResponse>, response: Response<DiscoverResponse>) {
                super.success(call, response)
                response.body()?.let { success(it) }
            }

            override fun fail(call: Call<DiscoverResponse>, error: String) {
                super.fail(call, error)
                fail()
            }
        })
    }

    companion object {

        /**
         * Updates only the in-memory and stored current user; no request is sent.
         */
        fun updatePlateNumber(number: String) {
            App.currentUser?.let { currentUser ->
                currentUser.plateNumber = number
                currentUser.saveToPreferences(DrivuApp.context)
            }
        }

        /**
         * Does nothing, calling neither callback, when there is no current user. Otherwise it asks
         * for one page of that user's order history and hands back the orders with the total
         * count.
         */
        fun getCurrentUserPreviousOrders(page: Int, success: (previousOrders: ArrayList<Order>, totalCount: Int) -> Unit, fail: () -> Unit) {
            getCurrentUser()?.let { user ->
                ApiInterface.Factory.createAuthorizedClient()?.getUserOrderHistory(user.id!!, page)?.enqueue(object : HttpResponseHelper<PagedOrdersResponse>() {
                    override fun success(call: Call<PagedOrdersResponse>, response: Response<PagedOrdersResponse>) {
                        super.success(call, response)
                        response.body()?.let {
                            success(it.orders, it.totalCount)
                        } ?: run {
                            fail()
                        }
                    }

                    override fun fail(call: Call<PagedOrdersResponse>, error: String) {
                        super.fail(call, error)
                        fail()
                    }
                })
            }
        }

        /**
         * Removes only the stored JSON. App.currentUser is left as it is, and getCurrentUser
         * checks it first.
         */
        fun removeAllPreferences(context: Context) {
            val editor = PreferenceHelper(context).customPrefs("user").edit()
            editor.remove("currentUser")
            editor.apply()
        }

        /**
         * Returns null when nothing is stored or the stored id is nil. A stored shop is rebuilt as
         * Shop from the same JSON string, so shop-only fields come back.
         */
        private fun getFromPreferences(context: Context) : User? {
            val jsonValue = PreferenceHelper(context).customPrefs("user").getString("currentUser", null) ?: return null
            val user = Gson().fromJson(jsonValue, User::class.java)
            return if (user.id.isNil()) null else {
                if (user.isShop) user.toShop(jsonValue) else user
            }
        }

        /**
         * On 200, the token is registered before success runs, so the callback can make authorized
         * calls right away. The user is not saved here. Branches are copied from the response only
         * for shops.
         */
        fun login(username: String, password: String, success: (user: User) -> Unit, fail: (errors: ArrayList<String>) -> Unit) {
            ApiInterface.Factory.createUnauthorizedClient().login(username, password).enqueue(object : Callback<LoginResponse> {
                override fun onFailure(call: Call<LoginResponse>, t: Throwable) {
                    fail(arrayListOf("Something went wrong please try again later"))
                }

                override fun onResponse(call: Call<LoginResponse>, response: Response<LoginResponse>) {
                    if (response.code() == 200) {
                        val user = response.body()!!.user!!
                        authorizeUser(user)
                        // A card in the login response is created locally alongside the user.
                        if (response.body()?.creditCard != null) CreditCard.create(response.body()?.creditCard!!)
                        if (user.isShop) user.branches = response.body()!!.branches
                        success(user)
                    } else {
                        fail(ErrorsResponse.getErrors(response.errorBody()!!))
                    }
                }
            })
        }

        /**
         * user.apiToken!! throws if the response had no token. The client returned by the factory
         * is not kept here.
         */
        private fun authorizeUser(user: User) {
            ApiInterface.Factory.createAuthorizedClient(user.apiToken!!)
        }

        @get:JvmName("currentUserOrNull")
        val currentUser: User? get() = getCurrentUser()

        /**
         * Prefers the in-memory user when its id is set and otherwise falls back to storage. Any
         * exception, such as stored JSON that Gson cannot parse, yields null.
         */
        fun getCurrentUser() : User? {
            return try { if (isNotNil(App.currentUser?.id)) App.currentUser else getFromPreferences(DrivuApp.context) } catch (ex: Exception) { null }
        }

        /**
         * Loads whatever is stored, possibly null, into the global slot; it is meant for startup
         * with the given context.
         */
        fun initializeCurrentUser(context: Context) {
            App.currentUser = getFromPreferences(context)
        }

        /**
         * errors starts empty, so a transport failure, or an error body that cannot be parsed,
         * reports an empty list. Unlike login, no credit card or branches are read from the
         * response.
         */
        fun register(username: String, password: String, email: String, plateNumber: String, phoneNumber: String, verificationCode: String, success: (user: User) -> Unit, fail: (errors: ArrayList<String>) -> Unit) {
            ApiInterface.Factory.createUnauthorizedClient()
                .registerNewUser(username, password, email, phoneNumber, plateNumber, verificationCode)
                .enqueue(object : Callback<LoginResponse> {

                    // Lives on the callback object, so the list filled in onResponse is the one
                    // passed to fail.
                    var errors = arrayListOf<String>()

                    override fun onFailure(call: Call<LoginResponse>, t: Throwable) {
                        fail(errors)
                    }

                    override fun onResponse(call: Call<LoginResponse>, response: Response<LoginResponse>) {
                        if (response.code() == 200) {
                            val user = response.body()?.user!!
                            authorizeUser(user)
                            success(user)
                        } else {
                            try { errors = ErrorsResponse.getErrors(response.errorBody()!!) } catch (ignore: Exception) {}
                            fail(errors)
                        }
                    }
                })
        }

        /**
         * The request carries Utilities.encryptedTimeStamp() and no credentials. A non-200
         * response or a transport failure calls fail with no details.
         */
        fun createGuest(success: (user: User) -> Unit, fail: () -> Unit) {
            ApiInterface.Factory.createUnauthorizedClient().createGuest(Utilities.encryptedTimeStamp()).enqueue(object : Callback<LoginResponse> {
                override fun onFailure(call: Call<LoginResponse>, t: Throwable) { fail() }

                override fun onResponse(call: Call<LoginResponse>, response: Response<LoginResponse>) {
                    if (response.code() == 200) {
                        val user = response.body()?.user!!
                        authorizeUser(user)
                        success(user)
                    } else {
                        fail()
                    }
                }

            })
        }

        /**
         * Any server failure, not only a rejected number, reports false. If no authorized client
         * exists, done is never called.
         */
        fun isValidPhoneNumber(number: String, done: (isValid: Boolean) -> Unit) {
            ApiInterface.Factory.createAuthorizedClient()?.validatePhoneNumber(number)?.enqueue(object : HttpResponseHelper<EmptyResponse>() {
                override fun success(call: Call<EmptyResponse>, response: Response<EmptyResponse>) {
                    super.success(call, response)
                    done(true)
                }

                override fun fail(call: Call<EmptyResponse>, error: String) {
                    super.fail(call, error)
                    done(false)
                }
            })
        }

        /**
         * Reports only success or failure; the response body is not read.
         */
        fun isValidVerificationCode(code: String, done: (isValid: Boolean) -> Unit) {
            ApiInterface.Factory.createAuthorizedClient()?.sendVerificationCode(code)?.enqueue(object : HttpResponseHelper<EmptyResponse>() {
                override fun success(call: Call<EmptyResponse>, response: Response<EmptyResponse>) {
                    super.success(call, response)
                    done(true)
                }

                override fun fail(call: Call<EmptyResponse>, error: String) {
                    super.fail(call, error)
                    done(false)
                }
            })
        }

        /**
         * An empty successful body is reported with a fixed message, while a failed call passes on
         * the helper's own error text.
         */
        fun requestVerificationCode(phoneNumber: String, success: (verificationCode: SendVerificationCodeResponse) -> Unit, fail: (error: String) -> Unit) {
            ApiInterface.Factory.createAuthorizedClient()?.requestVerificationCode(phoneNumber)?.enqueue(object : HttpResponseHelper<SendVerificationCodeResponse>() {
                override fun success(call: Call<SendVerificationCodeResponse>, response: Response<SendVerificationCodeResponse>) {
                    super.success(call, response)
                    response.body()?.let {
                        success(it)
                    } ?: run {
                        fail("Something went wrong")
                    }
                }

                override fun fail(call: Call<SendVerificationCodeResponse>, error: String) {
                    super.fail(call, error)
                    fail(error)
                }
            })
        }

        /**
         * Upgrades the current guest, identified by its id, to a full account. The account passed
         * to success is a new User from the response. Nothing happens when there is no current
         * user.
         */
        fun registerGuest(email: String, username: String, password: String, plateNumber: String, phoneNumber: String, success: (user: User) -> Unit, fail: (errors: ArrayList<String>) -> Unit) {
            getCurrentUser()?.let { user ->
                ApiInterface.Factory.createAuthorizedClient()?.registerCurrentGuest(user.id!!, email, password, username, plateNumber, phoneNumber)
                    ?.enqueue(object : Callback<LoginResponse> {
                        // Same error handling as register: an empty list unless the error body
                        // parses.
                        var errors = arrayListOf<String>()

                        override fun onFailure(call: Call<LoginResponse>, t: Throwable) { fail(errors) }

                        override fun onResponse(call: Call<LoginResponse>, response: Response<LoginResponse>) {
                            if (response.code() == 200) {
                                val registeredUser = response.body()?.user!!
                                // The new account's token replaces the guest's before success
                                // runs.
                                authorizeUser(registeredUser)
                                success(registeredUser)
                            } else {
                                try { errors = ErrorsResponse.getErrors(response.errorBody()!!) } catch (ignore: Exception) {}
                                fail(errors)
                            }
                        }
                    })
            }
        }
    }
}
