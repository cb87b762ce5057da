/*
 * Models a shop branch that is stored in the default Realm, filled from JSON by Gson and usable as
 * a Bookmarkable. The companion functions build a request on the authorized API client, enqueue it
 * and report the outcome through the caller's callbacks. getAllForCurrentUser syncs branches into
 * Realm a batch at a time: it sends the lastSeen value kept in the "branch" preferences file and
 * saves the new value once the transaction has committed. Instance methods work out locations,
 * travel estimates, VAT and promotions, and push status changes through remoteUpdate. Fields
 * marked @Ignore exist only on objects parsed from JSON and are lost once an object is stored.
 */
package models

import android.content.Context
import android.location.Location
import co.m4.drivu.DrivuApp
import co.m4.drivu.R
import com.google.android.gms.maps.model.LatLng
import com.google.gson.Gson
import com.google.gson.annotations.SerializedName
import controllers.BranchOrderHistoryResponse
import controllers.BranchResponse
import controllers.BranchStats
import controllers.EmptyResponse
import controllers.InactiveBranchResponse
import controllers.SearchResponse
import controllers.UserBranchesResponse
import controllers.UserCategoriesResponse
import io.realm.Realm
import io.realm.RealmList
import io.realm.RealmModel
import io.realm.annotations.Ignore
import io.realm.annotations.PrimaryKey
import io.realm.annotations.RealmClass
import io.realm.kotlin.deleteFromRealm
import java.io.Serializable
import java.net.URL
import java.util.Locale
import kotlin.math.max
import lib.ApiInterface
import lib.App
import lib.HttpResponseHelper
import lib.PreferenceHelper
import lib.Utilities
import lib.location
import lib.translate
import org.json.JSONObject
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

@RealmClass
open class Branch: RealmModel, Serializable, Bookmarkable {

