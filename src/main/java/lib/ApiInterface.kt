/*
 * Declares the back end's HTTP calls for Retrofit, and its companion builds the clients that carry
 * them. Calling a method only describes a request: it returns a Call that sends nothing until
 * execute or enqueue. A Call runs once, so a retry needs clone. Gson parses each answer into the
 * named type, and several types are shared by endpoints that answer in the same shape. The Factory
 * caches one authorized client keyed on token and base URL, while unauthorized and place-search
 * clients are built anew on each request.
 */
package lib

import android.os.Handler
import android.os.Looper
import controllers.BranchAgentBranchesResponse
import controllers.BranchOrderHistoryResponse
import controllers.BranchResponse
import controllers.BranchStats
import controllers.CategoriesResponse
import controllers.ConfigurationsResponse
import controllers.CountriesResponse
import controllers.CreditCardResponse
import controllers.DiscoverResponse
import controllers.EmptyResponse
import controllers.LoginResponse
import controllers.LoyaltyBranchesResponse
import controllers.Navigation
import controllers.NewOrderResponse
import controllers.OrderPreparationResponse
import controllers.OrderResponse
import controllers.PagedOrdersResponse
import controllers.ParkingStatusResponse
import controllers.ParkingsResponse
import controllers.PlateNumberResponse
import controllers.PredictionResponse
import controllers.RecommendationsResponse
import controllers.SearchResponse
import controllers.ShopOrdersResponse
import controllers.StatesResponse
import controllers.TagsResponse
import controllers.TrainingToolsResponse
import controllers.TrendingItemsResponse
import controllers.UserBranchesResponse
import controllers.UserCategoriesResponse
import controllers.UserExtraResponse
import controllers.UserMenuItemsResponse
import controllers.UserPendingOrdersResponse
import controllers.UserValidationResponse
import controllers.WalletRefundsResponse
import controllers.WalletTransactionsResponse
import controllers.WalletValuesResponse
import models.AdvertisementsResponse
import models.Announcement
import models.BookmarkFolder
import models.BookmarksResponse
import models.Contact
import models.Gift
import models.GooglePlace
import models.Order
import models.ParkingRequest
import models.PeakTime
import models.Questionnaire
import models.RewardPlan
import models.ShopMessage
import models.ShopSales
import models.Tip
import models.User
import okhttp3.OkHttpClient
import org.json.JSONObject
import retrofit2.Call
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.http.DELETE
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Query

/**
 * The back end's API under Config.apiUrl. Reads are GET with query parameters, writes POST or PUT
 * with form fields, removals DELETE with query parameters; the verb and the path name one method.
 * A list of JSONObject is sent as a repeated field, each element as its JSON text. Null arguments
 * are left out.
 */
internal interface ApiInterface {

    // Session and registration

    @FormUrlEncoded
    @POST("users/login")
    fun login(@Field("username") username: String, @Field("password") password: String): Call<LoginResponse>

    /**
     * Shares LoginResponse with login and the other account calls. All six fields are non-null, so
     * each is always sent.
     */
    @FormUrlEncoded
    @POST("users")
    fun registerNewUser(@Field("username") username: String, @Field("password") password: String, @Field("email") email: String,
                        @Field("phone_number") phoneNumber: String, @Field("plate_number") plateNumber: String,
                        @Field("verification_code") verificationCode: String): Call<LoginResponse>

    /**
     * The single argument goes out under the form field timestamp, and the answer is parsed like a
     * login.
     */
    @FormUrlEncoded
    @POST("guests")
    fun createGuest(@Field("timestamp") encryptedTimestamp: String): Call<LoginResponse>

    /**
     * Uses the same fields as registerNewUser, minus the verification code and plus user_id.
     */
    @FormUrlEncoded
    @POST("guests/register")
    fun registerCurrentGuest(@Field("user_id") userId: Long, @Field("email") email: String, @Field("password") password: String,
                             @Field("username") username: String, @Field("plate_number") plateNumber: String,
                             @Field("phone_number") phoneNumber: String): Call<LoginResponse>

    /**
     * phoneNumber and plateNumber are optional here, unlike in registerNewUser.
     */
    @FormUrlEncoded
    @POST("users/validate")
    fun validateUserRegistrationInfo(@Field("username") username: String, @Field("password") password: String, @Field("email") email: String,
                                     @Field("phone_number") phoneNumber: String?, @Field("plate_number") plateNumber: String?): Call<UserValidationResponse>

    /**
     * Takes only a username, yet the answer is parsed as a LoginResponse.
     */
    @FormUrlEncoded
    @POST("users/password")
    fun requestNewPassword(@Field("username") username: String): Call<LoginResponse>

    /**
     * A GET with the number as a query value, answered with EmptyResponse.
     */
    @GET("phone_numbers/validate")
    fun validatePhoneNumber(@Query("number") number: String): Call<EmptyResponse>

    /**
     * The only call answered with SendVerificationCodeResponse.
     */
    @FormUrlEncoded
    @POST("phone_numbers/verification_code")
    fun requestVerificationCode(@Field("phone_number") phoneNumber: String): Call<SendVerificationCodeResponse>

    /**
     * Sends only the code, with no phone number or user id in the form.
     */
    @FormUrlEncoded
    @POST("phone_numbers/verify")
    fun sendVerificationCode(@Field("code") code: String): Call<EmptyResponse>

