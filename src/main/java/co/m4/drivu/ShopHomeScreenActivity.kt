/*
 * Runs the shop's landscape home screen: a map with the branch marker and a car marker for each
 * accepted order, per-section order lists in the left menu, an order detail panel, and menus for
 * branch status, support, printing and sales pages. Orders are fetched from the server once the
 * map is ready and again on each resume. Assigning the reply to ordersResponse splits it into
 * pending, on-the-way and preorder lists, which reloadOrders hands to the adapters. Push
 * notifications and Otto events then change single orders through reloadOrder, replaceOrder and
 * removeOrder. These keep orders, the adapters, orderMarkers and location watching in step.
 * onCreate must set branch before any view setup, and map arrives asynchronously, so code that
 * uses it must allow for null.
 */
package co.m4.drivu

import adapters.Section
import adapters.ShopOrdersAdapter

import android.Manifest
import android.annotation.SuppressLint
import android.app.ActionBar
import android.app.Dialog
import android.bluetooth.BluetoothDevice
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.media.MediaPlayer
import android.os.Build
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.KeyEvent
import android.view.View
import android.widget.PopupWindow

import androidx.appcompat.app.AlertDialog
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DividerItemDecoration

import co.m4.drivu.databinding.ActivityShopHomeScreenBinding
import co.m4.drivu.databinding.RejectOrderFormBinding
import co.m4.drivu.databinding.ShopBusyFormBinding
import co.m4.drivu.databinding.ShopOfflineFormBinding
import co.m4.drivu.databinding.ShopOnlineStatusPopupBinding
import co.m4.drivu.databinding.ShopPopupMenuBinding
import co.m4.drivu.databinding.ShopSupportFormBinding
import co.m4.drivu.databinding.VideoPopupBinding

import com.dantsu.escposprinter.EscPosPrinter
import com.dantsu.escposprinter.connection.bluetooth.BluetoothPrintersConnections
import com.dantsu.escposprinter.textparser.PrinterTextParserImg
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.CameraPosition
import com.google.android.gms.maps.model.MapStyleOptions
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.MarkerOptions
import com.google.gson.Gson
import com.britevex.kandroid.runAsync
import com.britevex.kandroid.visible
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayer
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners.AbstractYouTubePlayerListener
import com.squareup.otto.Subscribe

import controllers.ShopOrdersResponse

import java.net.URL
import java.net.URLEncoder

import lib.App
import lib.Config
import lib.CurrentLocale
import lib.DrawableHelper
import lib.DrivuAuthentication
import lib.PrinterManager
import lib.PushNotification
import lib.UIHelper
import lib.Utilities
import lib.canUseBluetooth
import lib.getPaired
import lib.hasPairedPrinter
import lib.isBluetoothEnabled
import lib.isNil
import lib.isNotNil
import lib.toast
import lib.translate
import lib.zoom

import models.Announcement
import models.Branch
import models.Order
import models.PeakTime
import models.Shop

import views.ActionBoxView
import views.BranchAnnouncementView
import views.BranchOrderHistoryDialog
import views.NewOrderDialog
import views.PrinterScanner
import views.Reason
import views.SalesPerformanceView
import views.ShopAlertView
import views.ShopMessagesForm
import views.ShopSingleOrderView

/**
 * Implements the detail view's action callbacks and the map's marker-click and camera-move
 * listeners. That is why it passes itself as the delegate to the detail view and the new-order
 * dialogs, and registers itself as a listener on the map.
 */
