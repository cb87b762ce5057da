package co.m4.drivu

import android.app.Activity
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import adapters.ShopOrdersAdapter
import androidx.recyclerview.widget.RecyclerView
import backend.Backend
import backend.long
import co.m4.drivu.databinding.ActivityShopHomeScreenBinding
import lib.ApiInterface
import lib.App
import models.CartItem
import models.Cart
import models.Shop
import models.User
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.After
import org.robolectric.Robolectric
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config

/** The shop's side of the tests: the shop's home on its branch (a landscape tablet), and orders Sara places meanwhile. */
@Config(qualifiers = "w1280dp-h800dp-land")
abstract class ShopTest : AppTest() {
    protected val store get() = Backend.running!!.store
    private val screens = mutableListOf<ActivityController<*>>()

    /**
     * Builds a screen as the system would; it is destroyed after the test, so its receiver of the
     * socket's pushes (the app-wide LocalBroadcastManager outlives a test) does not act in the next.
     */
    protected fun <T : Activity> open(screen: Class<T>, intent: Intent? = null): T =
        Robolectric.buildActivity(screen, intent).also { screens += it }.setup().get()

    /** The screen is shown again once the one it opened has closed: the system pauses and resumes it. */
    protected fun backTo(screen: Activity) = screens.first { it.get() === screen }.pause().resume()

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

    /** The shop's tablet accepts these orders through the app's own calls (run before the screens open). */
    protected fun shopAccepts(vararg ids: Long) {
        val before = App.currentUser
        val shop = signIn("burger_corner").toShop()
        Shop.cacheBranch(shop.branches.first { it.id == 11L }, app)
        var accepted = 0
        shop.getPendingOrders({ it.orders.filter { o -> o.id!! in ids }.forEach { o -> o.toInProgress({ accepted++ }, { throw AssertionError("not accepted") }) } }, { throw AssertionError("shop orders") })
        waitFor { accepted == ids.size }
        signBackIn(before)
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

    /** Lays the list (RecyclerView or ListView) out on the shown screen and returns its rows. */
    protected fun ViewGroup.cells(): List<View> {
        measure(View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY))
        layout(0, 0, 800, 2000)
        return (0 until childCount).map { getChildAt(it) }
    }

    protected fun order(id: Long) = synchronized(store) { store.find("orders", id)!!.toMap() }

    /** Opens the shop home with the orders loaded and picks the one with this id from its list. */
    protected fun openOrder(ui: ActivityShopHomeScreenBinding, list: RecyclerView, id: Long) {
        waitFor { (list.adapter?.itemCount ?: 0) > 0 }
        list.cells().first { cell -> list.getChildAdapterPosition(cell).let { (list.adapter as ShopOrdersAdapter).orders[it].id == id } }.tap()
        idle()
        assertEquals(id, ui.orderDetailsView.order!!.id)
    }

}
