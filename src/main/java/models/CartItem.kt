/*
 * Models one cart line: a menu item with its chosen option ids, quantity, note and two unit prices
 * (discounted and original), both kept rounded to two decimals. Instance methods derive line
 * totals, VAT totals and cashback from those prices, and adding or removing an option changes the
 * option list and both prices together. The companion holds checkout state shared across the
 * process (search term, source, advertisement, gift details) and hands storage to Cart. It builds
 * items from menu items, serializes the cart to JSON, validates it against the advertisement and
 * posts the order through ApiInterface. The usual order is findOrInitializeById or
 * generateCartItemFrom, then saveSync, optionally validate, then postOrder, with destroyAll to
 * reset everything.
 */
package models

import io.realm.Realm
import java.util.Locale
import lib.ApiInterface
import lib.HttpResponseHelper
import lib.isNil
import controllers.EmptyResponse
import controllers.NewOrderResponse
import org.json.JSONObject
import retrofit2.Call
import retrofit2.Response
import views.OrderGift

/**
 * CartItem model represents an item in the cart
 */
class CartItem {

    // ITEM PROPERTIES
    var id: Long = 0
    var categoryId: Long = 0
    var branchId: Long = 0
    var isBestSeller: Boolean = false
    var hasLoyalty: Boolean = false
    var isPreorder: Boolean = false
    var isRecommended: Boolean? = null
    var itemId: Long? = null
        set(value) = updateWithManagedHandler { field = value }

    /**
     * Linked only by initializeBy or findByMenuItem. While it is null, finalTotalCashback uses a
     * rate of 0.
     */
    private var menuItem: MenuItem? = null
    val totalCashback: Float get() = finalTotalCashback()
    var totalOriginalPrice = 0F
        set(value) {
            // Rounds to two decimals by formatting with Locale.ENGLISH, so the separator is a dot
            // that toFloat can parse. For example, 12.3456 becomes 12.35. Because += goes through
            // this setter, the value is rounded again after every option is added or removed.
            field = String.format(Locale.ENGLISH, "%.2f", value).toFloat()
        }
    var totalPrice = 0F
        set(value) {
            field = String.format(Locale.ENGLISH, "%.2f", value).toFloat()
        }
    /**
     * Used as a fraction, not a percentage: totalWithVat multiplies the price by it directly. It
     * is set from menuItem.addVatPercent() in initializeBy.
     */
    var vatPercent = 0.0

    var quantity: Int = 1
        set(value) = updateWithManagedHandler { field = value }
    var specialRequest: String = ""
        set(value) = updateWithManagedHandler { field = value }
    /**
     * Ids of SubExtra rows. addOption and removeOption keep it free of duplicates and keep the
     * prices in step with it. generateCartItemFrom adds ids without that check.
     */
    var optionIds: ArrayList<Long> = ArrayList()
    /**
     * Stays true until findByMenuItem loads the item from Cart. total and serializeItems append
     * the passed item only while this is true, so a stored item is not counted twice.
     */
    var newRecord= true

    /**
     * Line total at the discounted price. For example, a unit price of 4.50 with quantity 3 gives
     * 13.50.
     */
    fun finalPrice() = String.format(Locale.ENGLISH, "%.2f", totalPrice * quantity).toFloat()
    fun finalOriginalPrice() = String.format(Locale.ENGLISH, "%.2f", totalOriginalPrice * quantity).toFloat()

    /**
     * Recomputed from the rounded final price. For example, a final price of 20.00 at a 5 rate
     * gives 1.00.
     */
    fun finalTotalCashback() = String.format(Locale.ENGLISH, "%.2f", finalPrice() * ((menuItem?.cashbackRate ?: 0.0) / 100)).toFloat()

