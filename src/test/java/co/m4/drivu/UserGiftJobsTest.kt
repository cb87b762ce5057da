/*
 * Tests the user's gift flows end to end under Robolectric against the in-process Backend store:
 * sending menu-item, credit and loyalty-stamp gifts, redeeming a received gift after phone
 * verification, browsing gift history and managing friends. Each test signs in as sara, reaches
 * the Gifts tab through giftsTab and taps through the screens. It then checks the store's gifts,
 * contacts, wallet and loyalty rows, not only the UI. When a screen's intent is taken from a
 * shadow, the test builds that activity itself with Robolectric.buildActivity, and any result is
 * passed back with receiveResult. CartItem's shared static gift fields are cleared before each
 * test and homes are closed after it, so no test sees another's gift in progress.
 */
package co.m4.drivu

import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.RecyclerView
import backend.Backend
import backend.flag
import backend.long
import backend.num
import co.m4.drivu.UserScreens.addFromMenu
import co.m4.drivu.UserScreens.follow
import co.m4.drivu.UserScreens.rows
import co.m4.drivu.UserScreens.userHome
import models.Cart
import models.CartItem
import models.Contact
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

class UserGiftJobsTest : AppTest() {
    /**
     * Read through Backend.running on every access, so it always reaches the current test's
     * backend; the !! fails at once if none is running.
     */
    private val store get() = Backend.running!!.store

    @After
    fun closeHomes() = UserScreens.closeHomes()

    @Before
    fun noGiftInProgress() {
        // CartItem keeps the gift being built in static fields, so a contact, gift type, branch,
        // currency or credit amount left by one test could otherwise turn the next test's order
        // into a gift.
        CartItem.contact = null; CartItem.giftType = null; CartItem.branch = null; CartItem.currency = null; CartItem.creditGiftAmount = null
    }

    /** The [Gifts] tab of the signed-in user's home, with its list loaded. */
    private fun giftsTab(): Pair<UserHomeScreenActivity, RecyclerView> {
        signIn("sara")
        val home = userHome()
        // The fragment can be added before its view exists, so both are awaited before requireView
        // is called.
        waitFor { home.giftFragment.isAdded && home.giftFragment.view != null }
        val list = home.giftFragment.requireView().findViewById<RecyclerView>(R.id.gift_list)
        // At least three rows are awaited because callers pick rows from the whole list: the
        // gift-an-item cell, the loyalty cell and, for credit, the last row.
        waitFor { (list.adapter?.itemCount ?: 0) >= 3 }
        return home to list
    }

    /** Picks the friend on the Contacts screen and goes on. */
    private fun chooseFriend(contacts: Contacts, name: String) {
        val list = contacts.findViewById<RecyclerView>(R.id.contact_list)
        waitFor { (list.adapter?.itemCount ?: 0) > 0 }
        // first throws if no row shows exactly this name, so a missing friend fails the test
        // instead of choosing another.
        list.rows().first { texts(it).contains(name) }.tap()
        idle()
        contacts.findViewById<View>(R.id.next_view).findViewById<View>(R.id.next_button).tap()
    }

    /** Fills the gift message on the payment screen, pays from the wallet and sends. */
    private fun payGiftFromWallet(place: PlaceGiftActivity, message: String) {
        // A lambda, so the field is looked up again on each poll; the gift view may not hold it
        // yet when the screen first opens.
        val field = { place.findViewById<View>(R.id.gift_view).findViewById<EditText>(R.id.message_field) }
        waitFor { field()?.isShown == true }
        field().setText(message)
        // The wallet is chosen as the payment before the order is placed, which is why the wallet
        // balance changes in the tests below.
        place.findViewById<View>(R.id.walletView).tap()
        idle()
        place.findViewById<View>(R.id.placeOrderButton).tap()
    }

    /** The texts of the views the screen shows. */
    private fun shownTexts(v: View): List<String> = if (!v.isShown) emptyList()
        else (v as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { shownTexts(g.getChildAt(it)) } } ?: listOfNotNull((v as? TextView)?.text?.toString())

