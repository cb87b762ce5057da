/*
 * Adapts the shared order-placing screen for a staff agent. A typed plate number replaces the
 * plate list and pickup times, and the place-order button goes straight to executeOrder.
 * Preparation and posting use the branch's parking location as the coordinates. A successful post
 * clears the cart and returns to the staff agent home.
 */
package co.m4.drivu

import android.os.Bundle
import com.britevex.kandroid.visible
import lib.UIHelper
import models.CartItem
import models.Order

class StaffAgentPlaceOrder : PlaceOrderActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {

        super.onCreate(savedInstanceState)

        this.plateNumbersView.visible = false

        this.pickupTimesView.visible = false

        this.binding.plateNumberContainer.visible = true

        this.binding.plateNumberField.requestFocus()
    }

    override fun addPostOrderListener() {

        // The place-order button calls executeOrder directly.
        this.binding.placeOrderButton.setOnClickListener { this.executeOrder() }
    }

    override fun isValidForm(): Boolean {

        // A blank plate, including whitespace only, shakes the field and fails validation.
        if (this.binding.plateNumberField.text.isBlank()) {

            UIHelper.shakeView(this.binding.plateNumberField, this)

            return false
        }

        return true
    }

    override fun prepareOrder() {

        // Nothing is requested when branch is null. On success the order counts as a preorder when
        // pickup times exist, and payment methods are checked only when the response has no
        // errors. The branch is reloaded from the response's branch, which must be non-null.
        branch?.let { branch ->

            Order.prepare(
                branch.id,
                branch.parkingLocation().latitude,
                branch.parkingLocation().longitude,
                orderId = null,
                giftId = null,
                giftMessage = null,
                success = {
                    this.preparationResponse = it

                    this.postOrderListener(it)

                    this.isPreorder = it.pickupTimes.isNotEmpty()

                    this.preparedOrder = it.order

                    if (it.errors.isEmpty()) this.checkEnabledPaymentMethods(it)

                    branch.reloadWithValues(it.branch!!)

                    this.checkBranchStatus()

                    this.preparedOrderView.order = it.order

                    this.hideLoadingWheel()
                },

                fail = { this.hideLoadingWheel() }
            )
        }
    }

    /**
     * Left empty, so this screen never shows the always-allow location prompt.
     */
    override fun showAlwaysAllowLocationDialog() {}

    /**
     * Requires a branch with a non-null id. If the branch or its parking location is missing, each
     * coordinate falls back to 0.0.
     */
    override fun postOrder() {

        this.showLoadingWheel()

        // The field text is sent as the plate number. The cart is cleared only on success. A
        // failure with no message shows no dialog.
        CartItem.postOrder(
            isLoyaltyOrder = false,
            branchId = branch!!.id!!,
            latitude = branch?.parkingLocation()?.latitude ?: 0.00,
            longitude = branch?.parkingLocation()?.longitude ?: 0.00,
            cashAmount = this.getCashAmount(),
            plateNumber = binding.plateNumberField.text.toString(),
            saveCreditCard = false,
            sponsorId = null,
            walletId = null,
            pickupTimestamp = null,
            advertisementItemId = null,
            giftMessage = null,
            success = {

                this.hideLoadingWheel()

                CartItem.destroyAll()

                this.navigateToStaffAgentHomeScreen()
            },

            failure = {

                this.hideLoadingWheel()

                it?.let { this.showErrorDialogWithMessage(it) }
            }
        )
    }
}
