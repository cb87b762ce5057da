/*
 * Drives the shop's tablet screens end to end against the running back end. Each test opens the
 * shop home through shopHome and taps controls as a person would. Any screen the home starts is
 * built from the intent Robolectric recorded, so it runs in the same test. Results are checked
 * either in the back end's store, read under its lock because the server answers on other threads,
 * or in the views shown. Between a tap and its check, each test waits with waitFor or idle, since
 * server answers and posted UI work arrive later.
 */
package co.m4.drivu

import android.Manifest
import android.bluetooth.BluetoothAdapter
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.media.AudioManager
import android.provider.Settings
import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton
import android.widget.HeaderViewListAdapter
import android.widget.TextView
import adapters.ShopMenuAdapter
import backend.Backend
import co.m4.drivu.databinding.ActivityBranchMenuBinding
import co.m4.drivu.databinding.ActivityBranchOrderHistoryBinding
import co.m4.drivu.databinding.ActivityGeneralWebViewBinding
import co.m4.drivu.databinding.PrinterScannerBinding
import co.m4.drivu.databinding.SalesPerformanceViewBinding
import com.dantsu.escposprinter.connection.bluetooth.BluetoothConnection
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import views.BranchOrderHistoryDialog
import views.PrinterScanner
import views.SalesPerformanceView
import views.ShopAlertView

/** Shop jobs S9-S17: menu editing, printer, history, stats, web portal, training, support, alerts, update. */
class ShopToolsJobsTest : ShopTest() {
    @Test
    fun s9_switchAnItemOffAndBatchSaveANewPrice() {
        val (home, ui) = shopHome()
        ui.editMenuButton.tap()
        // The tap only records the started intent. The menu screen is then built from that intent
        // with open, so it is also destroyed after the test.
        waitFor { shadowOf(home).peekNextStartedActivity() != null }
        val menu = open(BranchMenuActivity::class.java, shadowOf(home).nextStartedActivity)
        val bind = ActivityBranchMenuBinding.bind(menu.findViewById<ViewGroup>(android.R.id.content).getChildAt(0))
        // The ListView has header views, so its adapter is wrapped in a HeaderViewListAdapter. The
        // menu adapter is unwrapped to count the seeded items, two here.
        val items = (bind.menuListView.adapter as HeaderViewListAdapter).wrappedAdapter as ShopMenuAdapter
        waitFor { items.count == 2 }
        // This is a function rather than a list, so the rows are laid out again each time after a
        // change. The header rows are dropped, so index 0 is the first menu item.
        val rows = { bind.menuListView.cells().drop(bind.menuListView.headerViewsCount) }
        // Switching off the second item is recorded in the store's inactive set as the branch id
        // and item id joined by a colon, here 11 and 1002.
        rows()[1].findViewById<CompoundButton>(R.id.activeSwitch).tap()
        waitFor { synchronized(store) { "11:1002" in store.inactive } }

        // Edit mode exposes the price fields. The new price is typed into the first row and saved
        // in one batch, after which item 1001 in the store must read 27.5.
        bind.editMenuButton.tap()
        rows()[0].findViewById<TextView>(R.id.price_field).text = "27.5"
        bind.saveMenuButton.tap()
        waitFor { synchronized(store) { store.item(1001)!!["price"] } == 27.5 }
    }

