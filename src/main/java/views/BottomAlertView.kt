/*
 * Base class for dialogs shown at the bottom of the screen. It pins the window to the bottom edge,
 * makes its background transparent and pans the content when the keyboard opens. Subclasses add
 * their content with setView.
 */
package views

import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.view.ContextThemeWrapper
import android.view.Gravity
import android.view.WindowManager
import androidx.appcompat.app.AlertDialog

open class BottomAlertView(context: Context): AlertDialog(context) {
    init {
        val dialogBuilder = AlertDialog.Builder(ContextThemeWrapper(context, android.R.style.ThemeOverlay_Material_Dialog))
        dialogBuilder.create()
        window?.attributes?.gravity = Gravity.BOTTOM
        // A color of 0 is fully transparent, so only the subclass layout is drawn.
        window?.setBackgroundDrawable(ColorDrawable(0))
        window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)
    }
}
