/*
 * Robolectric tests of the branch agent and staff agent jobs, built on ShopTest. The tests expect
 * the branch agent to see three branches: 11, 12 and 21. Each test signs in, opens that role's
 * home, taps through its dialogs and lists, and then uses waitFor to poll the fake store until the
 * change shows on the server side. Store reads are synchronized on store, as branch does. The
 * order helpers saraOrders, shopAccepts and order supply the orders and their rows.
 */
package co.m4.drivu

import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton
import android.widget.HeaderViewListAdapter
import android.widget.ListView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import adapters.ShopMenuAdapter
import adapters.StaffAgentOrdersAdapter
import co.m4.drivu.databinding.ActivityBranchMenuBinding
import co.m4.drivu.databinding.ActivityBranchOrderHistoryBinding
import co.m4.drivu.databinding.ActivityShopHomeScreenBinding
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import views.BranchOrderHistoryDialog
import views.ItemCellView

/** Branch agent jobs B1-B4 and staff agent jobs T1-T3, each from the agent's own home screen. */
class AgentJobsTest : ShopTest() {
    private fun agentHome(): Pair<BranchAgentHomeScreen, ActivityShopHomeScreenBinding> {
        signIn("branch_agent")
        val home = open(BranchAgentHomeScreen::class.java)
        // The layout is bound through the first child of the content frame, which is the root that
        // the activity's setContentView placed there.
        return home to ActivityShopHomeScreenBinding.bind(home.findViewById<ViewGroup>(android.R.id.content).getChildAt(0))
    }

    /**
     * Reads the branch row while holding the store's lock. The !! fails the test at once when the
     * id is unknown.
     */
    private fun branch(id: Long) = synchronized(store) { store.branch(id)!!.toMap() }

    @Test
    fun b1_agentAcceptsAnOrderOfOneOfItsBranches() {
        val id = saraOrders()
        val (home, ui) = agentHome()
        // Waits for all three branches to load before touching the lists, so the order lists are
        // filled.
        waitFor { home.branches.size == 3 }
        openOrder(ui, ui.shopLeftMenu.shopPendingOrders.pendingOrdersListView, id)
        ui.orderDetailsView.binding.acceptButton.tap()
        waitFor { order(id)["status"] == "inprogress" }
        // Once accepted, the order moves into the on-the-way list, which should then hold just
        // this one order.
        waitFor { ui.shopLeftMenu.shopPendingOrders.onTheWayOrdersListView.adapter?.itemCount == 1 }
    }

    @Test
    fun b2_oneBranchOfflineThenAllWithOneReason() {
        val (home, ui) = agentHome()
        waitFor { home.branches.size == 3 }
        ui.shopLeftMenu.branchStatusButton.tap()
        val list = ShadowDialog.getLatestDialog() as BranchListDialog
        val cells = list.findViewById<RecyclerView>(R.id.branchListView)!!.cells()
        // The second row is expected to be branch 12, which the assertions below read back.
        cells[1].findViewById<CompoundButton>(R.id.active_switch).tap()
        // Flipping the switch opens a reason form as the latest dialog. Its OK button takes the
        // branch offline with the typed reason.
        var form = ShadowDialog.getLatestDialog()
        form.findViewById<TextView>(R.id.reasonTextField).text = "Fryer broken"
        form.findViewById<View>(R.id.okButton).tap()
        waitFor { branch(12)["active"] == false }
        assertEquals("Fryer broken", branch(12)["offline_reason"])

        // The toggle-all switch sends one reason to every branch, including branch 12, which is
        // already offline. Its old reason is replaced.
        list.findViewById<CompoundButton>(R.id.toggle_all)!!.tap()
        form = ShadowDialog.getLatestDialog()
        form.findViewById<TextView>(R.id.reasonTextField).text = "Closing early"
        form.findViewById<View>(R.id.okButton).tap()
        waitFor { listOf(11L, 12L, 21L).all { branch(it)["active"] == false && branch(it)["offline_reason"] == "Closing early" } }
        // The home's status label follows the store and reads offline once every branch is.
        waitFor { ui.shopLeftMenu.branchStatusLabel.text.toString() == home.getString(R.string.offline) }
    }

    @Test
    fun b3_editTheMenuOfOneBranch() {
        val (home, ui) = agentHome()
        waitFor { home.branches.size == 3 }
        ui.editMenuButton.tap()
        val list = ShadowDialog.getLatestDialog() as BranchListDialog
        // Again the second row, so the menu that opens is expected to belong to branch 12,
        // matching the 12 in the key checked below.
        list.findViewById<RecyclerView>(R.id.branchListView)!!.cells()[1].tap()
        waitFor { shadowOf(home).peekNextStartedActivity() != null }
        val menu = open(BranchMenuActivity::class.java, shadowOf(home).nextStartedActivity)
        val bind = ActivityBranchMenuBinding.bind(menu.findViewById<ViewGroup>(android.R.id.content).getChildAt(0))
        // A ListView with header views wraps its adapter in a HeaderViewListAdapter, so the menu
        // adapter has to be unwrapped to read its item count.
        val items = (bind.menuListView.adapter as HeaderViewListAdapter).wrappedAdapter as ShopMenuAdapter
        waitFor { items.count == 2 }
        // Adding headerViewsCount skips the header rows, so the index points at the first menu
        // item.
        bind.menuListView.cells()[bind.menuListView.headerViewsCount].findViewById<CompoundButton>(R.id.activeSwitch).tap()
        waitFor { synchronized(store) { "12:1001" in store.inactive } }
    }

