package lib

import android.content.Context
import android.content.SharedPreferences

class PreferenceHelper(private val context: Context) {
    /**
     * The app's private preferences file of that name, e.g. "user" or "branch".
     */
    fun customPrefs(name: String): SharedPreferences = context.getSharedPreferences(name, Context.MODE_PRIVATE)
}
