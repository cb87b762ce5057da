package com.britevex.kandroid

import android.util.Log

/**
 * Logs an error under the caller's class name.
 */
fun Any.e(message: String) {
    Log.e(javaClass.name, message)
}

/**
 * Logs an error under the tag, or under the tag object's class name when it is not a String.
 */
@JvmName("eTagged")
fun e(tag: Any, message: String) {
    Log.e(tag as? String ?: tag.javaClass.name, message)
}
