/*
 * Loads drawables by resource id and returns null instead of throwing when the lookup fails,
 * through plain, AppCompat or density-overridden resource resolution.
 */
package lib

import android.content.Context
import android.content.res.Configuration
import android.content.res.Resources
import android.graphics.drawable.Drawable
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.content.ContextCompat

object DrawableHelper {
    fun getDrawable(context: Context, id: Int): Drawable? {
        try {
            return ContextCompat.getDrawable(context, id)
        } catch (e: Resources.NotFoundException) {
            return null
        }
    }

    /**
     * AppCompatResources can inflate vector drawables on platform versions without native vector
     * support.
     */
    fun getVectorDrawable(context: Context, id: Int): Drawable? {
        try {
            return AppCompatResources.getDrawable(context, id)
        } catch (e: Resources.NotFoundException) {
            return null
        }
    }

    fun getDrawableForDensity(context: Context, id: Int, density: Int): Drawable? {
        try {
            // A copied configuration with only the density changed makes the derived context pick
            // resources for that density bucket. Any exception here yields null.
            val config = Configuration(context.resources.configuration)
            config.densityDpi = density
            return ContextCompat.getDrawable(context.createConfigurationContext(config), id)
        } catch (e: Exception) {
            return null
        }
    }
}
