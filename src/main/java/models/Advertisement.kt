/*
 * Models one Gson-deserialized advertisement and reports user interactions with it to the backend
 * through an authorized API client. Promotion ads send skip, watch, view or press as a status
 * through updateStatus and run the caller's callback when that request finishes. Other types route
 * view and press to item-scoped calls that take no callback. The companion load fetches ads for a
 * source. Whenever no authorized client can be created, a method returns without sending anything
 * or invoking its callback.
 */
package models

import com.google.gson.annotations.SerializedName
import controllers.EmptyResponse
import lib.ApiInterface
import lib.HttpResponseHelper
import java.io.Serializable
import retrofit2.Call
import retrofit2.Response

class Advertisement: Serializable {

    @SerializedName("id")
    var id: Long = 0

    @SerializedName("name")
    var name: String? = ""

    @SerializedName("message")
    var message: String? = ""

    /**
     * Gson fills this from either the image_url key or the image key.
     */
    @SerializedName("image_url", alternate = arrayOf("image"))
    var imageUrl: String? = null

    @SerializedName("video_url")
    var videoUrl: String? = null

    @SerializedName("ad_duration")
    var duration: Double = 0.toDouble()

    @SerializedName("content_type")
    var contentType: ContentType = ContentType.image

    @SerializedName("video_title")
    var videoTitle: String = ""

    @SerializedName("type")
    var type: Type = Type.promotion

    @SerializedName("item")
    var item: MenuItem? = null

    @SerializedName("branch")
    var branch: Branch? = null

    @SerializedName("action_background_color")
    var buttonBackgroundColor: String = "#FFFFFF"

    @SerializedName("action_text_color")
    var buttonFontColor: String = "#ffad12"

    @SerializedName("action_stroke_color")
    var buttonStrokeColor: String = "#ffad12"

    @SerializedName("background_color")
    var backgroundColor: String = "#ffad12"

    @SerializedName("text_color")
    var textColor: String = "#FFFFFF"

    @SerializedName("stroke_color")
    var strokeColor: String = "#ffad12"

    @SerializedName("tag_background_color")
    var tagBackgroundColor: String = "#FFFFFF"

    @SerializedName("tag_text_color")
    var tagTextColor: String = "#ffad12"

    @SerializedName("show_tag")
    var tagIsVisible: Boolean = true

    @SerializedName("action")
    var actionLabel: String = ""

    /**
     * With no SerializedName, Gson maps these two by their field names.
     */
    var eligible: Boolean = true

    var error: String? = null

    /**
     * Only promotion ads report a skip; for other types nothing is sent and done is never invoked,
     * so callers must not wait on it.
     */
    fun skipped(done: () -> Unit) {
        if (type == Type.promotion) {
            updateStatus("skipped", done)
        }
    }

    fun watched(done: () -> Unit) {
        if (type == Type.promotion) {
            updateStatus("watched", done)
        }
    }

    /**
     * Non-promotion ads fall back to the item-scoped viewed(), which ignores done, so done is only
     * invoked for promotion ads.
     */
    fun viewed(done: () -> Unit) {
        if (type == Type.promotion) {
            updateStatus("viewed", done)
        } else {
            viewed()
        }
    }

    fun pressed(done: () -> Unit) {
        if (type == Type.promotion) {
            updateStatus("pressed", done)
        } else {
            pressed()
        }
    }

    /**
     * Does nothing when item is null; otherwise sends this ad's id with the item's id as owner and
     * ignores the reply.
     */
    fun viewed() {
        item?.let {
            val ownerId = it.id
            val client = ApiInterface.createAuthorizedClient() ?: return
            val call = client.advertisementViewed(id, ownerId)
            call?.enqueue(object : HttpResponseHelper<EmptyResponse>() {})
        }
    }

    fun pressed() {
        item?.let {
            val ownerId = it.id
            val client = ApiInterface.createAuthorizedClient() ?: return
            val call = client.advertisementPressed(id, ownerId)
            call?.enqueue(object : HttpResponseHelper<EmptyResponse>() {})
        }
    }

    fun screenShotWasTaken() {
        item?.let {
            val ownerId = it.id
            val client = ApiInterface.createAuthorizedClient() ?: return
            val call = client.advertisementScreenshot(id, ownerId)
            call?.enqueue(object : HttpResponseHelper<EmptyResponse>() {})
        }
    }

    /**
     * The caller's done runs inside the helper's done hook, after the helper's own handling.
     */
    private fun updateStatus(status: String, done: () -> Unit) {
        val client = ApiInterface.createAuthorizedClient() ?: return
        val call = client.updateAdStatus(status, id)
        call?.enqueue(object : HttpResponseHelper<EmptyResponse>() {
            override fun done() {
                super.done()
                // Invoke the callback parameter, not this override
                done.invoke()
            }
        })
    }

    companion object {
        /**
         * then receives the response body on success, which may itself be null, and null on
         * failure; without a client it is never called.
         */
        fun load(source: String, then: (AdvertisementsResponse?) -> Unit) {
            val client = ApiInterface.createAuthorizedClient() ?: return
            val call = client.loadAd(source)
            call?.enqueue(object : HttpResponseHelper<AdvertisementsResponse>() {
                override fun success(call: Call<AdvertisementsResponse>, response: Response<AdvertisementsResponse>) {
                    super.success(call, response)
                    then(response.body())
                }

                override fun fail(call: Call<AdvertisementsResponse>, t: String) {
                    super.fail(call, t)
                    then(null)
                }
            })
        }
    }

}
