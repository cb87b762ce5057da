/*
 * Category is a Realm model that Gson also fills from API JSON. Its companion groups locally
 * stored categories with their menu items, and it also creates a new category on the server. The
 * instance method fetches one page of the category's menu items. Every network call runs
 * asynchronously and reports back only through the success or fail lambdas passed in.
 */
package models

import com.google.gson.annotations.SerializedName
import controllers.CategoriesResponse
import controllers.UserMenuItemsResponse
import io.realm.RealmModel
import io.realm.annotations.Ignore
import io.realm.annotations.PrimaryKey
import io.realm.annotations.RealmClass
import java.io.Serializable
import lib.ApiInterface
import lib.HttpResponseHelper
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

@RealmClass
open class Category: RealmModel, Serializable {
    @PrimaryKey
    @SerializedName("id")
    var id: Long? = null

    @SerializedName("name")
    var name: String? = null

    @Ignore
    var type: Type = Type.Normal

    @SerializedName("giftable")
    var giftable = false

    @SerializedName("under_loyalty")
    var isUnderLoyalty = false

    /**
     * Gson fills this from JSON, but Realm does not store it, so an instance read back from Realm
     * has an empty list.
     */
    @SerializedName("tags")
    @Ignore
    var tags: ArrayList<String> = ArrayList()

    enum class Type {
        Normal, Cart, BestSeller, All
    }

    companion object {

        // Return Local categories with Menu item

        fun getLocalWithItems(categories: ArrayList<Category>, branchId: Long, selectedId: Long): Map<Category, ArrayList<MenuItem>> {
            // A linked map keeps the categories in the order they appear in the input list.
            val map: MutableMap<Category, ArrayList<MenuItem>> = linkedMapOf()

            for (category in categories.filter {
                var keep = false

                // A selectedId of 0 keeps every category whose id is not 0. Any other value keeps
                // only the matching category. For example, with ids [0, 3, 7], selectedId 0 keeps
                // 3 and 7, and selectedId 7 keeps only 7.
                if (selectedId == 0L) {
                    keep = (it.id != 0L)
                } else {
                    keep = (it.id == selectedId)
                }

                return@filter keep
            }) {
                val items = MenuItem.findByCategory(category.id!!, branchId)

                // Each category's items are copied into a new ArrayList, so the map does not share
                // the list returned by the lookup.
                map.put(category, ArrayList(items))
            }

            return map
        }

        // Create New Category

        fun create(branchId: Long, name: String, success: (category: Category) -> Unit, fail: () -> Unit) {
            // If there is no current user or no client, this returns without calling success or
            // fail.
            val userId = User.currentUser?.id ?: return
            val client = ApiInterface.Factory.createAuthorizedClient() ?: return

            client.createCategory(userId, branchId, name)?.enqueue(object : HttpResponseHelper<CategoriesResponse>() {
                override fun success(call: Call<CategoriesResponse>, response: Response<CategoriesResponse>) {
                    super.success(call, response)

                    val category = response.body()?.category

                    // A response without a category in its body is treated as a failure.
                    if (category != null) {
                        success(category)
                    } else {
                        fail()
                    }
                }

                override fun fail(call: Call<CategoriesResponse>, message: String?) {
                    super.fail(call, message)

                    fail()
                }
            })
        }

    }

    // Menu Items

    fun getMenuItems(branchId: Long, page: Int, success: ((items: ArrayList<MenuItem>, total: Int) -> Unit), fail: () -> Unit) {
        // This call uses !! instead of returning early. A missing user, token, client or category
        // id throws a NullPointerException rather than calling fail.
        ApiInterface.Factory.createAuthorizedClient(User.currentUser?.apiToken!!)!!.getMenuItemsForCategory(User.currentUser?.id!!, branchId, id!!, page).enqueue(object : Callback<UserMenuItemsResponse> {
            override fun onFailure(call: Call<UserMenuItemsResponse>?, t: Throwable?) {
                fail()
            }

            override fun onResponse(call: Call<UserMenuItemsResponse>?, response: Response<UserMenuItemsResponse>?) {
                // Only HTTP 200 counts as success. Any other status, or a null response, goes to
                // fail.
                if (response != null && response.code() == 200) {
                    success(response.body()!!.items, response.body()!!.total)
                } else {
                    fail()
                }
            }
        })
    }


}
