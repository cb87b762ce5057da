/*
 * Lets the user pick a credit gift amount, either from preset options or by typing a custom one,
 * and then stores that amount and the currency in the cart before moving on. onCreate decodes the
 * currency and options from JSON intent extras and builds one WalletValueCell per option, followed
 * by a custom-amount row. The shared field total holds the current amount, and setTotal enables
 * the next button only while total is non-null. Picking a preset clears the custom field, and
 * focusing the custom field deselects every preset, so only one source feeds total at a time. The
 * next button goes to contacts if no contact is chosen yet, and otherwise straight to placing the
 * gift.
 */
package co.m4.drivu.user_gifting

import android.content.res.ColorStateList
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.RadioButton

import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat

import co.m4.drivu.ApplicationActivity
import co.m4.drivu.R
import co.m4.drivu.databinding.ActivityGiftAmountsBinding
import co.m4.drivu.databinding.CustomWalletValueFieldBinding

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.tobiasschuerg.prefixsuffix.PrefixSuffixEditText

import lib.isNil
import lib.isNotNil
import lib.translate
import lib.Utilities

import models.CartItem
import models.Currency
import models.Gift

import views.CreditGift
import views.WalletValueCell
import views.WalletValueCellDelegate

class GiftAmountsActivity : ApplicationActivity(), TextWatcher, WalletValueCellDelegate {

    private var values   : ArrayList<Gift.Option> = ArrayList()
    private var currency : Currency? = null
    private var total    : Double? = null

    private lateinit var ui : ActivityGiftAmountsBinding
    private var customAmountView : CustomWalletValueFieldBinding? = null
    private var customAmountTextField : PrefixSuffixEditText? = null
    private var customValueRadioButton : RadioButton? = null
    private val walletValueViews = ArrayList<WalletValueCell>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ui = ActivityGiftAmountsBinding.inflate(layoutInflater)

        // This binding must exist before loadValues runs further down, because loadValues appends
        // its root with a non-null assertion.
        setCustomAmountView(CustomWalletValueFieldBinding.inflate(layoutInflater))

        setContentView(ui.root)

        val gson = Gson()
        currency = gson.fromJson(intent.getStringExtra("currency"), Currency::class.java)

        val type = object : TypeToken<ArrayList<Gift.Option>>() {}.type
        values = gson.fromJson(intent.getStringExtra("options"), type)

        ui.header.backButton.setOnClickListener { finish() }

