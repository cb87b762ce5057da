/*
 * Robolectric tests that run the user's order-tracking jobs end to end against the in-process
 * backend, whose store they read through the store getter. Each test first makes an order through
 * the app's own screens: accepted goes through the reorder checkout and then has the shop accept
 * it, while preordered goes through the branch menu. It then opens Sara's home the way the splash
 * does and works the drive sheet, preorders list, tip form, feedback, questionnaire, predictions
 * or shop ad, and checks the rows the backend stored. The order must exist before home() so the
 * home's sheet can show it. The cart is emptied before each test and the homes are destroyed after
 * it.
 */
package co.m4.drivu

import android.Manifest
import android.content.Intent
import android.location.Location
import android.location.LocationManager
import android.view.View
import android.view.ViewGroup
import android.widget.RadioButton
import androidx.recyclerview.widget.RecyclerView
import backend.Backend
import backend.Billing
import backend.long
import backend.rows
import com.telr.mobile.sdk.activty.WebviewActivity
import com.telr.mobile.sdk.entity.response.status.StatusResponse
import co.m4.drivu.databinding.ActivityPlaceOrderBinding
import co.m4.drivu.databinding.FragmentDriveBinding
import co.m4.drivu.databinding.TipFormBinding
import com.google.android.material.bottomnavigation.BottomNavigationView
import lib.App
import lib.DBus
import models.Cart
import models.Order
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import co.m4.drivu.UserScreens.addFromMenu
import co.m4.drivu.UserScreens.place
import co.m4.drivu.UserScreens.reorderCheckout
import co.m4.drivu.UserScreens.rowAt
import co.m4.drivu.UserScreens.userHome
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import views.PredictionsView
import views.TipForm
import views.UserFeedbackForm
import views.UserLastPendingOrder

class UserTrackJobsTest : AppTest() {
    /**
     * A getter, so each read goes to the backend running at that moment; the !! throws if none is
     * running.
     */
    private val store get() = Backend.running!!.store

    /**
     * Empties the cart so the cart assertions of u22 and u12 see only the items their own test
     * added.
     */
    @Before
    fun emptyCart() = Cart.removeAll()

