/*
 * Walks the customer's browsing paths: the map home, tag filters, search, a branch's menu,
 * sharing, item options and the cart rules. Most tests build the home through home(), which signs
 * in, grants location and feeds a GPS fix before UserScreens.userHome opens it. They then drive
 * the screens the home starts from their recorded intents. The cart and its advertisement live
 * outside any screen, so they are cleared before each test, and the homes are closed after it.
 * Helpers lay a window out at a fixed size and walk its view tree, so texts and click targets are
 * found by what they show.
 */
package co.m4.drivu

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageInfo
import android.location.Location
import android.location.LocationManager
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import backend.Backend
import co.m4.drivu.databinding.ActivitySearchBinding
import co.m4.drivu.databinding.ActivityUserMenuItemBinding
import co.m4.drivu.databinding.FragmentDiscoverBinding
import co.m4.drivu.databinding.FragmentDriveBinding
import com.google.gson.Gson
import java.time.Duration
import models.Branch
import models.Cart
import models.CartItem
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import co.m4.drivu.UserScreens.userHome
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowSystemClock
import org.robolectric.shadows.ShadowToast
import views.BranchOfflinePopup
import views.PredictionsView

class UserBrowseJobsTest : AppTest() {
    /**
     * The cart lines and the advertisement outlast a screen. Without this reset, a test would find
     * lines left by an earlier one, and the single() checks would fail.
     */
    @Before
    fun emptyCart() {
        Cart.removeAll()
        CartItem.advertisement = null
    }

    /**
     * Grants location and sets the GPS position. The default point is the one the map test checks
     * the car marker against, latitude 25.199.
     */
    private fun fix(lat: Double = 25.199, lng: Double = 55.262) {
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        shadowOf(app.getSystemService(LocationManager::class.java))
            .simulateLocation(Location(LocationManager.GPS_PROVIDER).apply { latitude = lat; longitude = lng; time = System.currentTimeMillis() })
    }

    /** Signed in, branches cached as the splash leaves them, the home opened on [Map] with a fix. */
    private fun home(): UserHomeScreenActivity {
        signIn("sara")
        fix()
        return userHome()
    }

    @After
    fun closeHomes() = UserScreens.closeHomes()

