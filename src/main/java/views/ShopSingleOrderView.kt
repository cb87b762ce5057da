/*
 * Shows one shop order in a card: the menu items, customer details, payment breakdown, branch
 * header and the action buttons that fit the order's state. Assigning a non-null order triggers
 * reloadOrder, which resets the scroll height, rebuilds every section from that order and then
 * caps the height again. All user actions are passed to the SingleOrderAction delegate. Item
 * removal returns a new Order that is assigned back, which redraws the card, and is also handed to
 * the delegate through replaceOrder.
 */
package views

import adapters.ShopMenuItemsAdapter
import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ValueAnimator
import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.LinearInterpolator
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import co.m4.drivu.R
import co.m4.drivu.databinding.ShopSingleOrderViewBinding
import coil3.load
import coil3.request.transformations
import coil3.transform.CircleCropTransformation
import com.britevex.kandroid.setVisible
import java.util.Locale
import lib.App
import lib.canUseBluetooth
import lib.hasPairedPrinter
import lib.isNotNil
import lib.translate
import lib.Utilities
import models.MenuItem
import models.Order
import models.User

@SuppressLint("SetTextI18n")
class ShopSingleOrderView : ConstraintLayout {

    /**
     * Callbacks the host implements; the view does no networking, dialogs or sound itself and only
     * forwards button presses and removal progress here.
     */
    interface SingleOrderAction {

        fun acceptButtonPressedForOrder(order: Order)

        fun rejectButtonPressedForOrder(order: Order)

        fun backButtonPressed()

        fun pickUpButtonPressed(order: Order)

        fun replaceOrder(order: Order)

        fun stopSound()

        fun playSound()

        fun showActionDialog(message: String, positiveAction: () -> Unit, negativeAction: () -> Unit)

        fun shopReadyToPickupButtonPressed(order: Order)

        fun showErrorDialogWithMessage(message: String)

        fun showLoadingWheel()

        fun hideLoadingWheel()

        fun messagingButtonPressed(order: Order?)

        fun printReceipt()
    }

    private lateinit var menuItemsAdapter: ShopMenuItemsAdapter
    var delegate: SingleOrderAction? = null
    lateinit var binding: ShopSingleOrderViewBinding

    /**
     * Assigning null keeps the old views on screen; only a non-null order redraws them.
     */
    var order: Order? = null
        set(value) {
            field = value

            value?.let {
                reloadOrder()
            }
        }

    /**
     * The initial value sets the field directly, so the setter (and binding) is only touched on
     * later assignments; reloadOrder also hides the button when Bluetooth is unusable or no
     * printer is paired.
     */
    var withPrintButton: Boolean = true
        set(value) {
            field = value

            binding.printerButton.setVisible(value)
        }

