/*
 * Wraps AlertDialog.Builder in a builder-style helper. alert creates the helper with the message
 * and runs the init block on it, and show turns the recorded settings into a displayed dialog.
 */
package com.britevex.kandroid

import android.content.Context
import androidx.appcompat.app.AlertDialog

/**
 * Builds an alert with the message; init adds its buttons. Nothing is shown until show().
 */
fun Context.alert(message: String, init: KAlertDialogBuilder.() -> Unit = {}): KAlertDialogBuilder =
    KAlertDialogBuilder(this, message).apply(init)

class KAlertDialogBuilder(context: Context, message: String) {
    private val dialogBuilder = AlertDialog.Builder(context).setMessage(message)

    fun positiveButton(text: String, onClick: () -> Unit) {
        dialogBuilder.setPositiveButton(text) { _, _ -> onClick() }
    }

    fun negativeButton(text: String, onClick: () -> Unit) {
        dialogBuilder.setNegativeButton(text) { _, _ -> onClick() }
    }

    fun cancellable(value: Boolean) {
        dialogBuilder.setCancelable(value)
    }

    // Each call creates and shows a new dialog from the same builder.
    fun show(): AlertDialog = dialogBuilder.show()
}
