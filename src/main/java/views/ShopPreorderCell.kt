/*
 * Shows one preorder as a list cell: loadOrder stores the order and fills in the pickup day and
 * date. It shows the accept button only for pending orders and the title otherwise. A tap on
 * accept passes the stored order to the hosting activity, so loadOrder must run before any tap.
 * selectView and unSelectView only swap the selection area's background color.
 */
package views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import co.m4.drivu.R
import co.m4.drivu.ShopHomeScreenActivity
import co.m4.drivu.databinding.ShopPreorderCellBinding
import com.britevex.kandroid.setVisible
import models.Order

class ShopPreorderCell(context: Context, attributes: AttributeSet? = null) : ConstraintLayout(context, attributes), ShopOrderView {
    lateinit var order: Order
    private lateinit var binding: ShopPreorderCellBinding
    init {
        binding = ShopPreorderCellBinding.inflate(LayoutInflater.from(context), this, true)
        binding.acceptButton.setOnClickListener(this::acceptOrder)
    }

    override fun onNewFeedback(feedback: String) {

    }

    override fun loadOrder(order: Order) {
        this.order = order
        binding.dayLabel.text = order.pickupDay
        binding.dateLabel.text = order.pickupDate
        binding.acceptButton.setVisible(order.isPending)
        binding.title.setVisible(!order.isPending)
    }

    override fun itemChanged(message: String) {
    }

    override fun unSelectView() {
        binding.selectionArea.setBackgroundColor(context.getColor(R.color.clear_color))
    }

    override fun selectView() {
        binding.selectionArea.setBackgroundColor(context.getColor(R.color.selected_order))
    }

    /**
     * The cast requires the cell to be inflated with a ShopHomeScreenActivity as its context; any
     * other context throws ClassCastException when the button is tapped.
     */
    private fun acceptOrder(button: View) {
        (context as ShopHomeScreenActivity).acceptOrder(this.order)
    }

    override fun view(): View = this
    override fun order(): Order = order
}
