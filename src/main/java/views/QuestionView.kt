/*
 * Base view for one questionnaire question. Subclasses supply the answer text and the views to
 * style. This class writes the answer back into the Question and flags a missing mandatory answer
 * by giving the answer view the error background and shaking it.
 */
package views

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.TextView
import androidx.appcompat.content.res.AppCompatResources
import androidx.constraintlayout.widget.ConstraintLayout
import co.m4.drivu.R
import lib.UIHelper
import models.Question

open class QuestionView @JvmOverloads constructor(
	context: Context,
	attributes: AttributeSet? = null
) : ConstraintLayout(context, attributes) {

	private var boxBackground = AppCompatResources.getDrawable(context, R.drawable.answer_box)
	private var errorBackground = AppCompatResources.getDrawable(context, R.drawable.error_answer_box)

	var question : Question? = null
	var questionTextView : TextView? = null
	var answerView : View? = null // This is used for the "invalid" emphasis

	/**
	 * Used to load the actual [Question] data into the Question View
	 */
	open fun load (question: Question) {
		this.question = question
		questionTextView?.gravity = question.textDirection.gravity()
	}

	/**
	 * The default answer is empty, so a mandatory question fails isValid unless a subclass
	 * overrides this.
	 */
	open fun answer() : String {
		return ""
	}

	open fun applyInValid() {

		answerView.apply {

			// Without an answer view there is nothing to highlight, so neither the background
			// change nor the shake happens.
			if (this == null) {
				return@apply
			}

			background = errorBackground

			UIHelper.shakeView(this, this@QuestionView.context)
		}
	}

	/**
	 * Copies the answer into the question even when it is invalid; with no question loaded, or a
	 * non-mandatory one, it returns true. It never restores the valid background.
	 */
	fun isValid() : Boolean {

		val answer = this.answer()
		question?.answer = answer


		if (question?.isMandatory == true && answer.isEmpty()) {
			applyInValid()
			return false
		}
		return true
	}

	open fun applyValid() {

		answerView.apply {
			if (this == null) {
				return@apply
			}
			background = boxBackground
		}

	}

}