    /**
     * Grants background location and notifications on top of the two location permissions userHome
     * grants, and simulates the same GPS point userHome later simulates again.
     */
    private fun fix() {
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_BACKGROUND_LOCATION, Manifest.permission.POST_NOTIFICATIONS)
        shadowOf(app.getSystemService(LocationManager::class.java)).simulateLocation(Location(LocationManager.GPS_PROVIDER).apply { latitude = 25.199; longitude = 55.262; time = System.currentTimeMillis() })
    }

    /** Sara's order from the home's reorder button, paid cash; the shop has accepted it. */
    private fun accepted(): Long = place(reorderCheckout()) { it.cashView.tap() }.also { byTheShop(it, Order::toInProgress) }

    /** Sara's preorder of the Family Lemonade: the menu the home opens for the branch, the item, its notice, the first pickup time, cash. */
    private fun preordered(): Long {
        val home = home()
        // Branch 11 is the branch byTheShop signs the shop into, so the shop can later act on this
        // preorder.
        home.showBranchMenu(11, "map")
        val menu = Robolectric.buildActivity(UserMenuActivity::class.java, Screens.nextOf(home, UserMenuActivity::class.java)).setup()
        // The item screen below is built straight from menuItemId 1004 instead of by tapping a
        // menu cell, so the item must already be cached locally.
        waitFor { models.MenuItem.findLocallyBy(1004) != null }
        // The branch extra is copied from the menu's own intent, so the item is added for the
        // branch the menu shows.
        val item = Robolectric.buildActivity(UserMenuItemActivity::class.java, Intent(app, UserMenuItemActivity::class.java)
            .putExtra("menuItemId", 1004L).putExtra("branch", menu.get().intent.getStringExtra("branch"))).setup().get()
        item.findViewById<View>(R.id.doneButton).tap()
        idle()
        // Tapping done shows a dialog with the item's notice, and its button confirms the add.
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.button).tap()
        // Pausing and resuming the menu makes it react to the new cart line before Next is tapped,
        // as addFromMenu does.
        menu.pause().resume()
        idle()
        menu.get().findViewById<View>(R.id.nextButton).tap()
        // The first row of the pickup time list is the first pickup time; cash is then chosen as
        // payment.
        return place(UserScreens.follow(menu.get(), PlaceOrderActivity::class.java)) { it.pickupTimesView.findViewById<RecyclerView>(R.id.pickup_time_list).rowAt(0).tap(); it.cashView.tap() }
    }

    /** The shop's device, signed in through the app's login call on its branch, moves the order on with the app's own order call. */
    private fun byTheShop(id: Long, step: Order.((Order) -> Unit, () -> Unit) -> Unit) {
        // The shop account's sign-in returns its branches, and branch 11 becomes the current
        // branch so the order call runs as the shop.
        App.currentBranch = signIn("burger_corner").branches.first { it.id == 11L }
        var done = false
        // step is an Order extension taking a success and a failure callback; only success sets
        // done, and the failure callback does nothing.
        Order.getById(id, { it.step({ done = true }, {}) }, {})
        waitFor { done }
        App.currentBranch = null // Sara's phone has no shop branch
    }

    /**
     * Signs in as Sara and grants the wider permissions before the home is built through userHome.
     */
    private fun home(): UserHomeScreenActivity {
        signIn("sara")
        fix()
        return userHome()
    }

    @After
    fun closeHomes() = UserScreens.closeHomes()

    private fun drive(home: UserHomeScreenActivity) = FragmentDriveBinding.bind(home.driveFragment.requireView())
    /**
     * Only the direct children of the sheet's content are listed, not their descendants.
     */
    private fun sheet(home: UserHomeScreenActivity) = drive(home).sheetContent.let { s -> (0 until s.childCount).map { s.getChildAt(it) } }
    /**
     * The result of waitFor is dropped; the sheet is listed again and its first pending-order view
     * is returned.
     */
    private fun orderView(home: UserHomeScreenActivity) = waitFor { sheet(home).any { it is UserLastPendingOrder } }.let { sheet(home).first { it is UserLastPendingOrder } as UserLastPendingOrder }

    /**
     * Depth-first list of v and all its descendants, with each parent before its children.
     */
    private fun views(v: View): List<View> = listOf(v) + ((v as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { views(g.getChildAt(it)) } } ?: emptyList())
    /**
     * A smaller height stands for a short screen; u21 passes 100 so views further down fall off
     * it.
     */
    private fun layout(v: View, height: Int = 4000) {
        v.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY))
        v.layout(0, 0, 1080, height)
    }

    @Test
    fun u17_trackTheOrderAndArrive() {
        val id = accepted()
        val home = home()
        val view = orderView(home)
        // The pending-order view on the sheet shows "Marina" for the accepted order.
        assertTrue(texts(view).contains("Marina"))
        assertEquals(id, App.lastOrder!!.id)
        assertEquals(View.VISIBLE, drive(home).orderStatusView.visibility)
        waitFor { App.directions != null }
        // Tracking the accepted order starts TrackingService once directions exist.
        assertEquals(TrackingService::class.java.name, shadowOf(app).nextStartedService?.component?.className)
        // the tracking stream reports the car at the shop
        DBus.instance.post(LocationRefresh(Location(LocationManager.GPS_PROVIDER).apply { latitude = 25.2002; longitude = 55.2603 }, 0, 60))
        waitFor { store.find("orders", id)!!["user_arrived"] == true }
    }

    @Test
    fun u18_openAnUpcomingPreorder() {
        preordered()
        val home = home()
        val list = drive(home).preOrdersList
        // Waits for exactly one entry, the preorder just placed, in the preorders list.
        waitFor { (list.adapter?.itemCount ?: 0) == 1 }
        // The list's children exist only after a layout pass, so the window is laid out before
        // getChildAt(0).
        layout(home.window.decorView)
        list.getChildAt(0).tap()
        val opened = shadowOf(home).nextStartedActivity
        assertEquals(PreorderActivity::class.java.name, opened.component?.className)
        val screen = Robolectric.buildActivity(PreorderActivity::class.java, opened).setup().get()
        assertTrue(texts(screen.window.decorView).containsAll(listOf("Marina", "Family Lemonade")))
    }

    @Test
    fun u19_tipTheStaffFromTheWallet() {
        val id = accepted()
        val home = home()
        orderView(home).binding.tipView.tap()
        val request = shadowOf(home).nextStartedActivity
        assertEquals(TipForm::class.java.name, request.component?.className)
        val tip = Robolectric.buildActivity(TipForm::class.java, request).setup().get()
        val ui = TipFormBinding.bind(tip.findViewById<ViewGroup>(android.R.id.content).getChildAt(0))
        // The form is ready once its title has loaded.
        waitFor { ui.title.text.toString() == "Thank the team" }
        ui.customValue.setText("10")
        ui.walletView.tap()
        ui.sendButton.tap()
        waitFor { tip.isFinishing }
        assertEquals(10.0, store.find("orders", id)!!["_tip"])
        // The balance of wallet 1 is read after the tip and compared within 0.001.
        assertEquals(40.0, (store.wallet(1)["balance"] as Number).toDouble(), 0.001)
        // The tip form finishes with result code 21.
        assertEquals(21, shadowOf(tip).resultCode)
    }

    @Test
    fun u20_sendFeedbackAboutTheOrder() {
        val id = accepted()
        val home = home()
        orderView(home)
        drive(home).feedbackButton.tap()
        val form = ShadowDialog.getLatestDialog() as UserFeedbackForm
        form.findViewById<RadioButton>(R.id.radio0)!!.tap()
        form.findViewById<View>(R.id.submitButton)!!.tap()
        waitFor { store.table("support_messages").isNotEmpty() }
        // The single support message stored carries the order id among its values as a string.
        assertTrue(store.table("support_messages").single().values.contains("$id"))
    }

    @Test
    fun u21_answerTheQuestionnaireOfferedOnMyPendingOrder() {
        // an order placed from the home's reorder button; the home it goes back to follows it
        place(reorderCheckout()) { it.cashView.tap() }
        // reorderCheckout already signed Sara in and opened a home; userHome opens a second home,
        // which shows the new pending order.
        val view = orderView(userHome())
        waitFor { view.binding.questionnaireView.isShown }
        view.binding.questionnaireView.findViewById<View>(R.id.suggestShopButton).tap()
        idle()
        val dialog = ShadowDialog.getLatestDialog()
        waitFor { texts(dialog.window!!.decorView).contains("Two quick questions") }
        // on a screen too short for the questions, the unanswered one off it is not sent
        layout(dialog.window!!.decorView, 100)
        dialog.findViewById<View>(R.id.submit_button).tap()
        answered()
        assertTrue(store.table("answers").isEmpty())
        // Laying the dialog out at full height brings the answer field back on screen, so tapping
        // it opens the list of choices.
        layout(dialog.window!!.decorView)
        views(dialog.window!!.decorView).first { it.id == R.id.answer_field }.tap()
        val choices = ShadowDialog.getLatestDialog() as androidx.appcompat.app.AlertDialog
        layout(choices.window!!.decorView)
        assertTrue(choices.listView.getChildAt(0).isShown) // the list hands a row's tap to its listener
        // Picks the first choice the way the list's own item click would.
        choices.listView.performItemClick(choices.listView.getChildAt(0), 0, 0)
        dialog.findViewById<View>(R.id.submit_button).tap()
        waitFor { store.table("answers").isNotEmpty() }
        // Once the answer is stored, the questionnaire is hidden on the pending-order view.
        waitFor { !view.binding.questionnaireView.isShown }
    }

    @Test
    fun u22_reorderFromThePredictions() {
        place(reorderCheckout()) { it.cashView.tap() }
        // The store held one past order before this test, so placing the reorder gives two, and
        // both have the same items.
        assertEquals(2, store.table("orders").size)
        assertEquals(store.table("orders").first()["items"], store.table("orders").last()["items"])
    }

    @Test
    fun u18_aPreorderTheShopMadeReadyIsPickedUpWithAPress() {
        // The shop marks the preorder ready, which changes what a tap on its row does.
        byTheShop(preordered(), Order::toPickupShopReady)
        val home = home()
        val list = drive(home).preOrdersList
        waitFor { (list.adapter?.itemCount ?: 0) == 1 }
        layout(home.window.decorView)
        list.getChildAt(0).tap()
        // Here the tap moves the order to pickup_user_ready and opens no screen, unlike
        // u18_openAnUpcomingPreorder, where the tap opens PreorderActivity.
        waitFor { store.table("orders").last()["pickup_status"] == "pickup_user_ready" }
        assertEquals(null, shadowOf(home).nextStartedActivity)
    }

    @Test
    fun u19_tipWithANewCardOnTelr() {
        val id = accepted()
        // Both are set before the tip form opens, so the card added below is approved and the
        // payment page gets this status response.
        Billing.approveCards = true
        WebviewActivity.paidForTests = StatusResponse().apply { auth = StatusResponse.Auth().apply { cardlast4 = "4242"; cardcode = "Visa"; tranref = "T-9" } }
        val home = home()
        orderView(home).binding.tipView.tap()
        val tip = Robolectric.buildActivity(TipForm::class.java, shadowOf(home).nextStartedActivity).setup().get()
        val ui = TipFormBinding.bind(tip.findViewById<ViewGroup>(android.R.id.content).getChildAt(0))
        waitFor { ui.title.text.toString() == "Thank the team" }
        ui.customValue.setText("5")
        ui.creditCardView.tap()
        ui.creditCardView.findViewById<View>(R.id.changeCreditCardButton).tap()
        // Changing the card opens a card dialog, and its add button appears only once it has
        // loaded.
        waitFor { ShadowDialog.getLatestDialog()?.findViewById<View>(R.id.addButton) != null }
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.addButton).tap()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.positiveButton).tap() // pay by card?
        waitFor { shadowOf(tip).peekNextStartedActivity() != null }
        val request = shadowOf(tip).nextStartedActivity
        val page = Robolectric.buildActivity(TelrWebView::class.java, request).setup().get()
        idle()
        // Robolectric does not pass a finished activity's result back on its own, so the page's
        // result code and intent are handed to the tip form here.
        shadowOf(tip).receiveResult(request, shadowOf(page).resultCode, shadowOf(page).resultIntent)
        waitFor { store.find("orders", id)!!["_tip"] == 5.0 }
    }

    @Test
    fun u22_orderABestSellerFromThePredictions() {
        val home = home()
        waitFor { sheet(home).any { it is PredictionsView } }
        val predictions = sheet(home).first { it is PredictionsView }
        waitFor { views(predictions).any { it.id == R.id.orderButton } }
        assertTrue(texts(predictions).containsAll(listOf("Classic Burger", "Burger Corner")))
        views(predictions).first { it.id == R.id.orderButton }.tap()
        waitFor { shadowOf(home).peekNextStartedActivity() != null }
        val menu = shadowOf(home).nextStartedActivity
        assertEquals(UserMenuActivity::class.java.name, menu.component?.className)
        // Because the cart starts empty, the order button leaves only item 1001 in it before the
        // menu opens.
        assertEquals(listOf(1001L), models.CartItem.getCartItems().map { it.itemId })
    }

    @Test
    fun u12_theAdvertisedItemIsFreeWhenOrderedFromTheSmallAdInShops() {
        val home = home()
        home.findViewById<BottomNavigationView>(R.id.tabBarMenu).selectedItemId = R.id.navigation_shops
        waitFor { home.discoverFragment.view?.findViewById<View>(R.id.small_ad_view)?.isShown == true }
        home.discoverFragment.requireView().findViewById<View>(R.id.small_ad_view).findViewById<View>(R.id.action_button).tap()
        waitFor { shadowOf(home).peekNextStartedActivity()?.component?.className == UserMenuActivity::class.java.name }
        val menuScreen = Robolectric.buildActivity(UserMenuActivity::class.java, shadowOf(home).nextStartedActivity).setup()
        val menu = menuScreen.get()
        // Item 1003 is in the cart before anything is picked from the menu.
        assertEquals(listOf(1003L), models.CartItem.getCartItems().map { it.itemId }) // the ad put its item in the cart
        // a second line, a Chicken Burger: the ad pays the whole order
        addFromMenu(menuScreen, "Chicken Burger")
        menu.findViewById<View>(R.id.nextButton).tap()
        val place = Robolectric.buildActivity(PlaceOrderActivity::class.java, shadowOf(menu).nextStartedActivity).setup().get()
        val ui = ActivityPlaceOrderBinding.bind(place.findViewById<ViewGroup>(android.R.id.content).getChildAt(0))
        waitFor { ui.placeOrderButton.hasOnClickListeners() }
        ui.preparedOrderView.binding.toggleViewButton.tap()
        // The order details list is shown only after the toggle, and it includes "Cola".
        assertTrue(ui.preparedOrderView.binding.orderDetailsList.isShown && texts(ui.preparedOrderView.binding.orderDetailsList).contains("Cola"))
        ui.placeOrderButton.tap()
        // Two orders means the one seeded order plus this one.
        waitFor { store.table("orders").size == 2 }
        val order = store.table("orders").last()
        // The order holds the ad's item 1003 and item 1002, the line added from the menu as
        // Chicken Burger.
        assertEquals(setOf(1003L, 1002L), order.rows("items").map { it.long("item_id") }.toSet())
        // The order is paid by advertisement, and its total is 0.0 even with the added burger
        // line.
        assertEquals(listOf("advertisement", 0.0), listOf(order["payment_method"], order["total"]))
    }
}