    /**
     * Helper method to add addons to the object
     */
    fun addOption(subExtra: SubExtra) {
        // An id that is already present returns before the prices change, so selecting the same
        // option twice does not charge twice. A null subExtra id throws here.
        val existingIndex = this.optionIds.indexOf(subExtra.id!!)
        if (existingIndex != -1) {
            return
        }

        updateWithManagedHandler {
            this.optionIds.add(subExtra.id!!)
            // The running price gains the discounted option price, while the original price gains
            // the list price. This lets hasDiscount detect option discounts as well.
            this.totalPrice += subExtra.priceAfterDiscount
            this.totalOriginalPrice += subExtra.price!!
        }
    }

    /**
     * Update the recommended status of the item
     */
    fun setRecommended(isRecommended: Boolean) {
        updateWithManagedHandler {
            this.isRecommended = isRecommended
        }
    }

    /**
     * Removes an option from an objects
     */
    fun removeOption(subExtra: SubExtra) {
        // Returns early for an option that was never added, so nothing is subtracted for it.
        val existingIndex = this.optionIds.indexOf(subExtra.id!!)
        if (existingIndex == -1) {
            return
        }

        updateWithManagedHandler {
            this.optionIds.remove(subExtra.id!!)
            this.totalPrice -= subExtra.priceAfterDiscount
            this.totalOriginalPrice -= subExtra.price!!
        }
    }

    /**
     * Runs the block immediately and does nothing else. The setters of itemId, quantity and
     * specialRequest pass their assignment through it.
     */
    private fun updateWithManagedHandler(block: () -> Unit) {
        block()
    }

    private fun save() {
        // A new item gets its id from Cart before being handed to Cart.copyOrUpdate. An id that is
        // already set is kept, so the existing entry is updated.
        if (this.id == 0L)
            this.id = Cart.getId()

        return Cart.copyOrUpdate(this)
    }

    /**
     * True if any sub extra of the extra is among the selected options
     */
    fun subExtraIsSelectedFor(extra: Extra) = extra.subExtras.map { it.id }.intersect(this.optionIds).any()

    /**
     * Returns the full description of all addons selected
     */
    fun fullDescription(): String {
        var description = ""

        // Skips opening Realm when there are no options. Otherwise it loads the SubExtra rows
        // whose id is in optionIds and joins their names with newlines; `use` closes the instance
        // afterwards.
        description += if (optionIds.size == 0) "" else Realm.getDefaultInstance().use { realm -> realm
                .where(SubExtra::class.java)
                .`in`("id", optionIds.toTypedArray())
                .findAll()
                .map { it.name }
                .joinToString ("\n") }

        // The note is always appended after a newline. With no options the result starts with a
        // newline, and with an empty note it ends with one.
        description += "\n$specialRequest"
        return description
    }

    /**
     * true if discount is applied to the object
     */
    fun hasDiscount(): Boolean {
        // Compares the two rounded line totals. For example, 20.00 against 17.00 means a discount.
        return finalOriginalPrice() != finalPrice()
    }

    /**
     * Get total with vat
     */
    fun totalWithVat() = this.finalPrice() + (this.finalPrice() * this.vatPercent)
    /**
     * With a final original price of 10.00 and a vatPercent of 0.15, the result is 11.5.
     */
    fun originalTotalWithVat() = this.finalOriginalPrice() + (this.finalOriginalPrice() * this.vatPercent)

    /**
     * Synchronous: the callback runs on the calling thread after save returns.
     */
    fun saveSync(callback: () -> Unit) {
        save()
        callback.invoke()
    }

