/*
 * A bottom alert that lets the user redeem a gift either as its order or as wallet credit, then
 * reports the chosen Gift.Type. The init block fills both option titles and wires the click
 * listeners. It then clicks the order option by code, so order is selected when the alert opens
 * and the action button shows its title. The action button passes the current type to the listener
 * and then closes the alert.
 */
package views

import android.content.Context
import android.view.LayoutInflater

import co.m4.drivu.R
import co.m4.drivu.databinding.GiftOrderRedeemOptionsViewBinding

import lib.translate

import models.Gift

class GiftOrderRedeemOptionsView(
    context: Context,
    val gift: Gift,
    val actionButtonListener: (Gift.Type) -> Unit
) : BottomAlertView(context) {

    private val ui = GiftOrderRedeemOptionsViewBinding.inflate(LayoutInflater.from(context))
    /**
     * Kept in sync with the selected option by the two click listeners; this is what the action
     * button reports.
     */
    private var type = Gift.Type.OrderGift

    init {
        loadGift()
        ui.orderGiftOption.setOnClickListener {
            ui.orderGiftOption.isSelected = true
            ui.creditGiftOption.isSelected = false
            ui.orderRadioButton.isChecked = true
            ui.creditRadioButton.isChecked = false
            this.type = Gift.Type.OrderGift
            ui.actionButton.text = ui.orderTitle.text
        }

        ui.creditGiftOption.setOnClickListener {
            ui.orderGiftOption.isSelected = false
            ui.creditGiftOption.isSelected = true
            ui.orderRadioButton.isChecked = false
            ui.creditRadioButton.isChecked = true
            this.type = Gift.Type.CreditGift
            ui.actionButton.text = ui.creditTitle.text
        }

        ui.actionButton.setOnClickListener {
            actionButtonListener(type)
            cancel()
        }

        ui.cancelButton.setOnClickListener {
            cancel()
        }

        // This must run after loadGift, because the listener copies orderTitle's text onto the
        // action button.
        ui.orderGiftOption.callOnClick()
        setView(ui.root)
    }

    private fun loadGift() {
        ui.orderTitle.text = translate(context, R.string.redeem_as) + " " + gift.order?.items?.get(0)?.name + " " + orderGiftAndMoreMessage()
        ui.creditTitle.text = translate(context, R.string.redeem_as) + " " + gift.currencySymbol + " " + gift.totalPerRecipient + " " + translate(context, R.string.to_wallet)
    }

    // Suffix such as " + 2 more" when the order holds more than one item
    private fun orderGiftAndMoreMessage(): String {
        gift.order?.items?.let {
            if (it.size > 1)
                // The count leaves out the first item, which is already named in the title. For
                // example, 3 items give " + 2 " followed by the translated more text.
                return " + " + (it.size - 1) + " " + translate(context, R.string.more)
        }
        return ""
    }

}
