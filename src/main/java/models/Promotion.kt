/*
 * Gson-mapped promotion record for a branch, read-only from outside since its setters are private,
 * with helpers that test which categories, menu items and options it covers. Membership checks
 * scan the id lists linearly. A companion helper formats the discount rates of several promotions
 * into one label string.
 */
package models

import com.google.gson.annotations.SerializedName
import java.io.Serializable

open class Promotion : Serializable {

    @SerializedName("id")
    var id: Long? = null
        private set

    @SerializedName("branch_id")
    var branchId: Long? = null
        private set

    @SerializedName("tag")
    var tag: String? = null
        private set

    @SerializedName("title")
    var title: String? = null
        private set

    @SerializedName("type")
    var type: String? = null
        private set

    @SerializedName("active")
    val isActive = true

    @SerializedName("discount_rate")
    var discountRate: Double? = null
        private set

    @SerializedName("max_giveaway")
    var maxGiveAway: Int? = null
        private set

    @SerializedName("for_first_timers")
    var isForFirstTimers = false
        private set

    @SerializedName("deal_type")
    var dealType: String? = null
        private set

    @SerializedName("category_ids")
    val categoryIds = arrayListOf<Long>()

    @SerializedName("menu_item_ids")
    val menuItemIds = arrayListOf<Long>()

    @SerializedName("extra_ids")
    val extraIds = arrayListOf<Long>()

    @SerializedName("option_ids")
    val optionIds = arrayListOf<Long>()

    companion object {
        // Truncates each rate with toInt() and joins the values with hyphens, so rates 10.0 and
        // 25.5 give "10%-25%". Every promotion must have a non-null discountRate, or the !!
        // throws. An empty list gives an empty string.
        fun getDiscountRateForCollectionOfPromotions(promotions: List<Promotion>): String {
            return promotions.joinToString("-") { "${it.discountRate!!.toInt()}%" }
        }
    }

    fun isNormalPromotion(): Boolean {
        // Exact, case-sensitive comparison, so a null type or any other spelling returns false.
        return type == "NormalPromotion"
    }

    fun categoryIsIncluded(categoryId: Long): Boolean {
        return categoryIds.indexOf(categoryId) != -1
    }

    fun itemIsIncluded(itemId: Long): Boolean {
        return menuItemIds.indexOf(itemId) != -1
    }


    /**
     * Looks the id up in optionIds, not in extraIds.
     */
    fun subExtraIsIncluded(subExtraId: Long): Boolean {
        return optionIds.indexOf(subExtraId) != -1
    }
}
