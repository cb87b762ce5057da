/*
 * Renders a select-type question as a tappable field that opens an AlertDialog of the question's
 * option texts. The dialog is single-choice for single_select and multi-choice otherwise. Choices
 * persist in selectedItemIndex or selectedItemsList across reopenings, the field shows them, and
 * answer() builds its string from the same state. load must run first, since it fills items and
 * installs the click listener.
 */
package views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.appcompat.app.AlertDialog
import co.m4.drivu.R
import co.m4.drivu.databinding.MultiSelectQuestionBinding
import lib.translate
import models.Question

class MultiSelectQuestionView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    QuestionView(context, attrs) {

    private val ui = MultiSelectQuestionBinding.inflate(
        LayoutInflater.from(context), this, true
    )

    private var items: Array<String> = arrayOf()
    private val selectedItemsList: ArrayList<String> = arrayListOf()
    /**
     * The value -1 means nothing is chosen: the dialog checks no row and singleAnswer falls back
     * to "" through getOrNull.
     */
    private var selectedItemIndex: Int = -1
    private lateinit var selectedItems: BooleanArray

    init {
        answerView = ui.answerField
        questionTextView = ui.questionLabel
    }

    override fun load(question: Question) {
        super.load(question)

        ui.questionLabel.text = question.text
        items = question.options.map { it.text }.toTypedArray()

        ui.answerField.setOnClickListener {
            loadAnswers()
        }
    }

    private fun loadAnswers() {
        // Rebuilt from the question on every open and shadows the field; it is empty when the
        // question or its options are null.
        val items = question?.options?.map { it.text }?.toTypedArray() ?: emptyArray()
        // Keep earlier choices checked when the dialog is reopened
        selectedItems = BooleanArray(items.size) { selectedItemsList.contains(items[it]) }

        val mBuilder = AlertDialog.Builder(context)
        mBuilder.setTitle(question?.text)

        if (question?.type == Question.Type.single_select) {

            // A tap records the choice but does not close the dialog; it stays open until OK.
            mBuilder.setSingleChoiceItems(items, selectedItemIndex) { dialogInterface, i ->
                selectedItemIndex = i
                ui.answerField.text = items[i]
                applyValid()
            }

        } else {
            mBuilder.setMultiChoiceItems(
                items,
                selectedItems
            ) { dialogInterface, position, isChecked ->
                if (isChecked) {
                    // The list keeps tap order, so tapping C then A shows "C, A" in the field and
                    // answers "C,A".
                    selectedItemsList.add(items[position])
                } else {
                    selectedItemsList.remove(items[position])
                }
                applyValid()
                ui.answerField.text = selectedItemsList.joinToString(", ") { it }
            }
        }

        // OK has an empty handler; the dialog closes on its own and the choices are already
        // stored.
        mBuilder.setPositiveButton(translate(context, R.string.ok)) { _, _ ->

        }

        val mDialog = mBuilder.create()
        mDialog.show()
    }

    override fun answer(): String {
        return when (question?.type) {
            Question.Type.single_select -> {
                singleAnswer()
            }
            else -> {
                multipleAnswers()
            }
        }
    }

    private fun singleAnswer(): String {
        return items.getOrNull(selectedItemIndex) ?: ""
    }

    private fun multipleAnswers(): String {
        // Uses "," with no space, unlike the ", " shown in the field.
        return selectedItemsList.joinToString(",")
    }
}
