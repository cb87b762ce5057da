package views

import android.content.Context
import android.util.AttributeSet
import co.m4.drivu.R
import lib.translate
import models.Parking

/**
 * Strip of the parking zones of a state. It starts empty until loadSelectables is called.
 */
class ParkingZonesHorizontalView(context: Context, attrs: AttributeSet? = null): SelectablesHorizontalView<Parking>(context, ArrayList(), false, "", context.translate(R.string.choose_parking_zone), Parking::class.java.name, true, attrs)
