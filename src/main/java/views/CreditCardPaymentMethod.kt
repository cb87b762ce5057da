/*
 * Payment option row for credit cards that shows the stored card's number and brand icon, or an
 * add button when there is no card, and reveals its extras only while selected. At construction it
 * tries to load a cached card through CreditCard.find and wires both card buttons to the same
 * delegate call. Whether the option is enabled or selected is read from an
 * OrderPreparationResponse.
 */
package views

import android.content.Context
import android.util.AttributeSet
import co.m4.drivu.R
import co.m4.drivu.databinding.CreditCardPartialBinding
import coil3.load
import com.britevex.kandroid.visible
import controllers.OrderPreparationResponse
import models.CardType
import models.CreditCard

class CreditCardPaymentMethod(context: Context, attributes: AttributeSet? = null):
    PaymentMethod(context,attributes) {
    private var binding = CreditCardPartialBinding.bind(inflate(context,R.layout.credit_card_partial,this))
    var creditCard : CreditCard? = null
        set(value) {
            // Shows the number and change button for a card and the add button for null; a null
            // card leaves the previous brand icon in place.
            field = value

            binding.hiddenNumbersLabel.visible = value != null
            binding.creditCardNumber.visible = value != null
            binding.changeCreditCardButton.visible = value != null
            binding.addCreditCardButton.visible = value == null
            binding.creditCardNumber.text = value?.number
            if (value != null) {
                loadCardTypeImage()
            }
        }

    private fun loadCardTypeImage() {
        // Only Visa and Master have icons; any other type leaves the image unchanged.
        when(creditCard?.cardType) {
            CardType.Visa -> binding.cardTypeImage.load(R.drawable.vc_icon)
            CardType.Master -> binding.cardTypeImage.load(R.drawable.mc_icon)
            else -> {}
        }
    }

    override fun isEnabledPayment(preparationResponse: OrderPreparationResponse): Boolean = preparationResponse.creditCardIsEnabled()
    override fun isSelectedPayment(preparationResponse: OrderPreparationResponse): Boolean = preparationResponse.creditCardIsSelected()
    override val label: String = "credit_cart"


    private fun fillCachedCreditCard () {
        try {
            // Any exception from find is ignored, which leaves creditCard null and the setter
            // never run.
            creditCard = CreditCard.find()
        } catch (e:Exception) {

        }
    }

    init {
        paymentType = PaymentTypes.CreditCard
        // Extras stay hidden until selectElement shows them.
        binding.creditCardExtras.visible = false

        this.fillCachedCreditCard()
        mainTitleLabel = binding.creditCardTitleLabel
        mainRadioButton = binding.creditCardRadioButton
        binding.addCreditCardButton.setOnClickListener {
            delegate?.addCreditCardButtonPressed()
        }
        binding.changeCreditCardButton.setOnClickListener {
            delegate?.addCreditCardButtonPressed()
        }

    }

    override fun selectElement(){
        super.selectElement()
        binding.creditCardExtras.visible = true
        binding.creditCardRadioButton.isChecked = true
    }

    override fun unSelectElement(){
        super.unSelectElement()
        binding.creditCardExtras.visible = false
        binding.creditCardRadioButton.isChecked = false
    }

}