    /**
     * Has no query and no body. An authorized client adds only its Authorization header.
     */
    @DELETE("users/session")
    fun logCurrentUserOut(): Call<EmptyResponse>

    /**
     * A PUT on the same users path that registerNewUser POSTs to. password is the only optional
     * field.
     */
    @FormUrlEncoded
    @PUT("users")
    fun updateUser(@Field("user_id") userId: Long, @Field("username") username: String, @Field("email") email: String,
                   @Field("password") password: String?, @Field("phone_number") phoneNumber: String): Call<LoginResponse>

    /**
     * GET and DELETE on web/login both answer with DrivuAuthentication.
     */
    @GET("web/login")
    fun getLoginUrl(): Call<DrivuAuthentication>

    @DELETE("web/login")
    fun webLogout(): Call<DrivuAuthentication>

    @GET("countries")
    fun getCountries(): Call<CountriesResponse>

    // Profile, device, push

    @GET("users/extras")
    fun getCurrentUserExtras(): Call<UserExtraResponse>

    /**
     * Every flag is optional. A call with paymentSeen true and the rest null sends only user_id
     * and payment_seen=true.
     */
    @FormUrlEncoded
    @PUT("users/extras")
    fun updateUserExtras(@Field("user_id") userId: Long, @Field("payment_seen") paymentSeen: Boolean?,
                         @Field("plate_number_seen") plateNumberSeen: Boolean?, @Field("wallet_notified") walletNotified: Boolean?,
                         @Field("show_wallet_notification") showWalletNotification: Boolean?,
                         @Field("show_loyalty_notification") showLoyaltyNotification: Boolean?,
                         @Field("rewards_notification") rewardsNotification: Boolean?,
                         @Field("rewards_new_notification") rewardsNewNotification: Boolean?): Call<EmptyResponse>

    @FormUrlEncoded
    @POST("users/push_token")
    fun registerPushNotificationToken(@Field("user_id") userId: Long, @Field("token") token: String): Call<EmptyResponse>

    /**
     * Booleans go out as the text true or false, for example notifications_enabled=false.
     */
    @FormUrlEncoded
    @POST("devices")
    fun registerDevice(@Field("user_id") userId: Long, @Field("network") network: String,
                       @Field("notifications_enabled") notificationsEnabled: Boolean, @Field("location_enabled") locationEnabled: Boolean,
                       @Field("has_user") hasUser: Boolean): Call<EmptyResponse>

    /**
     * Carries only user_id; no coordinates are in the form.
     */
    @FormUrlEncoded
    @POST("users/location")
    fun registerUserLocation(@Field("user_id") userId: Long): Call<EmptyResponse>

    // Discovery and search

    @GET("discover")
    fun getDiscover(@Query("page") page: Int, @Query("tag_id") tagId: Long?, @Query("without_ads") withoutAds: Boolean): Call<DiscoverResponse>

    /**
     * Doubles are sent through toString, so latitude 1.5 becomes latitude=1.5. tagId and cityName
     * are optional, while key is always sent.
     */
    @GET("branches/search")
    fun getBranchesBy(@Query("user_id") userId: Long, @Query("page") page: Int, @Query("key") key: String,
                      @Query("latitude") latitude: Double, @Query("longitude") longitude: Double,
                      @Query("tag_id") tagId: Long?, @Query("city_name") cityName: String?): Call<SearchResponse>

    /**
     * type is optional. SearchResponse is shared with getBranchesBy and getShopBranches.
     */
    @GET("search")
    fun search(@Query("page") page: Int, @Query("term") term: String, @Query("type") type: String?): Call<SearchResponse>

    /**
     * All seven values are optional, and the two gift ids default to null for Kotlin callers that
     * omit them. With only id set, the query holds just id.
     */
    @GET("branches/categories")
    fun branchCategories(@Query("id") id: Long?, @Query("shop_name") shopName: String?, @Query("branch_name") branchName: String?,
                         @Query("item_name") itemName: String?, @Query("ad_id") adId: Long?,
                         @Query("loyalty_gift_id") loyaltyGiftId: Long? = null,
                         @Query("branch_gift_id") branchGiftId: Long? = null): Call<UserCategoriesResponse>

    /**
     * userId may be null, while lastSeen is always sent.
     */
    @GET("branches")
    fun getAllBranchesForUser(@Query("user_id") userId: Long?, @Query("last_seen") lastSeen: Long): Call<UserBranchesResponse>

    @GET("tags")
    fun getAllTags(@Query("id") id: Long, @Query("mode") mode: String): Call<TagsResponse>

    /**
     * city is optional; latitude and longitude are always sent.
     */
    @GET("predictions")
    fun getPredictions(@Query("latitude") latitude: Double, @Query("longitude") longitude: Double,
                       @Query("city") city: String?): Call<PredictionResponse>

    @GET("items/trending")
    fun getTrendingItems(): Call<TrendingItemsResponse>

    /**
     * name and placeId are optional, while the coordinates and source are required. The answer is
     * parsed into the nested GooglePlace.Market.Response.
     */
    @FormUrlEncoded
    @POST("shops/suggestions")
    fun suggestShop(@Field("user_id") userId: Long, @Field("name") name: String?, @Field("latitude") latitude: Double,
                    @Field("longitude") longitude: Double, @Field("place_id") placeId: String?,
                    @Field("source") source: String): Call<GooglePlace.Market.Response>

    // Customer menu

