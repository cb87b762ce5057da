/*
 * Lets a user choose a preset or typed top-up amount and charge the wallet, either with a saved
 * card from the picker or by paying with a new card through the Telr web view. The amount cells
 * and the custom field feed getTotal and onTextChanged, which set total, and the total setter
 * turns the charge button on or off. The charge button runs topUp, then isRemotelyValid (local
 * form checks, then a server check), then wallet.charge. A new card is validated and confirmed
 * first, and then the Telr web view is launched. Its result arrives in onIntentResult, which
 * records transactionId and processCode, may save the card, and then charges through the same
 * topUp path.
 */
package co.m4.drivu

import android.content.Intent
import android.content.res.ColorStateList
import android.os.Bundle
import android.os.Parcelable
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.RadioButton

import androidx.core.content.ContextCompat

import co.m4.drivu.databinding.ActivityWalletChargeBinding
import co.m4.drivu.databinding.CustomWalletValueFieldBinding

import com.britevex.kandroid.alert
import com.telr.mobile.sdk.entity.request.payment.MobileRequest
import com.telr.mobile.sdk.entity.response.status.StatusResponse
import com.tobiasschuerg.prefixsuffix.PrefixSuffixEditText

import lib.UIHelper
import lib.Utilities

import models.CreditCard
import models.TelrConfiguration
import models.User
import models.Wallet
import models.WalletValue

import views.CreditCardPickerView
import views.CreditCardPickerViewDelegate
import views.WalletValueCell
import views.WalletValueCellDelegate

