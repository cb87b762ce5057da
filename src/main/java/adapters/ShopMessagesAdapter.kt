/*
 * Shows messages as a single-choice radio list. selectedPosition is the only selection state.
 * Binding checks the row whose position matches it. A tap stores the holder's position and redraws
 * the whole list, so the earlier choice unchecks. getSelectedMessage reads that index back.
 */
package adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import co.m4.drivu.R
import co.m4.drivu.databinding.ShopMessageCellBinding
import models.ShopMessage

class ShopMessagesAdapter(val context: Context, var messages: ArrayList<ShopMessage> = ArrayList()) : RecyclerView.Adapter<ShopMessagesAdapter.ViewHolder>() {

    /**
     * -1 means nothing is selected; getOrNull turns it, or any out-of-range index, into null.
     */
    private var selectedPosition = -1

    fun getSelectedMessage(): ShopMessage? {
        return messages.getOrNull(selectedPosition)
    }


    class ViewHolder(val view: ShopMessageCellBinding): RecyclerView.ViewHolder(view.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binder = ShopMessageCellBinding.bind(LayoutInflater.from(context).inflate(R.layout.shop_message_cell, null, false))
        return ViewHolder(binder)
    }

    override fun getItemCount(): Int {
        return messages.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {

        val message = messages.getOrNull(position) ?: return

        holder.view.radioButton.isChecked = position == selectedPosition
        holder.view.radioButton.text = message.text
        holder.view.radioButton.setOnClickListener {
            // Tapping the row that is already selected is ignored, which avoids a needless full
            // redraw.
            if (selectedPosition != holder.bindingAdapterPosition) {
                selectedPosition = holder.bindingAdapterPosition
                // A full refresh rebinds every row, which is what unchecks the row that was
                // selected before.
                this.notifyDataSetChanged()
            }
        }

    }
}