    companion object {
        /**
         * Returns with no callback at all if there is no current user, no authorized client or no
         * request. On success, a body without resources or total throws instead of calling
         * success.
         */
        fun search(key: String = "", page: Int = 1, latitude: Double, longitude: Double, tagId: Long?, cityName: String?, success: (ArrayList<Branch>, total: Int) -> Unit, fail: () -> Unit, ) {
            val user = User.currentUser ?: return
            val client = ApiInterface.Factory.createAuthorizedClient() ?: return

            val request = client.getBranchesBy(user.id!!, page, key, latitude, longitude, tagId, cityName) ?: return
            request.enqueue(object: HttpResponseHelper<SearchResponse>() {
                override fun success(call: Call<SearchResponse>, response: Response<SearchResponse>) {
                    super.success(call, response)
                    success(response.body()?.resources!!, response.body()?.total!!)
                }
                override fun fail(call: Call<SearchResponse>, t: String?) {
                    super.fail(call, t)
                    fail()
                }
            })
        }

        /**
         * Reads every cached branch from the default Realm instance, which is left open for the
         * returned objects.
         */
        fun all(): List<Branch> {
            val db = Realm.getDefaultInstance()
            val branches = db.where(Branch::class.java).findAll()
            return branches.toList()
        }

        /**
         * Searches only the local cache, by name or shopName. It needs latitude and longitude on
         * every match, because sorting computes each distance.
         */
        fun localSearch(location: Location, key: String = ""): List<Branch> {
            val db = Realm.getDefaultInstance()
            // An empty key becomes "*" and matches every branch; "piz" becomes "*piz*" and matches
            // it anywhere in either field, ignoring case.
            val k = if (key.isEmpty()) "*" else "*$key*"
            val branches = db.where(Branch::class.java).like("name", k, io.realm.Case.INSENSITIVE)
                .or()
                .like("shopName", k, io.realm.Case.INSENSITIVE)
                .findAll().toList().sortedBy {
                    // The sort also refreshes secondsLeftToOpen from the stored opensAt. For
                    // example, with opensAt 1300 and now 1000 it is 300; a past or missing opensAt
                    // gives 0.
                    it.secondsLeftToOpen =  max(0L, (it.opensAt ?: 0L) - Utilities.currentTimeStampInSeconds())
                    it.distanceFrom(location)
                }
            return branches
        }

        /**
         * Loads a branch's menu by id. The optional ad, loyalty gift and branch gift ids are
         * passed on to the request, and the three name parameters are sent as null.
         */
        fun getCategories(id: Long, adId: Long? = null, loyaltyGiftId: Long? = null, branchGiftId: Long? = null, success: (Branch?, Int) -> Unit, failure: (Int, InactiveBranchResponse?, String?) -> Unit) {
            val client = ApiInterface.Factory.createAuthorizedClient() ?: return

            val request = client.branchCategories(id, null, null, null, adId, loyaltyGiftId, branchGiftId) ?: return
            request.enqueue(object: Callback<UserCategoriesResponse> {
                var errorResponse: InactiveBranchResponse? = null
                override fun onFailure(call: Call<UserCategoriesResponse>, t: Throwable) {
                    // A transport failure is reported as code 500. errorResponse is still null
                    // here because only the 404 path sets it.
                    failure(500, errorResponse, null)
                }
                override fun onResponse(call: Call<UserCategoriesResponse>, response: Response<UserCategoriesResponse>) {

                    val branch = response.body()?.branch
                    // The advertisement arrives beside the branch in the body, not inside it, and
                    // is attached here. That field is @Ignore, so it is never persisted.
                    branch?.advertisement = response.body()?.advertisement

                    val code = response.code()
                    // Codes other than 403, 404 and 200 reach failure without a message.
                    when(response.code()) {
                        403 -> {
                            val error = response.errorBody()?.string()
                            val json = JSONObject(error!!)
                            // The message is the first entry of the "errors" array in the 403
                            // body.
                            val message = json.getJSONArray("errors").getString(0)
                            failure(code, null, message)
                        }
                        404 -> {
                            // If the 404 body cannot be parsed, errorResponse stays null and failure
                            // is still called with the code.
                            try {
                                val error = response.errorBody()?.string()
                                val json = JSONObject(error!!)
                                val data = json.getJSONObject("branch").toString()
                                errorResponse = Gson().fromJson(data, InactiveBranchResponse::class.java)
                            } catch(exception: Exception) {

                            }
                            failure(code, errorResponse, null)
                        }
                        200 -> {
                            // A 200 response whose body lacks a branch still reaches success, with
                            // a null branch.
                            success(branch, code)
                        }
                        else -> {
                            failure(code, null, null)
                        }
                    }
                }
            })
        }

        /**
         * Looks a branch up by shop, branch and item names instead of id. On success it also
         * returns the selected menu item.
         */
        fun getCategories(shopName: String?, branchName: String?, itemName: String?, success: (Branch?, MenuItem?, Int) -> Unit, fail: (Int, InactiveBranchResponse?) -> Unit) {
            val client = ApiInterface.Factory.createAuthorizedClient() ?: return

            val request = client.branchCategories(null, shopName, branchName, itemName, null) ?: return
            request.enqueue(object: Callback<UserCategoriesResponse> {
                var errorResponse: InactiveBranchResponse? = null
                override fun onFailure(call: Call<UserCategoriesResponse>, t: Throwable) {
                    fail(500, errorResponse)
                }
                override fun onResponse(call: Call<UserCategoriesResponse>, response: Response<UserCategoriesResponse>) {

                   val code = response.code()
                   when(response.code()) {
                       200 -> {
                           success(response.body()?.branch, response.body()?.selectedItem, code)
                       }
                       else -> {
                           // Every non-200 code takes this path. It tries to read an
                           // InactiveBranchResponse from the "branch" object of the error body; if
                           // that fails, fail gets a null response.
                           try {
                               val error = response.errorBody()?.string()
                               val json = JSONObject(error!!)
                               val data = json.getJSONObject("branch").toString()
                               errorResponse = Gson().fromJson(data, InactiveBranchResponse::class.java)
                           } catch(exception: Exception) {

                           }
                           fail(code, errorResponse)
                       }
                  }
                }
            })
        }

        /**
         * Sends the last cached lastSeen, which is 0 on first run or after removePreferences, so
         * that the server returns only what changed since then. done receives the HTTP code in
         * every branch of the flow.
         */
        fun getAllForCurrentUser(context: Context, done: (statusCode: Int) -> Unit) {

            val user = User.currentUser ?: return
            val client = ApiInterface.Factory.createAuthorizedClient() ?: return

            val request = client.getAllBranchesForUser(user.id, getCachedLastSeen(context)) ?: return
            request.enqueue(object: HttpResponseHelper<UserBranchesResponse>(){
                override fun success(call: Call<UserBranchesResponse>, response: Response<UserBranchesResponse>) {
                    super.success(call, response)
                    val db = Realm.getDefaultInstance()
                    db.executeTransactionAsync({ t ->

                        // Loop through all branches decide whether they should be deleted.
                        for(branch in response.body()!!.branches!!) {

                            // shouldBeDeleted unwraps archived and hidden with !!, so every branch
                            // in this response must carry both flags. Removal matches on id and
                            // does nothing if the branch was never cached.
                            if (branch.shouldBeDeleted()) {
                                val local = t.where(Branch::class.java).equalTo("id", branch.id).findFirst()
                                local?.deleteFromRealm()
                            } else {
                                // Set the opening time if the branch is inactive
                                if (!branch.isActive && branch.secondsLeftToOpen != null) {
                                    // secondsLeftToOpen is @Ignore and is not stored, so it is
                                    // turned into an absolute time that survives in Realm. For
                                    // example, with now 1000 and 300 seconds left, opensAt is
                                    // 1300, and localSearch later turns that back into remaining
                                    // seconds.
                                    branch.opensAt = Utilities.currentTimeStampInSeconds() + branch.secondsLeftToOpen!!
                                }
                                // insertOrUpdate replaces the row with the same primary key.
                                // Fields absent from this response are overwritten with the parsed
                                // object's defaults.
                                t.insertOrUpdate(branch)
                            }
                        }
                    }, {
                        // Caching the lastSeen time
                        cacheLastSeen(context,  response.body()!!.lastSeen!!)
                        // The instance is closed only after the async transaction finishes, in
                        // both callbacks. Closing it earlier would cancel the write.
                        db.close()
                        done(response.code())
                    }, { error ->
                        // The previous lastSeen is kept so these branches are requested again.
                        db.close()
                        done(response.code())
                    })
                }
                override fun fail(call: Call<UserBranchesResponse>, t: String?, code: Int) {
                    super.fail(call, t, code)
                    // Network and HTTP failures pass the code straight to done; nothing is written
                    // and lastSeen is unchanged.
                    done(code)
                }
            })
        }

        fun getLastSeenForBranch(branchId: Long): Long {
           // Returns 0 when the branch is not cached or has never had its menu items synced.
           return findLocallyBy(branchId)?.menuItemsLastSeen ?: 0
        }

        /**
         * Changes the value only if the branch already exists in Realm; for an unknown id the
         * transaction commits with no change.
         */
        fun updateLastSeenForBranch(branchId: Long, lastSeen: Long) {
            val db = Realm.getDefaultInstance()
            db.executeTransactionAsync({ instance ->
                val branch = instance.where(Branch::class.java).equalTo("id", branchId).findFirst()
                if(branch != null) {
                    branch.menuItemsLastSeen = lastSeen
                    instance.copyToRealmOrUpdate(branch)
                }
            }, { db.close() }, { db.close() })
        }

        /**
         * Written with apply, so the value is saved asynchronously. getCachedLastSeen may read it
         * only after this call returns.
         */
        internal fun cacheLastSeen(context: Context, lastSeen: Long) {
            val preferenceHelper = PreferenceHelper(context)
            val editor = preferenceHelper.customPrefs("branch").edit()
            editor.putLong("lastSeen", lastSeen)
            editor.apply()
        }

        /**
         * Removing the key makes the next getAllForCurrentUser send 0 and get the full list again.
         */
        fun removePreferences(context: Context) {
            val preferences = PreferenceHelper(context)
            val editor = preferences.customPrefs("branch").edit()
            editor.remove("lastSeen")
            editor.apply()
        }

        fun getCachedLastSeen(context: Context): Long {
            val preferences = PreferenceHelper(context)
            val shopPref = preferences.customPrefs("branch")
            // Returns 0 if nothing has been cached.
            return shopPref.getLong("lastSeen", 0)
        }

        fun removeAllCached(){

        }

        /**
         * Returns a managed object from the default instance, or null if no branch has this id.
         */
        fun findLocallyBy(id: Long): Branch? {
            val db = Realm.getDefaultInstance()
            return db.where(Branch::class.java).equalTo("id", id).findFirst()
        }

        fun getOrderHistory(page: Int, success: (BranchOrderHistoryResponse) -> Unit, fail: () -> Unit) {
            val client = ApiInterface.Factory.createAuthorizedClient() ?: return

            // Requires App.currentUser with an id and App.currentBranch to be set; the !! unwraps
            // throw otherwise.
            val request = client.getBranchPreviousOrder(App.currentUser!!.id!!, App.currentBranch!!.id, page) ?: return
            request.enqueue(object: HttpResponseHelper<BranchOrderHistoryResponse>(){
                override fun fail(call: Call<BranchOrderHistoryResponse>, t: String?) {
                    super.fail(call, t)
                    fail()
                }
                override fun success(call: Call<BranchOrderHistoryResponse>, response: Response<BranchOrderHistoryResponse>) {
                    super.success(call, response)
                    success(response.body()!!)
                }
            })
        }

        /**
         * Has no failure callback. An error, or a success with an empty body, ends without calling
         * success.
         */
        fun getStats(success: (BranchStats) -> Unit) {
            val client = ApiInterface.Factory.createAuthorizedClient() ?: return

            val request = client.getShopStats() ?: return
            request.enqueue(object: HttpResponseHelper<BranchStats>(){
                override fun success(call: Call<BranchStats>, response: Response<BranchStats>) {
                    super.success(call, response)
                    response.body()?.let {
                        success(it)
                    }
                }
            })
        }

        /**
         * A success with an empty body calls neither success nor fail.
         */
        fun getSalesStats(success: (ShopSales) -> Unit, fail: () -> Unit){
            val client = ApiInterface.Factory.createAuthorizedClient() ?: return

            val request = client.getBranchSalesStats() ?: return
            request.enqueue(object: HttpResponseHelper<ShopSales>(){
                override fun fail(call: Call<ShopSales>, t: String?, code: Int) {
                    super.fail(call, t, code)
                    fail()
                }
                override fun success(call: Call<ShopSales>, response: Response<ShopSales>) {
                    super.success(call, response)
                    response.body()?.let {  success(it) }
                }
            })
        }
    }