    /**
     * These fields are process-wide and shared by every caller until destroyAll clears them.
     */
    companion object {

        var searchTerm: String? = null
        var source: String? = null
        var advertisement: Advertisement? = null
        var errors: ArrayList<String> = ArrayList()
        var loyaltyGiftId: Long? = null

        // gift
        var branchGiftId: Long? = null
        var contact: Contact? = null
        /**
         * Compared by class in generateGift. Only OrderGift produces a gift.
         */
        var giftType: Class<*>? = null
        var branch: Branch? = null
        var currency: Currency? = null
        var creditGiftAmount: Double? = null
        /**
         * Builds a gift object
         */
        fun generateGift(order: Order): Gift? {
            return when (giftType) {
                OrderGift::class.java -> {
                    val gift = Gift()
                    gift.order = order

                    val recipient = Recipient()
                    // A missing contact gives an empty recipient name rather than null.
                    recipient.name = contact?.name ?: ""

                    gift.targetedRecipient = recipient

                    gift
                }

                else -> null
            }
        }

        /**
         * True if any cart items has discount
         */
        fun hasDiscount(): Boolean {
            // True as soon as any item reports a discount. An empty cart gives false.
            return getCartItems().map {
                it.hasDiscount()
            }.any { it }
        }

        /**
         * Find all menu items for the current cart session
         */
        fun findAllMenuItemsInCart(branchId: Long): List<MenuItem> {
            // Items whose menu item is not found locally are dropped by mapNotNull. As a side
            // effect, each menu item that is found gets its cartItem set. A null itemId throws.
            return findAll(branchId).mapNotNull {
                val menuItem = MenuItem.findLocallyBy(it.itemId!!)
                if (menuItem != null) {
                    menuItem.cartItem = it
                }

                menuItem
            }
        }

        /**
         * Gets all the cart items
         */
        fun findAll(branchId: Long): List<CartItem> {
            return Cart.findAll(branchId)
        }

        /**
         * Renames the JVM getter so it does not clash with the getCartItems() function, which has
         * the same signature.
         */
        @get:JvmName("cartItemsList")
        val cartItems: ArrayList<CartItem> get() = getCartItems()

        fun getCartItems(): ArrayList<CartItem> {
            // Returns a copy, so total and serializeItems can append to it without touching
            // Cart.cartItems.
            return ArrayList(Cart.cartItems.map { it })
        }

        /**
         * The total cashback
         */
        fun totalCashback() = getCartItems().sumOf {
            // Each item contributes cashback computed from its own rounded line total, summed as
            // Double and then narrowed to Float. Items without a linked menu item add 0.
            it.finalTotalCashback().toDouble()
        }.toFloat()

        /**
         * Finds the stored cart item with the given id and links it to the menu item
         */
        private fun findByMenuItem(menuItem: MenuItem, itemId: Long?): CartItem? {
            // A null id yields null, so findOrInitializeById falls through to building a new item.
            // A stored item is linked to the menu item in both directions and marked as not new.
            return if (itemId != null) {
                val cartItem = Cart.findById(itemId)
                if (cartItem != null) {
                    menuItem.cartItem = cartItem
                }
                cartItem?.menuItem = menuItem
                cartItem?.newRecord = false
                cartItem
            }else {
                null
            }
        }

        private fun initializeBy(menuItem: MenuItem): CartItem {
            val newCartItem = CartItem()
            newCartItem.itemId = menuItem.id
            newCartItem.menuItem = menuItem
            // All promotion rates are summed and applied once to the list price. For example, a
            // price of 20 with promotions of 10 and 5 gives 20 - 20 × 0.15 = 17.00. The setter
            // then rounds the result.
            newCartItem.totalPrice += (menuItem.price ?: 0F) - ((menuItem.price ?: 0F).toDouble() * menuItem.promotions.map { (it.discountRate ?: 0.0) / 100 }.sum()).toFloat()
            // The original price is the list price with no promotion applied. It is the figure
            // sent as "total" to validation.
            newCartItem.totalOriginalPrice += menuItem.price!!
            newCartItem.hasLoyalty = menuItem.hasLoyalty
            newCartItem.categoryId = menuItem.categoryId!!
            newCartItem.isBestSeller = menuItem.isBestSeller
            // Uses the branch id of the linked branch when the menu item has no branchId of its
            // own.
            newCartItem.branchId = menuItem.branchId ?: menuItem.branch?.id!!
            newCartItem.vatPercent = menuItem.addVatPercent()
            newCartItem.isPreorder = menuItem.isPreorder
            return newCartItem
        }

        fun findOrInitializeById(menuItem: MenuItem, cartItemId: Long?): CartItem {
            // Returns the stored item when cartItemId matches one in Cart, and otherwise a fresh
            // unsaved item.
            return findByMenuItem(menuItem, cartItemId) ?: initializeBy(menuItem)
        }

        /**
         * Destroy a cartItem by id
         */
        fun destroyById(cartItemId: Long, callback: () -> Unit) {
            // Once the item is removed, the cart is revalidated against the advertisement. The
            // callback runs when validation ends, or immediately if there is no advertisement, and
            // any validation error is ignored.
            Cart.removeById(cartItemId) {
                CartItem.validate { callback.invoke() }
            }
        }

        /**
         * Generates a cart item from a menu item
         */
        fun generateCartItemFrom(menuItem: MenuItem, calculateTotal: Boolean = true, callback: () -> Unit) {
            // add item to cart
            val cartItem = this.findOrInitializeById(menuItem , null)

            // now find all selected subextras
            menuItem.extras.forEach { extra ->
                extra.subExtras.forEach {
                    // Every selected sub-extra adds its full price to both totals, not its
                    // discounted price. Prices are left untouched when calculateTotal is false.
                    // Because the id passed is null, the item is always new.
                    if (it.isSelected) {
                        cartItem.optionIds.add(it.id!!)
                        if (calculateTotal) {
                            cartItem.totalPrice += it.price!!
                            cartItem.totalOriginalPrice += it.price!!
                        }
                    }
                }
            }

            // now save the new item and continue shopping
            cartItem.saveSync(callback)
        }

        /**
         * Gets the total of selected cart items optionally adding a cart item
         */
        fun total(item: CartItem?): Double {
            val items = getCartItems()
            // Appending an unsaved item lets the total include an item that is about to be added.
            // The sum uses original prices without discount or VAT.
            if (item != null && item.newRecord) {
                items.add(item)
            }

            return items.sumOf { it.finalOriginalPrice().toDouble() }
        }

        /**
         *  reset cart data
         */
        fun destroyAll() {
            // Clears every companion field, then empties the stored cart, so the next checkout
            // starts fresh.
            searchTerm = null
            source = null
            advertisement = null
            errors = ArrayList()
            loyaltyGiftId = null

            branchGiftId = null
            contact = null
            giftType = null
            branch = null
            currency = null
            creditGiftAmount = null

            Cart.removeAll()
        }

        /**
         * serializes the cart item object as json object
         */
        private fun serializeItems(item: CartItem?): ArrayList<JSONObject> {
            val itemsArray = ArrayList<JSONObject>()
            val items = getCartItems()
            // Same inclusion rule as total, so validation sees the same set of items that produced
            // the total.
            if (item != null && item.newRecord) {
                items.add(item)
            }

            items.forEach { it ->
                itemsArray.add(JSONObject(mapOf(
                        "id" to it.itemId!!,
                        "total" to it.finalOriginalPrice(), // not total with vat
                        "quantity" to it.quantity
                )))
            }
            return itemsArray
        }

        /**
         * Serialize all cart items data as a single array
         */
        fun getAllSerialized(): ArrayList<JSONObject> {
            val itemsArray = ArrayList<JSONObject>()
            // Builds the item list for postOrder. Unlike serializeItems, it sends option ids,
            // notes and the recommended flag, leaves out totals, and never includes an unsaved
            // item.
            getCartItems().forEach {
                itemsArray.add(JSONObject(mapOf(
                        "item_id" to it.itemId!!,
                        "recommended_item" to it.isRecommended,
                        "quantity" to it.quantity,
                        "notes" to it.specialRequest,
                        "options" to it.optionIds
                )))
            }

            return itemsArray
        }

        /**
         * Generates a json object for gift recipients that can be posted to the api
         */
        fun giftRecipients(message: String?): ArrayList<JSONObject>? {
            // When isNil holds for either the contact or the message, null is returned and the
            // order is posted without gift recipients.
            if (contact.isNil() || message.isNil()) {
                return null
            }

            return ArrayList<JSONObject>().apply {
                add(JSONObject(mapOf(
                        "user_contact_id" to contact!!.id,
                        "message" to message
                )))
            }
        }

        /**
         * Validate the cart against the advertisement
         */
        fun validate(item: CartItem? = null, done: (error: String?) -> Unit = {}) {
            // With no advertisement there is nothing to check, so done is called with no error
            // right away.
            if (advertisement == null) {
                done(null)
                return
            }

            // get the advertisement id
            val advertisementId = advertisement!!.id

            // we got the total, just proceed
            val ai = ApiInterface.Factory.createAuthorizedClient()
                    ?.validateCart(total(item), advertisementId, serializeItems(item))
            // Results are written to the shared advertisement object, so other screens can read
            // eligible and error later. When no authorized client can be created, the elvis branch
            // still calls done(null).
            ai?.enqueue(object : HttpResponseHelper<EmptyResponse>() {
                override fun success(call: Call<EmptyResponse>, response: Response<EmptyResponse>) {
                    super.success(call, response)
                    advertisement?.eligible = true
                    advertisement?.error = null
                    done(null)
                }

                override fun fail(call: Call<EmptyResponse>, t: String?) {
                    super.fail(call, t)
                    advertisement?.eligible = false
                    advertisement?.error = t
                    done(t)
                }
            }) ?: done(null)
        }

        /**
         * Posts a current order to the api
         */
        fun postOrder(
                isLoyaltyOrder: Boolean,
                branchId: Long,
                latitude: Double,
                longitude: Double,
                cashAmount: Float?,
                plateNumber: String,
                creditCard: Long? = null,
                transactionId: String? = null,
                processCode: String? = null,
                saveCreditCard: Boolean,
                sponsorId: Long?,
                walletId: Long?,
                pickupTimestamp: Long?,
                advertisementItemId: Long?,
                giftMessage: String?,
                promoCode: String?=null,
                success: () -> Unit,
                failure: (message: String?) -> Unit
        ) {

            // Returns without calling success or failure when no user is signed in.
            val user = User.currentUser ?: return
            var postOrder: Call<NewOrderResponse>? = null
            // Staff agents send a shorter request that has no user id, location, payment, loyalty,
            // gift or promo fields.
            if (user.isStaffAgent) {
                postOrder = ApiInterface.Factory.createAuthorizedClient()?.staffAgentPostNewOrder(
                        branchId,
                        cashAmount,
                        plateNumber,
                        getAllSerialized())
            }else {
                postOrder = ApiInterface.Factory.createAuthorizedClient()?.postNewOrder(
                        user.id!!,
                        branchId,
                        latitude,
                        longitude,
                        cashAmount,
                        plateNumber,
                        isLoyaltyOrder,
                        creditCard,
                        transactionId,
                        processCode,
                        if (saveCreditCard) 1 else 0,
                        sponsorId,
                        source ?: "",
                        searchTerm,
                        walletId,
                        pickupTimestamp,
                        advertisementItemId,
                        promoCode,
                        giftRecipients(giftMessage),
                        getAllSerialized())
            }

            // When no authorized client exists, postOrder is null and neither success nor failure
            // is called.
            postOrder?.enqueue(object : HttpResponseHelper<NewOrderResponse>() {
                override fun success(call: Call<NewOrderResponse>, response: Response<NewOrderResponse>) {
                    super.success(call, response)
                    success()
                }

                override fun fail(call: Call<NewOrderResponse>, t: String?) {
                    super.fail(call, t)
                    failure(t)
                }
            })
        }
    }
}