    @Test
    fun u35_sendAMenuItemAsAGiftToAFriend() {
        // A menu-item gift: branch Marina, its menu, one item, friend Omar, then payment from the
        // wallet.
        val (home, gifts) = giftsTab()
        gifts.rows().first { app.getString(R.string.gift_an_item) in texts(it) }.findViewById<View>(R.id.gift_button).tap()
        val gifting = follow(home, co.m4.drivu.user_gifting.MenuGiftingActivity::class.java)
        val branches = gifting.findViewById<RecyclerView>(R.id.branchesList)
        waitFor { branches.rows().any { texts(it).contains("Marina") } }
        branches.rows().first { texts(it).contains("Marina") }.findViewById<View>(R.id.viewMenuButton).tap()
        // The gifting screen's next started intent is read from its shadow, and the menu activity
        // is built from that intent by hand.
        waitFor { shadowOf(gifting).peekNextStartedActivity() != null }
        val menuScreen = Robolectric.buildActivity(UserMenuActivity::class.java, shadowOf(gifting).nextStartedActivity).setup()
        val menu = menuScreen.get()
        addFromMenu(menuScreen, "Chicken Burger")
        menu.findViewById<View>(R.id.nextButton).tap()
        val contacts = follow(menu, Contacts::class.java)
        chooseFriend(contacts, "Omar")
        payGiftFromWallet(follow(contacts, PlaceGiftActivity::class.java), "Enjoy")
        // The store starts with one gift, so a count of two means only the new gift was saved, and
        // last() returns it.
        waitFor { store.table("gifts").size == 2 }
        val gift = store.table("gifts").last()
        assertEquals("OrderGift", gift["type"])
        // single() also checks that the order holds exactly one item, the one added from the menu.
        assertEquals(1002L, ((gift["_order"] as Map<*, *>)["items"] as List<Map<String, Any?>>).single().long("item_id"))
    }

    /** From the [Gifts] tab's "send credit" cell to the payment screen, for the amount typed (or the first one). */
    private fun creditGiftTo(friend: String, amount: String? = null, tab: Pair<UserHomeScreenActivity, RecyclerView> = giftsTab()): PlaceGiftActivity {
        // tab defaults to a fresh giftsTab(), evaluated at call time; u39 passes its own so that
        // the history button is pressed on the same home.
        val (home, list) = tab
        // The last row of the Gifts list is the send-credit cell.
        list.rows().last().findViewById<View>(R.id.gift_button).tap()
        val amounts = follow(home, co.m4.drivu.user_gifting.GiftAmountsActivity::class.java)
        // With no amount, the first preset amount stays selected; with one, the custom field is
        // focused and typed into.
        amount?.let { amounts.findViewById<View>(R.id.values_list).findViewById<EditText>(R.id.customValueTextField).apply { requestFocus(); setText(it) } }
        amounts.findViewById<View>(R.id.next_button).tap()
        val contacts = follow(amounts, Contacts::class.java)
        chooseFriend(contacts, friend)
        return follow(contacts, PlaceGiftActivity::class.java)
    }

    @Test
    fun u36_sendACreditGiftPaidFromTheWallet() {
        // No amount is typed, so the first preset amount is sent.
        val place = creditGiftTo("Omar")
        payGiftFromWallet(place, "For your coffee")
        // shownTexts skips hidden views and their subtrees, so only text the user can see is
        // checked for a literal "null".
        assertTrue(shownTexts(place.window.decorView).none { it.contains("null") })
        waitFor { store.table("gifts").size == 2 }
        val gift = store.table("gifts").last()
        assertEquals("CreditGift", gift["type"])
        // The gift stores the chosen friend's mobile, not the contact's name.
        assertEquals("+971500000099", gift["_mobile"])
        assertEquals("For your coffee", gift["content"])
        // The wallet starts at 50, as the over-balance test asserts, so 30 means the first preset,
        // 20, was taken from it.
        assertEquals(30.0, store.wallet(1).num("balance"), 0.0)
    }

