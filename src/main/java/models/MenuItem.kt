/*
 * Represents a menu entry that Realm stores and Gson fills from the API. Fields marked @Ignore
 * (extras, promotions, advertisement, cart link and discount data) live only in memory. Instance
 * methods call the authorized API client and report back through success and failure callbacks.
 * The companion syncs a branch's items: getAllRemotely fetches changes since the branch's
 * last-seen timestamp, cacheAll writes or deletes them in one async Realm transaction, and then
 * the new timestamp is stored. findLocallyBy, findByCategory and localSearch read items back, and
 * findLocallyBy rebuilds the in-memory extras from the separate Extra and SubExtra tables.
 */
package models

import com.google.gson.annotations.SerializedName
import controllers.EmptyResponse
import controllers.RecommendationsResponse
import controllers.TrendingItemsResponse
import controllers.UserMenuItemsResponse
import io.realm.Case
import io.realm.Realm
import io.realm.RealmModel
import io.realm.annotations.Ignore
import io.realm.annotations.PrimaryKey
import io.realm.annotations.RealmClass
import io.realm.kotlin.deleteFromRealm
import java.io.Serializable
import java.net.URL
import lib.ApiInterface
import lib.App
import lib.HttpResponseHelper
import org.json.JSONObject
import retrofit2.Call
import retrofit2.Response

@RealmClass
open class MenuItem : RealmModel, Serializable, Bookmarkable {

    @PrimaryKey
    @SerializedName("id")
    override var id: Long = 0

    @SerializedName("branch_id")
    var branchId: Long? = null

    @SerializedName("branch")
    var branch: Branch? = null

    @SerializedName("category_id")
    var categoryId: Long? = null

    @SerializedName("category")
    var category: Category? = null

    @SerializedName("name")
    override var name: String? = null

    @SerializedName("quantity")
    var quantity: Int? = null

    @SerializedName("price")
    var price: Float? = null

    @SerializedName("active")
    var isActive: Boolean = false

    @SerializedName("position")
    var position: Int? = null

    @SerializedName("description")
    var description: String? = null

    @SerializedName("user_id")
    var userId: Long? = null

    @SerializedName("image_url")
    var imageUrl: String? = null

    @SerializedName("best_seller")
    var isBestSeller: Boolean = false

    @SerializedName("has_loyalty")
    var hasLoyalty: Boolean = false

    @SerializedName("preparation_time")
    var preparationTime: Int? = null

    @SerializedName("notes")
    var notes: String = ""

    @SerializedName("post_preparation_time_text")
    var postPreparationMessage: String? = null

    @SerializedName("pre_preparation_time_text")
    var prePreparationMessage: String? = null

    /**
     * Either JSON key fills this value, and it stays 0.0 when neither key is present.
     */
    @SerializedName(value = "vat", alternate = ["tax_percent"])
    var vatPercent: Double = 0.0

    /**
     * Only the exact strings "tax_included", "tax_excluded" and "tax_inclusive" are tested below,
     * and any other value matches none of them.
     */
    @SerializedName("tax_type")
    var vatType: String? = null

    @SerializedName("pre_order")
    var isPreorder: Boolean = false

    @SerializedName("pre_order_message")
    var preorderMessage: String? = null

    @SerializedName("cashback_rate")
    var cashbackRate = 0.0

    @SerializedName("archived")
    var isArchived: Boolean = false

    @SerializedName("share_url")
    var shareUrl: String? = null

    @SerializedName("thumb_url")
    var thumbUrl: String? = null

    /**
     * Only the exact value "image" means an image; any other string, including the empty one, is
     * treated as a video by contentType().
     */
    @SerializedName("content_type")
    var contentTypeName: String = ""

    @SerializedName("video_url")
    var videoUrl: String? = null

    @SerializedName("new_item")
    var isNew: Boolean = false

    @SerializedName("bookmarked")
    var isBookmarked: Boolean = false

    /**
     * Realm ignores this list, so cacheAll stores each Extra as its own row and findLocallyBy
     * loads them again by itemId.
     */
    @Ignore
    @SerializedName(value = "extras", alternate = ["order_extras"])
    var extras: ArrayList<Extra>

    @Ignore
    var promotions: ArrayList<Promotion>

    @Ignore
    @SerializedName("advertisement")
    private var _advertisement: Advertisement? = null

    /**
     * Gson fills this from either key; init sets it first, but the copy made there is overwritten
     * whenever the JSON carries one of these keys.
     */
    @Ignore
    @SerializedName(value = "original_price", alternate = ["total_after_discount"])
    var originalPrice: Float? = null

    @Ignore
    var cartItem: CartItem? = null

    @Ignore
    @SerializedName("discounted")
    var hasDiscount: Boolean = false

    @SerializedName("tag")
    @Ignore
    var tag: String = ""

