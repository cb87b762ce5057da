// Stand-in for the Telr mobile payment SDK's MobileResponse (not served by any registry): the answer
// to loading the payment page, whose webview code identifies the transaction.
package com.telr.mobile.sdk.entity.response.payment;

public class MobileResponse {
    public Webview webview;

    public static class Webview {
        public String code;
    }
}
