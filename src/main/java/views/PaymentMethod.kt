package views

import android.content.Context
import android.util.AttributeSet
import android.widget.RadioButton
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import co.m4.drivu.R
import controllers.OrderPreparationResponse
import lib.Utilities

/**
 * Base of the payment option rows. Subclasses inflate their layout into this view and hand over
 * its radio button and title. A tap on the row or its radio button selects it, and the delegate
 * is told so that it can unselect the other methods.
 */
abstract class PaymentMethod(context: Context, attrs: AttributeSet?) : ConstraintLayout(context, attrs) {

    /**
     * The name sent to the server as the payment method.
     */
    abstract val label: String

    var paymentType = PaymentTypes.Cash

    var delegate: PaymentMethodDelegate? = null
        private set

    var isActive = false
        private set

    var mainRadioButton: RadioButton? = null
        set(value) {
            field = value
            value?.setOnClickListener { selectElement() }
        }

    var mainTitleLabel: TextView? = null

    init {
        setOnClickListener { selectElement() }
    }

    fun setDelegate(delegate: PaymentMethodDelegate?) {
        this.delegate = delegate
    }

    /**
     * Selects or unselects this method the same way a tap does.
     */
    fun setActive(active: Boolean) {
        if (active) selectElement() else unSelectElement()
    }

    open fun selectElement() {
        isActive = true
        mainTitleLabel?.typeface = Utilities.getTypeFace(context, R.font.google_sans_bold)
        delegate?.paymentMethodWasSelected(this)
    }

    open fun unSelectElement() {
        isActive = false
        mainTitleLabel?.typeface = Utilities.getTypeFace(context, R.font.google_sans_regular)
    }

    abstract fun isEnabledPayment(preparationResponse: OrderPreparationResponse): Boolean

    abstract fun isSelectedPayment(preparationResponse: OrderPreparationResponse): Boolean
}
