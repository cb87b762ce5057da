package co.m4.drivu

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.location.Location
import android.location.LocationManager
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import backend.Backend
import java.io.File
import java.time.Duration
import models.User
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/**
 * The start command (README): the back-end stand-in up, the Application created, the launcher
 * activity from the manifest launched, optionally signed in as a seeded role (-Drole=user, guest,
 * shop, branch_agent or staff_agent); follows the screens the app opens, prints the visible texts of
 * the one it reaches and writes a screenshot of it (-Dscreenshot=path, default target/start.png).
 * Not a test: surefire runs it only when asked (-Dtest=Start).
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h720dp")
class Start {
    @Test
    fun start() {
        Backend.start()
        try {
            val app = ApplicationProvider.getApplicationContext<DrivuApp>()
            Host.prepare(app)
            // the device's part: its user allowed location and notifications, and its GPS has a fix
            shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.ACCESS_BACKGROUND_LOCATION, Manifest.permission.POST_NOTIFICATIONS)
            val gps = shadowOf(app.getSystemService(LocationManager::class.java))
            val fix = { gps.simulateLocation(Location(LocationManager.GPS_PROVIDER).apply { latitude = 25.199; longitude = 55.262; time = System.currentTimeMillis() }) }
            signIn(System.getProperty("role").orEmpty())
            var intent = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
            var screen: Activity
            var hops = 0
            do {
                screen = Robolectric.buildActivity(Class.forName(intent.component!!.className) as Class<Activity>, intent).setup().get()
                // a screen that opens another does so within a few seconds (splash delays, server answers)
                val end = System.currentTimeMillis() + 8000
                while (shadowOf(screen).peekNextStartedActivity() == null && System.currentTimeMillis() < end) {
                    fix()
                    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
                    Thread.sleep(20)
                }
                intent = shadowOf(screen).nextStartedActivity ?: break
            } while (++hops < 5 && intent.component != null)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
            val root = screen.window.decorView
            println("Screen: ${screen.javaClass.name}")
            texts(root).forEach { println("  $it") }
            val file = File(System.getProperty("screenshot") ?: "target/start.png")
            val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
            root.draw(Canvas(bitmap))
            file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
            println("Screenshot: ${file.absolutePath}")
        } finally {
            Backend.stop()
        }
    }

    private fun signIn(role: String) {
        val username = mapOf("user" to "sara", "shop" to "burger_corner", "branch_agent" to "branch_agent", "staff_agent" to "staff_agent")[role]
        var done = false
        val store: (User) -> Unit = { it.saveToPreferences(DrivuApp.context); done = true }
        when {
            username != null -> User.login(username, "drive123", store) { throw IllegalStateException(it.joinToString()) }
            role == "guest" -> User.createGuest(store) { throw IllegalStateException("guest refused") }
            else -> return
        }
        Host.waitFor(10) { done }
    }

    private fun texts(view: View): List<String> = when {
        !view.isShown -> emptyList()
        view is TextView -> listOfNotNull(view.text?.toString()?.takeIf { it.isNotBlank() })
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }
}
