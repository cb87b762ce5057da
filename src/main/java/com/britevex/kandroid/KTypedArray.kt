/*
 * Adds a use block for TypedArray that recycles the array once, even when the block throws.
 */
package com.britevex.kandroid

import android.content.res.TypedArray

inline fun <T : TypedArray?, R> T.use(block: T.() -> R): R {
    var isFinished = false
    try {
        return block()
    } catch(e: Exception) {
        isFinished = true
        try {
            // Recycle failures are ignored so that the block's own exception is the one rethrown.
            this?.recycle()
        } catch (ignored: Exception) {
        }

        throw e
    } finally {
        if (!isFinished) this?.recycle()
    }
}
