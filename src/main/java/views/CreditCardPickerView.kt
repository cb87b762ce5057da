/*
 * Shows a list of credit cards as tappable cells and keeps exactly one marked active, remembering
 * it in cachedCard. Assigning creditCards rebuilds every cell and pre-activates the one whose id
 * matches the stored card. Tapping a cell moves the active mark to it. The add button reports to
 * the delegate whether the save toggle is checked.
 */
package views

import android.content.Context
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintLayout
import co.m4.drivu.R
import co.m4.drivu.databinding.CreditCardPickerBinding
import com.britevex.kandroid.setVisible
import models.CreditCard

class CreditCardPickerView : ConstraintLayout {
    var delegate: CreditCardPickerViewDelegate? = null

    private val cells = ArrayList<CreditCardPickerCell>()

    /**
     * Every assignment rebuilds all cells, even when the same list is assigned again.
     */
    var creditCards = ArrayList<CreditCard>()
        set(value) {
            field = value
            loadCreditCards()
        }

    var binding: CreditCardPickerBinding

    /**
     * Starts as the stored card from CreditCard.find(), which is skipped in the layout editor. It
     * then follows whichever cell is tapped, and keeps its old value if no card in a new list
     * matches.
     */
    var cachedCard: CreditCard? = null

    constructor(context: Context, attributes: AttributeSet? = null) : super(context, attributes) {
        binding = CreditCardPickerBinding.bind(inflate(context, R.layout.credit_card_picker, this))

        if (!isInEditMode) {
            cachedCard = CreditCard.find()
        }

        binding.addButton.setOnClickListener {
            delegate?.payWithDifferentCreditCardButtonPressed(binding.saveCreditCardButton.isChecked)
        }
    }

    /**
     * Clearing every cell first means only the tapped cell stays active.
     */
    private fun creditCardWasChanged(view: CreditCardPickerCell) {
        for (cell in cells) {
            cell.isActive = false
        }

        view.isActive = true
        cachedCard = view.creditCard
    }

    private fun loadCreditCards() {
        // Clearing both the views and the cells list keeps them in step, so a tap never reaches a
        // stale cell.
        binding.cardList.removeAllViews()
        cells.clear()

        for (creditCard in creditCards) {
            val creditCardCell = CreditCardPickerCell(context)
            creditCardCell.creditCard = creditCard

            // The stored card is looked up again for each card; a card with a matching id starts
            // active.
            val cachedCreditCard = CreditCard.find()
            if (cachedCreditCard != null && creditCard.id == cachedCreditCard.id) {
                creditCardCell.isActive = true
                cachedCard = creditCard
            }

            creditCardCell.setOnClickListener { creditCardWasChanged(creditCardCell) }
            cells.add(creditCardCell)
            binding.cardList.addView(creditCardCell)
        }
    }

    fun hideTitle() {
        binding.titleLabel.setVisible(false)
    }

    fun hideCancelButton() {
        binding.cancelButton.setVisible(false)
    }

    fun hideSelectButton() {
        binding.selectButton.setVisible(false)
    }
}
