/*
 * Reuses PlaceOrderActivity's screen to redeem the current gift as an order gift for the selected
 * plate number, returning to the user home screen on success.
 */
package co.m4.drivu

import lib.UIHelper
import models.Gift

class RedeemGiftActivity : PlaceOrderActivity()
{

	override fun postOrder()
	{
		showLoadingWheel()

		gift?.let { gift ->
			gift.redeem (
				plateNumber = plateNumbersView.selectedElement()?.number,
				type = Gift.Type.OrderGift,

				{
					hideLoadingWheel()
					backToUserHomeScreenActivity()
				},
				{
					hideLoadingWheel()
					// A null error message hides the wheel without a dialog.
					it?.let {
						showErrorDialogWithMessage(it)
					}
				}
			)
		}
	}

	override fun isValidForm(): Boolean
	{
		if(plateNumbersView.selectedElement() == null) {
			UIHelper.shakeView(plateNumbersView, this)
			return false
		}

		return true
	}

	override fun addPostOrderListener()
	{
		binding.placeOrderButton.setOnClickListener {
			this.executeOrder()
		}
	}

}
