/*
 * Drives sign-up the way a user would. Step one (username, email, password) runs on
 * RegistrationActivity, and step two (country picker, phone, plate, SMS code) on
 * RegistrationExtraInfoActivity. A first sign-in then leads to the four-page intro. Screens are
 * followed through the intents the app starts, so a test passes only if the app opens the expected
 * next screen. The back end's store supplies the code sent for a number and is checked for the
 * account rows that were or were not created. The type helpers refuse hidden fields, so a layout
 * that hides a field fails these tests.
 */
package co.m4.drivu

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import backend.Backend
import me.philio.pinentry.PinEntryView
import models.User
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** E5-E6: registration in two steps (also by a guest) and the intro after a first sign-in. */
class RegistrationJobsTest : AppTest() {

    /**
     * Builds the screen from a bare intent with no extras.
     */
    private fun <T : Activity> start(type: Class<T>) = Screens.open(type, Intent(app, type))

    /** Types as a user does: only into a field that is shown. */
    private fun EditText.type(text: String) { assertTrue(isShown); setText(text) }

    /**
     * The same shown-only rule applies to the SMS code boxes.
     */
    private fun PinEntryView.type(text: String) { assertTrue(isShown); setText(text) }

    @Test
    fun e5RegistrationInTwoStepsThenTheIntro() {
        val main = start(MainActivity::class.java)
        main.findViewById<View>(R.id.signupButton).tap()
        // register stops once the code has been sent, so each test decides whether to type the
        // code.
        val extra = register(Screens.follow(main, RegistrationActivity::class.java), "omar")

        val store = Backend.running!!.store
        // The code is looked up under the full number: the +966 prefix chosen in the picker plus
        // the typed 501234567.
        extra.findViewById<PinEntryView>(R.id.verificationCode).type(store.codes.getValue("+966501234567"))
        extra.findViewById<View>(R.id.doneButton).tap()
        // nextOf skips any other screen opened on the way, and waits for the intro.
        Screens.nextOf(extra, AppIntroActivity::class.java)
        val omar = store.table("accounts").single { it["username"] == "omar" }
        assertEquals("+966501234567", omar["phone_number"])
        assertEquals("B 777", omar["plate_number"])
        assertEquals("omar", User.currentUser!!.username)
    }

    @Test
    fun e5GuestRegistersAndKeepsTheSession() {
        val main = start(MainActivity::class.java)
        main.findViewById<View>(R.id.guestButton).tap()
        val intro = Screens.follow(main, AppIntroActivity::class.java)
        // Kept so the test can check that registering keeps this guest's id rather than creating
        // another account.
        val guest = User.currentUser!!
        intro.findViewById<View>(R.id.skipButton).tap()
        // Built as a controller instead of through Screens.open, so it can be paused, stopped and
        // destroyed at the end.
        val home = Robolectric.buildActivity(UserHomeScreenActivity::class.java, Screens.nextOf(intro, UserHomeScreenActivity::class.java)).setup()
        home.get().findViewById<View>(R.id.signupButton).tap()
        val extra = register(Screens.follow(home.get(), RegistrationActivity::class.java), "lina")
        // The guest taps done without typing a code and must still come back to home.
        extra.findViewById<View>(R.id.doneButton).tap()
        Screens.nextOf(extra, UserHomeScreenActivity::class.java)
        assertEquals(guest.id, User.currentUser!!.id)
        assertTrue(User.currentUser!!.isUser)
        home.pause().stop().destroy()
    }

