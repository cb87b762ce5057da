package co.m4.drivu

import lib.UIHelper
import models.Gift

class RedeemGiftActivity : PlaceOrderActivity()
{

	override fun postOrder()
	{
		showLoadingWheel()

		// If there is no gift, no request is sent.
		getGift()?.let { gift ->
			gift.redeem (
				plateNumber = getPlateNumbersView().selectedElement()?.number,
				type = Gift.Type.OrderGift,

				{
					hideLoadingWheel()
					backToUserHomeScreenActivity()
				},
				{
					hideLoadingWheel()
					// The error dialog appears only when a message is supplied; the wheel is
					// hidden either way.
					it?.let {
						showErrorDialogWithMessage(it)
					}
				}
			)
		}
	}

	override fun isValidForm(): Boolean
	{
		// A plate must be selected before posting.
		if(getPlateNumbersView().selectedElement() == null) {
			UIHelper.shakeView(getPlateNumbersView(), this)
			return false
		}

		return true
	}

	override fun addPostOrderListener()
	{
		getBinding().placeOrderButton.setOnClickListener {
			this.executeOrder()
		}
	}

}
