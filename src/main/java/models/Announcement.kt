/*
 * Models an announcement or gift fetched from the backend and reports views of it. The companion
 * get requests the current announcement, unwraps it from the response wrapper and hands it to the
 * callback, or null on failure. view sends the id, the kind's enum name and whether it was
 * clicked, and ignores the reply.
 */
package models

import com.google.gson.annotations.SerializedName
import controllers.EmptyResponse
import lib.ApiInterface
import lib.HttpResponseHelper
import retrofit2.Call
import retrofit2.Response

class Announcement {

    @SerializedName("id")
    var id: Long = 0

    @SerializedName("resource_id")
    var resourceId: Long = 0

    @SerializedName("action")
    var action: String = ""

    @SerializedName("action_title")
    var actionTitle: String = ""

    /**
     * Constant names match the JSON kind values directly, and view sends that same name back.
     */
    @SerializedName("kind")
    var type: Type = Type.announcement

    @SerializedName("title")
    var title: String = ""

    @SerializedName("description")
    var description: String = ""

    @SerializedName("logo")
    var logoUrl: String = ""

    @SerializedName("url")
    var actionUrl: String = ""

    enum class Type {
        gift,
        announcement
    }

    fun view(clicked: Boolean) {
        val client = ApiInterface.createAuthorizedClient() ?: return
        val call = client.viewAnnouncement(id, type.toString(), clicked)
        call?.enqueue(object : HttpResponseHelper<EmptyResponse>() {})
    }

    /**
     * Response shape that get parses, holding the announcement under its JSON key.
     */
    inner class AnnouncementsResponse {

        @SerializedName("announcement")
        var announcement: Announcement? = null

    }

    companion object {
        /**
         * A successful response with an empty body also yields null; with no authorized client,
         * then is never called.
         */
        fun get(then: (Announcement?) -> Unit) {
            val client = ApiInterface.createAuthorizedClient() ?: return
            val call = client.getAnnouncement()
            call?.enqueue(object : HttpResponseHelper<AnnouncementsResponse>() {
                override fun success(
                    call: Call<AnnouncementsResponse>,
                    response: Response<AnnouncementsResponse>
                ) {
                    super.success(call, response)
                    then(response.body()?.announcement)
                }

                override fun fail(
                    call: Call<AnnouncementsResponse>,
                    t: String,
                    code: Int
                ) {
                    super.fail(call, t, code)
                    then(null)
                }
            })
        }
    }

}
