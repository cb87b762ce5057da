/*
 * Password field that sets end-aligned, vertically centered gravity before each draw while its
 * layout direction is right-to-left. In left-to-right layouts the gravity is left as it was. Each
 * constructor needs a non-null Context despite the nullable parameter type.
 */
package lib

import android.content.Context
import android.graphics.Canvas
import android.util.AttributeSet
import android.view.Gravity
import androidx.appcompat.widget.AppCompatEditText

class RTLPasswordEditText : AppCompatEditText {
    constructor(context: Context?, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context!!, attrs, defStyleAttr
    )

    constructor(context: Context?, attrs: AttributeSet?) : super(context!!, attrs)
    constructor(context: Context?) : super(context!!)

    override fun onDraw(canvas: Canvas) {
        // In RTL layouts, align the text to the end and center it vertically
        if (layoutDirection == LAYOUT_DIRECTION_RTL) {
            gravity =
                Gravity.END or Gravity.CENTER_VERTICAL
        }
        super.onDraw(canvas)
    }
}