    @GET("categories/items")
    fun getMenuItemsForCategory(@Query("user_id") userId: Long, @Query("branch_id") branchId: Long,
                                @Query("category_id") categoryId: Long, @Query("page") page: Int): Call<UserMenuItemsResponse>

    /**
     * All three ids are required query values.
     */
    @GET("items/recommendations")
    fun getItemRecommendations(@Query("user_id") userId: Long, @Query("branch_id") branchId: Long,
                               @Query("item_id") itemId: Long): Call<RecommendationsResponse>

    /**
     * Shares UserMenuItemsResponse with getMenuItemsForCategory and getBranchItems.
     */
    @GET("items")
    fun getRemoteItems(@Query("user_id") userId: Long, @Query("branch_id") branchId: Long, @Query("page") page: Int,
                       @Query("last_seen") lastSeen: Long): Call<UserMenuItemsResponse>

    // Customer orders, tips, navigation

    @FormUrlEncoded
    @POST("orders/prepare")
    fun prepareForOrder(@Field("user_id") userId: Long, @Field("branch_id") branchId: Long, @Field("latitude") latitude: Double,
                        @Field("longitude") longitude: Double, @Field("order_id") orderId: Long?,
                        @Field("items") items: ArrayList<JSONObject>?, @Field("gift_id") giftId: Long?,
                        @Field("gift_recipients") giftRecipients: ArrayList<JSONObject>?,
                        @Field("promo_code") promoCode: String?): Call<OrderPreparationResponse>

    /**
     * total is a Double and advertisementId is required. An empty items list adds no items field
     * to the form.
     */
    @FormUrlEncoded
    @POST("cart/validate")
    fun validateCart(@Field("total") total: Double, @Field("advertisement_id") advertisementId: Long,
                     @Field("items") items: ArrayList<JSONObject>): Call<EmptyResponse>

    /**
     * isCreditCard is an Int, so the flag goes out as a number such as 1 rather than true.
     * cashAmount is a Float and is sent as text such as 12.5. items is required, giftRecipients is
     * optional, and NewOrderResponse is shared with staffAgentPostNewOrder.
     */
    @FormUrlEncoded
    @POST("orders")
    fun postNewOrder(@Field("user_id") userId: Long, @Field("branch_id") branchId: Long, @Field("latitude") latitude: Double,
                     @Field("longitude") longitude: Double, @Field("cash_amount") cashAmount: Float?,
                     @Field("plate_number") plateNumber: String, @Field("is_loyalty_order") isLoyaltyOrder: Boolean,
                     @Field("card_id") cardId: Long?, @Field("transaction_id") transactionId: String?,
                     @Field("process_code") processCode: String?, @Field("is_credit_card") isCreditCard: Int,
                     @Field("sponsor_id") sponsorId: Long?, @Field("source") source: String,
                     @Field("search_term") searchTerm: String?, @Field("wallet_id") walletId: Long?,
                     @Field("pickup_time") pickupTime: Long?, @Field("ad_item_id") adItemId: Long?,
                     @Field("promo_code") promoCode: String?, @Field("gift_recipients") giftRecipients: ArrayList<JSONObject>?,
                     @Field("items") items: ArrayList<JSONObject>): Call<NewOrderResponse>

    /**
     * Takes the same payment fields as postNewOrder but no items, source or search term. It is
     * answered with EmptyResponse.
     */
    @FormUrlEncoded
    @POST("orders/reorder")
    fun reorder(@Field("user_id") userId: Long, @Field("order_id") orderId: Long, @Field("latitude") latitude: Double,
                @Field("longitude") longitude: Double, @Field("cash_amount") cashAmount: Float?,
                @Field("plate_number") plateNumber: String, @Field("is_loyalty_order") isLoyaltyOrder: Boolean,
                @Field("card_id") cardId: Long?, @Field("transaction_id") transactionId: String?,
                @Field("process_code") processCode: String?, @Field("is_credit_card") isCreditCard: Int,
                @Field("wallet_id") walletId: Long?, @Field("sponsor_id") sponsorId: Long?,
                @Field("pickup_time") pickupTime: Long?, @Field("promo_code") promoCode: String?): Call<EmptyResponse>

    /**
     * Fetches one page of history per call.
     */
    @GET("orders/history")
    fun getUserOrderHistory(@Query("user_id") userId: Long, @Query("page") page: Int): Call<PagedOrdersResponse>

    @GET("orders/pending")
    fun getUserPendingOrders(@Query("user_id") userId: Long): Call<UserPendingOrdersResponse>

    /**
     * OrderResponse is shared with the shop, agent and staff order calls.
     */
    @GET("orders/previous")
    fun getUserPreviousOrder(@Query("user_id") userId: Long, @Query("order_id") orderId: Long): Call<OrderResponse>

    /**
     * pickupStatus here is a plain String, unlike the Order.PickupStatus enum that updateOrder
     * takes.
     */
    @FormUrlEncoded
    @PUT("orders/pickup_status")
    fun userUpdateOrder(@Field("user_id") userId: Long, @Field("order_id") orderId: Long,
                        @Field("pickup_status") pickupStatus: String): Call<EmptyResponse>

    @FormUrlEncoded
    @POST("orders/pay_declined")
    fun payDeclinedOrder(@Field("user_id") userId: Long, @Field("order_id") orderId: Long, @Field("ref_id") refId: String,
                         @Field("process_code") processCode: String): Call<EmptyResponse>

