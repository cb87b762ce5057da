// Back-end stand-in: the router table of the stand-in server, one handler per (verb, path) that
// lib.ApiInterface declares under <domain>/api/. It keeps what the app posts in the Store and works
// out only what the app reads back: ids, times, order states, wallet balances, stamps.
@file:Suppress("UNCHECKED_CAST")

package backend

import com.google.gson.JsonElement
import com.google.gson.JsonObject
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.UUID
import kotlin.math.atan2
import kotlin.math.cos
import kotlin.math.max
import kotlin.math.roundToLong
import kotlin.math.sin
import kotlin.math.sqrt

class Api(private val store: Store) {

    class Call(val params: Map<String, List<String>>, val me: Row?, val token: String?, private val store: Store) {
        fun s(name: String) = params[name]?.firstOrNull()
        fun l(name: String) = s(name)?.toDoubleOrNull()?.toLong()
        fun d(name: String) = s(name)?.toDoubleOrNull()
        fun b(name: String) = s(name)?.toBoolean()
        fun json(name: String): List<Row> = params[name].orEmpty().map { store.gson.fromJson(it, Map::class.java) as Row }
        val id get() = me!!.long("id")!!
    }

    class Reply(val code: Int, val body: JsonElement)

    /** Base URL of the server (http://127.0.0.1:port), for the web pages the app opens. */
    var domain = ""

    private val routes = mutableMapOf<String, (Call) -> Reply>()
    private val open = setOf("POST users/login", "POST users", "POST guests", "POST users/validate", "POST users/password", "GET places/textsearch/json", "GET countries")

    private fun on(verb: String, path: String, handler: (Call) -> Reply) { routes["$verb $path"] = handler }
    private fun ok(body: JsonElement = JsonObject()) = Reply(200, body)
    private fun error(code: Int, vararg messages: String) = Reply(code, store.tree(mapOf("errors" to messages.toList())))
    private fun shape(kind: String, row: Map<String, Any?>? = null, vararg extra: Pair<String, Any?>) = store.shape(kind, row, *extra)
    private fun <T> List<T>.page(page: Long?, size: Int = 20) = drop(((page ?: 1).coerceAtLeast(1) - 1).toInt() * size).take(size)

    fun handle(verb: String, path: String, params: Map<String, List<String>>, token: String?): Reply = synchronized(store) {
        val key = "$verb $path"
        val route = routes[key] ?: return error(404, "No route for $key")
        val me = store.accountByToken(token)
        if (key !in open && me == null) return error(401, "You need to sign in again")
        val role = mapOf("shop/" to listOf("restaurant", "multi_shop_agent"), "agent/" to listOf("multi_shop_agent"), "staff/" to listOf("staff_agent"))
            .entries.find { path.startsWith(it.key) }?.value
        if (role != null && me?.str("type") !in role) return error(403, "This account can't do that")
        route(Call(params, me, token, store))
    }

    private fun pushTo(accountId: Long?, text: String, vararg pairs: Pair<String, Any?>) {
        if (accountId != null) store.push(accountId, mapOf("aps" to mapOf("alert" to text, "sound" to "default"), *pairs).filterValues { it != null })
    }

    // Session and registration

    private fun session(user: Row, token: String = "t-" + UUID.randomUUID()): Reply {
        store.tokens[token] = user.long("id")!!
        val card = store.table("cards").find { it.long("_user_id") == user.long("id") && it.flag("in_use") }
        return ok(shape("LoginResponse", null, "user" to store.renderUser(user, token), "card" to card?.let { shape("CreditCard", it) },
            "branches" to store.branchesOf(user).map { store.renderBranch(it, null) }))
    }

    private val phonePattern = Regex("\\+?[0-9]{8,15}")

    private fun problems(c: Call, self: Long?, needPassword: Boolean): List<String> {
        val errors = mutableListOf<String>()
        val others = store.table("accounts").filter { it.long("id") != self }
        val username = c.s("username").orEmpty().trim()
        val email = c.s("email").orEmpty().trim()
        val phone = c.s("phone_number")
        if (username.isEmpty()) errors += "Username can't be blank"
        else if (others.any { it.str("username").equals(username, true) }) errors += "Username has already been taken"
        if (!Regex("[^@\\s]+@[^@\\s]+\\.[^@\\s]+").matches(email)) errors += "Email is invalid"
        else if (others.any { it.str("email").equals(email, true) }) errors += "Email has already been taken"
        if ((needPassword || c.s("password") != null) && c.s("password").orEmpty().length < 6) errors += "Password is too short (minimum is 6 characters)"
        if (phone != null && !phonePattern.matches(phone)) errors += "Phone number is invalid"
        else if (phone != null && others.any { it["phone_number"] == phone }) errors += "Phone number has already been taken"
        return errors
    }

    private fun sendCode(phone: String): String = (1000 + (Math.random() * 9000).toInt()).toString().also { store.codes[phone] = it }

    init {
        on("POST", "users/login") { c ->
            val user = store.table("accounts").find { it["username"] == c.s("username") && it["_password"] == c.s("password") && it["type"] != "guest" }
                ?: return@on error(401, "Wrong username or password")
            session(user)
        }
        on("POST", "users") { c ->
            val errors = problems(c, null, true).toMutableList()
            if (errors.isEmpty() && store.codes[c.s("phone_number")] != c.s("verification_code")) errors += "The verification code is not valid"
            if (errors.isNotEmpty()) return@on error(422, *errors.toTypedArray())
            store.codes.remove(c.s("phone_number"))
            val user: Row = mutableMapOf("id" to store.newId(), "type" to "user", "username" to c.s("username")!!.trim(), "_password" to c.s("password"),
                "email" to c.s("email")!!.trim(), "phone_number" to c.s("phone_number"), "_verified_phone" to c.s("phone_number"), "plate_number" to c.s("plate_number"), "first_login" to true)
            store.table("accounts").add(user)
            addPlate(user.long("id")!!, c.s("plate_number"))
            session(user)
        }
        on("POST", "guests") { c ->
            if (c.s("timestamp").isNullOrBlank()) return@on error(422, "Missing timestamp")
            val id = store.newId()
            val guest: Row = mutableMapOf("id" to id, "type" to "guest", "username" to "guest-$id", "first_login" to true)
            store.table("accounts").add(guest)
            session(guest)
        }
        on("POST", "guests/register") { c ->
            if (c.me!!["type"] != "guest" || c.l("user_id") != c.id) return@on error(403, "Only a guest can register this way")
            val errors = problems(c, c.id, true)
            if (errors.isNotEmpty()) return@on error(422, *errors.toTypedArray())
            c.me.putAll(mapOf("type" to "user", "username" to c.s("username")!!.trim(), "_password" to c.s("password"), "email" to c.s("email")!!.trim(),
                "phone_number" to c.s("phone_number"), "plate_number" to c.s("plate_number")))
            addPlate(c.id, c.s("plate_number"))
            session(c.me, c.token!!)
        }
        on("POST", "users/validate") { c ->
            val errors = problems(c, null, true)
            val phone = c.s("phone_number")
            if (errors.isEmpty() && phone != null) sendCode(phone)
            ok(shape("UserValidationResponse", null, "errors" to errors))
        }
        on("POST", "users/password") { c ->
            val user = store.table("accounts").find { it["username"] == c.s("username") || it["email"] == c.s("username") }
                ?: return@on error(404, "No account with that username")
            ok(shape("LoginResponse", null, "user" to shape("User", null, "id" to user["id"], "username" to user["username"], "email" to user["email"])))
        }
        on("GET", "phone_numbers/validate") { c ->
            val number = c.s("number").orEmpty()
            when {
                !phonePattern.matches(number) -> error(422, "Phone number is invalid")
                store.table("accounts").any { it["phone_number"] == number && it.long("id") != c.id } -> error(422, "Phone number has already been taken")
                else -> ok()
            }
        }
        on("POST", "phone_numbers/verification_code") { c ->
            val phone = c.s("phone_number").orEmpty()
            if (!phonePattern.matches(phone)) return@on error(422, "Phone number is invalid")
            sendCode(phone)
            c.me!!["_pending_phone"] = phone
            ok(shape("SendVerificationCodeResponse", null, "message" to "We sent a verification code to $phone"))
        }
        on("POST", "phone_numbers/verify") { c ->
            val phone = c.me!!.str("_pending_phone")
            if (phone == null || store.codes[phone] != c.s("code")) return@on error(422, "The verification code is not valid")
            store.codes.remove(phone)
            c.me["phone_number"] = phone
            c.me["_verified_phone"] = phone
            c.me.remove("_pending_phone")
            ok()
        }
        on("DELETE", "users/session") { c -> store.tokens.remove(c.token); ok() }
        on("PUT", "users") { c ->
            if (c.l("user_id") != c.id) return@on error(403, "You can only change your own account")
            val errors = problems(c, c.id, false)
            if (errors.isNotEmpty()) return@on error(422, *errors.toTypedArray())
            c.me!!.putAll(mapOf("username" to c.s("username")!!.trim(), "email" to c.s("email")!!.trim(), "phone_number" to c.s("phone_number")))
            c.s("password")?.let { c.me["_password"] = it }
            session(c.me, c.token!!)
        }
        on("GET", "web/login") { _ ->
            ok(shape("DrivuAuthentication", null, "view_url" to "$domain/web/session", "authentication_token" to UUID.randomUUID().toString()))
        }
        on("DELETE", "web/login") { _ -> ok(shape("DrivuAuthentication")) }
        on("GET", "countries") { _ -> ok(shape("CountriesResponse", null, "countries" to store.table("countries").map { shape("Country", it) })) }
    }

    // Profile, device, push

