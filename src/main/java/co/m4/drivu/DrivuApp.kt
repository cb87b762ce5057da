/*
 * Application object that sets up process-wide services at start and keeps the server informed of
 * this device's state. onCreate wires a battery receiver, a system-settings observer and a
 * ring-volume reading. Each of these posts readings on the shared DBus and can call
 * registerUserDevice, which sends network type, notification permission and location permission to
 * the API. It also opens the Realm database and, after an app update, wipes cached shop data.
 * Foreground and background switches, the looping new-order horn and the static application
 * context also live here.
 */
package co.m4.drivu

import android.Manifest
import android.annotation.SuppressLint
import android.app.NotificationManager
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.PackageManager
import android.database.ContentObserver
import android.media.AudioAttributes
import android.media.AudioManager
import android.media.SoundPool
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.Uri
import android.os.BatteryManager
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.provider.Settings

import androidx.core.app.ActivityCompat
import androidx.core.app.NotificationManagerCompat
import androidx.lifecycle.ProcessLifecycleOwner

import com.telr.mobile.sdk.TelrApplication

import io.realm.Realm
import io.realm.RealmConfiguration

import lib.ApiInterface
import lib.App
import lib.DBus
import lib.DrivuLifecycleObserver
import lib.Utilities
import lib.isNil

import models.Branch
import models.Extra
import models.MenuItem
import models.Shop
import models.SubExtra
import models.User

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

import controllers.EmptyResponse

import views.LoadingWheel

class DrivuApp : TelrApplication() {
    /**
     * SoundPool holding the horn clip; it is lateinit, so calling playSound or stopSound before
     * onCreate throws.
     */
    private lateinit var newOrderSound: SoundPool
    /**
     * Sound ID returned by load and passed to play in playSound.
     */
    private var newOrderTrack: Int? = null
    private var loadingWheel: LoadingWheel? = null
    var isInternetConnected = true
    /**
     * Set by onBecameForeground and onBecameBackground; it stays false until the first switch.
     */
    var isBackground: Boolean = false

    override fun onCreate() {
        super.onCreate()
        App.sharedBus.register(this)
        context = applicationContext
        setCurrentSoundLevel()
        setBatteryReceiverUp()
        setContentObserverUp()
        checkCurrentUser()
        createNewOrderSoundPlayer()
        loadingWheel = LoadingWheel(this)

        Realm.init(this)
        // Every later Realm.getDefaultInstance opens drivuDB.realm. On a schema change the file is
        // deleted and recreated rather than migrated, so stored data is lost.
        val config = RealmConfiguration.Builder().allowWritesOnUiThread(true)
                .name("drivuDB.realm")
                .deleteRealmIfMigrationNeeded()
                .build()
        Realm.setDefaultConfiguration(config)

        // After an update, clears cached branches, menu items, extras and sub-extras plus the
        // branch preferences. The transaction runs off the main thread, so the instance opened
        // here is closed in both the success and the error callback.
        if (isInstalledFromUpdate()) {
            val defaultRealm = Realm.getDefaultInstance()
            defaultRealm.executeTransactionAsync({ realm ->
                realm.where(Branch::class.java).findAll().deleteAllFromRealm()
                realm.where(MenuItem::class.java).findAll().deleteAllFromRealm()
                realm.where(Extra::class.java).findAll().deleteAllFromRealm()
                realm.where(SubExtra::class.java).findAll().deleteAllFromRealm()
                Branch.removePreferences(this)
            }, { defaultRealm.close() }, { defaultRealm.close() })
        }

        ProcessLifecycleOwner.get().lifecycle.addObserver(DrivuLifecycleObserver(this))
        // App.sharedBus is DBus.instance, so this registers on the same bus a second time. With
        // no @Subscribe method here, neither registration adds a handler.
        bus.register(this)
        createNetworkInfo()
    }

    fun navigateToNotificationSettings() {
        val intent = Intent().apply {
            // The flag is needed because the activity is started from the application context,
            // which has no task of its own.
            flags = Intent.FLAG_ACTIVITY_NEW_TASK
            action = Settings.ACTION_APP_NOTIFICATION_SETTINGS
            putExtra(Settings.EXTRA_APP_PACKAGE, packageName)
        }
        startActivity(intent)
    }


