/*
 * Base activity that the app's screens extend. It sets up what every screen shares: locale,
 * orientation, a kept-on screen, a connectivity banner, a loading wheel, an error popup and one
 * activity-result launcher. A local broadcast receiver takes push payloads and either shows them
 * or hands them to notificationDelegate, which subclasses assign to react in place. After sign-in,
 * newUserEntered and memberExists pick a home screen by user role. The rest opens branch menus
 * from ids, ads, gifts or deep links, runs location tracking as a foreground service or a
 * WorkManager job, and builds payment requests. onCreate must run first, because it initialises
 * the lateinit fields that the other methods rely on.
 */
package co.m4.drivu

import android.Manifest
import android.annotation.SuppressLint
import android.app.Activity
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.ActivityInfo
import android.content.pm.PackageManager
import android.graphics.Color
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import android.widget.Toast

import androidx.activity.enableEdgeToEdge
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.app.AppCompatDelegate
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.core.os.LocaleListCompat
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.work.ExistingWorkPolicy
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkManager

import angtrim.com.fivestarslibrary.FiveStarsDialog
import angtrim.com.fivestarslibrary.NegativeReviewListener
import angtrim.com.fivestarslibrary.ReviewListener

import co.m4.drivu.bookmarks.BookmarkFoldersActivity
import co.m4.drivu.bookmarks.FolderBookmarksActivity
import co.m4.drivu.databinding.MessagePopupBinding
import co.m4.drivu.user_gifting.GiftDetailsActivity
import co.m4.drivu.user_gifting.GiftStampsActivity
import co.m4.drivu.user_gifting.GiftsHistoryActivity

import coil3.SingletonImageLoader
import coil3.request.ImageRequest
import coil3.request.target

import com.google.android.gms.maps.model.LatLng
import com.google.gson.Gson
import com.britevex.kandroid.runAsync
import com.pranavpandey.android.dynamic.toasts.DynamicToast
import com.stfalcon.imageviewer.StfalconImageViewer
import com.telr.mobile.sdk.entity.request.payment.Address
import com.telr.mobile.sdk.entity.request.payment.Billing
import com.telr.mobile.sdk.entity.request.payment.Device
import com.telr.mobile.sdk.entity.request.payment.MobileRequest
import com.telr.mobile.sdk.entity.request.payment.Name
import com.telr.mobile.sdk.entity.request.payment.Tran

import controllers.InactiveBranchResponse

import io.realm.Realm

import java.io.Serializable
import java.math.BigInteger
import java.net.InetAddress
import java.util.ArrayList
import java.util.Locale
import java.util.Random
import java.util.concurrent.TimeUnit

import lib.ApiInterface
import lib.App
import lib.Config
import lib.ConnectivityLiveData
import lib.CurrentLocale
import lib.DBus
import lib.DrivuDeepLink
import lib.LocationServiceWorker
import lib.isNil
import lib.isNotNil
import lib.toColor
import lib.toast
import lib.translate
import lib.PushNotification
import lib.ToastNotification
import lib.Utilities

import models.Advertisement
import models.BookmarkFolder
import models.Branch
import models.Cart
import models.CartItem
import models.CreditCard
import models.Gift
import models.MenuItem
import models.Order
import models.RefundPayload
import models.Shop
import models.TelrConfiguration
import models.Type
import models.User
import models.Wallet

import views.ActionBoxView
import views.BottomWarning
import views.BranchOfflinePopup
import views.InternetDisconnectionView
import views.LoadingWheel

/**
 * Subclasses get all helpers by extending this. It implements both FiveStarsDialog listener
 * interfaces so that showRateUsModal can pass itself as the listener.
 */
open class ApplicationActivity : AppCompatActivity(), NegativeReviewListener, ReviewListener {

    /**
     * The one launcher behind every startIntentForResult call. The request code travels as an
     * intent extra, not as a platform request code.
     */
    private var resultLauncher: ActivityResultLauncher<Intent>? = null

