package co.m4.drivu

import android.app.Activity
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import adapters.ShopOrdersAdapter
import androidx.recyclerview.widget.RecyclerView
import backend.Backend
import backend.long
import co.m4.drivu.databinding.ActivityShopBranchesBinding
import co.m4.drivu.databinding.ActivityShopHomeScreenBinding
import com.google.android.gms.maps.model.LatLng
import io.socket.client.IO
import lib.ApiInterface
import lib.App
import models.CartItem
import models.Cart
import models.Shop
import models.User
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog
import views.NewOrderDialog

/** The shop's side of the tests: the shop's home on its branch, and orders Sara places meanwhile. */
abstract class ShopTest : AppTest() {
    protected val store get() = Backend.running!!.store
    private val screens = mutableListOf<ActivityController<*>>()

    /**
     * Builds a screen as the system would; it is destroyed after the test, so its receiver of the
     * socket's pushes (the app-wide LocalBroadcastManager outlives a test) does not act in the next.
     */
    protected fun <T : Activity> open(screen: Class<T>, intent: Intent? = null): T =
        Robolectric.buildActivity(screen, intent).also { screens += it }.setup().get()

    @After
    fun closeScreens() = screens.reversed().forEach { runCatching { it.pause().stop().destroy() } }

    protected fun ordersCount() = synchronized(store) { store.table("orders").size }

    /** Gives the app back to the account signed in before a test's own sign-in as someone else. */
    private fun signBackIn(user: User?) {
        user?.let { App.currentUser = it; it.saveToPreferences(app); ApiInterface.createAuthorizedClient(it.apiToken) }
    }

    /**
     * Sara orders through the app's cart and order calls (items: item id to quantity); the signed-in
     * account (if any) comes back before the main looper runs, so the shop's screens see only the
     * shop.
     */
    protected fun saraOrders(vararg items: Pair<Long, Int> = arrayOf(1003L to 1), pickupAt: Long? = null): Long {
        val shop = App.currentUser
        val before = ordersCount()
        signIn("sara")
        Cart.removeAll()
        items.forEach { (id, quantity) -> CartItem().apply { itemId = id; this.quantity = quantity; branchId = 11 }.saveSync {} }
        CartItem.postOrder(false, 11, 25.19, 55.25, null, "A 12345", saveCreditCard = false, sponsorId = null, walletId = null,
            pickupTimestamp = pickupAt, advertisementItemId = null, giftMessage = null, success = {}, failure = { throw AssertionError(it) })
        val end = System.currentTimeMillis() + 10_000
        while (ordersCount() == before) { assertTrue(System.currentTimeMillis() < end); Thread.sleep(20) }
        signBackIn(shop)
        return synchronized(store) { store.table("orders").last().long("id")!! }
    }

    /** Sara's API token, for her phone's own socket. */
    protected fun saraToken(): String {
        val shop = App.currentUser
        return signIn("sara").apiToken!!.also { signBackIn(shop) }
    }

    protected fun socketConnected() = App.socketInstance?.let { socket ->
        (socket.javaClass.getDeclaredField("client").apply { isAccessible = true }.get(socket) as io.socket.client.Socket).connected()
    } == true

    /** The shop signs in and its branch is chosen (as ShopBranchesActivity does); the home opens. */
    protected fun shopHome(): Pair<ShopHomeScreenActivity, ActivityShopHomeScreenBinding> {
        val shop = signIn("burger_corner")
        Shop.cacheBranch(shop.branches.first { it.id == 11L }, app)
        waitFor { socketConnected() }
        val home = open(ShopHomeScreenActivity::class.java)
        return home to ActivityShopHomeScreenBinding.bind((home.findViewById<ViewGroup>(android.R.id.content)).getChildAt(0))
    }

    protected fun RecyclerView.cells(): List<View> {
        measure(View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY))
        layout(0, 0, 800, 2000)
        return (0 until childCount).map { getChildAt(it) }
    }

    protected fun texts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    protected fun order(id: Long) = synchronized(store) { store.find("orders", id)!!.toMap() }

    /** Opens the shop home with the orders loaded and picks the one with this id from its list. */
    protected fun openOrder(ui: ActivityShopHomeScreenBinding, list: RecyclerView, id: Long) {
        waitFor { (list.adapter?.itemCount ?: 0) > 0 }
        list.cells().first { cell -> list.getChildAdapterPosition(cell).let { (list.adapter as ShopOrdersAdapter).orders[it].id == id } }.performClick()
        idle()
        assertEquals(id, ui.orderDetailsView.order!!.id)
    }

}

