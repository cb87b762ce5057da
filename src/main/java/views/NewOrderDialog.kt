/*
 * Presents one incoming order in a dialog by wrapping a ShopSingleOrderView with its messages,
 * back and print controls hidden. The dialog sets itself as the view's delegate and forwards most
 * actions to an optional outer delegate. Accept and reject dismiss first, which stops the sound,
 * then forward. Sound starts at construction only if a delegate was passed in.
 */
package views

import android.content.Context
import android.view.ContextThemeWrapper
import androidx.appcompat.app.AlertDialog
import models.Order

class NewOrderDialog(
    context: Context,
    val order: Order,
    private var delegate: ShopSingleOrderView.SingleOrderAction? = null,
    ) : AlertDialog(context), ShopSingleOrderView.SingleOrderAction {

    init {
        val builder = AlertDialog.Builder(ContextThemeWrapper(context, android.R.style.ThemeOverlay_Material_Dialog))
        builder.create()

        val orderView = ShopSingleOrderView(context)
        orderView.hideMessagesButton()
        orderView.hideBackButton()
        orderView.withPrintButton = false
        orderView.order = order
        // The view reports to this dialog, which forwards to the current delegate.
        orderView.delegate = this
        setView(orderView)

        // A delegate supplied later through setDelegate never gets this start call.
        delegate?.playSound()
    }

    fun getDelegate_2(): ShopSingleOrderView.SingleOrderAction?  { return delegate }
    /**
     * Setting null turns every forwarded call into a no-op.
     */
    fun setDelegate(delegate: ShopSingleOrderView.SingleOrderAction?) { this.delegate = delegate }

    override fun dismiss() {
        // Every close that goes through dismiss stops the alert sound.
        delegate?.stopSound()
        super.dismiss()
    }

    /**
     * Back, ready-to-pickup, messaging and print events are swallowed here and never reach the
     * outer delegate.
     */
    override fun backButtonPressed() {

    }

    override fun acceptButtonPressedForOrder(order: Order) {
        // Dismissing first stops the sound before the delegate handles the order.
        dismiss()
        delegate?.acceptButtonPressedForOrder(order)
    }

    override fun rejectButtonPressedForOrder(order: Order) {
        dismiss()
        delegate?.rejectButtonPressedForOrder(order)
    }

    override fun shopReadyToPickupButtonPressed(order: Order) {

    }

    /**
     * Pick-up is forwarded without dismissing, so the dialog stays open.
     */
    override fun pickUpButtonPressed(order: Order) {
        delegate?.pickUpButtonPressed(order)
    }

    override fun messagingButtonPressed(order: Order?) {

    }

    override fun printReceipt() {

    }

    override fun showLoadingWheel() {
        delegate?.showLoadingWheel()
    }

    override fun hideLoadingWheel() {
        delegate?.hideLoadingWheel()
    }

    override fun showActionDialog(message: String, positiveAction: () -> Unit, negativeAction: () -> Unit) {
        delegate?.showActionDialog(message, positiveAction, negativeAction)
    }

    override fun replaceOrder(order: Order) {
        delegate?.replaceOrder(order)
    }

    override fun playSound() {
        delegate?.playSound()
    }

    override fun stopSound() {
        delegate?.stopSound()
    }

    override fun showErrorDialogWithMessage(message: String) {
        delegate?.showErrorDialogWithMessage(message)
    }
}
