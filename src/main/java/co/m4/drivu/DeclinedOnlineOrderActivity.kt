package co.m4.drivu

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import co.m4.drivu.databinding.ActivityDeclinedOnlineOrderBinding
import com.google.gson.Gson
import com.telr.mobile.sdk.entity.response.status.StatusResponse
import lib.translate
import models.CreditCard
import models.Order
import models.TelrConfiguration
import views.DeclinedSupportForm
import views.DeclinedSupportFormDelegate
import views.UserLastPendingOrder

class DeclinedOnlineOrderActivity : ApplicationActivity(), DeclinedSupportFormDelegate {
    private lateinit var bind: ActivityDeclinedOnlineOrderBinding
    lateinit var order: Order
    private var telrConfiguration: TelrConfiguration? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        bind = ActivityDeclinedOnlineOrderBinding.inflate(layoutInflater)
        setContentView(bind.root)

        order = Gson().fromJson(intent.getStringExtra("order"), Order::class.java)
        bind.reasonLabel.text = translate(this, R.string.bank_reason, order.bankReason)

        val userLastPendingOrder = bind.orderContainer.findViewById<UserLastPendingOrder>(R.id.orderView)
        userLastPendingOrder.reloadWithOrder(order)
        userLastPendingOrder.showDate()
        bind.payButton.setOnClickListener { payOnline() }

        bind.paymentSupportButton.setOnClickListener { showSupportForm() }
    }

    private fun showSupportForm() {
        val supportForm = DeclinedSupportForm(this)
        supportForm.delegate = this
        supportForm.order = order
        supportForm.show()
    }

    private fun payOnline() {
        showLoadingWheel()
        TelrConfiguration.getFromServer({ configuration ->
            hideLoadingWheel()
            telrConfiguration = configuration
            val intentToTelr = Intent(this, TelrWebView::class.java)
            intentToTelr.addFlags(Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT)
            intentToTelr.putExtra(TelrWebView.EXTRA_MESSAGE, getMobileRequest(configuration, order.currencyEn!!, order.totalPrice.toString()))
            intentToTelr.putExtra(TelrWebView.SUCCESS_ACTIVTY_CLASS_NAME, "co.m4.drivu.DeclinedOnlineOrderActivity")
            intentToTelr.putExtra(TelrWebView.FAILED_ACTIVTY_CLASS_NAME, "co.m4.drivu.DeclinedOnlineOrderActivity")
            intentToTelr.putExtra(TelrWebView.IS_SECURITY_ENABLED, false)
            startIntentForResult(intentToTelr, 1)
        }, { hideLoadingWheel() })
    }

    override fun onIntentResult(requestCode: Int, resultCode: Int, data: Intent?) {
        var response: StatusResponse? = null
        try {
            response = data?.getParcelableExtra<Parcelable>(TelrWebView.PAYMENT_RESPONSE) as StatusResponse?
        } catch (e: Exception) { }

        if (resultCode == Activity.RESULT_OK) {
            val processCode = data?.getStringExtra("processCode")
            processCreditCardOrder(response!!, processCode!!)
        } else {
            val error = response?.auth?.message ?: translate(R.string.something_went_wrong)
            showErrorDialogWithMessage(error)
        }
    }

    private fun processCreditCardOrder(telrResponse: StatusResponse, processCode: String) {
        showLoadingWheel()
        val refId = telrResponse.auth.tranref
        CreditCard.remotePost(telrResponse.auth.cardlast4, telrResponse.auth.cardcode, telrResponse.auth.tranref, false, {
            payOrder(refId!!, processCode)
        }, { payOrder(refId!!, processCode) })
    }

    private fun payOrder(refId: String, processCode: String) {
        order.payIfDeclined(refId, processCode, {
            hideLoadingWheel()
            navigateToUserHomeScreen()
        }, { hideLoadingWheel() })
    }

    override fun supportFormWasSubmitted() { showErrorDialogWithMessage(translate(R.string.support_message_confirmation)) }

    override fun supportFormFailedToSubmit() { showErrorDialogWithMessage(translate(R.string.something_went_wrong)) }
}
