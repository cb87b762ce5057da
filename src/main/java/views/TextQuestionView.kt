/*
 * Question view for free-text answers: load fills the label and field from the Question, picks a
 * keyboard type from its type, and rechecks validity on every edit. answer returns the field's
 * current text.
 */
package views

import android.content.Context
import android.text.InputType
import android.util.AttributeSet
import android.view.LayoutInflater
import co.m4.drivu.databinding.TextQuestionBinding
import com.britevex.kandroid.KTextWatcher
import models.Question

class TextQuestionView(context: Context, attributeSet: AttributeSet? = null) : QuestionView(context,attributeSet) {
    var ui : TextQuestionBinding

    init {
        ui = TextQuestionBinding.inflate(LayoutInflater.from(context), this, true)
        // Hands the label and field to the QuestionView base class fields.
        questionTextView = ui.questionLabel
        answerView = ui.answerField
    }

    override fun load(question: Question) {
        super.load(question)
        ui.questionLabel.text = question.text

        val watcher = KTextWatcher()
        watcher.onTextChanged { _, _, _, _ ->
            applyValid()
        }
        // The watcher is attached before setText, so restoring the stored answer also triggers
        // applyValid.
        ui.answerField.addTextChangedListener(watcher)
        ui.answerField.setText(question.answer)
        ui.answerField.inputType = inputType()
    }

    private fun inputType(): Int {
        // Uses the question held by the base class; a null question or any other type falls back
        // to plain text input.
        return when(question?.type) {
            Question.Type.text_box -> InputType.TYPE_CLASS_TEXT
            Question.Type.email -> InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS
            Question.Type.phone_number -> InputType.TYPE_CLASS_PHONE
            else -> InputType.TYPE_CLASS_TEXT
        }
    }

    override fun answer(): String {
        return ui.answerField.text.toString()
    }
}