    private fun setBatteryReceiverUp() {
        batteryReceiver = object : BroadcastReceiver() {
            override fun onReceive(p0: Context?, intent: Intent?) {
                val level: Int? = intent?.getIntExtra(BatteryManager.EXTRA_LEVEL, 0)
                val scale: Int? = intent?.getIntExtra(BatteryManager.EXTRA_SCALE, -1)
                val status: Int? = intent?.getIntExtra(BatteryManager.EXTRA_STATUS, -1)
                val isCharging: Boolean = (status == BatteryManager.BATTERY_STATUS_CHARGING)
                if (level != null && scale != null) {
                    // Level as a truncated percentage of scale: level 37 of scale 50 gives 74.
                    val batteryLevel: Int = (level / scale.toFloat() * 100).toInt()
                    // Only multiples of 5 trigger a device registration, so 40 does and 41 does
                    // not. The broadcast can repeat at the same level, so one level may register
                    // more than once.
                    if (batteryLevel % 5 == 0) {
                        registerUserDevice()
                    }
                    batteryLevel?.let {
                        App.batteryLevel = it
                        // Subscribers get the percentage and whether status was CHARGING. A full
                        // battery that is still plugged in reports a different status, so it
                        // counts as not charging.
                        bus.post(Utilities.BatteryLevel(it, isCharging))
                    }
                }
            }
        }
        val filter = IntentFilter(Intent.ACTION_BATTERY_CHANGED)
        // ACTION_BATTERY_CHANGED is sticky, so registering also delivers the current state without
        // waiting for a change.
        registerReceiver(batteryReceiver, filter)
    }

    private var batteryReceiver: BroadcastReceiver? = null
    private lateinit var contentObserver: ContentObserver
    private var audioManager: AudioManager? = null
    private var connectivityManager: ConnectivityManager? = null

    private fun setContentObserverUp() {
        // The main-looper handler makes onChange run on the UI thread.
        val handler = Handler(Looper.getMainLooper())
        contentObserver = object : ContentObserver(handler) {
            override fun onChange(selfChange: Boolean, uri: Uri?) {
                super.onChange(selfChange, uri)
                setCurrentSoundLevel()
                registerUserDevice()

            }
        }

        // The observer watches all of Settings.System with descendants. Any system setting change,
        // ring volume included, recomputes the sound level and re-registers the device.
        contentResolver.registerContentObserver(Settings.System.CONTENT_URI, true, contentObserver)
    }


    /**
     * Clears this app's notifications and marks the app as foreground. For a signed-in user it
     * also reconnects the socket, re-registers the device and posts CityRefresh on the bus.
     */
    fun onBecameForeground() {
        clearNotifications()
        isBackground = false
        val currentUser = User.currentUser
        if (currentUser != null) {
            App.socketReconnect()
            registerUserDevice()
            bus.post(CityRefresh())
        }
    }

    fun onBecameBackground() {
        isBackground = true
        registerUserDevice()
    }

    private fun clearNotifications() {
        val notificationManager = getSystemService(
                Context.NOTIFICATION_SERVICE) as NotificationManager
        notificationManager.cancelAll()
    }

    private fun createNetworkInfo() {
        connectivityManager = (getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager)
    }

    /**
     * Sends the device state to the API for the signed-in user. Shop accounts register only when
     * Shop.getCurrentBranch finds a branch, which is also stored in App.currentBranch. Other
     * accounts only need a non-nil id. No request is made when there is no user or when
     * createAuthorizedClient returns null.
     */
    fun registerUserDevice() {
        User.currentUser?.apply {
            App.currentBranch = Shop.getCurrentBranch(this@DrivuApp)
            if (!this.isShop || App.currentBranch != null) {
                if (!this.id.isNil) {
                    val hasUser = User.currentUser != null
                    ApiInterface.Factory.createAuthorizedClient()?.registerDevice(this.id!!, activeNetworkInfo(), notificationEnabled(), locationEnabled(), hasUser)?.enqueue(object : Callback<EmptyResponse> {
                        // Both callbacks are empty, so neither success nor failure is acted on.
                        override fun onFailure(call: Call<EmptyResponse>, t: Throwable) {

                        }

                        override fun onResponse(call: Call<EmptyResponse>, response: Response<EmptyResponse>) {

                        }

                    })
                }
            }
        }
    }