    @Test
    fun u38_verifyMyPhoneThenRedeemAReceivedCreditGiftIntoTheWallet() {
        // a second gift to my number, an order (sent to myself, 18 AED from the wallet), for after the first
        signIn("sara")
        // +971500000001 is the number the verification screen later shows for sara, so the order
        // becomes a gift to herself; the save callback puts the saved contact in CartItem.contact.
        Contact().apply { name = "Me"; mobile = "+971500000001" }.save({ CartItem.contact = it }, {})
        waitFor { CartItem.contact != null }
        // One item from branch 11 is put in the cart for this gift order.
        CartItem().apply { itemId = 1004; quantity = 1; branchId = 11 }.saveSync {}
        var sent = false
        CartItem.postOrder(false, 11, 25.19, 55.25, null, "A 12345", saveCreditCard = false, sponsorId = null, walletId = 1, pickupTimestamp = null,
            advertisementItemId = null, giftMessage = "For later", success = { sent = true }, failure = { throw AssertionError(it) })
        waitFor { sent }
        // The cart is emptied so the order's item does not stay in it for the rest of the test.
        Cart.removeAll()
        val (home, list) = giftsTab()
        // Omar's gift is redeemed first; its redeem button starts phone verification for a result.
        list.rows().first { texts(it).any { t -> t.contains("Omar") } }.findViewById<View>(R.id.redeem_button).tap()
        val request = shadowOf(home).nextStartedActivityForResult
        val verify = Robolectric.buildActivity(PhoneVerificationActivity::class.java, request.intent).setup().get()
        val number = verify.phoneNumberFragment.requireView().findViewById<EditText>(R.id.phoneNumberTextField)
        // The number field is prefilled with sara's local number, without the +971 country code.
        waitFor { number.text.toString() == "500000001" }
        verify.phoneNumberFragment.requireView().findViewById<View>(R.id.doneButton).tap()
        // The backend keeps the code it sent in store.codes under the full number; the test reads
        // it there to type the right code later.
        waitFor { store.codes["+971500000001"] != null }
        idle()
        val code = verify.codeFragment.requireView().findViewById<ViewGroup>(R.id.digits_view).getChildAt(0) as EditText
        val error = verify.codeFragment.requireView().findViewById<TextView>(R.id.error_message_label)
        assertTrue(code.isShown && !error.isShown)
        // A wrong code first: the error label must appear and the screen must stay open.
        code.setText("0000")
        waitFor { error.isShown }
        assertEquals(app.getString(R.string.invalid_verification_code), error.text.toString())
        code.setText(store.codes["+971500000001"])
        waitFor { verify.isFinishing }
        // The home does not receive the hand-built activity's result by itself, so the result code
        // and intent are handed over with receiveResult.
        shadowOf(home).receiveResult(request.intent, shadowOf(verify).resultCode, shadowOf(verify).resultIntent)
        // Gift 1 is the one from Omar.
        waitFor { store.find("gifts", 1)!!.flag("redeemed") }
        // the list comes back without it; the order gift is redeemed with the number verified once, as its value to the wallet
        waitFor { list.rows().none { texts(it).any { t -> t.contains("Omar") } } }
        // Once Omar's row is gone, the only row with a visible redeem button is the order gift
        // sent above.
        list.rows().first { it.findViewById<View>(R.id.redeem_button)?.isShown == true }.findViewById<View>(R.id.redeem_button).tap()
        idle()
        val options = ShadowDialog.getLatestDialog()
        options.findViewById<View>(R.id.credit_gift_option).tap()
        // The credit option offers the order gift's price, 18.0 AED, as wallet credit.
        assertEquals("Redeem as AED 18.0 to wallet", options.findViewById<TextView>(R.id.action_button).text.toString())
        options.findViewById<View>(R.id.action_button).tap()
        waitFor { store.table("gifts").all { it.flag("redeemed") } }
        // Trace: 50 at the start, minus 18 for the order, plus 18 for the redeemed order gift is
        // 50, so Omar's credit gift supplied the other 20 to reach 70.
        assertEquals(70.0, store.wallet(1).num("balance"), 0.0)
    }

