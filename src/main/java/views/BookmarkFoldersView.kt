/*
 * Bottom dialog that lists bookmark folders in a grid through BookmarkFoldersAdapter. It forwards
 * folder taps and the view-all and add-list buttons to a Delegate. Each folder tap shows a short
 * "added to" or "removed from" message, chosen from that folder view's selected state. If
 * afterwards no folder in folders is selected, the delegate is also told that the item is no
 * longer bookmarked. The save button only dismisses the dialog.
 */
package views

import adapters.BookmarkFoldersAdapter
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import co.m4.drivu.R
import co.m4.drivu.databinding.BottomBookmarkFoldersViewBinding
import coil3.load
import lib.Utilities
import lib.isNil
import lib.translate
import models.BookmarkFolder
import models.Bookmarkable

class BookmarkFoldersView(context: Context): BottomAlertView(context) {
    interface Delegate {
        fun bookmarkFoldersViewViewFolderWasPressed(folder: BookmarkFolder)
        fun bookmarkFoldersViewViewAllFoldersButtonPressed()
        fun bookmarkFoldersViewViewBookmarkableBecameUnBookmarked()
        fun addNewListButtonPressed()
    }

    private val ui = BottomBookmarkFoldersViewBinding.inflate(LayoutInflater.from(context))
    var delegate: Delegate? = null
    private var adapter: BookmarkFoldersAdapter? = null
    /**
     * Assigning a new list hands it to the adapter and redraws every cell; changing the list in
     * place does not notify, so call reload after such edits.
     */
    var folders = arrayListOf<BookmarkFolder>()
        set(value) {
            field = value
            adapter?.folders = value
            adapter?.notifyDataSetChanged()
        }
    var bookmarkable: Bookmarkable? = null

    init {
        // The adapter is built before the ui block so that list.adapter receives a non-null
        // adapter.
        adapter = BookmarkFoldersAdapter(context).apply {
            delegate = object : BookmarkFoldersAdapter.Delegate {
                override fun bookmarkFoldersAdapterCellWasPressed(folder: BookmarkFolder) {
                    this@BookmarkFoldersView.delegate?.bookmarkFoldersViewViewFolderWasPressed(folder)
                    // The message relies on folder.view.isSelected already holding the new state
                    // when this callback fires.
                    showFolderFeedback(folder)

                    // No folder left selected means the item is no longer bookmarked anywhere
                    val selected = this@BookmarkFoldersView.folders.firstOrNull { it.view.isSelected }
                    if (isNil(selected)) {
                        this@BookmarkFoldersView.delegate?.bookmarkFoldersViewViewBookmarkableBecameUnBookmarked()
                    }
                }
            }
        }

        ui.apply {
            list.layoutManager = Utilities.getVerticalGridLayout(context)
            list.adapter = adapter
            // Saving just cancels the dialog; nothing is written here.
            saveButton.setOnClickListener { cancel() }
            viewAllButton.setOnClickListener { delegate?.bookmarkFoldersViewViewAllFoldersButtonPressed() }
            addListButton.setOnClickListener { delegate?.addNewListButtonPressed() }
        }

        setView(ui.root)
    }

    fun reload() {
        adapter?.notifyDataSetChanged()
    }

    fun scrollToTop() {
        ui.list.smoothScrollToPosition(0)
    }

    /**
     * Fades the feedback bar in over 200 ms, holds it for 800 ms, then fades it out over 300 ms,
     * about 1.3 s in all.
     */
    private fun showFolderFeedback(folder: BookmarkFolder) {
        val isAdd = folder.view.isSelected
        val messageRes = if (isAdd) R.string.added_to_x else R.string.removed_from_x
        val iconRes = if (isAdd) R.drawable.bookmarked else R.drawable.white_bookmark
        ui.feedback.messageLabel.text = translate(context, messageRes, folder.name)
        ui.feedback.iconView.load(iconRes)
        val root = ui.feedback.root
        root.alpha = 0f
        root.visibility = View.VISIBLE
        root.animate()
                .alpha(1f)
                .setDuration(200)
                .withEndAction {
                    root.postDelayed({
                        root.animate()
                                .alpha(0f)
                                .setDuration(300)
                                .withEndAction { root.visibility = View.INVISIBLE }
                    }, 800)
                }
    }
}
