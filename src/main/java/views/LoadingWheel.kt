/*
 * Builds a non-cancelable, transparent-background dialog that shows the loading_wheel layout. The
 * companion's instance creates a new dialog each time and keeps only the latest one in shared.
 */
package views

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import androidx.appcompat.app.AlertDialog
import co.m4.drivu.R

class LoadingWheel : androidx.appcompat.app.AlertDialog {
    constructor(context: Context) : super(context) {
        val theme = ContextThemeWrapper(context, android.R.style.Theme_Black_NoTitleBar_Fullscreen)
        val dialog = AlertDialog.Builder(theme).create()

        this.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        val view = LayoutInflater.from(context).inflate(R.layout.loading_wheel, null, false)
        this.setView(view)
        // The user cannot dismiss it with back or an outside tap, so code has to dismiss it.
        setCancelable(false)
    }

    companion object {
        var shared: LoadingWheel? = null

        fun instance(context: Context): LoadingWheel {
            val w = LoadingWheel(context)
            // Replaces any earlier reference, so shared points only at the most recent wheel.
            this.shared = w
            return w
        }
    }
}
