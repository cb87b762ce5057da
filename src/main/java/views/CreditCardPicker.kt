/*
 * Bottom-anchored dialog with a transparent background that wraps a CreditCardPickerView and shows
 * itself as soon as it is constructed.
 */
package views

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.ContextThemeWrapper
import android.view.Gravity
import android.view.WindowManager
import androidx.appcompat.app.AlertDialog

class CreditCardPicker(context:Context):AlertDialog(context) {
    var view = CreditCardPickerView(context)
    init {
        AlertDialog.Builder(ContextThemeWrapper(context,android.R.style.ThemeOverlay_Material_Dialog)).create()
        this.window?.attributes?.gravity = Gravity.BOTTOM
        this.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        // Pans rather than resizes the window when the keyboard opens.
        this.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)

        view.binding.cancelButton.setOnClickListener {
            this.cancel()
        }

        view.binding.selectButton.setOnClickListener {
            // With a cached card, the delegate learns the new default and the dialog closes.
            // Otherwise the delegate is asked to pay with another card, gets the save toggle's
            // state, and the dialog stays open.
            val cachedCard = view.cachedCard
            if (cachedCard != null) {
                view.delegate?.defaultCreditCardWasChangedTo(cachedCard)
                this.cancel()
            } else {
                view.delegate?.payWithDifferentCreditCardButtonPressed(view.binding.saveCreditCardButton.isChecked)
            }

        }

        setView(view)
        setCancelable(true)
        show()
    }
}
