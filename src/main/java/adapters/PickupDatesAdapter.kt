/*
 * Shows pickup dates as boxes and styles each one by its isSelected flag. Every row root shares
 * this adapter as its click listener. onClick clears every date's flag, sets the flag on the
 * pressed date, redraws the list, then tells the delegate.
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
import co.m4.drivu.databinding.PickupTimeCheckboxBinding

import lib.Utilities

import models.PickUpTime

class PickupDatesAdapter(val context: Context,var dates: ArrayList<PickUpTime> = arrayListOf()): RecyclerView.Adapter<PickupDatesAdapter.ViewHolder>(),View.OnClickListener {

    class ViewHolder(val view: PickupTimeCheckboxBinding): RecyclerView.ViewHolder(view.root)

    interface Delegate {
        fun dateWasPressed(date: PickUpTime)
    }

    var delegate: Delegate? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // The binding is inflated without a parent. The adapter itself listens for clicks on each
        // row root.
        return ViewHolder(PickupTimeCheckboxBinding.inflate(LayoutInflater.from(context)).also {
            it.root.setOnClickListener(this)
        })
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val date = dates[position]
        holder.view.dayLabel.text = date.dayName
        holder.view.dateLabel.text = date.date
        // The position is read back in onClick to find the pressed date
        holder.view.root.tag = position

        // A selected date gets the dark gold bordered background and bold black text. Any other
        // date gets the white background and regular text in the disabled colour.
        if (date.isSelected){
            holder.view.container.background = ContextCompat.getDrawable(context, R.drawable.dark_gold_with_border_and_4_radius)
            holder.view.dayLabel.typeface = Utilities.getTypeFace(context, R.font.google_sans_bold)
            holder.view.dayLabel.setTextColor(Color.BLACK)
            holder.view.dateLabel.typeface = Utilities.getTypeFace(context, R.font.google_sans_bold)
            holder.view.dateLabel.setTextColor(Color.BLACK)
        } else {
            holder.view.container.background = ContextCompat.getDrawable(context, R.drawable.white_with_4_radius_background)
            holder.view.dayLabel.typeface = Utilities.getTypeFace(context, R.font.google_sans_regular)
            holder.view.dayLabel.setTextColor(ContextCompat.getColor(context, R.color.disabled_button))
            holder.view.dateLabel.typeface = Utilities.getTypeFace(context, R.font.google_sans_regular)
            holder.view.dateLabel.setTextColor(ContextCompat.getColor(context, R.color.disabled_button))
        }
    }

    /**
     * Example: with three dates and the second one pressed, the tag is 1. dates[1] becomes the
     * only selected date.
     */
    override fun onClick(v: View?) {
        dates.forEach {
            it.isSelected = false
        }

        val date = dates[v?.tag.toString().toInt()]

        date.isSelected = true

        // The whole list is redrawn because the row that was selected before also changes style.
        notifyDataSetChanged()

        // The delegate is called after the flags are updated, so it sees the new selection.
        this.delegate?.dateWasPressed(date)

    }

    override fun getItemCount(): Int {
        return dates.size
    }

}
