/*
 * Shows one bookmark folder's entries in a vertical grid, loads further pages as the list reaches
 * its end, and offers an edit mode for deleting entries. onCreate decodes the folder from the
 * "folder" intent extra as JSON and takes its bookmarks as the starting list. setUp then passes
 * that list to the adapter. Paging and deletes change bookmarks and then call
 * notifyDataSetChanged. Delete and cell presses come back from the adapter through the Delegate
 * callbacks.
 */
package co.m4.drivu.bookmarks

import adapters.BookmarkablesAdapter
import android.os.Bundle
import android.view.View
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.updatePadding
import co.m4.drivu.ApplicationActivity
import co.m4.drivu.R
import co.m4.drivu.databinding.ActivityFolderBookmarksBinding
import com.google.gson.Gson
import lib.Utilities
import lib.addPagerListener
import lib.isNil
import lib.translate
import models.BookmarkFolder
import models.Bookmarkable
import models.Branch
import models.MenuItem
import views.ActionBoxView

class FolderBookmarksActivity: ApplicationActivity(), BookmarkablesAdapter.Delegate {
    private lateinit var ui: ActivityFolderBookmarksBinding
    private var bookmarks = ArrayList<Bookmarkable>()
    private var folder: BookmarkFolder? = null
    private lateinit var adapter: BookmarkablesAdapter
    /**
     * Page 1 counts as already loaded from the folder. loadMoreBookmarks raises it before each
     * request and lowers it on failure, so a failed request for page 2 leaves it at 1 for a retry.
     */
    private var page = 1

    private val total: Int
        get() = this.folder?.bookmarksCount ?: 0

    /**
     * With 20 bookmarks held out of a bookmarksCount of 45 this is true. Without a folder, total
     * is 0, so it is always false.
     */
    private val thereAreMoreBookmarks: Boolean
        get() = bookmarks.size < total

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        this.ui = ActivityFolderBookmarksBinding.inflate(this.layoutInflater)

        // A missing extra gives a null folder, which leaves the list empty and the title unset.
        val folder = Gson().fromJson(intent.getStringExtra("folder"), BookmarkFolder::class.java)

        this.folder = folder

        // If the folder or its bookmarks are null, the empty list stays.
        folder?.bookmarks?.let {
            bookmarks = it
        }

        setContentView(this.ui.root)

        // Must run after folder and bookmarks are set, because setUp reads both for the title and
        // the adapter.
        this.setUp()

        // Pads the root by the system bar insets. Returning the insets unchanged lets child views
        // still receive them.
        ViewCompat.setOnApplyWindowInsetsListener(this.ui.main) { v: View, insets: WindowInsetsCompat ->
            val innerPadding = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            v.updatePadding(
                left = innerPadding.left,
                top = innerPadding.top,
                right = innerPadding.right,
                bottom = innerPadding.bottom
            )
            insets
        }
    }

    private fun setUp() {
        this.ui.header.backButton.setOnClickListener { finish() }
        this.ui.editButton.setOnClickListener { this.toggleMode() }
        this.ui.header.headerTitle.text = folder?.name

        this.adapter = BookmarkablesAdapter(this)

        this.adapter.delegate = this
        this.adapter.list = bookmarks

        val layoutManager = Utilities.getVerticalGridLayout(this)

        this.ui.list.adapter = adapter
        this.ui.list.layoutManager = layoutManager

        // Loads the next page once the list is scrolled to its end
        this.ui.list.addPagerListener(layoutManager) {
            if (thereAreMoreBookmarks) {
                loadMoreBookmarks()
            }
        }

        adapter.notifyDataSetChanged()
    }

    private fun loadMoreBookmarks() {
        this.folder?.pagedBookmarks(
            ++this.page, { response ->
                this.bookmarks.addAll(response.bookmarks)

                adapter.notifyDataSetChanged()
            }, { this.page-- }
        )
    }

    /**
     * The edit button's label names what the next press does: Cancel while editing, Edit while
     * viewing.
     */
    private fun toggleMode() {
        if (this.adapter.mode == BookmarkablesAdapter.Mode.View) {
            this.enterEditMode()
        } else {
            this.enterViewMode()
        }
    }

    private fun enterEditMode() {
        this.ui.editButton.text = translate(R.string.cancel)

        this.adapter.mode = BookmarkablesAdapter.Mode.Edit
    }

    private fun enterViewMode() {
        this.ui.editButton.text = translate(R.string.edit)

        this.adapter.mode = BookmarkablesAdapter.Mode.View
    }

    override fun bookmarkableAdapterDeleteButtonPressed(bookmarkable: Bookmarkable) {
        // Removal needs a folder, so without one the press is ignored.
        if (isNil(this.folder)) {
            return
        }

        ActionBoxView(
            this, translate(
                R.string.bookmarkable_delete_confirmation, *arrayOf(
                    bookmarkable.name, this.folder?.name
                )
            ), translate(R.string.delete),
            {
                // On success the entry is dropped from the local list and from the folder's
                // record, the mode flips, and the grid refreshes. The empty failure callback
                // leaves everything unchanged.
                bookmarkable.removeFrom(this.folder!!, {
                    this.bookmarks.remove(bookmarkable)
                    this.folder?.removeBookmarkable(bookmarkable)
                    this.toggleMode()
                    adapter.notifyDataSetChanged()
                }, {})
            },
            translate(R.string.cancel), {}
        ).show()
    }

    override fun bookmarkableAdapterCellButtonPressed(bookmarkable: Bookmarkable) {
        // Any other kind of bookmarkable does nothing.
        if (bookmarkable is Branch) {
            viewBranchMenu(bookmarkable.id)
        } else if (bookmarkable is MenuItem) {
            val menuItem = bookmarkable

            // A menu item opens its branch's menu with the source "bookmarks", focused on that item.
            // It throws if the item has no branch.
            viewBranchMenu(menuItem.branch!!.id, source = "bookmarks", item = menuItem)
        }
    }
}
