/*
 * Maps ltr to Gravity.START and rtl to Gravity.END for alignment.
 */
package lib

import android.view.Gravity

enum class TextDirection {
    ltr {
        override fun gravity() = Gravity.START
    },
    rtl {
        override fun gravity() = Gravity.END
    };

    abstract fun gravity(): Int
}
