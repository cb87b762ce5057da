// Back-end stand-in: the in-memory state of the stand-in server, seeded from backend/seed.json on
// the class path, and the JSON it answers with. Every object is built on the seed's "shapes" (all
// keys of the app's response classes), so no key the app's models hold is ever missing.
@file:Suppress("UNCHECKED_CAST")

package backend

import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.ToNumberPolicy
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

typealias Row = MutableMap<String, Any?>

fun Map<String, Any?>.long(key: String): Long? = (this[key] as? Number)?.toLong()
fun Map<String, Any?>.num(key: String): Double = (this[key] as? Number)?.toDouble() ?: 0.0
fun Map<String, Any?>.str(key: String): String? = this[key] as? String
fun Map<String, Any?>.flag(key: String): Boolean = this[key] == true
fun Map<String, Any?>.ids(key: String): List<Long> = (this[key] as? List<*>)?.map { (it as Number).toLong() } ?: emptyList()
fun Map<String, Any?>.rows(key: String): MutableList<Row> = this[key] as? MutableList<Row> ?: mutableListOf()

fun money(value: Double) = String.format(Locale.ENGLISH, "%.2f", value)

class Store {
    val gson: Gson = GsonBuilder().serializeNulls().setObjectToNumberStrategy(ToNumberPolicy.LONG_OR_DOUBLE).create()
    private val seedText = Store::class.java.getResourceAsStream("/backend/seed.json")!!.reader().readText()

    lateinit var seed: Row
    private lateinit var shapes: JsonObject
    private var nextId = 5000L
    val tokens = mutableMapOf<String, Long>()
    /** Branch a shop account works on, from branch_determined or a call that names a branch. */
    val currentBranch = mutableMapOf<Long, Long>()
    /** "branchId:itemId" or "branchId:subExtraId" switched off at one branch. */
    val inactive = mutableSetOf<String>()
    /** Verification codes sent by SMS, by phone number; tests read them here. */
    val codes = mutableMapOf<String, String>()
    /** Hands a push payload to the socket relay: (account id, payload). */
    var push: (Long, Map<String, Any?>) -> Unit = { _, _ -> }

    init { reset() }

    @Synchronized
    fun reset() {
        seed = gson.fromJson(seedText, Map::class.java) as Row
        shapes = gson.toJsonTree(seed["shapes"]).asJsonObject
        nextId = 5000L
        tokens.clear()
        currentBranch.clear()
        inactive.clear()
        codes.clear()
        table("orders").forEach { order -> if (order["total"] == null) order["total"] = order.rows("items").sumOf { lineTotal(it) } }
    }

    fun newId() = nextId++
    fun now() = System.currentTimeMillis() / 1000
    fun table(name: String): MutableList<Row> = seed.getOrPut(name) { mutableListOf<Row>() } as MutableList<Row>
    fun find(name: String, id: Long?) = table(name).find { it.long("id") == id }

    // JSON

    fun tree(value: Any?): JsonElement = value as? JsonElement ?: gson.toJsonTree(value)

    /**
     * The shape of one app class, filled from a row (keys starting with _ stay here) and extras. A
     * null never replaces a value the shape has, since the app's field is not nullable there.
     */
    fun shape(kind: String, row: Map<String, Any?>? = null, vararg extra: Pair<String, Any?>): JsonObject {
        val json = shapes.getAsJsonObject(kind).deepCopy()
        (row.orEmpty().filterKeys { !it.startsWith("_") } + extra).forEach { (key, value) ->
            if (value != null || json.get(key)?.isJsonNull != false) json.add(key, tree(value))
        }
        return json
    }

    // Look-ups

    fun account(id: Long?) = find("accounts", id)
    fun accountByToken(token: String?) = account(tokens[token])
    fun branch(id: Long?) = find("branches", id)
    fun shopOf(branch: Row) = find("shops", branch.long("shop_id"))
    fun item(id: Long?) = find("items", id)
    fun shopBranches(shopId: Long?) = table("branches").filter { it.long("shop_id") == shopId }

    /** The branches an account works for: a shop's, an agent's or a staff agent's one. */
    fun branchesOf(account: Row): List<Row> = when (account.str("type")) {
        "restaurant" -> shopBranches(account.long("_shop_id"))
        "multi_shop_agent" -> account.ids("_branch_ids").mapNotNull { branch(it) }
        "staff_agent" -> listOfNotNull(branch(account.long("_branch_id")))
        else -> emptyList()
    }

    /** Accounts to tell about a branch's new orders: its shop, its agents and its staff. */
    fun staffOf(branchId: Long) = table("accounts").filter { account -> branchesOf(account).any { it.long("id") == branchId } }

    fun wallet(userId: Long): Row = table("wallets").find { it.long("_user_id") == userId } ?: mutableMapOf<String, Any?>(
        "id" to newId(), "_user_id" to userId, "balance" to 0.0, "currency_symbol" to "AED", "currency" to "AED", "coins_balance" to 0L
    ).also { table("wallets").add(it) }

