package lib

import android.location.Location
import android.provider.Settings
import co.m4.drivu.BuildConfig
import co.m4.drivu.DrivuApp
import com.facebook.appevents.AppEventsLogger
import models.Branch
import models.Order
import models.User

/**
 * App-wide state: the signed-in user, the shop's branch, the order being tracked and the socket.
 * Callers read some of it both as a property and as a getter, hence the @JvmName functions.
 */
object App {
    var currentUser: User? = null
    var currentBranch: Branch? = null
    var lastOrder: Order? = null
    var directions: Direction? = null
    var lastKnownLocation: Location? = null
    var checkPointLocation: Location? = null
    var currentCity: String? = null
    var deepLink: String? = null
    var currentSoundLevel: Int? = null
    var batteryLevel: Int = 0
    var userLoggedIn: Boolean = false
    var socketInstance: DSocket? = null

    /** The latest fix of the location service, or a location at 0,0 before the first one. */
    val currentLocation: Location
        get() = LocationService.shared()?.location ?: Location("")

    /** The one bus: an event posted here reaches the subscribers registered on DBus.instance. */
    val sharedBus: DBus
        get() = DBus.instance

    /** Analytics logger; nothing creates one, so the events are skipped. */
    var facebookLogger: AppEventsLogger? = null

    val version: String
        get() = BuildConfig.VERSION_NAME

    @JvmName("currentUserOrNull")
    fun getCurrentUser(): User? = currentUser

    @JvmName("currentBranchOrNull")
    fun getCurrentBranch(): Branch? = currentBranch

    @JvmName("lastOrderOrNull")
    fun getLastOrder(): Order? = lastOrder

    @JvmName("currentLocationNow")
    fun getCurrentLocation(): Location = currentLocation

    @JvmName("currentCityOrNull")
    fun getCurrentCity(): String? = currentCity

    @JvmName("currentSoundLevelOrNull")
    fun getCurrentSoundLevel(): Int? = currentSoundLevel

    @JvmName("deepLinkTo")
    fun setDeepLink(path: String?) {
        deepLink = path
    }

    /**
     * Drops the current socket and, when a user with an API token is signed in, builds a new one
     * for this device (DSocket needs the token).
     */
    fun reloadSocketInstance() {
        socketInstance?.disconnect()
        socketInstance = null
        if (User.getCurrentUser()?.apiToken == null) return
        val context = DrivuApp.context
        val uuid = Settings.Secure.getString(context.contentResolver, Settings.Secure.ANDROID_ID) ?: Utilities.deviceID()
        socketInstance = DSocket(uuid, context)
    }

    fun socketReconnect() {
        reloadSocketInstance()
        socketInstance?.connect()
    }
}
