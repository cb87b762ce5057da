/*
 * Lets a user pick a tip amount for the last order and pay it from the wallet or by credit card,
 * optionally through a Telr web payment. onCreate fetches the tip form, and setUp then wires the
 * preset values list, the custom amount field and the two payment method views. The amount on the
 * pay button and in every request is recomputed on each read: the preset in use, otherwise the
 * custom field. Send validates and posts the tip directly. A different card first opens
 * TelrWebView, and onIntentResult stores its transaction reference before posting.
 */
package views

import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.widget.EditText
import co.m4.drivu.ApplicationActivity
import co.m4.drivu.TelrWebView
import co.m4.drivu.UserHomeScreenActivity
import co.m4.drivu.databinding.TipFormBinding
import com.britevex.kandroid.KTextWatcher
import com.telr.mobile.sdk.entity.response.status.StatusResponse
import lib.App
import lib.Selectable
import lib.UIHelper
import lib.isNil
import models.CreditCard
import models.TelrConfiguration
import models.Tip

class TipForm : ApplicationActivity(), PaymentMethodDelegate,
    CreditCardPickerViewDelegate, TopUpView.Actions,
    SelectablesHorizontalViewDelegate {
    private lateinit var ui: TipFormBinding
    private lateinit var form: Tip.Form
    /**
     * Reads App.lastOrder on every access and throws if it is null.
     */
    private val order get() = App.lastOrder!!
    private var paymentMethods: ArrayList<PaymentMethod> = arrayListOf()
    /**
     * Not cached: each read re-runs calculateSelectedValue, so it always reflects the current list
     * and text state.
     */
    private val selectedValue
        get() = calculateSelectedValue()
    /**
     * Set only after a successful Telr payment; while non-null, postTip sends this reference
     * instead of a card id.
     */
    private var refId: String? = null
    private var telrConfiguration: TelrConfiguration? = null
    private lateinit var home : UserHomeScreenActivity

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ui = TipFormBinding.inflate(layoutInflater)
        setContentView(ui.root)

        // form is assigned only inside this callback, so setUp and all listeners it installs exist
        // only after the form arrives.
        Tip.getForm(order) {
            form = it
            setUp()
        }
    }

    /**
     * A preset in use wins over typed text. Any failure yields 0.0, such as an empty field, text
     * like "abc", or form not yet initialized; isValidValue treats 0.0 as no amount.
     */
    private fun calculateSelectedValue() : Double {
        try {
            return form.values.firstOrNull { it.inUse }?.value
                ?: ui.customValue.text.toString().toDouble()
        } catch (e: Exception) {
            return 0.0
        }
    }

    private fun setSubmitButtonTitle() {
        ui.sendButton.text =
            "Pay ${order.currency} $selectedValue"
    }

    private fun setUp() {
        // Focusing the custom field clears the preset selection, so the selected value falls
        // through to the typed text.
        ui.customValue.setOnFocusChangeListener { _, b ->
            if (b) {
                ui.valuesList.unSelectAll()
                setSubmitButtonTitle()
            }
        }

        ui.customValue.addTextChangedListener(KTextWatcher().also {
            it.afterTextChanged { setSubmitButtonTitle() }
        })

        ui.sendButton.setOnClickListener { postTip() }
        ui.cancelButton.setOnClickListener { finish() }
        ui.walletView.walletValueIsAlwaysVisible = false
        ui.walletView.wallet = form.wallet
        ui.walletView.hideTopUpButton()
        // The balance check runs once here with the initial amount.
        ui.walletView.checkEnoughBalance(selectedValue)
        ui.valuesList.setDelegate(this)

        // The order matters: selectedPaymentMethod returns the first active entry, checking the
        // card view before the wallet.
        paymentMethods = arrayListOf(
            ui.creditCardView,
            ui.walletView
        )

        for (paymentMethod in paymentMethods) {
            paymentMethod.setDelegate(this)
        }

        ui.title.text = form.header
        ui.description.text = form.description
        ui.valuesList.loadSelectables(form.values)
        setSubmitButtonTitle()

        // Preselects the method matching how the order was paid.
        if (order.isCreditCard) ui.creditCardView.selectElement()
        if (order.isWallet) ui.walletView.selectElement()
    }

    /**
     * Shakes the values list when the amount is zero, whether it is missing or unparsable.
     */
    private fun isValidValue() : Boolean {
        if (selectedValue != 0.0) return true
        UIHelper.shakeView(ui.valuesList, this)
        return false
    }

    /**
     * Unselects every other method, so only the chosen one stays selected.
     */
    override fun paymentMethodWasSelected(self: PaymentMethod) {
        for (paymentMethod in paymentMethods) {
            if (paymentMethod != self) paymentMethod.unSelectElement()
        }
    }

    private fun selectedPaymentMethod() : PaymentMethod? {
        return paymentMethods.firstOrNull { it.isActive }
    }

    override fun addCreditCardButtonPressed() {
        showLoadingWheel()

        CreditCard.all(
            {
                CreditCardPicker(this).apply {
                    view.creditCards = it
                    view.delegate = this@TipForm
                }
                hideLoadingWheel()
            },
            {
                hideLoadingWheel()
                showErrorDialogWithMessage("Something went wrong")
            }
        )
    }

    override fun payWithDifferentCreditCardButtonPressed(willBeSaved: Boolean) {
        if (!isValidValue()) return

        showActionDialog(
            "${order.currency} $selectedValue will be deducted from the credit card and the order will be placed directly",
            {
                payOnline(1, selectedValue)
            }, {}
        )
    }

    /**
     * Runs every check instead of returning early, so each invalid section shakes at once.
     * Example: a 15.0 tip by wallet with a 10.0 balance fails. A missing wallet counts as a 0.0
     * balance.
     */
    private fun isValidForm() : Boolean {
        var isValid = true
        if (!isValidValue()) isValid = false

        if (isNil(selectedPaymentMethod())) {
            UIHelper.shakeView(ui.paymentMethods, this)
            isValid = false
        }

        with(selectedPaymentMethod()) {
            if (this is WalletPaymentMethod) {
                if (selectedValue > (form.wallet?.balance ?: 0.0)) {
                    UIHelper.shakeView(ui.walletView, this@TipForm)
                    isValid = false
                }
            }
        }

        return isValid
    }

    override fun defaultCreditCardWasChangedTo(creditCard: CreditCard) {
        ui.creditCardView.creditCard = creditCard
    }

    override fun unSelectTextField(holder: EditText?) {
        hideKeyboard()
        ui.customValue.clearFocus()
        ui.customValue.text.clear()
    }

    /**
     * Posts a Telr request for selectedValue as text in the order's currencyEn, then starts
     * TelrWebView with request code 1; onIntentResult handles the outcome.
     */
    override fun payOnline(source: Int, total: Double) {

        showLoadingWheel()
        TelrConfiguration.getFromServer({
            hideLoadingWheel()
            telrConfiguration = it
            val returnActionIntent = Intent(this@TipForm, TelrWebView::class.java)
            returnActionIntent.addFlags(Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT)
            returnActionIntent.putExtra(
                TelrWebView.EXTRA_MESSAGE,
                getMobileRequest(
                    telrConfiguration!!,
                    order.currencyEn!!,
                    "${selectedValue}"
                )
            )
            // Success and failure both name the same activity class.
            returnActionIntent.putExtra(
                TelrWebView.SUCCESS_ACTIVTY_CLASS_NAME,
                "co.m4.drivu.PlaceOrderActivity"
            )
            returnActionIntent.putExtra(
                TelrWebView.FAILED_ACTIVTY_CLASS_NAME,
                "co.m4.drivu.PlaceOrderActivity"
            )
            returnActionIntent.putExtra(TelrWebView.IS_SECURITY_ENABLED, false)
            startIntentForResult(returnActionIntent, 1)
        },{
            hideLoadingWheel()
        })

    }

    override fun walletViewTopUpButtonPressed() {

    }

    override fun postOrder() {

    }

    /**
     * API 33 and above use the typed getParcelableExtra overload. Any read error is swallowed,
     * leaving response null.
     */
    override fun onIntentResult(requestCode: Int, resultCode: Int, data: Intent?) {
        var response : StatusResponse? = null
        try {
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) {
                response =
                    (data?.getParcelableExtra(TelrWebView.PAYMENT_RESPONSE) as StatusResponse?)
            } else {
                response =
                    data?.getParcelableExtra(TelrWebView.PAYMENT_RESPONSE, StatusResponse::class.java)
            }
        } catch (e: Exception) { }

        // On RESULT_OK the response must be present, or the !! throws. Its transaction reference
        // then makes postTip skip the card id.
        if (resultCode == RESULT_OK) {
            refId = response!!.auth.tranref
            postTip()
        } else {
            // Shows the gateway's auth message when one exists, otherwise a generic message.
            showErrorDialogWithMessage(
                (if (response?.auth != null) response.auth.message else "Something went wrong")!!
            )
        }
    }

    /**
     * Picking a preset empties the custom field, so the preset alone determines the amount.
     */
    override fun selectableWasSelected(selectable: Selectable) {
        super.selectableWasSelected(selectable)
        unSelectTextField(ui.customValue)
    }

    private fun postTip() {
        if (!isValidForm()) return

        var creditCardId : Long? = null
        var walletId : Long? = null

        // A card id is sent only when there is no Telr reference.
        if (selectedPaymentMethod() is CreditCardPaymentMethod && isNil(refId)) {
            creditCardId = (ui.creditCardView.creditCard?.id)
        }

        if (selectedPaymentMethod() is WalletPaymentMethod) {
            walletId = form.wallet?.id
        }

        showLoadingWheel()

        Tip.post(
            order,
            selectedValue,
            creditCardId,
            refId,
            walletId,
            {
                hideLoadingWheel()

                // Returns result code 21, with the same value in the extras, to signal that the
                // tip was posted.
                val extra = Intent()
                extra.putExtra("requestCode", 21)
                setResult(21, extra)
                finish()
            }, {
                hideLoadingWheel()
                showErrorDialogWithMessage(it)
            }
        )
    }
}
