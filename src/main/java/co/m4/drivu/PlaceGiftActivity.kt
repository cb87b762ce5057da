/*
 * Turns the order-placement screen into a flow for sending a gift to CartItem.contact.
 * prepareOrder and postOrder branch on CartItem.giftType: credit and loyalty gifts go through Gift
 * calls, and any other type falls back to the inherited order flow. A prepared gift response is
 * stored in preparationResponse and passed through orderWasPrepared and postOrderListener before
 * the gift view loads, so validation and the button label later read its total and currency. After
 * posting, a success dialog sends the user back to the home screen.
 */
package co.m4.drivu

import android.os.Bundle
import com.britevex.kandroid.visible
import controllers.OrderPreparationResponse
import lib.UIHelper
import lib.isNotNil
import lib.round
import lib.translate
import models.CartItem
import models.Gift
import views.CreditGift
import views.GiftView
import views.LoyaltyGift
import views.PaymentMethod
import views.SuccessDialog

class PlaceGiftActivity : PlaceOrderActivity() {

    /**
     * Overrides the inherited flag so the gift is not treated as a pre-order.
     */
    protected override var isPreorder = false
    override val giftScreen: GiftView.Screen
        get() = GiftView.Screen.PlaceGift

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        plateNumbersView.visible = false
        // The header nests two strings, with the gift title holding the contact's name placed
        // inside the step label.
        binding.branchName.text = translate(this, R.string.three_of_three_x,
            this.translate(R.string.pay_for_gift_to_x, CartItem.contact?.name))
    }

    override fun orderWasPrepared(response: OrderPreparationResponse) {
        super.orderWasPrepared(response)
        val order = response.order
        if (order != null) {
            // The activity's branch is attached to the order before CartItem.generateGift builds
            // the response's gift from that order.
            order.branch = branch
            response.gift = CartItem.generateGift(order)
        }
    }

    override fun prepareOrder() {
        val giftType = CartItem.giftType
        // giftType holds a class reference rather than an instance, so == checks which gift view
        // type was chosen.
        if (giftType == CreditGift::class.java) {
            prepareCreditGift()
        } else if (giftType == LoyaltyGift::class.java) {
            prepareLoyaltyGift()
        } else {
            super.prepareOrder()
        }
    }

    private fun prepareCreditGift() {
        showLoadingWheel()
        val params = mapOf(
            "amount" to CartItem.creditGiftAmount,
            "currency_id" to CartItem.currency?.id
        )

        // On success the response is saved and replayed through loadGiftPreparationResponse; on
        // failure only a non-nil error opens a dialog, otherwise the wheel just disappears.
        Gift.prepareForCreditGift(params, { response ->
            preparationResponse = response
            loadGiftPreparationResponse()
            hideLoadingWheel()
        }) { error ->
            hideLoadingWheel()
            if (isNotNil(error)) {
                showErrorDialogWithMessage(error!!)
            }
        }
    }

    private fun prepareLoyaltyGift() {
        showLoadingWheel()

        // Same flow as the credit gift, but the loyalty preparation takes no parameters.
        Gift.prepareForLoyaltyGift({ response ->
            preparationResponse = response
            loadGiftPreparationResponse()
            hideLoadingWheel()
        }) { error ->
            hideLoadingWheel()
            if (isNotNil(error)) {
                showErrorDialogWithMessage(error!!)
            }
        }
    }

    private fun loadGiftPreparationResponse() {
        val response = preparationResponse
        if (response != null) {
            orderWasPrepared(response)
            postOrderListener(response)

            pickupTimesView.visible = false
            preparedOrderView.visible = false
            preparedOrderView.visible = false
            // Payment methods are checked only when the preparation returned no errors, but the
            // gift is loaded either way.
            if (response.errors.isEmpty()) {
                checkEnabledPaymentMethods(response)
            }
            loadPreparedGift(response)
        }
    }

    override fun isValidForm(): Boolean {
        // Every check runs instead of stopping at the first failure, so the shake, the message
        // dialog and the top-up popup can all fire on one tap.
        var isValid = true
        if (this.noneOfPaymentsIsSelected()) {
            UIHelper.shakeView(binding.paymentMethodsView, this)
            isValid = false
        }

        val message = binding.giftView.message
        if (message == null || message.length == 0) {
            this.showErrorDialogWithMessage(this.translate(R.string.please_write_a_message_to_x, CartItem.contact?.name))
            isValid = false
        }

        if (walletView.isActive) {
            // This needs both a preparation response and a loaded wallet. For example, a total of
            // 50 against a balance of 30 opens the top-up popup and fails the form.
            val amount = preparationResponse?.total()!!
            val balance = walletView.wallet!!.balance
            if (amount > balance) {
                showTopUpPopUp()
                isValid = false
            }
        }

        // Including isValid means the card picker opens only as the last step of an otherwise
        // valid form.
        if (this.creditCardView.isActive && this.creditCardView.creditCard == null && isValid) {
            this.payWithDifferentCreditCardButtonPressed(true)
            isValid = false
        }

        return isValid
    }

    override fun paymentMethodWasSelected(self: PaymentMethod) {
        super.paymentMethodWasSelected(self)
        // Loyalty gifts get a fixed label, while other gifts show the currency, the total rounded
        // to two places and the contact's name.
        if (CartItem.giftType == LoyaltyGift::class.java) {
            binding.placeOrderButton.setText(this.translate(R.string.send_loyalty_stamps))
        } else {
            binding.placeOrderButton.setText(this.translate(R.string.gift_x_to_x, preparationResponse?.currency() + " " + preparationResponse?.let { round(it.total(), 2) }, CartItem.contact?.name))
        }
    }

    override fun afterOrderWasPosted() {
        val successDialog = SuccessDialog(this)
        successDialog.load(translate(R.string.gift_purchased),
            translate(R.string.gift_added_notification_sent, CartItem.contact?.name))

        // Done closes the dialog and returns to the user home screen.
        successDialog.delegate = object : SuccessDialog.Delegate {
            override fun successDoneButtonPressed() {
                super.successDoneButtonPressed()
                successDialog.cancel()
                backToUserHomeScreenActivity()
            }
        }

        successDialog.show()
    }

    override fun postOrder() {
        val giftType = CartItem.giftType
        if (giftType == CreditGift::class.java) {
            postCreditGift()
        } else if (giftType == LoyaltyGift::class.java) {
            postLoyaltyGift()
        } else {
            super.postOrder()
        }
    }

    private fun postLoyaltyGift() {
        showLoadingWheel()
        // isValidForm has already rejected a null or empty message. A failure here hides the
        // wheel and shows the error when one is given.
        Gift.createLoyaltyGift(binding.giftView.message!!, {
            hideLoadingWheel()
            afterOrderWasPosted()
        }) { error ->
            hideLoadingWheel()
            if (error != null)
                showErrorDialogWithMessage(error)
        }
    }

    private fun postCreditGift() {
        val paymentMethod = selectedPaymentMethod
        // A card id is sent only when the credit card view is active and holds a card; otherwise
        // it stays null.
        var cardId: Long? = null
        if (creditCardView.isActive) {
            val creditCard = creditCardView.creditCard
            cardId = if (creditCard == null) null else creditCard.id
        }
        // Null values stay in the map. transactionId and processCode are not declared in this
        // class, so they come from the inherited payment flow.
        val params = mapOf(
            "amount" to CartItem.creditGiftAmount,
            "currency_id" to CartItem.currency?.id,
            "payment_method" to if (paymentMethod == null) null else paymentMethod.label,
            "card_id" to cardId,
            "transaction_id" to transactionId,
            "process_code" to processCode,
            "message" to binding.giftView.message
        )

        showLoadingWheel()
        Gift.createCreditGift(params, {
            hideLoadingWheel()
            afterOrderWasPosted()
        }) { error ->
            hideLoadingWheel()
            if (error != null)
                showErrorDialogWithMessage(error)
        }
    }

    // Intentionally does nothing on this screen
    override fun showAlwaysAllowLocationDialog() = Unit
}
