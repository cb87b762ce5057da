package views

import android.content.Context
import android.view.LayoutInflater
import co.m4.drivu.R
import co.m4.drivu.databinding.RefundAlertBinding
import coil3.load
import lib.translate
import models.RefundPayload

/**
 * Bottom alert telling the user that an amount was refunded to the wallet. Either button removes
 * the refund notice on the server, so it is shown only once.
 */
class RefundAlertView(context: Context) : BottomAlertView(context) {

    interface Actions {
        fun goToWalletButtonPressed()
        fun showWalletNotificationIcon()
    }

    private val ui = RefundAlertBinding.inflate(LayoutInflater.from(context))
    private var actions: Actions? = null
    private var payload: RefundPayload? = null

    init {
        ui.goToWalletButton.setOnClickListener {
            close()
            actions?.goToWalletButtonPressed()
        }
        // Closing without visiting the wallet leaves the wallet's notification icon on.
        ui.cancelButton.setOnClickListener {
            close()
            actions?.showWalletNotificationIcon()
        }
        setView(ui.root)
    }

    fun setDelegate(delegate: Actions?) {
        actions = delegate
    }

    /**
     * Fills the alert and shows it; null closes it.
     */
    fun setPayload(payload: RefundPayload?) {
        this.payload = payload
        if (payload == null) {
            cancel()
            return
        }
        ui.shopLogo.load(payload.logoUrl)
        ui.mainMessageLabel.text = payload.mainMessage
        ui.balanceLabel.text = payload.amount
        ui.secondaryMessageLabel.text = context.translate(R.string.is_refunded_to_your_wallet)
        show()
    }

    private fun close() {
        payload?.destroy {}
        payload = null
        cancel()
    }
}