    /**
     * Primary key; equal ids make insertOrUpdate and copyToRealmOrUpdate overwrite the stored row.
     */
    @PrimaryKey @SerializedName("id") override var id: Long = 0
    @SerializedName("advertisement") @Ignore var advertisement: Advertisement? = null
    @SerializedName("categories") @Ignore var categories: ArrayList<Category> = ArrayList()
    @SerializedName("tags") var tags: RealmList<String> = RealmList()

    @SerializedName("latitude") var latitude: String? = null
    @SerializedName("longitude") var longitude: String? = null
    @SerializedName("city_name") var cityName: String? = null
    @SerializedName("parking_latitude") var parkingLatitude: String? = null
    @SerializedName("parking_longitude") var parkingLongitude: String? = null
    @SerializedName("busy") var isBusy: Boolean = false
    @SerializedName("active") var isActive: Boolean = true
    @SerializedName("away_time") @Ignore var awayTime: Int? = null
    @SerializedName("name") override var name: String? = null
    @SerializedName("shop_name") var shopName: String? = null
    @SerializedName("image") var image: String? = null
    @SerializedName("logo_url") var logoUrl: String? = null
    @SerializedName("white_thumb_url") var whiteThumbUrl: String? = null
    @SerializedName("thumb_url") var thumbUrl: String? = null
    @SerializedName("shop_id") var shopId: Long = 0
    @SerializedName("preparation_time") var preparationTime: Int? = null
    /**
     * currency holds the symbol read from "currency_symbol" and is what totalWithCurrency appends;
     * currencyEn holds the "currency" value.
     */
    @SerializedName("currency_symbol") var currency: String? = null
    @SerializedName("currency") var currencyEn: String? = null
    @SerializedName("tax_type")  var taxType: String? = null
    /**
     * Used as a fraction, not a percent: 0.15 gives 15 on a total of 100 in calculateVATFor.
     */
    @SerializedName("tax_percent") var taxPercent: Float? = null
    @SerializedName("vat") var vat: Float? = null
    @SerializedName("phone_number") var phoneNumber: String? = null
    /**
     * Read from "offline_reason" and not stored. offlineReason below is read from
     * "inactive_reason", is stored, and is what remoteUpdate sends.
     */
    @SerializedName("offline_reason") @Ignore var offlineMessage: String? = null
    @SerializedName("inactive_reason") var offlineReason: String? = null
    @SerializedName("promotion_tag") var promotionTag: String? = null
    @SerializedName("share_url") var shareUrl: String? = null
    @SerializedName("message") @Ignore var offlineUntilSeconds: Long? = null
    @SerializedName("seconds_left_to_open") @Ignore var secondsLeftToOpen: Long? = null
    @SerializedName("hidden") @Ignore var isHidden: Boolean? = null
    @SerializedName("archived") @Ignore var isArchived: Boolean? = null
    @SerializedName("bookmarked") @Ignore var isBookmarked: Boolean = false
    @SerializedName("promotions") @Ignore var promotions: ArrayList<Promotion> = ArrayList()
    @SerializedName("featured_items") @Ignore var featuredItems: ArrayList<MenuItem> = ArrayList()
    @SerializedName("items") @Ignore var items: ArrayList<MenuItem> = ArrayList()
    @SerializedName("is_new") @Ignore var isNew: Boolean = false
    @SerializedName("has_loyalty") @Ignore var hasLoyalty: Boolean? = null
    @SerializedName("shop_loyalty") @Ignore var shopLoyalty: ShopLoyalty? = null
    @SerializedName("cashback") @Ignore var cashback: Cashback? = null
    @SerializedName("credit_card_payment") @Ignore var creditCardIsEnabled: Boolean = false
    @SerializedName("cash_payment") @Ignore var cashIsEnabled: Boolean = false
    @SerializedName("cashback_rate") @Ignore var cashbackRate: Int = 0
    /**
     * Has no JSON name of its own. getAllForCurrentUser sets it as a timestamp in seconds for
     * inactive branches.
     */
    var opensAt: Long?  = null
    @SerializedName("peak_time") @Ignore var peakTime: PeakTime? =  null
    /**
     * Holds the lastSeen value for this branch's menu items; see getLastSeenForBranch and
     * updateLastSeenForBranch.
     */
    var menuItemsLastSeen: Long = 0

