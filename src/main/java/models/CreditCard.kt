/*
 * Payment card model that Gson maps from the API and Realm stores, with methods that call the
 * authorized API and copy the results into the default Realm. Each remote call is queued
 * asynchronously through HttpResponseHelper, and on success it saves the card through create.
 * create empties the CreditCard table before it inserts, so after it runs only that card is stored
 * and find returns it. all saves only the card flagged in use, and destroy deletes the local copy
 * only after the server confirms. Each local write opens its own Realm and closes it in both the
 * success and the error callback.
 */
package models

import co.m4.drivu.R
import com.google.gson.annotations.SerializedName
import controllers.CreditCardResponse
import io.realm.Realm
import io.realm.RealmModel
import io.realm.annotations.PrimaryKey
import io.realm.annotations.RealmClass
import io.realm.kotlin.deleteFromRealm
import lib.ApiInterface
import lib.App
import lib.HttpResponseHelper
import retrofit2.Call
import retrofit2.Response
import java.io.Serializable

@RealmClass
open class CreditCard : RealmModel, Serializable {
    @PrimaryKey
    @SerializedName("id")
    var id: Long = 0

    @SerializedName("number")
    var number: String? = null

    @SerializedName("expiry_month")
    var expiryMonth: String? = null

    @SerializedName("expiry_year")
    var expiryYear: String? = null

    @SerializedName("card_type")
    var type: String? = null

    @SerializedName("country")
    var country: String? = null

    @SerializedName("in_use")
    var inUse: Boolean = false

    @SerializedName("ref_id")
    var refId: String? = null

    /**
     * Any code other than "VC" or "MC", null included, gives Other.
     */
    val cardType: CardType
        get() = when (type) {
            "VC" -> CardType.Visa
            "MC" -> CardType.Master
            else -> CardType.Other
        }

    /**
     * Null for Other, so callers must handle a card with no icon.
     */
    val icon: Int?
        get() = when (cardType) {
            CardType.Visa -> R.drawable.vc_icon
            CardType.Master -> R.drawable.mc_icon
            else -> null
        }

    /**
     * Saves this card through create, replacing whatever card was stored.
     */
    fun cash() {
        CreditCard.create(this)
    }

    /**
     * Returns without calling either callback when no authorized client can be built. It throws if
     * App.currentUser or its id is null.
     */
    fun updateToInUse(success: () -> Unit, failed: () -> Unit) {
        val apiInterface = ApiInterface.Factory.createAuthorizedClient() ?: return
        val currentUser = App.currentUser!!
        // If the call itself is null, the safe call skips enqueue and no callback ever fires.
        apiInterface.updateCreditCard(currentUser.id!!, id, true)?.enqueue(object : HttpResponseHelper<CreditCardResponse>() {
            override fun success(call: Call<CreditCardResponse>, response: Response<CreditCardResponse>) {
                super.success(call, response)
                // The flag is set on this instance before storing, so the saved copy is marked in
                // use.
                inUse = true
                // The qualified this is needed because a bare this inside the object would be the
                // response helper.
                CreditCard.create(this@CreditCard)
                success()
            }

            override fun fail(call: Call<CreditCardResponse>, t: String?) {
                super.fail(call, t)
                failed()
            }
        })
    }

    /**
     * Same guards as updateToInUse. success fires only after the local delete commits. A local
     * error only closes the Realm and calls neither callback.
     */
    fun destroy(success: () -> Unit, failed: () -> Unit) {
        val apiInterface = ApiInterface.Factory.createAuthorizedClient() ?: return
        val currentUser = App.currentUser!!
        apiInterface.destroyCreditCard(currentUser.id!!, id)?.enqueue(object : HttpResponseHelper<CreditCardResponse>() {
            override fun success(call: Call<CreditCardResponse>, response: Response<CreditCardResponse>) {
                super.success(call, response)
                val realm = Realm.getDefaultInstance()
                realm.executeTransactionAsync({
                    // If no stored card has this id, nothing is deleted and success is still
                    // called.
                    val card = it.where(CreditCard::class.java).equalTo("id", id).findFirst()
                    card?.deleteFromRealm()
                }, Realm.Transaction.OnSuccess { realm.close(); success() }, Realm.Transaction.OnError { realm.close() })
            }

            override fun fail(call: Call<CreditCardResponse>, t: String?) {
                super.fail(call, t)
                failed()
            }
        })
    }


    companion object {

        fun all(success: (ArrayList<CreditCard>) -> Unit, fail: () -> Unit) {
            val apiInterface = ApiInterface.Factory.createAuthorizedClient() ?: return
            apiInterface.getAllCreditCards()?.enqueue(object : HttpResponseHelper<CreditCardResponse>() {
                override fun success(call: Call<CreditCardResponse>, response: Response<CreditCardResponse>) {
                    super.success(call, response)
                    // A missing body becomes an empty list, which still goes to success.
                    val cards = response.body()?.creditCards ?: arrayListOf()
                    // Store the card currently in use locally
                    val current = cards.find { it.inUse }
                    // Only the first card with inUse is saved. If none has it, local storage is
                    // left unchanged.
                    current?.cash()
                    success(cards)
                }

                override fun fail(call: Call<CreditCardResponse>, t: String?) {
                    super.fail(call, t)
                    fail()
                }
            })
        }

        /**
         * Returns the stored card or null. The Realm is left open, since a managed result could
         * not be read after its instance closed.
         */
        fun find(): CreditCard? {
            val realm = Realm.getDefaultInstance()
            return realm.where(CreditCard::class.java).findFirst()
        }

        /**
         * Clears every stored card on a background transaction. It has no callback, so callers
         * cannot tell when it has finished.
         */
        fun destroy() {
            val realm = Realm.getDefaultInstance()
            realm.executeTransactionAsync({
                val cards = it.where(CreditCard::class.java).findAll()
                cards.deleteAllFromRealm()
            }, Realm.Transaction.OnSuccess { realm.close() }, Realm.Transaction.OnError { realm.close() })
        }

        // Replaces any stored card, so only one is kept locally
        fun create(creditCard: CreditCard) {
            // The write runs asynchronously, so this returns before the card is stored.
            val realm = Realm.getDefaultInstance()
            realm.executeTransactionAsync({
                it.delete(CreditCard::class.java)
                // insertOrUpdate matches on the id primary key.
                it.insertOrUpdate(creditCard)
            }, Realm.Transaction.OnSuccess { realm.close() }, Realm.Transaction.OnError { realm.close() })
        }

        fun remotePost(last4Digits: String, creditCardType: String, transactionId: String, isDefault: Boolean, onSuccess: (CreditCard) -> Unit, onFailure: () -> Unit) {
            // This reads User.currentUser, while the other methods read App.currentUser. A missing
            // user or client ends the call with no callback.
            val currentUser = User.currentUser ?: return
            val apiInterface = ApiInterface.Factory.createAuthorizedClient() ?: return
            apiInterface.postCreditCard(currentUser.id!!, last4Digits, creditCardType, transactionId, isDefault)?.enqueue(object : HttpResponseHelper<CreditCardResponse>() {
                override fun fail(call: Call<CreditCardResponse>, t: String?) {
                    super.fail(call, t)
                    onFailure()
                }

                override fun success(call: Call<CreditCardResponse>, response: Response<CreditCardResponse>) {
                    super.success(call, response)
                    // A body without a card makes this throw instead of reaching onFailure.
                    val creditCard = response.body()?.creditCard!!
                    create(creditCard)
                    onSuccess(creditCard)
                }
            })
        }
    }
}
