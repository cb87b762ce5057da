/*
 * Shows a list of selectable labels as single-choice chips and reports the chosen one. Binding
 * styles each entry from its inUse flag and stores its position in the root view's tag. The
 * adapter itself is the click listener for every row and reads that tag back to find the tapped
 * entry. A tap moves inUse to the tapped entry, redraws all rows, then calls delegate.
 */
package adapters

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import co.m4.drivu.R
import co.m4.drivu.databinding.PlateNumberCheckBoxBinding

import lib.Selectable
import lib.Utilities

class SelectablesHorizontalAdapter<T: Selectable>(val context: Context, var selectables: ArrayList<T> = arrayListOf()): RecyclerView.Adapter<SelectablesHorizontalAdapter.ViewHolder>(), View.OnClickListener {

    enum class Orientation {
        Horizontal,
        Vertical,
    }

    class ViewHolder(val view: PlateNumberCheckBoxBinding): RecyclerView.ViewHolder(view.root)

    var delegate: SelectablesHorizontalAdapterDelegate<T>? = null
    var orientation = Orientation.Horizontal
    /**
     * Applied as the label's text size in sp on every bind.
     */
    var fontSize = 18

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(PlateNumberCheckBoxBinding.bind(LayoutInflater.from(context).inflate(R.layout.plate_number_check_box, null, false)).apply {
            root.setOnClickListener(this@SelectablesHorizontalAdapter)
        })
    }

    override fun getItemCount() = selectables.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val unwrappedItem = selectables[position]

        holder.view.plateNumberLabel.text = unwrappedItem.label
        holder.view.plateNumberLabel.textSize = fontSize.toFloat()
        // onClick parses this tag back into an index, so it must be set on each bind because
        // holders are recycled across positions.
        holder.view.root.tag = position

        if (orientation == Orientation.Vertical) {
            // -1 and -2 are MATCH_PARENT width and WRAP_CONTENT height, so in vertical mode each
            // row stretches across its parent.
            holder.view.container.layoutParams = ViewGroup.LayoutParams(-1, -2)
        }

        // inUse rows get the gold bordered background, bold font and black text; other rows get
        // the unselected background, regular font and search_field color.
        if (unwrappedItem.inUse) {
            holder.view.container.background = ContextCompat.getDrawable(context, R.drawable.dark_gold_with_border_and_4_radius)
            holder.view.plateNumberLabel.typeface = Utilities.getTypeFace(context, R.font.google_sans_bold)
            holder.view.plateNumberLabel.setTextColor(Color.BLACK)
        } else {
            holder.view.container.background = ContextCompat.getDrawable(context, R.drawable.unselected_selectable)
            holder.view.plateNumberLabel.typeface = Utilities.getTypeFace(context, R.font.google_sans_regular)
            holder.view.plateNumberLabel.setTextColor(ContextCompat.getColor(context, R.color.search_field))
        }
    }

    override fun onClick(view: View?) {
        // A tag that maps to no entry ends the click with no change.
        val unwrappedSelectable = selectables.getOrNull(Integer.parseInt(view?.tag.toString())) ?: return

        // Selection is matched by id, so every entry sharing the tapped id becomes inUse.
        selectables.forEach {
            it.inUse = (it.id == unwrappedSelectable.id)
        }

        // The flags are already updated when the delegate runs, so it can read the new selection
        // from selectables.
        notifyDataSetChanged()
        delegate?.selectableWasSelected(unwrappedSelectable)
    }
}