    fun folders(success: (BookmarkFolder.Response) -> Unit, failure: () -> Unit) {
        // Folders are requested for this branch id with the source fixed to "menu".
        val params: Map<String, Any> = mapOf("branch_id" to id, "source" to "menu")

        BookmarkFolder.allWhere(params, success, failure)
    }

    fun shareMessage() : String {
        // shareUrl must be a valid absolute URL; a null or malformed value makes the URL
        // constructor throw.
        val url = URL(shareUrl)
        return "$shopName is on Drivu.\uD83C\uDF89 Check the menu for drive-thru orders \uD83D\uDE97\n$url"
    }

    /**
     * Copies only the three status fields. Every other field, including peakTime and awayTime,
     * keeps its current value.
     */
    fun reloadWithValues(branch: Branch) {
        isBusy =  branch.isBusy
        isActive =  branch.isActive
        offlineReason =  branch.offlineReason
    }

    fun location(): LatLng {
        return LatLng(latitude!!.toDouble(), longitude!!.toDouble())
    }

    fun parkingLocation(): LatLng {
        return LatLng(parkingLatitude!!.toDouble(), parkingLongitude!!.toDouble())
    }

    private fun locationFromPoint(): Location {
        // Converts the branch point with the imported location helper, which gives a Location so
        // that distanceTo can measure in metres.
        return location(location())
    }

