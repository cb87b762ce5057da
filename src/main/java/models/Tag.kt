/*
 * Models a tag that Gson fills from server JSON, with companion functions that fetch tag lists
 * through the authorized API client. Both all and allForDiscover go through getRemotely, which
 * differs only in the mode string it sends. Results arrive later, through the success or fail
 * callback. The unannotated purpose, type and icon fields keep their defaults unless set in code.
 */
package models

import co.m4.drivu.DiscoverFragment
import com.google.gson.annotations.SerializedName
import controllers.TagsResponse
import java.io.Serializable
import lib.ApiInterface
import lib.App
import lib.HttpResponseHelper
import retrofit2.Call
import retrofit2.Response

class Tag: Serializable {

    @SerializedName("id")
    var id:Long = 0

    @SerializedName("name")
    var name:String? = null

    @SerializedName("icon_url")
    var iconUrl:String? = null

    @SerializedName("sticker_width")
    var stickerWidth:Double = 0.0

    @SerializedName("sticker_height")
    var stickerHeight:Double = 0.0

    @SerializedName("design")
    var design:Design = Design.logo_title

    var purpose:Purpose? = null

    var type:Type = Type.Remote

    var icon:Int? = null

    /**
     * An id of -1 marks the parking tag, and isRemoteTag is its exact negation, so a tag is always
     * exactly one of the two.
     */
    val isParkingTag: Boolean get() = id == -1L

    val isRemoteTag: Boolean get() = id != -1L

    val isSticker: Boolean get() = design == Design.logo

    enum class Design {
        logo_title,
        logo
    }

    enum class Type {
        Local,
        Remote
    }

    enum class Purpose {
        Parking
    }

    companion object {

        fun all(success:(tags:ArrayList<Tag>) -> Unit, fail:() -> Unit) {
            getRemotely(success = success, fail = fail)
        }

        fun allForDiscover(mode: DiscoverFragment.Mode, success:(tags:ArrayList<Tag>) -> Unit, fail:() -> Unit) {
            // Normal mode sends "discover"; any other Mode value sends "gift".
            getRemotely(
                mode = if (mode == DiscoverFragment.Mode.Normal) "discover" else "gift",
                success = success,
                fail = fail
            )
        }

        private fun getRemotely(mode: String = "home", success:(tags:ArrayList<Tag>) -> Unit, fail:() -> Unit) {
            val user = App.currentUser
            // With no current user nothing is enqueued, so neither success nor fail is invoked.
            if (user != null) {
                ApiInterface.Factory.createAuthorizedClient()?.getAllTags(id = user.id!!, mode= mode)?.enqueue(object : HttpResponseHelper<TagsResponse>() {
                    override fun success(call: Call<TagsResponse>, response: Response<TagsResponse>) {
                        super.success(call, response)

                        val tags = response.body()!!.tags

                        success.invoke(tags)
                    }

                    override fun fail(call: Call<TagsResponse>, t: String?) {
                        super.fail(call, t)

                        fail.invoke()
                    }
                })
            }
        }

        /**
         * Compares id lists in order, so [1,2] versus [2,1] counts as changed, while the same ids
         * with edited names or icons do not.
         */
        fun didChange(oldTags: ArrayList<Tag>, newTags: ArrayList<Tag>): Boolean {
            return oldTags.map { it.id } != newTags.map { it.id }
        }
    }
}
