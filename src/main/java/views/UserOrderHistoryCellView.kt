/*
 * Order-history row that binds an Order into the cell through load. It fills in the branch logo,
 * the shop name and the branch name, adds one inflated sub-row per ordered item, and wires the
 * reorder and details buttons to a delegate. The order field is lateinit and set only by load, so
 * the delegate callbacks depend on load having run. pickSelected shapes each item's description,
 * so it has to be set before load is called.
 */
package views

import android.content.Context
import android.util.AttributeSet
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import co.m4.drivu.R
import co.m4.drivu.databinding.OrderItemHistoryCellBinding
import co.m4.drivu.databinding.UserOrderHistoryCellBinding
import coil3.load
import coil3.request.transformations
import coil3.transform.CircleCropTransformation
import coil3.transform.RoundedCornersTransformation
import com.britevex.kandroid.setVisible
import models.Order

class UserOrderHistoryCellView(context: Context, attributes: AttributeSet? = null)
    : ConstraintLayout(context, attributes)
{
    var delegate: UserPreviousOrderViewActions? = null
    lateinit var order: Order
    /**
     * Passed to each item's getFullDescription when the item rows are built.
     */
    var pickSelected: Boolean = false
    var binding: UserOrderHistoryCellBinding

    init {
        val v = inflate(context, R.layout.user_order_history_cell, this)
        binding = UserOrderHistoryCellBinding.bind(v)
    }

    fun load(o: Order)
    {
        order = o

        //Branch Logo
        binding.branchLogo.scaleType = ImageView.ScaleType.FIT_CENTER
        // A null branch loads no logo.
        binding.branchLogo.load(o.branch?.logoUrl) {
            transformations(CircleCropTransformation())
        }

        binding.shopNameLabel.text = order.branch?.shopName

        // Reorderable orders get the normal background and the reorder callback. Others turn gray
        // and open the offline popup only when the branch is present and inactive; a null branch
        // compares unequal to false and gets no listener.
        if (order.canBeReordered) {
            binding.reorderButton.reorderButtonView.background = ContextCompat.getDrawable(context, R.drawable.rounded_view)
            binding.reorderButton.reorderButtonView.setOnClickListener {
                delegate?.reorderButtonPressed(order)
            }
        } else {
            binding.reorderButton.reorderButtonView.background = ContextCompat.getDrawable(context, R.drawable.rounded_gray_view)
            if (order.branch?.isActive == false) {
                binding.reorderButton.reorderButtonView.setOnClickListener {
                    delegate?.showBranchOfflinePopup(order.branch!!)
                }
            } else {
                // Clearing the listener keeps a reused cell from firing a handler left by an
                // earlier order.
                binding.reorderButton.reorderButtonView.setOnClickListener(null)
            }
        }

        binding.branchLocation.branchName.text = o.branch?.name

        // Drops the item rows of any previous load before new ones are added.
        binding.orderItemsView.removeAllViews()

        //Iterate through the items in the order cell
        order.items.forEach { item ->
            val binding = OrderItemHistoryCellBinding.bind(ConstraintLayout.inflate(context, R.layout.order_item_history_cell, null))

            binding.menuItemImageView.scaleType = ImageView.ScaleType.FIT_CENTER
            binding.menuItemImageView.load(item.thumbUrl) {
                transformations(RoundedCornersTransformation(20F))
            }

            // For quantity 2 and name "Burger", the label reads "2X Burger".
            binding.menuItemNameLabel.text = "${item.quantity}X ${item.name}"
            //description
            val description = item.getFullDescription(pickSelected)

            // A description that is empty or only a line break hides the description view.
            if (description.isEmpty() || description == "\n") {
                binding.menuItemDescription.setVisible(false)
            } else {
                binding.menuItemDescription.text = description
            }
            binding.preorderView.root.setVisible(item.isPreorder)
            // Uses this.binding because the loop's local binding hides the cell's own binding.
            this.binding.orderItemsView.addView(binding.root)
        }

        binding.orderDetailsButton.setOnClickListener {
            delegate?.showDetailsButtonPressed(order)
        }
    }
}