    /**
     * status is free text and is sent as given.
     */
    @FormUrlEncoded
    @POST("orders/location_transactions")
    fun createLocationTransaction(@Field("user_id") userId: Long, @Field("order_id") orderId: Long,
                                  @Field("status") status: String): Call<EmptyResponse>

    /**
     * origin and destination are required strings, sent as query values next to user_id.
     */
    @GET("navigation")
    fun getNavigation(@Query("user_id") userId: Long, @Query("origin") origin: String,
                      @Query("destination") destination: String): Call<Navigation>

    @FormUrlEncoded
    @POST("orders/contact_admin")
    fun contactAdmin(@Field("user_id") userId: Long, @Field("order_id") orderId: Long, @Field("email") email: String,
                     @Field("phone") phone: String, @Field("message") message: String): Call<EmptyResponse>

    /**
     * The Tip answer type is shared with postTip.
     */
    @GET("tips/form")
    fun tipForm(@Query("id") id: Long): Call<Tip>

    /**
     * value is a Double. reuseID, card_ref_id and wallet_id are optional, so a call with all three
     * null sends only id and value.
     */
    @FormUrlEncoded
    @POST("tips")
    fun postTip(@Field("id") id: Long, @Field("value") value: Double, @Field("reuse_id") reuseID: Long?,
                @Field("card_ref_id") card_ref_id: String?, @Field("wallet_id") wallet_id: Long?): Call<Tip>

    // Shop (restaurant)

    @GET("shop/orders")
    fun getShopPendingOrders(): Call<ShopOrdersResponse>

    /**
     * All three ids go in the query. The same shop/order path takes updateOrder's PUT.
     */
    @GET("shop/order")
    fun getOrderById(@Query("user_id") userId: Long, @Query("branch_id") branchId: Long, @Query("order_id") orderId: Long): Call<OrderResponse>

    /**
     * Retrofit turns the Order.PickupStatus enum into text with toString, since the Gson factory
     * adds no string converter. cancellationReason defaults to null.
     */
    @FormUrlEncoded
    @PUT("shop/order")
    fun updateOrder(@Field("user_id") userId: Long, @Field("branch_id") branchId: Long, @Field("order_id") orderId: Long,
                    @Field("status") status: String, @Field("pickup_status") pickupStatus: Order.PickupStatus,
                    @Field("cancellation_reason") cancellationReason: String? = null): Call<OrderResponse>

    /**
     * A DELETE with the ids as query values, answered with OrderResponse.
     */
    @DELETE("shop/order/item")
    fun removeMenuItemFromOrder(@Query("user_id") userId: Long, @Query("order_id") orderId: Long,
                                @Query("item_id") itemId: Long): Call<OrderResponse>

    /**
     * BranchOrderHistoryResponse is shared with the agent and staff history calls.
     */
    @GET("shop/orders/history")
    fun getBranchPreviousOrder(@Query("user_id") userId: Long, @Query("branch_id") branchId: Long,
                               @Query("page") page: Int): Call<BranchOrderHistoryResponse>

    @GET("shop/stats")
    fun getShopStats(): Call<BranchStats>

    @GET("shop/sales")
    fun getBranchSalesStats(): Call<ShopSales>

    /**
     * isActive and isBusy are required Booleans; offlineReason and peakTimeId are optional.
     */
    @FormUrlEncoded
    @PUT("shop/branch")
    fun updateShopBranch(@Field("user_id") userId: Long, @Field("branch_id") branchId: Long, @Field("is_active") isActive: Boolean,
                         @Field("offline_reason") offlineReason: String?, @Field("is_busy") isBusy: Boolean,
                         @Field("peak_time_id") peakTimeId: Long?): Call<EmptyResponse>

    /**
     * A GET on the path that updateShopBranch PUTs to.
     */
    @GET("shop/branch")
    fun loadCurrentBranch(@Query("user_id") userId: Long, @Query("branch_id") branchId: Long): Call<BranchResponse>

    @GET("shop/peak_times")
    fun peakTimes(): Call<PeakTime.Response>

    @FormUrlEncoded
    @POST("shop/contact_us")
    fun createContactUs(@Field("shop_id") shopId: Long, @Field("number") number: String, @Field("name") name: String): Call<EmptyResponse>

    @GET("shop/training_tools")
    fun getTrainingTools(): Call<TrainingToolsResponse>

    /**
     * Reuses SearchResponse for the branches of one shop id.
     */
    @GET("shop/branches")
    fun getShopBranches(@Query("shop_id") shopId: Long): Call<SearchResponse>

    /**
     * shopMessagesForm reads the same path with GET.
     */
    @FormUrlEncoded
    @POST("shop/messages")
    fun postShopMessage(@Field("order_id") orderId: Long, @Field("message_id") messageId: Long): Call<EmptyResponse>

    @GET("shop/messages")
    fun shopMessagesForm(@Query("order_id") orderId: Long): Call<ShopMessage>

    // Menu management (shop and branch agent)

    @GET("shop/items")
    fun getBranchItems(@Query("user_id") userId: Long, @Query("branch_id") branchId: Long, @Query("category_id") categoryId: Long,
                       @Query("page") page: Int, @Query("term") term: String?): Call<UserMenuItemsResponse>

    /**
     * A PUT on the path that getBranchItems reads and createAnItem POSTs to.
     */
    @FormUrlEncoded
    @PUT("shop/items")
    fun updateMenuItem(@Field("user_id") userId: Long, @Field("branch_id") branchId: Long, @Field("item_id") itemId: Long,
                       @Field("is_active") isActive: Boolean): Call<EmptyResponse>