    init {
        on("GET", "users/extras") { c ->
            val extras = c.me!!["_extras"] as Map<String, Any?>? ?: emptyMap()
            ok(shape("UserExtraResponse", null, "user_extra" to shape("UserExtraResponse.UserExtra", extras, "wallet" to store.renderWallet(c.id),
                "financial_status" to if (c.me["type"] in listOf("user", "guest")) store.financialStatus(c.me) else null)))
        }
        on("PUT", "users/extras") { c ->
            val extras = c.me!!.getOrPut("_extras") { mutableMapOf<String, Any?>() } as Row
            c.b("payment_seen")?.let { extras["payment_notification"] = !it }
            c.b("plate_number_seen")?.let { extras["plate_number_notification"] = !it }
            c.b("wallet_notified")?.let { extras["wallet_notified"] = it }
            c.b("show_wallet_notification")?.let { extras["wallet_new_notification"] = it }
            c.b("show_loyalty_notification")?.let { extras["loyalty_new_notification"] = it }
            c.b("rewards_notification")?.let { extras["rewards_notification"] = it; c.me["rewards_notification"] = it }
            c.b("rewards_new_notification")?.let { extras["rewards_new_notification"] = it; c.me["rewards_new_notification"] = it }
            ok()
        }
        on("POST", "users/push_token") { c -> c.me!!["_push_token"] = c.s("token"); ok() }
        on("POST", "devices") { c -> c.me!!["_device"] = c.params.mapValues { it.value.firstOrNull() }; ok() }
        on("POST", "users/location") { _ -> ok() }
    }

    // Discovery and search

    private fun visible() = store.table("branches").filter { !it.flag("hidden") && !it.flag("archived") }

    private fun tagged(branches: List<Row>, tagId: Long?): List<Row> {
        val tag = store.find("tags", tagId)?.str("name") ?: return branches
        return branches.filter { (it["tags"] as List<*>).contains(tag) }
    }

    private fun distance(lat1: Double, lng1: Double, lat2: Double, lng2: Double): Double {
        val r = 6371000.0
        val dLat = Math.toRadians(lat2 - lat1)
        val dLng = Math.toRadians(lng2 - lng1)
        val a = sin(dLat / 2) * sin(dLat / 2) + cos(Math.toRadians(lat1)) * cos(Math.toRadians(lat2)) * sin(dLng / 2) * sin(dLng / 2)
        return r * 2 * atan2(sqrt(a), sqrt(1 - a))
    }

    private fun Row.lat() = str("latitude")!!.toDouble()
    private fun Row.lng() = str("longitude")!!.toDouble()
    private fun norm(text: String?) = text.orEmpty().lowercase().replace('-', ' ').replace('_', ' ').trim()
    private fun shopItems(shopId: Long?) = store.table("items").filter { it.long("_shop_id") == shopId && !it.flag("archived") }
    private fun firstBranch(shopId: Long?) = store.shopBranches(shopId).firstOrNull { it.flag("active") } ?: store.shopBranches(shopId).first()

    private fun menuPage(c: Call, items: List<Row>, branchId: Long) = ok(shape("UserMenuItemsResponse", null,
        "items" to items.page(c.l("page")).map { store.renderItem(it, branchId, c.me) }, "total" to items.size, "last_seen" to store.now()))

    private fun branchOrders(branches: List<Row>, finished: Boolean) = store.table("orders")
        .filter { order -> branches.any { it.long("id") == order.long("branch_id") } && (order["status"] in listOf("ready", "cancelled", "delayed")) == finished }
        .sortedByDescending { it.long("created_at") }

    private fun renderAd(ad: Row) = shape("Advertisement", ad, "item" to store.item(ad.long("_item_id"))?.let { store.renderItem(it, ad.long("_branch_id"), null) },
        "branch" to store.branch(ad.long("_branch_id"))?.let { store.renderBranch(it, null) })

    init {
        on("GET", "discover") { c ->
            val branches = tagged(visible(), c.l("tag_id"))
            ok(shape("DiscoverResponse", null, "design" to 1, "total" to branches.size, "branches" to branches.page(c.l("page")).map { store.renderBranch(it, c.me) }))
        }
        on("GET", "branches/search") { c ->
            val key = norm(c.s("key"))
            val lat = c.d("latitude") ?: 0.0
            val lng = c.d("longitude") ?: 0.0
            val branches = tagged(visible(), c.l("tag_id"))
                .filter { key.isEmpty() || norm(it.str("name")).contains(key) || norm(store.shopOf(it)?.str("name")).contains(key) }
                .filter { c.s("city_name") == null || norm(it.str("city_name")) == norm(c.s("city_name")) }
                .sortedBy { distance(lat, lng, it.lat(), it.lng()) }
            ok(shape("SearchResponse", null, "resources" to branches.page(c.l("page")).map { store.renderBranch(it, c.me) }, "total" to branches.size))
        }
        on("GET", "search") { c ->
            val term = norm(c.s("term"))
            val type = c.s("type")
            val branches = if (type == "items") emptyList() else visible()
                .filter { norm(it.str("name")).contains(term) || norm(store.shopOf(it)?.str("name")).contains(term) }
            val items = if (type == "branches") emptyList() else store.table("items").filter { !it.flag("archived") && norm(it.str("name")).contains(term) }
            ok(shape("SearchResponse", null, "branches" to branches.page(c.l("page")).map { store.renderBranch(it, c.me) }, "branches_total" to branches.size,
                "items" to items.page(c.l("page")).map { store.renderItem(it, firstBranch(it.long("_shop_id")).long("id"), c.me, withBranch = true) },
                "items_total" to items.size, "total" to branches.size + items.size))
        }
        on("GET", "branches/categories") { c ->
            val branch = c.l("id")?.let { store.branch(it) } ?: store.table("branches").find {
                norm(it.str("name")) == norm(c.s("branch_name")) && norm(store.shopOf(it)?.str("name")) == norm(c.s("shop_name"))
            } ?: return@on error(404, "Branch not found")
            if (branch.flag("hidden") || branch.flag("archived")) return@on error(403, "This branch is not available")
            if (!branch.flag("active")) return@on Reply(404, store.tree(mapOf("branch" to shape("InactiveBranchResponse", null, "message" to branch.long("_opens_in"),
                "offline_reason" to (branch.str("inactive_reason") ?: "Offline"), "logo_url" to store.shopOf(branch)?.get("logo_url"), "name" to branch["name"]))))
            val selected = c.s("item_name")?.let { name -> shopItems(branch.long("shop_id")).find { norm(it.str("name")) == norm(name) } }
            c.me!!["_ad_id"] = store.find("ads", c.l("ad_id"))?.get("id") // a menu opened from an ad starts the ad's cart
            ok(shape("UserCategoriesResponse", null, "branch" to store.renderBranch(branch, c.me, full = true),
                "selected_item" to selected?.let { store.renderItem(it, branch.long("id"), c.me) },
                "orders_count" to store.table("orders").count { it.long("_user_id") == c.id && it.long("branch_id") == branch.long("id") },
                "advertisement" to store.find("ads", c.l("ad_id"))?.let { renderAd(it) }))
        }
        on("GET", "branches") { c ->
            val lastSeen = c.l("last_seen") ?: 0
            val branches = store.table("branches").filter { lastSeen == 0L || (it.long("_updated_at") ?: 0) >= lastSeen }
            ok(shape("UserBranchesResponse", null, "branches" to branches.map { store.renderBranch(it, c.me) }, "last_seen" to store.now(), "total" to branches.size))
        }
        on("GET", "tags") { c ->
            // The parking tag (it opens the parking form) on the map and [Shops] where the user's state has parkings.
            val parking = (store.seed["parking_tag"] as Row).takeIf { c.s("mode") != "gift" && store.find("states", (store.seed["current_state_id"] as Number).toLong())!!.ids("_parking_ids").isNotEmpty() }
            // [Shops] opens on tag 0, all branches, under which it shows the trending items.
            val all = (store.seed["all_tag"] as Row).takeIf { c.s("mode") == "discover" }
            ok(shape("TagsResponse", null, "tags" to listOfNotNull(parking, all).plus(store.table("tags")).map { shape("Tag", it) }))
        }
        on("GET", "predictions") { c ->
            val lat = c.d("latitude") ?: 0.0
            val lng = c.d("longitude") ?: 0.0
            val nearest = visible().filter { it.flag("active") }.minByOrNull { distance(lat, lng, it.lat(), it.lng()) }
            val reorders = store.table("orders").filter { it.long("_user_id") == c.id && it["status"] == "ready" }.sortedByDescending { it.long("created_at") }.take(3)
            ok(shape("PredictionResponse", null, "predictions" to shape("PredictionResponse.Prediction", null,
                "suggest" to shape("PredictionResponse.SuggestShopResponse", null, "type" to "suggest_shop", "name" to "Can't find your favourite shop? Suggest it"),
                "reorders" to reorders.map { store.renderOrder(it) },
                "best_seller" to (nearest?.let { b -> shopItems(b.long("shop_id")).filter { it.flag("best_seller") }.map { store.renderItem(it, b.long("id"), c.me, withBranch = true) } } ?: emptyList()))))
        }
        on("GET", "items/trending") { c ->
            val items = store.table("items").filter { it.flag("best_seller") && !it.flag("archived") }
            ok(shape("TrendingItemsResponse", null, "trending_items" to items.map { store.renderItem(it, firstBranch(it.long("_shop_id")).long("id"), c.me, withBranch = true) },
                "city" to shape("City", store.seed["city"] as Row)))
        }
        on("POST", "shops/suggestions") { c ->
            val market: Row = mutableMapOf("id" to store.newId(), "name" to (c.s("name") ?: "New shop"), "instagram_url" to null, "_place_id" to c.s("place_id"), "_user_id" to c.id)
            store.table("markets").add(market)
            ok(shape("GooglePlace.Market.Response", null, "market" to shape("GooglePlace.Market", market)))
        }
        // Unlike Google's Places Text Search, this route reads no key, looks only at the stored
        // places, and answers OK even when no place matches, where Google answers ZERO_RESULTS. A
        // place matches when its name holds the query or the query holds its name, and an empty
        // query matches every place.
        on("GET", "places/textsearch/json") { c ->
            val query = norm(c.s("query"))
            val places = store.table("places").filter { query.isEmpty() || norm(it.str("name")).contains(query) || query.contains(norm(it.str("name"))) }
            ok(shape("GooglePlace", null, "status" to "OK", "results" to places.map {
                shape("GooglePlace.Place", it, "geometry" to shape("GooglePlace.Geometry", null, "location" to shape("GooglePlace.Location", null, "lat" to it["lat"], "lng" to it["lng"])),
                    "photos" to listOf(shape("GooglePlace.Photo", null, "photo_reference" to it["photo"])))
            }))
        }

        // Customer menu

        on("GET", "categories/items") { c ->
            val branch = store.branch(c.l("branch_id")) ?: return@on error(404, "Branch not found")
            menuPage(c, shopItems(branch.long("shop_id")).filter { it.long("category_id") == c.l("category_id") }, branch.long("id")!!)
        }
        on("GET", "items/recommendations") { c ->
            val branch = store.branch(c.l("branch_id")) ?: return@on error(404, "Branch not found")
            val item = store.item(c.l("item_id")) ?: return@on error(404, "Item not found")
            val others = shopItems(branch.long("shop_id")).filter { it.long("category_id") != item.long("category_id") && store.isActiveAt(branch.long("id"), it) }.take(3)
            ok(shape("RecommendationsResponse", null, "recommendations" to others.map { store.renderItem(it, branch.long("id"), c.me) }))
        }
        on("GET", "items") { c ->
            val branch = store.branch(c.l("branch_id")) ?: return@on error(404, "Branch not found")
            val items = store.table("items").filter { it.long("_shop_id") == branch.long("shop_id") }
            ok(shape("UserMenuItemsResponse", null, "items" to items.map { store.renderItem(it, branch.long("id"), c.me) }, "total" to items.size, "last_seen" to store.now()))
        }
    }

