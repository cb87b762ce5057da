/*
 * Shows a gift recipient's status text in a label tinted by whether that recipient is cancelled,
 * redeemed or pending, plus a details button that hands the gift to a delegate. load must run
 * first: it stores the gift (the setter writes the status text), wires the button, then picks the
 * label color. loadTimeStamp may follow to turn the button into a plain creation-time label.
 */
package views

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import co.m4.drivu.R
import co.m4.drivu.databinding.GiftStatusViewBinding
import lib.toDateTimeFormat
import models.Gift

class GiftStatusView(context: Context, attributes: AttributeSet? = null) : ConstraintLayout(context, attributes) {

    private val ui = GiftStatusViewBinding.bind(View.inflate(context, R.layout.gift_status_view, this))
    /**
     * Colors are getters, so each read resolves the resource again from the current context.
     */
    private val redeemedColor get() = ContextCompat.getColor(context, R.color.redeemed_green)
    private val pendingColor get() = ContextCompat.getColor(context, R.color.status_gray)
    private val cancelledColor get() = ContextCompat.getColor(context, R.color.offlineRed)
    var delegate: Delegate? = null
    /**
     * A null gift or recipient sets the label text to null.
     */
    private var gift: Gift? = null
        set(value) {
            field = value
            ui.redeemStatusLabel.text = gift?.targetedRecipient?.statusName
        }

    fun load(gift: Gift) {
        this.gift = gift
        // The listener captures the gift passed in, not the mutable field.
        ui.detailsButton.setOnClickListener { delegate?.giftStatusViewDetailsButtonPressed(gift) }
        pickRedeemStatusColor()
    }

    fun loadTimeStamp() {
        // Uses a 12-hour clock with an AM/PM marker; if no gift is loaded the text becomes null.
        ui.detailsButton.text = gift?.let { it.createdAt.toDateTimeFormat("MM/dd/yyyy hh:mm a") }
        ui.detailsButton.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null)
        ui.detailsButton.setOnClickListener(null)
    }

    private fun pickRedeemStatusColor() {
        val targetedRecipient = gift?.targetedRecipient ?: return
        // Cancelled is tested first, so it wins over redeemed or pending; if no flag is set the
        // label keeps its previous color.
        when {
            targetedRecipient.isCancelled -> ui.redeemStatusLabel.setTextColor(cancelledColor)
            targetedRecipient.isRedeemed -> ui.redeemStatusLabel.setTextColor(redeemedColor)
            targetedRecipient.isPending -> ui.redeemStatusLabel.setTextColor(pendingColor)
        }
    }

    interface Delegate {
        fun giftStatusViewDetailsButtonPressed(gift: Gift)
    }
}