    /**
     * Measures the window at 1080 pixels wide and, by default, 6000 tall, so long lists lay out
     * more of their rows without any scrolling.
     */
    private fun layout(a: Activity, height: Int = 6000) = a.window.decorView.run {
        measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY))
        layout(0, 0, 1080, height)
    }

    /**
     * Flattens the tree depth first, each parent before its children, with hidden views included.
     */
    private fun views(v: View): List<View> = listOf(v) + ((v as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { views(g.getChildAt(it)) } } ?: emptyList())
    /**
     * Only shown TextViews count, so texts in gone or hidden sections do not enter the checks.
     */
    private fun texts(v: View) = views(v).filter { it.isShown }.mapNotNull { (it as? TextView)?.text?.toString() }

    /** The menu the home opens for a branch (as a marker press does), built from the intent it started. */
    private fun menuFrom(home: UserHomeScreenActivity, branchId: Long): UserMenuActivity {
        // showBranchMenu with the source map is the path a marker press takes. The menu is then
        // built from the intent it records and idled once.
        home.showBranchMenu(branchId, "map")
        waitFor { shadowOf(home).peekNextStartedActivity() != null }
        return Robolectric.buildActivity(UserMenuActivity::class.java, shadowOf(home).nextStartedActivity).setup().get().also { idle() }
    }

    @Test
    fun u1_mapShowsTheCarTagChipsAndPredictions() {
        val home = home()
        val drive = FragmentDriveBinding.bind(home.driveFragment.requireView())
        // The sheet is ready once four tag chips are bound and a PredictionsView is among its
        // children.
        waitFor { (drive.tagsListView.adapter?.itemCount ?: 0) == 4 && (0 until drive.sheetContent.childCount).any { drive.sheetContent.getChildAt(it) is PredictionsView } }
        assertEquals(25.199, home.driveFragment.currentUserMarker!!.position.latitude, 0.0001)
        // a branch gets its marker once its picture has loaded from the server
        val markers = home.driveFragment.javaClass.getDeclaredField("branchMarkers").apply { isAccessible = true }.get(home.driveFragment) as Map<*, *>
        // Each pass moves the system clock on by 100 ms so that delayed work comes due.
        // branchMarkers is private, so it is read by reflection.
        waitFor { ShadowSystemClock.advanceBy(Duration.ofMillis(100)); markers.values.any { (it as Branch).id == 11L } }
        assertTrue(texts(drive.sheetContent).let { it.contains("Marina") && it.any { t -> t.contains("Size: Large") } }) // a past order to reorder
        // a drag on the map stops the camera following the car and shows the recenter button
        drive.map.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 100f, 100f, 0))
        // The move of 200 pixels on each axis, 10 ms after the down event, is the drag. Tapping
        // recenter must then hide the button again.
        drive.map.dispatchTouchEvent(MotionEvent.obtain(0, 10, MotionEvent.ACTION_MOVE, 300f, 300f, 0))
        drive.recenterButton.tap()
        assertEquals(View.GONE, drive.recenterButton.visibility)
    }

    @Test
    fun u2_discoverShopsByTag() {
        val home = home()
        // Setting the selected item switches the tab in the same way a tap on the bottom bar does.
        home.findViewById<com.google.android.material.bottomnavigation.BottomNavigationView>(R.id.tabBarMenu).selectedItemId = R.id.navigation_shops
        // [Shops] opens on all branches, the trending items above them
        waitFor { home.discoverFragment.branches.isNotEmpty() }
        // Before any filter, all three seeded branches are listed in this order.
        assertEquals(listOf("Marina", "Downtown", "Jumeirah"), home.discoverFragment.branches.map { it.name })
        val discover = FragmentDiscoverBinding.bind(home.discoverFragment.requireView())
        // The window is laid out again on each call, because the trending section appears and
        // disappears as the filter changes.
        val trending = { layout(home); views(discover.root).filter { it is views.TrendingItemsView && it.isShown }.flatMap { texts(it) } }
        waitFor { trending().containsAll(listOf("Classic Burger", "Latte")) }
        val coffee = views(discover.filterList).first { (it as? TextView)?.text == "Coffee" }
        // The chip's label has no click listener of its own, so its ancestors are climbed to the
        // first view that has one.
        generateSequence(coffee) { it.parent as? View }.first { it.hasOnClickListeners() }.tap()
        // With Coffee chosen, only Jumeirah stays and the trending section disappears.
        waitFor { home.discoverFragment.branches.map { it.name } == listOf("Jumeirah") }
        assertTrue(trending().isEmpty())
    }

    @Test
    fun u3_searchAndOpenAShop() {
        val home = home()
        FragmentDriveBinding.bind(home.driveFragment.requireView()).searchButton.tap()
        // The search button starts SearchActivity for a result. The same request is handed back to
        // the home further down.
        val request = shadowOf(home).nextStartedActivity
        val search = Robolectric.buildActivity(SearchActivity::class.java, request).setup().get()
        ActivitySearchBinding.bind(search.findViewById<ViewGroup>(android.R.id.content).getChildAt(0)).searchHeader.searchTextField.setText("marina")
        waitFor { views(search.window.decorView).any { (it as? TextView)?.text == "Marina" } }
        // Laying out binds the result row, so it can be tapped as the list's first child.
        layout(search)
        val list = search.findViewById<ViewGroup>(R.id.shopResult).let { views(it).first { v -> v is RecyclerView } as RecyclerView }
        list.getChildAt(0).tap()
        // A chosen shop finishes the search with result code 17. The home is given that result by
        // hand, as the system would, and it must then open the menu for branch 11.
        assertEquals(17, shadowOf(search).resultCode)
        shadowOf(home).receiveResult(request, 17, shadowOf(search).resultIntent)
        waitFor { shadowOf(home).peekNextStartedActivity() != null }
        val menu = shadowOf(home).nextStartedActivity
        assertEquals(UserMenuActivity::class.java.name, menu.component?.className)
        assertEquals(11L, Gson().fromJson(menu.getStringExtra("branch"), Branch::class.java).id)
    }

    @Test
    fun u4_branchMenuWithItemsPromotionAndStamps() {
        val menu = menuFrom(home(), 11)
        waitFor { texts(menu.window.decorView).contains("Classic Burger") }
        assertEquals("Burger Corner", menu.findViewById<TextView>(R.id.shopNameLabel).text.toString())
        assertTrue(menu.findViewById<TextView>(R.id.loyaltyLabel).text.isNotEmpty())
        val grid = menu.findViewById<RecyclerView>(R.id.categoriesGrid)
        // The grid has two categories. It is scrolled to the second and the window laid out again,
        // so that cell is bound before the Drinks label is searched for.
        assertEquals(2, grid.adapter!!.itemCount)
        grid.scrollToPosition(1)
        layout(menu)
        views(grid).first { (it as? TextView)?.text == "Drinks" }
            .let { generateSequence(it) { v -> v.parent as? View }.first { v -> v.hasOnClickListeners() } }.tap()
        idle()
        layout(menu)
        // After Drinks is picked, the menu shows Cola together with the branch's drinks promotion.
        assertTrue(texts(menu.window.decorView).containsAll(listOf("Cola", "10% off drinks")))
    }

    @Test
    fun u5_directionsToTheBranch() {
        val menu = menuFrom(home(), 11)
        menu.findViewById<View>(R.id.direction_container).tap()
        // Directions open as a fragment found by its tag, so the check is only that it was added.
        waitFor { menu.supportFragmentManager.findFragmentByTag("DirectionsViewTag") != null }
    }

    @Test
    fun u6_shareTheBranchOnWhatsApp() {
        // The messaging package is installed on the package manager shadow before the menu is
        // built. The shared text must then carry the branch link.
        shadowOf(app.packageManager).installPackage(PackageInfo().apply { packageName = "com.whatsapp" })
        val menu = menuFrom(home(), 11)
        menu.findViewById<View>(R.id.branch_share_button).tap()
        val shared = shadowOf(menu).nextStartedActivity
        assertEquals(Intent.ACTION_SEND, shared.action)
        assertTrue(shared.getStringExtra(Intent.EXTRA_TEXT)!!.contains("https://drive-thru.example/b/11"))
    }

    @Test
    fun u6_shareAnItemOnWhatsApp() {
        // This works like the branch share above, except that the item screen's share button is
        // used and the text must carry the link for item 1002.
        shadowOf(app.packageManager).installPackage(PackageInfo().apply { packageName = "com.whatsapp" })
        val screen = itemScreen(menuFrom(home(), 11), 1002)
        screen.findViewById<View>(R.id.itemShareButton).tap()
        val shared = shadowOf(screen).nextStartedActivity
        assertEquals(Intent.ACTION_SEND, shared.action)
        assertTrue(shared.getStringExtra(Intent.EXTRA_TEXT)!!.contains("https://drive-thru.example/i/1002"))
    }

    /** The item screen as a menu cell opens it. */
    private fun itemScreen(menu: UserMenuActivity, itemId: Long, cartItemId: Long? = null): UserMenuItemActivity {
        // The wait makes sure the menu has stored the item locally before the item screen is built
        // for it.
        waitFor { models.MenuItem.findLocallyBy(itemId) != null }
        // These are the same extras a menu cell sends. cartItemId is added only when an existing
        // cart line is being edited.
        val intent = Intent(app, UserMenuItemActivity::class.java).putExtra("menuItemId", itemId).putExtra("branch", menu.intent.getStringExtra("branch"))
        cartItemId?.let { intent.putExtra("cartItemId", it) }
        return Robolectric.buildActivity(UserMenuItemActivity::class.java, intent).setup().get().also { layout(it) }
    }

    /**
     * Climbs from the option's label to the first ancestor that holds a checkBox and returns that
     * box, so the tap lands on the control rather than on the text.
     */
    private fun option(screen: Activity, name: String) =
        generateSequence(views(screen.window.decorView).first { (it as? TextView)?.text == name }) { it.parent as? View }
            .first { it.findViewById<View>(R.id.checkBox) != null }.findViewById<View>(R.id.checkBox)

    @Test
    fun u7_addAnItemWithOptionsQuantityAndRequestThenEditIt() {
        val menu = menuFrom(home(), 11)
        val screen = itemScreen(menu, 1001)
        assertEquals("Preparation time: 10 min", screen.findViewById<TextView>(R.id.prePreparationLabel).text.toString())
        option(screen, "Large").tap()
        option(screen, "Cheese").tap()
        screen.findViewById<View>(R.id.plusButton).tap()
        screen.findViewById<EditText>(R.id.specialRequestTextField).setText("No onions")
        ActivityUserMenuItemBinding.bind(screen.findViewById<ViewGroup>(android.R.id.content).getChildAt(0)).doneButton.tap()
        assertTrue(screen.isFinishing)
        val line = CartItem.getCartItems().single()
        // Large and Cheese are options 4002 and 4003, so the default 4001 is no longer in the
        // line. One plus press raises the quantity from 1 to 2.
        assertEquals(setOf(4002L, 4003L), line.optionIds.toSet())
        assertEquals(2, line.quantity)
        assertEquals("No onions", line.specialRequest)

        // Passing the line's id opens it for editing. The screen must show 2, and one minus press
        // must save 1 into the same single line.
        val edit = itemScreen(menu, 1001, line.id)
        assertEquals("2", edit.findViewById<TextView>(R.id.quantityLabel).text.toString())
        edit.findViewById<View>(R.id.minusButton).tap()
        ActivityUserMenuItemBinding.bind(edit.findViewById<ViewGroup>(android.R.id.content).getChildAt(0)).doneButton.tap()
        assertEquals(1, CartItem.getCartItems().single().quantity)
    }

    @Test
    fun u7_theDefaultOptionStartsInTheCart() {
        val screen = itemScreen(menuFrom(home(), 11), 1001)
        ActivityUserMenuItemBinding.bind(screen.findViewById<ViewGroup>(android.R.id.content).getChildAt(0)).doneButton.tap()
        assertTrue(screen.isFinishing)
        // With nothing picked, the line holds only the default option, 4001.
        assertEquals(listOf(4001L), CartItem.getCartItems().single().optionIds.toList())
    }

    @Test
    fun preorderItemsCannotMixWithRegularOnes() {
        val menu = menuFrom(home(), 11)
        // Item 1003 goes into the cart first. Item 1004 must then be refused with the preorder
        // error, the screen must stay open and the cart must still hold one line.
        ActivityUserMenuItemBinding.bind(itemScreen(menu, 1003).findViewById<ViewGroup>(android.R.id.content).getChildAt(0)).doneButton.tap()
        val screen = itemScreen(menu, 1004)
        ActivityUserMenuItemBinding.bind(screen.findViewById<ViewGroup>(android.R.id.content).getChildAt(0)).doneButton.tap()
        assertTrue(!screen.isFinishing)
        assertEquals(app.getString(R.string.item_to_preorder_error), ShadowDialog.getLatestDialog().findViewById<TextView>(R.id.message).text.toString())
        assertEquals(1, CartItem.getCartItems().size)
    }

    @Test
    fun offlineBranchShowsTheOfflinePopup() {
        val home = home()
        // Branch 21 must bring up its offline popup with its name and start no screen.
        home.showBranchMenu(21, "map")
        // the home's own popups (the announcement) may open after it, so it is looked for among all shown
        val popup = { ShadowDialog.getShownDialogs().filterIsInstance<BranchOfflinePopup>().firstOrNull() }
        waitFor { popup() != null }
        assertEquals("Jumeirah", popup()!!.view.shopName.text.toString())
        assertEquals(null, shadowOf(home).nextStartedActivity)
    }

    @Test
    fun hiddenBranchShowsTheServerMessage() {
        val home = home()
        // Branch 12 is marked hidden directly in the store. Opening it must then show the server's
        // message in a popup.
        Backend.running!!.store.branch(12)!!["hidden"] = true
        home.showBranchMenu(12, "map")
        // looked for among all shown popups, as the home's announcement may open after it
        val warning = { ShadowDialog.getShownDialogs().firstNotNullOfOrNull { it.findViewById<TextView>(R.id.message_label) } }
        waitFor { warning() != null }
        assertEquals("This branch is not available", warning()!!.text.toString())
    }

    @Test
    fun u7_theCartLineShowsInTheMenuAndIsRemovedThere() {
        val home = home()
        home.showBranchMenu(11, "map")
        waitFor { shadowOf(home).peekNextStartedActivity() != null }
        // The controller is kept so that the menu can be paused and resumed, as when the item
        // screen on top of it closes.
        val controller = Robolectric.buildActivity(UserMenuActivity::class.java, shadowOf(home).nextStartedActivity).setup()
        val menu = controller.get()
        ActivityUserMenuItemBinding.bind(itemScreen(menu, 1002).findViewById<ViewGroup>(android.R.id.content).getChildAt(0)).doneButton.tap()
        controller.pause().resume() // back on the menu
        idle()
        layout(menu)
        // After item 1002 is added, the menu must show the your-order section with the cart line
        // alongside the menu's other items.
        assertTrue(texts(menu.window.decorView).containsAll(listOf(app.getString(R.string.your_order), "Chicken Burger", "Classic Burger")))
        // Only a shown close button inside the list is tapped. The cart must then be empty and the
        // next button gone.
        views(menu.findViewById(R.id.menuListView)).first { it.id == R.id.closeButton && it.isShown }.tap()
        idle()
        assertTrue(CartItem.getCartItems().isEmpty())
        assertEquals(View.GONE, menu.findViewById<View>(R.id.nextButton).visibility)
    }
}
