/*
 * Runs a foreground location service that relays location fixes to the order-tracking socket and
 * the event bus while an order with navigation is active. onStartCommand subscribes to
 * LocationService and moves the service to the foreground. Both delegate callbacks lead into
 * locationDidChange, which reads and updates shared state on App. When the distance covered since
 * the last checkpoint reaches the redraw threshold, didReachCheckPoint asks the directions object
 * for a new route and posts the returned points as a TrackingRefresh.
 */
package co.m4.drivu

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.Service
import android.content.Intent
import android.content.pm.ServiceInfo
import android.location.Location
import android.os.Build
import android.os.IBinder

import androidx.core.app.NotificationCompat

import com.google.android.gms.maps.model.LatLng

import lib.App
import lib.DBus
import lib.LocationService
import lib.Utilities

class TrackingService : Service(), LocationService.Delegate {
    private val channelId = "DrivuForegroundServiceChannel"
    private val bus = DBus.instance
    private var lastLocation: Location? = null

    private fun createNotificationChannel() {
        val serviceChannel = NotificationChannel(
            channelId,
            "Drivu orders",
            NotificationManager.IMPORTANCE_DEFAULT
            )
        val manager : NotificationManager? = getSystemService(NotificationManager::class.java)
        manager?.createNotificationChannel(serviceChannel)
    }

    override fun onBind(intent: Intent): IBinder? {
        return null
    }

    override fun onCreate() {
        super.onCreate()
        bus.register(this)
    }

    /**
     * Returns START_STICKY so the system recreates the service after killing it; the intent is
     * never read, so a null intent on restart takes the same path.
     */
    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        super.onStartCommand(intent, flags, startId)

        LocationService.shared()?.listen(this)

        createNotificationChannel()

        val notificationIntent = Intent(this, LocationBroadcast::class.java)
        notificationIntent.action = "co.m4.drivu.LocationReceiver"

        val notification = NotificationCompat.Builder(this, channelId)
            .setContentTitle("You have Drivu order")
            .setSmallIcon(R.mipmap.ic_launcher_round)
            .build()

        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            startForeground(
                1, notification,
                ServiceInfo.FOREGROUND_SERVICE_TYPE_LOCATION)
        } else {
            startForeground(1, notification)
        }

        return START_STICKY
    }

    /**
     * Undoes the bus registration made in onCreate and the listen call made in onStartCommand.
     */
    override fun onDestroy() {
        super.onDestroy()
        bus.unregister(this)
        LocationService.shared()?.mute(this)
    }


    override fun locationChanged(location: Location) {
        locationDidChange(location = location)
    }

    override fun clientDidSuccess(location: Location) {
        locationDidChange(location = location)
    }

    private fun locationDidChange(location: Location) {
        this.lastLocation = location

        // The first fix seeds both the checkpoint and the last known location, so the later
        // distanceTo and orientation calls always have a previous point.
        if(App.checkPointLocation == null) App.checkPointLocation = location
        if(App.lastKnownLocation == null) App.lastKnownLocation = location

        // Without an order that requested navigation, only the seeding above happens; nothing is
        // streamed or posted.
        if(App.lastOrder == null || !App.lastOrder?.didRequestNavigation!!) {
            return
        }

        // When the order is more than 25 away, the route's distanceLeft is used if present;
        // otherwise the direct distance is used. For example, at 300 away with distanceLeft set,
        // distanceLeft is streamed; at 20 away, the direct distance is streamed and
        // secondsRemaining is 0.
        val distanceRemaining = if(App.lastOrder?.directDistanceFrom(location = location)!! > 25 && App.directions != null && App.directions?.distanceLeft != null) {
            App.directions?.distanceLeft!!
        } else {
            App.lastOrder!!.directDistanceFrom(location = location)!!
        }

        val secondsRemaining = if(App.lastOrder!!.directDistanceFrom(location = location)!! <= 25)
            0
        else if(App.directions != null)
            App.directions?.timeLeft!!
        else
            distanceRemaining / 1000

        // lastKnownLocation still holds the previous fix here, so the orientation runs from that
        // fix to the current one.
        App.socketInstance?.streamLocation(
            lat = location.latitude,
            lng = location.longitude,
            period = secondsRemaining,
            orientation = Utilities.currentOrientation(source = App.lastKnownLocation, destination = location),
            distance = distanceRemaining
        )

        val threshold = 50
        // Falls back to 50 when directions or its redrawPeriod is null.
        val redrawThreshold = App.directions?.redrawPeriod ?: threshold

        if(App.checkPointLocation != null && App.directions != null && App.checkPointLocation!!.distanceTo(App.lastKnownLocation!!) >= redrawThreshold) {
            App.checkPointLocation = location
            didReachCheckPoint()
        }

        // Updated only after streaming and the checkpoint check, because both of those need the
        // previous fix.
        App.lastKnownLocation = location

        bus.post(event = LocationRefresh(location = location, seconds = secondsRemaining, speedLimit = App.directions?.maxSpeed))
    }

    private fun didReachCheckPoint() {
        if(App.directions == null || App.lastOrder!!.didPark()) return
        // The redraw origin is lastKnownLocation, which at this call is still the fix before the
        // one that triggered the checkpoint.
        App.directions?.redrawDirections(origin = LatLng(App.lastKnownLocation!!.latitude, App.lastKnownLocation!!.longitude)) {
            this.bus.post(event = TrackingRefresh(points = it))
        }
    }
}