    /**
     * The agent form carries only the item id and the flag, with no user or branch id.
     */
    @FormUrlEncoded
    @PUT("agent/items")
    fun updateAgentMenuItem(@Field("item_id") itemId: Long, @Field("is_active") isActive: Boolean): Call<EmptyResponse>

    @FormUrlEncoded
    @PUT("shop/sub_extras")
    fun updateSubExtra(@Field("user_id") userId: Long, @Field("branch_id") branchId: Long, @Field("item_id") itemId: Long,
                       @Field("extra_id") extraId: Long, @Field("sub_extra_id") subExtraId: Long,
                       @Field("is_active") isActive: Boolean): Call<EmptyResponse>

    /**
     * Sends only sub_extra_id and the flag, unlike updateSubExtra.
     */
    @FormUrlEncoded
    @PUT("agent/sub_extras")
    fun updateAgentSubExtra(@Field("sub_extra_id") subExtraId: Long, @Field("is_active") isActive: Boolean): Call<EmptyResponse>

    /**
     * An empty changes list sends only user_id and branch_id.
     */
    @FormUrlEncoded
    @PUT("shop/items/batch")
    fun shopMultiUpdateItems(@Field("user_id") userId: Long, @Field("branch_id") branchId: Long,
                             @Field("changes") changes: ArrayList<JSONObject>): Call<EmptyResponse>

    /**
     * price is a Double; description, categoryId and categoryName are optional.
     */
    @FormUrlEncoded
    @POST("shop/items")
    fun createAnItem(@Field("user_id") userId: Long, @Field("branch_id") branchId: Long, @Field("name") name: String,
                     @Field("price") price: Double, @Field("description") description: String?,
                     @Field("category_id") categoryId: Long?, @Field("category_name") categoryName: String?): Call<EmptyResponse>

    /**
     * Answered with CategoriesResponse rather than EmptyResponse.
     */
    @FormUrlEncoded
    @POST("shop/categories")
    fun createCategory(@Field("user_id") userId: Long, @Field("branch_id") branchId: Long,
                       @Field("name") name: String): Call<CategoriesResponse>

    // Branch agent

    @GET("agent/branches")
    fun getBranchAgentBranches(): Call<BranchAgentBranchesResponse>

    /**
     * Shares ShopOrdersResponse with getShopPendingOrders and staffAgentOrders.
     */
    @GET("agent/orders")
    fun getBranchAgentOrders(): Call<ShopOrdersResponse>

    @GET("agent/orders/history")
    fun getBranchAgentPreviousOrder(@Query("page") page: Int): Call<BranchOrderHistoryResponse>

    /**
     * Both fields are optional, so a call with both null sends an empty form.
     */
    @FormUrlEncoded
    @PUT("agent/branches")
    fun updateAgentBranches(@Field("is_active") isActive: Boolean?, @Field("offline_reason") offlineReason: String?): Call<BranchAgentBranchesResponse>

    /**
     * awayTime is an optional Int, while isActive and isBusy are required.
     */
    @FormUrlEncoded
    @PUT("agent/branch")
    fun updateAgentBranch(@Field("branch_id") branchId: Long, @Field("is_active") isActive: Boolean,
                          @Field("offline_reason") offlineReason: String?, @Field("is_busy") isBusy: Boolean,
                          @Field("away_time") awayTime: Int?): Call<EmptyResponse>

    @GET("agent/order")
    fun getAgentOrder(@Query("order_id") orderId: Long): Call<OrderResponse>

    /**
     * Works like updateOrder but without user and branch ids. cancellationReason has no default,
     * so callers must pass it, even as null.
     */
    @FormUrlEncoded
    @PUT("agent/order")
    fun updateAgentOrder(@Field("order_id") orderId: Long, @Field("status") status: String,
                         @Field("pickup_status") pickupStatus: Order.PickupStatus,
                         @Field("cancellation_reason") cancellationReason: String?): Call<OrderResponse>

    // Staff agent

    @GET("staff/branches")
    fun staffAgentBranches(): Call<UserCategoriesResponse>

    @GET("staff/orders")
    fun staffAgentOrders(): Call<ShopOrdersResponse>

    @GET("staff/orders/history")
    fun staffAgentOrdersHistory(@Query("page") page: Int): Call<BranchOrderHistoryResponse>

    /**
     * With items null, the form has no fields at all.
     */
    @FormUrlEncoded
    @POST("staff/orders/prepare")
    fun staffAgentPrepareOrder(@Field("items") items: ArrayList<JSONObject>?): Call<OrderPreparationResponse>

    /**
     * cashAmount is an optional Float; the other three fields are required.
     */
    @FormUrlEncoded
    @POST("staff/orders")
    fun staffAgentPostNewOrder(@Field("branch_id") branchId: Long, @Field("cash_amount") cashAmount: Float?,
                               @Field("plate_number") plateNumber: String,
                               @Field("items") items: ArrayList<JSONObject>): Call<NewOrderResponse>

    @FormUrlEncoded
    @PUT("staff/order/reject")
    fun staffAgentRejectOrder(@Field("order_id") orderId: Long, @Field("reason") reason: String?): Call<OrderResponse>

    @FormUrlEncoded
    @PUT("staff/order/pickup")
    fun staffAgentPickupOrder(@Field("order_id") orderId: Long): Call<OrderResponse>

    // Wallet, payments, cards

