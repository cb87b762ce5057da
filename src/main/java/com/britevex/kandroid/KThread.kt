package com.britevex.kandroid

import android.os.Handler
import android.os.Looper

private val mainHandler by lazy { Handler(Looper.getMainLooper()) }

/**
 * Runs the action at once when called on the main thread, otherwise posts it there.
 */
fun runOnUiThread(action: () -> Unit) {
    if (Looper.myLooper() == Looper.getMainLooper()) action() else mainHandler.post(action)
}

/**
 * Runs the action on a new background thread.
 */
fun runAsync(action: () -> Unit) {
    Thread(action).start()
}

/**
 * Runs the action on the main thread after the delay.
 */
fun runDelayed(delayMillis: Long, action: () -> Unit) {
    mainHandler.postDelayed(action, delayMillis)
}
