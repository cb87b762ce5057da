/*
 * Shows a questionnaire in a full-window dialog, lets the user answer it and sends the answers.
 * newInstance stores the outer view, and its questionnaire call fetches the full questionnaire,
 * which fills the header image, the labels and the list adapter. On submit, questions are checked
 * in order: through the bound row view, or through the stored answer when the row is off screen.
 * The answer is sent only when they all pass. A successful send tells the optional parent drive
 * fragment, plays a check mark and closes the dialog a second later.
 */
package co.m4.drivu

import adapters.QuestionnaireAdapter
import android.graphics.Color
import android.graphics.drawable.Animatable
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.fragment.app.DialogFragment
import co.m4.drivu.databinding.FragmentQuestionnaireBinding
import coil3.SingletonImageLoader
import coil3.request.ImageRequest
import coil3.request.target
import com.britevex.kandroid.visible
import lib.Utilities
import lib.hideLoadingWheel
import lib.showLoadingWheel
import models.Question
import models.Questionnaire
import views.DateQuestionView
import views.MultiSelectQuestionView
import views.QuestionView
import views.TextQuestionView

class QuestionnaireFragment : DialogFragment() {

    /**
     * Must be set through newInstance before the view is created; onViewCreated dismisses the
     * dialog when it is not.
     */
    lateinit var data: Questionnaire.OuterView
    private var _ui: FragmentQuestionnaireBinding? = null
    private val ui get() = _ui!!
    private lateinit var questionnaire: Questionnaire
    private lateinit var adapter: QuestionnaireAdapter

    /**
     * Optional; when null, submit shows no loading wheel on the parent and nothing outside this
     * dialog learns that the questionnaire was sent.
     */
    var parentFragment: DriveFragment? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _ui = FragmentQuestionnaireBinding.inflate(layoutInflater, container, false)
        return ui.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Recreated by the system (rotation, restore), the dialog has no questionnaire: it closes.
        if (!::data.isInitialized) return dismiss()
        // The adapter must exist before setUp, since a loaded questionnaire writes its questions
        // and text direction into it.
        setUpList()
        setUp()
    }

    private fun setUpList() {
        this.adapter = QuestionnaireAdapter(requireContext())
        val layoutManager = Utilities.getVerticalGridLayout(requireContext())
        ui.questionList.adapter = adapter
        ui.questionList.layoutManager = layoutManager
    }

    private fun setUp() {
        requireContext().showLoadingWheel()
        data.questionnaire (
            {
                // Stored before loadQuestionnaire, which reads the header values and the questions
                // from it.
                this.questionnaire = it
                loadQuestionnaire()
                requireContext().hideLoadingWheel()
            },
            {
                requireContext().hideLoadingWheel()
                // A failed load closes the dialog without showing any message.
                this.cancel()
            }
        )

        ui.submitButton.setOnClickListener {
            this.submit()
        }
    }

    private fun submit() {
        val views = mutableListOf<QuestionView>()
        for (index in 0 until adapter.itemCount) {
            // This returns null for positions with no bound view holder: such a row off the screen
            // is checked by its question's answer, and the list scrolls to it when that is missing.
            val holder = ui.questionList.findViewHolderForAdapterPosition(index)
            // Example: with three questions where the third row is off screen, mandatory and
            // unanswered, the list scrolls to position 2 and nothing is sent.
            if (holder == null && adapter.questions[index].let { it.isMandatory && it.answer.isEmpty() }) return ui.questionList.scrollToPosition(index)
            holder?.let {
                // Rows of any other view type are not collected and so are not validated here.
                when (it.itemViewType) {
                    Question.ViewType.Text.ordinal -> { views.add(it.itemView as TextQuestionView) }
                    Question.ViewType.Select.ordinal -> { views.add(it.itemView as MultiSelectQuestionView) }
                    Question.ViewType.Calendar.ordinal -> { views.add(it.itemView as DateQuestionView) }
                }
            }
        }

        for (view in views) {
            if (!view.isValid())
                return
        }

        parentFragment?.showLoadingWheel()

        this.questionnaire.answer (
            {
                parentFragment?.questionnaireWasSent()
                this.questionnaireWasSent()
                parentFragment?.hideLoadingWheel()
            },
            {
                // On failure only the wheel is hidden; the dialog stays open, so the user can
                // submit again.
                parentFragment?.hideLoadingWheel()
            }
        )
    }

    private fun questionnaireWasSent() {
        // The cancel waits one second on the main thread, so the check mark animation below plays
        // before the dialog closes.
        Handler(Looper.getMainLooper()).postDelayed({
            this.dialog?.cancel()
        }, 1000)
        ui.submitButton.visible = false
        ui.checkMark.visible = true
        val drawable = ui.checkMark.drawable as Animatable
        drawable.start()
    }

    private fun loadQuestionnaire() {
        val image = ui.image
        SingletonImageLoader.get(image.context).enqueue(
            ImageRequest.Builder(image.context).data(questionnaire.imageUrl).target(image).build()
        )
        // Both labels and the adapter take their alignment from the questionnaire's text
        // direction.
        ui.titleLabel.gravity = questionnaire.textDirection.gravity()
        ui.titleLabel.text = questionnaire.title

        ui.descriptionLabel.gravity = questionnaire.textDirection.gravity()
        ui.descriptionLabel.text = questionnaire.description

        adapter.textDirection = questionnaire.textDirection
        adapter.questions = questionnaire.questions
    }

    private fun cancel() {
        dialog?.cancel()
    }

    override fun onStart() {
        super.onStart()
        // Full-size window anchored at the bottom with a transparent background; ADJUST_PAN pans
        // the window so a focused answer field stays above the keyboard.
        dialog?.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        dialog?.window?.attributes?.gravity = Gravity.BOTTOM
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog?.window?.setSoftInputMode (WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)
    }

    companion object {
        @JvmStatic
        fun newInstance(data: Questionnaire.OuterView): QuestionnaireFragment {
            val fragment = QuestionnaireFragment()
            fragment.data = data
            return fragment
        }
    }
}
