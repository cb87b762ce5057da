package views

import android.content.Context
import android.util.AttributeSet
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import lib.Utilities

open class OfflineTag @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    ConstraintLayout(context, attrs) {

    /**
     * Subclasses must assign this before setContent or secondsLeft, or lateinit throws.
     */
    protected lateinit var offlineLabel: TextView

    /**
     * Text is set only on the first change from null to a non-zero value; later values are stored
     * without refreshing it.
     */
    var secondsLeft: Long? = null
        set(value) {
            if (field == null && value != null  && value != 0L) {
                setOpensAt(value)
            }
            field = value
        }

    fun setContent(string: String) { offlineLabel.text = string }

    private fun setOpensAt(seconds: Long) {
        this.setContent("Opening @ ${Utilities.timeInSeconds(seconds)}")
    }
}
