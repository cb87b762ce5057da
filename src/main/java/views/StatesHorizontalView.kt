/*
 * A horizontal selector of GeoState values, labelled with the car_number_source string and
 * starting empty; loadSelectables only passes its list to the parent.
 */
package views

import android.content.Context
import android.util.AttributeSet
import co.m4.drivu.R
import lib.translate
import models.GeoState

class StatesHorizontalView(context: Context, attrs: AttributeSet? = null): SelectablesHorizontalView<GeoState>(context, ArrayList(), false, "", translate(context, R.string.car_number_source), GeoState::class.java.name, false, attrs) {

    override fun loadSelectables(selectables: ArrayList<GeoState>) {
        super.loadSelectables(selectables)
    }

}