    @Test
    fun e5RegistrationErrorsAreShown() {
        val registration = start(RegistrationActivity::class.java)
        // sara already exists, so step one must report both the username and the email as taken,
        // in one popup joined by a newline.
        registration.findViewById<EditText>(R.id.usernameTextField).type("sara")
        registration.findViewById<EditText>(R.id.emailTextField).type("sara@example.com")
        registration.findViewById<EditText>(R.id.passwordTextField).type("secret1")
        registration.findViewById<View>(R.id.nextButton).tap()
        waitFor { Screens.popupText() != null }
        assertEquals("Username has already been taken\nEmail has already been taken", Screens.popupText())
        // After validation errors no step-two screen is started.
        assertNull(shadowOf(registration).nextStartedActivity)
        // Clears the recorded dialogs, so the next popupText reads only the popup that follows.
        ShadowDialog.reset()

        val extra = register(start(RegistrationActivity::class.java), "omar")
        extra.findViewById<PinEntryView>(R.id.verificationCode).type("0000") // codes are 1000-9999
        extra.findViewById<View>(R.id.doneButton).tap()
        waitFor { Screens.popupText() != null }
        assertEquals("The verification code is not valid", Screens.popupText())
        // After a rejected code, no account row exists for omar.
        assertTrue(Backend.running!!.store.table("accounts").none { it["username"] == "omar" })
    }

    /** Step 1 on [registration], then step 2 up to the SMS code: country picker, phone, plate, "send code". */
    private fun register(registration: RegistrationActivity, username: String): RegistrationExtraInfoActivity {
        registration.findViewById<EditText>(R.id.usernameTextField).type(username)
        registration.findViewById<EditText>(R.id.emailTextField).type("$username@example.com")
        registration.findViewById<EditText>(R.id.passwordTextField).type("secret1")
        registration.findViewById<View>(R.id.nextButton).tap()
        val extra = Screens.follow(registration, RegistrationExtraInfoActivity::class.java)
        assertEquals(username, extra.intent.getStringExtra("username"))

        waitFor { extra.findViewById<View>(R.id.flagLabel).hasOnClickListeners() } // the countries arrived
        extra.findViewById<View>(R.id.flagLabel).tap()
        idle()
        val rows = ShadowDialog.getLatestDialog().findViewById<RecyclerView>(R.id.rv_items)
        // The dialog's list is not laid out on its own here. Measuring and laying it out creates
        // the row views that are searched next.
        rows.measure(0, 0); rows.layout(0, 0, 1000, 1000)
        val saudi = (0 until rows.childCount).map { rows.getChildAt(it) as TextView }.single { it.text.contains("Saudi") }
        // Each row shows the flag, the country name and the dialling code.
        assertEquals("🇸🇦 Saudi Arabia +966", saudi.text.toString())
        saudi.tap()
        idle()
        // After a pick, the label shows only the chosen flag.
        assertEquals("🇸🇦", extra.findViewById<TextView>(R.id.flagLabel).text.toString())

        extra.findViewById<EditText>(R.id.phoneNumberTextField).type("501234567")
        extra.findViewById<EditText>(R.id.plateNumberTextField).type("B 777")
        // The resend button also sends the first code. The pin view becoming visible shows that
        // the code was sent.
        extra.findViewById<View>(R.id.resendCodeButton).tap()
        waitFor { extra.findViewById<View>(R.id.pinView).visibility == View.VISIBLE }
        // Once a code is sent, the phone field is disabled.
        assertFalse(extra.findViewById<View>(R.id.phoneNumberTextField).isEnabled)
        return extra
    }

    @Test
    fun e6FourPageIntroEndsAtHome() {
        signIn("sara")
        val intro = start(AppIntroActivity::class.java)
        val pager = intro.findViewById<ViewPager>(R.id.onBoardingInner)
        val getStarted = intro.findViewById<View>(R.id.getStartedButton)
        // The intro has four pages, and the map page's title must be among the pager's texts.
        assertEquals(4, pager.adapter!!.count)
        assertTrue(app.getString(R.string.intro_map_title) in texts(pager))
        assertTrue(intro.findViewById<View>(R.id.skipButton).isShown)
        assertFalse(getStarted.isShown)
        // On the last page Skip is hidden, and get-started leads to home.
        pager.currentItem = 3
        idle()
        assertFalse(intro.findViewById<View>(R.id.skipButton).isShown)
        getStarted.tap()
        Screens.nextOf(intro, UserHomeScreenActivity::class.java)
    }
}
