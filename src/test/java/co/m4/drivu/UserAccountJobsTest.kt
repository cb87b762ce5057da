/*
 * Checks the customer's account screens against the running back end: order history with its
 * receipt and reorder, plate numbers with their verification form, and the loyalty list. Each test
 * signs in, builds the screen with Robolectric and waits for the server's rows to fill its list.
 * It then taps rows and checks both the views and the back end's store. Screens that a tap starts
 * are built from the intent the activity shadow recorded, so one screen's output becomes the next
 * screen's input.
 */
package co.m4.drivu

import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.RecyclerView
import backend.Backend
import backend.flag
import co.m4.drivu.UserScreens.rowAt
import co.m4.drivu.databinding.PlateVerificationFormBinding
import com.google.gson.Gson
import java.time.Duration
import models.Branch
import models.CartItem
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** User jobs on the account screens: order history, plates, loyalty. */
class UserAccountJobsTest : AppTest() {
    /**
     * This is a getter, so it follows whichever back end is running for the current test.
     */
    private val store get() = Backend.running!!.store

    /**
     * Taps the positive button of the newest dialog, then lets the main looper run so that the
     * call the tap starts is under way before the next step.
     */
    private fun confirm() { ShadowDialog.getLatestDialog().findViewById<View>(R.id.positiveButton).tap(); idle() }

    @Test
    fun u26_orderHistoryShowsTheReceiptAndReordersAPastOrder() {
        signIn("sara")
        val screen = Robolectric.buildActivity(UserOrderHistoryActivity::class.java, Intent().putExtra("source", "profile")).setup().get()
        val grid = screen.findViewById<RecyclerView>(R.id.ordersGrid)
        // The seeded account has one past order, so the grid shows one cell.
        waitFor { grid.adapter!!.itemCount == 1 }
        val cell = grid.rowAt(0)
        assertTrue(texts(cell).contains("1X Classic Burger"))
        cell.findViewById<View>(R.id.orderDetailsButton).tap()
        val receipt = Robolectric.buildActivity(OrderReceiptActivity::class.java, shadowOf(screen).nextStartedActivity).setup().get()
        idle()
        assertTrue(texts(receipt.findViewById(R.id.orderView)).any { it.contains("Classic Burger") })

        // Reorder must start the place-order screen. Placing the order there must add a second
        // order whose items equal those of the first.
        cell.findViewById<View>(R.id.reorderButtonView).tap()
        val reorder = shadowOf(screen).nextStartedActivity
        assertEquals(PlaceOrderActivity::class.java.name, reorder.component!!.className)
        val place = Robolectric.buildActivity(PlaceOrderActivity::class.java, reorder).setup().get()
        val button = place.findViewById<TextView>(R.id.placeOrderButton)
        waitFor { button.isEnabled && button.text.isNotEmpty() }
        button.tap()
        waitFor { store.table("orders").size == 2 }
        assertEquals(store.table("orders")[0]["items"], store.table("orders")[1]["items"])
    }

    @Test
    fun u28_addAVerifiedPlateMakeItDefaultAndDeleteIt() {
        signIn("sara")
        val screen = Robolectric.buildActivity(PlateNumbersActivity::class.java).setup().get()
        val list = screen.findViewById<RecyclerView>(R.id.plateNumberList)
        // The list starts with two rows. Tapping row 1 opens the plate form, which is looked up by
        // its fragment tag because it is a DialogFragment.
        waitFor { list.adapter!!.itemCount == 2 }
        list.rowAt(1).tap()
        waitFor { screen.supportFragmentManager.findFragmentByTag("Parking form") != null }
        val form = PlateVerificationFormBinding.bind((screen.supportFragmentManager.findFragmentByTag("Parking form") as DialogFragment).requireView())
        // Picking the second code and typing 777 must give the plate B 777. The 300 ms idle lets
        // the pick settle before the number is typed.
        form.codesView.findViewById<RecyclerView>(R.id.plateList).rowAt(1).tap()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300))
        form.numericField.setText("777")
        form.sendButton.tap()
        // The new plate must be stored as verified and shown at row 1 of the list.
        waitFor { list.adapter!!.itemCount == 3 }
        val added = store.table("plate_numbers").single { it["number"] == "B 777" }
        assertTrue(added.flag("verified"))
        assertEquals("B 777", list.rowAt(1).findViewById<TextView>(R.id.plateNumberLabel).text.toString())

        // Tapping the new row makes it the plate in use. Edit mode then shows remove buttons, and
        // the delete prompt names the plate before it is confirmed.
        list.rowAt(1).tap()
        waitFor { added.flag("in_use") }
        screen.findViewById<View>(R.id.editButton).tap()
        list.rowAt(1).findViewById<View>(R.id.removeButton).tap()
        assertTrue(texts(ShadowDialog.getLatestDialog().window!!.decorView).contains("Delete B 777?"))
        confirm()
        waitFor { list.adapter!!.itemCount == 2 }
        assertTrue(store.table("plate_numbers").none { it["number"] == "B 777" })
    }

    @Test
    fun u34_loyaltyListsStampBranchesAndOpensTheMenuToOrder() {
        signIn("sara")
        val screen = Robolectric.buildActivity(ShopLoyaltyActivity::class.java).setup().get()
        val list = screen.findViewById<RecyclerView>(R.id.branch_list)
        waitFor { list.adapter!!.itemCount >= 2 }
        // Rows are matched by cell type and text, since the list can hold other cells. The wanted
        // row is the loyalty cell whose texts include Marina.
        val cell = (0 until list.adapter!!.itemCount).map { list.rowAt(it) }.first { it is views.BranchLoyaltyCell && texts(it).contains("Marina") }
        cell.findViewById<View>(R.id.action_button).tap()
        waitFor { shadowOf(screen).peekNextStartedActivity() != null }
        val menu = shadowOf(screen).nextStartedActivity
        assertEquals(UserMenuActivity::class.java.name, menu.component!!.className)
        // The menu intent carries the branch as JSON in its branch extra. After the tap,
        // CartItem.source must read loyalty.
        assertEquals("Marina", Gson().fromJson(menu.getStringExtra("branch"), Branch::class.java).name)
        assertEquals("loyalty", CartItem.source)
    }

    // Branches and error paths of these jobs

    @Test
    fun aPlateAlreadyAddedIsRefusedAndTheFormStaysOpen() {
        signIn("sara")
        val screen = Robolectric.buildActivity(PlateNumbersActivity::class.java).setup().get()
        val list = screen.findViewById<RecyclerView>(R.id.plateNumberList)
        waitFor { list.adapter!!.itemCount == 2 }
        list.rowAt(1).tap()
        waitFor { screen.supportFragmentManager.findFragmentByTag("Parking form") != null }
        val dialog = screen.supportFragmentManager.findFragmentByTag("Parking form") as DialogFragment
        val form = PlateVerificationFormBinding.bind(dialog.requireView())
        // Row 0's code with 12345 repeats the plate the account already has. After the server
        // answers, the store must still hold one plate and the dialog must still be showing.
        form.codesView.findViewById<RecyclerView>(R.id.plateList).rowAt(0).tap()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300))
        form.numericField.setText("12345")
        form.sendButton.tap()
        answered()
        assertEquals(1, store.table("plate_numbers").size)
        assertTrue(dialog.dialog!!.isShowing)
    }
}
