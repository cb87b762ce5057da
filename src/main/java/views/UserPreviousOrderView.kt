/*
 * Shows one menu item of a past order as a list cell and forwards reorder taps to a delegate. load
 * fills the cell for the item at the given index. Only index 0 also shows the shop name, the
 * branch and the reorder button, so a run of cells for one order shows that header once. The
 * reorder button's background and click action depend on whether the order can be reordered and
 * whether its branch is inactive. Set pickSelected before load, because load reads it when it
 * builds the description.
 */
package views

import android.content.Context
import android.util.AttributeSet
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import co.m4.drivu.R
import co.m4.drivu.databinding.OrderItemCellBinding
import coil3.load
import coil3.request.transformations
import coil3.transform.RoundedCornersTransformation
import com.britevex.kandroid.setVisible
import models.MenuItem
import models.Order

class UserPreviousOrderView(context: Context, attrs: AttributeSet? = null): ConstraintLayout(context, attrs) {
    var delegate: UserPreviousOrderViewActions? = null
    var binding: OrderItemCellBinding
    /**
     * order and item are lateinit and are set only by load, so reading them before the first load
     * throws.
     */
    lateinit var order: Order
    lateinit var item: MenuItem
    var pickSelected = false

    init {
        binding = OrderItemCellBinding.bind(inflate(context, R.layout.order_item_cell, this))
    }

    fun load(o: Order, position: Int) {
        order = o
        // position must be a valid index into order.items, or this line throws.
        item = order.items[position]

        // Only the first cell of an order shows the shop, the branch and the reorder button
        binding.shopNameLabel.text = order.branch?.shopName
        binding.shopNameLabel.setVisible(position == 0)
        binding.reorderButton.root.setVisible(position == 0)
        binding.branchLocation.root.setVisible(position == 0)
        binding.branchLocation.branchName.text = o.branch?.name

        if (order.canBeReordered) {
            binding.reorderButton.reorderButtonView.background = ContextCompat.getDrawable(context, R.drawable.rounded_view)
            binding.reorderButton.reorderButtonView.setOnClickListener { delegate?.reorderButtonPressed(order) }
        } else {
            binding.reorderButton.reorderButtonView.background = ContextCompat.getDrawable(context, R.drawable.rounded_gray_view)
            // For a gray button with an inactive branch, a tap opens the offline popup for that
            // branch. With no branch, or an active one, the listener is cleared so that a handler
            // set by an earlier load call does not remain.
            if (order.branch != null && !order.branch!!.isActive) {
                binding.reorderButton.reorderButtonView.setOnClickListener { delegate?.showBranchOfflinePopup(order.branch!!) }
            } else {
                binding.reorderButton.reorderButtonView.setOnClickListener(null)
            }
        }
        binding.menuItemImageView.scaleType = ImageView.ScaleType.FIT_CENTER
        binding.menuItemImageView.load(item.thumbUrl) {
            transformations(RoundedCornersTransformation(20F))
        }
        // For example, quantity 2 and name Burger give "2X Burger".
        binding.menuItemNameLabel.text = "${item.quantity}X ${item.name}"
        val fullDescription = item.getFullDescription(pickSelected)
        // A description that is null, empty or a lone newline is treated as having nothing to
        // show.
        if (fullDescription.isNullOrEmpty() || fullDescription == "\n") {
            binding.menuItemDescription.setVisible(false)
        } else {
            binding.menuItemDescription.text = fullDescription
        }
        binding.preorderView.root.setVisible(item.isPreorder)
    }
}