    @Test
    fun u39_giftHistoryReceivedAndSentWithDetails() {
        // One tab is shared, so the credit gift and the history button use the same home.
        val tab = giftsTab()
        payGiftFromWallet(creditGiftTo("Omar", tab = tab), "Happy birthday")
        waitFor { store.table("gifts").size == 2 }
        val home = tab.first
        home.giftFragment.requireView().findViewById<View>(R.id.history_button).tap()
        val history = follow(home, co.m4.drivu.user_gifting.GiftsHistoryActivity::class.java)
        val list = history.findViewById<RecyclerView>(R.id.gifts_list)
        // The history opens on received gifts, which show the stored gift's message.
        waitFor { list.rows().any { texts(it).any { t -> t.contains("Enjoy a coffee on me!") } } }
        history.findViewById<View>(R.id.sent_button).tap()
        waitFor { list.rows().any { texts(it).any { t -> t.contains("Happy birthday") } } }
        list.rows().first { texts(it).any { t -> t.contains("Happy birthday") } }.findViewById<View>(R.id.status_view).findViewById<View>(R.id.details_button).tap()
        val details = shadowOf(history).nextStartedActivity
        // A gift opened from the sent list carries "sent" as its direction extra.
        assertEquals("sent", details.getStringExtra("direction"))
        val screen = Robolectric.buildActivity(co.m4.drivu.user_gifting.GiftDetailsActivity::class.java, details).setup().get()
        // The details of the sent gift name its receiver, Omar.
        assertTrue(texts(screen.window.decorView).any { it.contains("Omar") })
    }

    @Test
    fun u40_addEditAndDeleteAFriend() {
        val (home, _) = giftsTab()
        home.giftFragment.requireView().findViewById<View>(R.id.add_friends_button).tap()
        val contacts = follow(home, Contacts::class.java)
        val list = contacts.findViewById<RecyclerView>(R.id.contact_list)
        // Omar is the only friend at the start.
        waitFor { list.adapter!!.itemCount == 1 }
        contacts.findViewById<View>(R.id.add_mobile_button).tap()
        idle()
        // The add form is a dialog fragment found by its tag.
        val add = contacts.supportFragmentManager.findFragmentByTag("AddContactForm") as DialogFragment
        // The phone field opens once the country list is there.
        waitFor { add.requireView().findViewById<EditText>(R.id.phoneNumberTextField).isEnabled }
        add.requireView().findViewById<EditText>(R.id.name_field).setText("Lina")
        add.requireView().findViewById<EditText>(R.id.countryCodeTextField).setText("+971")
        // The country code and the local number are stored joined, as asserted below.
        add.requireView().findViewById<EditText>(R.id.phoneNumberTextField).setText("501234567")
        add.requireView().findViewById<View>(R.id.add_button).tap()
        waitFor { list.adapter!!.itemCount == 2 }
        // single fails if the add created no Lina or more than one.
        val lina = store.table("contacts").single { it["name"] == "Lina" }
        assertEquals("+971501234567", lina["mobile"])

        list.rows().first { texts(it).contains("Lina") }.findViewById<View>(R.id.edit_button).tap()
        idle()
        var edit = contacts.supportFragmentManager.findFragmentByTag("EditContactForm") as DialogFragment
        edit.requireView().findViewById<EditText>(R.id.name_field).setText("Lina K")
        edit.requireView().findViewById<View>(R.id.save_button).tap()
        // lina is the row map read from the store, so this waits for the edit to appear in that
        // same map.
        waitFor { lina["name"] == "Lina K" }

        list.rows().first { texts(it).contains("Omar") }.findViewById<View>(R.id.edit_button).tap()
        idle()
        edit = contacts.supportFragmentManager.findFragmentByTag("EditContactForm") as DialogFragment
        // Remove is in the edit form; removing Omar brings the list back to one friend.
        edit.requireView().findViewById<View>(R.id.remove_button).tap()
        waitFor { list.adapter!!.itemCount == 1 }
        assertTrue(store.table("contacts").none { it["name"] == "Omar" })
    }