    /**
     * Registration has to happen before the activity is started, which is why onCreate calls this
     * early. The guard keeps a second call from registering another launcher.
     */
    private fun registerResultLauncher() {
        if (resultLauncher.isNotNil()) return

        resultLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            // The code is read from the returned data intent, not from the intent that was
            // launched. It is therefore 0 unless the started activity puts a "requestCode" extra
            // in its result, and a null result intent also gives 0.
            onIntentResult(it.data?.getIntExtra("requestCode", 0) ?: 0, it.resultCode, it.data)
        }
    }

    protected var bus = DBus.instance
    private lateinit var broadcastManager: LocalBroadcastManager
    private lateinit var broadcastReceiver: BroadcastReceiver
    /**
     * Built once in createErrorsPopup and reused for every error message. Only the text changes
     * between uses.
     */
    private lateinit var popupMessage: AlertDialog
    private var loadingWheel: LoadingWheel? = null
    private var connectivityLiveData: ConnectivityLiveData? = null
    private lateinit var disconnectionView: InternetDisconnectionView
    /**
     * Set by subclasses that want push events delivered as callbacks. While it is null, those
     * events are dropped silently.
     */
    protected var notificationDelegate: OnNotificationReceived? = null
    /**
     * Built in onCreate and shared by startTrackingService and stopTrackingService, so both target
     * the same service.
     */
    private lateinit var trackingService: Intent

    /**
     * Every method has an empty default body, so an implementer overrides only the events it cares
     * about.
     */
    interface OnNotificationReceived {
        fun orderWasMissed(args: PushNotification.MissedOrder) {}
        fun newOrderNotification(args: PushNotification.NewOrder) {}
        fun newFeedback(args: Order.Feedback) {}
        fun reloadRefund(args: RefundPayload) {}
        fun reloadOrder(args: Order.Reload) {}
        fun reloadBranchStatus(args: Branch.Status) {}
        fun refreshOrders(args: PushNotification.OrderRefresh) {}
        fun zoomToPoint(args: LatLng) {}
        fun reloadWallet(args: Wallet) {}
        fun goToGifts() {}
        fun internetConnectionStatus(args: Utilities.InternetConnectionStatus) {}
    }

    /**
     * Listens for the local broadcast that the push service sends, and routes the payload by user
     * role, then by type and action. The receiver is unregistered in onDestroy.
     */
    private fun bindBroadCast() {
        broadcastManager = LocalBroadcastManager.getInstance(this)
        broadcastReceiver = object : BroadcastReceiver() {
            override fun onReceive(context: Context, intent: Intent?) {
                if (intent.isNotNil()) {
                    // From Android 13 the typed overload is used. On older versions a safe cast
                    // turns a wrong type into null instead of throwing.
                    val payload: PushNotification? = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                        intent?.getSerializableExtra("payload", PushNotification::class.java)
                    } else {
                        intent?.getSerializableExtra("payload") as? PushNotification
                    }
                    // A broadcast with no payload, or one that arrives while nobody is signed in,
                    // is ignored.
                    payload ?: return

                    val currentUser = User.currentUser ?: return

                    // Staff agents see every payload through performPushNotification. Only
                    // order_status also refreshes the order list, and nothing below runs for
                    // staff.
                    if (currentUser.isStaffAgent) {
                        performPushNotification(payload)

                        if (payload.type == "order_status") {
                            notificationDelegate?.refreshOrders(PushNotification.OrderRefresh())
                            return
                        }
                    } else {
                        // For everyone else, partial_reload actions and order_status and new_order
                        // types get no popup. They are handled only through the delegate calls
                        // below.
                        if (payload.action != "partial_reload" && payload.type != "order_status" && payload.type != "new_order") {
                            performPushNotification(payload)
                        }

                        if (payload.action == "reload_status") {
                            notificationDelegate?.reloadBranchStatus(Branch.Status())
                        }

                        // Example: type order_status with action null and refund null shows a
                        // toast through performOrderStatusNotification, then calls refreshOrders
                        // here and once more in the block below. If refund is set, the delegate
                        // reloads refunds instead.
                        if (payload.type == "order_status" && payload.action == null) {
                            if (payload.refund == null) {
                                performOrderStatusNotification(payload)
                            } else {
                                performRefundPushNotification(payload)
                            }
                            notificationDelegate?.refreshOrders(PushNotification.OrderRefresh())
                        }
                        if (payload.type == "order_status" || payload.type == "order_ready") {
                            if (payload.type == "order_ready") {
                                // An order_ready payload adds 1 to the signed-in user's
                                // done-orders count before the list refreshes.
                                User.currentUser?.increaseDoneOrdersCountBy(this@ApplicationActivity, 1)
                            }
                            notificationDelegate?.refreshOrders(PushNotification.OrderRefresh())
                        }

                        // Requires an orderId. withSound is passed through so the delegate can
                        // decide whether to play audio.
                        if (payload.action == "reload_orders" && payload.orderId.isNotNil()) {
                            notificationDelegate?.reloadOrder(Order.Reload(payload.orderId!!, payload.withSound))
                        }
                        if (payload.action == "show_fresh_home") {
                            // Expects both orderId and body to be present for this action; a
                            // missing one throws a NullPointerException.
                            notificationDelegate?.orderWasMissed(PushNotification.MissedOrder(payload.orderId!!, payload.body!!))
                        }
                        // A clear_cc payload removes the stored credit card, whatever its action.
                        if (payload.type == "clear_cc") {
                            CreditCard.destroy()
                        }

                        if (payload.type == "rating") {
                            showRateUsModal()
                        }

                        if (payload.type == "feedback") {
                            // Expects both text and orderId on feedback payloads.
                            notificationDelegate?.newFeedback(Order.Feedback(payload.text!!, payload.orderId!!))
                        }

                        if (payload.type == "new_order" && payload.orderId.isNotNil()) {
                            payload.orderId?.let {
                                notificationDelegate?.newOrderNotification(PushNotification.NewOrder(it))
                            }
                        }
                        if (payload.type == "wallet_refund") {
                            notificationDelegate?.reloadWallet(Wallet())
                        }
                        if (payload.action == "gift_screen") {
                            notificationDelegate?.goToGifts()
                        }
                        // Updates the bookmark flag only when the item is already stored locally;
                        // unknown item ids are ignored.
                        if (payload.action == "item_bookmark") {
                            payload.itemId?.let {
                                MenuItem.findLocallyBy(it)?.updateIsBooked(payload.isBookmarked)
                            }
                        }
                    }
                }
            }
        }
        // Only broadcasts with this action reach the receiver above.
        broadcastManager.registerReceiver(broadcastReceiver, IntentFilter(PushNotificationService.PUSH_NOTIFICATION_RECEIVED))
    }

    /**
     * Sets the JVM default locale and the base context's resources, and persists the language
     * through CurrentLocale. With reload true it also pushes the language to AppCompatDelegate,
     * which applies it app-wide.
     */
    fun setLocale(language: String, reload: Boolean = false) {
        val myLocale = Locale(language)
        Locale.setDefault(myLocale)
        val conf = resources.configuration
        conf.setLocale(myLocale)

        createConfigurationContext(conf)
        // Updating the base context's resources in place makes later string lookups in this
        // activity use the new locale.
        baseContext.resources.updateConfiguration(conf, baseContext.resources.displayMetrics)

        val appLocale = LocaleListCompat.forLanguageTags(language)
        // Compared before CurrentLocale.update on the next line. Swapping the two would make
        // languageChanged always false, so the cache would never be wiped. Example: stored "en"
        // with "ar" passed in gives true.
        val languageChanged = CurrentLocale.load(this) != language
        CurrentLocale.update(this, language)

        // onCreate calls setLocale on every activity creation; the cached menus and branches are
        // wiped for users and staff agents only when the language changes.
        if (languageChanged && (User.currentUser?.isUser == true || User.currentUser?.isStaffAgent == true)) {
            val defaultRealm = Realm.getDefaultInstance()
            // The delete runs on a background thread. The instance opened here is closed in both
            // the success and the error callback, so it is released either way.
            defaultRealm.executeTransactionAsync({ realm ->
                realm.deleteAll()
            }, { defaultRealm.close() }, { defaultRealm.close() })
        }

        if (reload) {
            runOnUiThread {
                AppCompatDelegate.setApplicationLocales(appLocale)
            }
        }
    }

    /**
     * Starts the launcher activity in a fresh task and then ends the process. The exit must come
     * after startActivity, or nothing would be relaunched.
     */
    fun relaunchApplication(context: Context) {
        val intent =
            context.packageManager.getLaunchIntentForPackage(context.packageName)
        context.startActivity(Intent.makeRestartActivityTask(intent?.component))
        Runtime.getRuntime().exit(0)
    }

    /**
     * Opened when a "rating" push arrives. This activity is both listener, and its onReview and
     * onNegativeReview bodies are empty.
     */
    private fun showRateUsModal() {
        FiveStarsDialog(this, "info@curbside.example").also {
            it.setTitle("Rate us")
            it.setForceMode(false)
            it.setUpperBound(2)
            it.setNegativeReviewListener(this)
            it.setReviewListener(this)
        }.showAfter(0)
    }

    override fun onReview(rating: Int) {
    }

    override fun onNegativeReview(rating: Int) {
    }

    /**
     * The receiver is always registered by then, because bindBroadCast runs in onCreate.
     */
    override fun onDestroy() {
        super.onDestroy()

        broadcastManager.unregisterReceiver(broadcastReceiver)
    }

    /**
     * Closes any open popup or wheel before the activity goes to the background. If one call
     * throws, for example on an uninitialised popupMessage, the calls after it are skipped and the
     * exception is swallowed.
     */
    override fun onPause() {
        try {
            popupMessage.dismiss()
            hideLoadingWheel()
            hideErrorDialog()
        } catch (exception: Exception) { }

        super.onPause()
    }

    /**
     * Uses the payload's background colour, or light grey when there is none, for a long toast
     * pinned near the top of the screen.
     */
    private fun performStaffAgentNotification(payload: PushNotification) {
        val bgToColor = payload.backgroundColor?.toColor() ?: Color.LTGRAY
        val toast = DynamicToast.make(this, payload.body, null, Color.WHITE, bgToColor, Toast.LENGTH_LONG).also {
            it.setGravity(Gravity.TOP, 30, 30)
        }
        toast.show()
    }

    /**
     * Returns without a notification when the payload has no body. Otherwise it builds a
     * ToastNotification from the whole payload.
     */
    fun performOrderStatusNotification(obj: PushNotification) {
        val body = obj.body ?: return
        ToastNotification(this, ToastNotification.NotificationContent(obj))
    }
    /**
     * Sends only an empty RefundPayload; the delegate has to reload refund data itself.
     */
    fun performRefundPushNotification(payload: PushNotification) {
        notificationDelegate?.reloadRefund(RefundPayload())
    }
    /**
     * Payloads of type rating, order_status_change or feedback never produce a popup here. Others
     * show on the UI thread: a coloured toast for staff agents, a plain dialog for everyone else.
     * Nothing shows when fullMessage is null.
     */
    fun performPushNotification(obj: PushNotification) {
        if (listOf("rating", "order_status_change", "feedback").contains(obj.type)) return

        runOnUiThread {
            val message = obj.fullMessage() ?: return@runOnUiThread
            if(User.currentUser?.isStaffAgent == true) {
                performStaffAgentNotification(obj)
            } else {
                val alertDialog = AlertDialog.Builder(this)
                alertDialog.setMessage(message).show()
            }
            // An "update" action also opens the update screen, after the message has been shown.
            if (obj.action == "update") navigateToUpdateActivity()
        }
    }

    fun navigateToContacts() {
        startActivity(Intent(this, Contacts::class.java).also {it.putExtra("title", translate(R.string.your_friend_list))})
    }

    fun navigateToPlaceGift() {
        startActivity(Intent(this, PlaceGiftActivity::class.java))
    }

    private fun navigateToUpdateActivity() {
        startActivity(Intent(this, ApplicationUpdateActivity::class.java))
    }

    /**
     * Request code 15 is the one onIntentResult handles, through result codes 11, 16 and 17. The
     * zero transition turns off the opening animation.
     */
    fun navigateToSearchActivity() {
        startIntentForResult(Intent(this, SearchActivity::class.java), 15)
        overridePendingTransition(0, 0)
    }

    /**
     * enableEdgeToEdge is called before super.onCreate, and the result launcher is registered
     * before the activity starts. The stored language is applied without reload, so no recreate
     * loop starts.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        enableEdgeToEdge()
        super.onCreate(savedInstanceState)
        registerResultLauncher()
        setLocale(CurrentLocale.load(this), false)
        // The flag holds for as long as this window is visible, on every screen that extends this
        // class.
        this.window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        setOrientation()

        // The shared bus gets this activity registered as a subscriber.
        bus.register(this)

        connectivityLiveData = ConnectivityLiveData(this)
        // Each connectivity change is stored on the application object. The banner only updates
        // while someone is signed in.
        connectivityLiveData?.observe(this) { isAvailable ->
            drivuApplicationContext().isInternetConnected = isAvailable
            if (App.currentUser != null) {
                showInterConnectionMessage()
            }

        }
        // Created after the observer is attached. LiveData calls observers only once the activity
        // is started, and by then this field is set.
        disconnectionView = InternetDisconnectionView(this)
        createLoadingWheel()
        bindBroadCast()
        createErrorsPopup()

        trackingService = Intent(this, TrackingService::class.java)
    }

    /**
     * Shops and branch agents get sensor landscape; every other user, or none, gets portrait.
     * Subclasses may override this.
     */
    protected open fun setOrientation() {
        requestedOrientation = if (App.currentUser?.isShop == true || App.currentUser?.isBranchAgent == true) {
            ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE
        } else {
            ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        }
    }

    /**
     * Fails with a ClassCastException if the application class is anything other than DrivuApp.
     */
    fun drivuApplicationContext() = applicationContext as DrivuApp
    /**
     * Shops and branch agents also receive the status through the delegate. The banner itself is
     * shown or removed for every signed-in role.
     */
    private fun showInterConnectionMessage() {
        if (App.currentUser?.isShop == true || App.currentUser?.isBranchAgent == true) {
            notificationDelegate?.internetConnectionStatus(
                Utilities.InternetConnectionStatus(drivuApplicationContext().isInternetConnected))
        }

        runOnUiThread {
            if (!drivuApplicationContext().isInternetConnected) {
                showDisconnectedView()
            } else {
                removeDisconnectedView()
            }
        }
    }

    private fun showDisconnectedView() {
        runOnUiThread {
            disconnectionView.show()
        }
    }

    private fun removeDisconnectedView() {
        // Not posted to the UI thread; its only caller here already runs inside runOnUiThread.
        disconnectionView.cancel()
    }

    /**
     * Needs notification permission on Android 13 and up. In the background it hands tracking to
     * the one-time worker. In the foreground it cancels that worker before starting the foreground
     * service, so the two never run together.
     */
    fun startTrackingService() {
        if (canRunForegroundService()) {
            if(drivuApplicationContext().isBackground){
                runBackgroundLocationWorker()
            } else {
                WorkManager.getInstance(this).cancelUniqueWork("location_worker")
                ContextCompat.startForegroundService(this, trackingService)
            }
        } else {
            // When permission is missing it asks for it; a grant under request code 24 calls this
            // method again.
            requestForegroundServicePermission()
        }
    }

    /**
     * Stops both mechanisms, because either one may be running.
     */
    fun stopTrackingService() {
        WorkManager.getInstance(this).cancelUniqueWork("location_worker")
        stopService(trackingService)
    }

    /**
     * Cancelling first and then enqueueing with REPLACE under one unique name keeps at most one
     * location worker queued. It starts after a one-second delay.
     */
    fun runBackgroundLocationWorker() {
        WorkManager.getInstance(this).cancelUniqueWork("location_worker")

        val request = OneTimeWorkRequestBuilder<LocationServiceWorker>()
            .setInitialDelay(1, TimeUnit.SECONDS)
            .build()
        WorkManager.getInstance(this)
            .enqueueUniqueWork(
                "location_worker",
                ExistingWorkPolicy.REPLACE,
                request
            )
    }

    /**
     * Does nothing below Android 13 or when permission is already granted. The code 24 has to
     * match the check in onRequestPermissionsResult.
     */
    fun requestForegroundServicePermission() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU && ContextCompat.checkSelfPermission(this, Manifest.permission.POST_NOTIFICATIONS) != PackageManager.PERMISSION_GRANTED) {
          ActivityCompat.requestPermissions(this, arrayOf(Manifest.permission.POST_NOTIFICATIONS), 24)
        }
    }

    /**
     * Below Android 13 no runtime notification permission exists, so this is always true there.
     */
    fun canRunForegroundService(): Boolean {
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            ContextCompat.checkSelfPermission(this, Manifest.permission.POST_NOTIFICATIONS) == PackageManager.PERMISSION_GRANTED
        } else {
            true
        }
    }

    /**
     * Only request code 24 is handled, and only the first grant result is checked. An empty
     * result, such as a cancelled request, counts as a denial and shows the toast.
     */
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray, deviceId: Int) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults, deviceId)

        if (requestCode == 24) {
            if ((grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED)) {
                startTrackingService()
            } else {
                this.toast("Please give post notification access access")
            }
        }
    }

    /**
     * Tries the store app's market scheme first. If no activity can handle it, startActivity
     * throws and the web listing opens instead.
     */
    protected fun navigateToGooglePlay(applicationName: String = packageName) {
        try {
            startActivity(
                Intent(
                    Intent.ACTION_VIEW,
                    Uri.parse("market://details?id=$applicationName")
                )
            )
        } catch (e: Exception) {
            startActivity(
                Intent(
                    Intent.ACTION_VIEW,
                    Uri.parse("https://play.google.com/store/apps/details?id=$applicationName")
                )
            )
        }
    }

    private fun userExists() {
        postPushNotification()
        navigateToUserHomeScreen()
    }

     /**
      * A guest whose cart already has a branch goes back to order placement for that branch, with
      * the latitude and longitude sent as nullable extras. Without a cart branch the guest goes to
      * the user home screen.
      */
     private fun guestLogIn() {
        postPushNotification()

        Cart.branch?.let {
            startActivity(Intent(this, PlaceOrderActivity::class.java).also {activity ->
                val gson = Gson()
                activity.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP

                activity.putExtra("branch", gson.toJson(it))
                activity.putExtra("latitude", mLocation?.latitude as Serializable?)
                activity.putExtra("longitude", mLocation?.longitude as Serializable?)
            })
            return
        }

        navigateToUserHomeScreen()
    }

    /**
     * More than one branch opens the branch list with those branches. Exactly one is cached and
     * opens the shop home. An empty list does nothing.
     */
    private fun shopExists(shop: Shop) {
        if (shop.branches.size > 1) {
            navigateToBranchListScreen(shop.branches)
            return
        }
        if (shop.branches.size == 1) {
            Shop.cacheBranch(shop.branches.last(), this)
            navigateToShopHomeScreen()
        }
    }

    /**
     * Used when no branch list is at hand. The cached branch decides between the branch list and
     * the shop home.
     */
    private fun shopExists() {
        if (Shop.getCurrentBranch(this) == null) {
            navigateToBranchListScreen()
            return
        }
        navigateToShopHomeScreen()
    }

    private fun branchAgentExists() {
        postPushNotification()
        navigateToBranchAgentScreen()
    }

    private fun staffAgentExists() {
        postPushNotification()
        navigateToStaffAgentHomeScreen()
    }

    /**
     * Sends a cached push token to the server only when one exists.
     */
    private fun postPushNotification() {
        PushNotification.getCachedToken(this)?.let {
            User.currentUser?.updatePushNotificationToken(it)
        }
    }

    /**
     * The cleanup runs in the logout callback, while the socket disconnect at the end runs right
     * away. The role check for wiping Realm comes before preferences and App.currentUser are
     * cleared, because it would fail afterwards.
     */
    fun logout() {
        User.currentUser?.logout {
            if (User.currentUser?.isUser == true || User.currentUser?.isStaffAgent == true) {
                val defaultRealm = Realm.getDefaultInstance()
                defaultRealm.executeTransactionAsync({ realm ->
                    realm.deleteAll()
                }, { defaultRealm.close() }, { defaultRealm.close() })
            }
            User.removeAllPreferences(this)
            Branch.removePreferences(this)
            Shop.removeCachedBranch(this)
            App.userLoggedIn = false
            // The device is registered again after preferences are cleared, so it stays registered
            // without a user.
            registerDevice()
            App.currentUser = null
            App.currentBranch = null

            navigateToMainActivity()
            ApiInterface.nullifyAuthorizedClient()
        }

        socketDisconnect()
    }

    fun registerDevice() = (application as DrivuApp).registerUserDevice()
    fun navigateToGiftsHistory() {
        startActivity(Intent(this, GiftsHistoryActivity::class.java))
    }

    /**
     * direction defaults to "received". The gift is sent as JSON.
     */
    fun navigateToGiftDetailsScreen(gift: Gift, direction: String = "received") {
        startActivity(Intent(this, GiftDetailsActivity::class.java).also {
            it.putExtra("direction", direction)
            it.putExtra("gift", Gson().toJson(gift))
        })
    }

    fun navigateToGiftStampsScreen(stamps: ArrayList<Branch>) {
        startActivity(Intent(this, GiftStampsActivity::class.java).also {
            it.putExtra("stamps", Gson().toJson(stamps))
        })
    }

    /**
     * The home-screen helpers use request code 0, which onIntentResult ignores. SINGLE_TOP reuses
     * the screen if it is already on top, and the zero transition removes the animation.
     */
    protected fun navigateToUserHomeScreen() {
        startIntentForResult(Intent(this, UserHomeScreenActivity::class.java).also {
            it.flags = Intent.FLAG_ACTIVITY_SINGLE_TOP
        }, 0)
        overridePendingTransition(0, 0)
    }

    fun navigateToShopHomeScreen() {
        startIntentForResult(Intent(this, ShopHomeScreenActivity::class.java).also {
            it.flags = Intent.FLAG_ACTIVITY_SINGLE_TOP
        }, 0)
        overridePendingTransition(0, 0)
    }

    private fun navigateToBranchAgentScreen() {
        startIntentForResult(Intent(this, BranchAgentHomeScreen::class.java).also {
            it.flags = Intent.FLAG_ACTIVITY_SINGLE_TOP
        }, 0)
        overridePendingTransition(0, 0)
    }

    protected fun navigateToStaffAgentHomeScreen() {
        startIntentForResult(Intent(this, StaffAgentHome::class.java).also {
            it.flags = Intent.FLAG_ACTIVITY_SINGLE_TOP
        }, 0)
        overridePendingTransition(0, 0)
    }

    /**
     * The branch list goes in as a JSON extra only when it is non-empty. Otherwise the screen gets
     * no "branches" extra.
     */
    protected fun navigateToBranchListScreen(branches: ArrayList<Branch>? = null) {
        startIntentForResult(Intent(this, ShopBranchesActivity::class.java).also {
            if (branches != null && branches.isNotEmpty()) {
                it.putExtra("branches", Gson().toJson(branches))
            }
            it.flags = Intent.FLAG_ACTIVITY_SINGLE_TOP
        }, 0)
        overridePendingTransition(0, 0)
    }

    /**
     * NEW_TASK together with CLEAR_TASK empties the back stack, so back does not return to the
     * order flow.
     */
    fun navigateToDeclinedOrderScreen(order: Order) {
        startIntentForResult(Intent(this, DeclinedOnlineOrderActivity::class.java).also {
            it.putExtra("order", Gson().toJson(order))
            it.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
        }, 0)
        overridePendingTransition(0, 0)
    }

    protected fun backToUserHomeScreenActivity() {
        startActivity(Intent(this, UserHomeScreenActivity::class.java).also {
            it.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
        })
    }

    /**
     * Clears the whole task, so after logout no signed-in screen stays reachable with back.
     */
    private fun navigateToMainActivity() {
        startIntentForResult(Intent(this, MainActivity::class.java).also {
            it.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
        }, 0)
        overridePendingTransition(0, 0)
    }

    fun navigateToEditUserProfile() = startActivity(Intent(this, EditUserProfileActivity::class.java))

    private lateinit var errorView: MessagePopupBinding
    /**
     * Inflates the popup once. The OK button hides the dialog instead of dismissing it, so the
     * same instance can be shown again.
     */
    private fun createErrorsPopup() {
        val builder = AlertDialog.Builder(this)
        errorView = MessagePopupBinding.inflate(layoutInflater).also {
            it.messageTextField.text = ""
            it.okButton.setOnClickListener {
                popupMessage.hide()
            }
        }
        builder.setView(errorView.root)
        popupMessage = builder.create()
    }

    /**
     * The text is set on the calling thread and the show is posted to the UI thread. Any
     * exception, such as an uninitialised view, is swallowed.
     */
    fun showErrorDialogWithMessage(message: String) {
        try {
            errorView.messageTextField.text = message
            runOnUiThread {
                popupMessage.show()
            }
        } catch (exception: Exception) { }
    }

    private fun hideErrorDialog() {
        if (popupMessage.isShowing) popupMessage.dismiss()
    }

    /**
     * Opens a zoomable, swipe-to-dismiss viewer for one image. Coil's shared image loader loads
     * the URL into the viewer's view. Exceptions are swallowed.
     */
    protected fun showImagePopup(url: String) {
        try {
            StfalconImageViewer.Builder<String>(this, arrayOf(url)) { view, it ->
                SingletonImageLoader.get(view.context).enqueue(
                    ImageRequest.Builder(view.context).data(it).target(view).build()
                )
            }
                .allowZooming(true)
                .allowSwipeToDismiss(true)
                .show(true)
        } catch (e: Exception) { }
    }

    private fun createLoadingWheel() {
        loadingWheel = LoadingWheel(this)
    }

    /**
     * Shows the wheel only when it exists and is hidden. A null wheel makes the comparison false,
     * so nothing happens.
     */
    fun showLoadingWheel() {
        runOnUiThread {
            if(loadingWheel?.isShowing == false) loadingWheel?.show()
        }
    }

    fun hideLoadingWheel() {
        try { loadingWheel?.dismiss() } catch (exception: Exception) { }
    }

    /**
     * Rebuilds the socket instance before connecting, so the connection uses the current state.
     */
    protected fun socketConnect() {
        App.reloadSocketInstance()
        App.socketInstance?.connect()
    }

    private fun socketDisconnect() {
        App.socketInstance?.disconnect()
    }

    private fun reconnectSocket() {
        App.socketReconnect()
    }

    /**
     * Returns the platform ANDROID_ID for this device, app signing key and user.
     */
    @SuppressLint("HardwareIds")
    private fun getUUID(): String {
        return  Settings.Secure.getString(this.contentResolver, Settings.Secure.ANDROID_ID)
    }

    /**
     * Uses the focused view's window token. With no focused view the call returns without doing
     * anything.
     */
    fun hideKeyboard() = hideKeyboard(currentFocus)
    fun hideKeyboard(view: View?) {
        if (view.isNil()) return

        val imm = getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
        imm.hideSoftInputFromWindow(view!!.windowToken, 0)
    }

    /**
     * isAGuest is read before the new user is saved and set, so it describes whoever was signed in
     * before this call. Routing order: shop, branch agent, staff agent, former guest, then
     * ordersCount 0 opens onboarding. Example: a regular user with 0 orders who was not a guest
     * sees onboarding under request code 11.
     */
    protected fun newUserEntered(user: User) {
        val isAGuest = User.currentUser?.isGuest == true
        user.saveToPreferences(this)
        App.currentUser = user
        App.userLoggedIn = true
        drivuApplicationContext().registerUserDevice()
        hideLoadingWheel()
        reconnectSocket()

        if (user.isShop) {
            shopExists(user.toShop())
        } else if (user.isBranchAgent) {
            branchAgentExists()
        } else if (user.isStaffAgent) {
            staffAgentExists()
        } else if (isAGuest) {
            guestLogIn()
        } else if (user.ordersCount == 0) {
            showOnBoarding()
        } else {
            memberExists()
        }
    }

    /**
     * Under request code 15, result 11 continues to memberExists only when location and
     * notifications are both enabled. Otherwise it opens the permission screen under code 12, and
     * RESULT_OK there continues to memberExists. Results 16 and 17 carry a JSON payload of an item
     * or a branch.
     */
    open fun onIntentResult(requestCode : Int, resultCode: Int, data: Intent?) {
        if (requestCode == 15) {
            when (resultCode) {
                11 -> {
                    if (drivuApplicationContext().locationEnabled() && drivuApplicationContext().notificationEnabled()) {
                        memberExists()
                    } else {
                        startIntentForResult(Intent(this, PermissionActivity::class.java), 12)
                    }
                }
                16 -> {
                    searchedItemPressed(data?.getStringExtra("payload"))
                }
                17 -> {
                    searchBranchPressed(data?.getStringExtra("payload"))
                }
            }
        }
        if (requestCode == 12 && resultCode == Activity.RESULT_OK) {
            memberExists()
        }
    }

    /**
     * The JSON is parsed as a Branch, and its menu opens with category 0.
     */
    open fun searchBranchPressed(data: String?) {
        viewBranchMenu(Gson().fromJson(data, Branch::class.java).id, selectedCategoryId = 0)
    }

    /**
     * Parses the item, builds a cart item from it, and opens its branch menu on the item's
     * category once that is done. The item must carry a branch.
     */
    open fun searchedItemPressed(data: String?) {
        data.let {
            val item = Gson().fromJson(it, MenuItem::class.java)
            CartItem.generateCartItemFrom(item) {
                viewBranchMenu(item.branch?.id!!, item.categoryId)
            }
        }
    }

    /**
     * The code goes on the outgoing intent, and the launcher is registered if it is still missing.
     */
    open fun startIntentForResult(i: Intent, requestCode: Int) {
        i.putExtra("requestCode", requestCode)
        if(resultLauncher == null) {
            registerResultLauncher()
        }
        resultLauncher?.launch(i)
    }

    /**
     * Routes by the current user's role; anyone who is not a shop, branch agent or staff agent
     * goes to the user home.
     */
    open fun memberExists() {
        when {
            App.currentUser?.isShop == true -> shopExists()
            App.currentUser?.isBranchAgent == true -> branchAgentExists()
            App.currentUser?.isStaffAgent == true -> staffAgentExists()
            else -> userExists()
        }
    }

    // Authentication
    fun navigateToLoginActivity() {
        startActivity(Intent(this, LoginActivity::class.java))
    }

    fun navigateToSignUpActivity() {
        startActivity(Intent(this, RegistrationActivity::class.java))
    }

    fun navigateToGeneralWebView(url: String) {
        startActivity(Intent(this, GeneralWebView::class.java).also {
            it.putExtra("url", url)
        })
    }

    fun navigateToBookmarkFoldersActivity() {
        startActivity(Intent(this, BookmarkFoldersActivity::class.java))
    }

    fun navigateToFolderBookmarksActivity(folder: BookmarkFolder) {
        startActivity(Intent(this, FolderBookmarksActivity::class.java).also {
            it.putExtra("folder", Gson().toJson(folder))
        })
    }

    /**
     * Shows the action box with its default labels and locale.
     */
    fun showActionDialog(message: String, positiveAction: () -> Unit, negativeAction: () -> Unit) {
        ActionBoxView(
            context = this,
            message = message,
            positiveAction = positiveAction,
            negativeAction = negativeAction
        )
    }

    /**
     * Same as the first overload, plus a locale, which defaults to the JVM default language.
     */
    fun showActionDialog(message: String, positiveAction: () -> Unit, negativeAction: () -> Unit, locale: String = java.util.Locale.getDefault().language) {
        ActionBoxView(
            context = this,
            message = message,
            positiveAction = positiveAction,
            negativeAction = negativeAction,
            locale = locale
        )
    }

    /**
     * Lets the caller set both button labels.
     */
    fun showActionDialog(message: String, positiveLabel: String, negativeLabel: String, positiveAction: () -> Unit, negativeAction: () -> Unit) {
        ActionBoxView(
            context = this,
            message = message,
            positiveLabel = positiveLabel,
            positiveAction = positiveAction,
            negativeLabel = negativeLabel,
            negativeAction = negativeAction
        )
    }

    /**
     * Request code 11 is not handled by onIntentResult here, so subclasses handle the onboarding
     * result.
     */
    private fun showOnBoarding() {
        startIntentForResult(Intent(this, AppIntroActivity::class.java), 11)
    }

    protected fun showNotificationAlertActivity() {
        startActivity(Intent(this, NotificationAlertActivity::class.java))
    }

    fun showLocationAlertActivity() {
        startIntentForResult(Intent(this, LocationAlertActivity::class.java), 13)
    }

    /**
     * If the branch is cached locally, the delegate first zooms the map to it. The categories are
     * then fetched. On success the menu opens with the branch, location, optional item and gifts,
     * and the gift ids and source are stored on CartItem for the order flow.
     */
    fun viewBranchMenu(
        branchId: Long,
        selectedCategoryId: Long? = null,
        source: String? = null,
        tagName: String? = null,
        adId: Long? = null,
        loyaltyGift: Gift? = null,
        branchGift: Gift? = null,
        item: MenuItem? = null
    ) {
        Branch.findLocallyBy(branchId)?.run {
            notificationDelegate?.zoomToPoint(location())
        }

        Branch.getCategories(branchId, adId, loyaltyGift?.id, branchGift?.id, { branch, _ ->
            var categoryId = selectedCategoryId
            startActivity(Intent(this, UserMenuActivity::class.java).also {
                val gson = Gson()
                it.putExtra("branch", gson.toJson(branch))
                it.putExtra("latitude", mLocation?.latitude as Serializable?)
                it.putExtra("longitude", mLocation?.longitude as Serializable?)
                item?.takeIf { it1 -> it1.isNotNil() }?.let { it2 -> it.putExtra("selectedItem", gson.toJson(it2)) }

                loyaltyGift?.let { giftPassed -> it.putExtra("loyalty_gift", gson.toJson(giftPassed))
                    CartItem.loyaltyGiftId = giftPassed.id
                }
                branchGift?.let { giftPassed -> it.putExtra("branch_gift", gson.toJson(giftPassed))
                    CartItem.branchGiftId = giftPassed.id
                }

                source?.let { it2 -> CartItem.source = it2 }
                // Without an explicit category, pick the first one tagged with the given tag name
                if (tagName != null && categoryId == null) {
                    // Example: tagName "Breakfast" with no category selects the first category
                    // whose tags contain "breakfast". If none matches, no category extra is sent.
                    categoryId = branch?.categories?.find { it1 -> it1.tags.contains(tagName.lowercase(Locale.ENGLISH)) }?.id
                }

                categoryId?.let { id -> it.putExtra("selectedCategory", id) }
            })
        }, { failureCode, branch, message ->
            Cart.removeAll()
            CartItem.advertisement = null
            when {
                failureCode == 404 && branch.isNotNil() -> {
                    showBranchOfflinePopup(branch!!)
                }
                failureCode == 403 -> {
                    loadUnauthorizedToViewBranch(message)
                }
                else -> {
                    Branch.findLocallyBy(branchId)?.let { it1 ->
                        showBranchOfflinePopup(it1)
                    }
                }
            }
        })
    }

    /**
     * Needs both item and branch, or it returns. A promotion opens category 0 with source "ad". An
     * ad stores itself on CartItem, opens the menu with its id, and builds a cart item from the
     * ad's item with an empty callback.
     */
    fun viewBranchMenu(advertisement: Advertisement) {
        val item = advertisement.item
        val branch = advertisement.branch
        if(item.isNil() || branch.isNil()) return

        val branchId = advertisement.branch!!.id

        when (advertisement.type) {
            Type.promotion -> viewBranchMenu(branchId, 0, "ad")
            Type.ad -> {
                CartItem.advertisement = advertisement
                viewBranchMenu(branchId, 0, adId = advertisement.id)
                CartItem.generateCartItemFrom(item!!) {

                }
            }
        }
    }

    /**
     * Marks the visit as coming from "discover", optionally with a preselected item.
     */
    fun viewBranchMenu(branchId: Long, item: MenuItem? = null) {
        viewBranchMenu(branchId, source = "discover", item = item)
    }

    /**
     * A null server message falls back to a generic English text.
     */
    private fun loadUnauthorizedToViewBranch(error: String?) {
        val message = error ?: "Something went wrong, Please try again later"

        val warning = BottomWarning(this@ApplicationActivity, message)
        runOnUiThread {
            warning.show()
        }
    }

    /**
     * Only loyalty and branch gifts open a menu; order and credit gifts do nothing.
     */
    fun viewBranchMenu(gift: Gift) {
        when (gift.type) {
            Gift.Type.OrderGift -> {}
            Gift.Type.LoyaltyGift -> {
                viewBranchMenu(gift.branchId, loyaltyGift = gift)
            }
            Gift.Type.BranchGift -> {
                viewBranchMenu(gift.branchId, branchGift = gift)
            }
            Gift.Type.CreditGift -> {}
        }
    }

    /**
     * Finds the branch and item by the names in the link, and opens the menu with source "share".
     * On failure the cart is cleared, and an offline popup shows whenever a branch came back,
     * whatever the failure code.
     */
    fun viewBranchMenu(deepLink: DrivuDeepLink) {
        Branch.getCategories(deepLink.shopName, deepLink.branchName, deepLink.itemName, { branch, item, _ ->
            startActivity(Intent(this, UserMenuActivity::class.java).also {
                val gson = Gson()
                it.putExtra("branch", gson.toJson(branch))
                it.putExtra("latitude", mLocation?.latitude as Serializable?)
                it.putExtra("longitude", mLocation?.longitude as Serializable?)
                item?.let { it1 -> it.putExtra("selectedItem", gson.toJson(it1)) }

                CartItem.source = "share"
            })
        }, { failureCode, branch ->
            Cart.removeAll()
            when {
                failureCode == 404 && branch.isNotNil() -> { showBranchOfflinePopup(branch!!) }
                branch.isNotNil() -> { showBranchOfflinePopup(branch!!) }
            }
        })
    }

    fun showBranchOfflinePopup(branch: Branch) {
        showBranchOfflinePopup(InactiveBranchResponse(branch = branch))
    }

    /**
     * Wraps the branch in an InactiveBranchResponse so the popup gets the same type as other
     * inactive-branch results.
     */
    private fun showBranchOfflinePopup(info: InactiveBranchResponse) {
        BranchOfflinePopup(this@ApplicationActivity).also {
            it.branch = info
            it.show()
        }
    }

    /**
     * Builds a payment SDK request from the store credentials, the current user and the amount.
     * The transaction type is "auth" on the "paypage" class, the billing country is fixed, and the
     * user's username is used as the first name.
     */
    fun getMobileRequest(telrConfiguration: TelrConfiguration, currency: String, totalPrice: String): MobileRequest {
        val request = MobileRequest()

        request.store = telrConfiguration.storeId
        request.key = telrConfiguration.storeKey

        val app = com.telr.mobile.sdk.entity.request.payment.App()

        app.id = applicationContext.packageName
        app.name = "Curbside"
        app.user = App.currentUser?.username
        app.version = App.version
        app.sdk = "123"

        request.app = app

        val tran = Tran()

        // The sandbox flag in the configuration decides whether this is a test transaction.
        tran.test = telrConfiguration.isSandbox
        tran.type = "auth"
        tran.clazz = "paypage"
        // A fresh random non-negative 128-bit integer in decimal, between 0 and 2^128 - 1, is used
        // as the cart id on every call.
        tran.cartid = BigInteger(128, Random()).toString()
        // With no signed-in user the id part becomes the text "null".
        tran.description = "Curbside Order-${App.currentUser?.id.toString()}"
        tran.currency = currency
        tran.amount = totalPrice

        request.tran = tran

        tran.langauge = "en"
        tran.version = "1"

        val billing = Billing()
        val billingAddress = Address()

        billingAddress.city = App.currentCity
        billingAddress.country = "AE"
        billingAddress.region = ""
        billingAddress.line1 = ""
        billing.address = billingAddress

        val name = Name()
        name.first = App.currentUser?.username
        name.last = ""
        name.title = ""

        billing.name = name
        billing.email = App.currentUser?.email
        billing.phone = App.currentUser?.phoneNumber

        request.billing = billing

        val device = Device()

        device.type =  "Android"
        device.id = "1234"
        request.device = device

        return request
    }

    private fun isNetworkAvailable(callback: (Boolean) -> Unit) {
        runAsync {
            try {
                // An InetAddress never equals a String, so the callback gets true whenever the
                // lookup of the back end's host returns and false when it throws. It runs on a
                // background thread.
                callback(!InetAddress.getByName(Uri.parse(Config.domain).host).equals(""))
            } catch (e: Exception){
                callback(false)
            }
        }

    }

    /**
     * Only shows the banner when the host lookup fails. A successful check never removes a banner
     * that is already shown.
     */
    protected fun checkInternet(){
        isNetworkAvailable {
            if(!it)
                runOnUiThread {
                    showDisconnectedView()
                }
        }
    }

    fun navigateToPay() {
        startActivity(Intent(this, WalletActivity::class.java))
    }

    fun navigateToLoyaltyScreen() {
        startActivity(Intent(this, ShopLoyaltyActivity::class.java))
    }

    fun navigateToLocationSettings() {
        startActivity(Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS))
    }

    /**
     * Opens this app's system details page, where the user can change its permissions. NEW_TASK
     * starts Settings in its own task.
     */
    fun openLocationPermissionSettings() {
        val i = Intent(
            Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
            Uri.parse("package:$packageName")
        ).also { intent ->
            intent.addCategory(Intent.CATEGORY_DEFAULT)
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        }

        startActivity(i)
    }
}
