/*
 * Draws one bookmark folder as a cell whose controls depend on its mode. Edit shows the delete and
 * edit buttons, View shows the bookmark count and an arrow, and Quick shows a selectable checkbox.
 * Assigning the folder fills in the name, count and thumbnail and copies its isSelected flag onto
 * the folder's view object. Selection styling is then applied, but only in Quick mode. Call load
 * before any button can be pressed, because the button handlers force-unwrap the folder.
 */
package views

import android.content.Context
import android.util.AttributeSet
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import co.m4.drivu.R
import co.m4.drivu.databinding.FolderCellBinding
import coil3.load
import coil3.request.crossfade
import coil3.request.transformations
import coil3.transform.RoundedCornersTransformation
import com.britevex.kandroid.visible
import models.BookmarkFolder

class FolderCell(context: Context, attributes: AttributeSet? = null) : ConstraintLayout(context, attributes)
{
    interface Delegate
    {
        fun folderCellDeleteButtonPressed(folder: BookmarkFolder)
        fun folderCellEditButtonPressed(folder: BookmarkFolder)
    }

    enum class Mode { Edit, View, Quick }

// props

    var delegate: Delegate? = null
    private val ui: FolderCellBinding = FolderCellBinding.bind(inflate(context, R.layout.folder_cell, this))
    private var folder: BookmarkFolder? = null
        set(value)
        {
            field=value

            loadFolder()
        }


// props

    var mode: Mode = Mode.Quick
        set(value)
        {
            field=value
            applyMode()
        }

// init

    init
    {
        ui.deleteButton.setOnClickListener{
            delegate?.folderCellDeleteButtonPressed(folder!!)
        }

        ui.editButton.setOnClickListener{
            delegate?.folderCellEditButtonPressed(folder!!)
        }

        // Toggling stores the choice on folder.view rather than on the folder itself, then
        // restyles the cell. Nothing happens if the folder has no view object.
        ui.checkbox.setOnClickListener{
            if (folder?.view != null)
            {
                folder!!.view!!.isSelected = !folder!!.view!!.isSelected
                applySelection()
            }
        }
    }

// interface

    fun load(folder: BookmarkFolder, mode: Mode)
    {
        this.folder = folder
        this.mode = mode
        // The folder was styled under the cell's old mode.
        applySelection()
    }

// private

    fun applySelection()
    {
        // In Edit and View modes, the body background and the checkbox keep whatever was last set
        // on them.
        if (mode != Mode.Quick)
        {
            return
        }

        val isSelected = folder?.view?.isSelected ?: false

        // Selected cells get the gold bordered background and the others the plain white one. The
        // checkbox mirrors the same flag.
        ui.body.background = ContextCompat.getDrawable (
            context,
            if (isSelected) R.drawable.dark_gold_with_border_and_4_radius
            else R.drawable.white_with_4_radius_background
        )

        ui.checkbox.isChecked = isSelected
    }

    private fun loadFolder()
    {
        if (folder == null)
        {
            return
        }

        ui.nameLabel.text = folder!!.name
        ui.numberLabel.text = folder!!.bookmarksCount.toString()
        ui.thumb.scaleType = ImageView.ScaleType.FIT_CENTER
        // The thumbnail fades in and gets corners rounded with a radius of 20 pixels.
        ui.thumb.load(folder!!.thumb) {
            crossfade(true)
            transformations(RoundedCornersTransformation(20f))
        }

        // folder.view must be non-null here. A null folder.isSelected counts as unselected.
        folder!!.view!!.isSelected = folder?.isSelected ?: false

        applySelection()
    }

    private fun applyMode()
    {
        when (mode)
        {
            Mode.Edit ->
            {
                ui.checkbox.visible = false
                ui.deleteButton.visible = true
                ui.numberLabel.visible = false
                ui.editButton.visible = true
                ui.continueArrow.visible = false
            }
            Mode.View ->
            {
                ui.checkbox.visible = false
                ui.deleteButton.visible = false
                ui.numberLabel.visible = true
                ui.editButton.visible = false
                ui.continueArrow.visible = true
            }
            Mode.Quick ->
            {
                ui.checkbox.visible = true
                ui.deleteButton.visible = false
                ui.numberLabel.visible = false
                ui.editButton.visible = false
                ui.continueArrow.visible = false
            }
        }
    }
}
