/*
 * Row in the credit card picker that shows a card's brand icon and masked number, with a radio
 * button that follows isActive rather than user taps.
 */
package views

import android.content.Context
import android.content.res.ColorStateList
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import co.m4.drivu.R
import co.m4.drivu.databinding.CreditCardPickerCellBinding
import coil3.load
import lib.Utilities
import models.CardType
import models.CreditCard

class CreditCardPickerCell(context:Context,attributeSet: AttributeSet? = null):ConstraintLayout(context,attributeSet) {
    var creditCard : CreditCard? = null
    set(value) {
        field = value
        loadCreditCard()
    }
    var isActive : Boolean = false
        set(value) {
            field = value
            // Active rows get bold type and a gold radio tint; inactive rows get regular type and
            // very dark gray.
            if (field) {
                binding.cardNumberLabel.typeface = Utilities.getTypeFace(context,R.font.google_sans_bold)
                binding.radioButton.buttonTintList = ColorStateList.valueOf(ContextCompat.getColor(context,R.color.newGold))
            } else {
                binding.cardNumberLabel.typeface = Utilities.getTypeFace(context,R.font.google_sans_regular)
                binding.radioButton.buttonTintList = ColorStateList.valueOf(ContextCompat.getColor(context,R.color.very_dark_gray))
            }

            binding.radioButton.isChecked = field
        }

    private fun loadCreditCard() {
        // A null card returns early and leaves whatever the row showed before.
        if (creditCard == null) return
        val theCreditCard = creditCard!!

        when (theCreditCard.cardType) {
            CardType.Visa -> binding.cardTypeImage.load(R.drawable.vc_icon)
            CardType.Master -> binding.cardTypeImage.load(R.drawable.mc_icon)
            else -> {}
        }
        // Puts four asterisks before the number as stored, so a number of 1234 shows as **** 1234.
        binding.cardNumberLabel.text = "**** ${theCreditCard.number}"

    }
    /**
     * Declared after the setters that use it, but those setters run only on later assignments, by
     * which time it is set.
     */
    var binding = CreditCardPickerCellBinding.bind(inflate(context,R.layout.credit_card_picker_cell,this))

    init {
        // Disabled so that only isActive changes its checked state.
        binding.radioButton.isEnabled = false
    }
}
