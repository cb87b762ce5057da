/*
 * Runs a web view screen with JavaScript on.
 */
package co.m4.drivu

import android.os.Bundle
import android.view.View
import lib.DrivuAuthentication

class BoostSalesActivity : GeneralWebView() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding.webview.settings.javaScriptEnabled = true;
    }
    override fun backButtonPressed(v: View) {
        // The web session is ended here before the base class handles back.
        DrivuAuthentication.webLogout()
        super.backButtonPressed(v)
    }
}
