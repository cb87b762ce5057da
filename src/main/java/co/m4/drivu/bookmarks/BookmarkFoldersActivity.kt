/*
 * Shows the user's bookmark folders in a paged vertical grid, lets them add, rename and delete
 * folders, and opens a folder when its cell is pressed. Each onResume resets paging and reloads
 * from the first page, and the scroll pager listener then asks for further pages while
 * thereAreMoreFolders holds. The activity owns the folders list and the total counter and keeps
 * both in step with the adapter after each server callback. It also shows the empty view and hides
 * the edit button whenever the list is empty. The adapter reports cell presses back through the
 * Delegate methods, and the edit button switches all cells between View and Edit modes.
 */
package co.m4.drivu.bookmarks

import adapters.BookmarkFoldersAdapter
import android.os.Bundle
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import co.m4.drivu.ApplicationActivity
import co.m4.drivu.R
import co.m4.drivu.databinding.ActivityBookmarkFoldersBinding
import com.britevex.kandroid.setVisible
import lib.addPagerListener
import lib.translate
import lib.Utilities
import models.BookmarkFolder
import views.ActionBoxView
import views.FolderCell
import views.GeneralPromptView

class BookmarkFoldersActivity : ApplicationActivity(), BookmarkFoldersAdapter.Delegate {

    private lateinit var ui: ActivityBookmarkFoldersBinding


    /**
     * Last page requested. loadFolders raises it before the request and lowers it again on
     * failure, so the next call retries the same page.
     */
    private var page = 0
    /**
     * Count reported by the server, adjusted locally on create and delete so the more-pages check
     * stays right without a reload.
     */
    private var total = 0
    // More pages exist while fewer folders are loaded than the server reports in total
    private val thereAreMoreFolders: Boolean get() = folders.size < total
    private var folders: ArrayList<BookmarkFolder> = arrayListOf()
    internal lateinit var adapter: BookmarkFoldersAdapter


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ui = ActivityBookmarkFoldersBinding.inflate(layoutInflater)
        setContentView(ui.root)
        setUp()
        // Pads the root view by the system bar insets so content is not drawn under the status or
        // navigation bar; the insets are returned unconsumed.
        ViewCompat.setOnApplyWindowInsetsListener(ui.main) { v, insets ->
            val systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            v.setPadding(
                systemBars.left,
                systemBars.top,
                systemBars.right,
                systemBars.bottom
            )
            insets
        }
    }

    override fun onResume() {
        super.onResume()
        // With page back at 0, loadFolders requests page 1, which replaces the list instead of
        // appending to it.
        page = 0
        total = 0
        loadFolders()
        ui.header.headerTitle.text = translate(R.string.lists)
    }

    private fun setUp() {
        ui.header.backButton.setOnClickListener {
            this.finish()
        }
        ui.addListButton.setOnClickListener {
            showNewListForm()
        }

        ui.editButton.setOnClickListener {
            toggleMode()
        }
        adapter = BookmarkFoldersAdapter(this)
        adapter.delegate = this
        adapter.mode = FolderCell.Mode.View
        adapter.folders = folders

        val layoutManager = Utilities.getVerticalGridLayout(this)
        ui.list.adapter = adapter
        ui.list.layoutManager = layoutManager
        // Fires as the grid scrolls toward its end; with 20 folders loaded and a total of 45, page
        // 2 is requested.
        ui.list.addPagerListener(layoutManager) {
            if (thereAreMoreFolders) loadFolders()
        }
    }

    private fun loadFolders() {
        this.page++
        BookmarkFolder.allPaged(page, {
            // Page 1 swaps in a new list object, and later pages append to the current one.
            if (page == 1) {
                folders = it.folders
            } else {
                folders.addAll(it.folders)
            }
            ui.emptyView.root.setVisible(folders.size == 0)
            ui.editButton.setVisible(folders.size > 0)

            this.total = it.total

            // Reassigned because page 1 replaced the list object the adapter was given in setUp.
            adapter.folders = folders
            this.hideLoadingWheel()
        }, {
            this.page--
            this.hideLoadingWheel()
        })
    }

    private fun showNewListForm() {
        val dialog = GeneralPromptView(this)
        dialog.delegate = object : GeneralPromptView.Delegate {
            override fun generalPromptPositiveButtonPressed(text: String) {
                BookmarkFolder.create(text, {
                    // A new folder goes to index 0 so it shows first, and total grows with it to
                    // keep thereAreMoreFolders accurate.
                    it.folder?.let { folder ->
                        folders.add(0, folder)
                        ui.emptyView.root.setVisible(false)
                        ui.editButton.setVisible(true)
                        total++
                    }
                    adapter.notifyDataSetChanged()
                    dialog.cancel()
                }, {
                    // On failure the dialog stays open, and an error is shown only when a message
                    // came back.
                    if (it != null) this@BookmarkFoldersActivity.showErrorDialogWithMessage(it)
                })
            }
        }
        dialog.show()
    }

    private fun toggleMode() {
        if (adapter.mode == FolderCell.Mode.View) {
            enterEditMode()
        } else {
            enterViewMode()
        }
    }

    private fun enterEditMode() {
        ui.editButton.text = translate(R.string.cancel)
        adapter.mode = FolderCell.Mode.Edit
    }

    internal fun enterViewMode() {
        ui.editButton.text = translate(R.string.edit)
        adapter.mode = FolderCell.Mode.View
    }


    // Delegate methods
    override fun bookmarkFoldersAdapterCellWasPressed(folder: BookmarkFolder) {
        this.navigateToFolderBookmarksActivity(folder)
    }

    override fun bookmarkFoldersAdapterCellDeleteButtonPressed(folder: BookmarkFolder) {
        super.bookmarkFoldersAdapterCellDeleteButtonPressed(folder)
        val confirmationBox = ActionBoxView(
            this,
            translate(this, R.string.bookmark_delete_confirmation, folder.name),
            translate(R.string.delete),
            {
                // Runs only on confirmation. After the server delete succeeds, the folder leaves
                // the local list and total drops; removing the last one brings back the empty
                // view.
                folder.destroy({
                    this.folders.remove(folder)
                    total--
                    if (this.folders.size == 0) {
                        ui.emptyView.root.setVisible(true)
                        ui.editButton.setVisible(false)
                    }
                    adapter.notifyDataSetChanged()
                }, {
                    if (it != null) this.showErrorDialogWithMessage(it)
                })
            },
            translate(R.string.cancel),
            {
              // do nothing
            }
        )

        confirmationBox.show()
    }

    override fun bookmarkFoldersAdapterCellEditButtonPressed(folder: BookmarkFolder) {
        super.bookmarkFoldersAdapterCellEditButtonPressed(folder)
        val dialog = GeneralPromptView(this, translate(R.string.edit_list), folder.name)
        dialog.delegate = object : GeneralPromptView.Delegate {
            override fun generalPromptPositiveButtonPressed(text: String) {
                val params = mapOf<String, Any?>(
                    "name" to text
                )
                // After a successful update the grid is redrawn, edit mode ends and the dialog
                // closes; on failure the dialog stays open.
                folder.update(params, {
                    adapter.notifyDataSetChanged()
                    enterViewMode()
                    dialog.cancel()
                }, {
                    if (it != null) this@BookmarkFoldersActivity.showErrorDialogWithMessage(it)
                })
            }
        }

        dialog.show()
    }
}
