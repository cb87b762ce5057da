/*
 * Bottom-anchored dialog that collects an email, a phone number and a message about a declined
 * order, then sends them to the API's contactAdmin endpoint. Callers set order, which fills the
 * bank-reason label, and delegate. Email and phone are prefilled from App.currentUser when the
 * dialog is built. Submit validates all three fields and reports progress to the delegate. On both
 * success and failure it closes the dialog before telling the delegate the outcome.
 */
package views

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.ContextThemeWrapper
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import androidx.appcompat.app.AlertDialog
import co.m4.drivu.R
import co.m4.drivu.databinding.ContactUsFormBinding
import controllers.EmptyResponse
import lib.ApiInterface
import lib.App
import lib.HttpResponseHelper
import lib.UIHelper
import lib.translate
import models.Order
import retrofit2.Call
import retrofit2.Response

class DeclinedSupportForm(context: Context) : AlertDialog(context) {
    val view: ContactUsFormBinding
    /**
     * Setting this rewrites the reason label with the order's bankReason through translate;
     * setting null passes a null reason.
     */
    var order: Order? = null
        set(value) {
            field = value
            view.reasonLabel.setText(translate(context, R.string.bank_reason, order?.bankReason))
        }
    var delegate: DeclinedSupportFormDelegate? = null

    init {
        Builder(ContextThemeWrapper(context, android.R.style.ThemeOverlay_Material_Dialog)).create()
        view = ContactUsFormBinding.bind(View.inflate(context, R.layout.contact_us_form, null))

        // The window sits at the bottom with a transparent background, so only the layout's own
        // shape shows; pan mode shifts it when the keyboard opens.
        window?.getAttributes()?.gravity = Gravity.BOTTOM
        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT));
        window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);

        view.submitButton.setOnClickListener { submit() }
        fillDefaultValues()
        setView(view.root)
        setCancelable(true)
    }

    override fun show() {
        super.show()
        // Focus is requested after super.show(), so the message field is already attached to a
        // showing window.
        view.messageField.requestFocus()
    }

    private fun fillDefaultValues() {
        if(App.currentUser == null) {
            return
        }
        view.emailField.setText(App.currentUser!!.email)
        view.phoneField.setText(App.currentUser!!.phoneNumber)
    }

    private fun submit() {
        // Without a logged-in user or an order id, the click does nothing.
        val userID = App.currentUser?.id ?: return
        val orderId = order?.id ?: return
        if(!isValidForm()) {
            return
        }
        delegate?.showLoadingWheel()
        var call = ApiInterface.Factory.createAuthorizedClient()?.contactAdmin(userID, orderId, view.emailField.text.toString(), view.phoneField.text.toString(), view.messageField.text.toString())
        call?.enqueue(object:HttpResponseHelper<EmptyResponse>() {
            override fun success(call: Call<EmptyResponse>, response: Response<EmptyResponse>) {
                super.success(call, response)
                // Both callbacks cancel the dialog before hiding the wheel and notifying the
                // delegate.
                cancel()
                delegate?.hideLoadingWheel()
                delegate?.supportFormWasSubmitted()
            }

            override fun fail(call: Call<EmptyResponse>, t: String?) {
                super.fail(call, t)
                cancel()
                delegate?.hideLoadingWheel()
                delegate?.supportFormFailedToSubmit()
            }
        })
    }

    private fun isValidForm(): Boolean {
        var isValid = true
        // Each empty field is shaken, not just the first, because no check returns early; the
        // result is false if any of the three is empty.
        if(view.emailField.text.isNullOrEmpty()) {
            isValid = false
            UIHelper.shakeView(view.emailField, context)
        }
        if(view.phoneField.text.isNullOrEmpty()) {
            isValid = false
            UIHelper.shakeView(view.phoneField, context)
        }
        if(view.messageField.text.isNullOrEmpty()) {
            isValid = false
            UIHelper.shakeView(view.messageField, context)
        }
        return isValid
    }
}
