/*
 * Drives the signed-in app through its app-wide jobs against the seeded back end: permission
 * prompts, logging out, switching language, editing the profile, pushes and shared links. Each
 * test signs in as sara, opens a screen through the Screens helpers, taps views as a user would,
 * and then checks both what the app shows and what reached the back end's store, the shared
 * preferences or the shadowed device. Permission answers are played back by hand through
 * answerPermissions. Dialogs are read from ShadowDialog's latest dialog, so each check has to come
 * right after the tap or push that opened that dialog.
 */
package co.m4.drivu

import android.Manifest
import android.app.Activity
import android.app.NotificationManager
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.provider.Settings
import android.view.View
import android.widget.EditText
import android.widget.RatingBar
import android.widget.TextView
import backend.Backend
import com.google.firebase.messaging.RemoteMessage
import com.google.gson.Gson
import lib.CurrentLocale
import models.Branch
import models.CartItem
import models.MenuItem
import models.User
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** E7-E12: permission prompts, log out, language, profile, pushes, shared links. */
class AppWideJobsTest : AppTest() {

    /**
     * The shadow of this manager lets a test turn notifications on or off and list what was posted
     * to the shade.
     */
    private val notifications get() = app.getSystemService(NotificationManager::class.java)

    /**
     * Idles the main looper once after opening, so the home's start-up work has run before the
     * test looks at what it started.
     */
    private fun home(): UserHomeScreenActivity = Screens.open(UserHomeScreenActivity::class.java, Intent(app, UserHomeScreenActivity::class.java)).also { idle() }

    /**
     * Reads only the most recently shown dialog, so it must be called before anything else opens a
     * dialog.
     */
    private fun dialogButton(id: Int) = ShadowDialog.getLatestDialog().findViewById<View>(id)

