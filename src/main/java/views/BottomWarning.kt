/*
 * Bottom dialog that shows the given message with a single button; tapping the button dismisses
 * the dialog through cancel.
 */
package views

import android.content.Context
import android.view.LayoutInflater
import co.m4.drivu.databinding.BottomWarningBinding

class BottomWarning(context: Context, message: String): BottomAlertView(context = context) {
    private val ui = BottomWarningBinding.inflate(LayoutInflater.from(context))

    init {
        ui.apply {
            messageLabel.text = message
            actionButton.setOnClickListener { cancel() }
        }

        setView(ui.root)
    }
}