    @Test
    fun s10_pairABluetoothPrinterAndPrintAReceipt() {
        // Robolectric's Bluetooth shadows stand in for the device. The adapter is switched on and
        // one named device is already bonded, so the printer list has exactly one row to pick.
        val bluetooth = BluetoothAdapter.getDefaultAdapter()
        shadowOf(bluetooth).setEnabled(true)
        val printer = bluetooth.getRemoteDevice("00:11:22:AA:BB:CC")
        shadowOf(printer).setName("Receipts")
        shadowOf(bluetooth).setBondedDevices(setOf(printer))
        // The order is placed before the home opens, so it is among the pending orders when the
        // home loads them.
        val id = saraOrders()
        val (home, ui) = shopHome()
        ui.shopLeftMenu.menuButton.tap()
        // The printer entry sits in the popup window that the side menu button opens, found
        // through the app shadow's latest popup.
        shadowOf(app).latestPopupWindow.contentView.findViewById<View>(R.id.printer_button).tap()
        // Android asks for the Bluetooth permissions and the shop allows them.
        val asked = shadowOf(home).lastRequestedPermission
        // The permission request is answered by hand. The permissions are granted on the app
        // shadow, then the activity's result callback gets a granted result for each permission it
        // asked for.
        shadowOf(app).grantPermissions(Manifest.permission.BLUETOOTH_CONNECT, Manifest.permission.BLUETOOTH_SCAN)
        home.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, IntArray(asked.requestedPermissions.size) { PackageManager.PERMISSION_GRANTED }, 0)
        idle()
        // single fails the test if the scanner fragment is missing or was added twice.
        val scanner = home.supportFragmentManager.fragments.filterIsInstance<PrinterScanner>().single()
        val list = PrinterScannerBinding.bind(scanner.requireView()).printerList
        // The only row is the bonded device. Once it is chosen, the order details show the print
        // button checked below.
        list.cells()[0].tap()
        idle()
        openOrder(ui, ui.shopLeftMenu.shopPendingOrders.pendingOrdersListView, id)
        assertTrue(ui.orderDetailsView.binding.printerButton.isShown)
        ui.orderDetailsView.binding.printerButton.tap()
        idle()
        // Exactly one receipt must have gone to the device's address. It must name the item with
        // its quantity and the order number returned by saraOrders.
        val receipt = BluetoothConnection.printed(printer.address).single()
        assertTrue(receipt, receipt.contains("1 x Cola") && receipt.contains("Order #$id"))
    }

    @Test
    fun s11_orderHistoryWithSales() {
        val (home, ui) = shopHome()
        ui.historyButton.tap()
        idle()
        val history = home.supportFragmentManager.fragments.filterIsInstance<BranchOrderHistoryDialog>().single()
        val list = ActivityBranchOrderHistoryBinding.bind(history.requireView()).previousOrdersList
        // The wait needs both the two rows and the sales figure, because the rows can be bound
        // before the total is drawn.
        waitFor { list.adapter?.itemCount == 2 && list.cells().flatMap { texts(it) }.contains("120") }
        val shown = list.cells().flatMap { texts(it) }
        assertTrue(shown.toString(), shown.containsAll(listOf("1X Classic Burger", "Large", "Cheese", "2X Cola", "sara")))
        assertTrue(shown.toString(), shown.contains("120"))
        assertTrue(shown.toString(), shown.contains("(0)")) // today's order count
    }

    @Test
    fun s12_salesBoxAnnouncementAndSalesPerformance() {
        val (home, ui) = shopHome()
        // The visits label reading 120 shows that the branch's stats have loaded. The sales box
        // and the announcement are checked only after that.
        waitFor { ui.shopLeftMenu.visitsLabel.text.toString() == "120" }
        assertTrue(ui.shopLeftMenu.salesBoxView.isShown)
        waitFor { texts(ui.shopLeftMenu.announcementView).contains("New branches") }
        ui.shopLeftMenu.viewStatsButton.tap()
        idle()
        val stats = home.supportFragmentManager.fragments.filterIsInstance<SalesPerformanceView>().single()
        val cells = SalesPerformanceViewBinding.bind(stats.requireView()).salesPerformanceList
        // The performance list holds two rows, one labelled Orders and one labelled Sales.
        waitFor { cells.childCount == 2 }
        assertTrue(texts(cells).containsAll(listOf("Orders", "Sales")))
    }

    @Test
    fun s13_boostSalesOpensTheSignedInWebPortal() {
        val (home, ui) = shopHome()
        waitFor { ui.shopLeftMenu.visitsLabel.text.toString() == "120" }
        ui.shopLeftMenu.boostSalesButton.tap()
        waitFor { shadowOf(home).peekNextStartedActivity() != null }
        val intent = shadowOf(home).nextStartedActivity
        // The started intent is checked by class name first, then the portal screen is built from
        // that same intent.
        assertEquals(BoostSalesActivity::class.java.name, intent.component!!.className)
        val portal = open(BoostSalesActivity::class.java, intent)
        val web = ActivityGeneralWebViewBinding.bind(portal.findViewById<ViewGroup>(android.R.id.content).getChildAt(0))
        // The web view's last loaded URL must be the session path on the running back end's own
        // address. The header must show the boost title string.
        assertEquals("${Backend.running!!.url}/web/session", shadowOf(web.webview).lastLoadedUrl)
        assertEquals(home.getString(R.string.boost_your_sales), web.headerTitle.text.toString())
    }

    @Test
    fun giftingCustomersOpensThePortalPageOfTheCurrentBranch() {
        val (home, ui) = shopHome()
        waitFor { ui.shopLeftMenu.visitsLabel.text.toString() == "120" }
        ui.giftButton.tap()
        waitFor { shadowOf(home).peekNextStartedActivity() != null }
        // The started intent carries the portal address in its url extra, and that address carries
        // another address in its own url query parameter. The branch_id of that inner address must
        // be 11, the branch shopHome cached.
        val portal = Uri.parse(shadowOf(home).nextStartedActivity.getStringExtra("url"))
        assertEquals("11", Uri.parse(portal.getQueryParameter("url")).getQueryParameter("branch_id"))
    }

    @Test
    fun s14_trainingVideoOpensInAPlayerAndGivesTheScreenBack() {
        val (_, ui) = shopHome()
        ui.trainingVideo.tap()
        // The wait looks for the newest dialog that holds a player view, so a loading dialog shown
        // before it does not end the wait.
        waitFor { ShadowDialog.getLatestDialog()?.findViewById<View>(R.id.player) != null }
        val video = ShadowDialog.getLatestDialog()
        assertTrue(video.isShowing)
        // Closing the video gives the home screen back, with no loading wheel left over it.
        video.cancel()
        idle()
        // After cancel, every dialog Robolectric recorded as shown must be closed, which includes
        // any loading dialog opened on the way.
        assertTrue(ShadowDialog.getShownDialogs().none { it.isShowing })
    }

    @Test
    fun s15_askSupportToCallBack() {
        val (_, ui) = shopHome()
        ui.supportButton.tap()
        val form = ShadowDialog.getLatestDialog()
        // The callback form opens with the branch's phone number already filled in, so only the
        // name is typed.
        assertEquals("+97140000011", form.findViewById<TextView>(R.id.phoneField).text.toString())
        form.findViewById<TextView>(R.id.nameField).text = "Omar"
        form.findViewById<View>(R.id.sendButton).tap()
        // The request counts as sent once the store holds a support message with both the typed
        // name and that number. The form must then close.
        waitFor { synchronized(store) { store.table("support_messages").any { it["name"] == "Omar" && it["number"] == "+97140000011" } } }
        waitFor { !form.isShowing }
    }

    @Test
    fun s16_lowRingVolumeShowsAnAlertThatLeadsToSupport() {
        val (_, ui) = shopHome()
        val audio = app.getSystemService(AudioManager::class.java)
        // Each volume change is followed by a change notice on the system settings URI, so that
        // observers of it re-read the volume. At ring volume 1 one alert is shown; at the maximum
        // it goes away.
        audio.setStreamVolume(AudioManager.STREAM_RING, 1, 0)
        app.contentResolver.notifyChange(Settings.System.CONTENT_URI, null)
        waitFor { ui.alertView.childCount == 1 }
        val alert = ui.alertView.getChildAt(0) as ShopAlertView
        assertTrue(texts(alert).contains(app.getString(R.string.increase_volume)))
        alert.findViewById<View>(R.id.supportButton).tap()
        // The alert's support button opens the same callback form as the home's support button,
        // recognised here by its name field.
        assertTrue(ShadowDialog.getLatestDialog().findViewById<View>(R.id.nameField) != null)

        audio.setStreamVolume(AudioManager.STREAM_RING, audio.getStreamMaxVolume(AudioManager.STREAM_RING), 0)
        app.contentResolver.notifyChange(Settings.System.CONTENT_URI, null)
        waitFor { ui.alertView.childCount == 0 }
    }

    @Test
    fun s17_updateOpensTheStore() {
        val (home, ui) = shopHome()
        ui.shopLeftMenu.menuButton.tap()
        shadowOf(app).latestPopupWindow.contentView.findViewById<View>(R.id.updateButton).tap()
        // No wait is needed here, because the intent is recorded during the tap. It must be a view
        // action on the market scheme for the app's own package.
        val intent = shadowOf(home).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, intent.action)
        assertEquals("market://details?id=${app.packageName}", intent.dataString)
    }
}