    @FormUrlEncoded
    @POST("wallet/charge")
    fun chargeWallet(@Field("user_id") userId: Long, @Field("amount") amount: Double, @Field("ref_id") refId: String?,
                     @Field("card_id") cardId: Long?): Call<EmptyResponse>

    /**
     * amount is an Int, so 100 goes out as amount=100. The answer is parsed as a RewardPlan.
     */
    @FormUrlEncoded
    @POST("wallet/exchange")
    fun exchangeCoins(@Field("amount") amount: Int): Call<RewardPlan>

    /**
     * Sends the amount as a Double query value, so 25.0 becomes amount=25.0.
     */
    @GET("wallet/top_up/validate")
    fun isValidTopUp(@Query("user_id") userId: Long, @Query("amount") amount: Double): Call<EmptyResponse>

    /**
     * Shares WalletTransactionsResponse and its parameters with getCoinsTransaction.
     */
    @GET("wallet/transactions")
    fun getWalletTransactions(@Query("user_id") userId: Long, @Query("page") page: Int): Call<WalletTransactionsResponse>

    @GET("wallet/coins")
    fun getCoinsTransaction(@Query("user_id") userId: Long, @Query("page") page: Int): Call<WalletTransactionsResponse>

    @GET("wallet/amounts")
    fun getWalletAmounts(@Query("user_id") userId: Long): Call<WalletValuesResponse>

    /**
     * GET and DELETE share the wallet/refunds path.
     */
    @GET("wallet/refunds")
    fun getWalletRefund(): Call<WalletRefundsResponse>

    @DELETE("wallet/refunds")
    fun deleteWalletRefund(@Query("refund_id") refundId: Long): Call<EmptyResponse>

    /**
     * All four credit_cards calls answer with CreditCardResponse.
     */
    @GET("credit_cards")
    fun getAllCreditCards(): Call<CreditCardResponse>

    /**
     * All five fields are required, with refund sent as true or false.
     */
    @FormUrlEncoded
    @POST("credit_cards")
    fun postCreditCard(@Field("user_id") userId: Long, @Field("number") number: String, @Field("type") type: String,
                       @Field("ref_id") refId: String, @Field("refund") refund: Boolean): Call<CreditCardResponse>

    @FormUrlEncoded
    @PUT("credit_cards")
    fun updateCreditCard(@Field("user_id") userId: Long, @Field("card_id") cardId: Long,
                         @Field("in_use") inUse: Boolean): Call<CreditCardResponse>

    /**
     * A DELETE with both ids as query values.
     */
    @DELETE("credit_cards")
    fun destroyCreditCard(@Query("user_id") userId: Long, @Query("card_id") cardId: Long): Call<CreditCardResponse>

    @GET("configurations")
    fun getConfigurations(@Query("user_id") userId: Long): Call<ConfigurationsResponse>

    // Rewards and loyalty

    @GET("rewards")
    fun rewards(@Query("page") page: Int): Call<RewardPlan.RewardScreenResponse>

    /**
     * Shares RewardPlan.RewardScreenResponse with rewards but sends no page.
     */
    @GET("rewards/plans")
    fun rewardPlanList(): Call<RewardPlan.RewardScreenResponse>

    @GET("loyalty/branches")
    fun getLoyaltyBranches(@Query("page") page: Int): Call<LoyaltyBranchesResponse>

    // Gifts and contacts

    @GET("gifts/pending")
    fun getPendingGifts(): Call<Gift.Response.Pending>

    /**
     * amount is a Double and currency_id a Long, and all three fields are required.
     */
    @FormUrlEncoded
    @POST("gifts/credit/prepare")
    fun prepareGiftCredit(@Field("user_id") user_id: Long, @Field("amount") amount: Double,
                          @Field("currency_id") currency_id: Long): Call<OrderPreparationResponse>

    @FormUrlEncoded
    @POST("gifts/loyalty/prepare")
    fun prepareLoyaltyGift(@Field("user_id") userId: Long, @Field("branch_id") branchId: Long): Call<OrderPreparationResponse>

    /**
     * payment_method is required; transaction_id, process_code, card_id and recipients are
     * optional.
     */
    @FormUrlEncoded
    @POST("gifts/credit")
    fun giftCredit(@Field("user_id") user_id: Long, @Field("amount") amount: Double, @Field("currency_id") currency_id: Long,
                   @Field("payment_method") payment_method: String, @Field("transaction_id") transaction_id: String?,
                   @Field("process_code") process_code: String?, @Field("card_id") card_id: Long?,
                   @Field("recipients") recipients: ArrayList<JSONObject>?): Call<EmptyResponse>

    /**
     * recipients is optional, so a call with only the two ids is valid to send.
     */
    @FormUrlEncoded
    @POST("gifts/loyalty")
    fun giftStamps(@Field("user_id") userId: Long, @Field("branch_id") branchId: Long,
                   @Field("recipients") recipients: ArrayList<JSONObject>?): Call<EmptyResponse>

    /**
     * direction is a free string and is sent as given.
     */
    @GET("gifts/history")
    fun giftsHistory(@Query("direction") direction: String, @Query("page") page: Int): Call<Gift.Response.History>

    @FormUrlEncoded
    @POST("gifts/redeem/order")
    fun redeemOrderGift(@Field("user_id") user_id: Long, @Field("gift_id") gift_id: Long,
                        @Field("plate_number") plate_number: String): Call<EmptyResponse>