open class ShopHomeScreenActivity : ApplicationActivity(), ShopSingleOrderView.SingleOrderAction,
    GoogleMap.OnMarkerClickListener, GoogleMap.OnCameraMoveStartedListener {

    /**
     * Assigning this runs resetOrdersResponse, which rebuilds the section lists from the reply.
     * Assigning null leaves the current lists as they are, because resetOrdersResponse does
     * nothing without a reply.
     */
    protected var ordersResponse: ShopOrdersResponse? = null
        set(value) {
            field = value
            resetOrdersResponse()
        }

    /**
     * All orders on screen, across every section. resetOrdersResponse replaces it with the reply's
     * list, while events add, replace or remove single entries by id.
     */
    protected var orders = arrayListOf<Order>()
    protected var map: GoogleMap? = null
    /**
     * Car markers keyed by order id. setOrderMarkerUp reuses an entry here, so a refetched copy of
     * an order does not draw a second car. It is cleared together with the map in
     * loadPendingOrders.
     */
    protected val orderMarkers = mutableMapOf<Long, Marker?>()

    protected var orderHistory: BranchOrderHistoryDialog? = null

    protected lateinit var binding : ActivityShopHomeScreenBinding

    private lateinit var orderDetailsView : ShopSingleOrderView
    private lateinit var carIcon : Bitmap
    /**
     * Horn played on arrival, on new feedback and on some reload events. onDestroy releases and
     * nulls it, which is why every use is a safe call.
     */
    var arrivedSound : MediaPlayer? = null
    /**
     * The branch's own marker, set when the thumbnail download finishes. onMarkerClick compares
     * against it to open the menu.
     */
    private var marker : Marker? = null
    private lateinit var branch : Branch

    private val defaultZoomLevel = 19f
    /**
     * zoomToOrder moves the camera only while this is true. Selecting an order turns it on. A pan
     * gesture or clearing the selection turns it off, so a user who moves the map is not pulled
     * back on the next location update.
     */
    private var cameraShouldFollowUser = true

    /**
     * Before the field changes, the old value is passed to unSelectOrder; after it changes, the
     * new value goes to selectOrder. A non-null value fills and shows the detail view, hides the
     * button bars and leaves only that order's marker visible. Null reverses all three. Example:
     * choosing order 7 while order 3 is selected unselects 3 in every adapter, shows only marker
     * 7, then selects 7.
     */
    private var selectedOrder: Order? = null
        set(value) {
            unSelectOrder(field)

            if (value != null) {
                cameraShouldFollowUser = true
                orderDetailsView.order = value
                orderDetailsView.visible = true
                hideControls()
                for (order in orders) {
                    order.marker?.let {
                        it.isVisible = order.id == value.id
                    }
                }
            }
            else {
                cameraShouldFollowUser = false
                orderDetailsView.visible = false
                for (order in orders) {
                    order.marker?.let {
                        it.isVisible = true
                    }
                }
                showControls()
            }
            field = value
            selectOrder(field)
        }

    protected lateinit var menuPopup : PopupWindow
    private lateinit var statusMenuPopup : PopupWindow
    /**
     * Every section adapter, filled once in getOrderListReady. Loops over it spread selection,
     * feedback and removal to every list.
     */
    private val allAdapters = ArrayList<ShopOrdersAdapter>()
    private lateinit var pendingOrdersAdapter : ShopOrdersAdapter
    private lateinit var onTheWayOrdersAdapter : ShopOrdersAdapter
    private lateinit var arrivedOrdersAdapter : ShopOrdersAdapter
    private lateinit var leftOrdersAdapter : ShopOrdersAdapter
    private lateinit var preOrdersAdapter : ShopOrdersAdapter
    /**
     * Per-section lists. resetOrdersResponse replaces pending, on-the-way and preorder with new
     * filtered lists. It only clears arrived and left and does not refill them, so those two
     * change only through the adapters' own insert calls.
     */
    private var pendingOrders = ArrayList<Order>()
    private var onTheWayOrders = ArrayList<Order>()
    private var arrivedOrders = ArrayList<Order>()
    private var leftOrders = ArrayList<Order>()
    private var preOrders = ArrayList<Order>()

    private var nextWorkingTime : String? = null

    /**
     * Every new-order dialog that has been shown. showOrderDialog skips an order id already
     * present here. Dismissed dialogs stay in the list, so the duplicate check still matches their
     * ids.
     */
    private val newOrderDialogs = ArrayList<NewOrderDialog>()
    /**
     * Writing this shows or hides the preorder title and list together.
     */
    private var hasPreorders = false
        set(value) {
            field = value
            togglePreorderSection()
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The binding has to exist before orderDetailsView and setContentView use it.
        binding = ActivityShopHomeScreenBinding.inflate(layoutInflater)
        orderDetailsView = binding.orderDetailsView
        setContentView(binding.root)

        carIcon = BitmapFactory.decodeResource(resources, R.drawable.red_car)
        orderDetailsView.delegate = this
        orderDetailsView.visible = false
        arrivedSound = MediaPlayer.create(this, R.raw.car_horn)

        // Must come before any step that reads branch. With no stored branch it finishes the
        // activity, and the isFinishing check then stops setup before the uninitialised lateinit
        // branch is read.
        assignCurrentBranch()
        if (isFinishing) return
        loadOnlineStatusView()
        getOrderListReady()
        setMenuUp()
        setStatusMenuUp()
        // MapView needs each activity lifecycle call forwarded. onResume, onPause, onLowMemory and
        // onDestroy below forward theirs too.
        binding.shopMap.onCreate(savedInstanceState)
        addControlsListeners()
        binding.shopLeftMenu.shopPendingOrders.preOrdersListView.addItemDecoration(
            DividerItemDecoration(this, DividerItemDecoration.VERTICAL)
        )
        createNotificationDelegate()
    }

    /**
     * Sends each kind of push notification to the matching handler here. Every override except the
     * new-order one calls the interface's default implementation first. It is open so a subclass
     * can install another delegate.
     */
    open fun createNotificationDelegate() {
        notificationDelegate = object : ApplicationActivity.OnNotificationReceived {
            override fun newOrderNotification(args: PushNotification.NewOrder) {
                newOrderArrived(args)
            }

            override fun reloadBranchStatus(args: Branch.Status) {
                super.reloadBranchStatus(args)
                refreshBranchStatus(args)
            }

            override fun reloadOrder(args: Order.Reload) {
                super.reloadOrder(args)
                // Qualified with the activity so that it calls the activity's reloadOrder rather
                // than calling this listener method recursively.
                this@ShopHomeScreenActivity.reloadOrder(args)
            }

            override fun internetConnectionStatus(args: Utilities.InternetConnectionStatus) {
                super.internetConnectionStatus(args)
                connectionStatusChanged(args)
            }

            override fun newFeedback(args: Order.Feedback) {
                super.newFeedback(args)
                onNewFeedback(args)
            }

            override fun orderWasMissed(args: PushNotification.MissedOrder) {
                super.orderWasMissed(args)
                this@ShopHomeScreenActivity.orderWasMissed(args)
            }
        }
    }

    /**
     * With no stored current branch, it opens the branch list and finishes. Otherwise it keeps the
     * branch, and an inactive branch is switched online right away; when that request succeeds,
     * the status header is redrawn.
     */
    protected open fun assignCurrentBranch() {
        val currentBranch = Shop.getCurrentBranch(this)
        if (currentBranch == null) {
            navigateToBranchListScreen()
            finish()
            return
        }
        else {
            branch = currentBranch
        }

        if (!branch.isActive) {
            goOnline()
        }

        binding.shopLeftMenu.branchNameLabel.text = translate(R.string.branch_x, branch.name)
    }

    private fun addControlsListeners() {
        binding.trainingVideo.setOnClickListener { trainingToolsButtonPressed(it) }
        binding.supportButton.setOnClickListener { supportButtonPressed(it) }
        binding.historyButton.setOnClickListener { historyButtonPressed(it) }
        binding.editMenuButton.setOnClickListener { navigateToMenu(it) }
        binding.inviteButton.setOnClickListener { inviteCustomerButtonPressed(it) }
        binding.giftButton.setOnClickListener { giftButtonPressed(it) }

        // The map is delivered asynchronously. Only after it is stored do the branch zoom, the
        // branch marker and the first order load run, since all three draw on it. onResume loads
        // orders only once map is set, so this callback makes the first load.
        binding.shopMap.getMapAsync {
            it.setMapStyle(MapStyleOptions.loadRawResourceStyle(this, R.raw.map_day_without_order))
            it.mapType = GoogleMap.MAP_TYPE_SATELLITE
            it.setOnMarkerClickListener(this)
            it.setOnCameraMoveStartedListener(this)
            map = it
            zoomToCurrentBranch()
            addBranchMarker()
            loadPendingOrders()
        }
    }

    private fun togglePreorderSection() {
        binding.shopLeftMenu.shopPendingOrders.preOrderTitle.visible = hasPreorders
        binding.shopLeftMenu.shopPendingOrders.preOrdersListView.visible = hasPreorders
    }

    /**
     * Locks the screen to landscape, letting the sensor choose which way up.
     */
    override fun setOrientation() {
        requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE
    }

    /**
     * Skips showing the dialog once the activity is finishing. The dialog is kept in orderHistory
     * so that accepting an order can dismiss it.
     */
    protected open fun historyButtonPressed(view : View) {
        if (isFinishing) {
            return
        }
        runOnUiThread {
            orderHistory = BranchOrderHistoryDialog()
            orderHistory?.show(supportFragmentManager, "Branch order history")
        }
    }

    /**
     * Checks that binding is initialised, since addAlertViewWithReason can call this too.
     * showControls makes no such check.
     */
    private fun hideControls() {
        if (::binding.isInitialized) {
            binding.upperButtons.visible = false
            binding.bottomButtons.visible = false
        }
    }

    private fun showControls() {
        binding.upperButtons.visible = true
        binding.bottomButtons.visible = true
    }

    /**
     * Fetches a video id and plays it in a dialog sized to the screen less 100 pixels in each
     * direction. Example: a 1920×1200 screen gives a 1820×1100 dialog. The size is set after
     * show(). A failed fetch only hides the spinner.
     */
    private fun trainingToolsButtonPressed(view : View) {
        showLoadingWheel()
        Shop.getTrainingVideo ({
            hideLoadingWheel()
            val dialog = AlertDialog.Builder(this)
            val binding = VideoPopupBinding.inflate(
                layoutInflater
            )

            val metrics : DisplayMetrics = Utilities.screenDimensions()

            binding.player.initialize(object : AbstractYouTubePlayerListener() {
                override fun onReady(youTubePlayer: YouTubePlayer) {
                    // Here it is the id passed to the fetch's success callback, because onReady
                    // names its own parameter. The video starts at 0 seconds.
                    youTubePlayer.loadVideo(it, 0f)
                }
            })
            dialog.setView(binding.root)
            val finalDialog = dialog.create()
            finalDialog.show()
            finalDialog.window?.let {
                it.setLayout(metrics.widthPixels - 100, metrics.heightPixels - 100)
            }
        }) {
            hideLoadingWheel()
        }
    }

    override fun playSound() {
        drivuApplicationContext().playSound()
    }

    override fun stopSound() {
        drivuApplicationContext().stopSound()
    }

    /**
     * Does nothing without a selected order. With a paired printer found, it prints the selected
     * order; otherwise it opens the scanner so one can be picked.
     */
    override fun printReceipt() {
        selectedOrder?.let { order ->
            if (BluetoothPrintersConnections().getPaired(this@ShopHomeScreenActivity).isNotNil()) {
                printReceipt(order)
            }
            else {
                scanForPrinters()
            }
        }
    }

    /**
     * Asks for one missing permission at a time and returns. After each grant,
     * onRequestPermissionsResult calls this again, so repeated calls work through the checks until
     * all pass. Below Android 12 (API level S) the legacy BLUETOOTH and BLUETOOTH_ADMIN
     * permissions are checked; from S on, BLUETOOTH_CONNECT and BLUETOOTH_SCAN are checked.
     */
    @SuppressLint("InlinedApi")
    fun getPrinterPermission() {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.S) {
            if (ContextCompat.checkSelfPermission(
                    this@ShopHomeScreenActivity,
                    Manifest.permission.BLUETOOTH
                ) != PackageManager.PERMISSION_GRANTED
            ) {
                ActivityCompat.requestPermissions(
                    this@ShopHomeScreenActivity,
                    arrayOf(Manifest.permission.BLUETOOTH),
                    1
                )
                return
            }
        }
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.S) {
            if (ContextCompat.checkSelfPermission(
                    this@ShopHomeScreenActivity,
                    Manifest.permission.BLUETOOTH_ADMIN
                ) != PackageManager.PERMISSION_GRANTED
            ) {
                ActivityCompat.requestPermissions(
                    this@ShopHomeScreenActivity,
                    arrayOf(Manifest.permission.BLUETOOTH_ADMIN),
                    1
                )
                return
            }
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            if (ContextCompat.checkSelfPermission(
                    this@ShopHomeScreenActivity,
                    Manifest.permission.BLUETOOTH_CONNECT
                ) != PackageManager.PERMISSION_GRANTED
            ) {
                ActivityCompat.requestPermissions(
                    this@ShopHomeScreenActivity,
                    arrayOf(Manifest.permission.BLUETOOTH_CONNECT),
                    1
                )
                return
            }
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            if (ContextCompat.checkSelfPermission(
                    this@ShopHomeScreenActivity,
                    Manifest.permission.BLUETOOTH_SCAN
                ) != PackageManager.PERMISSION_GRANTED
            ) {
                ActivityCompat.requestPermissions(
                    this@ShopHomeScreenActivity,
                    arrayOf(Manifest.permission.BLUETOOTH_SCAN),
                    1
                )
                return
            }
        }
        // Reached only when every permission for this API level is granted. The scan starts only
        // when Bluetooth is switched on; otherwise the user is asked to enable it.
        if (!isBluetoothEnabled()) {
            toast("Please enable bluetooth")
        }
        else {
            scanForPrinters()
        }
    }

    /**
     * Only results for request code 1, the code the permissions are asked with, are acted on. A
     * grant runs the permission check again, which asks for the next missing permission or starts
     * the scan; anything else shows a toast.
     */
    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray,
        deviceId: Int
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults, deviceId)
        if (requestCode == 1) {
            if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                getPrinterPermission()
            }
            else { toast("Please give bluetooth access") }
        }
    }

    /**
     * Picking a device pairs it through PrinterManager and closes the picker. A failed discovery
     * only shows a toast and leaves the picker open.
     */
    private fun scanForPrinters() {
        val scanner = PrinterScanner.newInstance()
        scanner.delegate = object: PrinterScanner.PrinterSelectionListener {
            override fun onPrinterSelected(printer: BluetoothDevice) {
                connectToPrinter(printer)
                scanner.dismiss()
            }

            override fun onDiscoveryFailed() {
                toast("Could not connect to printer")
            }
        }
        scanner.show(supportFragmentManager, "PrinterScanner")
    }

    private fun connectToPrinter(device : BluetoothDevice) {
        PrinterManager.pairPrinter(device, this@ShopHomeScreenActivity)
    }

    /**
     * Returns without printing when there is no paired printer, no Bluetooth access or no receipt
     * text. The receipt is prefixed with the header image in the library's markup: [C] centres it,
     * <img> holds the image as a hex string, and the paper is cut after printing.
     */
    private fun printReceipt(order : Order) {
        if (!hasPairedPrinter() || !canUseBluetooth()) { return }
        order.receipt?.let {
            // In the order the ESC/POS library takes them, the numbers are the printer's dots per
            // inch, the printable width in millimetres and the characters per line.
            val printer = EscPosPrinter(
                BluetoothPrintersConnections().getPaired(this@ShopHomeScreenActivity),
                203,
                48f,
                32
            )
            // There is no catch, so a print error still reaches the caller. The finally block
            // makes sure the Bluetooth connection is closed either way.
            try {
                printer.printFormattedTextAndCut(
                    "[C]<img>" + PrinterTextParserImg.bitmapToHexadecimalString(
                        printer,
                        DrawableHelper.getDrawableForDensity(
                            this@ShopHomeScreenActivity,
                            R.drawable.printer_header,
                            320
                        )
                    ) + "</img>\n"
                            + " " + it
                )
            } finally {
                printer.disconnectPrinter()
            }
        }
    }

    /**
     * Builds one adapter with a vertical grid for each of the five sections and records them in
     * allAdapters. The reload at the end then points each adapter at its own section list.
     */
    private fun getOrderListReady() {
        pendingOrdersAdapter =
            ShopOrdersAdapter(this@ShopHomeScreenActivity, pendingOrders, Section.WaitingAcceptance)
        binding.shopLeftMenu.shopPendingOrders.pendingOrdersListView.layoutManager = Utilities.getVerticalGridLayout(this@ShopHomeScreenActivity)
        binding.shopLeftMenu.shopPendingOrders.pendingOrdersListView.adapter = pendingOrdersAdapter

        onTheWayOrdersAdapter =
            ShopOrdersAdapter(this@ShopHomeScreenActivity, onTheWayOrders, Section.OnTheWay)
        binding.shopLeftMenu.shopPendingOrders.onTheWayOrdersListView.layoutManager = Utilities.getVerticalGridLayout(this@ShopHomeScreenActivity)
        binding.shopLeftMenu.shopPendingOrders.onTheWayOrdersListView.adapter = onTheWayOrdersAdapter

        arrivedOrdersAdapter =
            ShopOrdersAdapter(this@ShopHomeScreenActivity, arrivedOrders, Section.Arrived)
        binding.shopLeftMenu.shopPendingOrders.arrivedOrdersListView.layoutManager = Utilities.getVerticalGridLayout(this@ShopHomeScreenActivity)
        binding.shopLeftMenu.shopPendingOrders.arrivedOrdersListView.adapter = arrivedOrdersAdapter

        leftOrdersAdapter =
            ShopOrdersAdapter(this@ShopHomeScreenActivity, leftOrders, Section.Left)
        binding.shopLeftMenu.shopPendingOrders.leftOrdersListView.layoutManager = Utilities.getVerticalGridLayout(this@ShopHomeScreenActivity)
        binding.shopLeftMenu.shopPendingOrders.leftOrdersListView.adapter = leftOrdersAdapter

        preOrdersAdapter =
            ShopOrdersAdapter(this@ShopHomeScreenActivity, leftOrders, Section.Preorder)
        binding.shopLeftMenu.shopPendingOrders.preOrdersListView.layoutManager = Utilities.getVerticalGridLayout(this@ShopHomeScreenActivity)
        binding.shopLeftMenu.shopPendingOrders.preOrdersListView.adapter = preOrdersAdapter

        allAdapters.addAll(arrayListOf(
            pendingOrdersAdapter,
            onTheWayOrdersAdapter,
            arrivedOrdersAdapter,
            leftOrdersAdapter,
            preOrdersAdapter
        ))

        reloadOrders()
    }

    /**
     * Needed after every rebuild, because resetOrdersResponse assigns new list objects instead of
     * filling the old ones, so the adapters would keep the stale lists. All five views are redrawn
     * on the UI thread.
     */
    private fun reloadOrders() {
        pendingOrdersAdapter.orders = pendingOrders
        onTheWayOrdersAdapter.orders = onTheWayOrders
        arrivedOrdersAdapter.orders = arrivedOrders
        leftOrdersAdapter.orders = leftOrders
        preOrdersAdapter.orders = preOrders

        runOnUiThread {
            binding.shopLeftMenu.shopPendingOrders.pendingOrdersListView.adapter?.notifyDataSetChanged()
            binding.shopLeftMenu.shopPendingOrders.onTheWayOrdersListView.adapter?.notifyDataSetChanged()
            binding.shopLeftMenu.shopPendingOrders.arrivedOrdersListView.adapter?.notifyDataSetChanged()
            binding.shopLeftMenu.shopPendingOrders.leftOrdersListView.adapter?.notifyDataSetChanged()
            binding.shopLeftMenu.shopPendingOrders.preOrdersListView.adapter?.notifyDataSetChanged()
        }
    }

    protected open fun addBranchMarker() {
        addMarker(branch) {
            marker = it
        }
    }

    /**
     * Downloads the branch thumbnail in the background and adds it as a map marker on the UI
     * thread. A failed download calls done with null. An error while adding the marker is
     * swallowed inside the UI block. The marker is not flat.
     */
    protected fun addMarker(branch: Branch, done : (marker: Marker?) -> Unit) = runAsync {
        try {
            val image = branch.whiteThumbUrl
            val url = URL(image)
            // use closes the stream once decoding finishes, even when decoding throws.
            val bmp = url.openConnection().getInputStream().use { BitmapFactory.decodeStream(it) }
            runOnUiThread {
                try {
                    val marker = map?.addMarker(
                        MarkerOptions()
                            .flat(false)
                            .position(branch.location())
                            .icon(BitmapDescriptorFactory.fromBitmap(bmp)))

                    done(marker)
                } catch (e: Exception) {}
            }
        } catch (e: Exception) {
            done(null)
        }
    }

    /**
     * Builds the overflow menu as a popup that opens below the menu button. Each item dismisses
     * the popup before acting. Logout and the language change ask for confirmation first. The
     * language item shows and then applies the locale returned by CurrentLocale.flip.
     */
    protected open fun setMenuUp() {
        val binding = ShopPopupMenuBinding.inflate(layoutInflater)

        binding.branchListButton.setOnClickListener {
            menuPopup.dismiss()
            startActivity(Intent(this@ShopHomeScreenActivity, ShopBranchesActivity::class.java))
        }

        binding.updateButton.setOnClickListener {
            menuPopup.dismiss()
            navigateToGooglePlay()
        }

        binding.logoutButton.setOnClickListener {
            menuPopup.dismiss()
            showActionDialog(translate(R.string.logout_confirmation_message), {
                logout()
            }, {})
        }

        binding.localeButton.setOnClickListener {
            menuPopup.dismiss()
            showActionDialog(
                translate(
                    R.string.change_locale_message,
                    CurrentLocale.flip(this@ShopHomeScreenActivity)
                ), {
                setLocale(CurrentLocale.flip(this@ShopHomeScreenActivity), true)
            }, {})
        }

        binding.printerButton.setOnClickListener {
            menuPopup.dismiss()
            findPrinters()
        }

        menuPopup = PopupWindow(
            binding.root,
            ActionBar.LayoutParams.WRAP_CONTENT,
            ActionBar.LayoutParams.WRAP_CONTENT,
            true
        )

        // this.binding refers to the activity's layout, since the local binding for the popup
        // shadows it.
        this.binding.shopLeftMenu.menuButton.setOnClickListener {
            menuPopup.showAsDropDown(it)
        }
    }

    private fun findPrinters() {
        getPrinterPermission()
    }

    /**
     * Busy opens the peak-time picker, online switches at once, and offline asks for a reason
     * first. Each choice dismisses the popup before acting.
     */
    protected open fun setStatusMenuUp() {
        val binding = ShopOnlineStatusPopupBinding.inflate(layoutInflater)

        statusMenuPopup = PopupWindow(
            binding.root,
            ActionBar.LayoutParams.WRAP_CONTENT,
            ActionBar.LayoutParams.WRAP_CONTENT,
            true
        )

        binding.busyButton.setOnClickListener {
            statusMenuPopup.dismiss()
            showBusyForm()
        }

        binding.onlineButton.setOnClickListener {
            statusMenuPopup.dismiss()
            goOnline()
        }

        binding.offlineButton.setOnClickListener {
            statusMenuPopup.dismiss()
            showOfflineForm()
        }

        this.binding.shopLeftMenu.branchStatusButton.setOnClickListener {
            statusMenuPopup.showAsDropDown(it)
        }

        // Refresh recreates the whole activity. This reruns onCreate, which reloads the branch,
        // views and orders.
        this.binding.shopLeftMenu.refreshButton.setOnClickListener {
            recreate()
        }
    }

    /**
     * Loads the peak times before building the form. Pressing OK with nothing selected just closes
     * the dialog and leaves the status unchanged. setCancelable(false) means only the two buttons
     * close it.
     */
    private fun showBusyForm() {
        PeakTime.all {
            val dialog = Dialog(this@ShopHomeScreenActivity)
            val binding = ShopBusyFormBinding.inflate(layoutInflater)

            binding.peakTimesSelector.loadSelectables(it)
            binding.peakTimesSelector.centerSelectables()

            dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

            binding.cancelButton.setOnClickListener {
                dialog.dismiss()
            }

            binding.okButton.setOnClickListener {
                dialog.dismiss()
                binding.peakTimesSelector.selectedElement()?.let {
                    goBusy(it)
                }
            }

            dialog.setContentView(binding.root)
            dialog.setCancelable(false)
            dialog.show()
        }
    }

    protected open fun supportFormName(): String? {
        return App.getCurrentBranch()?.phoneNumber
    }

    private fun supportButtonPressed(view: View?) {
        showSupportForm()
    }

    /**
     * The phone number is prefilled from the current branch. Both name and phone must be
     * non-empty; an empty field is shaken and nothing is sent. The dialog closes only on success,
     * so after a failure the entered text stays.
     */
    private fun showSupportForm() {
        val dialog = Dialog(this@ShopHomeScreenActivity)
        val binding = ShopSupportFormBinding.inflate(layoutInflater)

        binding.phoneField.setText(App.getCurrentBranch()?.phoneNumber)
        binding.closeButton.setOnClickListener {
            dialog.dismiss()
        }

        binding.sendButton.setOnClickListener {
            if (binding.nameField.text.isNullOrEmpty()) {
                UIHelper.shakeView(binding.nameField, this@ShopHomeScreenActivity)
                return@setOnClickListener
            }

            if (binding.phoneField.text.isNullOrEmpty()) {
                UIHelper.shakeView(binding.phoneField, this@ShopHomeScreenActivity)
                return@setOnClickListener
            }

            showLoadingWheel()
            // Requires a current user whose toShop() is not null, since !! throws otherwise.
            App.getCurrentUser()?.toShop()!!.submitContactUs(binding.nameField.text.toString(),
                binding.phoneField.text.toString(),
                {
                    dialog.dismiss()
                    hideLoadingWheel()
                }, {
                    hideLoadingWheel()
                })
        }

        dialog.setContentView(binding.root)
        dialog.show()
        binding.nameField.requestFocus()
    }

    /**
     * A reason is required; an empty one is shaken. On success, the selection and any new-order
     * dialog for the order are cleared, and the order is removed from the lists and the map.
     * Because of setCancelable(false), neither back nor an outside tap closes the form.
     */
    private fun showRejectFormFor(order: Order) {
        val dialog = Dialog(this@ShopHomeScreenActivity)
        val binding = RejectOrderFormBinding.inflate(layoutInflater)

        binding.cancelButton.setOnClickListener {
            dialog.dismiss()
        }

        binding.doneButton.setOnClickListener {
            if (binding.reasonTextField.text.isNullOrEmpty()) {
                UIHelper.shakeView(binding.reasonTextField, this@ShopHomeScreenActivity)
                return@setOnClickListener
            }
            showLoadingWheel()
            order.toRejected(binding.reasonTextField.text.toString(),
                {
                    hideLoadingWheel()
                    dialog.dismiss()
                    backButtonPressed(order)
                    removeOrder(order)
                }, {
                    hideLoadingWheel()
                })
        }

        dialog.setContentView(binding.root)
        dialog.setCancelable(false)
        dialog.show()
    }

    /**
     * A reason is required; an empty one is shaken instead of submitted. The optional branch is
     * passed on to goOffline unchanged.
     */
    protected fun showOfflineForm(branch: Branch? = null) {
        val dialog = Dialog(this@ShopHomeScreenActivity)
        val binding = ShopOfflineFormBinding.inflate(layoutInflater)

        binding.cancelButton.setOnClickListener {
            dialog.dismiss()
        }

        binding.okButton.setOnClickListener {
            if (binding.reasonTextField.text.isEmpty()) {
                UIHelper.shakeView(binding.reasonTextField, this@ShopHomeScreenActivity)
                return@setOnClickListener
            }

            dialog.dismiss()
            goOffline(binding.reasonTextField.text.toString(), branch)
        }

        dialog.setContentView(binding.root)
        dialog.setCancelable(false)
        dialog.show()
    }

    /**
     * goOnline, goBusy and goOffline all act on the current branch. On success they replace it
     * with the copy returned by the server and redraw the status header. A failure only hides the
     * spinner, so the displayed status stays as it was.
     */
    protected open fun goOnline(b: Branch? = null) {
        showLoadingWheel()
        branch.toOnline({
            hideLoadingWheel()
            branch = it
            loadOnlineStatusView()
        }) {
            hideLoadingWheel()
        }
    }

    protected open fun goBusy(peakTime : PeakTime) {
        showLoadingWheel()
        branch.toBusy(peakTime, {
            hideLoadingWheel()
            branch = it
            loadOnlineStatusView()
        }) {
            hideLoadingWheel()
        }
    }

    protected open fun goOffline(inactiveReason : String, b: Branch? = null) {
        showLoadingWheel()
        branch.toOffline(inactiveReason, {
            hideLoadingWheel()
            branch = it
            loadOnlineStatusView()
        }) {
            hideLoadingWheel()
        }
    }

    /**
     * Online or offline is chosen from isActive, and busy is applied afterwards, so it wins.
     * Example: a branch that is both active and busy shows the busy label and colour. The hours
     * label shows the peak time's title while busy and today's working hours otherwise.
     */
    protected open fun loadOnlineStatusView() {
        if (branch.isActive) {
            onlineHeader()
        }
        else {
            offlineHeader()
        }

        if (branch.isBusy) {
            busyHeader()
        }

        binding.shopLeftMenu.workingHoursLabel.text =
            if (branch.isBusy)
                branch.peakTime?.title
            else
                ordersResponse?.todayWorkingHoursRange
    }

    protected fun onlineHeader() {
        binding.shopLeftMenu.branchStatusLabel.text = translate(R.string.online)
        binding.shopLeftMenu.menuHeaderView.setBackgroundColor(ContextCompat.getColor(this, R.color.onlineStatus))
    }

    protected fun offlineHeader() {
        binding.shopLeftMenu.branchStatusLabel.text = translate(R.string.offline)
        binding.shopLeftMenu.menuHeaderView.setBackgroundColor(ContextCompat.getColor(this, R.color.offlineStatus))
    }

    private fun busyHeader() {
        binding.shopLeftMenu.branchStatusLabel.text = translate(R.string.busy)
        binding.shopLeftMenu.menuHeaderView.setBackgroundColor(ContextCompat.getColor(this, R.color.busyStatus))
    }

    /**
     * Hides any alert overlay, then marks o as selected in every section adapter.
     */
    protected open fun selectOrder(o: Order?) {
        binding.alertView.visible = false
        for (adapter in allAdapters) {
            adapter.selectOrder(o)
        }
    }

    protected open fun unSelectOrder(o: Order?) {
        for (adapter in allAdapters) {
            adapter.unSelectOrder(o)
        }
    }

    /**
     * Refetches the order by id and swaps it in on the UI thread. Fetch failures are ignored.
     */
    protected fun reloadOrder(id: Long) {
        Order.getById(id, {
            runOnUiThread {
                replaceOrder(it)
            }
        }, {})
    }

    /**
     * Plays the horn first when the notification asks for it, then refetches the order.
     */
    open fun reloadOrder(args: Order.Reload) {
        if (args.playSound) {
            arrivedSound?.start()
        }
        runOnUiThread {
            reloadOrder(args.orderId)
        }
    }

    /**
     * An id already in orders is treated as an update: the horn plays and the order is refetched.
     * Otherwise the order is fetched, and only a still-pending one is added, to the preorder or
     * pending list, and gets a dialog. A fetch failure plays the horn, shows a message and tries
     * the refetch anyway.
     */
    open fun newOrderArrived(args: PushNotification.NewOrder) {
        orders.forEach {
            if (it.id == args.orderId) {
                arrivedSound?.start()
                reloadOrder(args.orderId)
                // forEach is inline, so this return leaves newOrderArrived itself, not just the
                // lambda.
                return
            }
        }

        Order.getById(args.orderId, {
            if (it.isPending) {
                runOnUiThread {
                    // Once any order is listed, the sales box and logo are hidden.
                    binding.shopLeftMenu.salesBoxView.visible = false
                    binding.shopLeftMenu.drivuLogo.visible = false

                    orders.add(it)
                    if (it.isPreorder)
                        preOrdersAdapter.insertItem(it)
                    else
                        pendingOrdersAdapter.insertItem(it)


                    showOrderDialog(it)
                }
            }
        }) {
            arrivedSound?.start()
            showErrorDialogWithMessage("You have new DRIVU-order")
            reloadOrder(args.orderId)
        }
    }

    /**
     * Returns early when a dialog for the same order id has already been shown. The dialog is
     * shown and recorded together on the UI thread, and nothing is shown while the activity is
     * finishing.
     */
    private fun showOrderDialog(order : Order) {
        for (dialog in newOrderDialogs) {
            if (dialog.order.id == order.id)
                return
        }

        val dialog = NewOrderDialog(this, order, this)

        dialog.setDelegate(this)
        if (!isFinishing) {
            runOnUiThread {
                dialog.show()
                newOrderDialogs.add(dialog)
            }
        }
    }

    /**
     * Otto event carrying a user's new location. Only that user's orders outside the preorder and
     * pending sections are updated. Markers move on the UI thread. The arrival horn plays once per
     * order, guarded by ringed. The camera follows only the selected order.
     */
    @Subscribe
    open fun orderLocationChanged(args: Order.LocationChange) {
        orders
            .filter { it.user?.id == args.userId && !it.isPreorderSection && !it.isPendingSection }
            .forEach {
            it.setLocationValues(args)
            runOnUiThread {
                it.marker?.position = it.point()
                it.marker?.rotation = it.heading
            }
            if (it.section == Section.Arrived && !it.ringed) {
                arrivedSound?.start()
                it.ringed = true
            }

            // The comparison is by id, so a refetched copy of the selected order still matches.
            if (selectedOrder?.id?.let { orderId -> orderId == it.id } == true)
                zoomToOrder(it)

            // All three moving-section adapters are told, because the order may be shown in any
            // one of them.
            runOnUiThread {
                onTheWayOrdersAdapter.itemChanged(it)
                arrivedOrdersAdapter.itemChanged(it)
                leftOrdersAdapter.itemChanged(it)
            }
        }
    }

    /**
     * Volume under 40 percent shows the sound alert. At 40 or more, every alert is cleared,
     * including any battery or connection alert.
     */
    @Subscribe
    open fun soundLevelChanged(level: Utilities.SoundLevel) {
        if (level.percent < 40) {
            addAlertViewWithReason(Reason.Sound)
            return
        }

        clearAlertViews()
    }

    /**
     * Does nothing while the volume is under 40 or the internet is down, so it neither replaces
     * nor clears those alerts. Otherwise it shows the battery alert when the level is under 30,
     * the device is not charging and no order is selected, and clears alerts in every other case.
     * Example: 25 percent and unplugged with nothing selected shows the alert; 25 percent while
     * charging clears it.
     */
    @Subscribe
    open fun batteryLevelChanged(level: Utilities.BatteryLevel) {
        if (App.getCurrentSoundLevel().isNotNil() && App.getCurrentSoundLevel()!! < 40) {
            return
        }

        if (!drivuApplicationContext().isInternetConnected) {
            return
        }

        if (level.percent < 30 && !level.charging && selectedOrder.isNil()) {
            addAlertViewWithReason(Reason.Battery)
            return
        }

        clearAlertViews()
    }

    open fun connectionStatusChanged(status: Utilities.InternetConnectionStatus) {
        if (!status.isConnected) {
            addAlertViewWithReason(Reason.InternetConnection)
            return
        }

        clearAlertViews()
    }

    /**
     * Acts only when the missed order is in the list with a non-null id. It then shows the
     * server's message and removes the order everywhere.
     */
    open fun orderWasMissed(args: PushNotification.MissedOrder) {
        orders.find { it.id != null && it.id == args.orderId }?.let {
            showErrorDialogWithMessage(args.message)
            removeOrder(it)
        }
    }

    /**
     * Feedback for an order not in the list is ignored. Otherwise every adapter receives it, the
     * horn plays, and the detail view refreshes if that order is selected.
     */
    open fun onNewFeedback(feedback: Order.Feedback) {
        val order = orders.find { it.id == feedback.orderId } ?: return
        for (adapter in allAdapters) {
            adapter.addFeedback(order, feedback)
        }
        arrivedSound?.start()
        reloadSelectedOrder(order)
    }

    open fun refreshBranchStatus(status: Branch.Status) {
        branch.reloadBranchStatus {
            branch = it
            loadOnlineStatusView()
        }
    }

    /**
     * Only one alert is shown at a time: earlier alerts are removed before this one is added, and
     * the button bars are hidden. The alert's button opens the support form.
     */
    private fun addAlertViewWithReason(reason: Reason) {
        clearAlertViews()
        hideControls()
        if (::binding.isInitialized) {
            binding.alertView.visible = true
            binding.alertView.addView(ShopAlertView(this@ShopHomeScreenActivity, reason, { supportButtonPressed(null) }))
        }
    }

    /**
     * The button bars return only when no order is selected, since the detail view keeps them
     * hidden.
     */
    private fun clearAlertViews() {
        if (::binding.isInitialized) {
            binding.alertView.removeAllViews()
            if (selectedOrder.isNil())
                showControls()
        }
    }

    /**
     * Reuses the marker stored for this id, so a refetched copy keeps the same car. A new marker
     * is flat and turned to the order's heading. Creating one requires a non-null id. While map is
     * null, null is stored, and a later call tries again.
     */
    private fun setOrderMarkerUp(order: Order) {
        val existingMarker = orderMarkers[order.id]
        if (existingMarker == null) {
            order.marker = map?.addMarker(
                MarkerOptions()
                    .flat(true)
                    .position(order.point())
                    .icon(BitmapDescriptorFactory.fromBitmap(carIcon)))

            order.marker      ?.rotation = order.heading
            orderMarkers[order.id!!] = order.marker
        }
        else {
            order.marker = existingMarker
        }
    }

    /**
     * Once the server accepts, the returned copy replaces the old one in orders and in the detail
     * view. A preorder stays in the preorder list. Any other order moves from pending to
     * on-the-way, gets a car marker and location watching, and becomes the selection again if it
     * was selected.
     */
    fun acceptOrder(order: Order) {
        showLoadingWheel()
        order.toInProgress({ it : Order ->
            runOnUiThread {
                hideLoadingWheel()
                stopSound()

                orders.remove(order)
                orders.add(it)
                orderDetailsView.order = it

                if (order.isPreorder) {
                    preOrdersAdapter.itemRemoved(order)
                    preOrdersAdapter.insertItem(it)
                } else {
                    it.section = Section.OnTheWay
                    pendingOrdersAdapter.itemRemoved(order)
                    onTheWayOrdersAdapter.insertItem(it)

                    setOrderMarkerUp(it)
                    Shop.watchOrder(it)

                    if (selectedOrder?.id == it.id) {
                        selectedOrder = it
                    }
                }

                // Runs for preorders too. printReceipt(order) returns early when there is no
                // paired printer or no Bluetooth access.
                printReceipt(it)
            }
        }) {
            hideLoadingWheel()
        }
    }

    /**
     * After the server marks the order ready, the selection is cleared and the order is removed
     * everywhere.
     */
    private fun pickUpOrder(order: Order) {
        showLoadingWheel()
        order.toReady({
            runOnUiThread {
                hideLoadingWheel()
                backButtonPressed()
                removeOrder(order)
            }
        }) {
            hideLoadingWheel()
        }
    }

    /**
     * Undoes everything an order added: location watching, the map marker and its id entry, the
     * selection and its new-order dialog, the list entry and every adapter row. With no orders
     * left, the sales box is loaded; otherwise it and the logo stay hidden.
     */
    private fun removeOrder(order: Order) {
        runOnUiThread {
            Shop.unWatchOrder(order)
            order.marker?.remove()
            orderMarkers.remove(order.id)

            backButtonPressed(order)
            orders.remove(order)
            for (adapter in allAdapters) {
                adapter.itemRemoved(order)
            }

            if (orders.isEmpty()) {
                loadBranchSalesBox()
            }
            else {
                binding.shopLeftMenu.salesBoxView.visible = false
                binding.shopLeftMenu.drivuLogo.visible = false
            }
        }
    }

    /**
     * Frames the car together with its drop-off point, or with the branch when there is no
     * drop-off point. Only happens while following is on.
     */
    private fun zoomToOrder(order : Order) {
        if (cameraShouldFollowUser) {
            map?.zoom(arrayListOf(order.point(), order.dropOffPoint() ?: branch.location()))
        }
    }

    protected open fun zoomToCurrentBranch() {
        map?.let {
            val cl = CameraPosition.Builder().zoom(defaultZoomLevel)
            it.animateCamera(
                CameraUpdateFactory.newCameraPosition(
                    cl.target(branch.location()).build()
                )
            )
        }
    }

    /**
     * Clearing the map also removes the branch marker and every car. So orderMarkers is emptied,
     * letting resetOrdersResponse draw new cars, and the branch marker is redrawn before the
     * fetch. Fetch failures are ignored and the current lists are kept.
     */
    protected open fun loadPendingOrders() {
        map?.clear()
        orderMarkers.clear()
        addBranchMarker()
        (App.getCurrentUser()?.toShop())?.getPendingOrders({
            ordersResponse = it
            resetOrdersResponse()
        }, {})
    }

    /**
     * Does nothing while ordersResponse is null. orders takes the reply's list as is. Pending,
     * on-the-way and preorder lists are rebuilt from each order's section flags, and every
     * on-the-way order gets a car and location watching. The sales box appears only when there are
     * no orders.
     */
    protected fun resetOrdersResponse() {
        ordersResponse?.let {
            hasPreorders = it.canPreorder
            nextWorkingTime = it.nextOpenTime
            orders = it.orders
            arrivedOrders.clear()
            leftOrders.clear()
            preOrders.clear()

            // These are new list objects replacing the old ones, which is why reloadOrders points
            // the adapters at them next.
            preOrders = ArrayList(orders.filter { order -> order.isPreorderSection })
            pendingOrders = ArrayList(orders.filter { order -> order.isPendingSection })
            onTheWayOrders = ArrayList(orders.filter { order -> order.isAcceptedSection })
            for (order in onTheWayOrders) {
                setOrderMarkerUp(order)
                Shop.watchOrder(order)
            }

            reloadOrders()
            loadOrderResponseValues()

            if (orders.isEmpty()) {
                loadBranchSalesBox()
            }
            else {
                binding.shopLeftMenu.salesBoxView.visible = false
                binding.shopLeftMenu.drivuLogo.visible = false
            }
        }
    }

    /**
     * While busy, the hours label uses the peak time's label; loadOnlineStatusView uses its title
     * in the same place.
     */
    protected open fun loadOrderResponseValues() {
        binding.shopLeftMenu.averageWaitingTimeLabel.text = ordersResponse?.averageWaitingTime
        binding.shopLeftMenu.workingHoursLabel.text =
            if (branch.isBusy) {
                branch.peakTime?.label
            }
            else {
                ordersResponse?.todayWorkingHoursRange
            }
    }

    /**
     * Once the map exists, orders are reloaded each time the screen returns; on first start the
     * map callback makes that load. The notification dialog appears on every resume while
     * notifications stay off.
     */
    override fun onResume() {
        super.onResume()
        binding.shopMap.onResume()

        if (!drivuApplicationContext().notificationEnabled()) {
            showNotificationIsNotEnabledDialog()
        }

        if (map != null) {
            loadPendingOrders()
        }
    }

    private fun showNotificationIsNotEnabledDialog() {
        showActionDialog(
            translate(R.string.allow_notification_message),
            translate(R.string.enable_notifications),
            translate(R.string.cancel),
            {
                drivuApplicationContext().navigateToNotificationSettings()
            }, {})
    }

    /**
     * The player is nulled after release so that the safe calls elsewhere skip it.
     */
    override fun onDestroy() {
        binding.shopMap.onDestroy()
        arrivedSound?.release()
        arrivedSound = null
        super.onDestroy()
    }

    override fun onPause() {
        binding.shopMap.onPause()
        super.onPause()
    }

    override fun onLowMemory() {
        binding.shopMap.onLowMemory()
        super.onLowMemory()
    }

    /**
     * Setting the selection turns following on first, so zoomToOrder then moves the camera.
     */
    fun chooseOrder(order: Order) {
        selectedOrder = order
        zoomToOrder(order)
    }

    override fun messagingButtonPressed(order : Order?) {
        order?.let {
            ShopMessagesForm
                .newInstance(it)
                .show(supportFragmentManager, "")
        }
    }

    /**
     * Clearing the selection shows every marker and the controls again. The sound is stopped and
     * the camera recentres on the branch.
     */
    override fun backButtonPressed() {
        selectedOrder = null
        stopSound()
        zoomToCurrentBranch()
    }

    /**
     * Also dismisses any new-order dialog for this order's id, without removing it from
     * newOrderDialogs.
     */
    private fun backButtonPressed(order: Order) {
        backButtonPressed()
        for (dialog in newOrderDialogs) {
            if (dialog.order.id == order.id) {
                dialog.dismiss()
            }
        }
    }

    /**
     * Dismisses the history dialog if one was shown. Acceptance runs through a server call, and
     * the selection and the order's dialog are cleared here without waiting for its answer.
     */
    override fun acceptButtonPressedForOrder(order: Order) {
        orderHistory?.dismiss()
        acceptOrder(order)
        backButtonPressed(order)
    }

    /**
     * The local pickup status changes only after the server confirms, and the detail view is then
     * redrawn. A failure only hides the spinner.
     */
    override fun shopReadyToPickupButtonPressed(order: Order) {
        showLoadingWheel()
        order.toPickupShopReady({
            hideLoadingWheel()
            order.pickupStatus = Order.PickupStatus.pickup_shop_ready
            orderDetailsView.order = order
        }) {
            hideLoadingWheel()
        }
    }

    override fun rejectButtonPressedForOrder(order: Order) {
        showRejectFormFor(order)
    }

    /**
     * A picked-up confirmation; only the confirming choice calls pickUpOrder.
     */
    override fun pickUpButtonPressed(order: Order) {
        ActionBoxView(this@ShopHomeScreenActivity,
            translate(R.string.picked_up_confirmation_message),
            translate(R.string.picked_up),
            {
                pickUpOrder(order)
            },
            translate(R.string.no),
            {}
        )
    }

    /**
     * Copies the locally tracked distance, section, duration and ringed flag from the stored copy
     * into the new one. It then removes the old copy everywhere before adding the new one.
     * runOnUiThread runs immediately when already on the UI thread, so removeOrder's work finishes
     * before the add. Non-pending orders get a car and watching again, and each adapter decides
     * whether to insert.
     */
    override fun replaceOrder(order: Order) {
        runOnUiThread {
            orders.find { it.id == order.id }?.let {
                order.distance  = it.distance
                order.section   = it.section
                order.duration  = it.duration
                order.ringed    = it.ringed
                removeOrder(it)
            }
            orders.add(order)

            if (!order.isPending) {
                setOrderMarkerUp(order)
                Shop.watchOrder(order)
            }

            for (adapter in allAdapters) {
                adapter.insetItemIfNeeded(order)
            }

            binding.shopLeftMenu.salesBoxView.visible = false
            binding.shopLeftMenu.drivuLogo.visible = false
        }
    }

    /**
     * Matches by id, so a refetched copy replaces the one being shown.
     */
    private fun reloadSelectedOrder(order: Order) {
        if (selectedOrder?.id == order.id) {
            selectedOrder = order
        }
    }

    /**
     * Back moves the whole task to the background instead of finishing this activity.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            return moveTaskToBack(true)
        }
        return super.onKeyDown(keyCode, event)
    }

    /**
     * Only the branch's own marker opens the menu. Returning false lets the map's default
     * marker-click handling run as well.
     */
    override fun onMarkerClick(p0: Marker): Boolean {
        if (p0 == marker) {
            navigateToMenu()
        }

        return false
    }

    /**
     * Requires a current branch, since !! throws otherwise. navigateToMenu(id) hides the spinner
     * in both of its callbacks.
     */
    protected open fun navigateToMenu(view: View? = null) {
        showLoadingWheel()
        val id = App.getCurrentBranch()!!.id
        navigateToMenu(id)
    }

    /**
     * Gets a login link and token, then opens the invitations page in BoostSalesActivity. The page
     * address and token go into the link's url parameter without encoding.
     */
    protected open fun inviteCustomerButtonPressed(view: View) {
        val url = "${Config.domain}/shop/invitations"
        DrivuAuthentication.getLoginUrl { link, authenticationToken ->
            hideLoadingWheel()
            val intent = Intent(this@ShopHomeScreenActivity, BoostSalesActivity::class.java)
            intent.putExtra("url", "${link}?url=$url/?authentication_token=$authenticationToken")
            intent.putExtra("title", translate(R.string.invite_customer))
            startActivity(intent)
        }
    }

    /**
     * The whole target, including branch_id and the token, is URL-encoded as UTF-8 so that its ?
     * and & stay inside the url parameter. Example: ...gifts?branch_id=5&authentication_token=T
     * becomes ...gifts%3Fbranch_id%3D5%26authentication_token%3DT.
     */
    protected open fun giftButtonPressed(view: View? = null) {
        val url = Config.domain + "/shop/gifts" + "?branch_id=" + App.getCurrentBranch()?.id
        DrivuAuthentication.getLoginUrl { link, authenticationToken ->
            hideLoadingWheel()
            val intent = Intent(this@ShopHomeScreenActivity, BoostSalesActivity::class.java)
            intent.putExtra("url", "${link}?url=" + URLEncoder.encode("$url&authentication_token=$authenticationToken", "UTF-8"))
            intent.putExtra("title", translate(R.string.gifting_customers))
            startActivity(intent)
        }
    }

    /**
     * Fetches the branch with its categories and sends it as JSON, along with the last known
     * latitude and longitude, to the menu screen. The spinner is hidden whether the fetch succeeds
     * or fails.
     */
    protected fun navigateToMenu(id: Long) {
        Branch.getCategories(id, success = { menuBranch, categories ->
            hideLoadingWheel()
            val intent = Intent(this@ShopHomeScreenActivity, BranchMenuActivity::class.java)
            intent.putExtra("branch", Gson().toJson(menuBranch))
            intent.putExtra("latitude", mLocation?.latitude)
            intent.putExtra("longitude", mLocation?.longitude)
            startActivity(intent)
        }, failure = { json, code, error ->
            hideLoadingWheel()
        })
    }

    /**
     * Only a user gesture turns following off. Moves started by animations or by the API leave it
     * unchanged.
     */
    override fun onCameraMoveStarted(reason: Int) {
        when (reason) {
            GoogleMap.OnCameraMoveStartedListener.REASON_GESTURE -> cameraShouldFollowUser = false
        }
    }

    /**
     * Fills the sales box from the branch stats, wires its two buttons and loads the announcement.
     * The box and logo are shown only if orders is empty when the stats arrive, not when they were
     * requested.
     */
    protected open fun loadBranchSalesBox() {
        Branch.getStats({ stats ->
            stats.menuVisit?.let {
                binding.shopLeftMenu.visitsLabel.text = it.value
                binding.shopLeftMenu.visitsText.text = it.title
            }
            stats.averageWaiting?.let {
                binding.shopLeftMenu.averageWaitingTimeLabel.text = it.value
                binding.shopLeftMenu.averageWaitingTimeLabel.setTextColor(ContextCompat.getColor(this, it.color))
                binding.shopLeftMenu.minsLabel.setTextColor(ContextCompat.getColor(this, it.color))
            }

            binding.shopLeftMenu.boostSalesButton.setOnClickListener {
                boostSalesButtonPressed(it)
            }

            binding.shopLeftMenu.viewStatsButton.setOnClickListener {
                viewStatsButtonPressed(it)
            }

            Announcement.get {
                binding.shopLeftMenu.announcementView.announcement = it
                binding.shopLeftMenu.announcementView.delegate = object : BranchAnnouncementView.Delegate {
                    // The announcement's action button only hides the announcement view.
                    override fun actionButtonWasPressed(announcement: Announcement) {
                        binding.shopLeftMenu.announcementView.visible = false
                    }
                }
            }

            binding.shopLeftMenu.salesBoxView.visible = orders.isEmpty()
            binding.shopLeftMenu.drivuLogo.visible = orders.isEmpty()
        })
    }

    private fun viewStatsButtonPressed(view: View?) {
        if (isFinishing) {
            return
        }
        runOnUiThread {
            SalesPerformanceView.newInstance()
                .show(supportFragmentManager, "Sales performance")
        }
    }

    /**
     * Opens the login link as returned and ignores the token, unlike the invite and gift buttons.
     */
    private fun boostSalesButtonPressed(view: View) {
        showLoadingWheel()
        DrivuAuthentication.getLoginUrl { url, _ ->
            hideLoadingWheel()
            val intent = Intent(this@ShopHomeScreenActivity, BoostSalesActivity::class.java)
            intent.putExtra("url", url)
            intent.putExtra("title", translate(R.string.boost_your_sales))
            startActivity(intent)
        }
    }
}
