/*
 * Preorder card whose load first resets the card to a default look: white rounded background, dark
 * description text, title, top icon and arrow shown, and pickup controls hidden. It then applies
 * styling for the order's status on top of that default. Pending and accepted orders each set the
 * title text, the title color and the top icon. A shop-ready pickup status swaps the title area
 * for the left icon and a pickup button on a green background, and that button passes the order to
 * the delegate.
 */
package views

import adapters.PreordersAdapter
import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import co.m4.drivu.R
import co.m4.drivu.databinding.UserPreorderCellBinding
import coil3.load
import com.britevex.kandroid.setVisible
import lib.translate
import models.Order

class UserPreorderCell(context: Context, attributes: AttributeSet? = null) : ConstraintLayout(context, attributes) {
    var delegate: PreordersAdapter.PreorderDelegate? = null
    lateinit var order: Order
    var binding: UserPreorderCellBinding

    init {
        binding = UserPreorderCellBinding.inflate(LayoutInflater.from(context), this, true)
    }

    fun load(o: Order) {
        order = o

        // The reset is needed so a card reused for another order does not keep the previous
        // order's styling.
        binding.descriptionLabel.text = order.preorderMessage
        binding.descriptionLabel.setTextColor(context.getColor(R.color.very_dark_gray))
        binding.container.setBackgroundResource(R.drawable.white_10_radius)
        binding.leftIcon.setVisible(false)
        binding.pickupButton.setVisible(false)
        binding.titleLabel.setVisible(true)
        binding.topIcon.setVisible(true)
        binding.arrow.setVisible(true)

        if (order.isPending) {
            binding.titleLabel.text = translate(context, R.string.waiting_acceptance)
            binding.titleLabel.setTextColor(context.getColor(R.color.very_dark_gray))
            binding.topIcon.load(R.drawable.pending_acceptance_icon)
        }

        // Checked after the pending state, so if both flags were true the accepted styling would
        // win.
        if (order.isAccepted) {
            binding.titleLabel.text = translate(context, R.string.accepted_status)
            binding.titleLabel.setTextColor(context.getColor(R.color.accepted_order))
            binding.topIcon.load(R.drawable.accepted_order_icon)
        }

        // Checked last so it overrides whatever the pending or accepted branches set.
        if (order.pickupStatus == Order.PickupStatus.pickup_shop_ready) {
            binding.titleLabel.setVisible(false)
            binding.topIcon.setVisible(false)
            binding.leftIcon.setVisible(true)
            binding.pickupButton.setVisible(true)
            binding.container.setBackgroundResource(R.drawable.preorder_green_10_radius_white_border)
            binding.arrow.setVisible(false)
            binding.descriptionLabel.setTextColor(Color.WHITE)
            binding.pickupButton.setOnClickListener(this::pickupButtonPressed)
        }
    }

    /**
     * Reports the order from the most recent load.
     */
    private fun pickupButtonPressed(v: View) {
        delegate?.preorderPressed(order)
    }
}