/** Shop jobs S1-S8: branch choice, live order board and acting on orders, branch status. */
class ShopJobsTest : ShopTest() {
    @Test
    fun s1_shopChoosesOneOfItsBranches() {
        signIn("burger_corner")
        val screen = open(ShopBranchesActivity::class.java)
        val list = ActivityShopBranchesBinding.bind(screen.findViewById<ViewGroup>(android.R.id.content).getChildAt(0)).branchListView
        waitFor { (list.adapter?.itemCount ?: 0) > 0 }
        Thread.sleep(300); idle()
        assertFalse("no disconnected dialog", ShadowDialog.getShownDialogs().any { it.isShowing && it is views.InternetDisconnectionView })
        val cells = list.cells()
        assertEquals(listOf("Marina", "Downtown"), cells.map { it.findViewById<TextView>(R.id.branchName).text.toString() })
        cells[1].performClick()
        idle()
        assertEquals(12L, Shop.getCurrentBranch(app)!!.id)
        assertEquals(ShopHomeScreenActivity::class.java.name, shadowOf(screen).nextStartedActivity.component!!.className)
    }

    @Test
    fun s2_liveBoardListsPendingOrdersAndNewOnesArriveOverTheSocket() {
        val first = saraOrders()
        val (_, ui) = shopHome()
        val pending = ui.shopLeftMenu.shopPendingOrders.pendingOrdersListView
        waitFor { pending.adapter?.itemCount == 1 }
        assertEquals(first, (pending.adapter as ShopOrdersAdapter).orders.single().id)
        assertTrue(ui.shopLeftMenu.branchNameLabel.text.contains("Marina"))
        val second = saraOrders(1001L to 2)
        waitFor { pending.adapter?.itemCount == 2 }
        val dialog = ShadowDialog.getLatestDialog() as NewOrderDialog
        assertTrue(dialog.isShowing)
        assertEquals(second, dialog.order.id)
    }

    @Test
    fun s3_acceptAnIncomingOrderThenItsCarMovesOnTheMap() {
        val (_, ui) = shopHome()
        val id = saraOrders()
        waitFor { ShadowDialog.getLatestDialog() is NewOrderDialog }
        val dialog = ShadowDialog.getLatestDialog() as NewOrderDialog
        dialog.findViewById<View>(R.id.acceptButton)!!.performClick()
        waitFor { order(id)["status"] == "inprogress" }
        val onTheWay = ui.shopLeftMenu.shopPendingOrders.onTheWayOrdersListView
        waitFor { onTheWay.adapter?.itemCount == 1 }
        assertFalse(dialog.isShowing)
        // Sara's phone streams her position; the relay hands it to the shop, which moves the car.
        val phone = IO.socket("${Backend.running!!.socketUrl}?token=${saraToken()}&uuid=phone").connect()
        waitFor { phone.connected() }
        Thread.sleep(300)
        phone.emit("stream_location", JSONObject(mapOf("latitude" to 25.1995, "longitude" to 55.2601, "duration" to 120, "orientation" to 90.0)))
        val car = (onTheWay.adapter as ShopOrdersAdapter).orders.single()
        waitFor { car.marker?.position == LatLng(25.1995, 55.2601) }
        phone.close()
    }

    @Test
    fun s4_rejectAnOrderWithAReason() {
        val id = saraOrders()
        val (_, ui) = shopHome()
        val pending = ui.shopLeftMenu.shopPendingOrders.pendingOrdersListView
        openOrder(ui, pending, id)
        ui.orderDetailsView.binding.rejectButton.performClick()
        val form = ShadowDialog.getLatestDialog()
        form.findViewById<TextView>(R.id.reasonTextField).text = "Out of buns"
        form.findViewById<View>(R.id.doneButton).performClick()
        waitFor { order(id)["status"] == "cancelled" }
        waitFor { pending.adapter?.itemCount == 0 }
        assertEquals("Out of buns", order(id)["cancellation_notes"])
        assertFalse(form.isShowing)
    }

