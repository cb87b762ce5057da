/*
 * Models a push message as a serializable set of optional fields, filled from either a Firebase
 * RemoteMessage data map or a JSONObject with the same keys. The RemoteMessage path parses numbers
 * and booleans from strings, while the JSON path uses typed getters. The companion keeps the
 * latest messaging token in a "PNToken" preferences file. NewOrder, MissedOrder and OrderRefresh
 * are small nested payload types.
 */
package lib

import android.content.Context
import android.content.SharedPreferences
import com.google.firebase.messaging.RemoteMessage
import java.io.Serializable
import org.json.JSONObject

class PushNotification : Serializable {
    var title: String? = null
    var body: String? = null
    var type: String? = null
    var action: String? = null
    var mediaUrl: String? = null
    var mediaType: String? = null
    var text: String? = null
    var orderId: Long? = null
    var branchId: Long? = null
    var sound: String? = null
    var refund: String? = null
    var backgroundColor: String? = null
    var withSound: Boolean = false
    var isBookmarked: Boolean = false
    var itemId: Long? = null

    constructor()

    constructor(message: RemoteMessage) {
        title = message.data["title"]
        body = message.data["body"]
        type = message.data["type"]
        action = message.data["action"]
        mediaUrl = message.data["mediaUrl"]
        mediaType = message.data["mediaType"]
        text = message.data["text"]
        // toLong throws NumberFormatException on a non-numeric value; an absent key leaves the
        // field null.
        orderId = message.data["order_id"]?.toLong()
        branchId = message.data["branch_id"]?.toLong()
        // Keeps only the text before the first dot, e.g. "chime.mp3" gives "chime".
        sound = message.data["sound"]?.split(".")?.first()
        refund = message.data["refund"]
        backgroundColor = message.data["color"]

        message.data["with_sound"]?.let {
            // String.toBoolean is true only for "true", ignoring case; any other text gives false.
            withSound = it.toBoolean()
        }
        message.data["bookmarked"]?.let {
            isBookmarked = it.toBoolean()
        }
        message.data["menu_item_id"]?.let {
            itemId = it.toLong()
        }
    }

    constructor(message: JSONObject) {
        // Only keys that are present overwrite the defaults; getLong and getBoolean throw
        // JSONException when a value can't be coerced.
        if (message.has("title")) title = message.getString("title")
        if (message.has("body")) body = message.getString("body")
        if (message.has("type")) type = message.getString("type")
        if (message.has("action")) action = message.getString("action")
        if (message.has("mediaUrl")) mediaUrl = message.getString("mediaUrl")
        if (message.has("mediaType")) mediaType = message.getString("mediaType")
        if (message.has("text")) text = message.getString("text")
        if (message.has("order_id")) orderId = message.getLong("order_id")
        if (message.has("branch_id")) branchId = message.getLong("branch_id")
        if (message.has("sound")) sound = message.getString("sound").split(".").first()
        if (message.has("refund")) refund = message.getString("refund")
        if (message.has("color")) backgroundColor = message.getString("color")
        if (message.has("with_sound")) withSound = message.getBoolean("with_sound")
        if (message.has("bookmarked")) isBookmarked = message.getBoolean("bookmarked")
        if (message.has("menu_item_id")) itemId = message.getLong("menu_item_id")
    }

    /**
     * With title "Order" and body "Ready" this gives "Order \n Ready", spaces included; without a
     * title it is just body, which may be null.
     */
    fun fullMessage(): String? {
        return if (title.isNotNil()) "$title \n $body" else body
    }

    companion object {
        private const val KEY = "PNToken"

        /**
         * Reads from the "PNToken" preferences file and stays null until cacheToken stores a value.
         */
        fun getCachedToken(context: Context): String? {
            return PreferenceHelper(context).customPrefs(KEY).getString(
                "currentToken", null
            )
        }

        /**
         * Overwrites any earlier token under "currentToken"; apply persists it asynchronously.
         */
        fun cacheToken(context: Context, token: String) {
            val editor: SharedPreferences.Editor = PreferenceHelper(context).customPrefs(KEY).edit()
            editor.putString("currentToken", token)
            editor.apply()
        }
    }

    class NewOrder(
        val orderId: Long
    )

    class MissedOrder(
        val orderId: Long, val message: String
    )

    class OrderRefresh
}
