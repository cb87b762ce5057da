/*
 * Runs checkout end to end under Robolectric. checkout builds the menu, item and place-order
 * activities in the order the app chains them, and returns PlaceOrderActivity once its place
 * button is wired. Each test then picks a payment method, places the order and checks the order
 * row the in-process backend stored. Tests set static state (Cart, CartItem.advertisement,
 * Billing.approveCards, WebviewActivity.paidForTests); emptyCart resets the cart and advertisement
 * and grants location permissions before each test. Payments that leave the app go through
 * payOnTelr, which runs TelrWebView and feeds its result back to the screen.
 */
package co.m4.drivu

import android.Manifest
import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import backend.Backend
import backend.Billing
import co.m4.drivu.UserScreens.rowAt
import co.m4.drivu.databinding.ActivityPlaceOrderBinding
import co.m4.drivu.databinding.ActivityShopMenuBinding
import co.m4.drivu.databinding.ActivityUserMenuItemBinding
import com.google.gson.Gson
import com.telr.mobile.sdk.activty.WebviewActivity
import com.telr.mobile.sdk.entity.response.status.StatusResponse
import lib.App
import models.Branch
import models.Cart
import models.CartItem
import models.User
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

class UserOrderJobsTest : AppTest() {
    private val store get() = Backend.running!!.store
    /**
     * The balance goes through Number because the store may hold it as an integer or a double; the
     * fixtures start it at 50, as u11 computes.
     */
    private fun balance() = (store.wallet(1)["balance"] as Number).toDouble()
    /**
     * Copies the orders other than id 900 while holding the store's monitor, so the read doesn't
     * interleave with other code that synchronizes on the same store.
     */
    private fun newOrders() = synchronized(store) { store.table("orders").filter { (it["id"] as Number).toLong() != 900L } }

    @Before
    fun emptyCart() {
        Cart.removeAll()
        CartItem.advertisement = null
        // Granting both location permissions on the shadow application lets permission checks for
        // them pass without a prompt.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_BACKGROUND_LOCATION)
    }

    /**
     * The content view's first child is the inflated layout root, which is what the generated
     * binding's bind() expects.
     */
    private fun root(a: Activity): View = a.findViewById<ViewGroup>(android.R.id.content).getChildAt(0)
    private fun ui(place: PlaceOrderActivity) = ActivityPlaceOrderBinding.bind(root(place))
    /**
     * as? yields null when the latest dialog is not an appcompat AlertDialog, so a caller's `!!`
     * fails at once instead of with a cast error.
     */
    private fun alert() = ShadowDialog.getLatestDialog() as? androidx.appcompat.app.AlertDialog
    private fun dialogView(id: Int): View = ShadowDialog.getLatestDialog().findViewById(id)

    /**
     * The menu as viewBranchMenu opens it (branch JSON and the fix), the item added on its item
     * screen (default options; a preorder item's confirmation), then the menu's next button.
     */
    private fun checkout(branchId: Long, itemId: Long, user: String? = "sara"): PlaceOrderActivity {
        if (user != null) signIn(user)
        var branch: Branch? = null
        // The branch is fetched through the model, so the JSON passed on matches what the app
        // produces; failures are ignored and only surface as a waitFor timeout.
        Branch.getCategories(branchId, success = { b, _ -> branch = b }, failure = { _, _, _ -> })
        waitFor { branch != null }
        val menu = Robolectric.buildActivity(UserMenuActivity::class.java, Intent(app, UserMenuActivity::class.java)
            .putExtra("branch", Gson().toJson(branch)).putExtra("latitude", 25.199).putExtra("longitude", 55.262)).setup()
        waitFor { models.MenuItem.findLocallyBy(itemId) != null }
        val item = Robolectric.buildActivity(UserMenuItemActivity::class.java, Intent(app, UserMenuItemActivity::class.java)
            .putExtra("menuItemId", itemId).putExtra("branch", menu.get().intent.getStringExtra("branch"))).setup().get()
        // Done adds the item with its default options; for an ordinary item this finishes the item
        // screen.
        ActivityUserMenuItemBinding.bind(root(item)).doneButton.tap()
        idle()
        // An item screen that is still open means a confirmation dialog is up, and its button
        // confirms it.
        if (!item.isFinishing) dialogView(R.id.button).tap()
        // Cycles the menu through onPause and onResume, as returning from the item screen would.
        menu.pause().resume()
        idle()
        ActivityShopMenuBinding.bind(root(menu.get())).nextButton.tap()
        // PlaceOrderActivity is built from the intent that the next button started, so it receives
        // the menu's real extras.
        val place = Robolectric.buildActivity(PlaceOrderActivity::class.java, shadowOf(menu.get()).nextStartedActivity).setup().get()
        // The place button only gets its listener once the screen has finished setup; a tap before
        // that would do nothing.
        waitFor { ui(place).placeOrderButton.hasOnClickListeners() }
        return place
    }

