/*
 * List cell that draws a Tag either as a sized sticker image or as a text tag with a remote icon,
 * and switches its styling between selected and unselected. loadTag stores the tag and position,
 * picks the sticker or remote layout, then applies selection. select and unselect check isSticker
 * first and isRemoteTag second, and subclasses can override the open steps.
 */
package views

import android.content.Context
import android.graphics.PorterDuff
import android.util.AttributeSet
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import co.m4.drivu.R
import co.m4.drivu.databinding.FilterCellBinding
import coil3.load
import com.britevex.kandroid.visible
import models.Tag

open class TagCell (context: Context, attributeSet: AttributeSet? = null)  : ConstraintLayout(context, attributeSet){

    /**
     * Every assignment restyles the cell immediately, so tag must already be set.
     */
    var isTapped = false
        set(value) {
            field = value
            if(value) {
                select()
            }
            else {
                unselect()
            }
        }

    var position = 0

    private val ui : FilterCellBinding

    lateinit var tag : Tag

    open fun loadTag(tag: Tag, pos: Int, isTapped: Boolean) {
        this.tag = tag
        // tag is assigned on the line above because this setter calls select or unselect, which
        // read it.
        this.isTapped = isTapped
        position = pos
        if(tag.isSticker) loadSticker() else loadRemoteTag()

        ui.name.visible = tag.isSticker.not()
        ui.name.text = tag.name
        ui.root.tag = pos
        // Repeated after loading because loadSticker and loadRemoteTag set the container
        // background, overwriting the styling the isTapped setter just applied.
        if(isTapped) select() else unselect()
    } 

    protected open fun loadRemoteTag() {
        ui.sticker.visible = false
        ui.icon.visible = true
        ui.container.background = ContextCompat.getDrawable(context, R.drawable.tag_background)
        ui.icon.scaleType = ImageView.ScaleType.FIT_CENTER
        val url = tag.iconUrl ?: return
        // An empty or missing URL leaves the icon without a new image.
        if(url.isEmpty()) return

        ui.icon.load(url)
    }

    private fun loadSticker() {
        ui.icon.visible = false
        ui.sticker.visible = true
        ui.container.background = ContextCompat.getDrawable(context, R.color.clear_color)

        val multiplier : Float = context.resources.displayMetrics.density
        // Example: at density 2, a sticker 200 wide and 100 high gives height 100, width 400 and
        // length 200, so the request is size(100*400/200 = 200, 100). stickerHeight and
        // stickerWidth are truncated to whole numbers before scaling.
        val height : Int = (50 * multiplier).toInt();
        // Integer division below needs a non-zero length; the scaled stickerHeight can
        // truncate to 0, in which case no explicit size is requested.
        val length = (tag.stickerHeight.toInt() * multiplier).toInt()
        val width = (tag.stickerWidth.toInt() * multiplier).toInt()
        val url = tag.iconUrl ?: return
        if(url.isEmpty()) return
        // Fixed 50dp height, width scaled to keep the sticker's aspect ratio
        ui.sticker.load(url) {
            if(length != 0) size( (height * width) / length , height)
        }
    }

    protected open fun select() {
        if(tag.isSticker) selectSticker()
        else if(tag.isRemoteTag) selectRemoteTag() else selectLocalTag()
    }

    private fun selectSticker() {
        ui.selectedView.visible = true
    }

    private fun unSelectSticker() {
        ui.selectedView.visible = false
    }

    protected open fun selectLocalTag() {
        // This check repeats the one in select(), so calls from subclasses leave stickers
        // untouched.
        if(tag.isSticker) return
        ui.name.setTextColor(ContextCompat.getColor(context, R.color.successBlue))
        ui.container.background = ContextCompat.getDrawable(context, R.drawable.white_background_with_5_radius_blue_border)
    }

    protected open fun selectRemoteTag() {
        if(tag.isSticker) return
        // MULTIPLY tints the icon gold; unselectRemoteTag replaces the tint with lightBlack.
        ui.icon.setColorFilter(ContextCompat.getColor(context, R.color.drivuGold), PorterDuff.Mode.MULTIPLY)
        ui.name.setTextColor(ContextCompat.getColor(context, R.color.drivuGold))
        ui.container.background = ContextCompat.getDrawable(context, R.drawable.white_background_with_18_radius_and_gold_border)
    }

    /**
     * Mirrors select(): stickers only hide the selection overlay, while other tags get their
     * colors and background reset.
     */
    protected open fun unselect() {
        if(tag.isSticker) unSelectSticker()
        else if(tag.isRemoteTag) unselectRemoteTag()
        else unselectLocalTag()
    }

    protected open fun unselectLocalTag() {
        if(tag.isSticker) return
        ui.name.setTextColor(ContextCompat.getColor(context, R.color.successBlue))
        ui.container.background = ContextCompat.getDrawable(context, R.drawable.white_background_with_5_radius_blue_border)
    }

    protected open fun unselectRemoteTag() {
        if(tag.isSticker) return
        ui.icon.setColorFilter(ContextCompat.getColor(context, R.color.lightBlack), PorterDuff.Mode.MULTIPLY)
        ui.name.setTextColor(ContextCompat.getColor(context, R.color.lightBlack))
        ui.container.background = ContextCompat.getDrawable(context, R.drawable.tag_background)
    }


    init {
        ui = FilterCellBinding.bind(inflate(context, R.layout.filter_cell, this))
    }
}