class WalletChargeActivity : ApplicationActivity(), WalletValueCellDelegate,
    CreditCardPickerViewDelegate, TextWatcher {

    private lateinit var binding: ActivityWalletChargeBinding
    private lateinit var cardsPicker: CreditCardPickerView
    private var telrConfiguration: TelrConfiguration? = null
    private var creditCard: CreditCard? = null
    /**
     * Read from the "wallet" intent extra in onCreate; its currency appears in the field suffix
     * and in the confirmation message.
     */
    lateinit var wallet: Wallet
    private val walletValueViews = ArrayList<WalletValueCell>()
    /**
     * Set from the Telr response's tranref; while it is non-null, isValidForm does not ask for a
     * saved card to be picked.
     */
    private var transactionId: String? = null
    /**
     * When null, the charge sends the picker's cached card id; when set by an online payment, it
     * sends no card id. A failed charge resets it to null.
     */
    private var processCode: String? = null
    /**
     * Set from the picker's willBeSaved flag only after validation passes; topUp(telrResponse,
     * processCode) reads it to decide whether to post the card before charging.
     */
    private var saveAddedCard: Boolean = false
    /**
     * True only while payWithDifferentCreditCardButtonPressed calls isRemotelyValid. isValidForm
     * runs synchronously inside that call, so it sees the flag before it is reset.
     */
    private var payingWithNewCard: Boolean = false

    private var customValueRadioButton: RadioButton? = null
    /**
     * Finds the text field and radio button inside the inflated layout and assigns them to their
     * own properties, so setting this in onCreate also wires the field's listeners.
     */
    private var customAmountView: CustomWalletValueFieldBinding? = null
        set(value) {
            field = value

            val view: PrefixSuffixEditText? = value?.root?.findViewById(R.id.customValueTextField)
            customAmountTextField = view

            val radioButton: RadioButton? = value?.root?.findViewById(R.id.radioButton)
            customValueRadioButton = radioButton
        }

    private var customAmountTextField: PrefixSuffixEditText? = null
        set(value) {
            field = value

            // Gaining focus deselects every preset cell before getTotal runs, so the total comes
            // from the field's text. The radio button's tint and checked state follow the focus.
            value?.setOnFocusChangeListener { _, visible ->
                if (visible) {
                    clearUnselectedValues()
                    getTotal()
                    clearAllSelections()
                    customValueRadioButton?.buttonTintList = ColorStateList.valueOf(ContextCompat.getColor(this, R.color.newGold))
                } else {
                    customValueRadioButton?.buttonTintList = ColorStateList.valueOf(ContextCompat.getColor(this, R.color.very_dark_gray))
                }
                customValueRadioButton?.isChecked = visible
            }
            // The activity is the watcher, so every edit reaches onTextChanged and updates total.
            value?.addTextChangedListener(this)
        }

    /**
     * Null means there is no usable amount. For example, empty or non-numeric text gives null,
     * which disables the charge button.
     */
    private var total: Double? = null
        set(value) {
            field = value
            val button = binding.chargeButton
            if (value != null) {
                Utilities.enableButton(button, this::chargeButtonPressed)
            } else {
                Utilities.disableButton(button)
            }
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityWalletChargeBinding.inflate(layoutInflater)
        cardsPicker = binding.root.findViewById(R.id.cardsPicker)
        setContentView(binding.root)

        // The activity needs a Serializable Wallet under this key; the cast throws without one.
        wallet = intent.getSerializableExtra("wallet") as Wallet

        // Assigning the inflated binding runs the setter chain that attaches the focus and text
        // listeners.
        customAmountView = CustomWalletValueFieldBinding.inflate(layoutInflater)
        creditCard = CreditCard.find()

        binding.backButton.setOnClickListener { finish() }

        cardsPicker.hideCancelButton()
        cardsPicker.hideSelectButton()
        cardsPicker.hideTitle()

        getWalletAmounts()
        getCreditCards()
    }

    /**
     * On success the activity becomes the picker's delegate and the list is handed over; on
     * failure the picker is left as it was.
     */
    private fun getCreditCards() {
        CreditCard.all(success = { creditCards ->
            cardsPicker.delegate = this
            cardsPicker.creditCards = creditCards
        }, fail = {

        })
    }

    /**
     * Rebuilds the list. The first cell starts selected and its amount becomes total, and the
     * custom field is appended after all cells. With an empty list, getTotal falls back to the
     * field's text, and empty text yields null.
     */
    private fun getWalletAmounts() {
        WalletValue.getAll(onSuccess = { values ->
            binding.topupView.valuesList.removeAllViews()
            walletValueViews.clear()

            values.forEachIndexed { ix, value ->
                val view = WalletValueCell(this)
                view.delegate = this
                view.isSelected = (ix == 0)
                if (ix == 0) total = value.amount
                view.walletValue = value
                binding.topupView.valuesList.addView(view)
                walletValueViews.add(view)
            }

            binding.topupView.valuesList.addView(customAmountView!!.root)
            getTotal()
        }, onFailure = {
        })
    }

    /**
     * Emptying the text fires onTextChanged, which clears the suffix and sets total to null;
     * callers then run getTotal to restore the total from a selected cell.
     */
    private fun clearCustomAmountField() {
        customAmountTextField?.setText("")
        customAmountTextField?.clearFocus()
        hideKeyboard(customAmountTextField)
    }

    /**
     * Leaves only the given cell selected.
     */
    private fun clearUnselectedValues(exception: WalletValueCell) {
        walletValueViews.forEach {
            it.isSelected = (it == exception)
        }
    }

    private fun clearUnselectedValues() {
        walletValueViews.forEach {
            it.isSelected = false
        }
    }

    private fun clearAllSelections() {
        walletValueViews.forEach {
            it.isSelected = false
        }
    }

    /**
     * Clearing the field first sets total to null through the text watcher. Selecting the cell and
     * then calling getTotal brings the total back to that cell's amount.
     */
    override fun walletValueCellWasSelected(cell: WalletValueCell) {
        clearCustomAmountField()
        clearUnselectedValues(cell)
        getTotal()
    }

    /**
     * With no cell selected, the total falls back to the custom field; empty text makes it null
     * and disables the button.
     */
    override fun walletValueCellWasUnselected(cell: WalletValueCell) {
        getTotal()
    }

    /**
     * Receives the web view's result without checking requestCode. A missing or non-StatusResponse
     * extra leaves telrResponse null. RESULT_OK expects both the response and the "processCode"
     * extra to be present.
     */
    override fun onIntentResult(requestCode: Int, resultCode: Int, data: Intent?) {
        var telrResponse: StatusResponse? = null
        try {
            telrResponse = data?.getParcelableExtra<Parcelable>(TelrWebView.PAYMENT_RESPONSE) as StatusResponse
        } catch (e: Exception) {
        }

        if (resultCode == RESULT_OK) {
            val processCode = data?.getStringExtra("processCode")
            topUp(telrResponse!!, processCode!!)
        } else {
            val message = if (telrResponse?.auth != null) telrResponse.auth!!.message else "Something went wrong"
            showErrorDialogWithMessage(message!!)
        }
    }

    /**
     * Storing processCode here makes the later charge send no saved card id.
     */
    private fun topUp(telrResponse: StatusResponse, processCode: String) {
        this.processCode = processCode
        transactionId = telrResponse.auth.tranref

        // When the new card is to be kept, it is saved first and the wallet is charged after that
        // save completes, whether or not it succeeds.
        if (saveAddedCard) {
            CreditCard.remotePost(
                last4Digits = telrResponse.auth.cardlast4,
                creditCardType = telrResponse.auth.cardcode,
                transactionId = telrResponse.auth.tranref,
                isDefault = false,
                onSuccess = { creditCard ->
                    this.creditCard = creditCard
                    topUp()
                },
                onFailure = {
                    topUp()
                }
            )
        } else {
            topUp()
        }
    }

    /**
     * Needs telrConfiguration, which payOnline sets first. The amount is formatted with
     * Double.toString; for example, 50.0 becomes "50.0".
     */
    private fun getMobileRequest(): MobileRequest {
        return getMobileRequest(
            telrConfiguration = telrConfiguration!!,
            currency = wallet.currencyEn,
            totalPrice = total.toString()
        )
    }

    /**
     * The configuration is fetched each time, and the request is built only inside the success
     * callback, after it has been stored.
     */
    private fun payOnline() {
        showLoadingWheel()
        TelrConfiguration.getFromServer(success = { configuration ->
            hideLoadingWheel()
            telrConfiguration = configuration

            Intent(this, TelrWebView::class.java).apply {
                addFlags(Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT)
                putExtra(TelrWebView.EXTRA_MESSAGE, getMobileRequest())
                putExtra(TelrWebView.SUCCESS_ACTIVTY_CLASS_NAME, "co.m4.drivu.PlaceOrderActivity")
                putExtra(TelrWebView.FAILED_ACTIVTY_CLASS_NAME, "co.m4.drivu.PlaceOrderActivity")
                putExtra(TelrWebView.IS_SECURITY_ENABLED, false)

                startIntentForResult(this, 1)
            }
        }, fail = {
            hideLoadingWheel()
        })
    }

    /**
     * A selected preset cell takes priority over the typed text. For example, with no cell
     * selected and "25" typed, the total is 25.0. Empty text throws while parsing and gives null.
     */
    private fun getTotal() {
        total = try {
            val selected = walletValueViews.firstOrNull { it.isSelected }
            selected?.walletValue?.amount ?: customAmountTextField?.text.toString().toDouble()
        } catch (e: Exception) {
            null
        }
    }

    /**
     * Shows the wheel twice: once around validation and again around the charge.
     */
    private fun topUp() {
        showLoadingWheel()
        isRemotelyValid { isValid ->
            hideLoadingWheel()

            if (isValid) {
                showLoadingWheel()
                // The saved card id is sent only when processCode is null, meaning no online
                // payment came before this charge.
                wallet.charge(total!!, transactionId, if(processCode == null) cardsPicker.cachedCard?.id else null, {
                    hideLoadingWheel()
                    finish()
                }, { exception ->
                    processCode = null
                    showErrorDialogWithMessage(exception)
                    hideLoadingWheel()
                })
            }
        }
    }

    /**
     * Shakes the custom amount field to point the user at the missing amount.
     */
    private fun isValidTotal(): Boolean {
        if (total == null) {
            UIHelper.shakeView(customAmountView!!.root, this)
            return false
        }
        return true
    }

    private fun isValidForm(): Boolean {
        var isValid = isValidTotal()

        // Without a transactionId from an online payment, a saved card must be picked in the
        // picker, unless a new card is about to be paid online.
        transactionId?.let {
        } ?: run {
            if (cardsPicker.cachedCard == null && !payingWithNewCard) {
                UIHelper.shakeView(cardsPicker, this)
                isValid = false
            }
        }
        return isValid
    }

    /**
     * If the local checks fail, the callback gets false and no server request is made; otherwise
     * the server's check decides.
     */
    private fun isRemotelyValid(callback: (Boolean) -> Unit) {
        if (!isValidForm()) {
            callback(false)
            return
        }

        wallet.isValidTopUp(total!!, onSuccess = {
            callback(true)
        }, onFailure = { error ->
            showErrorDialogWithMessage(error)
            callback(false)
        })
    }

    /**
     * Guests are asked to sign in instead of being charged; when there is no current user, the
     * top-up goes ahead.
     */
    internal fun chargeButtonPressed(@Suppress("UNUSED_PARAMETER") view: View) {
        val user = User.currentUser
        if (user != null && user.isGuest) {
            askGuestToLogin()
        } else {
            topUp()
        }
    }

    private fun askGuestToLogin() {
        alert("To Top Up your wallet you have to login or sign up") {
            positiveButton("Login") {
                navigateToLoginActivity()
            }
            negativeButton("Sign up") {
                navigateToSignUpActivity()
            }
        }.show()
    }

    /**
     * Validation runs before the card choice is stored and before the confirmation dialog;
     * payOnline starts only on the positive action.
     */
    override fun payWithDifferentCreditCardButtonPressed(willBeSaved: Boolean) {
        showLoadingWheel()
        payingWithNewCard = true
        isRemotelyValid { isValid ->
            hideLoadingWheel()

            if (isValid) {
                saveAddedCard = willBeSaved
                showActionDialog(message = "${wallet.currency} $total will be deducted from the credit card", positiveAction = {
                    payOnline()
                }, negativeAction = {
                })
            }
        }
        payingWithNewCard = false
    }

    override fun defaultCreditCardWasChangedTo(creditCard: CreditCard) {
        this.creditCard = creditCard
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

    }

    /**
     * The suffix appears only while there is text. The typed value replaces total directly; for
     * example, "12.5" gives 12.5, and a lone "." gives null.
     */
    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        when {
            s.isNullOrEmpty() -> customAmountTextField?.setSuffix("")
            else -> customAmountTextField?.setSuffix("  " + wallet.currency)
        }
        total = try {
            s.toString().toDouble()
        } catch (e: Exception) {
            null
        }
    }

    override fun afterTextChanged(s: Editable?) {

    }
}
