package co.m4.drivu

import android.content.Context
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.test.core.app.ApplicationProvider
import androidx.work.Configuration
import androidx.work.WorkManager
import androidx.work.impl.WorkManagerImpl
import backend.Backend
import backend.BackendRule
import com.squareup.otto.Bus
import com.squareup.picasso.PicassoProvider
import lib.ApiInterface
import lib.App
import lib.DBus
import lib.LocationService
import models.Cart
import models.User
import okhttp3.OkHttpClient
import org.junit.After
import org.junit.Before
import org.junit.ClassRule
import org.junit.Rule
import org.junit.rules.ExternalResource
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.LooperMode

/**
 * Base of the tests that run the app: the back-end stand-in runs around each test class, and each
 * test starts from the seed with nobody signed in. The host's part that Robolectric leaves out is
 * done here: content providers (Picasso's context, WorkManager's start-up) and the process-wide
 * singletons that a real process would not carry from one run to the next.
 */
@RunWith(RobolectricTestRunner::class)
@LooperMode(LooperMode.Mode.PAUSED)
abstract class AppTest {
    companion object {
        @get:ClassRule
        @JvmStatic
        val backend = BackendRule()
    }

    val app: DrivuApp get() = ApplicationProvider.getApplicationContext()

    @Before
    fun startFromTheSeed() {
        Backend.reset()
        Host.prepare(app)
    }

    @After
    fun dropSocket() {
        App.socketInstance?.disconnect()
    }

    /** Signs in through the app's own login call, as LoginActivity does, and stores the user. */
    fun signIn(username: String, password: String = "drive123"): User {
        var user: User? = null
        User.login(username, password, { it.saveToPreferences(app); App.currentUser = it; user = it }, { throw AssertionError(it.joinToString()) })
        waitFor { user != null }
        return user!!
    }

    /** Runs the main looper until the condition holds (the server answers on its own threads). */
    fun waitFor(seconds: Int = 10, condition: () -> Boolean) = Host.waitFor(seconds, condition)

    fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /** Runs the main looper until the app's calls on their way have their answers (for what must not happen). */
    fun answered() = waitFor { true }

    /**
     * A test's answers still on their way end with it, as its process would: they are let arrive
     * after its screens closed and are dropped with its main looper, so none reaches the next test.
     */
    @get:Rule
    val lateAnswers = object : ExternalResource() {
        override fun after() {
            val end = System.currentTimeMillis() + 10_000
            while (Host.callsOnTheirWay() > 0 && System.currentTimeMillis() < end) Thread.sleep(20)
        }
    }
}

/** Clicks the view as a user does: only a view that is shown and enabled can be clicked. */
fun View.tap() {
    val name = if (id != View.NO_ID) resources.getResourceEntryName(id) else javaClass.simpleName
    if (!isShown) throw AssertionError("$name is not shown")
    if (!isEnabled) throw AssertionError("$name is disabled")
    performClick()
}

/** Every text the user sees in the view and below it. */
fun texts(view: View): List<String> = when (view) {
    is TextView -> listOf(view.text.toString())
    is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
    else -> emptyList()
}

/** What the test host does for the app before and while it runs (shared by the tests and Start). */
object Host {
    fun prepare(context: Context) {
        Robolectric.setupContentProvider(PicassoProvider::class.java)
        WorkManagerImpl.setDelegate(null)
        WorkManager.initialize(context, Configuration.Builder().build())
        App.currentUser = null
        App.currentBranch = null
        App.lastOrder = null
        App.directions = null
        App.deepLink = null
        App.socketInstance = null
        Cart.removeAll()
        LocationService::class.java.getDeclaredField("shared").apply { isAccessible = true }.set(null, null)
        // The app-wide LocalBroadcastManager would carry the receivers of earlier tests' screens.
        LocalBroadcastManager::class.java.getDeclaredField("mInstance").apply { isAccessible = true }.set(null, null)
        (Bus::class.java.getDeclaredField("handlersByType").apply { isAccessible = true }.get(DBus.instance) as MutableMap<*, *>).clear()
    }

    fun waitFor(seconds: Int, condition: () -> Boolean) {
        val end = System.currentTimeMillis() + seconds * 1000L
        while (true) {
            shadowOf(Looper.getMainLooper()).idle()
            if (condition()) return settle()
            if (System.currentTimeMillis() > end) throw AssertionError("timed out")
            Thread.sleep(20)
        }
    }

    /**
     * The server stores what a call sends before it answers: answers already on their way are let
     * reach the main looper, so a test sees what the app makes of them (at most 3 s).
     */
    private fun settle() {
        val end = System.currentTimeMillis() + 3000
        while (callsOnTheirWay() > 0 && System.currentTimeMillis() < end) {
            Thread.sleep(5)
            shadowOf(Looper.getMainLooper()).idle()
        }
        shadowOf(Looper.getMainLooper()).idle()
    }

    fun callsOnTheirWay(): Int {
        val http = ApiInterface.Factory::class.java.getDeclaredField("http\$delegate").apply { isAccessible = true }.get(ApiInterface.Factory) as Lazy<*>
        return (http.takeIf { it.isInitialized() }?.value as OkHttpClient?)?.dispatcher?.runningCallsCount() ?: 0
    }
}
