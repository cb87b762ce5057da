/*
 * Keeps the app language as a "locale" string in the "drivu" preferences, and treats "en" as the
 * language when nothing is stored.
 */
package lib

import android.content.Context

class CurrentLocale {
    companion object {
        fun load(context:Context):String{
            return PreferenceHelper(context).customPrefs("drivu").getString("locale",null) ?: "en"
        }
        /**
         * Only computes the other language and saves nothing, so the caller must pass the result
         * to update. Any stored value other than "en", such as "ar", yields "en".
         */
        fun flip(context:Context):String{
            if(load(context) == "en"){
                return "ar"
            }
            else{
                return "en"
            }
        }
        fun update(context:Context,language:String){
            val edt = PreferenceHelper(context).customPrefs("drivu").edit()
            edt.putString("locale",language)
            edt.apply()
        }

    }
}
