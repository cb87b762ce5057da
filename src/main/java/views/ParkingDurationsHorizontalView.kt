package views

import android.content.Context
import android.util.AttributeSet
import co.m4.drivu.R
import lib.translate
import models.Parking

/**
 * Strip of the durations, in hours, offered by the selected parking zone.
 */
class ParkingDurationsHorizontalView(context: Context, attrs: AttributeSet? = null): SelectablesHorizontalView<Parking.Price>(context, ArrayList(), false, "", context.translate(R.string.how_many_hours), Parking.Price::class.java.name, true, attrs)