    /** Picks the payment method and places the order. */
    private fun place(place: PlaceOrderActivity, method: View? = null) {
        // A null method keeps whichever method the screen already has selected.
        method?.tap()
        ui(place).placeOrderButton.tap()
        idle()
    }

    /** The order the server stored, once it has one. */
    private fun placed(): backend.Row = waitFor { newOrders().isNotEmpty() }.let { newOrders().single() }

    /**
     * nextStartedActivity consumes the intent, so this check can run only once per started screen.
     */
    private fun wentHome(place: PlaceOrderActivity) = waitFor { shadowOf(place).peekNextStartedActivity() != null }.let { assertEquals(UserHomeScreenActivity::class.java.name, shadowOf(place).nextStartedActivity?.component?.className) }

    /** The Telr page the checkout opened, run to its end, its answer handed back. */
    private fun payOnTelr(place: PlaceOrderActivity) {
        val request = shadowOf(place).nextStartedActivity
        assertEquals(TelrWebView::class.java.name, request.component?.className)
        val page = Robolectric.buildActivity(TelrWebView::class.java, request).setup().get()
        idle()
        // receiveResult hands the page's result code and intent to the place screen as if the page
        // had finished and returned.
        shadowOf(place).receiveResult(request, shadowOf(page).resultCode, shadowOf(page).resultIntent)
        idle()
    }

    @Test
    fun u8_cashOrder() {
        val place = checkout(11, 1002)
        place(place, ui(place).cashView)
        val order = placed()
        assertEquals("cash", order["payment_method"])
        assertEquals("A 12345", order["plate_number"])
        wentHome(place)
    }

    /** The card method and its card picker (the saved card shows with "change"), with the saved card listed. */
    private fun openCardPicker(place: PlaceOrderActivity) {
        ui(place).creditCardView.tap()
        ui(place).creditCardView.findViewById<View>(R.id.changeCreditCardButton).tap()
        // One child: the user's single saved card.
        waitFor { ShadowDialog.getLatestDialog()?.findViewById<ViewGroup>(R.id.cardList)?.childCount == 1 }
    }

    @Test
    fun u9_savedCardOrder() {
        // With approveCards set, the fake billing approves card charges.
        Billing.approveCards = true
        val place = checkout(11, 1002)
        openCardPicker(place)
        (dialogView(R.id.cardList) as ViewGroup).getChildAt(0).tap()
        dialogView(R.id.selectButton).tap()
        place(place)
        assertEquals("credit_card", placed()["payment_method"])
        wentHome(place)
    }

    /** The card picker's "pay with a different card", yes, and the Telr page. */
    private fun payWithANewCard(place: PlaceOrderActivity, save: Boolean = false) {
        openCardPicker(place)
        (dialogView(R.id.saveCreditCardButton) as android.widget.CheckBox).isChecked = save
        dialogView(R.id.addButton).tap()
        dialogView(R.id.positiveButton).tap()
        waitFor { shadowOf(place).peekNextStartedActivity() != null }
        payOnTelr(place)
    }

    @Test
    fun u10_newCardOnTelrDeclinedThenPaid() {
        val place = checkout(11, 1002)
        payWithANewCard(place)
        // On the first attempt neither approveCards nor paidForTests is set, so the page returns a
        // decline, the screen shows "Declined" and no order is stored.
        assertEquals("Declined", (dialogView(R.id.messageTextField) as TextView).text.toString())
        assertTrue(newOrders().isEmpty())

        Billing.approveCards = true
        // paidForTests is the status the Telr page hands back; its tranref and last four digits
        // become the saved card's "ref_id" and "number".
        WebviewActivity.paidForTests = StatusResponse().apply { auth = StatusResponse.Auth().apply { cardlast4 = "4242"; cardcode = "Visa"; tranref = "T-1" } }
        payWithANewCard(place, save = true)
        assertEquals("credit_card", placed()["payment_method"])
        assertTrue(store.table("cards").any { it["ref_id"] == "T-1" && it["number"] == "4242" })
    }

    @Test
    fun u11_walletOrder() {
        val place = checkout(11, 1002)
        place(place, ui(place).walletView)
        assertEquals("wallet", placed()["payment_method"])
        // The balance must fall by exactly the order total, within 0.01; e.g. a total of 12.5
        // leaves 37.5.
        assertEquals(50.0 - (placed()["total"] as Number).toDouble(), balance(), 0.01)
    }

    @Test
    fun u11_shortWalletIsToppedUpInlineWithTheSavedCard() {
        // A balance of 5 is below the total, so placing fails and the top-up dialog with the saved
        // card opens instead.
        store.wallet(1)["balance"] = 5.0
        Billing.approveCards = true
        val place = checkout(11, 1002)
        place(place, ui(place).walletView)
        assertTrue(newOrders().isEmpty())
        waitFor { ShadowDialog.getLatestDialog()?.findViewById<ViewGroup>(R.id.cardList)?.childCount == 1 } // 50 suggested; the user picks the saved card
        (dialogView(R.id.cardList) as ViewGroup).getChildAt(0).tap()
        dialogView(R.id.done_button).tap()
        assertEquals("wallet", placed()["payment_method"])
        // The expected balance is 5 plus the 50 top-up minus the order total.
        assertEquals(55.0 - (placed()["total"] as Number).toDouble(), balance(), 0.01)
    }

