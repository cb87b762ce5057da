/*
 * Robolectric tests for the launch, guest, login and forgotten-password flows, built on AppTest.
 * Screens opens activities and follows the intents they start. Each test drives real screens by
 * tapping views and typing into fields, then checks the next intent, the stored user or the fake
 * backend's tables. forget clears the stored preferences, the cached branch and App.currentUser
 * between sign-ins. That way each new splash launch sees only the state set just before it.
 */
package co.m4.drivu

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.EditText
import backend.Backend
import co.m4.drivu.databinding.FragmentDriveBinding
import java.time.Duration
import lib.App
import models.Shop
import models.User
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** E1-E4: launch, guest, login, forgotten password. */
class AccountJobsTest : AppTest() {

    private fun splash(intent: Intent = Intent(app, SplashActivity::class.java)) = Screens.open(SplashActivity::class.java, intent)

    private fun <T : Activity> start(type: Class<T>) = Screens.open(type, Intent(app, type))

    private fun EditText.type(text: String) = setText(text)

    /**
     * Opens a fresh splash, takes the intent it starts next and keeps the part of the class name
     * after the last dot. For example, co.m4.drivu.MainActivity becomes "MainActivity".
     */
    private fun landing(): String = Screens.next(splash()).component!!.className.substringAfterLast('.')

    private fun forget() {
        User.removeAllPreferences(app)
        Shop.removeCachedBranch(app)
        App.currentUser = null
    }

    @Test
    fun e1LaunchRoutesEachStoredRoleToItsHome() {
        // With no stored user, the splash sends the app to MainActivity.
        assertEquals("MainActivity", landing())
        val homes = mapOf("sara" to "UserHomeScreenActivity", "burger_corner" to "ShopBranchesActivity",
            "branch_agent" to "BranchAgentHomeScreen", "staff_agent" to "StaffAgentHome")
        for ((username, home) in homes) {
            forget()
            signIn(username)
            // The username is used as the assertion message, so a failure names the role that
            // landed on the wrong screen.
            assertEquals(username, home, landing())
        }
        forget()
        // The same shop lands on its branch home instead of the branch list once a branch has been
        // cached.
        val shop = signIn("burger_corner")
        Shop.cacheBranch(shop.branches.first(), app)
        assertEquals("ShopHomeScreenActivity", landing())

        forget()
        var guest: User? = null
        // The failure callback throws, so a refused guest fails the test at once rather than
        // leaving guest null for waitFor.
        User.createGuest({ it.saveToPreferences(app); guest = it }, { throw AssertionError("guest refused") })
        waitFor { guest != null }
        assertEquals("UserHomeScreenActivity", landing())
    }

    @Test
    fun e1RefusedBranchPreloadLogsOut() {
        shadowOf(app).grantPermissions(android.Manifest.permission.ACCESS_FINE_LOCATION) // the splash waits for a fix
        signIn("sara")
        Backend.reset() // the stored session is no longer valid: the preload answers 401
        assertEquals("MainActivity", landing())
        // A refused preload clears both the in-memory user and the stored preference entry.
        assertNull(User.currentUser)
        assertNull(app.getSharedPreferences("user", 0).getString("currentUser", null))
    }

    @Test
    fun e2GuestFromMainActivitySeesTheIntroThenHome() {
        val main = start(MainActivity::class.java)
        main.findViewById<View>(R.id.guestButton).tap()
        val intro = Screens.follow(main, AppIntroActivity::class.java)
        assertTrue(User.currentUser!!.isGuest)
        // Checks on the server side that an account of type guest exists with the new user's id.
        assertTrue(Backend.running!!.store.table("accounts").any { it["type"] == "guest" && it["id"] == User.currentUser!!.id })
        intro.findViewById<View>(R.id.skipButton).tap()
        val home = Robolectric.buildActivity(UserHomeScreenActivity::class.java, Screens.nextOf(intro, UserHomeScreenActivity::class.java)).setup()
        waitFor { FragmentDriveBinding.bind(home.get().driveFragment.requireView()).searchContainer.loyaltyButton.text == "0" } // the guest's coins
        home.pause().stop().destroy()
    }

    @Test
    fun e3LoginLandsOnTheRoleHome() {
        val login = Screens.follow(start(MainActivity::class.java).also { it.findViewById<View>(R.id.loginButton).tap() }, LoginActivity::class.java)
        login.findViewById<EditText>(R.id.usernameText).type("burger_corner")
        login.findViewById<EditText>(R.id.passwordText).type("drive123")
        login.findViewById<View>(R.id.loginButton).tap()
        val intent = Screens.nextOf(login, ShopBranchesActivity::class.java)
        // ShopBranchesActivity is started with the branch list as an intent extra.
        assertTrue(intent.hasExtra("branches"))
        assertEquals("burger_corner", User.currentUser!!.username)
    }

    @Test
    fun e3LoginErrors() {
        val login = start(LoginActivity::class.java)
        login.findViewById<EditText>(R.id.usernameText).type("sara")
        login.findViewById<EditText>(R.id.passwordText).type("wrong")
        login.findViewById<View>(R.id.loginButton).tap()
        waitFor { Screens.popupText() != null }
        assertEquals("Wrong username or password", Screens.popupText())
        // Clearing the recorded dialogs lets the later popupText checks see only popups raised
        // after this point.
        ShadowDialog.reset()

        // an empty username is refused on the screen: no request, no popup, nowhere to go
        login.findViewById<EditText>(R.id.usernameText).type("")
        login.findViewById<EditText>(R.id.passwordText).type("drive123")
        login.findViewById<View>(R.id.loginButton).tap()
        // Advancing the main looper by two seconds gives any request or popup time to appear
        // before the test asserts that none did.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        assertNull(Screens.popupText())
        assertNull(shadowOf(login).nextStartedActivity)
        // An empty token table shows that no session was created for the refused attempt.
        assertTrue(Backend.running!!.store.tokens.isEmpty())
    }

    @Test
    fun e4ForgottenPasswordFromLogin() {
        val login = start(LoginActivity::class.java)
        login.findViewById<View>(R.id.forgotPasswordButton).tap()
        val forgot = Screens.follow(login, ForgotPasswordActivity::class.java)
        forgot.findViewById<EditText>(R.id.usernameTextField).type("sara")
        forgot.findViewById<View>(R.id.send_button).tap()
        waitFor { Screens.popupText() != null }
        // The popup's last line is the account's email address, after a newline.
        assertTrue(Screens.popupText()!!.endsWith("\nsara@example.com"))
    }
}
