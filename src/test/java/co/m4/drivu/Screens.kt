package co.m4.drivu

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.widget.TextView
import java.time.Duration
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** Follows the screens the app opens: it runs the clock until a screen starts another, then builds that one. */
object Screens {
    /** The next activity the app starts (from any screen), waiting for splash delays and server answers. */
    fun next(from: Activity, seconds: Int = 10): Intent {
        val end = System.currentTimeMillis() + seconds * 1000L
        while (true) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(250))
            shadowOf(from).nextStartedActivity?.let { return it }
            if (System.currentTimeMillis() > end) throw AssertionError("${from.javaClass.simpleName} opened nothing")
            Thread.sleep(20)
        }
    }

    /** The next screen opened with component [type], skipping others the app opens on the way. */
    fun <T : Activity> nextOf(from: Activity, type: Class<T>, seconds: Int = 10): Intent {
        while (true) next(from, seconds).takeIf { it.component?.className == type.name }?.let { return it }
    }

    fun <T : Activity> open(type: Class<T>, intent: Intent): T = Robolectric.buildActivity(type, intent).setup().get()

    /** Waits for [from] to open a [type] screen and builds it with the app's intent. */
    fun <T : Activity> follow(from: Activity, type: Class<T>): T = open(type, nextOf(from, type))

    /** The text of the app's message popup (ApplicationActivity.showErrorDialogWithMessage). */
    fun popupText(): String? = ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }?.findViewById<TextView>(R.id.messageTextField)?.text?.toString()
}
