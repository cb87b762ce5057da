package co.m4.drivu

import android.Manifest
import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.view.ViewGroup
import backend.Backend
import co.m4.drivu.databinding.ActivityPlaceOrderBinding
import co.m4.drivu.databinding.ActivityShopMenuBinding
import co.m4.drivu.databinding.ActivityUserMenuItemBinding
import com.google.gson.Gson
import models.Branch
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog

class UserOrderJobsTest : AppTest() {
    private val store get() = Backend.running!!.store
    private fun orders() = store.table("orders").filter { it["id"] != 900L && it["id"] != 900 }

    private fun <T : Activity> start(intent: Intent): T =
        Robolectric.buildActivity(Class.forName(intent.component!!.className) as Class<T>, intent).setup().get()

    private fun root(a: Activity) = (a.findViewById<ViewGroup>(android.R.id.content)).getChildAt(0)

    /** The menu of a branch as viewBranchMenu opens it (branch JSON and the fix). */
    private fun menu(branchId: Long): org.robolectric.android.controller.ActivityController<UserMenuActivity> {
        var branch: Branch? = null
        Branch.getCategories(branchId, success = { b, _ -> branch = b }, failure = { _, _, _ -> })
        waitFor { branch != null }
        val intent = Intent(app, UserMenuActivity::class.java).putExtra("branch", Gson().toJson(branch))
            .putExtra("latitude", 25.199).putExtra("longitude", 55.262)
        return Robolectric.buildActivity(UserMenuActivity::class.java, intent).setup().also { idle() }
    }

    /** An item cell's screen: adds the item with its default options. */
    private fun add(menu: UserMenuActivity, itemId: Long) {
        val intent = Intent(app, UserMenuItemActivity::class.java).putExtra("menuItemId", itemId).putExtra("branch", menu.intent.getStringExtra("branch"))
        waitFor { models.MenuItem.findLocallyBy(itemId) != null }
        val screen = Robolectric.buildActivity(UserMenuItemActivity::class.java, intent).setup().get()
        ActivityUserMenuItemBinding.bind(root(screen)).doneButton.performClick()
        idle()
        println("DBG add cart=" + models.CartItem.getCartItems().size + " dialog=" + org.robolectric.shadows.ShadowDialog.getLatestDialog() + " finishing=" + screen.isFinishing)
    }

    /** From the menu's next button to the checkout, as the user goes. */
    private fun checkout(branchId: Long, vararg items: Long): PlaceOrderActivity {
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_BACKGROUND_LOCATION)
        signIn("sara")
        val controller = menu(branchId)
        val menu = controller.get()
        items.forEach { add(menu, it) }
        controller.pause().resume()
        idle()
        ActivityShopMenuBinding.bind(root(menu)).nextButton.performClick()
        val place = start<PlaceOrderActivity>(shadowOf(menu).nextStartedActivity)
        try { waitFor(5) { ui(place).placeOrderButton.hasOnClickListeners() } } catch (e: AssertionError) { println("DBG button=" + ui(place).placeOrderButton.text + " cart=" + models.CartItem.getCartItems().size + " toast=" + org.robolectric.shadows.ShadowToast.getTextOfLatestToast() + " dialog=" + ShadowAlertDialog.getLatestAlertDialog()); throw e }
        return place
    }

    private fun ui(place: PlaceOrderActivity) = ActivityPlaceOrderBinding.bind(root(place))

    /** Place order, then "yes, I'll pick it up now" for a first order. */
    private fun place(place: PlaceOrderActivity) {
        ui(place).placeOrderButton.performClick()
        idle()
        ShadowAlertDialog.getLatestAlertDialog()?.takeIf { it.isShowing }?.getButton(DialogInterface.BUTTON_POSITIVE)?.performClick()
        idle()
    }

    @Test
    fun u8_cashOrder() {
        val place = checkout(11, 1002)
        ui(place).cashView.performClick()
        place(place)
        waitFor { orders().isNotEmpty() }
        val order = orders().single()
        assertEquals("cash", order["payment_method"])
        assertEquals("A 12345", order["plate_number"])
        waitFor { shadowOf(place).nextStartedActivity?.component?.className == UserHomeScreenActivity::class.java.name }
    }
}