    @Test
    fun b4_orderHistoryAcrossMyBranches() {
        val (home, ui) = agentHome()
        ui.historyButton.tap()
        // Idling lets the dialog fragment's transaction commit before the fragment manager is
        // searched.
        idle()
        // single also asserts that exactly one history dialog is open.
        val history = home.supportFragmentManager.fragments.filterIsInstance<BranchOrderHistoryDialog>().single()
        val list = ActivityBranchOrderHistoryBinding.bind(history.requireView()).previousOrdersList
        waitFor { list.adapter?.itemCount == 1 }
        // one branch's name and logo would mislead over all of them
        assertFalse(ActivityBranchOrderHistoryBinding.bind(history.requireView()).headerNavigation.isShown)
        // The row should show the ordered item line and the customer's username.
        assertTrue(texts(list.cells()[0]).containsAll(listOf("1X Classic Burger", "sara")))
    }

    private fun staffHome(): StaffAgentHome {
        signIn("staff_agent")
        // the header's buttons work once the branch came
        return open(StaffAgentHome::class.java).also { home -> waitFor { home.findViewById<View>(R.id.menu_button)?.hasOnClickListeners() == true } }
    }

    @Test
    fun t1_staffTakesAnOrderForACustomerByPlateNumber() {
        val home = staffHome()
        val menu = home.findViewById<ListView>(R.id.menuListView)
        // cells is a lambda, so each call re-reads the list's current children instead of a
        // snapshot taken before the menu loaded.
        val cells = { menu.cells().filterIsInstance<ItemCellView>() }
        waitFor { cells().any { it.item?.name == "Chicken Burger" } }
        cells().first { it.item?.name == "Chicken Burger" }.tap()
        val item = open(UserMenuItemActivity::class.java, shadowOf(home).nextStartedActivity)
        idle()
        item.findViewById<View>(R.id.doneButton).tap()
        waitFor { item.isFinishing }
        backTo(home)
        home.findViewById<View>(R.id.nextButton).tap()
        val checkout = open(StaffAgentPlaceOrder::class.java, shadowOf(home).nextStartedActivity)
        waitFor { checkout.findViewById<View>(R.id.placeOrderButton).isEnabled }
        // The button text is used as the assertion message, so a failure shows the total that was
        // actually displayed.
        assertTrue(checkout.findViewById<TextView>(R.id.placeOrderButton).text.toString(), checkout.findViewById<TextView>(R.id.placeOrderButton).text.contains("(22.00 AED)"))
        checkout.findViewById<TextView>(R.id.plate_number_field).text = "B 777"
        val before = ordersCount()
        checkout.findViewById<View>(R.id.placeOrderButton).tap()
        waitFor { ordersCount() > before }
        // The last row of the orders table is taken to be the order just placed.
        val placed = synchronized(store) { store.table("orders").last().toMap() }
        assertEquals("B 777", placed["plate_number"])
        assertEquals("inprogress", placed["status"])
        assertEquals(11L, placed["branch_id"])
        // After placing the order, checkout goes back to StaffAgentHome.
        waitFor { shadowOf(checkout).peekNextStartedActivity()?.component?.className == StaffAgentHome::class.java.name }
    }

    @Test
    fun t2_staffMarksAnOrderPickedUpAndRejectsAnother() {
        val picked = saraOrders()
        val rejected = saraOrders(1002L to 1)
        // The shop accepts both orders first, so both appear in the staff agent's accepted list.
        shopAccepts(picked, rejected)
        val home = staffHome()
        waitFor { home.orders.size == 2 }
        home.findViewById<View>(R.id.orders_button).tap()
        idle()
        val accepted = ShadowDialog.getLatestDialog().findViewById<RecyclerView>(R.id.onTheWayOrdersListView)
        waitFor { accepted.adapter?.itemCount == 2 }
        // Finds the visible row whose adapter position maps to the order with the given id, so the
        // test does not depend on row order.
        val cell = { id: Long -> accepted.cells().first { (accepted.adapter as StaffAgentOrdersAdapter).orders[accepted.getChildAdapterPosition(it)].id == id } }
        cell(picked).findViewById<View>(R.id.pickUp_button).tap()
        waitFor { order(picked)["status"] == "ready" }
        // The picked-up order leaves both the home's order list and the dialog's list.
        waitFor { home.orders.size == 1 && accepted.adapter?.itemCount == 1 }
        cell(rejected).findViewById<View>(R.id.reject_button).tap()
        val form = ShadowDialog.getLatestDialog()
        form.findViewById<TextView>(R.id.reasonTextField).text = "Sold out"
        // The reason typed into the reject form is stored as the order's cancellation_notes.
        form.findViewById<View>(R.id.doneButton).tap()
        waitFor { order(rejected)["status"] == "cancelled" }
        assertEquals("Sold out", order(rejected)["cancellation_notes"])
        waitFor { home.orders.isEmpty() }
    }

    @Test
    fun t3_staffOrderHistory() {
        val home = staffHome()
        home.findViewById<View>(R.id.menu_button).tap()
        idle()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.history_button).tap()
        idle()
        val history = ShadowDialog.getLatestDialog().findViewById<RecyclerView>(R.id.previousOrdersList)
        // The ?: 0 treats a list with no adapter yet as empty while waiting.
        waitFor { (history.adapter?.itemCount ?: 0) > 0 }
        assertTrue(history.cells().flatMap { texts(it) }.containsAll(listOf("1X Classic Burger", "sara")))
    }
}
