/*
 * Draws a route on a Google map as two stacked polylines, plus radar markers and short turn
 * segments that each carry an arrow. Setting points refills both route lines, redraws the radar
 * markers and rebuilds the turn segments. Setting radars only redraws the markers. Setting
 * currentUserLocation shows each turn segment only while the user is near it. Map objects are
 * created lazily on first use, and nothing is drawn while map is null.
 */
package lib

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color

import androidx.appcompat.content.res.AppCompatResources
import androidx.core.content.ContextCompat

import co.m4.drivu.R

import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.MarkerOptions
import com.google.android.gms.maps.model.Polyline
import com.google.android.gms.maps.model.PolylineOptions

import kotlin.math.min

class DrivuPolyline(val map: GoogleMap?, val context: Context) {
    /**
     * Created on the first drawLine call; with a null map the lazy value stays null for the life
     * of this object, so later updates do nothing.
     */
    private val borderLine: Polyline? by lazy {
        val border = PolylineOptions()
        border.color(context.getColor(R.color.route_border))
        border.width(dpToPx(18, context))
        map?.addPolyline(border)
    }
    private val baseLine: Polyline? by lazy {
        val base = PolylineOptions()
        base.color(context.getColor(R.color.route_base))
        base.width(dpToPx(12, context))
        map?.addPolyline(base)
    }
    private var edgeLines: MutableList<TurnPolyline> = mutableListOf()
    private var radarMarkers = arrayListOf<Marker>()
    /**
     * Each assignment re-evaluates the visibility of every turn segment; new segments start hidden
     * and stay so until the next assignment here.
     */
    var currentUserLocation: LatLng = Utilities.currentPointOrDefault()
        set(value) {
            field = value
            this.locationChanged()
        }
    var radars: ArrayList<Direction.Radar> = arrayListOf()
        set(value) {
            field = value
            addRadars()
        }
    var points: List<LatLng> = arrayListOf()
        set(value) {
            field = value
            drawLine()
            drawCorners()
        }

    private fun drawLine() {
        borderLine?.points = points
        baseLine?.points = points
        // Radar markers are replaced after every route change as well as when radars is set.
        addRadars()
    }

    private fun removeAllRadars() {
        radarMarkers.forEach { it.remove() }
        radarMarkers.clear()
    }

    private fun addRadars() {
        removeAllRadars()
        radars.forEach {
            addRadarMarker(it)
        }
    }

    private fun locationChanged() {
        edgeLines.forEach {
            it.isVisible = it.shouldAppearTo(currentUserLocation)
        }
    }

    fun remove() {
        // Assigning the empty list clears both lines and the turn segments, but drawLine re-adds
        // the radar markers, so removeAllRadars must come after it; the radars list is kept for a
        // later route.
        points = arrayListOf()
        removeAllRadars()
        edgeLines.forEach {
            it.remove()
        }
    }

    private fun addRadarMarker(radar: Direction.Radar) {
        // The vector drawable is rasterised at its intrinsic size into a fresh ARGB bitmap per
        // marker, since BitmapDescriptorFactory takes a bitmap; the !! throws if the resource
        // cannot be loaded.
        val vectorDrawable =
            ContextCompat.getDrawable(context, R.drawable.radar_marker)!!
        val bitmap = Bitmap.createBitmap(
            vectorDrawable.intrinsicWidth,
            vectorDrawable.intrinsicHeight,
            Bitmap.Config.ARGB_8888
        )
        val canvas = Canvas(bitmap)
        vectorDrawable.setBounds(0, 0, canvas.width, canvas.height)
        vectorDrawable.draw(canvas)
        val icon = BitmapDescriptorFactory.fromBitmap(bitmap)
        val markerOptions = MarkerOptions().icon(icon).position(radar.location)
        map?.addMarker(markerOptions)?.let { radarMarkers.add(it) }
    }

