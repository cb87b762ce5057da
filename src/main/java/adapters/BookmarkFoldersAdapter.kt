/*
 * Shows a list of bookmark folders as FolderCell rows and forwards row taps and the cells' edit
 * and delete buttons to an optional Delegate. Each cell is created with this adapter as both its
 * click listener and its FolderCell delegate. onBindViewHolder stores the row position in the
 * cell's tag so that onClick can map the tapped view back to a folder. Assigning mode or folders
 * redraws every row, since both feed into each bind.
 */
package adapters

import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import models.BookmarkFolder
import views.FolderCell

class BookmarkFoldersAdapter(val context: Context) : RecyclerView.Adapter<BookmarkFoldersAdapter.ViewHolder>(), View.OnClickListener, FolderCell.Delegate {

    /**
     * Only the press callback must be implemented; edit and delete default to doing nothing, so a
     * delegate can ignore them.
     */
    interface Delegate {
        fun bookmarkFoldersAdapterCellWasPressed(folder: BookmarkFolder)
        fun bookmarkFoldersAdapterCellEditButtonPressed(folder: BookmarkFolder) {}
        fun bookmarkFoldersAdapterCellDeleteButtonPressed(folder: BookmarkFolder) {}
    }

    class ViewHolder(val view: FolderCell) : RecyclerView.ViewHolder(view)

    var delegate: Delegate? = null

    var mode: FolderCell.Mode = FolderCell.Mode.Quick
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    var folders: ArrayList<BookmarkFolder> = arrayListOf()
        set(v) {
            field = v
            notifyDataSetChanged()
        }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = FolderCell(context).apply {
            setOnClickListener(this@BookmarkFoldersAdapter)
            delegate = this@BookmarkFoldersAdapter
        }

        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        folders.getOrNull(position)?.let { folder ->
            holder.view.apply {
                // onClick reads this tag back to find the folder, so it must be rewritten on every
                // bind as recycled cells move between positions.
                tag = position
                load(folder, this@BookmarkFoldersAdapter.mode)
            }
        }
    }

    override fun getItemCount(): Int {
        return folders.size
    }

    /**
     * Flips the folder's selection flag before telling the delegate, so the delegate sees the new
     * state; in Quick mode the cell then redraws its selection itself.
     */
    override fun onClick(v: View?) {
        (v as? FolderCell)?.let { v ->
            v.tag?.toString()?.toInt()?.let { position ->
                folders.getOrNull(position)?.let { folder ->
                    folder.view.isSelected = !folder.view.isSelected

                    delegate?.bookmarkFoldersAdapterCellWasPressed(folder)

                    if (mode == FolderCell.Mode.Quick) {
                        v.applySelection()
                    }
                }
            }
        }
    }

    override fun folderCellDeleteButtonPressed(folder: BookmarkFolder) {
        delegate?.bookmarkFoldersAdapterCellDeleteButtonPressed(folder)
    }

    override fun folderCellEditButtonPressed(folder: BookmarkFolder) {
        delegate?.bookmarkFoldersAdapterCellEditButtonPressed(folder)
    }
}