    // Orders

    private fun lines(posted: List<Row>): List<Row> = posted.map {
        mutableMapOf("item_id" to it.long("item_id"), "quantity" to (it.long("quantity") ?: 1L), "notes" to (it.str("notes") ?: ""), "options" to it.ids("options"))
    }

    private fun cartProblem(branch: Row, lines: List<Row>): String? {
        if (lines.isEmpty()) return "Your cart is empty"
        if (!branch.flag("active")) return "${branch["name"]} is offline"
        for (line in lines) {
            val item = store.item(line.long("item_id"))
            if (item == null || item.long("_shop_id") != branch.long("shop_id") || !store.isActiveAt(branch.long("id"), item)) return "${item?.get("name") ?: "An item"} is not available"
            val off = item.rows("extras").flatMap { it.rows("sub_extras") }.find { it.long("id") in line.ids("options") && !store.isActiveAt(branch.long("id"), it) }
            if (off != null) return "${off["name"]} is not available"
        }
        return null
    }

    /** Takes a free item from the user's stamps at a shop, or from a stamp gift the user received there. */
    private fun takeFreeItem(user: Row, shopId: Long): Boolean {
        val card = store.loyaltyCard(user.long("id")!!, shopId)
        val target = store.loyalty.long("target_count")!!
        if ((card.long("stamp_count") ?: 0) >= target) {
            card["stamp_count"] = card.long("stamp_count")!! - target
            return true
        }
        val gift = store.table("gifts").find { it["type"] == "LoyaltyGift" && !it.flag("redeemed") && it["_mobile"] == user["phone_number"] && store.branch(it.long("branch_id"))?.long("shop_id") == shopId }
            ?: return false
        gift["redeemed"] = true
        return true
    }

    private fun payFromWallet(userId: Long, amount: Double, title: String, resourceId: Long? = null): Boolean {
        val wallet = store.wallet(userId)
        if (wallet.num("balance") < amount) return false
        wallet["balance"] = wallet.num("balance") - amount
        store.addTransaction(userId, false, title, "-${money(amount)} AED", resourceId)
        return true
    }

    private fun cardCharge(c: Call, cardField: String): Reply? {
        val cardId = c.l(cardField)
        if (cardId != null && store.table("cards").none { it.long("id") == cardId && it.long("_user_id") == c.id }) return error(404, "Card not found")
        return if (Billing.approveCards) null else error(402, "Your card was declined")
    }

    private fun newOrderFor(c: Call, user: Row?, branch: Row, lines: List<Row>, status: String, gift: Boolean = false): Reply {
        cartProblem(branch, lines)?.let { return error(422, it) }
        var total = lines.sumOf { store.lineTotal(it) }
        val method = when {
            gift -> "gift"
            c.b("is_loyalty_order") == true -> "loyalty"
            c.l("sponsor_id") != null -> "sponsorship"
            c.l("ad_item_id") != null -> "advertisement"
            c.l("wallet_id") != null -> "wallet"
            c.l("card_id") != null || c.s("transaction_id") != null -> "credit_card"
            else -> "cash"
        }
        when (method) {
            "loyalty" -> if (!takeFreeItem(user!!, branch.long("shop_id")!!)) return error(422, "You don't have enough stamps for a free item")
            "sponsorship" -> store.find("sponsors", c.l("sponsor_id"))?.takeIf { it.long("_branch_id") == branch.long("id") } ?: return error(422, "This sponsorship is not available")
            "credit_card" -> cardCharge(c, "card_id")?.let { return it }
        }
        if (method in listOf("gift", "loyalty", "sponsorship", "advertisement")) total = 0.0
        total = max(0.0, total)
        val id = store.newId()
        if (method == "wallet" && !payFromWallet(c.id, total, "Order #$id at ${branch["name"]}", id)) return error(422, "Your wallet balance is not enough")
        val recipients = c.json("gift_recipients")
        if (recipients.isNotEmpty()) {
            recipients.forEach { recipient -> makeGift(c, "OrderGift", recipient, total, branch.long("id"),
                mutableMapOf("id" to id, "_user_id" to null, "branch_id" to branch["id"], "status" to "accepted", "items" to lines, "total" to total, "payment_method" to "gift")) }
            return ok()
        }
        val pickup = c.l("pickup_time")
        val day = { pattern: String -> pickup?.let { SimpleDateFormat(pattern, Locale.ENGLISH).format(Date(it * 1000)) } ?: "" }
        val promo = promoOf(c)
        val order: Row = mutableMapOf("id" to id, "code_number" to "$id", "_user_id" to user?.long("id"), "branch_id" to branch["id"], "status" to status,
            "pickup_status" to "pickup_not_ready", "items" to lines, "total" to total, "payment_method" to method,
            "cash_amount" to c.d("cash_amount"), "plate_number" to c.s("plate_number"), "latitude" to (c.d("latitude") ?: branch.lat()),
            "longitude" to (c.d("longitude") ?: branch.lng()), "created_at" to store.now(), "transportation" to "drive", "from_loyalty" to (method == "loyalty"),
            "preparation_time" to branch["preparation_time"], "pre_order" to (pickup != null), "pickup_day" to day("EEEE"), "pickup_date" to day("dd MMM yyyy"),
            "pre_order_message" to (if (pickup != null) "Pick up on ${day("EEEE dd MMM, HH:mm")}" else ""), "promocode" to promo, "_search_term" to c.s("search_term"))
        store.table("orders").add(order)
        user?.remove("_ad_id")
        store.staffOf(branch.long("id")!!).forEach {
            pushTo(it.long("id"), "New order #$id", "type" to "new_order", "order_id" to id, "branch_id" to branch["id"], "with_sound" to true)
        }
        return ok(JsonObject())
    }

    /** Moves an order on and tells the people who wait for it. */
    private fun changeOrder(order: Row, status: String?, pickup: String?, reason: String?): Reply {
        val before = order["status"]
        val beforePickup = order["pickup_status"]
        if (before in listOf("ready", "cancelled") && status != before) return error(422, "This order is already closed")
        status?.let { order["status"] = it }
        pickup?.let { order["pickup_status"] = it }
        reason?.let { order["cancellation_notes"] = it }
        val userId = order.long("_user_id")
        val id = order.long("id")
        val branch = store.branch(order.long("branch_id"))!!
        when {
            status == "cancelled" && before != "cancelled" -> {
                val refund = if (order["payment_method"] in listOf("wallet", "credit_card") && order.num("total") > 0 && userId != null) order.num("total") else null
                if (refund != null) {
                    store.wallet(userId!!)["balance"] = store.wallet(userId).num("balance") + refund
                    store.addTransaction(userId, false, "Refund of order #$id", "+${money(refund)} AED", id)
                    store.table("refunds").add(mutableMapOf("id" to store.newId(), "_user_id" to userId, "logo" to store.shopOf(branch)?.get("logo_url"),
                        "message" to "${money(refund)} AED of order #$id went back to your wallet", "amount" to "${money(refund)} AED"))
                }
                pushTo(userId, "Your order was cancelled" + (reason?.let { ": $it" } ?: ""), "type" to "order_status", "order_id" to id,
                    "branch_id" to branch["id"], "refund" to refund?.let { "${money(it)} AED" })
            }
            status == "ready" && before != "ready" -> {
                val shopId = branch.long("shop_id")!!
                if (userId != null && store.hasLoyalty(shopId) && order["payment_method"] != "loyalty") {
                    val card = store.loyaltyCard(userId, shopId)
                    card["stamp_count"] = (card.long("stamp_count") ?: 0) + 1
                }
                if (userId != null && store.account(userId)?.get("type") == "user") {
                    val coins = (store.seed["coins_per_order"] as Number).toLong()
                    store.wallet(userId)["coins_balance"] = (store.wallet(userId).long("coins_balance") ?: 0) + coins
                    store.addTransaction(userId, true, "Coins for order #$id", "+$coins", id)
                }
                pushTo(userId, "Enjoy your order from ${branch["name"]}", "type" to "order_ready", "order_id" to id, "branch_id" to branch["id"])
            }
            status == "inprogress" && before != "inprogress" ->
                pushTo(userId, "${branch["name"]} accepted your order", "type" to "order_status", "order_id" to id, "branch_id" to branch["id"])
            pickup == "pickup_shop_ready" && beforePickup != pickup ->
                pushTo(userId, "Your order is ready for pickup", "type" to "order_status", "order_id" to id, "branch_id" to branch["id"])
        }
        return ok(shape("OrderResponse", null, "order" to store.renderOrder(order)))
    }

    /** The answer to a promo code the app sent, for the order being prepared or placed. */
    private fun promoOf(c: Call) = c.s("promo_code")?.let { code -> store.table("promo_codes").find { it["code"] == code }
        ?.let { shape("Order.PromoCodeResponse", null, "success" to true, "message" to it["message"], "code" to code) }
        ?: shape("Order.PromoCodeResponse", null, "message" to "This promo code is not valid", "code" to code) }

