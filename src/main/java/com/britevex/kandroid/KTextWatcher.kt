/*
 * Adapts TextWatcher to lambdas. The one-argument onTextChanged and afterTextChanged store a
 * handler, and the framework's overrides call whichever handler is stored.
 */
package com.britevex.kandroid

import android.text.Editable
import android.text.TextWatcher

/**
 * A TextWatcher whose handlers are given as lambdas; an unset handler does nothing.
 */
class KTextWatcher : TextWatcher {
    private var onTextChangedAction: ((CharSequence?, Int, Int, Int) -> Unit)? = null
    private var afterTextChangedAction: ((Editable?) -> Unit)? = null

    /**
     * Differs from the override only by its parameter list. A second call replaces the earlier
     * handler.
     */
    fun onTextChanged(action: (CharSequence?, Int, Int, Int) -> Unit) {
        onTextChangedAction = action
    }

    fun afterTextChanged(action: (Editable?) -> Unit) {
        afterTextChangedAction = action
    }

    /**
     * No setter exists for this callback, so it always does nothing.
     */
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) { }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        onTextChangedAction?.invoke(s, start, before, count)
    }

    override fun afterTextChanged(s: Editable?) {
        afterTextChangedAction?.invoke(s)
    }
}