    /** The user answers the system's permission prompt that [screen] raised. */
    private fun answerPermissions(screen: Activity, vararg granted: String) {
        // The screen's last permission request; its request code and permission list are echoed
        // back unchanged.
        val asked = shadowOf(screen).lastRequestedPermission
        // Granting on the shadowed application as well as in the callback means later permission
        // checks by the app agree with the answer.
        shadowOf(app).grantPermissions(*granted)
        // Each asked permission is marked granted only if it is named in granted. A call with none
        // named, as in the code-12 test, therefore answers every permission with denied.
        screen.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions,
            asked.requestedPermissions.map { if (it in granted) PackageManager.PERMISSION_GRANTED else PackageManager.PERMISSION_DENIED }.toIntArray())
        idle()
    }

    @Test
    fun e7HomeAsksForNotificationsAndLocation() {
        signIn("sara")
        shadowOf(notifications).setNotificationsEnabled(false)
        val home = home()
        // Two started intents are taken and keyed by class name, so the test does not depend on
        // which prompt the home started first.
        val opened = List(2) { Screens.next(home) }.associateBy { it.component!!.className }
        val notificationAlert = opened.getValue(NotificationAlertActivity::class.java.name)
        val locationAlert = opened.getValue(LocationAlertActivity::class.java.name)
        // The default of 0 makes a missing extra fail as well as a wrong code.
        assertEquals(13, locationAlert.getIntExtra("requestCode", 0))

        // Built through the controller instead of Screens.open so the test can pause and resume it
        // later.
        val askNotifications = Robolectric.buildActivity(NotificationAlertActivity::class.java, notificationAlert).setup()
        askNotifications.get().findViewById<View>(R.id.allowButton).tap()
        assertEquals(Settings.ACTION_APP_NOTIFICATION_SETTINGS, shadowOf(app).nextStartedActivity.action)
        shadowOf(notifications).setNotificationsEnabled(true) // the user turned them on in the settings
        // Pausing and resuming stands in for coming back from the settings; the screen finishes
        // once it sees notifications enabled.
        askNotifications.pause().resume()
        assertTrue(askNotifications.get().isFinishing)

        val askLocation = Screens.open(LocationAlertActivity::class.java, locationAlert)
        askLocation.findViewById<View>(R.id.allowButton).tap()
        answerPermissions(askLocation, Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        assertTrue(askLocation.isFinishing)
        assertEquals(Activity.RESULT_OK, shadowOf(askLocation).resultCode)
        // The location prompt hands back the same code 13 it was started with, together with
        // RESULT_OK.
        assertEquals(13, shadowOf(askLocation).resultIntent.getIntExtra("requestCode", 0))
    }

    @Test
    fun e7PermissionScreenClosesWithCode12OnceBothAreAllowed() {
        signIn("sara")
        val screen = Robolectric.buildActivity(PermissionActivity::class.java, Intent(app, PermissionActivity::class.java).putExtra("requestCode", 12)).setup()
        val ask = screen.get()
        ask.findViewById<View>(R.id.allowButton).tap()
        answerPermissions(ask) // refused, and the system will not ask again: only the app's settings can allow them
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, shadowOf(app).nextStartedActivity.action)
        // While the permissions are still denied the screen stays open.
        assertFalse(ask.isFinishing)
        // All three permissions, including POST_NOTIFICATIONS, must be granted before the screen
        // closes itself.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.POST_NOTIFICATIONS)
        screen.pause().resume() // back from the settings
        assertTrue(ask.isFinishing)
        assertEquals(Activity.RESULT_OK, shadowOf(ask).resultCode)
        assertEquals(12, shadowOf(ask).resultIntent.getIntExtra("requestCode", 0))
    }

    @Test
    fun e8LogOutFromProfile() {
        signIn("sara")
        // Branches are preloaded first, so the "branch" preferences are filled and the emptiness
        // check after logging out actually tests something.
        var preloaded = false
        Branch.getAllForCurrentUser(app) { preloaded = true }
        waitFor { preloaded }
        val home = home()
        home.findViewById<View>(R.id.logoutButton).tap()
        dialogButton(R.id.positiveButton).tap()
        // Logging out ends on MainActivity.
        Screens.nextOf(home, MainActivity::class.java)
        assertNull(User.currentUser)
        assertNull(app.getSharedPreferences("user", 0).getString("currentUser", null))
        assertTrue(app.getSharedPreferences("branch", 0).all.isEmpty())
        // An empty token table shows that logging out also reached the server, not only the local
        // preferences.
        assertTrue(Backend.running!!.store.tokens.isEmpty())
    }

    @Test
    fun e9SwitchToArabic() {
        signIn("sara")
        val home = home()
        home.findViewById<View>(R.id.locale_button).tap()
        assertEquals("هل تريد تغيير لغة التطبيق إلى العربية؟", ShadowDialog.getLatestDialog().findViewById<TextView>(R.id.errorMessage).text.toString())
        dialogButton(R.id.positiveButton).tap()
        idle()
        // The chosen language is persisted, so screens opened later read it back.
        assertEquals("ar", CurrentLocale.load(app))

        val main = Screens.open(MainActivity::class.java, Intent(app, MainActivity::class.java))
        // A freshly opened MainActivity shows Arabic text and lays out right to left.
        assertEquals("التصفح كضيف", main.findViewById<TextView>(R.id.guestButton).text.toString())
        assertEquals(View.LAYOUT_DIRECTION_RTL, main.window.decorView.layoutDirection)
    }

    @Test
    fun e10EditProfile() {
        signIn("sara")
        val home = home()
        home.findViewById<View>(R.id.editUserButton).tap()
        val edit = Screens.follow(home, EditUserProfileActivity::class.java)
        assertEquals("sara", edit.findViewById<EditText>(R.id.usernameTextField).text.toString())
        edit.findViewById<EditText>(R.id.emailTextField).setText("sara.new@example.com")
        edit.findViewById<View>(R.id.saveButton).tap()
        // The screen finishes only after the save has been answered, so the checks below see the
        // saved values.
        waitFor { edit.isFinishing }
        assertEquals("sara.new@example.com", User.currentUser!!.email)
        // The new email is checked both on the local user and on sara's account row in the back
        // end's store.
        assertEquals("sara.new@example.com", Backend.running!!.store.table("accounts").single { it["username"] == "sara" }["email"])
    }

    /**
     * Each push sets up a fresh service and delivers a data-only message, then idles so the app's
     * reaction has run before the caller checks it.
     */
    private fun push(vararg data: Pair<String, String>) {
        val service = Robolectric.setupService(PushNotificationService::class.java)
        service.onMessageReceived(RemoteMessage.Builder("drivu@fcm.googleapis.com").setData(mapOf(*data)).build())
        idle()
    }

    @Test
    fun e11PushesReachTheNotificationShadeAndTheOpenScreen() {
        signIn("sara")
        val home = home()
        // Waits for the home's own announcement dialog, so the latest dialog read afterwards
        // belongs to the pushes.
        waitFor { ShadowDialog.getLatestDialog()?.findViewById<TextView>(R.id.header_text)?.text == "New branches" } // the home's announcement opens first
        // With the app in the background, an order push goes to the notification shade and also
        // shows a dialog on the open screen.
        app.isBackground = true
        push("type" to "order_status", "title" to "Order #5", "body" to "Marina accepted your order", "order_id" to "5")
        val shown = shadowOf(notifications).allNotifications.single()
        assertEquals("Order #5", shown.extras.getString("android.title"))
        // Tapping the notification starts SplashActivity.
        assertEquals(SplashActivity::class.java.name, shadowOf(shown.contentIntent).savedIntent.component!!.className)
        assertEquals("Marina accepted your order", ShadowDialog.getLatestDialog().findViewById<TextView>(R.id.mainMessageLabel).text.toString())

        app.isBackground = false
        push("type" to "announcement", "title" to "Hi", "body" to "Two new branches")
        // In the foreground, an announcement joins its title and body as "Hi \n Two new branches".
        assertEquals("Hi \n Two new branches", ShadowDialog.getLatestDialog().findViewById<TextView>(android.R.id.message).text.toString())

        push("type" to "rating")
        // A rating push shows a dialog that contains a RatingBar somewhere in its view tree.
        assertTrue(ShadowDialog.getLatestDialog().window!!.decorView.findViewsWithType(RatingBar::class.java))

        push("type" to "announcement", "action" to "update", "body" to "Please update the app")
        Robolectric.setupService(PushNotificationService::class.java).onNewToken("token-2")
        // A refreshed token is sent to the server and stored on the account as _push_token.
        waitFor { Backend.running!!.store.table("accounts").single { it["username"] == "sara" }["_push_token"] == "token-2" }
        // The announcement with action update makes the home start ApplicationUpdateActivity.
        Screens.nextOf(home, ApplicationUpdateActivity::class.java)
    }

    /**
     * Depth-first walk over the view tree that stops at the first view of the given type.
     */
    private fun View.findViewsWithType(type: Class<*>): Boolean =
        type.isInstance(this) || (this is android.view.ViewGroup && (0 until childCount).any { getChildAt(it).findViewsWithType(type) })

    @Test
    fun e12SharedLinkOpensTheBranchMenu() {
        signIn("sara")
        val link = Intent(Intent.ACTION_VIEW, Uri.parse("https://drive-thru.example/s/burger-corner/marina/classic-burger"))
        val splash = Screens.open(SplashActivity::class.java, link)
        val home = Screens.follow(splash, UserHomeScreenActivity::class.java)
        val menu = Screens.nextOf(home, UserMenuActivity::class.java)
        // The test expects this link to resolve to branch 11 and to its Classic Burger item, both
        // handed to the menu as JSON extras.
        assertEquals(11L, Gson().fromJson(menu.getStringExtra("branch"), Branch::class.java).id)
        assertEquals("Classic Burger", Gson().fromJson(menu.getStringExtra("selectedItem"), MenuItem::class.java).name)
        // Following the link also sets CartItem.source to "share".
        assertEquals("share", CartItem.source)
        // Opening the menu with that intent checks that it starts from the link's extras.
        Screens.open(UserMenuActivity::class.java, menu)
    }
}
