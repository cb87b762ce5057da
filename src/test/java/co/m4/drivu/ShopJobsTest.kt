/*
 * Runs the shop side against the back end and its socket relay: the branch picker, the home
 * screen's order lists, the order details actions, the messages form and the branch status menu.
 * Orders are placed for sara through saraOrders. Checks read both the screens and the stored
 * order, each inside a waitFor condition. When shopHome opens before the order is placed, the
 * order arrives while the home is showing and raises a NewOrderDialog. When the order is placed
 * first, it is expected among the already listed orders. Branch rows are read under
 * synchronized(store).
 */
package co.m4.drivu

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import adapters.ShopOrdersAdapter
import androidx.recyclerview.widget.RecyclerView
import backend.Backend
import backend.long
import co.m4.drivu.databinding.ActivityShopBranchesBinding
import com.google.android.gms.maps.model.LatLng
import io.socket.client.IO
import models.Shop
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import views.NewOrderDialog

/** Shop jobs S1-S8: branch choice, live order board and acting on orders, branch status. */
class ShopJobsTest : ShopTest() {
    @Test
    fun s1_shopChoosesOneOfItsBranches() {
        signIn("burger_corner")
        val screen = open(ShopBranchesActivity::class.java)
        // Binds the screen's layout again from its root view, to reach the list through the
        // binding class.
        val list = ActivityShopBranchesBinding.bind(screen.findViewById<ViewGroup>(android.R.id.content).getChildAt(0)).branchListView
        waitFor { (list.adapter?.itemCount ?: 0) > 0 }
        answered()
        // A connection-lost dialog would mean a request failed even though the list filled.
        assertFalse("no disconnected dialog", ShadowDialog.getShownDialogs().any { it.isShowing && it is views.InternetDisconnectionView })
        val cells = list.cells()
        // The branches must be listed in the order the back end returns them.
        assertEquals(listOf("Marina", "Downtown"), cells.map { it.findViewById<TextView>(R.id.branchName).text.toString() })
        cells[1].tap()
        idle()
        // Tapping Downtown must store branch 12 as the current branch and open the shop home.
        assertEquals(12L, Shop.getCurrentBranch(app)!!.id)
        assertEquals(ShopHomeScreenActivity::class.java.name, shadowOf(screen).nextStartedActivity.component!!.className)
    }

    @Test
    fun s2_liveBoardListsPendingOrdersAndNewOnesArriveOverTheSocket() {
        // Placed before the home opens, so it must appear through the first load of pending
        // orders.
        val first = saraOrders()
        val (_, ui) = shopHome()
        val pending = ui.shopLeftMenu.shopPendingOrders.pendingOrdersListView
        waitFor { pending.adapter?.itemCount == 1 }
        assertEquals(first, (pending.adapter as ShopOrdersAdapter).orders.single().id)
        assertTrue(ui.shopLeftMenu.branchNameLabel.text.contains("Marina"))
        // Placed while the home is open, so it must add a row and pop up the new-order dialog for
        // this order.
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
        dialog.findViewById<View>(R.id.acceptButton)!!.tap()
        // Accepting in the dialog must set the stored status to inprogress and move the order into
        // the on-the-way list.
        waitFor { order(id)["status"] == "inprogress" }
        val onTheWay = ui.shopLeftMenu.shopPendingOrders.onTheWayOrdersListView
        waitFor { onTheWay.adapter?.itemCount == 1 }
        assertFalse(dialog.isShowing)
        // Sara's phone streams her position; the relay hands it to the shop, which moves the car.
        val phone = IO.socket("${Backend.running!!.socketUrl}?token=${saraToken()}&uuid=phone").connect()
        waitFor { phone.connected() }
        // The single on-the-way order, whose map marker must follow her position.
        val car = (onTheWay.adapter as ShopOrdersAdapter).orders.single()
        // the phone streams its position again and again; the shop hears it once it watches Sara
        waitFor {
            phone.emit("stream_location", JSONObject(mapOf("latitude" to 25.1995, "longitude" to 55.2601, "duration" to 120, "orientation" to 90.0)))
            // LatLng equality requires the marker to hold exactly the coordinates that were sent.
            car.marker?.position == LatLng(25.1995, 55.2601)
        }
        // Closes the socket, so the connection ends with the test.
        phone.close()
    }