    @Test
    fun s5_preorderIsMarkedReadyForPickupThenPickedUp() {
        val (_, ui) = shopHome()
        val id = saraOrders(1004L to 1, pickupAt = System.currentTimeMillis() / 1000 + 86400)
        waitFor { ShadowDialog.getLatestDialog() is NewOrderDialog }
        val preorders = ui.shopLeftMenu.shopPendingOrders.preOrdersListView
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.acceptButton).performClick()
        waitFor { order(id)["status"] == "inprogress" }
        openOrder(ui, preorders, id)
        val details = ui.orderDetailsView.binding
        assertTrue(details.pickupStatusButton.isShown)
        details.pickupStatusButton.performClick()
        waitFor { order(id)["pickup_status"] == "pickup_shop_ready" }
        assertTrue(details.pickUpButton.isShown)
        details.pickUpButton.performClick()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.positiveButton).performClick()
        waitFor { order(id)["status"] == "ready" }
        waitFor { preorders.adapter?.itemCount == 0 }
    }


    @Test
    fun s6_removeAnUnavailableItemFromAnOrder() {
        val id = saraOrders(1001L to 1, 1003L to 2)
        val (_, ui) = shopHome()
        openOrder(ui, ui.shopLeftMenu.shopPendingOrders.pendingOrdersListView, id)
        val items = ui.orderDetailsView.binding.menuItemsList
        assertEquals(2, items.adapter!!.itemCount)
        items.cells()[1].findViewById<View>(R.id.removeItemButton).performClick()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.positiveButton).performClick()
        waitFor { (order(id)["items"] as List<*>).size == 1 }
        waitFor { items.adapter?.itemCount == 1 }
        assertEquals(25.0, order(id)["total"] as Double, 0.001)
    }

    @Test
    fun s7_messageTheCustomerOfAnOrder() {
        val id = saraOrders()
        val (home, ui) = shopHome()
        openOrder(ui, ui.shopLeftMenu.shopPendingOrders.pendingOrdersListView, id)
        ui.orderDetailsView.binding.messageButton.performClick()
        idle()
        val form = home.supportFragmentManager.fragments.filterIsInstance<views.ShopMessagesForm>().single()
        val ui2 = co.m4.drivu.databinding.ShopMessageFormBinding.bind(form.requireView())
        waitFor { ui2.messagesList.adapter?.itemCount == 2 }
        ui2.messagesList.cells()[1].findViewById<View>(R.id.radio_button).performClick()
        ui2.submitButton.performClick()
        waitFor { (order(id)["feedbacks"] as List<*>?)?.contains("Please come to the window") == true }
    }

    @Test
    fun s8_branchGoesOfflineWithAReasonThenBusy() {
        val (home, ui) = shopHome()
        waitFor { ui.shopLeftMenu.branchStatusLabel.text.isNotEmpty() }
        assertEquals(home.getString(R.string.online), ui.shopLeftMenu.branchStatusLabel.text.toString())
        ui.shopLeftMenu.branchStatusButton.performClick()
        shadowOf(app).latestPopupWindow.contentView.findViewById<View>(R.id.offlineButton).performClick()
        val form = ShadowDialog.getLatestDialog()
        form.findViewById<TextView>(R.id.reasonTextField).text = "No staff"
        form.findViewById<View>(R.id.okButton).performClick()
        waitFor { synchronized(store) { store.branch(11)!!["active"] } == false }
        waitFor { ui.shopLeftMenu.branchStatusLabel.text.toString() == home.getString(R.string.offline) }
        assertEquals("No staff", synchronized(store) { store.branch(11)!!["offline_reason"] })

        ui.shopLeftMenu.branchStatusButton.performClick()
        shadowOf(app).latestPopupWindow.contentView.findViewById<View>(R.id.busyButton).performClick()
        waitFor { ShadowDialog.getLatestDialog()?.findViewById<View>(R.id.plateList) != null }
        val busy = ShadowDialog.getLatestDialog()
        busy.findViewById<RecyclerView>(R.id.plateList).cells()[1].performClick()
        busy.findViewById<View>(R.id.okButton).performClick()
        waitFor { synchronized(store) { store.branch(11)!!["busy"] } == true }
        assertEquals(2L, synchronized(store) { store.branch(11)!!.long("_peak_time_id") })
        waitFor { ui.shopLeftMenu.branchStatusLabel.text.toString() == home.getString(R.string.busy) }
    }

    @Test
    fun shopFormsSendNothingWithoutTheirRequiredText() {
        val id = saraOrders()
        val (_, ui) = shopHome()
        openOrder(ui, ui.shopLeftMenu.shopPendingOrders.pendingOrdersListView, id)
        ui.orderDetailsView.binding.rejectButton.performClick()
        val reject = ShadowDialog.getLatestDialog()
        reject.findViewById<View>(R.id.doneButton).performClick()
        ui.shopLeftMenu.branchStatusButton.performClick()
        shadowOf(app).latestPopupWindow.contentView.findViewById<View>(R.id.offlineButton).performClick()
        val offline = ShadowDialog.getLatestDialog()
        offline.findViewById<View>(R.id.okButton).performClick()
        ui.supportButton.performClick()
        val support = ShadowDialog.getLatestDialog()
        support.findViewById<View>(R.id.sendButton).performClick()
        Thread.sleep(300); idle()
        assertTrue(reject.isShowing && offline.isShowing && support.isShowing)
        assertEquals("accepted", order(id)["status"])
        assertEquals(true, synchronized(store) { store.branch(11)!!["active"] })
        assertTrue(synchronized(store) { store.table("support_messages").isEmpty() })
    }
}
