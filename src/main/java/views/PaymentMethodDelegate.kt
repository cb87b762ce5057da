package views

/**
 * Told when a payment method becomes the selected one, and when its card or top-up buttons are
 * pressed.
 */
interface PaymentMethodDelegate {
    fun paymentMethodWasSelected(self: PaymentMethod)
    fun addCreditCardButtonPressed()
    fun walletViewTopUpButtonPressed()
}