    @FormUrlEncoded
    @POST("gifts/redeem/credit")
    fun redeemCreditGift(@Field("user_id") user_id: Long, @Field("gift_id") gift_id: Long): Call<EmptyResponse>

    /**
     * All four contacts calls answer with Contact.Response.
     */
    @GET("contacts")
    fun contacts(@Query("user_id") userId: Long): Call<Contact.Response>

    /**
     * name and mobile are required here but optional in updateContact.
     */
    @FormUrlEncoded
    @POST("contacts")
    fun createContact(@Field("user_id") userId: Long, @Field("name") name: String, @Field("mobile") mobile: String): Call<Contact.Response>

    /**
     * With only name given, mobile is absent from the form.
     */
    @FormUrlEncoded
    @PUT("contacts")
    fun updateContact(@Field("user_id") userId: Long, @Field("contact_id") contactId: Long, @Field("name") name: String?,
                      @Field("mobile") mobile: String?): Call<Contact.Response>

    @DELETE("contacts")
    fun deleteContact(@Query("user_id") userId: Long, @Query("contact_id") contactId: Long): Call<Contact.Response>

    // Bookmarks

    @GET("bookmark_folders")
    fun getBookmarkFolders(@Query("page") page: Int?, @Query("source") source: String?, @Query("menu_item_id") menuItemId: Long?,
                           @Query("branch_id") branchId: Long?): Call<BookmarkFolder.Response>

    @FormUrlEncoded
    @POST("bookmark_folders")
    fun addBookmarkFolder(@Field("name") name: String): Call<BookmarkFolder.Response>

    @FormUrlEncoded
    @PUT("bookmark_folders")
    fun updateBookmarkFolder(@Field("folder_id") folderId: Long, @Field("name") name: String): Call<BookmarkFolder.Response>

    @DELETE("bookmark_folders")
    fun deleteBookmarkFolder(@Query("folder_id") folderId: Long): Call<BookmarkFolder.Response>

    @GET("bookmarks")
    fun pagedBookmarks(@Query("folder_id") folderId: Long, @Query("page") page: Int): Call<BookmarksResponse>

    /**
     * addBookmarkable and removeBookmarkable take the same values, here as form fields. branchId
     * and itemId are optional.
     */
    @FormUrlEncoded
    @POST("bookmarks")
    fun addBookmarkable(@Field("folder_id") folderId: Long, @Field("action") action: String, @Field("branch_id") branchId: Long?,
                        @Field("item_id") itemId: Long?): Call<EmptyResponse>

    /**
     * Takes the same values as addBookmarkable, sent as query values of a DELETE.
     */
    @DELETE("bookmarks")
    fun removeBookmarkable(@Query("folder_id") folderId: Long, @Query("action") action: String, @Query("branch_id") branchId: Long?,
                           @Query("item_id") itemId: Long?): Call<EmptyResponse>

    // Parking, plate numbers, states

    @GET("states/current")
    fun getCurrentState(): Call<StatesResponse>

    /**
     * Shares StatesResponse with getCurrentState.
     */
    @GET("states")
    fun getAllStates(): Call<StatesResponse>

    @GET("plate_numbers")
    fun getAllPlateNumbers(): Call<PlateNumberResponse>

    /**
     * number and inUse are required; numeric, code, stateId and verified are optional.
     */
    @FormUrlEncoded
    @POST("plate_numbers")
    fun postPlateNumber(@Field("officer_id") officerId: Long, @Field("user_id") userId: Long, @Field("in_use") inUse: Boolean,
                        @Field("number") number: String, @Field("numeric") numeric: String?, @Field("code") code: String?,
                        @Field("state_id") stateId: Long?, @Field("verified") verified: Boolean?): Call<PlateNumberResponse>

    /**
     * Unlike postPlateNumber, number is optional here and verified is required.
     */
    @FormUrlEncoded
    @PUT("plate_numbers")
    fun updatePlateNumber(@Field("officer_id") officerId: Long, @Field("id") id: Long, @Field("in_use") inUse: Boolean,
                          @Field("number") number: String?, @Field("numeric") numeric: String?, @Field("code") code: String?,
                          @Field("state_id") stateId: Long?, @Field("verified") verified: Boolean): Call<PlateNumberResponse>

    @DELETE("plate_numbers")
    fun deletePlateNumber(@Query("officer_id") officerId: Long, @Query("id") id: Long): Call<EmptyResponse>

    @GET("parkings")
    fun getCloseParkings(): Call<ParkingsResponse>

    /**
     * type is a required string query value.
     */
    @GET("parkings/working_hours")
    fun parkingWorkingHours(@Query("parking_id") parkingId: Long, @Query("type") type: String): Call<ParkingStatusResponse>

    @GET("parking_requests")
    fun getParkingRequests(): Call<ParkingRequest.Response>

    /**
     * duration is a Double, so 1.5 is sent as duration=1.5.
     */
    @FormUrlEncoded
    @POST("parking_requests")
    fun createParkingRequest(@Field("state_id") stateId: Long, @Field("plate_number_id") plateNumberId: Long,
                             @Field("code") code: String, @Field("duration") duration: Double): Call<EmptyResponse>

    /**
     * Sends only the request id and is answered with ParkingRequest.Response.
     */
    @FormUrlEncoded
    @PUT("parking_requests/extend")
    fun extendParkingRequest(@Field("parking_request_id") parkingRequestId: Long): Call<ParkingRequest.Response>

    // Ads, announcements, questionnaires

