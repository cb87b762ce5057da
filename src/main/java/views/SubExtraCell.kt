package views

import android.content.Context
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintLayout
import co.m4.drivu.R

/**
 * Used to display the extra selected in each cell inside the table.
 */
class SubExtraCell(context: Context, attrs: AttributeSet? = null): ConstraintLayout(context, attrs) {

    init {
        // The layout is attached to this view. There is no binding or data setter.
        inflate(context, R.layout.sub_extra_cell, this)
    }

}