        loadValues()

        ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.main)) { v, insets ->
                val systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
                v.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom)
                insets
        }
    }

    override fun onResume() {
        super.onResume()
        // The gift type is reset to credit on every resume, so returning here from another gift
        // flow switches the cart back.
        CartItem.giftType = CreditGift::class.java
        // The step number depends on whether a contact was picked earlier: with a contact this is
        // step two of three, otherwise step one.
        val label = if (CartItem.contact.isNotNil) {
            translate(this, R.string.two_of_three_x, translate(R.string.choose_an_amount))
        } else {
            translate(this, R.string.one_of_three_x, translate(R.string.choose_an_amount))
        }
        ui.header.headerTitle.text = label
        ui.footer.nextButton.text = translate(R.string.next)
    }

    private fun nextButtonPressed(sender: View) {
        CartItem.creditGiftAmount = total
        CartItem.currency = currency

        // Without a contact the user still has to choose a recipient; with one, the flow skips
        // straight to placing the gift.
        if (CartItem.contact.isNil)
            navigateToContacts()
        else
            navigateToPlaceGift()
    }


    private fun loadValues() {
        ui.valuesList.removeAllViews()
        walletValueViews.clear()
        // The first option starts selected and seeds total. For example, with options 10, 25 and
        // 50, the cell for 10 is selected, total becomes 10 and next is enabled.
        values.forEachIndexed { i, option ->
            val walletValue = option.toWalletAmount()
            val view = WalletValueCell(this).apply {
                delegate = this@GiftAmountsActivity
                isSelected = (i == 0)
                if (i == 0) setTotal(walletValue.amount)
                this.walletValue = walletValue
            }
            ui.valuesList.addView(view)
            walletValueViews.add(view)
        }
        // The custom-amount row is always added last, below every preset.
        ui.valuesList.addView(customAmountView!!.root)
        getTotal()
    }

    override fun walletValueCellWasSelected(cell: WalletValueCell) {
        // Clearing the field first fires onTextChanged, which sets total to null. getTotal then
        // restores the selected preset's amount, so calling these in the other order would leave
        // next disabled.
        clearCustomAmountField()
        clearUnselectedValues(cell)
        getTotal()
    }

    private fun clearCustomAmountField() {
        customAmountTextField?.setText("")
        customAmountTextField?.clearFocus()
        hideKeyboard(customAmountTextField)
    }

    /**
     * Cells are compared by equality, so afterwards only the given cell stays selected.
     */
    private fun clearUnselectedValues(cell: WalletValueCell) {
        walletValueViews.forEach { walletValueView ->
            walletValueView.isSelected = (walletValueView == cell)
        }
    }

    /**
     * With no cell selected, getTotal falls back to the custom text. An empty field fails to
     * parse, so total becomes null and next is disabled.
     */
    override fun walletValueCellWasUnselected(cell: WalletValueCell) {
        getTotal()
    }

    private fun setCustomAmountTextField(customAmountTextField: PrefixSuffixEditText?) {
        this.customAmountTextField = customAmountTextField

        // On focus every preset is deselected and total is recomputed from whatever text is still
        // in the field. The radio button is tinted gold and checked while focused, and grey and
        // unchecked otherwise.
        this.customAmountTextField?.setOnFocusChangeListener { view, hasFocus ->
            if (hasFocus) {
                clearUnselectedValues()
                getTotal()
                clearAllSelections()
                customValueRadioButton?.buttonTintList = ColorStateList.valueOf(ContextCompat.getColor(this, R.color.newGold))
            }
            else {
                customValueRadioButton?.buttonTintList = ColorStateList.valueOf(ContextCompat.getColor(this, R.color.very_dark_gray))
            }
            customValueRadioButton?.isChecked = hasFocus
        }
        this.customAmountTextField?.addTextChangedListener(this)
    }

    override fun afterTextChanged(editable: Editable?) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        // The suffix, two spaces and the currency symbol, is shown only while text is present, so
        // an empty field shows no symbol.
        if (s.isNullOrEmpty()) {
            customAmountTextField?.suffix = ""
        } else {
            customAmountTextField?.suffix = "  ${currency?.symbol}"
        }

        // Text that does not parse as a number, such as "." or an empty string, gives a null total
        // and disables next.
        try {
            total = s.toString().toDouble()
        } catch (e: Exception) {
            total = null
        }
        setTotal(total)
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    private fun clearUnselectedValues() {
        walletValueViews.forEach { it.isSelected = false }
    }

    // Uses the selected preset amount, falling back to the custom amount field.
    private fun getTotal() {
        val total: Double? = try {
            // A selected preset always wins over the custom text. If the field is null, its text
            // becomes the string "null", which fails to parse and yields null.
            walletValueViews.firstOrNull { it.isSelected }?.walletValue?.amount ?: customAmountTextField?.text.toString().toDouble()
        } catch (e: Exception) { null }
        setTotal(total)
    }

    // The next button is only enabled while a valid amount is known.
    private fun setTotal(total: Double?) {
        this.total = total
        if (this.total != null)
            // The button is re-enabled with nextButtonPressed as its click handler each time a
            // non-null total is set.
            Utilities.enableButton(ui.footer.nextButton, ::nextButtonPressed)
        else
            Utilities.disableButton(ui.footer.nextButton)
    }

    private fun clearAllSelections() {
        walletValueViews.forEach{ it.isSelected = false }
    }

    /**
     * The text field and radio button are found by id inside the inflated row. Passing the field
     * on attaches the focus and text listeners.
     */
    private fun setCustomAmountView(customAmountView: CustomWalletValueFieldBinding?) {
        this.customAmountView = customAmountView
        val rootView = this.customAmountView?.root
        setCustomAmountTextField(rootView?.findViewById(R.id.customValueTextField))
        customValueRadioButton = rootView?.findViewById(R.id.radioButton)
    }
}