    /**
     * multiUpdate turns each item's map into one JSON object, so only the keys placed here reach
     * the server.
     */
    @Ignore
    public var previousChanges: MutableMap<String, Any> = mutableMapOf()

    /**
     * Each read sets the advertisement's item back to this instance before returning it; when
     * there is no advertisement it returns null.
     */
    val advertisement: Advertisement?
        get() {
            _advertisement?.item = this
            return _advertisement
        }

    /**
     * Asks for bookmark folders filtered by this item's id and passes the result or failure
     * straight to the callbacks.
     */
    fun folders(success: (BookmarkFolder.Response) -> Unit, failed: () -> Unit) {
        val params = mapOf("menu_item_id" to id)

        BookmarkFolder.allWhere(params, success, failed)
    }

    @Ignore
    override val className: String = "MenuItem"

    /**
     * Property initializers above run first, so price still holds its null initializer here and
     * originalPrice starts as null; extras and promotions have no initializer and must be assigned
     * here.
     */
    init {
        notes = ""
        isActive = true
        originalPrice = price
        contentTypeName = "image"
        extras = ArrayList()
        promotions = ArrayList()
    }

    /**
     * Returns without calling either callback when no user is signed in, and the caller then hears
     * nothing back.
     */
    fun toggleActive(isActive: Boolean, success: () -> Unit, failed: () -> Unit) {
        val currentUser = App.currentUser ?: return

        val client = ApiInterface.Factory.createAuthorizedClient(currentUser.apiToken)

        // With a current branch it uses the branch endpoint, which needs the user id (the !!
        // throws if it is null); otherwise it falls back to the agent endpoint, which takes only
        // the item id and flag.
        val request = if (App.currentBranch != null) {
            client?.updateMenuItem(
                currentUser.id!!,
                App.currentBranch!!.id,
                this.id,
                isActive
            )
        } else {
            client?.updateAgentMenuItem(
                this.id,
                isActive
            )
        }

        request?.enqueue(object : HttpResponseHelper<EmptyResponse>() {
            override fun success(call: Call<EmptyResponse>, response: Response<EmptyResponse>) {
                super.success(call, response)

                // The local flag changes only after the server accepts the request, so a failed
                // call leaves the old value in place.
                this@MenuItem.isActive = isActive

                success.invoke()
            }

            override fun fail(call: Call<EmptyResponse>, t: String?) {
                super.fail(call, t)

                failed.invoke()
            }
        })
    }

    fun addToCart(callback: () -> Unit) {
        CartItem.generateCartItemFrom(this, callback = callback)
    }

    /**
     * Tax is added on top only for "tax_excluded" items; for example vatType "tax_excluded" with
     * vat 15 gives 15.0, while "tax_included" with the same vat gives 0.0.
     */
    fun addVatPercent() = if (taxExcluded()) this.vatPercent else 0.0

    private fun taxIncluded() = vatType == "tax_included"

    private fun taxExcluded() = vatType == "tax_excluded"

    @Suppress("SpellcheckingInspection")
    private fun taxInclusive() = vatType == "tax_inclusive"

    /**
     * Flattens every extra's options into one list, keeping extra order and then option order
     * within each extra.
     */
    fun subExtras(): List<SubExtra> {
        return extras.flatMap { it.subExtras }
    }

    fun hasPreparationTime(): Boolean =  this.preparationTime != null

    fun contentType(): ContentType {
        return if(contentTypeName == "image") { ContentType.Image } else { ContentType.Video }
    }

    fun contentUrl(): String? {
        return if (contentType() == ContentType.Image) { imageUrl } else { videoUrl }
    }

    enum class ContentType {
        Image,
        Video
    }

    fun shareMessage(branch: Branch): String {
        // shareUrl must hold a well-formed absolute URL, because java.net.URL's constructor throws
        // MalformedURLException otherwise.
        return "$name from ${branch.shopName} is on Drive-thru.🎉 Check the menu for drive-thru orders 🚗${URL(shareUrl)}"
    }

    /**
     * Writes the flag inside a transaction on the default Realm, and use closes that instance
     * afterwards even if the write throws.
     */
    fun updateIsBooked(isBooked: Boolean) {
        Realm.getDefaultInstance().use { realm ->
            realm.executeTransaction {
                this.isBookmarked = isBooked
            }
        }
    }

