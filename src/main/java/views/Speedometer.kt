/*
 * Displays the current speed against an optional limit, and setting either currentSpeed or
 * maxSpeed refreshes the view. The limit is hidden when it is zero or less. Once the speed reaches
 * a positive limit, the speed button takes the out-of-range color and the border cycles between
 * the out-of-range color and white. Dropping below the limit, or clearing it, cancels the
 * animation and restores the in-range colors.
 */
package views

import android.animation.ArgbEvaluator
import android.animation.ValueAnimator
import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import co.m4.drivu.R
import co.m4.drivu.databinding.SpeedometerViewBinding
import com.britevex.kandroid.setVisible

class Speedometer(context: Context, attributes: AttributeSet? = null) : ConstraintLayout(context, attributes) {

    var currentSpeed: Int = 0
        set(value) {
            field = value
            updateView()
        }
    var maxSpeed: Int = 0
    set(value) {
        field = value
        updateView()
    }

    lateinit var ui:SpeedometerViewBinding

    init {
        ui = SpeedometerViewBinding.bind(inflate(context, R.layout.speedometer_view, this))
    }

    /**
     * Repeats until cancelled, moving the border tint between the two colors over one second per
     * cycle.
     */
    private val animator: ValueAnimator = ValueAnimator()
        .apply {
            setObjectValues(ContextCompat.getColor(context, R.color.out_range_border), Color.WHITE)
            setEvaluator(ArgbEvaluator())
            this.duration = 1000
            this.repeatCount = ValueAnimator.INFINITE
            addUpdateListener {
                ui.currentSpeedBorder.backgroundTintList = ColorStateList.valueOf(it.animatedValue as Int)
            }
        }

    private fun updateView() {
        ui.maxSpeedView.setVisible(maxSpeed > 0)
        // Example: with maxSpeed 80, a speed of 80 blinks; a speed of 79, or maxSpeed 0 at any
        // speed, stops.
        if (maxSpeed > 0 && currentSpeed >= maxSpeed) {
            blink()
        } else {
            stopBlinking()
        }
        ui.currentSpeedValue.text = currentSpeed.toString()
        ui.maxSpeedValue.text = maxSpeed.toString()
    }

    private fun blink() {
        ui.currentSpeedButton.backgroundTintList = ColorStateList.valueOf(ContextCompat.getColor(context, R.color.out_range_speed))
        // Checking isStarted keeps repeated updates above the limit from restarting the cycle.
        if (!animator.isStarted) {
            animator.start()
        }
    }

    private fun stopBlinking() {
        animator.cancel()
        ui.currentSpeedButton.backgroundTintList = ColorStateList.valueOf(ContextCompat.getColor(context, R.color.in_range_speed))
        ui.currentSpeedBorder.backgroundTintList = ColorStateList.valueOf(ContextCompat.getColor(context, R.color.in_range_border))
    }


}
