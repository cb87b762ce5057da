package views

import android.content.Context
import android.util.AttributeSet
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import co.m4.drivu.R
import lib.Utilities
import lib.translate

open class OfflineTag @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    ConstraintLayout(context, attrs) {

    /**
     * Subclasses must assign this before setContent or secondsLeft, or lateinit throws.
     */
    protected lateinit var offlineLabel: TextView

    /**
     * Each value writes its text, the opening time for a non-zero one and else the offline label,
     * so a recycled tag never keeps another branch's countdown.
     */
    var secondsLeft: Long? = null
        set(value) {
            if (value != null  && value != 0L) {
                setOpensAt(value)
            } else setContent(translate(context, R.string.offline))
            field = value
        }

    fun setContent(string: String) { offlineLabel.text = string }

    private fun setOpensAt(seconds: Long) {
        this.setContent("Opening @ ${Utilities.clockTimeAfter(seconds)}")
    }
}