    /**
     * Builds one line per extra as "name: options", with options separated by newlines. For
     * example, with Size {Small selected, Large} and Sauce {none selected}, pickSelected=true
     * gives "Size: Small". With notes "no ice" it gives "Size: Small\nSpecial request: no ice".
     * pickSelected=false gives "Size: Small\nLarge\nSauce: " followed by Sauce's options.
     */
    fun getFullDescription(pickSelected: Boolean = false): String {
        val builder = StringBuilder()
        val selectedExtras = if (pickSelected) {
            extras.filter { extra ->
                extra.subExtras.any { it.isSelected }
            }
        } else {
            extras
        }
        selectedExtras.forEachIndexed { index, it ->
            if (index > 0) builder.append("\n")
            builder.append(it.name)
            builder.append(": ")

            val subExtrasStr = if (pickSelected) {
                it.subExtras.filter { it.isSelected }
            } else {
                it.subExtras
            }.joinToString("\n"){
                "${it.name}"
            }
            builder.append(subExtrasStr)
        }
        // When there are no extras the result begins with the newline, for example "\nSpecial
        // request: no ice".
        if (notes.isNotEmpty()) {
            builder.append("\nSpecial request: $notes")
        }
        return builder.toString()
    }

    /**
     * Needs a signed-in user with an id and a non-null branchId; the !! operators throw otherwise.
     * A success whose response has no body also throws at body()!!.
     */
    fun recommendations(success: (ArrayList<MenuItem>) -> Unit, failed: () -> Unit) {
        val currentUser = App.currentUser ?: return
        val client = ApiInterface.Factory.createAuthorizedClient(currentUser.apiToken)
        client?.getItemRecommendations(currentUser.id!!, branchId!!, id)
            ?.enqueue(object : HttpResponseHelper<RecommendationsResponse>() {
                override fun success(
                    call: Call<RecommendationsResponse>,
                    response: Response<RecommendationsResponse>
                ) {
                    super.success(call, response)

                    success.invoke(response.body()!!.items)
                }

                override fun fail(call: Call<RecommendationsResponse>, t: String?) {
                    super.fail(call, t)

                    failed.invoke()
                }
            })
    }


