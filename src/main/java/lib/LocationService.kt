/*
 * Tracks the device location through the fused location provider and fans each fix out to
 * registered delegates, also keeping a derived speed and heading. Construction builds the request
 * and callback first, starts high-accuracy updates on the main looper only if a location
 * permission is granted, and then seeds location from the last known fix. Every fix, whether from
 * updates or the seed, passes through the location setter.
 */
package lib

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.location.Location
import android.os.Looper

import androidx.core.app.ActivityCompat

import co.m4.drivu.DrivuApp

import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationResult
import com.google.android.gms.location.LocationServices

import java.util.concurrent.ConcurrentHashMap

class LocationService {
    interface Delegate {
        fun locationBecameAvailable(location: Location) { }
        fun locationChanged(location: Location)
        fun clientDidSuccess(location: Location)
    }

    companion object {
        @Volatile
        private var shared: LocationService? = null

        fun shared(): LocationService? {
            // Only an authorised instance is cached; without permission this returns null, and
            // each call builds a new instance to check again.
            return shared ?: LocationService().let {
                if (it.authorized) shared = it
                shared
            }
        }
    }

    var location: Location? = null
        set(value) {
            val previousLocation = field
            val isPreviousLocationNil = isNil(previousLocation)
            // locationBecameAvailable fires only on a change from a value isNil accepts to one
            // isNotNil accepts; assigning null notifies no one and leaves speed and heading
            // unchanged.
            val shouldLocationBecameAvailable = isPreviousLocationNil && isNotNil(value)
            field = value
            value?.let {
                listeners.forEach {
                    if (shouldLocationBecameAvailable) {
                        it.value.locationBecameAvailable(value)
                    }
                    it.value.locationChanged(value)
                }
                // Location.speed is in metres per second, so 12.5 m/s becomes 45 km/h, truncated,
                // with negatives clamped to 0. Delegates are notified before this line, so during
                // their callbacks speed and heading still hold the previous fix.
                speed = maxOf(0, (value.speed * 3.6).toInt())
                heading = it.bearing
            }
        }
    private val context: Context by lazy { DrivuApp.context }
    private val fusedLocationClient: FusedLocationProviderClient =
        LocationServices.getFusedLocationProviderClient(context)
    private val fastestInterval: Long = 1000 // Updated 1 sec
    private lateinit var locationRequest: LocationRequest
    private lateinit var locationCallback: LocationCallback
    var speed: Int = 0
    private val listeners = ConcurrentHashMap<String, Delegate>()
    var heading: Float = 0.0f
    private var authorized: Boolean = false

    init {
        createLocationRequest()
        createLocationCallback()
        if (ActivityCompat.checkSelfPermission(
                context,
                Manifest.permission.ACCESS_FINE_LOCATION
            ) == PackageManager.PERMISSION_GRANTED ||
            ActivityCompat.checkSelfPermission(
                context,
                Manifest.permission.ACCESS_COARSE_LOCATION
            ) == PackageManager.PERMISSION_GRANTED
        ) {
            authorized = true
            fusedLocationClient.requestLocationUpdates(
                locationRequest,
                locationCallback,
                Looper.getMainLooper()
            )
        }
        createLocationClient()
    }

    private fun createLocationRequest() {
        // Asks for a fix every 1000 ms at high accuracy, without waiting for an accurate first fix
        // and with at most 100 ms of batching delay.
        locationRequest =
            LocationRequest
                .Builder(LocationRequest.PRIORITY_HIGH_ACCURACY, fastestInterval)
                .setWaitForAccurateLocation(false)
                .setMinUpdateIntervalMillis(fastestInterval)
                .setMaxUpdateDelayMillis(100)
                .build()
    }

    private fun createLocationCallback() {
        locationCallback = object : LocationCallback() {
            override fun onLocationResult(result: LocationResult) {
                // Batched fixes are applied in order, so delegates see each one and location ends
                // on the newest.
                result.locations.forEach {
                    this@LocationService.location = it
                }
            }
        }
    }

    private fun createLocationClient() {
        val locationResult = fusedLocationClient.lastLocation
        locationResult.addOnSuccessListener { location: Location? ->
            location?.let {
                this.location = it
                listeners.forEach {
                    // The setter has already sent locationChanged for this fix, so delegates get
                    // both callbacks for the seeded location.
                    it.value.clientDidSuccess(location)
                }
            }
        }
    }

    fun listen(delegate: Delegate) {
        // Delegates are keyed by class name, so a second instance of one class replaces the first,
        // and mute removes whichever instance is stored for that class. A new delegate gets
        // locationBecameAvailable at once if a fix is already known.
        listeners[delegate::class.java.name] = delegate
        location?.let {
            delegate.locationBecameAvailable(it)
        }
    }

    fun mute(delegate: Delegate) {
        listeners.remove(delegate::class.java.name)
    }
}