    private fun prepared(c: Call, user: Row?, branch: Row, lines: List<Row>, gift: Row? = null): Reply {
        val draft: Row = mutableMapOf("branch_id" to branch["id"], "_user_id" to user?.long("id"), "items" to lines, "total" to lines.sumOf { store.lineTotal(it) },
            "status" to "accepted", "promocode" to promoOf(c))
        val shopId = branch.long("shop_id")!!
        val card = user?.let { store.loyaltyCard(it.long("id")!!, shopId) }
        val freeItem = card != null && store.hasLoyalty(shopId) && ((card.long("stamp_count") ?: 0) >= store.loyalty.long("target_count")!! ||
            store.table("gifts").any { it["type"] == "LoyaltyGift" && !it.flag("redeemed") && it["_mobile"] == user["phone_number"] && store.branch(it.long("branch_id"))?.long("shop_id") == shopId })
        val sponsor = store.table("sponsors").find { it.long("_branch_id") == branch.long("id") }
        val ad = store.table("ads").find { ad -> ad.long("id") == user?.long("_ad_id") && ad.long("_branch_id") == branch.long("id") && lines.any { it.long("item_id") == ad.long("_item_id") } }
        val methods = listOfNotNull("cash".takeIf { branch.flag("cash_payment") }, "credit_card".takeIf { branch.flag("credit_card_payment") && user != null },
            "wallet".takeIf { user != null }, "loyalty".takeIf { freeItem }, "sponsorship".takeIf { sponsor != null && user != null },
            "advertisement".takeIf { ad != null && user != null }, "gift_payment".takeIf { gift != null })
        val pickupTimes = if (lines.any { store.item(it.long("item_id"))?.flag("pre_order") == true }) (1..3).map { days ->
            val time = (store.now() / 86400 + days) * 86400 + 12 * 3600
            shape("PickUpTime", null, "date_time" to time, "day_name" to SimpleDateFormat("EEEE", Locale.ENGLISH).format(Date(time * 1000)),
                "day_date" to SimpleDateFormat("dd MMM", Locale.ENGLISH).format(Date(time * 1000)))
        } else emptyList()
        return ok(shape("OrderPreparationResponse", null, "order" to store.renderOrder(draft), "branch" to store.renderBranch(branch, user),
            "gift" to gift?.let { store.renderGift(it) }, "wallet" to user?.let { store.renderWallet(it.long("id")!!) },
            "loyalty" to if (user != null && store.hasLoyalty(shopId)) store.renderLoyalty(user.long("id")!!, shopId) else null,
            "sponsorship" to sponsor?.let { shape("Sponsor", it) }, "advertisement" to ad?.let { renderAd(it) },
            "plate_numbers" to (user?.let { plates(it.long("id")!!) } ?: emptyList()), "payment_methods" to methods,
            // an offered ad or sponsor is the method chosen: the checkout then hides the others
            "selected_method" to if (gift != null) "gift_payment" else if (ad != null) "advertisement" else if (sponsor != null && user != null) "sponsorship" else methods.firstOrNull(), "errors" to listOfNotNull(cartProblem(branch, lines)),
            "pickup_time" to pickupTimes))
    }

    private fun myOrder(c: Call) = store.table("orders").find { it.long("id") == c.l("order_id") && it.long("_user_id") == c.id }
    private fun staffOrder(c: Call, key: String = "order_id") = store.table("orders").find { o -> o.long("id") == c.l(key) && store.branchesOf(c.me!!).any { it.long("id") == o.long("branch_id") } }
    private fun ownBranch(c: Call) = store.branchesOf(c.me!!).find { it.long("id") == c.l("branch_id") }?.also { store.currentBranch[c.id] = it.long("id")!! }

    private fun shopOrders(branches: List<Row>) = ok(shape("ShopOrdersResponse", null, "orders" to branchOrders(branches, false).reversed().map { store.renderOrder(it) },
        "average_waiting_time" to "05:00", "system_average_waiting_time" to "06:00", "accepts_preorders" to true, "working_hours" to "08:00 - 23:00"))

    private fun history(c: Call, branches: List<Row>): Reply {
        val orders = branchOrders(branches, true)
        // "36.00 AED (2)": the sum and the count of the orders, as the history's labels split them.
        val sum = { list: List<Row> -> "${money(list.sumOf { it.num("total") })} AED (${list.size})" }
        val sales = { days: Long -> sum(orders.filter { it["status"] == "ready" && it.long("created_at")!! >= store.now() - days * 86400 }) }
        val cards = { days: Long -> sum(orders.filter { it["status"] == "ready" && it["payment_method"] == "credit_card" && it.long("created_at")!! >= store.now() - days * 86400 }) }
        return ok(shape("BranchOrderHistoryResponse", null, "orders" to orders.page(c.l("page")).map { store.renderOrder(it) }, "total" to orders.size,
            "total_values" to shape("BranchSales", null, "daily_sales" to sales(1), "weekly_sales" to sales(7), "monthly_sales" to sales(30),
                "daily_credit" to cards(1), "weekly_credit" to cards(7), "monthly_credit" to cards(30)),
            "tip" to shape("TitleValue", null, "title" to "Tips", "value" to "${money(orders.sumOf { it.num("_tip") })} AED")))
    }

    init {
        on("POST", "orders/prepare") { c ->
            val branch = store.branch(c.l("branch_id")) ?: return@on error(404, "Branch not found")
            val gift = store.find("gifts", c.l("gift_id"))
            val lines = c.l("order_id")?.let { id -> store.table("orders").find { it.long("id") == id }?.rows("items") }
                ?: (gift?.get("_order") as Row?)?.rows("items") ?: lines(c.json("items"))
            prepared(c, c.me, branch, lines, gift)
        }
        on("POST", "cart/validate") { c ->
            val ad = store.find("ads", c.l("advertisement_id")) ?: return@on error(404, "This offer has ended")
            if (c.json("items").any { it.long("id") == ad.long("_item_id") }) ok()
            else error(422, "Add ${store.item(ad.long("_item_id"))?.get("name")} to your cart to use this offer")
        }
        on("POST", "orders") { c ->
            val branch = store.branch(c.l("branch_id")) ?: return@on error(404, "Branch not found")
            newOrderFor(c, c.me, branch, lines(c.json("items")), "accepted")
        }
        on("POST", "orders/reorder") { c ->
            val previous = myOrder(c) ?: return@on error(404, "Order not found")
            newOrderFor(c, c.me, store.branch(previous.long("branch_id"))!!, previous.rows("items"), "accepted")
        }
        on("GET", "orders/history") { c ->
            val orders = store.table("orders").filter { it.long("_user_id") == c.id && it["status"] in listOf("ready", "cancelled", "delayed") }.sortedByDescending { it.long("created_at") }
            ok(shape("PagedOrdersResponse", null, "orders" to orders.page(c.l("page")).map { store.renderOrder(it) }, "total_orders" to orders.size))
        }
        on("GET", "orders/pending") { c ->
            val orders = store.table("orders").filter { it.long("_user_id") == c.id && it["status"] in listOf("accepted", "inprogress") }.sortedByDescending { it.long("created_at") }
            // The questionnaire is offered with a pending order until the user has answered it.
            val q = (store.seed["questionnaire"] as Row).takeIf { q -> orders.isNotEmpty() && store.table("answers").none { it.long("_user_id") == c.id && it.long("id") == q.long("id") } }
            ok(shape("UserPendingOrdersResponse", null, "orders" to orders.map { store.renderOrder(it) }, "questionnaire" to q?.let {
                shape("Questionnaire.OuterView", null, "sponsor_campaign_id" to it["_campaign_id"], "id" to it["id"], "title" to it["title"], "thumb" to it["image"],
                    "direction" to it["direction"], "button_label" to it["_button_label"])
            }))
        }
        on("GET", "orders/previous") { c ->
            val order = myOrder(c) ?: return@on error(404, "Order not found")
            ok(shape("OrderResponse", null, "order" to store.renderOrder(order)))
        }
        on("PUT", "orders/pickup_status") { c ->
            val order = myOrder(c) ?: return@on error(404, "Order not found")
            order["pickup_status"] = c.s("pickup_status")
            store.staffOf(order.long("branch_id")!!).forEach {
                pushTo(it.long("id"), "The customer of order #${order["id"]} is ready", "type" to "order_status", "action" to "reload_orders", "order_id" to order["id"], "with_sound" to true)
            }
            ok()
        }
        on("POST", "orders/pay_declined") { c ->
            val order = myOrder(c) ?: return@on error(404, "Order not found")
            cardCharge(c, "card_id")?.let { return@on it }
            order["bank_reason"] = ""
            ok()
        }
        on("POST", "orders/location_transactions") { c ->
            val order = myOrder(c) ?: return@on error(404, "Order not found")
            if (c.s("status") == "entered") order["user_arrived"] = true
            store.staffOf(order.long("branch_id")!!).forEach {
                pushTo(it.long("id"), if (c.s("status") == "entered") "The customer of order #${order["id"]} arrived" else "The customer of order #${order["id"]} left",
                    "type" to "order_status", "action" to "reload_orders", "order_id" to order["id"], "with_sound" to (c.s("status") == "entered"))
            }
            ok()
        }
        on("GET", "navigation") { c ->
            val (lat1, lng1) = c.s("origin").orEmpty().split(",").map { it.trim().toDouble() }
            val (lat2, lng2) = c.s("destination").orEmpty().split(",").map { it.trim().toDouble() }
            val meters = distance(lat1, lng1, lat2, lng2)
            val line = polyline(listOf(lat1 to lng1, lat2 to lng2))
            ok(shape("Navigation", null, "navigation" to shape("Navigation.Instruction", null, "points" to line, "instructions" to listOf(
                shape("Direction.Step", null, "distance" to meters, "time" to meters / 11.0, "max_speed" to 60, "poly" to line,
                    "start_point" to listOf(lat1, lng1), "end_point" to listOf(lat2, lng2))))))
        }
        on("POST", "orders/contact_admin") { c ->
            store.table("support_messages").add(c.params.mapValues { it.value.firstOrNull() }.toMutableMap())
            ok()
        }
        on("GET", "tips/form") { c ->
            store.table("orders").find { it.long("id") == c.l("id") && it.long("_user_id") == c.id } ?: return@on error(404, "Order not found")
            ok(shape("Tip", null, "tip" to shape("Tip.Form", null, "header" to "Thank the team", "description" to "The whole tip goes to the branch team",
                "wallet" to store.renderWallet(c.id), "values" to (store.seed["tip_values"] as List<*>).map { shape("PayValue", null, "value" to it, "label" to "${money((it as Number).toDouble())} AED") })))
        }
        on("POST", "tips") { c ->
            val order = store.table("orders").find { it.long("id") == c.l("id") && it.long("_user_id") == c.id } ?: return@on error(404, "Order not found")
            val value = c.d("value") ?: 0.0
            if (value <= 0) return@on error(422, "Choose a tip")
            if (c.l("wallet_id") != null) {
                if (!payFromWallet(c.id, value, "Tip for order #${order["id"]}", order.long("id"))) return@on error(422, "Your wallet balance is not enough")
            } else cardCharge(c, "reuse_id")?.let { return@on it }
            order["_tip"] = value
            order["tip_title"] = "You tipped ${money(value)} AED"
            ok(shape("Tip"))
        }
    }

