/*
 * A bottom alert with an icon, a message and a single button whose tap goes to the delegate. Each
 * property setter writes its value into the inflated layout. Kotlin initializers do not run custom
 * setters, so the layout keeps its own values until a property is assigned.
 */
package views

import android.content.Context
import android.view.LayoutInflater
import co.m4.drivu.R
import co.m4.drivu.databinding.PreorderBottomDialogBinding

class PreorderBottomDialog(context: Context) : BottomAlertView(context) {
    private val ui: PreorderBottomDialogBinding = PreorderBottomDialogBinding.inflate(LayoutInflater.from(context))

    interface Actions{
        fun buttonPressed()
    }
    var delegate: Actions? = null

    var topIcon = R.drawable.bag
        set(value) {
            field = value
            ui.logo.setImageResource(value)
        }

    var message = "Are you going to pick up your preorder from (ShopName) now?"
        set(value) {
            field = value
            ui.message.text = value
        }

    var buttonTitle = "Yes"
        set(value) {
            field = value
            ui.button.text = value
        }

    /**
     * Holds a color resource id, which the setter resolves to a tint list for the button.
     */
    var buttonColor = R.color.drivuGold
        set(value) {
            field = value
            ui.button.backgroundTintList = context.getColorStateList(value)
        }

    init {
        ui.button.setOnClickListener {
            delegate?.buttonPressed()
        }

        // The inflated layout is handed to the base class as this dialog's content.
        setView(ui.root)
    }
}