    @Test
    fun s4_rejectAnOrderWithAReason() {
        val id = saraOrders()
        val (_, ui) = shopHome()
        val pending = ui.shopLeftMenu.shopPendingOrders.pendingOrdersListView
        openOrder(ui, pending, id)
        // Reject opens a reason form, and Done sends it.
        ui.orderDetailsView.binding.rejectButton.tap()
        val form = ShadowDialog.getLatestDialog()
        form.findViewById<TextView>(R.id.reasonTextField).text = "Out of buns"
        form.findViewById<View>(R.id.doneButton).tap()
        waitFor { order(id)["status"] == "cancelled" }
        waitFor { pending.adapter?.itemCount == 0 }
        // The typed reason is stored as the order's cancellation notes, and the form closes
        // afterwards.
        assertEquals("Out of buns", order(id)["cancellation_notes"])
        assertFalse(form.isShowing)
    }

    @Test
    fun s5_preorderIsMarkedReadyForPickupThenPickedUp() {
        val (_, ui) = shopHome()
        // A pickup time 86400 seconds ahead makes this a pre-order, which is opened from the
        // pre-orders list.
        val id = saraOrders(1004L to 1, pickupAt = System.currentTimeMillis() / 1000 + 86400)
        waitFor { ShadowDialog.getLatestDialog() is NewOrderDialog }
        val preorders = ui.shopLeftMenu.shopPendingOrders.preOrdersListView
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.acceptButton).tap()
        waitFor { order(id)["status"] == "inprogress" }
        openOrder(ui, preorders, id)
        val details = ui.orderDetailsView.binding
        // The details of an accepted pre-order show the pickup status button.
        assertTrue(details.pickupStatusButton.isShown)
        details.pickupStatusButton.tap()
        // Marking ready sets pickup_status to pickup_shop_ready, and the pick-up button then
        // appears.
        waitFor { order(id)["pickup_status"] == "pickup_shop_ready" && details.pickUpButton.isShown }
        details.pickUpButton.tap()
        // Pick-up asks for confirmation. Confirming sets the status to ready and empties the
        // pre-orders list.
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.positiveButton).tap()
        waitFor { order(id)["status"] == "ready" }
        waitFor { preorders.adapter?.itemCount == 0 }
    }


    @Test
    fun s6_removeAnUnavailableItemFromAnOrder() {
        val (_, ui) = shopHome()
        // Two lines, one of item 1001 and two of item 1003. The second row is the one removed.
        val id = saraOrders(1001L to 1, 1003L to 2)
        waitFor { ShadowDialog.getLatestDialog() is NewOrderDialog }
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.acceptButton).tap()
        val onTheWay = ui.shopLeftMenu.shopPendingOrders.onTheWayOrdersListView
        openOrder(ui, onTheWay, id)
        val items = ui.orderDetailsView.binding.menuItemsList
        assertEquals(2, items.adapter!!.itemCount)
        items.cells()[1].findViewById<View>(R.id.removeItemButton).tap()
        // Removing an item takes a confirmation in a dialog.
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.positiveButton).tap()
        waitFor { (order(id)["items"] as List<*>).size == 1 }
        waitFor { items.adapter?.itemCount == 1 }
        // The stored total is checked after the removal, not only the item count.
        assertEquals(25.0, order(id)["total"] as Double, 0.001)
        // the accepted order stays on the board
        assertEquals(listOf(id), (onTheWay.adapter as ShopOrdersAdapter).orders.map { it.id })
    }

    @Test
    fun s7_messageTheCustomerOfAnOrder() {
        val id = saraOrders()
        val (home, ui) = shopHome()
        openOrder(ui, ui.shopLeftMenu.shopPendingOrders.pendingOrdersListView, id)
        ui.orderDetailsView.binding.messageButton.tap()
        idle()
        // The messages form is a fragment of the home activity, found through its fragment manager
        // after idle.
        val form = home.supportFragmentManager.fragments.filterIsInstance<views.ShopMessagesForm>().single()
        val ui2 = co.m4.drivu.databinding.ShopMessageFormBinding.bind(form.requireView())
        // Two messages are offered. Picking the second and submitting must add its text to the
        // order's feedbacks.
        waitFor { ui2.messagesList.adapter?.itemCount == 2 }
        ui2.messagesList.cells()[1].findViewById<View>(R.id.radio_button).tap()
        ui2.submitButton.tap()
        // feedbacks may be absent before the first message, hence the nullable cast.
        waitFor { (order(id)["feedbacks"] as List<*>?)?.contains("Please come to the window") == true }
    }

    @Test
    fun s8_branchGoesOfflineWithAReasonThenBusy() {
        val (home, ui) = shopHome()
        // The label stays empty until the branch status has arrived.
        waitFor { ui.shopLeftMenu.branchStatusLabel.text.isNotEmpty() }
        assertEquals(home.getString(R.string.online), ui.shopLeftMenu.branchStatusLabel.text.toString())
        ui.shopLeftMenu.branchStatusButton.tap()
        // The status menu is a popup window, reached through the app shadow's latest popup.
        shadowOf(app).latestPopupWindow.contentView.findViewById<View>(R.id.offlineButton).tap()
        val form = ShadowDialog.getLatestDialog()
        form.findViewById<TextView>(R.id.reasonTextField).text = "No staff"
        // OK with a reason must mark the branch inactive, store the reason and switch the label to
        // offline.
        form.findViewById<View>(R.id.okButton).tap()
        waitFor { synchronized(store) { store.branch(11)!!["active"] } == false }
        waitFor { ui.shopLeftMenu.branchStatusLabel.text.toString() == home.getString(R.string.offline) }
        assertEquals("No staff", synchronized(store) { store.branch(11)!!["offline_reason"] })

        ui.shopLeftMenu.branchStatusButton.tap()
        shadowOf(app).latestPopupWindow.contentView.findViewById<View>(R.id.busyButton).tap()
        // Waits until the latest dialog is the busy form with its list.
        waitFor { ShadowDialog.getLatestDialog()?.findViewById<View>(R.id.plateList) != null }
        val busy = ShadowDialog.getLatestDialog()
        // Picking the second row must set busy and store _peak_time_id 2.
        busy.findViewById<RecyclerView>(R.id.plateList).cells()[1].tap()
        busy.findViewById<View>(R.id.okButton).tap()
        waitFor { synchronized(store) { store.branch(11)!!["busy"] } == true }
        assertEquals(2L, synchronized(store) { store.branch(11)!!.long("_peak_time_id") })
        waitFor { ui.shopLeftMenu.branchStatusLabel.text.toString() == home.getString(R.string.busy) }
    }

    @Test
    fun shopFormsSendNothingWithoutTheirRequiredText() {
        // The order is placed before the home opens, so the new-order dialog does not cover the
        // forms.
        val id = saraOrders()
        val (_, ui) = shopHome()
        ui.shopLeftMenu.branchStatusButton.tap()
        shadowOf(app).latestPopupWindow.contentView.findViewById<View>(R.id.offlineButton).tap()
        val offline = ShadowDialog.getLatestDialog()
        // OK is tapped with no reason typed.
        offline.findViewById<View>(R.id.okButton).tap()
        ui.supportButton.tap()
        val support = ShadowDialog.getLatestDialog()
        // Send is tapped with an empty message.
        support.findViewById<View>(R.id.sendButton).tap()
        // an open order hides the home's buttons: its reject form comes last
        openOrder(ui, ui.shopLeftMenu.shopPendingOrders.pendingOrdersListView, id)
        ui.orderDetailsView.binding.rejectButton.tap()
        val reject = ShadowDialog.getLatestDialog()
        // Done is tapped with no reason typed.
        reject.findViewById<View>(R.id.doneButton).tap()
        answered()
        // All three forms must stay open, and the order status, the branch state and the support
        // messages table must stay unchanged.
        assertTrue(reject.isShowing && offline.isShowing && support.isShowing)
        assertEquals("accepted", order(id)["status"])
        assertEquals(true, synchronized(store) { store.branch(11)!!["active"] })
        assertTrue(synchronized(store) { store.table("support_messages").isEmpty() })
    }
}
