/*
 * Shows Tag items as TagCell views and reports each tapped cell's tag to a TagsAdapterDelegate.
 * The adapter keeps the last tapped cell in selectedView. Its setter marks the new cell and clears
 * the old one, but only when applySelection is true. Callers can use unSelect to drop the
 * selection.
 */
package adapters

import android.content.Context
import android.view.View
import android.view.ViewGroup

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView

import models.Tag

import views.TagCell

class TagsAdapter(
    val context: Context,
    var tags: ArrayList<Tag> = ArrayList(),
    private val applySelection : Boolean = false
): RecyclerView.Adapter<TagsAdapter.ViewHolder>(), View.OnClickListener {
    enum class Type { LogoTitle }
    class ViewHolder(val view: View, val type: Int) : RecyclerView.ViewHolder(view)

    /**
     * Order matters here: the new cell is marked before the old one is cleared, so tapping the
     * cell that is already selected leaves it with isTapped false.
     */
    private var selectedView: TagCell? = null
        set(value) {
            selectCell(value)
            unSelectCell(field)
            field = value
        }

    var delegate: TagsAdapterDelegate? = null
    /**
     * Both branches return LogoTitle, so every position, even one past the end of the list, maps
     * to that single view type.
     */
    override fun getItemViewType(position: Int): Int = tags.getOrNull(position)?.let {
        Type.LogoTitle.ordinal
    } ?: run { Type.LogoTitle.ordinal }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        if (viewType == Type.LogoTitle.ordinal) {
            return ViewHolder(TagCell(context), viewType)
        }
        return ViewHolder(ConstraintLayout(context), viewType)
    }


    override fun getItemCount(): Int = tags.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        if (holder.itemViewType == Type.LogoTitle.ordinal) {
            loadTitleTag(holder, position)
        }
    }

    private fun loadTitleTag(holder: ViewHolder, position: Int) {
        tags.getOrNull(position)?.let {tag ->
            (holder.view as? TagCell)?.let {
                // A cell counts as selected only when it is the same view object held in
                // selectedView.
                it.loadTag(tag, position, (holder.view == selectedView))
                it.setOnClickListener(this)
            }
        }
    }

    override fun onClick(view: View) {
        if (view is TagCell) {
            delegate?.tagListCellPressed(view.tag)
            selectedView = view;
        }
    }

    private fun selectCell(view: TagCell?) {
        if (applySelection) {
            view?.isTapped = true
        }
    }

    private fun unSelectCell(view: TagCell?) {
        if (applySelection) {
            view?.isTapped = false
        }
    }

    /**
     * Clears isTapped even when applySelection is false; setting null then makes the setter clear
     * the same cell again when applySelection is true.
     */
    fun unSelect() {
        selectedView?.isTapped = false
        selectedView = null;
    }
}