    private fun isTaxIncluded(): Boolean {
        return taxType == "tax_included"
    }

    private fun isTaxExcluded(): Boolean {
        return taxType == "tax_excluded"
    }

    private fun isTaxInclusive(): Boolean {
        return taxType == "tax_inclusive"
    }

    /**
     * Returns an empty string for a null or unknown taxType.
     */
    fun getVatLabel(context: Context): String {
        if (isTaxIncluded()) {
            return translate(context, R.string.VAT)
        } else if(isTaxExcluded()) {
            return translate(context, R.string.plus_VAT)
        } else if(isTaxInclusive()) {
            return translate(context, R.string.included_VAT)
        }
        return ""
    }

    private fun calculateVATFor(total: Float): Float {
        return if (isTaxIncluded()) {
            0f
        } else if (isTaxExcluded()) {
            // Tax excluded: VAT is added on top. For example, 100 × 0.15 = 15.00.
            String.format(Locale.ENGLISH, "%.2f", total * taxPercent!!).toFloat()
        } else if (isTaxInclusive()) {
            // Tax inclusive: the VAT share is taken back out of the total. For example, 115 / 1.15
            // × 0.15 = 15.00.
            String.format(Locale.ENGLISH, "%.2f", ((total / (taxPercent!! + 1.0)) * taxPercent!!).toFloat()).toFloat()
        } else {
             0f
        }
    }