    @Test
    fun u12_freeItemWithLoyaltyStamps() {
        // With five stamps the loyalty method becomes visible; paying with it resets the count to
        // 0.
        store.loyaltyCard(1, 1)["stamp_count"] = 5L
        val place = checkout(11, 1002)
        waitFor { ui(place).loyaltyView.visibility == View.VISIBLE }
        place(place, ui(place).loyaltyView)
        assertEquals("loyalty", placed()["payment_method"])
        assertEquals(0L, store.loyaltyCard(1, 1)["stamp_count"])
    }

    @Test
    fun u12_sponsorPaysTheOrder() {
        // Branch 12 first raises the busy-branch dialog that the u15 tests also handle.
        val place = checkout(12, 1002)
        waitFor { ShadowDialog.getLatestDialog()?.findViewById<View>(R.id.yesButton) != null }
        dialogView(R.id.yesButton).tap() // the busy branch is fine
        assertEquals(View.VISIBLE, ui(place).sponsorPreview.visibility) // the sponsor is the method chosen
        place(place)
        assertEquals("sponsorship", placed()["payment_method"])
        // A sponsored order is stored with a total of 0.
        assertEquals(0.0, (placed()["total"] as Number).toDouble(), 0.0)
    }

    @Test
    fun u13_preorderPickupTime() {
        // Item 1004 shows the pickup-times list; choosing its first date makes the stored order's
        // "pre_order" true.
        val place = checkout(11, 1004)
        assertEquals(View.VISIBLE, ui(place).pickupTimesView.visibility)
        val dates = ui(place).pickupTimesView.findViewById<RecyclerView>(R.id.pickup_time_list)
        dates.rowAt(0).tap()
        place(place, ui(place).cashView)
        assertEquals(true, placed()["pre_order"])
    }

    @Test
    fun u14_promoCode() {
        val place = checkout(11, 1002)
        // The toggle expands the prepared-order view to reveal the promo-code field.
        ui(place).preparedOrderView.binding.toggleViewButton.tap()
        val promo = ui(place).preparedOrderView.promoCodeView
        promo.findViewById<EditText>(R.id.promocode_field).setText("WELCOME")
        promo.findViewById<View>(R.id.apply_button).tap()
        waitFor { promo.findViewById<TextView>(R.id.result_message).text.isNotEmpty() }
        assertEquals("Welcome discount applied", promo.findViewById<TextView>(R.id.result_message).text.toString())
    }

    @Test
    fun u15_busyBranchConfirmed() {
        val place = checkout(12, 1002)
        waitFor { ShadowDialog.getLatestDialog()?.findViewById<View>(R.id.yesButton) != null }
        dialogView(R.id.yesButton).tap()
        // Closing the sponsor preview brings back the normal methods, so cash can be chosen.
        ui(place).sponsorPreview.findViewById<View>(R.id.closeButton).tap() // not the sponsor: the methods come back
        place(place, ui(place).cashView)
        assertEquals(12L, (placed()["branch_id"] as Number).toLong())
    }

    @Test
    fun u15_busyBranchCancelledGoesHome() {
        val place = checkout(12, 1002)
        waitFor { ShadowDialog.getLatestDialog()?.findViewById<View>(R.id.cancelButton) != null }
        dialogView(R.id.cancelButton).tap()
        wentHome(place)
    }

    @Test
    fun u16_guestLogsInAndResumes() {
        var guest: User? = null
        User.createGuest({ it.saveToPreferences(app); App.currentUser = it; guest = it }, {})
        waitFor { guest != null }
        val place = checkout(11, 1002, user = null)
        // A guest checkout raises an AlertDialog; its positive button starts LoginActivity, which
        // is built from that intent.
        alert()!!.getButton(DialogInterface.BUTTON_POSITIVE).tap()
        val login = Robolectric.buildActivity(LoginActivity::class.java, shadowOf(place).nextStartedActivity).setup().get()
        login.findViewById<EditText>(R.id.usernameText).setText("sara")
        login.findViewById<EditText>(R.id.passwordText).setText("drive123")
        login.findViewById<View>(R.id.loginButton).tap()
        var resumed: Intent? = null // the screens started since (a second guest prompt may have queued another login)
        // generateSequence drains started intents until null and keeps the first
        // PlaceOrderActivity one in resumed; other intents drained on earlier polls are lost,
        // which is harmless here.
        waitFor { generateSequence { shadowOf(login).nextStartedActivity }.firstOrNull { it.component?.className == PlaceOrderActivity::class.java.name }?.also { resumed = it } != null }
        // The resumed checkout carries the same branch 11.
        assertEquals(11L, Gson().fromJson(resumed!!.getStringExtra("branch"), Branch::class.java).id)
    }
}
