/*
 * Extension functions give fragments short calls to show short or long toasts and fetch the
 * default shared preferences, with one set for platform fragments and one for androidx fragments.
 * Each toast variant builds a Toast from either text or a string resource id and shows it at once.
 * Both sets use the fragment's activity as the context.
 */
package com.britevex.kandroid

import android.app.Fragment
import android.content.SharedPreferences
import android.preference.Preference
import android.preference.PreferenceFragment
import android.preference.PreferenceManager
import android.widget.Toast

fun Fragment.getDefaultSharedPreferences() = PreferenceManager.
        getDefaultSharedPreferences(activity)



fun Fragment.toast(text: CharSequence) = Toast.makeText(activity, text, Toast.LENGTH_SHORT).show()


fun Fragment.longToast(text: CharSequence) = Toast.makeText(activity, text, Toast.LENGTH_LONG).show()


fun Fragment.toast(resId: Int) = Toast.makeText(activity, resId, Toast.LENGTH_SHORT).show()


fun Fragment.longToast(resId: Int) = Toast.makeText(activity, resId, Toast.LENGTH_LONG).show()


fun androidx.fragment.app.Fragment.getDefaultSharedPreferences() =
        PreferenceManager.getDefaultSharedPreferences(activity)


/**
 * The androidx versions show nothing while the fragment has no activity, and then return null
 * instead of Unit.
 */
fun androidx.fragment.app.Fragment.toast(text: CharSequence) = activity?.let { Toast.makeText(it, text, Toast.LENGTH_SHORT).show() }


fun androidx.fragment.app.Fragment.longToast(text: CharSequence) = activity?.let { Toast.makeText(it, text, Toast.LENGTH_LONG).show() }


fun androidx.fragment.app.Fragment.toast(resId: Int) = activity?.let { Toast.makeText(it, resId, Toast.LENGTH_SHORT).show() }


fun androidx.fragment.app.Fragment.longToast(resId: Int) = activity?.let { Toast.makeText(it, resId, Toast.LENGTH_LONG).show() }

/**
 * The reified cast throws if the found preference is not a T.
 */
private inline fun <reified T : Preference> PreferenceFragment.findPref(key: String): T =
        findPreference(key) as T
