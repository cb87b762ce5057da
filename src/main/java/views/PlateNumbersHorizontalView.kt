/*
 * A horizontal selectable list of PlateNumber items, configured entirely through the superclass
 * constructor with translated add and title labels. addPlateNumber makes the new plate the only
 * one in use and inserts it at the front. It goes second instead when it was not meant to be in
 * use and the list is not empty.
 */
package views

import android.content.Context
import android.util.AttributeSet
import co.m4.drivu.R
import lib.translate
import models.PlateNumber

class PlateNumbersHorizontalView(
    context: Context,
    attributes: AttributeSet? = null
): SelectablesHorizontalView<PlateNumber>(
    context,
    ArrayList(),
    true,
    context.translate(R.string.plus_add),
    context.translate(R.string.your_plate_number),
    PlateNumber::class.java.name, true,
    attributes
) {

    fun loadPlateNumbers(plateNumbers: ArrayList<PlateNumber>){
        loadSelectables(plateNumbers)
    }

    fun addPlateNumber(plateNumber: PlateNumber?, inUse: Boolean) {
        // A null plate leaves the list unchanged.
        plateNumber?.let {
            for (elm in adapter.selectables){
                elm.inUse = false
            }
            // Set regardless of the inUse argument, which only chooses the position.
            plateNumber.inUse = true
            // With inUse false and [A, B], index 1 gives [A, new, B]; an empty list always uses
            // index 0.
            val index = if (!inUse  && adapter.selectables.isNotEmpty()) 1 else 0
            adapter.selectables.add(index, it)
            adapter.notifyDataSetChanged()
        }
    }
}