    // Builds a short turn segment around every inner point, merging segments that lie close together
    private fun drawCorners() {
        edgeLines.forEach { it.remove() }
        edgeLines.clear()
        points.forEachIndexed { index, point ->
            val nextPoint = points.getOrNull(index+1)
            val prevPoint = points.getOrNull(index-1)
            // End points have no corner, so a route of fewer than three points yields no turn
            // segments.
            if (nextPoint == null || prevPoint == null) return@forEachIndexed
            val distanceToPrev = distance(point, prevPoint)
            val distanceToNext = distance(point, nextPoint)
            // Each leg reaches at most maxLegLength from the corner, or only as far as a closer neighbour. A
            // neighbour 6 away gives a 6-long leg, and one 25 away gives a 10-long leg.
            val maxLegLength = 10f
            val p1 = shift(point, min(distanceToPrev, maxLegLength), point.heading(prevPoint))
            val p2 = shift(point, min(distanceToNext, maxLegLength), point.heading(nextPoint))
            if (edgeLines.isNotEmpty()) {
                val lastLine = edgeLines.last()
                // Distance is measured from the first point of the last segment, not its end, so
                // corners within 40 of where that chain started are appended to it and a farther
                // corner starts a new segment.
                if (lastLine.distance(p1) <= 40) {
                    lastLine.merge(arrayOf(p1, point, p2))
                } else {
                    edgeLines.add(TurnPolyline(map, mutableListOf(p1, point, p2), context))
                }
            } else {
                edgeLines.add(TurnPolyline(map, mutableListOf(p1, point, p2), context))
            }
        }
    }

    class TurnPolyline(var map: GoogleMap?, var points: MutableList<LatLng>, val context: Context) {
        private val baseLine: Polyline? by lazy {
            map?.addPolyline(
                PolylineOptions()
                    .color(Color.WHITE)
                    .width(dpToPx(10, context))
                    .visible(isVisible)
            )
        }
        private val borderLine: Polyline? by lazy {
            map?.addPolyline(
                PolylineOptions()
                    .color(Color.BLACK)
                    .width(dpToPx(13, context))
                    .visible(isVisible)
            )
        }
        private var arrow: Marker? = null
        /**
         * Initialised to false before init runs, so the lines and arrow created by redraw are
         * added hidden.
         */
        var isVisible: Boolean = false
            set(value) {
                field = value
                this.toggle()
            }

        init {
            redraw()
        }

        private fun toggle() {
            borderLine?.isVisible = isVisible
            baseLine?.isVisible = isVisible
            arrow?.isVisible = isVisible
        }

        private fun redraw() {
            borderLine?.points = points
            baseLine?.points = points
            drawArrow()
        }

        private fun drawArrow() {
            // The arrow sits on the last point, rotated to the heading of the final two points, so
            // after a merge it moves to the chain's end; the old marker is removed first so only
            // one remains.
            val options = MarkerOptions().position(points.last())
            val vectorDrawable =
                AppCompatResources.getDrawable(context, R.drawable.turn_arrow)!!
            val icon =
                BitmapDescriptorFactory.fromBitmap(Utilities.getBitmapFromDrawable(vectorDrawable))
            options.icon(icon).flat(true).rotation(heading).visible(isVisible).anchor(.5f, .5f)
            arrow?.remove()
            arrow = map?.addMarker(options)
        }

        private val firstPoint: LatLng
            get() = points.firstOrNull() ?: LatLng(0.0, 0.0)

        fun distance(fromPoint: LatLng) = distance(firstPoint, fromPoint)

        /**
         * True when isInside accepts the point for the base line; otherwise, or with no base line,
         * true when the point lies within 10 of the first point.
         */
        fun shouldAppearTo(fromPoint: LatLng): Boolean {
            baseLine?.apply {
                if (isInside(this, fromPoint)) return true
            }
            return distance(fromPoint) <= 10
        }

        fun merge(with: Array<LatLng>) {
            points.addAll(with)
            redraw()
        }

        fun remove() {
            borderLine?.remove()
            baseLine?.remove()
            arrow?.remove()
        }

        /**
         * An empty list throws here, and one point gives the heading from a point to itself;
         * segments from drawCorners always hold at least three points.
         */
        private val heading: Float
            get() {
                val lastTwoPoints = points.takeLast(2)
                return lastTwoPoints.first().heading(lastTwoPoints.last())
            }
    }
}
