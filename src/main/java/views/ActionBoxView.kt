/*
 * Shows a modal dialog with a message and either two buttons or a single OK button, and it appears
 * as soon as it is constructed. Kotlin runs the property initializers and the init block before
 * any secondary constructor body. So init inflates the layout, wires the buttons and calls show()
 * with the translated yes/no defaults, and the secondary constructors then overwrite the button
 * text. Each button runs its callback and then cancels the dialog. Because the dialog is not
 * cancelable, a button press is the only shown way to close it.
 */
package views

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.ContextThemeWrapper
import android.view.View
import androidx.appcompat.app.AlertDialog
import co.m4.drivu.R
import co.m4.drivu.databinding.ActionBoxViewBinding
import com.britevex.kandroid.setVisible
import java.util.Locale
import lib.translate

class ActionBoxView(context: Context, val message: String, val positiveAction: () -> Unit, val negativeAction: () -> Unit,
                    locale: String = Locale.getDefault().language): AlertDialog(context) {



    /**
     * These defaults are read by init before a secondary constructor can replace them.
     */
    private var positiveLabel = context.translate(R.string.yes, locale)
    private var negativeLabel = context.translate(R.string.no, locale)



    constructor(context: Context, message: String, positiveLabel: String, positiveAction: () -> Unit,
                negativeLabel: String, negativeAction: () -> Unit): this(context, message, positiveAction, negativeAction) {

        this.positiveLabel = positiveLabel
        this.negativeLabel = negativeLabel

        mainView.positiveButton.text = positiveLabel
        mainView.negativeButton.text = negativeLabel

    }

    /**
     * The same action is passed for both buttons, but the negative button is hidden, so only the
     * OK button can trigger it.
     */
    constructor(context: Context, message: String, okButtonAction: () -> Unit): this(context, message, okButtonAction,  okButtonAction) {

        positiveLabel = context.translate( R.string.ok)
        mainView.positiveButton.text = positiveLabel

        mainView.negativeButton.setVisible(false)
    }


    private var mainView: ActionBoxViewBinding

    init {

        AlertDialog.Builder(
                ContextThemeWrapper(context, android.R.style.ThemeOverlay_Material_Dialog)
        ).create()

        mainView = ActionBoxViewBinding.bind(View.inflate(context, R.layout.action_box_view, null))

        mainView.errorMessage.text = message

        mainView.positiveButton.text = positiveLabel
        mainView.positiveButton.setOnClickListener {
            positiveAction()
            cancel()
        }

        mainView.negativeButton.text = negativeLabel
        mainView.negativeButton.setOnClickListener {
            negativeAction()
            cancel()
        }

        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

        setCancelable(false)
        setView(mainView.root)

        show()

    }


}
