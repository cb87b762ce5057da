/*
 * Presents a bottom sheet in which the user picks a top-up amount for a wallet and pays with a
 * stored or new credit card. The total comes from either the single suggested-amount cell or the
 * custom amount field. Choosing one clears the other, and each change passes through setTotal,
 * which turns the done button on or off. Before any charge, both pay paths run isRemotelyValid: a
 * local form check, then the wallet's remote isValidTopUp. Dialogs, loading wheels, online payment
 * and what follows a successful top-up are all handed to the Actions delegate.
 */
package views

import android.content.Context
import android.content.res.ColorStateList
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.widget.EditText
import android.widget.RadioButton
import androidx.core.content.ContextCompat
import co.m4.drivu.R
import co.m4.drivu.databinding.TopupPopupViewBinding
import lib.UIHelper
import lib.Utilities
import lib.translate
import models.CreditCard
import models.Wallet

class TopUpView(context: Context, val wallet: Wallet?) : BottomAlertView(context), TextWatcher, WalletValueCellDelegate, CreditCardPickerViewDelegate {
    /**
     * Callbacks the host gives this sheet, because the sheet cannot show dialogs, loading
     * indicators or follow-up screens itself.
     */
    interface Actions {
        fun showActionDialog(message: String, positiveAction: () -> Unit, negativeAction: () -> Unit)
        fun payOnline(source: Int, total: Double)
        fun postOrder()
        fun unSelectTextField(holder: EditText?)
        fun showLoadingWheel()
        fun hideLoadingWheel()
    }

    val view = TopupPopupViewBinding.inflate(LayoutInflater.from(context))
    private val cardsPicker = view.topupView.cardsPicker

    private val walletValueViews = ArrayList<WalletValueCell>()

    private var total: Double? = null
    var saveAddedCard = false

    var delegate: Actions? = null
    private var customAmountView: View? = null
    private var customValueRadioButton: RadioButton? = null
    var transactionId: String? = null
    var processCode: String? = null
    /**
     * Read only by isValidForm, so the card requirement can be skipped while a new card is about
     * to be paid online.
     */
    private var payingWithNewCard = false

    /**
     * Binds the custom-amount row and looks up its text field and radio button, which the focus
     * and text listeners depend on.
     */
    private fun setCustomAmountView(value: View?) {
        customAmountView = value
        setCustomAmountTextField(customAmountView?.findViewById<com.tobiasschuerg.prefixsuffix.PrefixSuffixEditText>(R.id.customValueTextField))
        customValueRadioButton = customAmountView?.findViewById<RadioButton>(R.id.radioButton)
    }

    private fun setCustomAmountTextField(value: com.tobiasschuerg.prefixsuffix.PrefixSuffixEditText?) {
        customAmountTextField = value
        customAmountTextField?.setOnFocusChangeListener { _, b ->
            run {
                // Gaining focus moves the selection to the custom field: every cell is deselected,
                // so getTotal falls back to the typed text, and the radio button is checked and
                // tinted gold.
                if (b) {
                    clearUnselectedValues()
                    getTotal()
                    clearAllSelections()

                    customValueRadioButton?.buttonTintList = ColorStateList.valueOf(ContextCompat.getColor(context, R.color.newGold))
                } else {
                    customValueRadioButton?.buttonTintList = ColorStateList.valueOf(ContextCompat.getColor(context, R.color.very_dark_gray))
                }
                customValueRadioButton?.isChecked = b
            }
        }
        customAmountTextField?.addTextChangedListener(this)
    }

    private var creditCard: CreditCard? = null
    private var customAmountTextField: com.tobiasschuerg.prefixsuffix.PrefixSuffixEditText? = null

    /**
     * Order matters here: the custom row must be bound before getWalletAmounts, which adds it to
     * the list and reads its text through getTotal.
     */
    init {
        cardsPicker.hideCancelButton()
        cardsPicker.hideSelectButton()
        cardsPicker.hideTitle()
        view.cancelButton.setOnClickListener { cancel() }
        view.doneButton.setOnClickListener(::doneButtonPressed)
        setCustomAmountView(View.inflate(context, R.layout.custom_wallet_value_field, null))
        getWalletAmounts()
        getCreditCards()
        creditCard = CreditCard.find()
        setView(view.root)
    }

    /**
     * The done button is usable only while a total exists. A null total from an empty or
     * unparsable entry disables it.
     */
    private fun setTotal(value: Double?) {
        total = value
        when {
            total != null -> Utilities.enableButton(view.doneButton, ::doneButtonPressed)
            else -> Utilities.disableButton(view.doneButton)
        }
    }

    fun doneButtonPressed(view: View) {
        topUp()
    }

    private fun clearAllSelections() {
        walletValueViews.forEach {
            it.setSelected(false)
        }
    }

    /**
     * The currency suffix shows only once something is typed. Text such as "12.5" parses to 12.5;
     * "", "abc" or null fail to parse, leave double null and disable the done button.
     */
    override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {
        when (text?.length) {
            0, null -> customAmountTextField?.setSuffix("")
            else -> customAmountTextField?.setSuffix("""  ${wallet?.currency}""")
        }

        var double: Double? = null

        try {
            double = """$text""".toDouble()
        } catch (_: Exception) {

        }

        setTotal(double)
    }

