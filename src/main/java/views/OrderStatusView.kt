/*
 * Custom ConstraintLayout that inflates the order status layout and binds an Order to it.
 * loadForOrder picks the message, icon and colour by status and shows the preparation time when
 * present. updateEstimatedTime and hideArrivalTime drive the arrival row separately, and the back
 * button forwards taps to the delegate given to setDelegate.
 */
package views

import android.content.Context
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintLayout
import co.m4.drivu.R
import co.m4.drivu.databinding.UserOrderStatusViewBinding
import com.britevex.kandroid.setVisible
import lib.Utilities
import lib.translate
import models.Order

/**
 * Status header of the user's current order: status message and icon, preparation time and the
 * estimated time to arrive. The back button stays hidden until showBackButton is called.
 */
class OrderStatusView(context: Context, attrs: AttributeSet? = null) : ConstraintLayout(context, attrs) {

    /**
     * Implemented by the host to hear back-button taps; with no delegate set, a tap does nothing.
     */
    interface Actions {
        fun backButtonPressed()
    }

    private val binding = UserOrderStatusViewBinding.bind(inflate(context, R.layout.user_order_status_view, this))
    private var delegate: Actions? = null

    init {
        binding.backButton.setVisible(false)
        binding.backButton.setOnClickListener { delegate?.backButtonPressed() }
    }

    fun setDelegate(delegate: Actions?) {
        this.delegate = delegate
    }

    fun loadForOrder(order: Order) {
        // Used as an expression with no else branch, so each Order.Status value needs its own
        // message, icon and colour here.
        val (message, icon, color) = when (order.statusName) {
            Order.Status.Pending -> Triple(R.string.waiting_acceptance, R.drawable.pending_acceptance_icon, R.color.very_dark_gray)
            Order.Status.Accepted -> Triple(R.string.accepted_status, R.drawable.accepted_order_icon, R.color.accepted_order)
            Order.Status.Ready -> Triple(R.string.ready_to_collect, R.drawable.success_check, R.color.status_ready)
            Order.Status.Cancelled -> Triple(R.string.rejected_status, R.drawable.error_mark, R.color.status_cancelled)
            Order.Status.Missed -> Triple(R.string.missed_status, R.drawable.error_mark, R.color.status_missed)
        }
        binding.statusMessageLabel.text = context.translate(message)
        binding.statusMessageLabel.setTextColor(context.getColor(color))
        binding.statusIcon.setImageResource(icon)

        // The preparation time is known once the shop has accepted the order.
        val preparationTime = order.preparationTime
        // Hidden when preparationTime is null, so a view loaded again for another order does not
        // show the previous time.
        binding.preparationTimeView.setVisible(preparationTime != null)
        preparationTime?.let {
            binding.preparationTimeLabel.text = Utilities.minutesByAmount(it.toInt(), context)
        }
    }

    fun updateEstimatedTime(minutes: Int) {
        binding.timeToArriveLabel.text = Utilities.minutesByAmount(minutes, context)
    }

    /**
     * Hides only the arrival labels; updateEstimatedTime sets the text but never makes them
     * visible again.
     */
    fun hideArrivalTime() {
        binding.timeToArriveLabel.setVisible(false)
        binding.toArriveLabel.setVisible(false)
    }

    fun showBackButton() {
        binding.backButton.setVisible(true)
    }
}
