/*
 * Horizontal selectable list of PeakTime items that starts empty, passes this view's class name,
 * and supplies the extra arguments 20f and 30.
 */
package lib

import android.content.Context
import android.util.AttributeSet

import models.PeakTime

import views.SelectablesHorizontalView

class PeakTimeValues(context: Context, attributeSet: AttributeSet? = null):
    SelectablesHorizontalView<PeakTime>(
        context,
        arrayListOf(),
        false,
        "",
        "",
        PeakTimeValues::class.java.name,
        true,
        attributeSet,
        20f,
        30
    )
