/*
 * Holds one page of bookmarks and turns its raw JSON array into MenuItem and Branch objects on
 * first read, by the same class_name rules as BookmarkFolder.parseBookmarks.
 */
package models

import com.google.gson.Gson
import com.google.gson.JsonElement
import com.google.gson.JsonParser
import com.google.gson.annotations.SerializedName

import lib.isNotNil

class BookmarksResponse {
	@SerializedName(value = "bookmarks")
	var jsonBookmarks: JsonElement? = null
	private var _bookmarks = arrayListOf<Bookmarkable>()
	val bookmarks: ArrayList<Bookmarkable>
		get() {
			// An empty list stands for "not yet parsed", so an array with no MenuItem or Branch
			// entries is parsed again on each read.
			if (_bookmarks.isEmpty() && jsonBookmarks.isNotNil()) parseBookmarks()
			return _bookmarks
		}

	private fun parseBookmarks() {
		val data = JsonParser.parseString(jsonBookmarks.toString()).asJsonArray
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
}
