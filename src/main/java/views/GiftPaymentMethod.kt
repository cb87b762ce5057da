/*
 * A payment option row for paying with a gift. It inflates the shared loyalty row layout and
 * attaches it to itself. The init block sets the gift payment type, a white background, the gift
 * icon and the title, and hides the message line. Whether the row is enabled or selected is taken
 * directly from the order preparation response. Selecting or unselecting the row keeps the radio
 * button in step with the parent's state.
 */
package views

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View

import co.m4.drivu.R
import co.m4.drivu.databinding.LoyaltyPartialBinding

import coil3.load

import controllers.OrderPreparationResponse

import lib.translate

class GiftPaymentMethod constructor(context: Context, attributes: AttributeSet? = null) : PaymentMethod(context, attributes) {

    override val label: String = "gift"

    /**
     * Passing true attaches the inflated row to this view, so no separate addView call is needed.
     */
    var binding: LoyaltyPartialBinding = LoyaltyPartialBinding.inflate(
        LayoutInflater.from(context), this, true
    )

    override fun isEnabledPayment(preparationResponse: OrderPreparationResponse): Boolean {
        return preparationResponse.giftPaymentEnabled()
    }

    override fun isSelectedPayment(preparationResponse: OrderPreparationResponse): Boolean {
        return preparationResponse.giftPaymentIsSelected()
    }

    init {
        paymentType = PaymentTypes.Gift
        background = ColorDrawable(Color.WHITE)
        binding.icon.load(R.drawable.golden_gift_box)
        binding.messageLabel.visibility = View.GONE
        binding.titleLabel.text = translate(context, R.string.gift)
    }

    override fun selectElement() {
        // The parent's selection logic runs first, and then the radio button is checked to match
        // it.
        super.selectElement()
        binding.radioButton.isChecked = true
    }

    override fun unSelectElement() {
        super.unSelectElement()
        binding.radioButton.isChecked = false
    }
}
