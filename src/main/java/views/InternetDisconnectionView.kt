/*
 * Builds a non-cancellable dialog for a lost connection whose reconnect button simply cancels it.
 * The init block sets the window background, wires the button, sizes two spacer views from the
 * screen dimensions, removes the dim behind the window, stretches the window to match its parent
 * in both directions and installs the inflated layout as the dialog view.
 */
package views

import android.content.Context
import android.view.ContextThemeWrapper
import android.view.View
import android.view.WindowManager
import androidx.appcompat.app.AlertDialog
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import co.m4.drivu.R
import co.m4.drivu.databinding.InternetDisconnectionViewBinding
import lib.Utilities

class InternetDisconnectionView(context: Context) : AlertDialog(context) {
    val view = InternetDisconnectionViewBinding.bind(View.inflate(context, R.layout.internet_disconnection_view, null))

    init {
        AlertDialog.Builder(ContextThemeWrapper(context, android.R.style.Theme_Black_NoTitleBar_Fullscreen)).create()
        window?.setBackgroundDrawable(ContextCompat.getDrawable(context, R.drawable.internet_meessage_background))
        view.reconnectButton.setOnClickListener(::reconnectButtonPressed)

        val metrics = Utilities.screenDimensions()
        // Bottom spacer height is the screen height minus the root height, e.g. 1920 − 400 = 1520;
        // the width spacer spans the full screen width.
        view.bottomSpace.layoutParams = ConstraintLayout.LayoutParams(0, metrics.heightPixels - view.root.height)
        view.widthSpace.layoutParams = ConstraintLayout.LayoutParams(metrics.widthPixels, 0)
        window?.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
        // -1 is MATCH_PARENT for both width and height.
        window?.setLayout(-1, -1)
        setView(view.root)
        // Back and outside touches cannot close it; only the button does.
        setCancelable(false)
    }

    private fun reconnectButtonPressed(view: View) {
        // cancel() dismisses the dialog and fires any cancel listener set on it.
        cancel()
    }
}