    fun addTransaction(userId: Long, coins: Boolean, title: String, amount: String, resourceId: Long? = null) {
        table("wallet_transactions").add(0, mutableMapOf("id" to newId(), "_user_id" to userId, "_coins" to coins, "title" to title,
            "amount" to amount, "currency_symbol" to "AED", "currency" to "AED", "timestamp" to now(), "description" to title,
            "resource_id" to resourceId, "resource_type" to resourceId?.let { "request" }))
    }

    val loyalty get() = seed["loyalty"] as Row

    fun hasLoyalty(shopId: Long?) = loyalty.ids("_shop_ids").contains(shopId)

    fun loyaltyCard(userId: Long, shopId: Long): Row = loyalty.rows("cards").find { it.long("_user_id") == userId && it.long("_shop_id") == shopId }
        ?: mutableMapOf<String, Any?>("_user_id" to userId, "_shop_id" to shopId, "stamp_count" to 0L).also { (loyalty["cards"] as MutableList<Row>).add(it) }

    fun isBookmarked(userId: Long?, kind: String, id: Long) = table("folders").any { folder ->
        folder.long("_user_id") == userId && folder.rows("_marks").any { it["class_name"] == kind && it.long("id") == id }
    }

    fun isActiveAt(branchId: Long?, row: Map<String, Any?>) = row.flag("active") && "$branchId:${row.long("id")}" !in inactive

    // Rendering

    fun renderUser(user: Row, token: String? = null): JsonObject {
        val orders = table("orders").filter { it.long("_user_id") == user.long("id") }
        val branches = branchesOf(user).map { renderBranch(it, null) }
        return shape("User", user, "token" to token, "orders_count" to orders.size, "done_orders_count" to orders.count { it["status"] == "ready" },
            "reward" to if (user["type"] == "user") financialStatus(user) else null,
            "branch" to branches.firstOrNull(), "branches" to branches)
    }

    fun renderWallet(userId: Long): JsonObject {
        val wallet = wallet(userId)
        return shape("Wallet", wallet, "equivalent_balance" to coinsWorth(wallet.long("coins_balance") ?: 0),
            "suggest_amount" to shape("WalletValue", null, "currency_symbol" to "AED", "currency" to "AED", "value" to (seed["wallet_amounts"] as List<*>).first()))
    }

    fun plan(coins: Long) = table("reward_plans").firstOrNull { !it.flag("is_last_one") && coins < it.num("max_points") } ?: table("reward_plans").last()

    fun coinsWorth(coins: Long): Double {
        val plan = plan(coins)
        return (coins / (plan.long("interval") ?: 1)) * plan.num("interval_value")
    }

    fun financialStatus(user: Row): JsonObject {
        val coins = wallet(user.long("id")!!).long("coins_balance") ?: 0
        val plan = plan(coins)
        return shape("RewardPlan.FinancialStatus", null, "wallet" to renderWallet(user.long("id")!!),
            "reward_plan" to shape("RewardPlan", plan, "progress_percent" to coins / plan.num("max_points"),
                "progress_message" to "$coins of ${plan.long("max_points")} coins",
                "exchange" to shape("RewardPlan.ExchangeResponse", null, "points" to coins, "money" to coinsWorth(coins), "currency_symbol" to "AED", "currency" to "AED")))
    }

    fun renderBranch(branch: Row, user: Row?, full: Boolean = false): JsonObject {
        val id = branch.long("id")!!
        val shop = shopOf(branch)
        val shopId = shop?.long("id")
        val items = table("items").filter { it.long("_shop_id") == shopId }
        val opensIn = if (branch.flag("active")) null else branch.long("_opens_in")
        val json = shape("Branch", branch, "shop_name" to shop?.get("name"), "logo_url" to shop?.get("logo_url"),
            "message" to opensIn, "seconds_left_to_open" to opensIn,
            "has_loyalty" to hasLoyalty(shopId),
            "promotions" to table("promotions").filter { it.long("branch_id") == id }.map { shape("Promotion", it) },
            "cashback" to table("cashbacks").find { it.long("branch_id") == id }?.let { shape("Promotion", it) },
            "peak_time" to find("peak_times", branch.long("_peak_time_id"))?.let { shape("PeakTime", it) },
            "bookmarked" to isBookmarked(user?.long("id"), "Branch", id),
            "shop_loyalty" to if (user != null && shopId != null && hasLoyalty(shopId)) renderLoyalty(user.long("id")!!, shopId) else null)
        if (full) {
            json.add("categories", tree(table("categories").filter { it.long("_shop_id") == shopId }.map { shape("Category", it) }))
            json.add("featured_items", tree(items.filter { it.flag("best_seller") }.map { renderItem(it, id, user) }))
        }
        return json
    }

