/*
 * Shows a shop loyalty reward as one selectable payment option. It inflates its own layout and
 * hands the title label and radio button to the PaymentMethod base. Whether the option is offered
 * or preselected is read from the order preparation response.
 */
package views

import android.content.Context
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintLayout
import co.m4.drivu.R
import co.m4.drivu.databinding.LoyaltyPartialBinding
import controllers.OrderPreparationResponse
import lib.translate
import models.ShopLoyalty

class LoyaltyPaymentMethod @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    PaymentMethod(context, attrs) {

    lateinit var binding: LoyaltyPartialBinding
    override val label: String = "loyalty"

    init {
        binding = LoyaltyPartialBinding.bind(
            ConstraintLayout.inflate(
                context,
                R.layout.loyalty_partial,
                this
            )
        )

        // These base fields point into the binding, so they are assigned only after inflation has
        // created it.
        paymentType = PaymentTypes.Loyalty
        mainTitleLabel = binding.titleLabel
        mainRadioButton = binding.radioButton
    }

    var loyalty: ShopLoyalty? = null
        set(value) {
            field = value
            binding.apply {
                // Each assignment rewrites the message, so the label always follows the latest
                // reward.
                messageLabel.text = translate(context, R.string.free_x, value?.label)
            }
        }

    override fun selectElement() {
        super.selectElement()
        // The radio button is checked after the base selection logic runs, so the visible state
        // matches it.
        binding.radioButton.isChecked = true
    }

    override fun unSelectElement() {
        super.unSelectElement()
        binding.radioButton.isChecked = false
    }

    /**
     * Both checks defer wholly to the response; this view keeps no eligibility state of its own.
     */
    override fun isEnabledPayment(preparationResponse: OrderPreparationResponse): Boolean {
       return preparationResponse.loyaltyIsEnabled()
    }

    override fun isSelectedPayment(preparationResponse: OrderPreparationResponse): Boolean {
        return preparationResponse.loyaltyIsSelected()
    }
}
