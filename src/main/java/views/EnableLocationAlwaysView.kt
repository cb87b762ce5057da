/*
 * Shows a dialog pinned to the bottom of the screen, on a transparent window background, that asks
 * for always-on location access and reports the user's choice to an optional delegate. Both
 * buttons close the dialog before calling the delegate. The back button also closes it, with no
 * delegate call.
 */
package views

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.ContextThemeWrapper
import android.view.Gravity
import android.view.View
import androidx.appcompat.app.AlertDialog
import co.m4.drivu.R
import co.m4.drivu.databinding.EnableLocationAlwaysBinding

class EnableLocationAlwaysView(context: Context) : AlertDialog(context) {
    interface Actions {
        fun alwaysAllowLocationButtonPressed()
        fun cancelAlwaysLocationButtonPressed()
    }
    var delegate: Actions? = null

    init {
        val b = AlertDialog.Builder (ContextThemeWrapper(context,
            android.R.style.ThemeOverlay_Material_Dialog))
        b.create()
        val ui: EnableLocationAlwaysBinding = EnableLocationAlwaysBinding.bind (View.inflate (context, R.layout.enable_location_always, null))

        window?.attributes?.gravity = Gravity.BOTTOM
        window?.setBackgroundDrawable (ColorDrawable(Color.TRANSPARENT))

        // cancel() runs first, so the delegate is notified while the dialog is already closing.
        ui.allowButton.setOnClickListener{
            cancel();
            delegate?.alwaysAllowLocationButtonPressed()
        }

        ui.cancelButton.setOnClickListener{
            cancel()
            delegate?.cancelAlwaysLocationButtonPressed()
        }

        setView(ui.root)
        setCancelable(true)
    }

}
