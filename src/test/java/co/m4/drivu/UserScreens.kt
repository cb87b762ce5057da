package co.m4.drivu

import android.Manifest
import android.app.Activity
import android.location.Location
import android.location.LocationManager
import android.view.View
import android.view.ViewGroup
import android.widget.ListView
import androidx.recyclerview.widget.RecyclerView
import backend.Backend
import backend.long
import co.m4.drivu.databinding.ActivityPlaceOrderBinding
import co.m4.drivu.databinding.FragmentDriveBinding
import models.Branch
import org.junit.Assert.assertEquals
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController

/** Shared steps of the user job tests. */
internal object UserScreens {
    /** Lays the list out on a tall screen so that every row exists, and returns row i. */
    fun RecyclerView.rowAt(i: Int): View {
        measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY))
        layout(0, 0, 1080, 20000)
        return findViewHolderForAdapterPosition(i)!!.itemView
    }

    fun RecyclerView.rows(): List<View> = (0 until adapter!!.itemCount).map { rowAt(it) }

    /** Builds the screen the given one started last, with the intent it gave. */
    fun <T : Activity> follow(from: Activity, type: Class<T>): T {
        val intent = shadowOf(from).nextStartedActivity
        assertEquals(type.name, intent.component!!.className)
        return Robolectric.buildActivity(type, intent).setup().get()
    }

    private val homes = mutableListOf<ActivityController<UserHomeScreenActivity>>()

    /**
     * Destroys the homes a test opened (call it @After): their rewards tab holds a slider whose
     * tooltip follows the window's layout, and a window left open would lay out during a later test.
     */
    fun closeHomes() {
        homes.forEach { runCatching { it.pause().stop().destroy() } }
        homes.clear()
    }

    /** The home of the user signed in, as the splash opens it: location granted, a GPS fix and the branches loaded. */
    fun AppTest.userHome(): UserHomeScreenActivity {
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        val fix = { shadowOf(app.getSystemService(LocationManager::class.java)).simulateLocation(Location(LocationManager.GPS_PROVIDER).apply { latitude = 25.199; longitude = 55.262; time = System.currentTimeMillis() }) }
        fix()
        var loaded = false
        Branch.getAllForCurrentUser(app) { loaded = true }
        waitFor { loaded }
        val home = Robolectric.buildActivity(UserHomeScreenActivity::class.java).setup().also { homes += it }
        fix()
        idle()
        return home.get()
    }

    /** Adds the named item from the shown menu through its item screen, back on the menu with its Next button shown. */
    fun AppTest.addFromMenu(menuScreen: ActivityController<UserMenuActivity>, name: String) {
        val menu = menuScreen.get()
        val list = menu.findViewById<ListView>(R.id.menuListView)
        val cell = {
            list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY))
            list.layout(0, 0, 1080, 20000)
            (0 until list.childCount).map { list.getChildAt(it) }.firstOrNull { it is views.ItemCellView && texts(it).contains(name) }
        }
        waitFor { cell() != null }
        cell()!!.tap()
        val item = follow(menu, UserMenuItemActivity::class.java)
        waitFor { item.findViewById<View>(R.id.doneButton).hasOnClickListeners() }
        item.findViewById<View>(R.id.doneButton).tap()
        waitFor { item.isFinishing }
        menuScreen.pause().resume()
        waitFor { menu.findViewById<View>(R.id.nextButton).isShown }
    }

    /** The checkout the home's reorder button opens for Sara's past order in the predictions. */
    fun AppTest.reorderCheckout(): PlaceOrderActivity {
        signIn("sara")
        val home = userHome()
        val sheet = FragmentDriveBinding.bind(home.driveFragment.requireView()).sheetContent
        waitFor { sheet.findViewById<View>(R.id.reorderButtonView)?.isShown == true }
        sheet.findViewById<View>(R.id.reorderButtonView).tap()
        return follow(home, PlaceOrderActivity::class.java)
    }

    /** Sara places the order on the checkout with what [pay] picks there; the app goes home. Returns the order's id. */
    fun AppTest.place(checkout: PlaceOrderActivity, pay: (ActivityPlaceOrderBinding) -> Unit): Long {
        val ui = ActivityPlaceOrderBinding.bind(checkout.findViewById<ViewGroup>(android.R.id.content).getChildAt(0))
        waitFor { ui.placeOrderButton.hasOnClickListeners() }
        pay(ui)
        ui.placeOrderButton.tap()
        Screens.nextOf(checkout, UserHomeScreenActivity::class.java)
        return Backend.running!!.store.let { synchronized(it) { it.table("orders").last().long("id")!! } }
    }
}