    constructor(context: Context, attrs: AttributeSet? = null) : super(context, attrs) {

        binding = ShopSingleOrderViewBinding.inflate(LayoutInflater.from(context), this, true)

        binding.branchIfo.setVisible((App.currentUser?.isBranchAgent ?: false))

        // At construction no order is set yet, so the first adjustHeight only hides the custom
        // scroll arrows; the listener removes itself so it runs once.
        if (isLaidOut && !isLayoutRequested) {
            adjustHeight()
        } else {
            addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
                override fun onLayoutChange(v: View?, left: Int, top: Int, right: Int, bottom: Int, oldLeft: Int, oldTop: Int, oldRight: Int, oldBottom: Int) {
                    v?.removeOnLayoutChangeListener(this)
                    adjustHeight()
                }
            })
        }

        binding.upperArrow.setOnClickListener {
            // Posting defers the scroll until pending layout has finished, so the scroll goes to
            // the real top or bottom.
            binding.scrollView.post {
                binding.scrollView.fullScroll(View.FOCUS_UP)
            }
        }

        binding.bottomArrow.setOnClickListener {
            binding.scrollView.post {
                binding.scrollView.fullScroll(View.FOCUS_DOWN)
            }
        }

        binding.messageButton.setOnClickListener {
            delegate?.messagingButtonPressed(order)
        }
    }

    fun hideBackButton() {
        binding.headerView.setVisible(false)
    }

    /**
     * An order must keep at least one item, so removing the last one shows an error instead of a
     * confirmation.
     */
    fun removeItem(item: MenuItem) {
        if (order?.items?.size == 1) {
            delegate?.showErrorDialogWithMessage(translate(context, R.string.cannot_remove_item_message))
            return
        }

        // The negative action is empty, so cancelling leaves the order untouched; on success the
        // setter redraws the card with the updated order, and on failure only the wheel is hidden.
        delegate?.showActionDialog(translate(context, R.string.remove_item_confirmation_message, item.name!!), {
            delegate?.showLoadingWheel()

            order?.removeItem(item.id, { updatedOrder ->
                delegate?.hideLoadingWheel()
                order = updatedOrder
                delegate?.replaceOrder(updatedOrder)
            }, {
                delegate?.hideLoadingWheel()
            })
        }, {})
    }

    /**
     * With two or more items the list is capped to a third of the screen, e.g. a screen height of
     * 2400 gives 800, and the up/down arrows appear; with zero, one or no order the arrows are
     * hidden.
     */
    private fun adjustHeight() {

        val size = order?.items?.size

        if (size.isNotNil() && size!! >= 2) {
            binding.scrollView.layoutParams.height = Utilities.screenHeight() / 3

            binding.customScroll.setVisible(true)
            return
        }

        binding.customScroll.setVisible(false)
    }

    private fun loadFeedback() {
        // Only the most recent message is shown.
        val feedback = order?.messages?.lastOrNull()

        if (feedback != null) {
            binding.feedbackLabel.setVisible(true)
            binding.feedbackLabel.text = feedback
        } else {
            binding.feedbackLabel.setVisible(false)
        }
    }

    private fun reloadOrder() {
        // Resetting to WRAP_CONTENT first keeps a cap from an earlier multi-item order from
        // sticking to a one-item order; adjustHeight at the end reapplies it if needed.
        val params = binding.scrollView.layoutParams
        params.height = ViewGroup.LayoutParams.WRAP_CONTENT
        binding.scrollView.layoutParams = params

        binding.printerButton.setVisible(canUseBluetooth(context) && hasPairedPrinter(context) && withPrintButton)

        loadItems()
        loadUserInformation()
        loadPaymentInformation()
        loadButtons()
        loadFeedback()
        loadBranchInfo()

        binding.preorderMessageLabel.setVisible(order?.isPreorder == true)
        binding.preorderMessageLabel.text = order?.preorderMessage

        adjustHeight()
    }

    private fun loadUserInformation() {
        binding.plateNumberField.text = "\uD83D\uDE97 ${order?.plateNumber}"
        binding.usernameField.text = "\uD83D\uDC64 ${order?.user?.username}"
        binding.phoneNumberField.text = "\uD83D\uDCF1\uFE0F ${order?.user?.phoneNumber}"

        // A pending order shows the not-accepted notice instead of the customer's plate, name and
        // phone.
        binding.notAcceptedMessageLabel.setVisible(order?.isPending == true)
        binding.userInfo.setVisible(order?.isPending == false)
    }

    private fun loadItems() {
        // A fresh adapter is built for every reload and receives this view; the grid has one
        // column, so it lays items out as a vertical list.
        menuItemsAdapter = ShopMenuItemsAdapter(order!!, context, this)
        binding.menuItemsList.adapter = menuItemsAdapter
        binding.menuItemsList.layoutManager = GridLayoutManager(context, 1, RecyclerView.VERTICAL, false)
        menuItemsAdapter.notifyDataSetChanged()
    }

    private fun loadPaymentInformation() {
        // The VAT amount and its caption are hidden only when VAT is exactly zero; the caption
        // stays INVISIBLE so it still takes up space.
        binding.vatLabel.setVisible(order?.vat != 0f)
        binding.vatTextLabel.visibility = if (order?.vat != 0f) View.VISIBLE else View.INVISIBLE
        // Locale.ENGLISH keeps a dot decimal separator whatever the device locale, e.g. a VAT of
        // 1.5 prints as the currency followed by 1.50.
        binding.vatLabel.text = String.format(Locale.ENGLISH, "${order?.currency} %.2f", order?.vat)
        binding.totalLabel.text = String.format(Locale.ENGLISH, "${order?.currency} %.2f", order?.totalPrice)

        // Loyalty and gift orders never show a discount; otherwise the discount is originalTotal
        // minus totalPrice, e.g. 20.00 − 15.00 shows 5.00.
        if (order?.hasDiscount == true && !order!!.fromLoyalty && !order!!.isGift) {
            binding.discountLabel.text = String.format(Locale.ENGLISH, "${order?.currency} %.2f", order!!.originalTotal!! - order!!.totalPrice!!)
            binding.discountText.setVisible(true)
            binding.discountLabel.setVisible(true)
        } else {
            binding.discountLabel.setVisible(false)
            binding.discountText.setVisible(false)
        }

        binding.loyaltyLabel.setVisible(order?.fromLoyalty == true)

        binding.paidOnlineView.root.setVisible(order?.isCreditCard == true)
        binding.paidByGift.root.setVisible(order?.isGift == true)

        binding.paidByGift.label.text = "Paid as gift by ${order?.branch?.shopName}"

        // Cash and cash due are shown only while some cash is still owed; when the due is exactly
        // zero the paid-by-cash label is shown instead, unless the order came from loyalty.
        if (order!!.isCash && order!!.cashDue() > 0) {
            binding.cashView.setVisible(true)
            binding.cashLabel.text = String.format(Locale.ENGLISH, "${order?.currency} %.2f", order!!.cashAmount)
            binding.cashDueLabel.text = String.format(Locale.ENGLISH, "${order?.currency} %.2f", order!!.cashDue())
        } else {
            binding.cashView.setVisible(false)
        }

        binding.paidByCashLabel.setVisible(order!!.isCash && order!!.cashDue() == 0f && !order!!.fromLoyalty)
    }

    fun hideMessagesButton() {
        binding.messageButton.setVisible(false)
    }

    private fun loadButtons() {
        // Listeners keep the order that was shown when they were set
        val order = this.order
        if (order != null) {
            val text = if (order.isPreorder) " Pre Order" else ""
            val color = if (order.isPreorder) R.color.preorder_green else R.color.offlineStatus

            binding.acceptButton.setBackgroundColor(context.getColor(color))
            binding.pickUpButton.setBackgroundColor(context.getColor(color))
            binding.acceptButton.text = translate(context, R.string.accept) + text
            binding.pickUpButton.text = translate(context, R.string.picked_up) + text
            binding.rejectButton.text = translate(context, R.string.reject) + text

            binding.acceptButton.setVisible(order.isPending)

            // A regular order can be picked up once accepted; an accepted pre-order also needs a
            // pickup status other than pickup_not_ready.
            binding.pickUpButton.setVisible((order.isAccepted && !order.isPreorder) || (order.isAccepted && order.isPreorder && order.pickupStatus != Order.PickupStatus.pickup_not_ready))

            // Until then, an accepted pre-order shows the ready-for-pickup button instead.
            binding.pickupStatusButton.setVisible(order.isPreorder && order.pickupStatus == Order.PickupStatus.pickup_not_ready && !order.isPending)

            binding.acceptButton.setOnClickListener {
                delegate?.acceptButtonPressedForOrder(order)
            }
            binding.pickUpButton.setOnClickListener {
                delegate?.pickUpButtonPressed(order)
            }
            binding.rejectButton.setOnClickListener {
                delegate?.rejectButtonPressedForOrder(order)
            }
            binding.backButton.setOnClickListener {
                delegate?.backButtonPressed()
            }
            binding.pickupStatusButton.setOnClickListener {
                delegate?.shopReadyToPickupButtonPressed(order)
            }

            binding.printerButton.setOnClickListener {

                val button = binding.printerButton
                // The label is captured at click time so it can be restored when the animation
                // ends.
                val text = button.text.toString()

                button.setEnabled(false)

                // Linear values 0 to 3 over one second step the label once through no dots, one,
                // two and three dots; the button stays disabled for that second.
                val animator: ValueAnimator = ValueAnimator.ofInt(0, 3)
                animator.setDuration(1000)
                animator.repeatCount = 0
                animator.interpolator = LinearInterpolator()
                animator.addUpdateListener { animation ->
                    val index = animation.animatedValue as Int % 4
                    val dots: String = when (index) {
                        1 -> "."
                        2 -> ".."
                        3 -> "..."
                        else -> ""
                    }

                    button.text = "Printing$dots"
                }

                animator.addListener(object : AnimatorListenerAdapter() {
                    override fun onAnimationEnd(animation: Animator) {
                        button.text = text
                        button.isEnabled = true
                    }
                })

                animator.start()

                // Printing is started right after the animation begins and is not awaited; the
                // button is re-enabled by the animation's end, not by the print finishing.
                printReceipt()
            }
        }
    }

    private fun printReceipt() {
        delegate?.printReceipt()
    }

    /**
     * The logo is loaded with a circular crop, and the title reads as the shop name followed by
     * the branch name in parentheses.
     */
    private fun loadBranchInfo() {
        order?.branch?.let { branch ->
            binding.branchLogo.load(branch.logoUrl) {
                transformations(CircleCropTransformation())
            }
            binding.branchName.text = "${branch.shopName} (${branch.name})"
        }

        val user = User.currentUser

        // The branch header shows only when the order has a branch and the current user is a
        // branch agent; with no branch, earlier logo and name text stay in place but are hidden.
        binding.branchIfo.setVisible(order?.branch != null && (user?.isBranchAgent ?: false))
    }
}