    @Test
    fun u37_sendFreeItemStampsAsAGift() {
        signIn("sara")
        // Five stamps are put on loyalty card (1, 1) before the tab loads, so the tab shows them.
        store.loyaltyCard(1, 1)["stamp_count"] = 5L
        val (home, list) = giftsTab()
        // The loyalty row is found by its cell class, not by its text.
        list.rows().first { it is views.SendLoyaltyGiftCell }.findViewById<View>(R.id.gift_button).tap()
        val contacts = follow(home, Contacts::class.java)
        chooseFriend(contacts, "Omar")
        val place = follow(contacts, PlaceGiftActivity::class.java)
        val message = { place.findViewById<View>(R.id.gift_view).findViewById<EditText>(R.id.message_field) }
        waitFor { message()?.isShown == true }
        // The loyalty payment screen must not show a literal "null" anywhere visible.
        assertTrue(shownTexts(place.window.decorView).none { it.contains("null") })
        message().setText("Lunch is on me")
        // This gift is paid with loyalty stamps instead of the wallet.
        place.findViewById<View>(R.id.loyaltyView).tap()
        idle()
        place.findViewById<View>(R.id.placeOrderButton).tap()
        waitFor { store.table("gifts").size == 2 }
        assertEquals("LoyaltyGift", store.table("gifts").last()["type"])
        // Sending the gift uses all five stamps.
        assertEquals(0L, store.loyaltyCard(1, 1)["stamp_count"])
    }

    // Branches and error paths of these jobs

    @Test
    fun aCreditGiftLargerThanTheWalletAsksToTopUpAndSendsNothing() {
        // 80 is more than the 50 in the wallet, so placing the order must stop at the top-up
        // prompt.
        payGiftFromWallet(creditGiftTo("Omar", "80"), "Dinner")
        answered()
        // Only the stored gift remains, and the balance is untouched.
        assertEquals(1, store.table("gifts").size)
        assertEquals(50.0, store.wallet(1).num("balance"), 0.0)
    }

    @Test
    fun aWrongVerificationCodeShowsTheErrorAndRedeemsNothing() {
        val (home, list) = giftsTab()
        list.rows().first { texts(it).any { t -> t.contains("Omar") } }.findViewById<View>(R.id.redeem_button).tap()
        val verify = Robolectric.buildActivity(PhoneVerificationActivity::class.java, shadowOf(home).nextStartedActivityForResult.intent).setup().get()
        waitFor { verify.phoneNumberFragment.requireView().findViewById<EditText>(R.id.phoneNumberTextField).text.isNotEmpty() }
        verify.phoneNumberFragment.requireView().findViewById<View>(R.id.doneButton).tap()
        waitFor { store.codes["+971500000001"] != null }
        idle()
        val code = verify.codeFragment.requireView()
        (code.findViewById<ViewGroup>(R.id.digits_view).getChildAt(0) as EditText).setText(if (store.codes["+971500000001"] == "0000") "1111" else "0000")
        waitFor { code.findViewById<View>(R.id.error_message_label).visibility == View.VISIBLE }
        // The screen stays open and gift 1 stays unredeemed.
        assertTrue(!verify.isFinishing && !store.find("gifts", 1)!!.flag("redeemed"))
    }

    @Test
    fun leavingPhoneVerificationDoesNotRedeemTheGift() {
        val (home, list) = giftsTab()
        list.rows().first { texts(it).any { t -> t.contains("Omar") } }.findViewById<View>(R.id.redeem_button).tap()
        val request = shadowOf(home).nextStartedActivityForResult
        val verify = Robolectric.buildActivity(PhoneVerificationActivity::class.java, request.intent).setup().get()
        // the screen's own Back button: the home still asks to redeem, and a number not verified is refused
        verify.phoneNumberFragment.requireView().findViewById<View>(R.id.back_button).tap()
        // The result of leaving is still passed to the home, which must then refuse to redeem.
        shadowOf(home).receiveResult(request.intent, shadowOf(verify).resultCode, shadowOf(verify).resultIntent)
        answered()
        assertTrue(!store.find("gifts", 1)!!.flag("redeemed"))
        // The wallet keeps its starting 50.
        assertEquals(50.0, store.wallet(1).num("balance"), 0.0)
    }
}
