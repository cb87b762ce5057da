/*
 * A bottom dialog that shows a success message with a done button and an optional action button;
 * either button notifies the delegate first and then cancels the dialog.
 */
package views

import android.content.Context
import android.view.LayoutInflater
import co.m4.drivu.databinding.SuccessDialogBinding
import com.britevex.kandroid.setVisible
import lib.isNotNil

class SuccessDialog(context: Context): BottomAlertView(context) {

    private val ui = SuccessDialogBinding.inflate( LayoutInflater.from(context) )
    /**
     * This is optional; with no delegate, both buttons only cancel the dialog.
     */
    var delegate: Delegate? = null

    init {

        ui.doneButton.setOnClickListener {
            delegate?.successDoneButtonPressed()
            cancel()
        }

        ui.actionButton.setOnClickListener {
            delegate?.actionButtonPressed()
            cancel()
        }

        setView(ui.root)
    }

    fun load(title: String, description: String, actionButtonTitle: String? = null) {
        ui.messageLabel.text = title
        ui.descriptionLabel.text = description
        ui.descriptionLabel.setVisible(true)

        ui.actionButton.setVisible(actionButtonTitle.isNotNil())
        ui.actionButton.text = actionButtonTitle
    }

    /**
     * Both methods have empty default bodies, so implementers override only the callbacks they
     * need.
     */
    interface Delegate {
        /**
         * Called when the done button is touched.
         */
        fun successDoneButtonPressed() {}

        /**
         * Called when the action button is touched.
         */
        fun actionButtonPressed() {}
    }

}