    /** Google's encoded polyline of a few points. */
    private fun polyline(points: List<Pair<Double, Double>>): String {
        val out = StringBuilder()
        var lastLat = 0L
        var lastLng = 0L
        for ((lat, lng) in points) {
            val la = (lat * 1e5).roundToLong()
            val ln = (lng * 1e5).roundToLong()
            for (delta in listOf(la - lastLat, ln - lastLng)) {
                var v = if (delta < 0) (delta shl 1).inv() else delta shl 1
                while (v >= 0x20) { out.append(((0x20 or (v and 0x1f).toInt()) + 63).toChar()); v = v shr 5 }
                out.append((v + 63).toInt().toChar())
            }
            lastLat = la
            lastLng = ln
        }
        return out.toString()
    }

    // Shop, menu management, branch agent, staff agent

    private fun setBranch(branch: Row, active: Boolean?, reason: String?, busy: Boolean?) {
        active?.let { branch["active"] = it; if (it) { branch["inactive_reason"] = null; branch["offline_reason"] = null } }
        if (active == false) { branch["inactive_reason"] = reason; branch["offline_reason"] = reason; branch.remove("_opens_in") }
        busy?.let { branch["busy"] = it }
        branch["_updated_at"] = store.now()
    }

    private fun switchAt(branches: List<Row>, id: Long?, active: Boolean?): Reply {
        if (id == null || active == null) return error(422, "Missing item")
        branches.forEach { if (active) store.inactive.remove("${it["id"]}:$id") else store.inactive.add("${it["id"]}:$id") }
        return ok()
    }

    private fun agentBranches(c: Call) = ok(shape("BranchAgentBranchesResponse", null, "branches" to store.branchesOf(c.me!!).map { store.renderBranch(it, null) },
        "average_acceptance_time" to ((store.seed["branch_stats"] as Row)["average_acceptance_time"] as Row)["value"]))

    init {
        on("GET", "shop/orders") { c ->
            val mine = store.branchesOf(c.me!!)
            shopOrders(mine.filter { it.long("id") == store.currentBranch[c.id] }.ifEmpty { mine })
        }
        on("GET", "shop/order") { c ->
            ownBranch(c)
            val order = staffOrder(c) ?: return@on error(404, "Order not found")
            ok(shape("OrderResponse", null, "order" to store.renderOrder(order)))
        }
        on("PUT", "shop/order") { c ->
            ownBranch(c)
            val order = staffOrder(c) ?: return@on error(404, "Order not found")
            changeOrder(order, c.s("status"), c.s("pickup_status"), c.s("cancellation_reason"))
        }
        on("DELETE", "shop/order/item") { c ->
            val order = staffOrder(c) ?: return@on error(404, "Order not found")
            val before = order.num("total")
            order["items"] = order.rows("items").filter { it.long("item_id") != c.l("item_id") }.toMutableList()
            if (order["payment_method"] !in listOf("loyalty", "sponsorship", "gift", "advertisement")) order["total"] = order.rows("items").sumOf { store.lineTotal(it) }
            val userId = order.long("_user_id")
            if (userId != null && order["payment_method"] in listOf("wallet", "credit_card") && before > order.num("total")) {
                store.wallet(userId)["balance"] = store.wallet(userId).num("balance") + before - order.num("total")
                store.addTransaction(userId, false, "Refund of an item of order #${order["id"]}", "+${money(before - order.num("total"))} AED", order.long("id"))
            }
            pushTo(userId, "An item of your order is not available", "type" to "order_status", "action" to "reload_orders", "order_id" to order["id"])
            ok(shape("OrderResponse", null, "order" to store.renderOrder(order)))
        }
        on("GET", "shop/orders/history") { c -> history(c, listOfNotNull(ownBranch(c) ?: return@on error(404, "Branch not found"))) }
        on("GET", "shop/stats") { _ ->
            val stats = store.seed["branch_stats"] as Row
            ok(shape("BranchStats", null, "average_acceptance_time" to shape("BranchStats.Envelope", stats["average_acceptance_time"] as Row),
                "average_waiting_time" to shape("BranchStats.Envelope", stats["average_waiting_time"] as Row),
                "menu_visit" to shape("BranchStats.Envelope", stats["menu_visit"] as Row), "campaign" to shape("BranchStats.Campaign", stats["campaign"] as Row)))
        }
        on("GET", "shop/sales") { c ->
            val orders = branchOrders(store.branchesOf(c.me!!), true).filter { it["status"] == "ready" && it.long("created_at")!! >= store.now() - 30 * 86400 }
            val day = { seconds: Long -> SimpleDateFormat("dd MMM yyyy", Locale.ENGLISH).format(Date(seconds * 1000)) }
            ok(shape("ShopSales", null, "from" to day(store.now() - 30 * 86400), "to" to day(store.now()), "perfromance" to listOf(
                shape("ShopSales.Performance", null, "text" to "Orders", "value" to "${orders.size}", "increase_percentage" to "0%"),
                shape("ShopSales.Performance", null, "text" to "Sales", "value" to "${money(orders.sumOf { it.num("total") })} AED", "increase_percentage" to "0%"))))
        }
        on("PUT", "shop/branch") { c ->
            val branch = ownBranch(c) ?: return@on error(404, "Branch not found")
            setBranch(branch, c.b("is_active"), c.s("offline_reason"), c.b("is_busy"))
            branch["_peak_time_id"] = if (c.b("is_busy") == true) c.l("peak_time_id") else null
            ok()
        }
        on("GET", "shop/branch") { c ->
            val branch = ownBranch(c) ?: return@on error(404, "Branch not found")
            ok(shape("BranchResponse", null, "branch" to store.renderBranch(branch, null)))
        }
        on("GET", "shop/peak_times") { _ -> ok(shape("PeakTime.Response", null, "peak_times" to store.table("peak_times").map { shape("PeakTime", it) })) }
        on("POST", "shop/contact_us") { c -> store.table("support_messages").add(c.params.mapValues { it.value.firstOrNull() }.toMutableMap()); ok() }
        on("GET", "shop/training_tools") { _ ->
            ok(shape("TrainingToolsResponse", null, "training_tools" to store.table("training_tools").map { shape("TrainingToolsResponse.TrainingVideo", it) }))
        }
        on("GET", "shop/branches") { c ->
            // The app sends the shop account's own id as shop_id.
            val branches = store.account(c.l("shop_id"))?.let { store.branchesOf(it) }.orEmpty()
            ok(shape("SearchResponse", null, "branches" to branches.map { store.renderBranch(it, null) }, "branches_total" to branches.size, "total" to branches.size))
        }
        on("POST", "shop/messages") { c ->
            val order = staffOrder(c) ?: return@on error(404, "Order not found")
            val message = store.find("shop_messages", c.l("message_id")) ?: return@on error(404, "Message not found")
            order["feedbacks"] = (order["feedbacks"] as List<*>? ?: emptyList<Any>()) + message["message"]
            pushTo(order.long("_user_id"), message.str("message")!!, "type" to "feedback", "text" to message["message"], "order_id" to order["id"])
            ok()
        }
        on("GET", "shop/messages") { _ ->
            ok(shape("ShopMessage", null, "messages" to store.table("shop_messages").map { shape("ShopMessage", it) }))
        }
        on("GET", "shop/items") { c ->
            val branch = ownBranch(c) ?: return@on error(404, "Branch not found")
            val term = norm(c.s("term"))
            menuPage(c, shopItems(branch.long("shop_id")).filter { it.long("category_id") == c.l("category_id") && norm(it.str("name")).contains(term) }, branch.long("id")!!)
        }
        on("PUT", "shop/items") { c -> switchAt(listOfNotNull(ownBranch(c) ?: return@on error(404, "Branch not found")), c.l("item_id"), c.b("is_active")) }
        on("PUT", "shop/sub_extras") { c -> switchAt(listOfNotNull(ownBranch(c) ?: return@on error(404, "Branch not found")), c.l("sub_extra_id"), c.b("is_active")) }
        on("PUT", "shop/items/batch") { c ->
            val branch = ownBranch(c) ?: return@on error(404, "Branch not found")
            for (change in c.json("changes")) {
                val item = store.item(change.long("id"))?.takeIf { it.long("_shop_id") == branch.long("shop_id") } ?: continue
                listOf("name", "description", "price").forEach { key -> if (change.containsKey(key)) item[key] = change[key] }
                (change["active"] as Boolean?)?.let { switchAt(listOf(branch), item.long("id"), it) }
            }
            ok()
        }
        on("POST", "shop/items") { c ->
            val branch = ownBranch(c) ?: return@on error(404, "Branch not found")
            val shopId = branch.long("shop_id")
            val category = store.find("categories", c.l("category_id")) ?: c.s("category_name")?.let { name ->
                mutableMapOf<String, Any?>("id" to store.newId(), "_shop_id" to shopId, "name" to name, "tags" to mutableListOf<String>()).also { store.table("categories").add(it) }
            } ?: return@on error(422, "Choose a category")
            if (c.s("name").isNullOrBlank()) return@on error(422, "Name can't be blank")
            store.table("items").add(mutableMapOf("id" to store.newId(), "_shop_id" to shopId, "category_id" to category["id"], "name" to c.s("name"),
                "price" to c.d("price"), "description" to c.s("description"), "content_type" to "image", "active" to true, "extras" to mutableListOf<Row>()))
            ok()
        }
        on("POST", "shop/categories") { c ->
            val branch = ownBranch(c) ?: return@on error(404, "Branch not found")
            if (c.s("name").isNullOrBlank()) return@on error(422, "Name can't be blank")
            val category: Row = mutableMapOf("id" to store.newId(), "_shop_id" to branch.long("shop_id"), "name" to c.s("name"), "tags" to mutableListOf<String>())
            store.table("categories").add(category)
            ok(shape("CategoriesResponse", null, "category" to shape("Category", category),
                "categories" to store.table("categories").filter { it.long("_shop_id") == branch.long("shop_id") }.map { shape("Category", it) }))
        }

        on("GET", "agent/branches") { c -> agentBranches(c) }
        on("GET", "agent/orders") { c -> shopOrders(store.branchesOf(c.me!!)) }
        on("GET", "agent/orders/history") { c -> history(c, store.branchesOf(c.me!!)) }
        on("PUT", "agent/branches") { c ->
            store.branchesOf(c.me!!).forEach { setBranch(it, c.b("is_active"), c.s("offline_reason"), null) }
            agentBranches(c)
        }
        on("PUT", "agent/branch") { c ->
            val branch = store.branchesOf(c.me!!).find { it.long("id") == c.l("branch_id") } ?: return@on error(404, "Branch not found")
            setBranch(branch, c.b("is_active"), c.s("offline_reason"), c.b("is_busy"))
            branch["away_time"] = if (c.b("is_busy") == true) c.l("away_time") else null
            ok()
        }
        on("PUT", "agent/items") { c ->
            val item = store.item(c.l("item_id")) ?: return@on error(404, "Item not found")
            switchAt(store.branchesOf(c.me!!).filter { it.long("shop_id") == item.long("_shop_id") }, item.long("id"), c.b("is_active"))
        }
        on("PUT", "agent/sub_extras") { c -> switchAt(store.branchesOf(c.me!!), c.l("sub_extra_id"), c.b("is_active")) }
        on("GET", "agent/order") { c ->
            val order = staffOrder(c) ?: return@on error(404, "Order not found")
            ok(shape("OrderResponse", null, "order" to store.renderOrder(order)))
        }
        on("PUT", "agent/order") { c ->
            val order = staffOrder(c) ?: return@on error(404, "Order not found")
            changeOrder(order, c.s("status"), c.s("pickup_status"), c.s("cancellation_reason"))
        }

        on("GET", "staff/branches") { c ->
            val branch = store.branchesOf(c.me!!).firstOrNull() ?: return@on error(404, "Branch not found")
            ok(shape("UserCategoriesResponse", null, "branch" to store.renderBranch(branch, null, full = true),
                "orders_count" to store.table("orders").count { it.long("branch_id") == branch.long("id") }))
        }
        on("GET", "staff/orders") { c -> shopOrders(store.branchesOf(c.me!!)) }
        on("GET", "staff/orders/history") { c -> history(c, store.branchesOf(c.me!!)) }
        on("POST", "staff/orders/prepare") { c -> prepared(c, null, store.branchesOf(c.me!!).first(), lines(c.json("items"))) }
        on("POST", "staff/orders") { c ->
            val branch = store.branchesOf(c.me!!).find { it.long("id") == c.l("branch_id") } ?: return@on error(404, "Branch not found")
            newOrderFor(c, null, branch, lines(c.json("items")), "inprogress")
        }
        on("PUT", "staff/order/reject") { c ->
            val order = staffOrder(c) ?: return@on error(404, "Order not found")
            changeOrder(order, "cancelled", null, c.s("reason"))
        }
        on("PUT", "staff/order/pickup") { c ->
            val order = staffOrder(c) ?: return@on error(404, "Order not found")
            changeOrder(order, "ready", null, null)
        }
    }

