/*
 * Tests user jobs that start from the home screen's tabs, signing in as sara and checking both the
 * screens and the in-process Backend store. The jobs are the announcement dialog that opens with
 * the home, the small ad on Shops, a refund popup raised by a local push broadcast, converting
 * Rewards coins into wallet credit, and paying street parking by SMS from the parking tag. The
 * parking tests share parkingForm and parkBySms. parkingForm registers an app that answers smsto
 * intents and opens the form; parkBySms then chooses a duration, sends, returns the SMS result and
 * confirms. Started screens are read from the home's shadow, dialogs from ShadowDialog, and homes
 * are closed after each test.
 */
package co.m4.drivu

import android.content.Intent
import android.view.KeyEvent
import android.view.View
import android.widget.TextView
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import backend.Backend
import backend.ids
import backend.long
import backend.num
import co.m4.drivu.UserScreens.rowAt
import co.m4.drivu.UserScreens.userHome
import com.google.gson.Gson
import lib.PushNotification
import models.Branch
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** User jobs that start on a tab of the home screen: [Map], [Shops], [Rewards] and the refund popup. */
class UserHomeTabJobsTest : AppTest() {
    private val store get() = Backend.running!!.store

    @After
    fun closeHomes() = UserScreens.closeHomes()

    /**
     * Every test signs in as sara before the home opens, so the home loads her account.
     */
    private fun home(): UserHomeScreenActivity = signIn("sara").let { userHome() }

