package com.britevex.kandroid

import android.view.View

/**
 * True when the view is shown; false hides it without keeping its space (GONE).
 */
var View.visible: Boolean
    get() = visibility == View.VISIBLE
    set(value) {
        visibility = if (value) View.VISIBLE else View.GONE
    }

@JvmName("showIf")
fun View.setVisible(visible: Boolean) {
    this.visible = visible
}
