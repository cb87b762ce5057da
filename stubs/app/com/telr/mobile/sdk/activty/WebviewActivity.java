// Stand-in for the Telr mobile payment SDK's com.telr.mobile.sdk.activty.WebviewActivity (not served
// by any registry): the hosted payment page. When it starts it loads the page (a MobileResponse
// carrying the transaction code) and then reports the payment's status. No card is ever charged
// here, so the answer is a declined status unless a test's own call has set paidForTests; that
// answer is used once.
package com.telr.mobile.sdk.activty;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import com.telr.mobile.sdk.entity.response.payment.MobileResponse;
import com.telr.mobile.sdk.entity.response.status.StatusResponse;

import org.springframework.http.HttpStatus;
import org.springframework.http.ResponseEntity;

import java.util.Random;
import java.util.UUID;

public class WebviewActivity extends Activity {

    /** The status of the next payment when a test pays it; null means the card is declined. */
    public static StatusResponse paidForTests;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        new Handler(Looper.getMainLooper()).post(() -> {
            MobileResponse page = new MobileResponse();
            page.webview = new MobileResponse.Webview();
            page.webview.code = UUID.randomUUID().toString().replace("-", "");
            onPaymentLoadPageSuccess(new ResponseEntity<Object>(page, HttpStatus.OK));

            StatusResponse paid = paidForTests;
            paidForTests = null;
            if (paid != null) {
                onStatusSucceed(new ResponseEntity<Object>(paid, HttpStatus.OK));
            } else {
                StatusResponse declined = new StatusResponse();
                declined.auth = new StatusResponse.Auth();
                declined.auth.message = "Declined";
                declined.auth.tranref = String.valueOf(100000000000L + (long) (new Random().nextDouble() * 899999999999L));
                onStatusFailed(new ResponseEntity<Object>(declined, HttpStatus.OK));
            }
        });
    }

    public void onPaymentLoadPageSuccess(ResponseEntity<?> response) {
    }

    public void onStatusPending(ResponseEntity<?> response) {
    }

    public void onStatusSucceed(ResponseEntity<?> response) {
    }

    public void onStatusFailed(ResponseEntity<?> response) {
    }
}
