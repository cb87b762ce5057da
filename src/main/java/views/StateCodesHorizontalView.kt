/*
 * A horizontal selector of GeoState.Code values, labelled with the plate_source string and
 * starting empty; loadSelectables only passes its list to the parent.
 */
package views

import android.content.Context
import android.util.AttributeSet
import co.m4.drivu.R
import lib.translate
import models.GeoState

class StateCodesHorizontalView(context: Context, attrs: AttributeSet? = null): SelectablesHorizontalView<GeoState.Code>(context, ArrayList(), false, "", translate(context, R.string.plate_source), GeoState.Code::class.java.name, false, attrs) {

    override fun loadSelectables(selectables: ArrayList<GeoState.Code>) {
        super.loadSelectables(selectables)
    }

}