    // Wallet, payments, cards

    private fun cards(c: Call): Reply {
        val mine = store.table("cards").filter { it.long("_user_id") == c.id }
        return ok(shape("CreditCardResponse", null, "user_credit_card" to mine.find { it.flag("in_use") }?.let { shape("CreditCard", it) },
            "cards" to mine.map { shape("CreditCard", it) }))
    }

    private fun transactions(c: Call, coins: Boolean): Reply {
        val list = store.table("wallet_transactions").filter { it.long("_user_id") == c.id && it.flag("_coins") == coins }
        return ok(shape("WalletTransactionsResponse", null, "wallet" to store.renderWallet(c.id),
            "transactions" to list.page(c.l("page")).map { shape("WalletTransaction", it) }, "total" to list.size))
    }

    init {
        on("POST", "wallet/charge") { c ->
            val amount = c.d("amount") ?: 0.0
            if (amount <= 0) return@on error(422, "Choose an amount")
            cardCharge(c, "card_id")?.let { return@on it }
            store.wallet(c.id)["balance"] = store.wallet(c.id).num("balance") + amount
            store.addTransaction(c.id, false, "Wallet top-up", "+${money(amount)} AED")
            ok()
        }
        on("POST", "wallet/exchange") { c ->
            val wallet = store.wallet(c.id)
            val coins = wallet.long("coins_balance") ?: 0
            val amount = c.l("amount") ?: 0
            val plan = store.plan(coins)
            val step = plan.long("interval") ?: 1
            if (amount < (plan.long("redeem_points") ?: 0) || amount > coins || amount % step != 0L) return@on error(422, "You can exchange ${plan["redeem_points"]} coins or more, in steps of $step, up to your balance")
            val worth = amount / step * plan.num("interval_value")
            wallet["coins_balance"] = coins - amount
            wallet["balance"] = wallet.num("balance") + worth
            store.addTransaction(c.id, true, "Exchanged coins", "-$amount")
            store.addTransaction(c.id, false, "Coins exchange", "+${money(worth)} AED")
            ok(shape("RewardPlan", plan, "exchange" to shape("RewardPlan.ExchangeResponse", null, "points" to amount, "money" to worth, "currency_symbol" to "AED", "currency" to "AED")))
        }
        on("GET", "wallet/top_up/validate") { c ->
            val amount = c.d("amount") ?: 0.0
            val min = (store.seed["telr"] as Row).num("min_amount")
            if (amount < min || amount > 1000) error(422, "Top up between ${money(min)} and 1000.00 AED") else ok()
        }
        on("GET", "wallet/transactions") { c -> transactions(c, false) }
        on("GET", "wallet/coins") { c -> transactions(c, true) }
        on("GET", "wallet/amounts") { _ ->
            ok(shape("WalletValuesResponse", null, "amounts" to (store.seed["wallet_amounts"] as List<*>).map { shape("WalletValue", null, "currency_symbol" to "AED", "currency" to "AED", "value" to it) }))
        }
        on("GET", "wallet/refunds") { c ->
            ok(shape("WalletRefundsResponse", null, "wallet_refunds" to store.table("refunds").filter { it.long("_user_id") == c.id }.map { shape("RefundPayload", it) }))
        }
        on("DELETE", "wallet/refunds") { c -> store.table("refunds").removeIf { it.long("id") == c.l("refund_id") && it.long("_user_id") == c.id }; ok() }
        on("GET", "credit_cards") { c -> cards(c) }
        on("POST", "credit_cards") { c ->
            val number = c.s("number").orEmpty()
            if (number.length < 4 || c.s("ref_id").isNullOrBlank()) return@on error(422, "The card is not valid")
            store.table("cards").forEach { if (it.long("_user_id") == c.id) it["in_use"] = false }
            store.table("cards").add(mutableMapOf("id" to store.newId(), "_user_id" to c.id, "number" to number.takeLast(4), "card_type" to c.s("type"),
                "in_use" to true, "ref_id" to c.s("ref_id")))
            cards(c)
        }
        on("PUT", "credit_cards") { c ->
            val card = store.table("cards").find { it.long("id") == c.l("card_id") && it.long("_user_id") == c.id } ?: return@on error(404, "Card not found")
            if (c.b("in_use") == true) store.table("cards").forEach { if (it.long("_user_id") == c.id) it["in_use"] = false }
            card["in_use"] = c.b("in_use") ?: false
            cards(c)
        }
        on("DELETE", "credit_cards") { c ->
            if (!store.table("cards").removeIf { it.long("id") == c.l("card_id") && it.long("_user_id") == c.id }) return@on error(404, "Card not found")
            cards(c)
        }
        on("GET", "configurations") { _ ->
            ok(shape("ConfigurationsResponse", null, "configurations" to shape("ConfigurationsResponse.Configuration", null, "telr" to shape("TelrConfiguration", store.seed["telr"] as Row))))
        }

        // Rewards and loyalty

        on("GET", "rewards") { c ->
            ok(shape("RewardPlan.RewardScreenResponse", null, "financial_status" to store.financialStatus(c.me!!), "total_branches" to visible().size,
                "branches" to visible().page(c.l("page")).map { store.renderBranch(it, c.me) }, "ads" to store.table("ads").map { renderAd(it) },
                "reward_plans" to store.table("reward_plans").map { shape("RewardPlan", it) }))
        }
        on("GET", "rewards/plans") { c ->
            ok(shape("RewardPlan.RewardScreenResponse", null, "financial_status" to store.financialStatus(c.me!!), "reward_plans" to store.table("reward_plans").map { shape("RewardPlan", it) }))
        }
        on("GET", "loyalty/branches") { c ->
            val (with, without) = visible().partition { store.hasLoyalty(it.long("shop_id")) }
            val target = store.loyalty.long("target_count")!!
            ok(shape("LoyaltyBranchesResponse", null, "item_count" to store.loyalty.rows("cards").count { it.long("_user_id") == c.id && (it.long("stamp_count") ?: 0) >= target },
                "total_entries" to with.size, "branches_with_loyalty" to with.page(c.l("page")).map { store.renderBranch(it, c.me) },
                "branches_with_no_loyalty" to without.map { store.renderBranch(it, c.me) }))
        }
    }

    // Gifts and contacts

