/*
 * Stores a sub-option of an extra in Realm and reads it from JSON with Gson. toggleActive sends
 * the new active state to a branch endpoint when a current branch is set, or to an agent endpoint
 * otherwise. A discounted price sits beside the raw price, and setting promotions recomputes it.
 */
package models

import com.google.gson.annotations.SerializedName
import controllers.EmptyResponse
import io.realm.RealmModel
import io.realm.annotations.Ignore
import io.realm.annotations.PrimaryKey
import io.realm.annotations.RealmClass
import java.io.Serializable
import java.util.Locale
import lib.ApiInterface
import lib.App
import lib.HttpResponseHelper
import retrofit2.Call
import retrofit2.Response

@RealmClass
open class SubExtra : RealmModel, Serializable {
    @PrimaryKey
    @SerializedName("id")
    var id : Long? = null


    @Ignore
    var extra : Extra? = null

    @SerializedName("extra_id")
    var extraId : Long? = null

    @SerializedName("archived")
    var isArchived : Boolean = false


    @SerializedName("active")
    var isActive : Boolean = false

    @SerializedName("default")
    var isDefault : Boolean = false

    class Protocol(val itemId : Long, val extraId : Long, val subExtraId : Long, val isActive : Boolean)
    /**
     * Needs a logged-in user and returns without a callback otherwise. The branch path also needs
     * the extra's itemId and id and this id to be non-null, because they are force-unwrapped.
     */
    fun toggleActive(extra : Extra, isActive : Boolean, success : ()->Unit, failed : ()->Unit) {
        val currentUser = App.currentUser ?: return
        val ai = ApiInterface.createAuthorizedClient(currentUser.apiToken)

        val currentBranch = App.currentBranch
        val r = if (currentBranch != null) {
            ai?.updateSubExtra(currentUser.id!!, App.currentBranch!!.id, extra.itemId!!, extra.id!!,
                this.id!!, isActive)
        } else {
            ai?.updateAgentSubExtra(id!!, isActive)
        }

        /**
         * If no authorized client could be built, r is null and neither callback fires.
         */
        r?.enqueue(object : HttpResponseHelper<EmptyResponse>() {
            override fun success(call: Call<EmptyResponse>, response: Response<EmptyResponse>) {
                super.success(call, response)

                // Sets the field of the enclosing SubExtra, not the helper's. It runs only on
                // success, so a failed call leaves the local flag unchanged.
                this@SubExtra.isActive = isActive
                success()
            }

            override fun fail(call: Call<EmptyResponse>, t: String?) {
                super.fail(call, t)
                failed()
            }
        })
    }

    @SerializedName("selected")
    var isSelected : Boolean = false


    @SerializedName("name")
    var name : String? = null

    @SerializedName("price")
    var price : Float? = null


    @Ignore
    var priceAfterDiscount : Float = 0f

    @Ignore
    var promotions : List<Promotion> = listOf()
        set(value) {
            // Lowers the discounted price by the summed discount rates of the given promotions
            if (this.price != null && this.price != 0f) {
                // For example, price 10 with discount rates 10 and 5 gives 10 × 0.15 = 1.5,
                // rounded to "1.50". Each assignment starts again from the price, which Gson
                // sets only after init has run.
                priceAfterDiscount = price!! - String.format(Locale.ENGLISH, "%.2f", price!! * value.sumByDouble { (it.discountRate!!) / 100.0}.toFloat() ).toFloat()
            }
            field = value
        }

    @SerializedName("position")
    var position : Int? = null

    init {
        isActive = true
        priceAfterDiscount = price ?: 0f
    }

    /**
     * Promotions whose rates add up to zero, or an empty list assigned while the price is
     * non-zero, make the two prices equal, so this returns false.
     */
    fun hasDiscount() : Boolean {
        return priceAfterDiscount != price
    }
}