    companion object {

        /**
         * Sends one JSON object per item, built from its previousChanges, in a single request
         * addressed by the user id and the given id. It returns with no callback if there is no
         * user or the user has no id.
         */
        fun multiUpdate(id: Long, items: List<MenuItem>, success: () -> Unit, failure: () -> Unit) {
            val currentUser = App.currentUser ?: return
            val userId = currentUser.id ?: return
            val changes = arrayListOf<JSONObject>()
            items.forEach {
                changes.add(JSONObject(it.previousChanges.toMap()))
            }
            ApiInterface.Factory.createAuthorizedClient()?.shopMultiUpdateItems(userId, id, changes)
                ?.enqueue(object : HttpResponseHelper<EmptyResponse>() {
                    override fun success(call: Call<EmptyResponse>, response: Response<EmptyResponse>) {
                        super.success(call, response)
                        success.invoke()
                    }

                    override fun fail(call: Call<EmptyResponse>, t: String?) {
                        super.fail(call, t)
                        failure.invoke()
                    }
                })
        }

        /**
         * Fetches only the items changed since the branch's stored last-seen value. done is called
         * on failure straight away, and on success only after the cache write finishes and the new
         * timestamp is saved.
         */
        fun getAllRemotely(branch: Branch, done: () -> Unit) {
            val currentUser = User.currentUser
            val lastSeen: Long = Branch.getLastSeenForBranch(branch.id)
            ApiInterface.Factory.createAuthorizedClient(currentUser?.apiToken!!)
                ?.getRemoteItems(
                    currentUser!!.id!!,
                    branch.id,
                    0,
                    lastSeen
                )
                ?.enqueue(object : HttpResponseHelper<UserMenuItemsResponse>() {
                    override fun fail(call: Call<UserMenuItemsResponse>, t: String?) {
                        super.fail(call, t)
                        done()
                    }

                    override fun success(call: Call<UserMenuItemsResponse>, response: Response<UserMenuItemsResponse>) {
                        super.success(call, response)

                        // A missing body becomes an empty list, so cacheAll still runs and the
                        // callback still fires.
                        val items: ArrayList<MenuItem> = response.body()?.items ?: arrayListOf()

                        cacheAll(items) {
                            // Cache the timestamp of the sync, just make sure to use the timestamp from the server
                            val lastSeen = response.body()?.lastSeen
                            // The timestamp comes from the server response rather than the device
                            // clock; the !! throws if the server omits it.
                            Branch.updateLastSeenForBranch(branch.id, lastSeen!!)

                            done()
                        }
                    }
                })
        }

        fun cacheAll(items: ArrayList<MenuItem>, callback: () -> Unit) {
            val db = Realm.getDefaultInstance()
            db.executeTransactionAsync({ realm ->
                items.forEach {
                    if (it.isArchived) {
                        realm.where(MenuItem::class.java)
                            .equalTo("id", it.id)
                            .findFirst()?.deleteFromRealm()
                    } else {
                        it.extras.forEach {
                            if (it.isArchived) {
                                realm.where(Extra::class.java)
                                    .equalTo("id", it.id)
                                    .findFirst()?.deleteFromRealm()
                            } else {
                                it.subExtras.forEach {
                                    if (it.isArchived) {
                                        realm.where(SubExtra::class.java)
                                            .equalTo("id", it.id)
                                            .findFirst()?.deleteFromRealm()
                                    } else {
                                        realm.insertOrUpdate(it)
                                    }
                                }

                                realm.insertOrUpdate(it)
                            }
                        }

                        realm.insertOrUpdate(it)
                    }
                }
            }, {
                db.close()
                callback()
            }, {
                db.close()
                callback()
            })
        }

        /**
         * Returns the Realm-managed item with its extras rebuilt: only active extras, sorted by
         * position, and inside each only active sub-extras, also sorted by position. It returns
         * null when no item has the id.
         */
        fun findLocallyBy(id: Long): MenuItem? {
            val db = Realm.getDefaultInstance()
            val item = db.where(MenuItem::class.java)
                .equalTo("id", id)
                .findFirst()

            // Load the active extras from this dish
            val extras = db.where(Extra::class.java)
                .equalTo("itemId", item?.id)
                .equalTo("isActive", true)
                .sort("position")
                .findAll()

            // The extras query has already run even when item is null (with a null itemId), but
            // its result is used only when the item exists.
            if (item != null) {
                item.extras = ArrayList(extras.map{ extra ->
                    val subExtras = db.where(SubExtra::class.java)
                        .equalTo("extraId", extra.id)
                        .equalTo("isActive", true)
                        .sort("position")
                        .findAll()

                    // Copies the live query results into a plain list, because the subExtras field
                    // is an ArrayList.
                    extra.subExtras = ArrayList(subExtras)

                    extra
                })
            }

            return item
        }

        /**
         * categoryId 0 returns every active item of the branch, -1 returns only active best
         * sellers, and any other value returns active items of that category. Each result is
         * sorted by position.
         */
        fun findByCategory(categoryId: Long, branchId: Long): List<MenuItem> {
            val db = Realm.getDefaultInstance()
            return when(categoryId) {
                0L -> db.where(MenuItem::class.java)
                    .equalTo("branchId", branchId)
                    .equalTo("isActive", true)
                    .sort("position")
                    .findAll()
                -1L -> db.where(MenuItem::class.java)
                    .equalTo("branchId", branchId)
                    .equalTo("isBestSeller", true)
                    .equalTo("isActive", true)
                    .sort("position")
                    .findAll()
                else -> db.where(MenuItem::class.java)
                    .equalTo("branchId", branchId)
                    .equalTo("categoryId", categoryId)
                    .equalTo("isActive", true)
                    .sort("position")
                    .findAll()
            }
        }

        /**
         * Matches the term anywhere in the name, ignoring case. There is no isActive filter, so
         * inactive items are returned too. Any * or ? in the term acts as a like wildcard.
         */
        fun localSearch(branchId: Long, term: String): List<MenuItem> {
            val db = Realm.getDefaultInstance()

            return db.where(MenuItem::class.java)
                .equalTo("branchId", branchId)
                .like("name", "*$term*", Case.INSENSITIVE)
                .findAll().toList()
        }

        /**
         * On failure done receives an empty list and a null city. On success with no body done is
         * never called.
         */
        fun trending(done: (ArrayList<MenuItem>, City?) -> Unit) {
            ApiInterface.Factory.createAuthorizedClient()?.getTrendingItems()?.enqueue(object : HttpResponseHelper<TrendingItemsResponse>() {

                override fun success(call: Call<TrendingItemsResponse>, response: Response<TrendingItemsResponse>) {
                    super.success(call, response)

                    response.body()?.let {
                        done(it.items, it.city)
                    }
                }

                override fun fail(call: Call<TrendingItemsResponse>, t: String?) {
                    super.fail(call, t)

                    done(arrayListOf(), null)
                }
            })
        }

        /**
         * Returns with no callback when there is no signed-in user id. The category id and name
         * are both passed to the server unchanged, and nothing is cached locally after creation.
         */
        fun create(branchId: Long, name: String, price: Double, description: String?, categoryId: Long?, categoryName: String?, saved: () -> Unit, failed: () -> Unit) {
            val userId = User.currentUser?.id ?: return

            ApiInterface.Factory.createAuthorizedClient()?.createAnItem(userId, branchId, name, price, description, categoryId, categoryName)
                ?.enqueue(object : HttpResponseHelper<EmptyResponse>() {
                    override fun success(call: Call<EmptyResponse>, response: Response<EmptyResponse>) {
                        super.success(call, response)
                        saved.invoke()
                    }

                    override fun fail(call: Call<EmptyResponse>, t: String?) {
                        super.fail(call, t)
                        failed.invoke()
                    }
                })
        }
    }
}
