/*
 * Shows a dialog that can't be cancelled, with a title, a text field and two buttons, and sends
 * the entered text to a delegate. The title and field are filled once from the constructor values,
 * so later changes to the title or value properties don't change what is shown.
 */
package views

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import androidx.appcompat.app.AlertDialog
import co.m4.drivu.databinding.GeneralPromptBinding
import lib.isNotNil

class GeneralPromptView(
    context: Context,
    title: String? = null,
    value: String? = null
) : AlertDialog(context)
{
    interface Delegate
    {
        fun generalPromptPositiveButtonPressed (text: String)
    }


// props

    var delegate: Delegate? = null

    var title: String? = title

    var value: String? = value

// ui

    private val ui: GeneralPromptBinding = GeneralPromptBinding.inflate (LayoutInflater.from(context))

// init

    init
    {
        window?.setBackgroundDrawable (ColorDrawable(Color.TRANSPARENT))

        if (title.isNotNil)
        {
            ui.titleLabel.text = title
        }

        if (value.isNotNil)
        {
            ui.stringField.setText(value)
        }

        // This button leaves the dialog open, so closing it is up to the delegate.
        ui.positiveButton.setOnClickListener {
            delegate?.generalPromptPositiveButtonPressed(
                ui.stringField.text.toString()
            )
        }

        ui.negativeButton.setOnClickListener {
            cancel()
        }

        setView(ui.root)
        setCancelable(false)
    }
}