    private fun makeGift(c: Call, type: String, recipient: Row, amount: Double, branchId: Long?, order: Row? = null) {
        val contact = store.table("contacts").find { it.long("id") == recipient.long("user_contact_id") && it.long("_user_id") == c.id }
        val branch = store.branch(branchId)
        store.table("gifts").add(mutableMapOf("id" to store.newId(), "type" to type, "_sender_id" to c.id, "sender_name" to c.me!!["username"],
            "sender_mobile" to c.me["phone_number"], "_mobile" to contact?.get("mobile"), "_name" to contact?.get("name"), "content" to (recipient.str("message") ?: ""),
            "total_amount" to amount, "amount_per_recipient" to amount, "currency_symbol" to "AED", "branch_id" to branchId, "_order" to order,
            "title" to when (type) { "CreditGift" -> "A gift of ${money(amount)} AED"; "LoyaltyGift" -> "A free item at ${branch?.get("name")}"; else -> "An order from ${branch?.get("name")}" },
            "button_label" to "Redeem", "loyalty_label" to if (type == "LoyaltyGift") store.loyalty["label"] else "", "redeemed" to false, "created_at" to store.now()))
        contact?.get("mobile")?.let { mobile -> store.table("accounts").filter { it["phone_number"] == mobile }.forEach {
            pushTo(it.long("id"), "${c.me["username"]} sent you a gift", "type" to "gift", "action" to "gift_screen")
        } }
    }

    private fun receivedGift(c: Call) = store.table("gifts").find { it.long("id") == c.l("gift_id") && it["_mobile"] == c.me!!["phone_number"] && !it.flag("redeemed") }

    /** A gift sent to a number is redeemed only by a user who verified that number (the gift's verified_user). */
    private fun unverified(c: Call, gift: Row) = if (c.me!!["_verified_phone"] != gift["_mobile"]) error(403, "Verify your phone number to redeem this gift") else null

    private fun contactsReply(c: Call, contact: Row? = null) = ok(shape("Contact.Response", null,
        "user_contacts" to store.table("contacts").filter { it.long("_user_id") == c.id }.map { shape("Contact", it) }, "user" to contact?.let { shape("Contact", it) }))

    private fun pending(c: Call, gifts: List<Row>, vararg extra: Pair<String, Any?>) = shape(if (extra.isEmpty()) "Gift.Response.Pending" else "Gift.Response.History", null,
        "currency" to shape("Currency", store.seed["wallet_currency"] as Row), "options" to store.table("gift_options").map { shape("Gift.Option", it) },
        "branches_with_loyalty" to visible().filter { store.hasLoyalty(it.long("shop_id")) && (store.loyaltyCard(c.id, it.long("shop_id")!!).long("stamp_count") ?: 0) >= store.loyalty.long("target_count")!! }
            .map { store.renderBranch(it, c.me) },
        "retain_gifts" to gifts.map { store.renderGift(it) }, *extra)

    init {
        on("GET", "gifts/pending") { c -> ok(pending(c, store.table("gifts").filter { it["_mobile"] == c.me!!["phone_number"] && !it.flag("redeemed") })) }
        on("POST", "gifts/credit/prepare") { c ->
            val amount = c.d("amount") ?: 0.0
            if (amount <= 0) return@on error(422, "Choose an amount")
            val gift: Row = mutableMapOf("type" to "CreditGift", "total_amount" to amount, "amount_per_recipient" to amount, "currency_symbol" to "AED", "title" to "A gift of ${money(amount)} AED")
            ok(shape("OrderPreparationResponse", null, "gift" to store.renderGift(gift), "wallet" to store.renderWallet(c.id),
                "payment_methods" to listOf("credit_card", "wallet"), "selected_method" to "credit_card", "plate_numbers" to plates(c.id)))
        }
        on("POST", "gifts/loyalty/prepare") { c ->
            val branch = store.branch(c.l("branch_id")) ?: return@on error(404, "Branch not found")
            val shopId = branch.long("shop_id")!!
            val enough = (store.loyaltyCard(c.id, shopId).long("stamp_count") ?: 0) >= store.loyalty.long("target_count")!!
            val gift: Row = mutableMapOf("type" to "LoyaltyGift", "branch_id" to branch["id"], "loyalty_label" to store.loyalty["label"], "title" to "A free item at ${branch["name"]}")
            ok(shape("OrderPreparationResponse", null, "gift" to store.renderGift(gift), "branch" to store.renderBranch(branch, c.me),
                "loyalty" to store.renderLoyalty(c.id, shopId), "wallet" to store.renderWallet(c.id), "payment_methods" to listOf("loyalty"), "selected_method" to "loyalty",
                "errors" to if (enough) emptyList() else listOf("You don't have enough stamps to send a free item")))
        }
        on("POST", "gifts/credit") { c ->
            val recipients = c.json("recipients")
            val amount = c.d("amount") ?: 0.0
            if (recipients.isEmpty() || amount <= 0) return@on error(422, "Choose a friend and an amount")
            if (c.s("payment_method") == "wallet") {
                if (!payFromWallet(c.id, amount * recipients.size, "Gift of ${money(amount)} AED")) return@on error(422, "Your wallet balance is not enough")
            } else cardCharge(c, "card_id")?.let { return@on it }
            recipients.forEach { makeGift(c, "CreditGift", it, amount, null) }
            ok()
        }
        on("POST", "gifts/loyalty") { c ->
            val branch = store.branch(c.l("branch_id")) ?: return@on error(404, "Branch not found")
            val recipients = c.json("recipients")
            if (recipients.isEmpty()) return@on error(422, "Choose a friend")
            val card = store.loyaltyCard(c.id, branch.long("shop_id")!!)
            val target = store.loyalty.long("target_count")!!
            if ((card.long("stamp_count") ?: 0) < target) return@on error(422, "You don't have enough stamps to send a free item")
            card["stamp_count"] = card.long("stamp_count")!! - target
            makeGift(c, "LoyaltyGift", recipients.first(), 0.0, branch.long("id"))
            ok()
        }
        on("GET", "gifts/history") { c ->
            val gifts = store.table("gifts").filter { if (c.s("direction") == "sent") it.long("_sender_id") == c.id else it["_mobile"] == c.me!!["phone_number"] }
                .sortedByDescending { it.long("created_at") }
            ok(pending(c, gifts.page(c.l("page")), "total" to gifts.size))
        }
        on("POST", "gifts/redeem/order") { c ->
            val gift = receivedGift(c) ?: return@on error(404, "Gift not found")
            unverified(c, gift)?.let { return@on it }
            val order = gift["_order"] as Row? ?: return@on error(422, "This gift is not an order")
            val reply = newOrderFor(c, c.me, store.branch(order.long("branch_id"))!!, order.rows("items"), "accepted", gift = true)
            if (reply.code == 200) gift["redeemed"] = true
            reply
        }
        on("POST", "gifts/redeem/credit") { c ->
            // an order gift may be taken as its value to the wallet instead
            val gift = receivedGift(c)?.takeIf { it["type"] == "CreditGift" || it["type"] == "OrderGift" } ?: return@on error(404, "Gift not found")
            unverified(c, gift)?.let { return@on it }
            store.wallet(c.id)["balance"] = store.wallet(c.id).num("balance") + gift.num("amount_per_recipient")
            store.addTransaction(c.id, false, "Gift from ${gift["sender_name"]}", "+${money(gift.num("amount_per_recipient"))} AED")
            gift["redeemed"] = true
            ok()
        }
        on("GET", "contacts") { c -> contactsReply(c) }
        on("POST", "contacts") { c ->
            if (c.s("name").isNullOrBlank() || !phonePattern.matches(c.s("mobile").orEmpty())) return@on error(422, "Enter a name and a valid mobile number")
            val contact: Row = mutableMapOf("id" to store.newId(), "_user_id" to c.id, "name" to c.s("name"), "mobile" to c.s("mobile"))
            store.table("contacts").add(contact)
            contactsReply(c, contact)
        }
        on("PUT", "contacts") { c ->
            val contact = store.table("contacts").find { it.long("id") == c.l("contact_id") && it.long("_user_id") == c.id } ?: return@on error(404, "Contact not found")
            c.s("name")?.let { contact["name"] = it }
            c.s("mobile")?.let { contact["mobile"] = it }
            contactsReply(c, contact)
        }
        on("DELETE", "contacts") { c ->
            if (!store.table("contacts").removeIf { it.long("id") == c.l("contact_id") && it.long("_user_id") == c.id }) return@on error(404, "Contact not found")
            contactsReply(c)
        }
    }

    // Bookmarks

    private fun folders(c: Call): List<Row> {
        val mine = store.table("folders").filter { it.long("_user_id") == c.id }
        if (mine.isNotEmpty()) return mine
        store.table("folders").add(mutableMapOf("id" to store.newId(), "_user_id" to c.id, "name" to "Saved", "default" to true, "_marks" to mutableListOf<Row>()))
        return folders(c)
    }

    private fun renderMark(c: Call, mark: Row): JsonObject? = if (mark["class_name"] == "Branch") store.branch(mark.long("id"))?.let { store.renderBranch(it, c.me) }?.apply { addProperty("class_name", "Branch") }
        else store.item(mark.long("id"))?.let { store.renderItem(it, mark.long("branch_id"), c.me, withBranch = true) }?.apply { addProperty("class_name", "MenuItem") }

    private fun renderFolder(c: Call, folder: Row): JsonObject {
        val marks = folder.rows("_marks")
        val selected = marks.any { (it["class_name"] == "MenuItem" && it.long("id") == c.l("menu_item_id")) || (it["class_name"] == "Branch" && it.long("id") == c.l("branch_id")) }
        val first = marks.firstOrNull()?.let { renderMark(c, it) }
        return shape("BookmarkFolder", folder, "selected" to selected, "total" to marks.size, "bookmarks" to marks.take(4).mapNotNull { renderMark(c, it) },
            "cover_image" to (first?.get("thumb_url")?.takeIf { !it.isJsonNull }?.asString ?: ""))
    }

    private fun foldersReply(c: Call, folder: Row? = null): Reply {
        val mine = folders(c)
        return ok(shape("BookmarkFolder.Response", null, "user_saved_lists" to mine.page(c.l("page")).map { renderFolder(c, it) },
            "user_saved_list" to renderFolder(c, folder ?: mine.first()), "total" to mine.size))
    }

    private fun folder(c: Call) = folders(c).find { it.long("id") == c.l("folder_id") }

