package co.m4.drivu

import android.Manifest
import android.content.DialogInterface
import android.location.Location
import android.location.LocationManager
import android.view.View
import android.view.ViewGroup
import android.widget.RadioButton
import backend.Backend
import backend.Billing
import com.telr.mobile.sdk.activty.WebviewActivity
import com.telr.mobile.sdk.entity.response.status.StatusResponse
import backend.Row
import co.m4.drivu.databinding.ActivityPlaceOrderBinding
import co.m4.drivu.databinding.FragmentDriveBinding
import co.m4.drivu.databinding.TipFormBinding
import com.google.android.material.bottomnavigation.BottomNavigationView
import lib.App
import lib.DBus
import models.Cart
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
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
    private val store get() = Backend.running!!.store

    @Before
    fun emptyCart() = Cart.removeAll()

    private fun fix() {
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_BACKGROUND_LOCATION, Manifest.permission.POST_NOTIFICATIONS)
        shadowOf(app.getSystemService(LocationManager::class.java)).simulateLocation(Location(LocationManager.GPS_PROVIDER).apply { latitude = 25.199; longitude = 55.262; time = System.currentTimeMillis() })
    }

    /** An order of sara's the shop is working on (as the order jobs leave it on the server). */
    private fun pending(id: Long, vararg values: Pair<String, Any?>): Row = mutableMapOf<String, Any?>("id" to id, "code_number" to "$id", "_user_id" to 1L,
        "branch_id" to 11L, "status" to "inprogress", "pickup_status" to "pickup_not_ready", "payment_method" to "wallet", "plate_number" to "A 12345",
        "latitude" to 25.2, "longitude" to 55.26, "created_at" to store.now(), "total" to 22.0, "vat" to 0.05, "transportation" to "drive",
        "items" to mutableListOf(mutableMapOf<String, Any?>("item_id" to 1002L, "quantity" to 1L, "notes" to "", "options" to listOf<Long>())))
        .apply { putAll(values) }.also { store.table("orders").add(it) }

    private fun home(): UserHomeScreenActivity {
        signIn("sara")
        fix()
        return userHome()
    }

    @After
    fun closeHomes() = UserScreens.closeHomes()

    private fun drive(home: UserHomeScreenActivity) = FragmentDriveBinding.bind(home.driveFragment.requireView())
    private fun sheet(home: UserHomeScreenActivity) = drive(home).sheetContent.let { s -> (0 until s.childCount).map { s.getChildAt(it) } }
    private fun orderView(home: UserHomeScreenActivity) = waitFor { sheet(home).any { it is UserLastPendingOrder } }.let { sheet(home).first { it is UserLastPendingOrder } as UserLastPendingOrder }

    private fun views(v: View): List<View> = listOf(v) + ((v as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { views(g.getChildAt(it)) } } ?: emptyList())
    private fun layout(v: View, height: Int = 4000) {
        v.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY))
        v.layout(0, 0, 1080, height)
    }

    /** The checkout's payment method, place order, and "yes, I'll pick it up now". */
    private fun place(ui: ActivityPlaceOrderBinding, method: View) {
        method.tap()
        ui.placeOrderButton.tap()
        idle()
        (ShadowDialog.getLatestDialog() as? androidx.appcompat.app.AlertDialog)?.takeIf { it.isShowing }?.getButton(DialogInterface.BUTTON_POSITIVE)?.tap()
    }

    @Test
    fun u17_trackTheOrderAndArrive() {
        pending(901)
        val home = home()
        val view = orderView(home)
        assertTrue(texts(view).contains("Marina"))
        assertEquals(901L, App.lastOrder!!.id)
        assertEquals(View.VISIBLE, drive(home).orderStatusView.visibility)
        waitFor { App.directions != null }
        assertEquals(TrackingService::class.java.name, shadowOf(app).nextStartedService?.component?.className)
        // the tracking stream reports the car at the shop
        DBus.instance.post(LocationRefresh(Location(LocationManager.GPS_PROVIDER).apply { latitude = 25.2002; longitude = 55.2603 }, 0, 60))
        waitFor { store.table("orders").first { it["id"] == 901L }["user_arrived"] == true }
    }

    @Test
    fun u18_openAnUpcomingPreorder() {
        pending(902, "status" to "accepted", "pre_order" to true, "pre_order_message" to "Pick up on Friday", "items" to
            mutableListOf(mutableMapOf<String, Any?>("item_id" to 1004L, "quantity" to 1L, "notes" to "", "options" to listOf<Long>())))
        val home = home()
        val list = drive(home).preOrdersList
        waitFor { (list.adapter?.itemCount ?: 0) == 1 }
        layout(home.window.decorView)
        list.getChildAt(0).performClick()
        val opened = shadowOf(home).nextStartedActivity
        assertEquals(PreorderActivity::class.java.name, opened.component?.className)
        val screen = Robolectric.buildActivity(PreorderActivity::class.java, opened).setup().get()
        assertTrue(texts(screen.window.decorView).containsAll(listOf("Marina", "Family Lemonade")))
    }

    @Test
    fun u19_tipTheStaffFromTheWallet() {
        pending(901)
        val home = home()
        orderView(home).binding.tipView.performClick()
        val request = shadowOf(home).nextStartedActivity
        assertEquals(TipForm::class.java.name, request.component?.className)
        val tip = Robolectric.buildActivity(TipForm::class.java, request).setup().get()
        val ui = TipFormBinding.bind(tip.findViewById<ViewGroup>(android.R.id.content).getChildAt(0))
        waitFor { ui.title.text.toString() == "Thank the team" }
        ui.customValue.setText("10")
        ui.walletView.performClick()
        ui.sendButton.performClick()
        waitFor { tip.isFinishing }
        assertEquals(10.0, store.table("orders").first { it["id"] == 901L }["_tip"])
        assertEquals(40.0, (store.wallet(1)["balance"] as Number).toDouble(), 0.001)
        assertEquals(21, shadowOf(tip).resultCode)
    }

    @Test
    fun u20_sendFeedbackAboutTheOrder() {
        pending(901)
        val home = home()
        orderView(home)
        drive(home).feedbackButton.performClick()
        val form = ShadowDialog.getLatestDialog() as UserFeedbackForm
        form.findViewById<RadioButton>(R.id.radio0)!!.performClick()
        form.findViewById<View>(R.id.submitButton)!!.performClick()
        waitFor { store.table("support_messages").isNotEmpty() }
        assertTrue(store.table("support_messages").single().values.contains("901"))
    }

    @Test
    fun u21_answerTheQuestionnaireOfferedOnMyPendingOrder() {
        // an order placed from the home's reorder button; the home it goes back to follows it
        val first = home()
        waitFor { sheet(first).any { it is PredictionsView } }
        views(sheet(first).first { it is PredictionsView }).first { it.id == R.id.reorderButtonView }.tap()
        val checkout = UserScreens.follow(first, PlaceOrderActivity::class.java)
        val ui = ActivityPlaceOrderBinding.bind(checkout.findViewById<ViewGroup>(android.R.id.content).getChildAt(0))
        waitFor { ui.placeOrderButton.hasOnClickListeners() }
        place(ui, ui.cashView)
        Screens.nextOf(checkout, UserHomeScreenActivity::class.java)
        val view = orderView(userHome())
        waitFor { view.binding.questionnaireView.isShown }
        view.binding.questionnaireView.findViewById<View>(R.id.suggestShopButton).tap()
        idle()
        val dialog = ShadowDialog.getLatestDialog()
        waitFor { texts(dialog.window!!.decorView).contains("Two quick questions") }
        layout(dialog.window!!.decorView)
        views(dialog.window!!.decorView).first { it.id == R.id.answer_field }.tap()
        val choices = ShadowDialog.getLatestDialog() as androidx.appcompat.app.AlertDialog
        choices.listView.performItemClick(null, 0, 0)
        dialog.findViewById<View>(R.id.submit_button).tap()
        waitFor { store.table("answers").isNotEmpty() }
        waitFor { !view.binding.questionnaireView.isShown }
    }

    @Test
    fun u22_reorderFromThePredictions() {
        val home = home()
        waitFor { sheet(home).any { it is PredictionsView } }
        val predictions = sheet(home).first { it is PredictionsView }
        views(predictions).first { it.id == R.id.reorderButtonView }.performClick()
        val request = shadowOf(home).nextStartedActivity
        assertEquals(PlaceOrderActivity::class.java.name, request.component?.className)
        val place = Robolectric.buildActivity(PlaceOrderActivity::class.java, request).setup().get()
        val ui = ActivityPlaceOrderBinding.bind(place.findViewById<ViewGroup>(android.R.id.content).getChildAt(0))
        waitFor { ui.placeOrderButton.hasOnClickListeners() }
        place(ui, ui.cashView)
        waitFor { store.table("orders").size == 2 }
        assertEquals(store.table("orders").first()["items"], store.table("orders").last()["items"])
    }

    @Test
    fun u18_aPreorderTheShopMadeReadyIsPickedUpWithAPress() {
        pending(902, "status" to "accepted", "pre_order" to true, "pickup_status" to "pickup_shop_ready")
        val home = home()
        val list = drive(home).preOrdersList
        waitFor { (list.adapter?.itemCount ?: 0) == 1 }
        layout(home.window.decorView)
        list.getChildAt(0).performClick()
        waitFor { store.table("orders").first { it["id"] == 902L }["pickup_status"] == "pickup_user_ready" }
        assertEquals(null, shadowOf(home).nextStartedActivity)
    }

    @Test
    fun u19_tipWithANewCardOnTelr() {
        pending(901)
        Billing.approveCards = true
        WebviewActivity.paidForTests = StatusResponse().apply { auth = StatusResponse.Auth().apply { cardlast4 = "4242"; cardcode = "Visa"; tranref = "T-9" } }
        val home = home()
        orderView(home).binding.tipView.performClick()
        val tip = Robolectric.buildActivity(TipForm::class.java, shadowOf(home).nextStartedActivity).setup().get()
        val ui = TipFormBinding.bind(tip.findViewById<ViewGroup>(android.R.id.content).getChildAt(0))
        waitFor { ui.title.text.toString() == "Thank the team" }
        ui.customValue.setText("5")
        ui.creditCardView.performClick()
        ui.creditCardView.findViewById<View>(R.id.addCreditCardButton).performClick()
        waitFor { ShadowDialog.getLatestDialog()?.findViewById<View>(R.id.addButton) != null }
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.addButton).performClick()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.positiveButton).performClick() // pay by card?
        waitFor { shadowOf(tip).peekNextStartedActivity() != null }
        val request = shadowOf(tip).nextStartedActivity
        val page = Robolectric.buildActivity(TelrWebView::class.java, request).setup().get()
        idle()
        shadowOf(tip).receiveResult(request, shadowOf(page).resultCode, shadowOf(page).resultIntent)
        waitFor { store.table("orders").first { it["id"] == 901L }["_tip"] == 5.0 }
    }

    @Test
    fun u22_orderABestSellerFromThePredictions() {
        val home = home()
        waitFor { sheet(home).any { it is PredictionsView } }
        val predictions = sheet(home).first { it is PredictionsView }
        waitFor { views(predictions).any { it.id == R.id.orderButton } }
        assertTrue(texts(predictions).containsAll(listOf("Classic Burger", "Burger Corner")))
        views(predictions).first { it.id == R.id.orderButton }.performClick()
        waitFor { shadowOf(home).peekNextStartedActivity() != null }
        val menu = shadowOf(home).nextStartedActivity
        assertEquals(UserMenuActivity::class.java.name, menu.component?.className)
        assertEquals(listOf(1001L), models.CartItem.getCartItems().map { it.itemId })
    }

    @Test
    fun u12_theAdvertisedItemIsFreeWhenOrderedFromTheSmallAdInShops() {
        val home = home()
        home.findViewById<BottomNavigationView>(R.id.tabBarMenu).selectedItemId = R.id.navigation_shops
        waitFor { home.discoverFragment.view?.findViewById<View>(R.id.small_ad_view)?.isShown == true }
        home.discoverFragment.requireView().findViewById<View>(R.id.small_ad_view).findViewById<View>(R.id.action_button).tap()
        waitFor { shadowOf(home).peekNextStartedActivity()?.component?.className == UserMenuActivity::class.java.name }
        val menu = Robolectric.buildActivity(UserMenuActivity::class.java, shadowOf(home).nextStartedActivity).setup().get()
        assertEquals(listOf(1003L), models.CartItem.getCartItems().map { it.itemId }) // the ad put its item in the cart
        waitFor { menu.findViewById<View>(R.id.nextButton).isShown }
        menu.findViewById<View>(R.id.nextButton).tap()
        val place = Robolectric.buildActivity(PlaceOrderActivity::class.java, shadowOf(menu).nextStartedActivity).setup().get()
        val ui = ActivityPlaceOrderBinding.bind(place.findViewById<ViewGroup>(android.R.id.content).getChildAt(0))
        waitFor { ui.placeOrderButton.hasOnClickListeners() }
        ui.preparedOrderView.binding.toggleViewButton.tap()
        assertTrue(ui.preparedOrderView.binding.orderDetailsList.isShown && texts(ui.preparedOrderView.binding.orderDetailsList).contains("Cola"))
        ui.placeOrderButton.tap()
        idle()
        (ShadowDialog.getLatestDialog() as? androidx.appcompat.app.AlertDialog)?.takeIf { it.isShowing }?.getButton(DialogInterface.BUTTON_POSITIVE)?.tap()
        waitFor { store.table("orders").size == 2 }
        assertEquals(listOf("advertisement", 0.0), store.table("orders").last().let { listOf(it["payment_method"], it["total"]) })
    }
}