    @GET("ads")
    fun loadAd(@Query("source") source: String): Call<AdvertisementsResponse>

    /**
     * ads/viewed, ads/pressed and ads/screenshot take the same two ids.
     */
    @FormUrlEncoded
    @POST("ads/viewed")
    fun advertisementViewed(@Field("ad_id") adId: Long, @Field("owner_id") ownerId: Long): Call<EmptyResponse>

    @FormUrlEncoded
    @POST("ads/pressed")
    fun advertisementPressed(@Field("ad_id") adId: Long, @Field("owner_id") ownerId: Long): Call<EmptyResponse>

    @FormUrlEncoded
    @POST("ads/screenshot")
    fun advertisementScreenshot(@Field("ad_id") adId: Long, @Field("owner_id") ownerId: Long): Call<EmptyResponse>

    @FormUrlEncoded
    @PUT("ads/status")
    fun updateAdStatus(@Field("status") status: String, @Field("ad_id") adId: Long): Call<EmptyResponse>

    @GET("announcements")
    fun getAnnouncement(): Call<Announcement.AnnouncementsResponse>

    /**
     * clicked is sent as true or false.
     */
    @FormUrlEncoded
    @POST("announcements/view")
    fun viewAnnouncement(@Field("id") id: Long, @Field("type") type: String, @Field("clicked") clicked: Boolean): Call<EmptyResponse>

    @GET("questionnaires")
    fun getQuestionnaire(@Query("campaign_id") campaignId: Long, @Query("id") id: Long): Call<Questionnaire.QuestionnaireResponse>

    /**
     * An empty answers list sends only campaign_id and id.
     */
    @FormUrlEncoded
    @POST("questionnaires/answers")
    fun postQuestionnaireAnswers(@Field("campaign_id") campaignId: Long, @Field("id") id: Long,
                                 @Field("answers") answers: ArrayList<JSONObject>): Call<EmptyResponse>

    // Place search (createGoogleClient, under Config.placesUrl)

    @GET("textsearch/json")
    fun searchPlaces(@Query("query") key: String): Call<GooglePlace>

    /**
     * The authorized client sends the token as the header "Authorization: Bearer <token>". It is
     * kept with its token until a call passes another token, the base URL changes, or
     * nullifyAuthorizedClient drops it. Answers are handed to the callbacks on the main thread.
     */
    companion object Factory {
        // Cached authorized client. It is null until the first createAuthorizedClient that finds a
        // token, and null again after nullifyAuthorizedClient.
        private var client: ApiInterface? = null
        // The token the cached client was built with. When no argument is given, it outranks the
        // current user's token.
        private var token: String? = null
        // The base URL of the cached client. nullifyAuthorizedClient leaves it set, but a null
        // client forces a rebuild anyway.
        private var baseUrl: String? = null
        // A single OkHttpClient created on first use, from which every client built here derives.
        private val http: OkHttpClient by lazy { OkHttpClient() }

        // Shares the companion's lock with nullifyAuthorizedClient, so building and clearing never
        // interleave.
        @Synchronized
        fun createAuthorizedClient(token: String? = null): ApiInterface? {
            // Tokens are tried in order: the argument, the cached token, then the current user's.
            // The method returns null only when all three are null. For example, a first call with
            // no argument and user token A builds a client for A. A later call with B rebuilds for
            // B, and a following call with no argument keeps B even if the user's token is still
            // A.
            val apiToken = token ?: this.token ?: User.getCurrentUser()?.apiToken ?: return null
            // Read on every call, so the comparison below catches a change in Config.apiUrl.
            val url = Config.apiUrl
            if (client == null || apiToken != this.token || url != baseUrl) {
                // build runs before the cache fields change, so if it throws, the old client,
                // token and URL stay as they were.
                client = build(url, apiToken)
                this.token = apiToken
                baseUrl = url
            }
            return client
        }

        // Neither cached nor synchronized: each call builds a new Retrofit with no Authorization
        // header.
        fun createUnauthorizedClient(): ApiInterface = build(Config.apiUrl, null)

        // Also built per call, pointing the same interface at Config.placesUrl.
        fun createGoogleClient(): ApiInterface = build(Config.placesUrl, null)

        // Clearing the token as well makes the next authorized call fall back to its argument or
        // to the current user's token.
        @Synchronized
        fun nullifyAuthorizedClient() {
            client = null
            token = null
        }

        private fun build(url: String, token: String?): ApiInterface {
            // Without a token the shared client is used as it is. With a token, newBuilder keeps
            // the shared settings and connection pool and adds an interceptor that sets the header
            // on every request, replacing any Authorization header already there. The token is
            // captured here, so a different token needs a new client.
            val httpClient = if (token == null) http else http.newBuilder().addInterceptor { chain ->
                chain.proceed(chain.request().newBuilder().header("Authorization", "Bearer $token").build())
            }.build()
            // Retrofit runs enqueue callbacks through this executor, which posts them to the main
            // looper. execute still returns on the calling thread.
            val mainThread = Handler(Looper.getMainLooper())
            // Retrofit's baseUrl rejects a URL whose path does not end in '/', and the relative
            // paths above resolve under it. Method annotations are checked the first time each
            // method is called, not here.
            return Retrofit.Builder()
                .baseUrl(url)
                .client(httpClient)
                .callbackExecutor { mainThread.post(it) }
                .addConverterFactory(GsonConverterFactory.create())
                .build()
                .create(ApiInterface::class.java)
        }
    }
}
