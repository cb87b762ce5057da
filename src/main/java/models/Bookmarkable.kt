/*
 * Lets a MenuItem or Branch be saved into or removed from a bookmark folder on the server.
 * folderPressed reads the folder's view selection and calls addTo or removeFrom. Each of these
 * picks an item or branch action, sends the folder id with exactly one of branchRefId and
 * itemRefId set, and on success copies the outcome into folder.isSelected before calling back.
 */
package models

import controllers.EmptyResponse

import lib.ApiInterface
import lib.HttpResponseHelper

import retrofit2.Call
import retrofit2.Response

interface Bookmarkable {
	var id: Long
	val className: String
	val name: String?

	val isBranch
		get() = className == "Branch"

	val isItem
		get() = this is MenuItem

	/**
	 * For a MenuItem with id 7, branchRefId is null and itemRefId is 7; every other implementer,
	 * Branch included, gets the reverse.
	 */
	val branchRefId
		get() = if (isItem) null else id

	val itemRefId
		get() = if (isItem) id else null

	fun folderPressed(folder: BookmarkFolder, success: () -> Unit, failure: () -> Unit) {
		if (folder.view.isSelected) {
			addTo(folder, success, failure)
		} else {
			removeFrom(folder, success, failure)
		}
	}


	/**
	 * On failure folder.isSelected is left as it was.
	 */
	private fun addTo(folder: BookmarkFolder, success: () -> Unit, failed: () -> Unit) {
		val action = if (isItem) "save_item" else "save_branch"
		ApiInterface.Factory.createAuthorizedClient()?.run {
			addBookmarkable(folder.id, action, branchRefId, itemRefId)?.enqueue(object : HttpResponseHelper<EmptyResponse>() {
				override fun success(call: Call<EmptyResponse>, response: Response<EmptyResponse>) {
					super.success(call, response)
					folder.isSelected = true
					success()
				}

				override fun fail(call: Call<EmptyResponse>, t: String) {
					super.fail(call, t)
					failed()
				}
			})
		}
	}

	fun removeFrom(folder: BookmarkFolder, success: () -> Unit, failed: () -> Unit) {
		val action = if (isItem) "remove_item" else "remove_branch"
		ApiInterface.Factory.createAuthorizedClient()?.run {
			removeBookmarkable(folder.id, action, branchRefId, itemRefId)?.enqueue(object : HttpResponseHelper<EmptyResponse>() {
				override fun success(call: Call<EmptyResponse>, response: Response<EmptyResponse>) {
					super.success(call, response)
					folder.isSelected = false
					success()
				}

				override fun fail(call: Call<EmptyResponse>, t: String) {
					super.fail(call, t)
					failed()
				}
			})
		}
	}
}