    /**
     * Reports the active network's transport as a label. Wi-Fi is checked first, so a network with
     * both Wi-Fi and cellular reports wifi. No network, no capabilities or any other transport
     * gives none.
     */
    private fun activeNetworkInfo(): String {
        val connectivityManager = getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val currentNetwork = connectivityManager.activeNetwork ?: return "none"
        val caps = connectivityManager.getNetworkCapabilities(currentNetwork) ?: return "none"

        if (caps.hasTransport(NetworkCapabilities.TRANSPORT_WIFI))
            return "wifi";

        if(caps.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR))
            return "cellular"

        if(caps.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET))
            return "ethernet"

        return "none"

    }

    private fun checkCurrentUser() {
        User.initializeCurrentUser(this)
    }

    /**
     * True when the package's last update time is at or after the cached last-seen time. That
     * cached value is multiplied by 1000 to turn seconds into milliseconds, so 1,600,000,000
     * becomes 1,600,000,000,000. A failed package lookup counts as not updated.
     */
    private fun isInstalledFromUpdate(): Boolean {
        return try {
            val lastUpdate = packageManager.getPackageInfo(packageName, 0).lastUpdateTime
            val lastSeen = Branch.getCachedLastSeen(this).times(1000)
            lastUpdate >= lastSeen
        } catch (e: PackageManager.NameNotFoundException) {
            e.printStackTrace()
            false
        }
    }

    /**
     * Initialised during construction, before onCreate runs, so the receiver and observer
     * callbacks can post to it.
     */
    private val bus = DBus.instance

    fun notificationEnabled(): Boolean {
        return NotificationManagerCompat.from(this).areNotificationsEnabled()
    }

    fun locationEnabled(): Boolean {
        val fineLocation = ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION)
        return fineLocation == PackageManager.PERMISSION_GRANTED
    }

    /**
     * Below Android 10 there is no separate background permission, so the fine-location grant
     * decides.
     */
    fun backgroundLocationEnabled(): Boolean {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) return locationEnabled()

        val backgroundLocation = ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_BACKGROUND_LOCATION)
        return backgroundLocation == PackageManager.PERMISSION_GRANTED
    }

    private fun setCurrentSoundLevel() {

        if (audioManager == null) {
            audioManager = getSystemService(Context.AUDIO_SERVICE) as AudioManager
        }
        val systemMaxVolume = audioManager!!.getStreamMaxVolume(AudioManager.STREAM_RING)
        val systemCurrentVolume = audioManager!!.getStreamVolume(AudioManager.STREAM_RING)
        // Ring volume as a truncated percentage: volume 3 of max 7 gives 42.
        App.currentSoundLevel = ((systemCurrentVolume / systemMaxVolume.toFloat()) * 100).toInt()
        App.currentSoundLevel?.let {
            bus.post(Utilities.SoundLevel(it))
        }
    }

    private fun createNewOrderSoundPlayer() {
        val attrs = AudioAttributes.Builder().setUsage(AudioAttributes.USAGE_NOTIFICATION)
                .setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION)
                .setLegacyStreamType(AudioManager.STREAM_RING)
                .build()
        newOrderSound = SoundPool.Builder().setAudioAttributes(attrs)
                .build()
        // The clip loads asynchronously with priority 1, and the returned ID is kept for
        // playSound.
        newOrderTrack = newOrderSound.load(this, R.raw.out_car_horn, 1)
        newOrderSound.autoPause()
    }

    fun playSound() {
        // Loop value -1 repeats the horn until stopSound pauses it, with both channels at full
        // volume.
        newOrderSound.play(newOrderTrack!!, 1.0f, 1.0f, 1, -1, 1.0f);
    }

    fun stopSound() {
        // Also cancels all of this app's notifications. autoPause pauses every active stream in
        // the pool.
        clearNotifications()
        newOrderSound.autoPause()
    }

    companion object {
        /**
         * Set to the application context in onCreate. Reading it before then throws because it is
         * lateinit.
         */
        @SuppressLint("StaticFieldLeak")
        lateinit var context: Context
    }

    class CityRefresh
}
