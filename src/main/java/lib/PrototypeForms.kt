package lib

import android.content.Context
import android.location.Location
import androidx.annotation.StringRes
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.Polyline

// The same helpers as in Prototypes.kt, in the forms callers also use: plain functions taking the
// receiver as the first argument, and properties. They live in this file because on the JVM they
// take the same signatures as the extensions there.

fun isNil(value: Any?): Boolean = value.isNil()
fun isNotNil(value: Any?): Boolean = value.isNotNil()

@get:JvmName("isNilValue")
val Any?.isNil: Boolean get() = this == null

@get:JvmName("isNotNilValue")
val Any?.isNotNil: Boolean get() = this != null

fun <T> or(value: T?, provider: () -> T): T = value or provider

fun translate(context: Context, @StringRes resourceId: Int, vararg args: Any?): String =
    if (args.isEmpty()) context.translate(resourceId) else context.translate(resourceId, *args)

fun location(point: LatLng): Location = point.location()
fun distance(from: LatLng, to: LatLng): Float = from.distance(to)
fun shift(point: LatLng, distance: Float, heading: Float): LatLng = point.shift(distance, heading)
fun isInside(polyline: Polyline, point: LatLng): Boolean = polyline.isInside(point)
fun zoom(map: GoogleMap, points: ArrayList<LatLng>) = map.zoom(points)

fun getCoordinates(location: Location): LatLng = location.getCoordinates()

@get:JvmName("coordinatesOf")
val Location.coordinates: LatLng get() = getCoordinates()

fun dpToPx(value: Int, context: Context): Float = value.dpToPx(context)
fun dpToPxInt(value: Int, context: Context): Int = value.dpToPxInt(context)
fun round(value: Double, decimals: Int): Double = value.round(decimals)

fun canUseBluetooth(context: Context): Boolean = context.canUseBluetooth()
fun hasPairedPrinter(context: Context): Boolean = context.hasPairedPrinter()
fun showLoadingWheel(context: Context) = context.showLoadingWheel()
fun hideLoadingWheel(context: Context) = context.hideLoadingWheel()
