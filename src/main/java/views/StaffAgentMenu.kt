/*
 * Builds a side menu dialog for the staff agent that sits at the start edge of the screen over a
 * transparent window background, as tall as the screen height minus 20 pixels. Taps on the history
 * and logout buttons go to an optional delegate, and a tap on the outer parent view cancels the
 * dialog.
 */
package views

import android.app.AlertDialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.ContextThemeWrapper
import android.view.Gravity
import androidx.constraintlayout.widget.ConstraintLayout
import co.m4.drivu.R
import co.m4.drivu.databinding.StaffAgentMenuBinding
import lib.Utilities

class StaffAgentMenu(context: Context): AlertDialog(context) {

    /**
     * Receives the menu's button taps; while delegate is null those taps do nothing.
     */
    interface Delegate {
        fun orderHistoryButtonPressed()
        fun logoutButtonPressed()
    }

    val ui = StaffAgentMenuBinding.inflate(layoutInflater)
    var delegate: Delegate? = null

    init {
        androidx.appcompat.app.AlertDialog.Builder( ContextThemeWrapper(context, R.style.myFullscreenAlertDialogStyle) ).create()
        val screenSize = Utilities.screenDimensions()
        val screenWidth = screenSize.widthPixels
        val screenHeight = screenSize.heightPixels - 20

        if (this.window != null && this.window!!.attributes != null) {
            this.window!!.attributes.gravity = Gravity.START
        }

        if (this.window != null) {
            this.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        }

        ui.bottomSpace.layoutParams = ConstraintLayout.LayoutParams(0, screenHeight)
        ui.widthSpace.layoutParams = ConstraintLayout.LayoutParams(0, 0)
        this.window?.setLayout(0, screenHeight)

        // Tapping the parent view cancels the dialog, in the same way that setCancelable(true)
        // lets the back key close it.
        ui.parentView.setOnClickListener { cancel() }
        ui.historyButton.setOnClickListener { delegate?.orderHistoryButtonPressed() }
        ui.logoutButton.setOnClickListener { delegate?.logoutButtonPressed() }

        setView(ui.root)
        setCancelable(true)
    }

}