    fun totalWithCurrency(total: Float): String {
        // The value is rounded to two places, then turned back into a Float, so trailing zeros are
        // dropped: 12.50 becomes "12.5 " plus the currency, and 10 becomes "10.0 ".
        return String.format(Locale("en"), "%.2f", total).toFloat().toString() + " " + currency
    }

    /**
     * Only excluded tax adds VAT. For example, 100 becomes 115.00; every other tax type returns
     * the total rounded to two places.
     */
    private fun getGrandTotal( total: Float): Float {
        return if (isTaxExcluded()) {
            String.format(Locale.ENGLISH, "%.2f", total + (calculateVATFor(total))).toFloat()
        } else {
           String.format(Locale("en"), "%.2f", total).toFloat()
        }
    }

    fun estimateArrivalTime(fromPoint: LatLng): String {
        // Metres × 0.001 gives kilometres, and × 60 / 40 gives minutes at 40 km/h. For example,
        // 5000 m gives 7.5 minutes.
        var minutes = (((locationFromPoint().distanceTo(location(fromPoint))) * 0.001f) * 60f) / 40f
        if(minutes < 2) {
            return "1-2"
        }
        var rounded = minutes.toInt()
        // 7.5 minutes truncates to 7 and is shown as "6-8". Anything under 2 minutes, that is
        // under about 1333 m, returned "1-2" above.
        return (rounded - 1).toString() + "-" + (rounded + 1).toString()
    }

    fun estimateArrivalTimeExact(fromPoint: LatLng): String {
        val minutes = (((locationFromPoint().distanceTo(location(fromPoint))) * 0.001f) * 60f) / 40f
        // The comparison uses the truncated minutes. 1000 m gives 1.5, which truncates to 1 and
        // returns "2"; 5000 m returns "7".
        if(minutes.toInt() < 2) {
            return "2"
        } else {
            return minutes.toInt().toString()
        }
    }

    fun minutesToArrive(fromPoint: LatLng): Int {
        // Uses the same 40 km/h estimate, truncated to whole minutes; 5000 m gives 7.
        return ((((locationFromPoint().distanceTo(location(fromPoint))) * 0.001f) * 60f) / 40f).toInt()
    }

    fun discountTag() : String? {
        // The branch's own promotionTag wins. Otherwise the first promotion that has a tag is
        // used, and null means neither exists.
        return promotionTag ?: promotions.firstOrNull { it.tag != null }?.tag
    }

    private fun isArchivedOrHidden(): Boolean {
        // Both flags must be present; they are unwrapped with !!.
        return (isArchived!! || isHidden!!)
    }
    fun shouldBeDeleted(): Boolean {
        return isArchivedOrHidden()
    }

    fun distanceFrom(location: Location): Float {
        // Distance in metres from the given location to the branch point.
        return location.distanceTo(location(location()))
    }

