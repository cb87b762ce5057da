/*
 * Question view whose answer is a date picked from a Material date picker. load sets the label,
 * builds a fresh picker titled with the question text, and opens it when the answer field is
 * tapped. Confirming formats the selection, marks the answer valid and writes it into the field.
 * answer returns the field text, which stays empty until a date is picked.
 */
package views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.appcompat.app.AppCompatActivity
import co.m4.drivu.databinding.DateQuestionBinding
import com.google.android.material.datepicker.MaterialDatePicker
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.TimeZone
import models.Question

class DateQuestionView : QuestionView {
    private lateinit var datePicker: MaterialDatePicker<Long>
    var ui: DateQuestionBinding

    constructor(context: Context, attributes: AttributeSet? = null) : super(context, attributes) {
        this.ui = DateQuestionBinding.inflate(LayoutInflater.from(context), this, true)

        this.answerView = ui.answerField
        this.questionTextView = ui.questionLabel
    }

    override fun load(question: Question) {
        // The base load runs first so that question is set before the picker title reads it.
        super.load(question)

        ui.questionLabel.text = question.text
        setUpCalendar()

        ui.answerField.setOnClickListener {
            // Needs the view's context to be an AppCompatActivity, otherwise the cast throws.
            datePicker.show((context as AppCompatActivity).supportFragmentManager, "datePicker")
        }
    }

    private fun setUpCalendar() {
        val builder = MaterialDatePicker.Builder.datePicker()
        datePicker = builder.setTitleText(question?.text).build()

        datePicker.addOnPositiveButtonClickListener {
            // The picker returns UTC midnight in milliseconds, so formatting in UTC keeps the day
            // from shifting. For example, 0 becomes "01/01/1970".
            val date = SimpleDateFormat("dd/MM/yyyy", Locale.getDefault())
                .apply { timeZone = TimeZone.getTimeZone("UTC") }.format(it)

            applyValid()
            ui.answerField.setText(date)
        }
    }

    override fun answer(): String {
        return ui.answerField.text.toString()
    }
}
