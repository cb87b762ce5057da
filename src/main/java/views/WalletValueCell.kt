/*
 * Selectable cell that shows one wallet amount. Setting walletValue writes the amount and currency
 * into the label. Each tap flips the view's selected state and reports the new state to the
 * delegate. setSelected is overridden so that any change in selection, whether from a tap or from
 * code, recolors and checks the radio button to match.
 */
package views

import android.content.Context
import android.content.res.ColorStateList
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import co.m4.drivu.R
import co.m4.drivu.databinding.WalletValueCellBinding
import models.WalletValue

class WalletValueCell(context: Context, attrs: AttributeSet? = null): ConstraintLayout(context, attrs) {
    var walletValue: WalletValue? = null
    set(value) {
        field = value
        binding.valueLabel.text = "${value?.amount} ${value?.currency}"
    }
    val binding: WalletValueCellBinding
    var delegate: WalletValueCellDelegate? = null

    init {
        binding = WalletValueCellBinding.bind(inflate(context, R.layout.wallet_value_cell, this))
        setOnClickListener {
            // Assigning isSelected goes through the setSelected override, so the radio button is
            // updated before the delegate hears about it.
            isSelected = !isSelected
            if (isSelected)
                delegate?.walletValueCellWasSelected(this)
            else
                delegate?.walletValueCellWasUnselected(this)
        }
    }

    override fun setSelected(selected: Boolean) {
        super.setSelected(selected)
        // Gold tint when selected, very dark gray when not.
        binding.radioButton.buttonTintList = if (selected) ColorStateList.valueOf(ContextCompat.getColor(context, R.color.newGold)) else ColorStateList.valueOf(ContextCompat.getColor(context, R.color.very_dark_gray))
        binding.radioButton.isChecked = selected
    }
}
