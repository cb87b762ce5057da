/*
 * A layout that takes a promo code and then shows the result in place of the input row. The host
 * reads promoCode when the delegate reports an apply request, then assigns response. The setter
 * styles the result area as success or error and swaps it in for the input. Assigning null, or
 * tapping close, returns the view to an empty input state.
 */
package views

import android.content.Context
import android.graphics.drawable.Animatable
import android.util.AttributeSet
import android.view.inputmethod.EditorInfo
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import co.m4.drivu.R
import co.m4.drivu.databinding.PromocodeViewBinding
import com.britevex.kandroid.visible
import lib.UIHelper
import lib.isNil
import lib.isNotNil
import models.Order

class PromoCodeView @JvmOverloads constructor(
	context: Context,
	attributes: AttributeSet? = null
) : ConstraintLayout(context, attributes) {

	lateinit var ui : PromocodeViewBinding
	var delegate : PromoCodeViewDelegate? = null

	/**
	 * Assignment runs applyResponse before the visibility swap, so the result views are already
	 * styled when they appear; a null value goes through reset instead of the swap.
	 */
	var response : Order.PromoCodeResponse? = null
		set(value) {
			field = value

			applyResponse()

			if (response.isNotNil) {
				ui.inputView.visible = false
				ui.resultView.visible = true
			}
		}

	/**
	 * Returns the raw field text, or null when it is empty; whitespace such as " " is returned
	 * untrimmed.
	 */
	val promoCode : String?
		get() {
			val code = ui.promocodeField.text.toString()
			return if (code.isEmpty()) null else code
		}


	init {
		@Suppress("RedundantSamConstructor")
		ui = PromocodeViewBinding.bind( inflate(context, R.layout.promocode_view, this) )
		setUp()
	}

	private fun setUp() {

		ui.applyButton.setOnClickListener {

			// An empty field gives a null promoCode, so the field shakes and the delegate is not
			// called.
			if (promoCode.isNil) {
				UIHelper.shakeView(ui.promocodeField, context)
			} else {
				delegate?.promoCodeViewApplyButtonPressed()
			}
		}

		ui.closeButton.setOnClickListener {
			reset()
		}

		// Only the search action notifies the delegate, and it does so without the empty check the
		// apply button makes; returning true consumes every editor action.
		ui.promocodeField.setOnEditorActionListener { _, actionId, _ ->

			if(actionId == EditorInfo.IME_ACTION_SEARCH) {
				delegate?.promoCodeViewApplyButtonPressed()
			}
			true
        }
	}

	/**
	 * Restores the border colour and hides both marks, then shows an empty input row; the text
	 * colours and background set by the success or error styling stay as they were.
	 */
	private fun reset() {
		applyNormalUI()

		ui.inputView.visible = true
		ui.promocodeField.setText("")
		ui.resultView.visible = false
	}


	private fun applyResponse() {
		response?.let {
			ui.resultTitle.text = it.code
			ui.resultMessage.text = it.message

			if (it.isSuccess) {
				applySuccessUI()
			} else {
				applyErrorUI()
			}

		} ?: run {
			reset()
		}
	}

	private fun applySuccessUI() {
		ui.errorMark.visible = false
		// The mark's drawable must implement Animatable, or the cast below throws
		// ClassCastException.
		ui.checkMark.visible = true
		(ui.checkMark.drawable as Animatable).start()
		ui.mainContainer.also {
			it.setStrokeColor(ContextCompat.getColor(context, R.color.accepted_order))
		}

		ui.resultTitle.also {
			it.setTextColor(ContextCompat.getColor(context, R.color.black))
		}

		ui.mainContainer.also {
			it.setBackgroundColor(ContextCompat.getColor(context, R.color.transparent_success))
		}

		ui.resultMessage.also {
			it.setTextColor(ContextCompat.getColor(context, R.color.colorPrimary))
		}
	}

	private fun applyErrorUI() {


		// As with the success mark, the cast below throws ClassCastException unless the drawable
		// is Animatable.
		ui.checkMark.visible = false
		ui.errorMark.visible = true
		(ui.errorMark.drawable as Animatable).start()
		ui.mainContainer.also {
			it.setStrokeColor(ContextCompat.getColor(context, R.color.out_range_border))
		}

		ui.resultTitle.also {
			it.setTextColor(ContextCompat.getColor(context, R.color.out_range_border))
		}

		ui.resultMessage.also {
			it.setTextColor(ContextCompat.getColor(context, R.color.out_range_border))
		}

		ui.mainContainer.also {
			it.setBackgroundColor(ContextCompat.getColor(context, R.color.white))
		}
	}

	private fun applyNormalUI() {
		ui.mainContainer.also {
			it.setStrokeColor(ContextCompat.getColor(context, R.color.divider))
		}

		ui.checkMark.visible = false
		ui.errorMark.visible = false
	}


	interface PromoCodeViewDelegate {

		fun promoCodeViewApplyButtonPressed()
	}
}
