/*
 * Bottom alert telling the user a shop suggestion succeeded, with the place's name inserted into a
 * translated message. Done hands the place to the delegate, while cancel closes the alert through
 * the inherited cancel() without notifying the delegate.
 */
package views

import android.content.Context
import android.view.LayoutInflater
import co.m4.drivu.R
import co.m4.drivu.databinding.SuggestShopSuccessDialogBinding
import lib.translate
import models.GooglePlace.Place

class SuggestShopSuccessDialog(context: Context, val place: Place) : BottomAlertView(context) {
    private var ui : SuggestShopSuccessDialogBinding

    var delegate : Delegate ?= null

    init {
        ui = SuggestShopSuccessDialogBinding.inflate(LayoutInflater.from(context))
        ui.messageLabel.text = translate(context, R.string.suggest_shop_success_title, place.name)

        // Does nothing when no delegate is set.
        ui.doneButton.setOnClickListener {
            val delegate = delegate?: return@setOnClickListener
            delegate.suggestShopSuccessDialogDoneButtonPressed(place)
        }

        ui.cancelButton.setOnClickListener {
            cancel()
        }
        setView(ui.root)
    }

    interface Delegate {
        fun suggestShopSuccessDialogDoneButtonPressed(place: Place)
    }
}
