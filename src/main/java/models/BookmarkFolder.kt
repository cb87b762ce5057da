/*
 * Models a bookmark folder read from JSON by Gson and runs its server operations. Folders arrive
 * inside a Response, in its folders list or its folder field. Their bookmarks array stays raw JSON
 * until the bookmarks property is first read, and is then turned into MenuItem and Branch objects.
 * Each network request builds an authorized client, enqueues one call and reports through the
 * caller's success or failure lambda. update and destroy use this instance's id, while the
 * companion's allWhere, allPaged and create need no instance.
 */
package models

import com.google.gson.Gson
import com.google.gson.JsonElement
import com.google.gson.JsonParser
import com.google.gson.annotations.SerializedName

import lib.ApiInterface
import lib.HttpResponseHelper
import lib.isNotNil

import retrofit2.Call

class BookmarkFolder {
	@SerializedName(value = "id")
	var id: Long = 0
	@SerializedName(value = "name")
	var name: String = ""
	@SerializedName(value = "default")
	var isDefault: Boolean = false
	@SerializedName(value = "selected")
	var isSelected: Boolean = false
	@SerializedName(value = "bookmarks")
	var jsonBookmarks: JsonElement? = null
	@SerializedName(value = "cover_image")
	var thumb: String = ""
	@SerializedName(value = "total")
	var bookmarksCount: Int = 0
	var _bookmarks = arrayListOf<Bookmarkable>()
	/**
	 * Gson skips transient fields, so a freshly parsed folder starts unparsed.
	 */
	@Transient
	private var bookmarksParsed = false
	val bookmarks: ArrayList<Bookmarkable>
		get() {
			// Parsed lazily on first read, and only once.
			if (!bookmarksParsed && jsonBookmarks.isNotNil()) parseBookmarks()
			return _bookmarks
		}
	var view = Contact.View() // UI selection state, read by Bookmarkable.folderPressed

	/**
	 * Changes local state only and sends no request.
	 */
	fun removeBookmarkable(bookmarkable: Bookmarkable) {
		_bookmarks.remove(bookmarkable)
		bookmarksCount -= 1
	}

	/**
	 * Fetches one page of this folder's bookmarks by id, and treats a response without a body as
	 * failure. If no authorized client can be built, neither callback runs.
	 */
	fun pagedBookmarks(page: Int, success: (BookmarksResponse) -> Unit, failed: () -> Unit) {
		ApiInterface.Factory.createAuthorizedClient()?.run {
			pagedBookmarks(id, page)?.enqueue(object : HttpResponseHelper<BookmarksResponse>() {
				override fun success(call: Call<BookmarksResponse>, response: retrofit2.Response<BookmarksResponse>) {
					super.success(call, response)
					response.body()?.let {
						success(it)
					} ?: failed()
				}

				override fun fail(call: Call<BookmarksResponse>, t: String) {
					super.fail(call, t)
					failed()
				}
			})
		}
	}

	fun update(args: Map<String, Any?>, success: (Response) -> Unit, failed: (String) -> Unit) {
		// args must map "name" to a String; a missing or non-String value makes this cast throw
		// before any request is made.
		val newName = args["name"] as String

		// An unchanged name is answered at once with an empty Response and no request.
		if (name == newName) {
			success(Response())
			return
		}

		ApiInterface.Factory.createAuthorizedClient()?.run {
			updateBookmarkFolder(id, newName,)?.enqueue(object : HttpResponseHelper<Response>() {
				override fun success(call: Call<Response>, response: retrofit2.Response<Response>) {
					super.success(call, response)
					response.body()?.let {
						// The local name changes only once the server has returned a body, so a
						// failed rename leaves it as it was.
						name = newName
						success(it)
					} ?: failed("Something went wrong")
				}

				override fun fail(call: Call<Response>, t: String) {
					super.fail(call, t)
					failed(t)
				}
			})
		}
	}

	/**
	 * Success ignores the response body and changes nothing on this object.
	 */
	fun destroy(success: () -> Unit, failed: (String) -> Unit) {
		ApiInterface.Factory.createAuthorizedClient()?.run {
			deleteBookmarkFolder(id)?.enqueue(object : HttpResponseHelper<Response>() {
				override fun success(call: Call<Response>, response: retrofit2.Response<Response>) {
					super.success(call, response)
					success()
				}

				override fun fail(call: Call<Response>, t: String) {
					super.fail(call, t)
					failed(t)
				}
			})
		}
	}

	/**
	 * Re-reads the raw element from its string form and appends to _bookmarks without clearing it,
	 * so each call adds its entries again. A non-array throws, and each element must be an object
	 * with a class_name string. Other names are skipped: entries tagged MenuItem, Branch and Photo
	 * yield two bookmarks.
	 */
	fun parseBookmarks() {
		val data = JsonParser.parseString(jsonBookmarks.toString()).asJsonArray
		bookmarksParsed = true
		val gson = Gson()
		data.forEach {
			val obj = it.asJsonObject
			when (obj.get("class_name").asString) {
				"MenuItem" -> gson.fromJson(obj, MenuItem::class.java)?.let {
					_bookmarks.add(it)
				}
				"Branch" -> gson.fromJson(obj, Branch::class.java)?.let {
					_bookmarks.add(it)
				}
			}
		}
	}

	/**
	 * One shape serves several endpoints: list calls fill folders and total, single-folder calls
	 * fill folder, and any field the server omits keeps its default.
	 */
	class Response {
		@SerializedName("user_saved_lists")
		var folders = arrayListOf<BookmarkFolder>()
		@SerializedName("user_saved_list")
		var folder: BookmarkFolder? = null
		@SerializedName("total")
		var total: Int = 0
	}

	companion object {
		fun allPaged(page: Int, success: (Response) -> Unit, failed: () -> Unit) {
			// source is fixed to "standalone", and no item or branch filter is sent.
			allWhere(mapOf("page" to page, "source" to "standalone"), success, failed)
		}

		fun allWhere(args: Map<String, Any?>, success: (Response) -> Unit, failed: () -> Unit) {
			ApiInterface.Factory.createAuthorizedClient()?.run {
				// The as? casts turn a missing or wrongly typed entry into null. So menu_item_id
				// given as the Int 5 becomes null; it must be the Long 5L.
				val page = args["page"] as? Int
				val source = args["source"] as? String // eg. "standalone"
				val menuItemId = args["menu_item_id"] as? Long
				val branchId = args["branch_id"] as? Long

				getBookmarkFolders(page, source, menuItemId, branchId)?.enqueue(object : HttpResponseHelper<Response>() {
					override fun success(call: Call<Response>, response: retrofit2.Response<Response>) {
						super.success(call, response)
						response.body()?.let {
							success(it)
						} ?: failed()
					}

					override fun fail(call: Call<Response>, t: String) {
						super.fail(call, t)
						failed()
					}
				})
			}
		}

		/**
		 * text goes to addBookmarkFolder. A response without a body reports a fixed message in
		 * place of the server's.
		 */
		fun create(text: String, success: (Response) -> Unit, failure: (String) -> Unit) {
			ApiInterface.Factory.createAuthorizedClient()?.run {
				addBookmarkFolder(text)?.enqueue(object : HttpResponseHelper<Response>() {
					override fun success(call: Call<Response>, response: retrofit2.Response<Response>) {
						super.success(call, response)
						response.body()?.let {
							success(it)
						} ?: failure("Something went wrong")
					}

					override fun fail(call: Call<Response>, t: String) {
						super.fail(call, t)
						failure(t)
					}
				})
			}
		}
	}
}
