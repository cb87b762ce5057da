package co.m4.drivu

import android.os.Parcelable
import com.telr.mobile.sdk.activty.WebviewActivity
import com.telr.mobile.sdk.entity.response.payment.MobileResponse
import com.telr.mobile.sdk.entity.response.status.StatusResponse
import org.springframework.http.ResponseEntity

/**
 * Telr payment page that hands the StatusResponse back to the caller under PAYMENT_RESPONSE
 * through setResult.
 */
class TelrWebView: WebviewActivity() {

    companion object {
        val EXTRA_MESSAGE = "com.telr.mobile.sdk.MESSAGE"
        private val url = "https://secure.telr.com/gateway/mobile.xml"
        private val completeUrl = "https://secure.telr.com/gateway/mobile_complete.xml"
        // TelrWebView Key Values
        val SUCCESS_ACTIVTY_CLASS_NAME = "successClass" // This is mean if you want to show success activity class
        val FAILED_ACTIVTY_CLASS_NAME = "failedClass" // This is mean if you want to show failed activity class
        val IS_SECURITY_ENABLED = "securityEnabled"
        val PAYMENT_RESPONSE = "paymentResponse" // Payment response
        val MOBILE_REQUEST = "mobileRequest" //Mobile request
        val SUCCESS_ACTIVTY_NAME = "successActivityName" // This is mean if you want to show success activity fragemnt or activity name
        val FAILED_ACTIVITY_NAME = "failedActivityName" // This is mean if you want to show failed activity fragemnt or activity name
        val IS_SECURITY_ENABLED1 = "isSecurityEnabled"
        /**
         * Kept in the companion, so it is shared by all instances. It is set when the payment page
         * loads and read on success.
         */
        private var processCode: String? = null
    }


    override fun onPaymentLoadPageSuccess(response: ResponseEntity<*>?) {
        super.onPaymentLoadPageSuccess(response)
        // The body is cast to MobileResponse; its webview code is saved for the success result.
        processCode = (response?.body as MobileResponse).webview?.code
    }

    override fun onStatusPending(response: ResponseEntity<*>) {
        try {
            // The StatusResponse is also cast to Parcelable so it can be put into the intent.
            intent.putExtra(PAYMENT_RESPONSE, response.body as StatusResponse as Parcelable)
            // A pending status is returned as RESULT_CANCELED, the same as a failure. Only success
            // gives RESULT_OK with processCode.
            setResult(RESULT_CANCELED, intent)
            finish()
        } catch (e: ClassNotFoundException) {
            e.printStackTrace()
        }
    }
    override fun onStatusSucceed(response: ResponseEntity<*>) {
        try {
            intent.putExtra(PAYMENT_RESPONSE, response.body as StatusResponse as Parcelable)
            intent.putExtra("processCode", processCode)
            setResult(RESULT_OK, intent)
            finish()
        } catch (e: ClassNotFoundException) {
            e.printStackTrace()
        }
    }

    override fun onStatusFailed(response: ResponseEntity<*>) {
        try {
            intent.putExtra(PAYMENT_RESPONSE, response.body as StatusResponse as Parcelable)
            setResult(RESULT_CANCELED, intent)
            finish()
        } catch (e: ClassNotFoundException) {
            e.printStackTrace()
        }
    }
}
