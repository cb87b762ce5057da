/*
 * Shows a questionnaire in a RecyclerView, with each question drawn as a text, multi-select or
 * date view chosen by its ViewType ordinal. getItemViewType turns a question into that ordinal,
 * and onCreateViewHolder builds the matching view. onBindViewHolder casts the view back and loads
 * the question after giving it the adapter's textDirection. Assigning questions replaces the whole
 * list and redraws it.
 */
package adapters

import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import lib.TextDirection
import models.Question
import views.DateQuestionView
import views.MultiSelectQuestionView
import views.TextQuestionView

class QuestionnaireAdapter(val context: Context): RecyclerView.Adapter<QuestionnaireAdapter.ViewHolder>() {
    class ViewHolder(val view: View, val type: Int) : RecyclerView.ViewHolder(view)
    var questions: ArrayList<Question> = ArrayList<Question>()
        set(value) {
            field = value
            notifyDataSetChanged()
        }
    var textDirection = TextDirection.ltr
    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): ViewHolder {
        // Any type other than Select or Calendar falls back to a text view, which matches the
        // default in getItemViewType.
        return if (viewType == Question.ViewType.Text.ordinal) {
            ViewHolder(TextQuestionView(context), viewType)
        } else if (viewType == Question.ViewType.Select.ordinal) {
            ViewHolder(MultiSelectQuestionView(context), viewType)
        } else if (viewType == Question.ViewType.Calendar.ordinal) {
            ViewHolder(DateQuestionView(context), viewType)
        } else ViewHolder(TextQuestionView(context), viewType)
    }

    override fun getItemCount(): Int {
        return questions.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val question = questions.getOrNull(position) ?: return
        // The direction is written onto the question itself, so a change to textDirection only
        // reaches rows as they are bound again.
        question.textDirection = textDirection
        if (holder.itemViewType == Question.ViewType.Text.ordinal) {
            (holder.view as TextQuestionView).load(question)
        } else if (holder.itemViewType == Question.ViewType.Select.ordinal) {
            (holder.view as MultiSelectQuestionView).load(question)
        } else if (holder.itemViewType == Question.ViewType.Calendar.ordinal) {
            (holder.view as DateQuestionView).load(question)
        }
    }

    override fun getItemViewType(position: Int): Int {
        val question = questions.getOrNull(position)
        // A missing position or a null viewType both give the Text ordinal, so such a row is built
        // and bound as a text question.
        return question?.viewType()?.ordinal ?: Question.ViewType.Text.ordinal
    }
}