    /**
     * Builds the value list from scratch: one pre-selected cell holding the wallet's suggested
     * amount, followed by the custom-amount row, so the suggested amount is the starting total.
     */
    private fun getWalletAmounts() {
        view.topupView.valuesList.removeAllViews()
        walletValueViews.clear()

        val cell = WalletValueCell(context)
        cell.setSelected(true)
        setTotal(wallet?.suggestedAmount?.amount)
        cell.delegate = this
        cell.walletValue = wallet?.suggestedAmount

        view.topupView.valuesList.addView(cell)
        walletValueViews.add(cell)

        view.topupView.valuesList.addView(customAmountView)

        getTotal()
    }

    private fun getCreditCards() {
        CreditCard.all({ creditCards ->
            cardsPicker.delegate = this
            cardsPicker.creditCards = creditCards
        }, { })
    }

    /**
     * Selecting a cell empties and unfocuses the custom field and deselects every other cell, so
     * only one amount source stays active.
     */
    override fun walletValueCellWasSelected(cell: WalletValueCell) {
        clearCustomAmountField()
        clearUnselectedValues(cell)
        getTotal()
    }

    override fun walletValueCellWasUnselected(cell: WalletValueCell) {
        getTotal()
    }

    private fun clearCustomAmountField() {
        customAmountTextField?.setText("")
        customAmountTextField?.clearFocus()
        delegate?.unSelectTextField(customAmountTextField)
    }

    private fun clearUnselectedValues(selectedCell: WalletValueCell) {
        walletValueViews.forEach {
            it.setSelected(it == selectedCell)
        }
    }

    private fun clearUnselectedValues() {
        walletValueViews.forEach {
            it.setSelected(false)
        }
    }

    private fun getTotal() {
        var double: Double? = null

        try {
            // Falls back to the custom amount when no selected cell carries a value
            val selectedCell = walletValueViews.firstOrNull { it.isSelected() }
            double = selectedCell?.walletValue?.amount ?: "${customAmountTextField?.text}".toDouble()
        } catch (_: Exception) {

        }

        setTotal(double)
    }

    /**
     * The flag is set only around isRemotelyValid, which runs isValidForm synchronously before any
     * remote call. Resetting it right afterwards therefore still lets the card check be skipped
     * for this attempt.
     */
    override fun payWithDifferentCreditCardButtonPressed(willBeSaved: Boolean) {
        delegate?.showLoadingWheel()
        payingWithNewCard = true
        isRemotelyValid { b: Boolean ->
            delegate?.hideLoadingWheel()
            if (b) {
                saveAddedCard = willBeSaved
                delegate?.showActionDialog(translate(context, R.string.pay_with_different_card_prompt, "${wallet?.currency} $total"), {
                    delegate?.payOnline(2, total!!)
                }, { })
            }
        }
        payingWithNewCard = false
    }

    override fun defaultCreditCardWasChangedTo(creditCard: CreditCard) {
        this.creditCard = creditCard
    }

    /**
     * Shakes the custom-amount row to point the user at the missing amount.
     */
    private fun isValidTotal(): Boolean {
        return when (total) {
            null -> {
                UIHelper.shakeView(customAmountView!!, context)
                false
            }

            else -> true
        }
    }

    /**
     * Validates locally and remotely, then charges the wallet. On success it hands off to
     * postOrder and dismisses the sheet.
     */
    fun topUp() {
        delegate?.showLoadingWheel()

        isRemotelyValid { isValid: Boolean ->
            delegate?.hideLoadingWheel()
            if (isValid) {
                delegate?.showLoadingWheel()

                // The stored card is only charged when no process code is pending
                wallet?.charge(total!!, transactionId, when (processCode) {
                    null -> CreditCard.find()?.id
                    else -> null
                }, {
                    delegate?.hideLoadingWheel()
                    delegate?.postOrder()
                    cancel()
                }, {
                    // Failure clears the pending process code, so the next attempt sends the
                    // stored card id again.
                    processCode = null
                    delegate?.hideLoadingWheel()
                })
            }
        }
    }

    /**
     * Every check runs without returning early, so both the amount view and the card picker can
     * shake at once. A card is required only when there is no transactionId and no new card is
     * about to be paid online.
     */
    private fun isValidForm(): Boolean {
        var isValid = true

        if (!isValidTotal()) {
            isValid = false
        }

        if (transactionId == null && cardsPicker.cachedCard == null && !payingWithNewCard) {
            UIHelper.shakeView(cardsPicker, context)
            isValid = false
        }

        return isValid
    }

    /**
     * Local checks come first, so the remote isValidTopUp runs only with a non-null wallet and a
     * non-null total. A remote rejection shows its message in a dialog with no-op actions.
     */
    private fun isRemotelyValid(callback: (b: Boolean) -> Unit) {
        if (!isValidForm()) {
            callback(false)
        } else if (wallet == null) {
            callback(false)
        } else {
            wallet?.isValidTopUp(total!!, {
                callback(true)
            }, { message ->
                delegate?.showActionDialog(message, {}, {})
                callback(false)
            })
        }
    }

    override fun afterTextChanged(s: Editable?) {

    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

    }
}