    private fun mark(c: Call, add: Boolean): Reply {
        val folder = folder(c) ?: return error(404, "List not found")
        val branch = c.s("action").orEmpty().endsWith("branch")
        // The app sends an item alone: it is saved at its shop's branch, as search and trending answer it.
        val branchId = c.l("branch_id") ?: store.item(c.l("item_id"))?.let { firstBranch(it.long("_shop_id")).long("id") }
        val mark: Row = mutableMapOf("class_name" to if (branch) "Branch" else "MenuItem", "id" to if (branch) c.l("branch_id") else c.l("item_id"), "branch_id" to branchId)
        if (mark["id"] == null) return error(422, "Nothing to save")
        val marks = folder["_marks"] as MutableList<Row>
        marks.removeIf { it["class_name"] == mark["class_name"] && it.long("id") == mark.long("id") }
        if (add) marks.add(0, mark)
        return ok()
    }

    init {
        on("GET", "bookmark_folders") { c -> foldersReply(c) }
        on("POST", "bookmark_folders") { c ->
            if (c.s("name").isNullOrBlank()) return@on error(422, "Name can't be blank")
            folders(c)
            val folder: Row = mutableMapOf("id" to store.newId(), "_user_id" to c.id, "name" to c.s("name"), "default" to false, "_marks" to mutableListOf<Row>())
            store.table("folders").add(folder)
            foldersReply(c, folder)
        }
        on("PUT", "bookmark_folders") { c ->
            val folder = folder(c) ?: return@on error(404, "List not found")
            if (c.s("name").isNullOrBlank()) return@on error(422, "Name can't be blank")
            folder["name"] = c.s("name")
            foldersReply(c, folder)
        }
        on("DELETE", "bookmark_folders") { c ->
            val folder = folder(c) ?: return@on error(404, "List not found")
            if (folder.flag("default")) return@on error(422, "This list can't be deleted")
            store.table("folders").remove(folder)
            foldersReply(c)
        }
        on("GET", "bookmarks") { c ->
            val folder = folder(c) ?: return@on error(404, "List not found")
            ok(shape("BookmarksResponse", null, "bookmarks" to folder.rows("_marks").page(c.l("page")).mapNotNull { renderMark(c, it) }))
        }
        on("POST", "bookmarks") { c -> mark(c, true) }
        on("DELETE", "bookmarks") { c -> mark(c, false) }
    }

    // Parking, plate numbers, states

    private fun renderState(state: Row) = shape("GeoState", state, "sms_config" to shape("GeoState.SMSConfig", state["sms_config"] as Row),
        "areas" to state.ids("_parking_ids").mapNotNull { store.find("parkings", it) }.map { renderParking(it) })

    private fun renderParking(parking: Row) = shape("Parking", parking, "hours" to parking.rows("hours").map { shape("Parking.Price", it) })

    private fun plates(userId: Long) = store.table("plate_numbers").filter { it.long("user_id") == userId }.map { renderPlate(it) }

    private fun renderPlate(plate: Row) = shape("PlateNumber", plate, "state" to store.find("states", plate.long("state_id"))?.let { renderState(it) })

    private fun addPlate(userId: Long, number: String?) {
        if (number.isNullOrBlank()) return
        store.table("plate_numbers").add(mutableMapOf("id" to store.newId(), "user_id" to userId, "number" to number, "state_id" to (store.seed["current_state_id"] as Number).toLong(), "in_use" to true))
    }

    private fun renderRequest(request: Row): JsonObject {
        val state = store.find("states", request.long("_state_id"))
        return shape("ParkingRequest", request, "state" to (state?.get("name") ?: ""), "sms_config" to state?.let { shape("GeoState.SMSConfig", it["sms_config"] as Row) },
            "ends_in" to max(0L, request.long("created_at")!! + request.long("duration")!! - store.now()))
    }

    init {
        on("GET", "states/current") { _ -> ok(shape("StatesResponse", null, "state" to store.find("states", (store.seed["current_state_id"] as Number).toLong())?.let { renderState(it) })) }
        on("GET", "states") { _ -> ok(shape("StatesResponse", null, "states" to store.table("states").map { renderState(it) })) }
        on("GET", "plate_numbers") { c -> ok(shape("PlateNumberResponse", null, "plate_numbers" to plates(c.id))) }
        on("POST", "plate_numbers") { c ->
            val number = c.s("number").orEmpty().trim()
            if (number.isEmpty()) return@on error(422, "Plate number can't be blank")
            val mine = store.table("plate_numbers").filter { it.long("user_id") == c.id }
            if (mine.any { it["number"] == number && it.long("state_id") == c.l("state_id") }) return@on error(422, "You already added this plate number")
            if (c.b("in_use") == true) mine.forEach { it["in_use"] = false }
            val plate: Row = mutableMapOf("id" to store.newId(), "user_id" to c.id, "number" to number, "numeric" to c.s("numeric"), "code" to c.s("code"),
                "state_id" to (c.l("state_id") ?: 0L), "in_use" to (c.b("in_use") ?: false), "verified" to (c.b("verified") ?: false))
            store.table("plate_numbers").add(plate)
            ok(shape("PlateNumberResponse", null, "plate_number" to renderPlate(plate), "plate_numbers" to plates(c.id)))
        }
        on("PUT", "plate_numbers") { c ->
            val plate = store.table("plate_numbers").find { it.long("id") == c.l("id") && it.long("user_id") == c.id } ?: return@on error(404, "Plate number not found")
            if (c.b("in_use") == true) store.table("plate_numbers").forEach { if (it.long("user_id") == c.id) it["in_use"] = false }
            plate["in_use"] = c.b("in_use") ?: false
            plate["verified"] = c.b("verified") ?: false
            listOf("number", "numeric", "code").forEach { key -> c.s(key)?.let { plate[key] = it } }
            c.l("state_id")?.let { plate["state_id"] = it }
            ok(shape("PlateNumberResponse", null, "plate_number" to renderPlate(plate), "plate_numbers" to plates(c.id)))
        }
        on("DELETE", "plate_numbers") { c ->
            if (!store.table("plate_numbers").removeIf { it.long("id") == c.l("id") && it.long("user_id") == c.id }) return@on error(404, "Plate number not found")
            ok()
        }
        on("GET", "parkings") { _ -> ok(shape("ParkingsResponse", null, "parkings" to store.table("parkings").map { renderParking(it) })) }
        on("GET", "parkings/working_hours") { c ->
            val parking = store.find("parkings", c.l("parking_id")) ?: return@on error(404, "Parking not found")
            val from = parking.long("_free_from")!!
            val to = parking.long("_free_to")!!
            val now = store.now() % 86400
            val free = now >= from * 3600 || now < to * 3600
            val left = if (free) ((to * 3600 - now) + 86400) % 86400 else from * 3600 - now
            ok(shape("ParkingStatusResponse", null, "parking" to shape("Parking.Status", null, "id" to parking["id"], "time_left" to left, "free" to free,
                "message" to if (free) "Parking is free until $to:00" else "Paid parking until $from:00")))
        }
        on("GET", "parking_requests") { c ->
            val active = store.table("parking_requests").filter { it.long("_user_id") == c.id && it.long("created_at")!! + it.long("duration")!! > store.now() }
            ok(shape("ParkingRequest.Response", null, "parking_requests" to active.map { renderRequest(it) }))
        }
        on("POST", "parking_requests") { c ->
            val plate = store.table("plate_numbers").find { it.long("id") == c.l("plate_number_id") && it.long("user_id") == c.id } ?: return@on error(404, "Plate number not found")
            val duration = c.d("duration")?.toLong() ?: 0
            if (duration <= 0 || c.s("code").isNullOrBlank()) return@on error(422, "Choose a zone and a duration")
            store.table("parking_requests").add(mutableMapOf("id" to store.newId(), "_user_id" to c.id, "_state_id" to c.l("state_id"), "code" to c.s("code"),
                "plate_number" to plate["number"], "duration" to duration, "created_at" to store.now()))
            ok()
        }
        on("PUT", "parking_requests/extend") { c ->
            val request = store.table("parking_requests").find { it.long("id") == c.l("parking_request_id") && it.long("_user_id") == c.id } ?: return@on error(404, "Parking not found")
            request["duration"] = request.long("duration")!! + 3600
            ok(shape("ParkingRequest.Response", null, "parking_request" to renderRequest(request)))
        }

        // Ads, announcements, questionnaires

        on("GET", "ads") { _ ->
            val ads = store.table("ads").map { renderAd(it) }
            ok(shape("AdvertisementsResponse", null, "ads" to ads, "advertisement" to ads.firstOrNull()))
        }
        listOf("viewed", "pressed", "screenshot").forEach { event ->
            on("POST", "ads/$event") { c ->
                val ad = store.find("ads", c.l("ad_id")) ?: return@on error(404, "Ad not found")
                ad["_$event"] = (ad.long("_$event") ?: 0) + 1
                ok()
            }
        }
        on("PUT", "ads/status") { c ->
            val ad = store.find("ads", c.l("ad_id")) ?: return@on error(404, "Ad not found")
            ad["_status_${c.s("status")}"] = (ad.long("_status_${c.s("status")}") ?: 0) + 1
            ok()
        }
        on("GET", "announcements") { c ->
            val announcement = store.seed["announcement"] as Row
            val seen = c.me!!.ids("_announcements_seen").contains(announcement.long("id"))
            ok(shape("Announcement.AnnouncementsResponse", null, "announcement" to if (seen) null else shape("Announcement", announcement)))
        }
        on("POST", "announcements/view") { c ->
            c.me!!["_announcements_seen"] = c.me.ids("_announcements_seen") + listOfNotNull(c.l("id"))
            ok()
        }
        on("GET", "questionnaires") { c ->
            val questionnaire = store.seed["questionnaire"] as Row
            if (questionnaire.long("id") != c.l("id") || questionnaire.long("_campaign_id") != c.l("campaign_id")) return@on error(404, "Questionnaire not found")
            ok(shape("Questionnaire.QuestionnaireResponse", null, "questionnaire" to shape("Questionnaire", questionnaire, "questions" to questionnaire.rows("questions").map { q ->
                shape("Question", q, "options" to q.rows("options").map { shape("Question.Option", it) })
            })))
        }
        on("POST", "questionnaires/answers") { c ->
            val answers = c.json("answers")
            if (answers.isEmpty()) return@on error(422, "Answer the questions first")
            store.table("answers").add(mutableMapOf("_user_id" to c.id, "campaign_id" to c.l("campaign_id"), "id" to c.l("id"), "answers" to answers))
            ok()
        }
    }
}
