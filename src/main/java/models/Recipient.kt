/*
 * Gson-mapped gift recipient whose redemption state comes from its status text. Three flags derive
 * from that text, compared case-insensitively.
 */
package models

import com.google.gson.annotations.SerializedName
import java.io.Serializable
import java.util.Locale

class Recipient : Serializable {

    @SerializedName("id")
    var id: Long = 0

    @SerializedName("user_id")
    var userId: Long = 0

    @SerializedName("name")
    var name = ""

    @SerializedName("mobile")
    var mobile = ""

    @SerializedName("message")
    var giftMessage = ""

    @SerializedName("status_name")
    var statusName = ""

    @SerializedName("verified_user")
    var isVerified: Boolean = false

    /**
     * Lowercased with Locale.ROOT so locale rules cannot change the letters: "UNREDEEMED" is
     * pending. A status outside the three known words leaves all three flags false.
     */
    val isPending: Boolean
        get() = statusName.lowercase(Locale.ROOT) == "unredeemed"

    val isCancelled: Boolean
        get() = statusName.lowercase(Locale.ROOT) == "cancelled"

    val isRedeemed: Boolean
        get() = statusName.lowercase(Locale.ROOT) == "redeemed"
}
