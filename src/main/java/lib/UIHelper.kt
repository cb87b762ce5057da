/*
 * Provides a static helper that loads the shake animation resource and starts it on the given
 * view.
 */
package lib

import android.content.Context
import android.view.View
import android.view.animation.AnimationUtils
import co.m4.drivu.R

class UIHelper {

    companion object {
        fun shakeView(view: View, context: Context) {
            val shakeAnimation = AnimationUtils.loadAnimation(context, R.anim.shake)
            view.startAnimation(shakeAnimation)
        }
    }
}