    @Test
    fun u23_readAnAnnouncementAndOpenItsLink() {
        val home = home()
        // The announcement dialog opens by itself with the home and is recognised by its header.
        waitFor { ShadowDialog.getLatestDialog()?.findViewById<TextView>(R.id.header_text)?.text == "New branches" }
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.action_button).tap()
        // The action marks announcement 1 as seen on account 1 and opens its link in
        // GeneralWebView.
        waitFor { store.account(1)!!.ids("_announcements_seen").contains(1L) }
        val web = shadowOf(home).nextStartedActivity
        assertEquals(GeneralWebView::class.java.name, web.component!!.className)
        assertEquals("https://drive-thru.example/news", web.getStringExtra("url"))
    }

    @Test
    fun u25_pressTheSmallAdInShopsAndOrderTheAdvertisedItem() {
        val home = home()
        home.findViewById<View>(R.id.navigation_shops).tap()
        // The ad view is polled until it is shown, not only present, before it is read.
        waitFor { home.discoverFragment.view?.findViewById<View>(R.id.small_ad_view)?.isShown == true }
        val ad = home.discoverFragment.requireView().findViewById<View>(R.id.small_ad_view)
        assertEquals("Cola", ad.findViewById<TextView>(R.id.ad_item_name).text.toString())
        ad.findViewById<View>(R.id.action_button).tap()
        // Pressing the ad counts a press on ad 1 and opens a menu screen; both are awaited
        // together.
        waitFor { (store.find("ads", 1)!!.long("_pressed") ?: 0) >= 1L && shadowOf(home).peekNextStartedActivity()?.component?.className == UserMenuActivity::class.java.name }
        // The branch is sent in the intent as JSON and must decode to branch 11.
        assertEquals(11L, Gson().fromJson(shadowOf(home).nextStartedActivity.getStringExtra("branch"), Branch::class.java).id)
        // Showing the ad also counted at least one view.
        assertTrue((store.find("ads", 1)!!.long("_viewed") ?: 0) >= 1)
    }

    @Test
    fun u32_toldAboutARefundAndGoToTheWallet() {
        val home = home()
        waitFor { ShadowDialog.getLatestDialog()?.findViewById<TextView>(R.id.header_text)?.text == "New branches" } // the home's announcement opens first
        // A refund row for user 1 is added before the push, so the popup has a refund to show.
        store.table("refunds").add(mutableMapOf("id" to 80L, "_user_id" to 1L, "logo" to "https://img.example/burger-logo.png", "message" to "22.00 AED of order #900 went back to your wallet", "amount" to "22.00 AED"))
        val push = PushNotification(JSONObject().put("type", "order_status").put("refund", "22.00 AED").put("body", "Your order was cancelled").put("order_id", 900))
        // The push reaches the home as a local broadcast named pushReceived, carrying the
        // notification as its payload.
        LocalBroadcastManager.getInstance(app).sendBroadcast(Intent("pushReceived").putExtra("payload", push))
        waitFor { ShadowDialog.getLatestDialog()?.findViewById<TextView>(R.id.balanceLabel)?.text == "22.00 AED" }
        val popup = ShadowDialog.getLatestDialog()
        assertEquals("22.00 AED of order #900 went back to your wallet", popup.findViewById<TextView>(R.id.mainMessageLabel).text.toString())
        popup.findViewById<View>(R.id.goToWalletButton).tap()
        // Going to the wallet removes the refund from the store and starts WalletActivity.
        waitFor { store.table("refunds").isEmpty() }
        assertEquals(WalletActivity::class.java.name, shadowOf(home).nextStartedActivity.component!!.className)
    }

    @Test
    fun u33_convertCoinsToWalletCreditAndSeeTheCoinHistory() {
        val home = home()
        home.findViewById<View>(R.id.navigation_reward).tap()
        val rewards = home.rewardFragment
        waitFor { rewards.view?.findViewById<TextView>(R.id.coin_balance)?.text == "250" }
        assertEquals(25, rewards.requireView().findViewById<android.widget.ProgressBar>(R.id.plan_progress).progress) // 250 of 1000 coins
        rewards.requireView().findViewById<View>(R.id.add_amount_button).tap()
        val convert = rewards.requireView().findViewById<View>(R.id.convert_fragment)
        // The converter starts at 100 coins.
        waitFor { convert.findViewById<TextView>(R.id.coin_value).text == "100" }
        // + stops at the slider's top: 250 coins in steps of 100 convert at most 200
        convert.findViewById<View>(R.id.plus_button).tap()
        assertEquals("200", convert.findViewById<TextView>(R.id.coin_value).text)
        assertFalse(convert.findViewById<View>(R.id.plus_button).isEnabled)
        convert.findViewById<View>(R.id.convert_button).tap()
        // Trace: 250 − 200 leaves 50 coins, and the balance goes from 50 to 60, so 200 coins gave
        // 10 credit.
        waitFor { store.wallet(1).long("coins_balance") == 50L }
        assertEquals(60.0, store.wallet(1).num("balance"), 0.0)
        waitFor { rewards.requireView().findViewById<TextView>(R.id.coin_balance).text == "50" }

        rewards.requireView().findViewById<View>(R.id.history_button).tap()
        idle()
        // The history is a child fragment of the rewards tab, placed in its fragment container.
        val history = rewards.childFragmentManager.findFragmentById(R.id.fragment_container)!!.requireView().findViewById<RecyclerView>(R.id.transaction_list)
        waitFor { (history.adapter?.itemCount ?: 0) > 0 }
    }

    /** Sara's parking form, opened from the parking tag of [Shops] once its durations are there. */
    private fun parkingForm(): Pair<UserHomeScreenActivity, View> {
        store.find("parkings", 1)!!.apply { this["_free_from"] = 24; this["_free_to"] = 0 }
        // Robolectric's package manager has no SMS app, so one is registered for ACTION_SENDTO
        // with the smsto scheme, giving the send an activity to start.
        shadowOf(app.packageManager).addActivityIfNotPresent(android.content.ComponentName("sms.app", "sms.app.Compose"))
        shadowOf(app.packageManager).addIntentFilterForActivity(android.content.ComponentName("sms.app", "sms.app.Compose"),
            android.content.IntentFilter(Intent.ACTION_SENDTO).apply { addDataScheme("smsto"); addCategory(Intent.CATEGORY_DEFAULT) })
        val home = home()
        home.findViewById<View>(R.id.navigation_shops).tap()
        val tags = home.discoverFragment.requireView().findViewById<RecyclerView>(R.id.filterList)
        // All five tags are awaited before the first row is tapped.
        waitFor { (tags.adapter?.itemCount ?: 0) == 5 }
        tags.rowAt(0).tap() // the parking tag, first of [Shops] tags
        waitFor { home.driveFragment.childFragmentManager.findFragmentByTag("ParkingForm")?.view != null }
        val form = home.driveFragment.childFragmentManager.findFragmentByTag("ParkingForm")!!.requireView()
        val durations = form.findViewById<View>(R.id.parking_durations_view).findViewById<RecyclerView>(R.id.plateList)
        // Both the two durations and the "Paid" caption are awaited before the form is used.
        waitFor { (durations.adapter?.itemCount ?: 0) == 2 && form.findViewById<TextView>(R.id.send_button).text.startsWith("Paid") }
        return home to form
    }

    /** Sara pays zone 365C for 2 hours from the parking tag of [Shops] by SMS and confirms it was sent; the request is recorded. */
    private fun parkBySms(): UserHomeScreenActivity {
        val (home, form) = parkingForm()
        // Row 1 is the 2-hour duration, recorded as 7200 seconds.
        form.findViewById<View>(R.id.parking_durations_view).findViewById<RecyclerView>(R.id.plateList).rowAt(1).tap()
        form.findViewById<View>(R.id.send_button).tap()
        idle()
        val sms = shadowOf(home).nextStartedActivityForResult
        // The SMS is addressed to a fixed number, and its body starts with the plate and then the
        // zone.
        assertEquals("smsto:7275", sms.intent.dataString)
        assertTrue(sms.intent.getStringExtra("sms_body")!!.startsWith("A 12345 365C "))
        // RESULT_OK plays the SMS app returning after the send; a dialog then asks whether the
        // message was sent.
        shadowOf(home).receiveResult(sms.intent, android.app.Activity.RESULT_OK, null)
        idle()
        // Confirming records the parking request.
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.positiveButton).tap()
        waitFor { store.table("parking_requests").isNotEmpty() }
        return home
    }

    @Test
    fun u24_payStreetParkingBySmsAndRecordTheRequest() {
        parkBySms()
        val request = store.table("parking_requests").single()
        assertEquals("365C", request["code"])
        assertEquals(7200L, request.long("duration"))
        assertEquals("A 12345", request["plate_number"])
    }

    @Test
    fun u24_seeTheActiveParkingRequestAndExtendIt() {
        val home = parkBySms()
        val view = home.driveFragment.requireView().findViewById<View>(R.id.parking_request_view)
        waitFor { view.isShown }
        assertEquals("Zone 365C", view.findViewById<TextView>(R.id.zone_label).text.toString())
        assertEquals("A 12345", view.findViewById<TextView>(R.id.plate_label).text.toString())
        view.findViewById<View>(R.id.extend_button).tap()
        // Extending adds one hour: from 7200 to 10800 seconds.
        waitFor { store.table("parking_requests").single().long("duration") == 10800L }
    }

    // Branches and error paths of these jobs

    @Test
    fun noParkingSmsIsSentBeforeADurationIsChosen() {
        val (home, form) = parkingForm()
        form.findViewById<View>(R.id.send_button).tap()
        idle()
        // With no duration chosen, no SMS activity is started.
        assertEquals(null, shadowOf(home).nextStartedActivityForResult)
    }

    @Test
    fun backOnShopsShowsTheMapAndShopsOpensAgain() {
        val home = home()
        val pages = home.findViewById<ViewPager2>(R.id.content)
        home.findViewById<View>(R.id.navigation_shops).tap()
        // Shops is page 0; Back from it moves to page 1 instead of leaving the home.
        waitFor { pages.currentItem == 0 }
        home.onKeyDown(KeyEvent.KEYCODE_BACK, KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK))
        waitFor { pages.currentItem == 1 }
        home.findViewById<View>(R.id.navigation_shops).tap()
        waitFor { pages.currentItem == 0 }
    }

    @Test
    fun aDismissedAnnouncementIsRecordedAndOpensNothing() {
        val home = home()
        waitFor { ShadowDialog.getLatestDialog()?.findViewById<TextView>(R.id.header_text)?.text == "New branches" }
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.cancel_button).tap()
        waitFor { store.account(1)!!.ids("_announcements_seen").contains(1L) }
        // Cancel still marks the announcement as seen, but it starts no activity.
        assertTrue(shadowOf(home).peekNextStartedActivity() == null)
    }

    @Test
    fun fewerCoinsThanTheMinimumCannotBeConverted() {
        // 60 coins is less than the 100 the converter starts at in the main coin test.
        store.wallet(1)["coins_balance"] = 60L
        val home = home()
        home.findViewById<View>(R.id.navigation_reward).tap()
        val rewards = home.rewardFragment
        waitFor { rewards.view?.findViewById<TextView>(R.id.coin_balance)?.text == "60" }
        rewards.requireView().findViewById<View>(R.id.add_amount_button).tap()
        val convert = rewards.requireView().findViewById<View>(R.id.convert_fragment)
        // The converter shows all 60 coins but keeps convert disabled.
        waitFor { convert.findViewById<TextView>(R.id.coin_value).text == "60" }
        assertTrue(!convert.findViewById<View>(R.id.convert_button).isEnabled)
    }
}
