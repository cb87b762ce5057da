/*
 * A reusable gift card view that inflates the gift_cell layout into itself and shows one gift in
 * several screen variants. Each loadFor... method first calls load, which stores the gift, fills
 * the shared fields and wires the click callbacks. It then shows or hides sections for that
 * screen, so a later visibility call overrides an earlier one. Later calls such as loadDetailsSent
 * or loadInHistorySentScreen read the stored gift, so one of the load methods must run first.
 * Clicks go out through the three lambda properties, which default to doing nothing.
 */
package views

import android.content.Context
import android.content.res.ColorStateList
import android.util.AttributeSet
import android.widget.ImageView

import androidx.constraintlayout.widget.ConstraintLayout

import co.m4.drivu.R
import co.m4.drivu.databinding.GiftCellBinding

import coil3.load
import coil3.request.crossfade
import coil3.request.transformations
import coil3.transform.RoundedCornersTransformation

import com.britevex.kandroid.setVisible

import lib.translate

import models.Gift

open class GiftCell constructor(context: Context, attributes: AttributeSet? = null)
    : ConstraintLayout(context, attributes), GiftStatusView.Delegate {

    open fun load(gift: Gift) {
        this.gift = gift
        ui.locationView.icon.backgroundTintList = ColorStateList.valueOf(context.getColor(R.color.gift_gray))
        ui.locationView.branchName.setTextColor(context.getColor(R.color.gift_gray))
        // The lambda captures this call's gift, so the redeem callback gets the gift that was
        // loaded here even if the property is reassigned later.
        ui.redeemButton.setOnClickListener { redeemButtonWasPressed(gift) }
        ui.headerActionButton.setOnClickListener { headerActionButtonPressed() }
        ui.phoneNumberLabel.text = gift.targetedRecipient?.mobile
        val thumb = gift.thumb
        if (thumb != null) {
            ui.giftLogo.scaleType = ImageView.ScaleType.FIT_CENTER
            ui.giftLogo.load(thumb) {
                crossfade(true)
                transformations(RoundedCornersTransformation(20f))
            }
        } else {
            // Subclasses can override loadProperThumb to show their own placeholder; the base
            // version only clears the logo background.
            loadProperThumb()
        }

    }

    open fun loadProperThumb() {
        ui.giftLogo.background = null
    }

    open fun loadForMainScreen(gift: Gift) {
        load(gift)
        // Both views are hidden before statusView is loaded. loadForDetailsScreen calls this
        // method and then turns directionView back on.
        ui.statusView.setVisible(false)
        ui.directionView.setVisible(false)
        ui.statusView.load(gift)
        ui.statusViewSecond.load(gift)
        // Only screens that go through this method forward the status view's details button to
        // viewDetailsButtonPressed.
        ui.statusView.delegate = this
        loadReceiverMessage()
    }

    var redeemButtonWasPressed: (Gift) -> Unit = {}
    var headerActionButtonPressed = {}
    var viewDetailsButtonPressed = {}

    var gift: Gift? = null

    private fun loadReceiverMessage() {
        ui.bubbleTitle.text = translate(context,
                R.string.your_gift_message_from_x, gift?.senderName)
        ui.bubbleMessageLabel.text = gift?.targetedRecipient?.giftMessage
    }

    private fun loadSenderMessage() {
        ui.bubbleTitle.text = translate(context,
                R.string.gift_to_x, gift?.targetedRecipient?.name)
    }

    /**
     * The initial false is assigned to the field directly, without the setter, so applyMode does
     * not run until something sets the property.
     */
    var isEditMode: Boolean = false
        set(value) {
            field = value
            applyMode()
        }

    // Edit mode shows the message input instead of the read-only message label
    private fun applyMode() {
        ui.bubbleMessageLabel.setVisible(!isEditMode)
        ui.messageField.setVisible(isEditMode)
    }

    private fun hideHistoryElements() {
        ui.statusView.setVisible(false)
        ui.directionView.setVisible(false)
        ui.redeemButton.setVisible(false)
    }

    /**
     * Reads whatever is in the message input. It is only shown in edit mode, which
     * loadForGiftScreen turns on.
     */
    val message: String
        get() = ui.messageField.text.toString()

    open fun loadForPlaceOrderScreen(gift: Gift) {
        load(gift)
        hideHistoryElements()
        loadReceiverMessage()
    }

    open fun loadForGiftScreen(gift: Gift) {
        load(gift)
        hideHistoryElements()
        loadSenderMessage()
        isEditMode = true
    }

    open fun loadForDetailsScreen(gift: Gift) {
        // This reuses the main-screen setup and then overrides its visibility: the second status
        // view gets a timestamp and is shown, the first stays hidden, and the direction row is
        // shown again.
        loadForMainScreen(gift)
        ui.statusViewSecond.loadTimeStamp()
        ui.statusViewSecond.setVisible(true)
        ui.statusView.setVisible(false)
        ui.directionView.setVisible(true)
        ui.headerActionButton.setVisible(false)
        ui.redeemButton.setVisible(false)
        ui.phoneNumberLabel.setVisible(true)
    }

    open fun loadDetailsSent() {
        ui.giftDirectionLabel.text = translate(context, R.string.gift_to_x, gift?.targetedRecipient?.name)
    }

    open fun loadDetailsReceived() {
        ui.giftDirectionLabel.text = translate(context, R.string.your_gift_message_from_x, gift?.senderName)
    }

    open fun loadInHistorySentScreen() {
        ui.directionView.setVisible(true)
        ui.headerActionButton.setVisible(false)
        ui.giftDirectionLabel.text = translate(context, R.string.gift_to_x, gift?.targetedRecipient?.name)
        ui.redeemButton.setVisible(false)
        showHistoryElement()
    }

    open fun loadInHistoryReceivedScreen() {
        ui.directionView.setVisible(true)
        ui.giftDirectionLabel.text = translate(context, R.string.your_gift_message_from_x, gift?.senderName)
        ui.redeemButton.setVisible(false)
        showHistoryElement()
    }

    open fun showHistoryElement(){
        ui.bubbleView.setVisible(false)
        ui.statusView.setVisible(true)

    }

    val ui: GiftCellBinding = GiftCellBinding.bind(
        inflate(context, R.layout.gift_cell, this)
    )

    /**
     * The gift passed in is ignored; the callback has no parameter and the host reads the gift
     * property if it needs it.
     */
    override fun giftStatusViewDetailsButtonPressed(gift: Gift) {
        viewDetailsButtonPressed()
    }

}
