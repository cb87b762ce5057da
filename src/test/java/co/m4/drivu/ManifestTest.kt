/*
 * Checks with Robolectric that exactly one activity of the app's package answers the MAIN/LAUNCHER
 * intent, that it is the splash activity, and that the app name string reads "Drive-thru".
 */
package co.m4.drivu

import android.app.Application
import android.content.Intent
import androidx.test.core.app.ApplicationProvider
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * A plain Application replaces the app's own application class, so its startup code does not run
 * here.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ManifestTest {
    @Test
    fun launcherIsTheSplashScreen() {
        val app = ApplicationProvider.getApplicationContext<Application>()
        val launch = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.packageName)
        // single() fails the test when the launcher intent matches no activity or several.
        val found = app.packageManager.queryIntentActivities(launch, 0).single()
        assertEquals("co.m4.drivu.SplashActivity", found.activityInfo.name)
        assertEquals("Drive-thru", app.getString(R.string.app_name))
    }
}
