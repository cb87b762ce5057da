/*
 * A button that offers a questionnaire and forwards taps to a Delegate with the questionnaire's
 * data. Assigning questionnaireView decides whether the button is visible and, for a non-null
 * value, loads its thumbnail, title and button text.
 */
package views

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import co.m4.drivu.R
import co.m4.drivu.databinding.SuggestShopButtonBinding
import coil3.load
import coil3.request.transformations
import coil3.transform.RoundedCornersTransformation
import com.britevex.kandroid.visible
import lib.isNotNil
import models.Questionnaire

class QuestionnaireButton @JvmOverloads constructor(
	context: Context,
	attributes: AttributeSet? = null
) : ConstraintLayout(context, attributes) {

	lateinit var ui: SuggestShopButtonBinding

	// region properties
	var questionnaireView: Questionnaire.OuterView? = null
		set(value) {
			field = value

			// Visible only for a non-null questionnaire whose answered flag is false; a null
			// questionnaire or a null answered value falls back to true and hides the button.
			val isViewAnswered = questionnaireView?.answered ?: true
			this.visible = value.isNotNil && !isViewAnswered
			if (questionnaireView != null) {
				loadView()
			}
		}
	var delegate: Delegate? = null
	// endregion properties

	// region init
	init {
		@Suppress("RedundantSamConstructor")
		ui = SuggestShopButtonBinding.bind(
			inflate(
				context,
				R.layout.suggest_shop_button,
				this
			)
		)
		setUp()
	}

	private fun setUp() {
		// Reads the questionnaire at tap time, so a later assignment changes what the delegate
		// receives; with none set, a tap does nothing.
		ui.suggestShopButton.setOnClickListener {
			questionnaireView?.also { view ->
				delegate?.goToQuestionnaireButtonPressed(view)
			}
		}
	}

	private fun loadView() {
		questionnaireView?.also { questionnaireView ->
			ui.thumbUrl.scaleType = ImageView.ScaleType.FIT_CENTER
			// Coil loads the thumbnail asynchronously and rounds its corners with a 10-pixel
			// radius.
			ui.thumbUrl.load(questionnaireView.thumbUrl) {
				transformations(
					RoundedCornersTransformation(10.0f)
				)
			}
			// Falls back to Gravity.START when the questionnaire has no text direction.
			ui.titleLabel.gravity = this.questionnaireView?.textDirection?.gravity() ?: Gravity.START
			ui.titleLabel.text = questionnaireView.title
			ui.suggestShopButton.text = questionnaireView.buttonTitle
		}
	}
	// endregion init

	// region Delegate
	interface Delegate {

		fun goToQuestionnaireButtonPressed(data: Questionnaire.OuterView)
	}
	// endregion Delegate
}
