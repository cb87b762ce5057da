/*
 * Marks the wallet screen as seen for the current user, if any, then shows the wallet layout.
 */
package co.m4.drivu

import android.os.Bundle
import lib.App

class WalletActivity : ApplicationActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        App.currentUser?.walletScreenWasSeen()
        setContentView(R.layout.activity_wallet)
    }
}