    fun renderLoyalty(userId: Long, shopId: Long): JsonObject {
        val stamps = loyaltyCard(userId, shopId).long("stamp_count") ?: 0
        val target = loyalty.long("target_count") ?: 0
        return shape("ShopLoyalty", null, "stamp_count" to stamps, "target_count" to target, "label" to loyalty["label"],
            "message" to if (stamps >= target) "Your next item is free" else "${target - stamps} more to a free item")
    }

    /** A menu item at a branch; with options, only the chosen sub-extras (an order line). */
    fun renderItem(item: Row, branchId: Long?, user: Row?, options: List<Long>? = null, withBranch: Boolean = false): JsonObject {
        val branch = branch(branchId)
        val extras = item.rows("extras").mapNotNull { extra ->
            val subs = extra.rows("sub_extras").filter { options == null || it.long("id") in options }
            if (options != null && subs.isEmpty()) null
            else shape("Extra", extra, "item_id" to item["id"], "options" to if (options != null) subs.map { it["name"] } else emptyList<Any>(), "sub_extras" to subs.map {
                shape("SubExtra", it, "extra_id" to extra["id"], "active" to isActiveAt(branchId, it), "selected" to (options != null))
            })
        }
        return shape("MenuItem", item, "branch_id" to branchId, "active" to isActiveAt(branchId, item), "extras" to extras,
            "category" to find("categories", item.long("category_id"))?.let { shape("Category", it) },
            "branch" to if (withBranch && branch != null) renderBranch(branch, null) else null,
            "tax_type" to branch?.get("tax_type"), "vat" to (branch?.get("vat") ?: 0), "original_price" to item["price"],
            "post_preparation_time_text" to item.long("preparation_time")?.let { "$it min" },
            "bookmarked" to isBookmarked(user?.long("id"), "MenuItem", item.long("id")!!))
    }

    fun lineTotal(line: Map<String, Any?>): Double {
        val item = item(line.long("item_id")) ?: return 0.0
        val options = line.ids("options")
        val extras = item.rows("extras").flatMap { it.rows("sub_extras") }.filter { it.long("id") in options }.sumOf { it.num("price") }
        return (item.num("price") + extras) * (line.long("quantity") ?: 1)
    }

    fun renderOrder(order: Row): JsonObject {
        val branch = branch(order.long("branch_id"))!!
        val user = account(order.long("_user_id"))
        val shopAccount = table("accounts").find { it.str("type") == "restaurant" && it.long("_shop_id") == branch.long("shop_id") }
        val lines = order.rows("items").map { line ->
            renderItem(item(line.long("item_id"))!!, branch.long("id"), null, line.ids("options")).apply {
                add("quantity", tree(line["quantity"])); add("notes", tree(line["notes"] ?: ""))
            }
        }
        val created = order.long("created_at") ?: now()
        return shape("Order", order, "items" to lines, "branch" to renderBranch(branch, null),
            "user" to user?.let { shape("User", it, "branches" to emptyList<Any>()) },
            "shop" to shape("User", shopAccount, "type" to "restaurant", "branch" to renderBranch(branch, null), "branches" to emptyList<Any>()),
            "currency_symbol" to branch["currency_symbol"], "currency" to branch["currency"], "original_total" to order["total"],
            "vat" to money(order.num("total") * branch.num("vat") / if (branch["tax_type"] == "tax_excluded") 1.0 else 1 + branch.num("vat")).toDouble(),
            "created_time" to SimpleDateFormat("HH:mm", Locale.ENGLISH).format(Date(created * 1000)),
            "code_number" to (order["code_number"] ?: order.long("id")?.toString()),
            "receipt" to "Order #${order["id"]}\n" + order.rows("items").joinToString("") { "${it["quantity"]} x ${item(it.long("item_id"))?.get("name")}\n" } +
                "Total ${money(order.num("total"))} ${branch["currency"]}")
    }

    fun renderGift(gift: Row): JsonObject {
        val branch = branch(gift.long("branch_id"))
        val order = gift["_order"] as Row?
        val recipient = table("accounts").find { gift["_mobile"] != null && it["phone_number"] == gift["_mobile"] }
        return shape("Gift", gift, "gift_recipient" to shape("Recipient", null, "name" to gift["_name"], "mobile" to gift["_mobile"],
                "message" to gift["content"], "user_id" to (recipient?.get("id") ?: 0), "verified_user" to (recipient?.get("_verified_phone") == gift["_mobile"]),
                "status_name" to if (gift.flag("redeemed")) "Redeemed" else "Pending"),
            "order" to order?.let { renderOrder(it) },
            "amount" to shape("Amount", null, "value" to gift["total_amount"], "currency_id" to 1, "currency_symbol" to "AED",
                "currency" to shape("Currency", seed["wallet_currency"] as Row)),
            "branch_name" to branch?.get("name"), "shop_name" to branch?.let { shopOf(it)?.get("name") })
    }
}
