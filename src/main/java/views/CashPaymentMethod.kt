/*
 * Provides the cash entry among the payment method choices. It inflates its partial into itself,
 * hands its radio button and title to the PaymentMethod base, and shows the cash amount extras
 * only while selected. Whether cash is offered or preselected comes from the order preparation
 * response.
 */
package views

import android.content.Context
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintLayout
import co.m4.drivu.R
import co.m4.drivu.databinding.CashPartialBinding
import com.britevex.kandroid.setVisible
import controllers.OrderPreparationResponse

class CashPaymentMethod(context: Context, attrs: AttributeSet? = null) : PaymentMethod(context, attrs) {
    private var binding: CashPartialBinding
    override val label = "cash"
    init {
        binding = CashPartialBinding.bind(inflate(context, R.layout.cash_partial,this))
        this.paymentType = PaymentTypes.Cash
        with(binding){
            cashExtras.setVisible(false)
            // These base-class fields are pointed at this partial's own radio button and title
            // label.
            mainRadioButton = cashRadioButton
            mainTitleLabel = cashTitleLabel
        }
    }

    override fun selectElement() {
        super.selectElement()
        binding.cashExtras.setVisible(true)
        binding.cashRadioButton.isChecked = true
    }

    override fun unSelectElement() {
        super.unSelectElement()
        binding.cashExtras.setVisible(false)
        binding.cashRadioButton.isChecked = false
    }

    /**
     * Returns the typed text unparsed, and only while this method is active with a non-empty
     * field. An inactive method or a blank field yields null.
     */
    fun getCashValue() : String?{
        if(isActive && !binding.cashTextField.text.isNullOrEmpty()){
            return binding.cashTextField.text.toString()
        }
        return null
    }

    override fun isEnabledPayment(preparationResponse: OrderPreparationResponse): Boolean {
        return preparationResponse.cashIsEnabled()
    }

    override fun isSelectedPayment(preparationResponse: OrderPreparationResponse): Boolean {
        return preparationResponse.cashIsSelected()
    }
}
