/*
 * Lists a user's plate numbers with one extra footer row at the end for adding another. Rows take
 * their behaviour from the delegate. Its editMode shows the remove buttons and turns off the tap
 * that marks a plate as in use. Every press goes back through PlateNumberAdapterActions.
 */
package adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import co.m4.drivu.R
import co.m4.drivu.databinding.PlateNumberCellBinding

import com.britevex.kandroid.visible

import models.PlateNumber

class PlateNumberAdapter(val context: Context, var plateNumbers: ArrayList<PlateNumber>, private val  delegate: PlateNumberAdapterActions): RecyclerView.Adapter<PlateNumberAdapter.ViewHolder> () {

    class ViewHolder(val view: View): RecyclerView.ViewHolder(view)

    /**
     * These are the view type ids. getItemViewType, onBindViewHolder and onCreateViewHolder all
     * compare against them.
     */
    private val normalType = 0
    private val footerType = 1

    // The last row is the "add plate number" footer
    override fun getItemViewType(position: Int): Int {
        // Example: with 2 plates, positions 0 and 1 are normal rows and position 2 is the footer.
        return if (this.plateNumbers.size > position) this.normalType else this.footerType
    }

    override fun getItemCount(): Int {
        // The extra row is the footer, so an empty list still shows one row.
        return this.plateNumbers.size + 1
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        if (holder.itemViewType == this.normalType){
            val ui = PlateNumberCellBinding.bind(holder.view)
            val plateNumber = this.plateNumbers[position]
            ui.plateNumberLabel.text = plateNumber.number
            ui.inUseImage.visible = plateNumber.inUse
            ui.removeButton.visible = delegate.editMode
            ui.removeButton.setOnClickListener {
                delegate.deleteButtonPressed(plateNumber)
            }
            // A tap marks a plate as in use only outside edit mode, and only for a plate not
            // already in use. Otherwise the listener is cleared so a reused row does not keep an
            // earlier plate's action.
            if (delegate.editMode == false && plateNumber.inUse == false) {
                ui.root.setOnClickListener {
                    delegate.updatePlateNumberToInUse(plateNumber)
                }
            } else {
                ui.root.setOnClickListener(null)
            }
            return
        }
        holder.view.setOnClickListener {
            this.delegate.footerWasPressed()
        }

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val resourceId = if (viewType == this.normalType) R.layout.plate_number_cell else R.layout.add_plate_number_cell
        return ViewHolder(LayoutInflater.from(context).inflate(resourceId, null, false))
    }
}