    private fun normalPromotions(): List<Promotion> {
       // Every promotion-lookup method below starts from this subset and narrows it by category,
       // menu item or sub-extra id.
       return promotions.filter { it.isNormalPromotion() }
    }

    fun normalPromotionsForCategory(categoryId: Long): List<Promotion> {
        return normalPromotions().filter { p ->
            p.categoryIsIncluded(categoryId)
        }
    }

    fun normalPromotionsForMenuItem(itemId: Long): List<Promotion> {
        return normalPromotions().filter { p ->
            p.itemIsIncluded(itemId)
        }
    }

    fun normalPromotionsForSubExtra(subExtraId: Long): List<Promotion> {
        return normalPromotions().filter { p ->
            p.subExtraIsIncluded(subExtraId)
        }
    }


    /**
     * The status fields change before the request and are not restored if it fails, so on failure
     * this object no longer matches the server.
     */
    fun toOnline(success: (Branch) -> Unit, fail: () -> Unit) {
        isActive = true
        isBusy = false
        offlineReason = ""
        peakTime = null
        remoteUpdate(success, fail)
    }

    /**
     * awayTime reaches the server only on the agent path of remoteUpdate; a shop user's request
     * ignores it.
     */
    fun toBusy(awayTime: Int, success: (Branch) -> Unit, fail: () -> Unit) {
        this.awayTime =  awayTime
        isBusy = true
        isActive = true
        offlineReason = ""
        remoteUpdate(success, fail)
    }

    /**
     * Only peakTime's id is sent, and only on the shop path of remoteUpdate. toOnline and
     * toOffline clear it.
     */
    fun toBusy(peakTime: PeakTime, success: (Branch) -> Unit, fail: () -> Unit) {
        this.peakTime =  peakTime
        isBusy = true
        isActive = true
        offlineReason = ""
        remoteUpdate(success, fail)
    }

    fun toOffline(inActiveReason: String, success: (Branch) -> Unit, fail: () -> Unit) {
        this.offlineReason = inActiveReason
        isActive = false
        isBusy = false
        peakTime = null
        remoteUpdate(success, fail)
    }

    private fun remoteUpdate(success: (Branch) -> Unit, fail: () -> Unit) {
        var request: Call<EmptyResponse>? = null
        val client = ApiInterface.Factory.createAuthorizedClient()
        // Shop users update through their user id and send the peak time id. Anyone else uses the
        // agent endpoint and sends awayTime instead.
        if(App.currentUser?.isShop == true) {
            request = client?.updateShopBranch(App.currentUser?.id!!, id, isActive, offlineReason,  isBusy, peakTime?.id)

        } else {
            request = client?.updateAgentBranch(id, isActive, offlineReason, isBusy, awayTime)
        }
        // With no authorized client the request is null, nothing is enqueued and neither callback
        // runs.
        request?.enqueue(object: Callback<EmptyResponse> {
            override fun onFailure(call: Call<EmptyResponse>, t: Throwable) {
                fail()
            }
            override fun onResponse(call: Call<EmptyResponse>, response: Response<EmptyResponse>) {
                // Only 200 counts as success. The updated branch is cached through
                // Shop.cacheBranch before the caller is told.
                if(response.code() == 200) {
                    Shop.cacheBranch(this@Branch, DrivuApp.context)
                    success(this@Branch)
                } else {
                    fail()
                }
            }
        })
    }

    fun reloadBranchStatus(done: (Branch) -> Unit) {
        val userId = App.currentUser?.id ?: return
        val client = ApiInterface.Factory.createAuthorizedClient() ?: return
        val request = client.loadCurrentBranch(userId, id) ?: return
        request.enqueue(object: HttpResponseHelper<BranchResponse>(){
            override fun fail(call: Call<BranchResponse>, t: String?) {
                super.fail(call, t)
                // On failure the caller gets this unchanged object back, so done always runs with
                // some branch.
                done(this@Branch)
            }
            override fun success(call: Call<BranchResponse>, response: Response<BranchResponse>) {
                super.success(call, response)
               // On success the caller gets a new object parsed from the response, not this one
               // updated.
               val branch = response.body()!!.branch!!
               done(branch)
            }
        })
    }

    @Ignore override val className: String = "Branch"

    class Status
}
