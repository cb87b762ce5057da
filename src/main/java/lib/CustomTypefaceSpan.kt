/*
 * A text span that replaces the paint's typeface with the given one. It does this both when text
 * is measured and when it is drawn, so the measured widths match the drawn glyphs.
 */
package lib

import android.graphics.Paint
import android.graphics.Typeface
import android.text.TextPaint
import android.text.style.MetricAffectingSpan

class CustomTypefaceSpan(private val typeface: Typeface): MetricAffectingSpan() {
    private fun applyCustomTypeFace(paint: Paint?, tf: Typeface) {
        // updateDrawState takes a nullable paint, and a null paint is left alone.
        if(paint != null){
            paint.typeface = tf
        }

    }

    override fun updateMeasureState(p: TextPaint) {
        applyCustomTypeFace(p,typeface)
    }

    override fun updateDrawState(tp: TextPaint?) {
        applyCustomTypeFace(tp, typeface)
    }
}
