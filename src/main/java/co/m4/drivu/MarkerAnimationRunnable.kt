package co.m4.drivu

import android.os.Handler
import android.os.SystemClock
import android.view.animation.LinearInterpolator
import com.google.android.gms.maps.model.LatLng

class MarkerAnimationRunnable(
        private val start: Long,
        private val interpolator: LinearInterpolator,
        private val duration: Long,
        private val toPosition: LatLng,
        private val startPosition: LatLng,
        private val fragment: DriveFragment,
        private val handler: Handler,
        private val hideMarker: Boolean
) : Runnable {
    override fun run() {
        val elapsed = SystemClock.uptimeMillis() - start
        val t = interpolator.getInterpolation(elapsed.toFloat() / duration).toDouble()
        val lng = t * toPosition.longitude + (1 - t) * startPosition.longitude
        val lat = t * toPosition.latitude + (1 - t) * startPosition.latitude
        fragment.currentUserMarker?.position = LatLng(lat, lng)
        if (t < 1.0) {
            // Post again 16ms later.
            handler.postDelayed(this, 16)
        } else {
            fragment.currentUserMarker?.isVisible = !hideMarker
        }
    }
}
