package views

import adapters.PickupDatesAdapter
import android.content.Context
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintLayout
import co.m4.drivu.R
import co.m4.drivu.databinding.PickupTimesPartialBinding
import lib.Utilities
import models.PickUpTime

/**
 * Horizontal list of the pickup dates offered for a preorder; one of them can be selected.
 */
class PickupTimesView(context: Context, attrs: AttributeSet? = null) : ConstraintLayout(context, attrs) {

    private val binding = PickupTimesPartialBinding.bind(inflate(context, R.layout.pickup_times_partial, this))
    private val adapter = PickupDatesAdapter(context)

    init {
        binding.pickupTimeList.layoutManager = Utilities.getHorizontalGridLayout(context)
        binding.pickupTimeList.adapter = adapter
    }

    /**
     * The delegate is told which date was pressed.
     */
    fun setDelegate(delegate: PickupDatesAdapter.Delegate?) {
        adapter.delegate = delegate
    }

    fun setPickupTimes(pickupTimes: ArrayList<PickUpTime>) {
        adapter.dates = pickupTimes
        adapter.notifyDataSetChanged()
    }
}
