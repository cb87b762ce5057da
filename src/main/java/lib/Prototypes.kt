/*
 * Extension helpers used across the app: Intent extras, toasts and a loading wheel, Bluetooth and
 * SMS permission checks, localized strings, view and map utilities, spherical geometry on LatLng,
 * and preference-backed bookkeeping for the saved printer. The printer helpers share the
 * "printer_prefs" file and the PrinterManager.PRINTER_ADDRESS key. save writes that key, unPair
 * removes it, and hasPairedPrinter, isPaired and getPaired read it. label combines that saved
 * state with PrinterManager.isDeviceConnected, so it can block on a connect attempt. The
 * loading-wheel helpers reuse LoadingWheel.shared when it is set.
 */
package lib

import android.Manifest
import android.app.Activity
import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothDevice
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.content.res.Configuration
import android.graphics.Color
import android.graphics.Rect
import android.location.Location
import android.location.LocationManager
import android.net.Uri
import android.os.Build
import android.provider.Settings
import android.telephony.TelephonyManager
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.TypefaceSpan
import android.util.TypedValue
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.Toast
import androidx.annotation.StringRes
import androidx.appcompat.app.AlertDialog
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.core.content.getSystemService
import androidx.core.text.HtmlCompat
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.dantsu.escposprinter.connection.bluetooth.BluetoothConnection
import com.dantsu.escposprinter.connection.bluetooth.BluetoothPrintersConnections
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.google.android.gms.maps.model.Polyline
import com.google.maps.android.PolyUtil
import com.britevex.kandroid.runOnUiThread
import java.io.Serializable
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import kotlin.math.asin
import kotlin.math.atan2
import kotlin.math.cos
import kotlin.math.sin
import org.jsoup.Jsoup
import views.LoadingWheel

class Prototypes

/**
 * Uses the typed getSerializableExtra on API 33 and newer; older releases use the untyped call
 * with a safe cast, so a value of the wrong type gives null instead of throwing.
 */
inline fun <reified T: Serializable> Intent.serialize(key: String): T? {
    return if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
        getSerializableExtra(key, T::class.java)
    } else {
        getSerializableExtra(key) as? T
    }
}

/**
 * Runs block only when the receiver is false, e.g. false unless { 1 } gives 1 and true unless { 1
 * } gives null.
 */
infix inline fun <T> Boolean.unless(block: () -> T): T? = if (!this) block() else null
/**
 * Same rule with the operands swapped: { 1 } unless false gives 1.
 */
infix inline fun <T> (() -> T).unless(bool: Boolean): T? = if (!bool) this() else null
/**
 * else_ and or both return the receiver when it is non-null and call the lambda only for null,
 * e.g. null or { 5 } gives 5.
 */
infix fun <T> T?.else_(block: () -> T): T = this ?: block()
infix fun <T> T?.or(provider: () -> T): T = this ?: provider()

fun Context.toast(message: CharSequence) {
    Toast.makeText(this, message, Toast.LENGTH_LONG).show()
}

/**
 * True whenever an address is stored under PRINTER_ADDRESS, whether or not that printer can be
 * reached.
 */
fun Context.hasPairedPrinter(): Boolean =
    PreferenceHelper(this).customPrefs("printer_prefs").getString(PrinterManager.PRINTER_ADDRESS, null).isNotNil()

/**
 * Prefers LoadingWheel.shared so repeated show and hide calls act on the same dialog.
 */
fun Context.getLoadingWheel(): LoadingWheel = LoadingWheel.shared ?: LoadingWheel.instance(this)
fun Context.showLoadingWheel(){
    // isShowing is read on the calling thread while show is posted to the UI thread; any exception
    // from the check or the post is swallowed.
    try {
        if(!getLoadingWheel().isShowing){
            runOnUiThread { getLoadingWheel().show() }
        }
    } catch (_: Exception){ }
}
fun Context.hideLoadingWheel(){
    try { getLoadingWheel().dismiss() } catch (_: Exception){ }
}

/**
 * True if either the GPS or the network provider is on.
 */
fun Context.isLocationEnabled(): Boolean {
    val locationManager = getSystemService(Context.LOCATION_SERVICE) as LocationManager
    return locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER) || locationManager.isProviderEnabled(
        LocationManager.NETWORK_PROVIDER)
}

/**
 * A device without a Bluetooth adapter gives false.
 */
fun Context.isBluetoothEnabled(): Boolean = BluetoothAdapter.getDefaultAdapter()?.isEnabled == true

/**
 * Before API 31 (S) it needs BLUETOOTH and BLUETOOTH_ADMIN; from 31 on it needs BLUETOOTH_CONNECT
 * and BLUETOOTH_SCAN. It returns false at the first one missing.
 */
fun Context.canUseBluetooth(): Boolean {
    if(!isBluetoothEnabled()) return false
    if(Build.VERSION.SDK_INT < Build.VERSION_CODES.S &&
        ContextCompat.checkSelfPermission(this, Manifest.permission.BLUETOOTH) != PackageManager.PERMISSION_GRANTED){
        return false
    } else if(Build.VERSION.SDK_INT < Build.VERSION_CODES.S &&
        ContextCompat.checkSelfPermission(this, Manifest.permission.BLUETOOTH_ADMIN) != PackageManager.PERMISSION_GRANTED){
        return false
    } else if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.S &&
        ContextCompat.checkSelfPermission(this, Manifest.permission.BLUETOOTH_CONNECT) != PackageManager.PERMISSION_GRANTED){
        return false
    } else if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.S &&
        ContextCompat.checkSelfPermission(this, Manifest.permission.BLUETOOTH_SCAN) != PackageManager.PERMISSION_GRANTED){
        return false
    }
    return true
}

/**
 * Builds a context from a copied configuration set to the requested language, so the string
 * resolves in that locale without changing this context's own resources; the default language
 * comes from CurrentLocale.load.
 */
fun Context.translate(@StringRes resourceId: Int, language: String = CurrentLocale.load(this)): String {
    val configuration = Configuration(this.resources.configuration)
    configuration.setLocale(Locale(language))
    return createConfigurationContext(configuration).resources.getString(resourceId)
}

/**
 * Both formatting overloads format in the target locale as well, so number separators follow it,
 * e.g. "%.1f" with 2.5 in French gives "2,5".
 */
fun Context.translate(@StringRes resourceId: Int, arg: String, language: String = CurrentLocale.load(this)): String =
    String.format(Locale(language), translate(resourceId, language), arg)

fun Context.translate(@StringRes resourceId: Int, vararg args: Any?, language: String = CurrentLocale.load(this)): String =
    String.format(Locale(language), translate(resourceId, language), *args)

/**
 * Returns true only when a SIM is present and SEND_SMS is already granted. Otherwise it shows a
 * dialog whose Send button opens app settings, when a rationale is due, or requests the permission
 * with request code 1. It still returns false, so callers must ask again after the grant.
 */
fun Activity.canSendSMS(): Boolean {
    val telephonyManager = getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
    if(telephonyManager.simState == TelephonyManager.SIM_STATE_ABSENT){
        toast("No SIM card detected"); return false
    }
    if(ContextCompat.checkSelfPermission(this, Manifest.permission.SEND_SMS) == PackageManager.PERMISSION_GRANTED){
        return true
    } else if(ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.SEND_SMS)){
        smsMessage {
            openLocationPermissionSettings()
        }
    } else {
        smsMessage {
            ActivityCompat.requestPermissions(this, arrayOf(Manifest.permission.SEND_SMS), 1)
        }
    }
    return false
}
/**
 * action runs only when Send is pressed; Cancel just closes the dialog.
 */
fun Activity.smsMessage(action: () -> Unit) {
    val alert = AlertDialog.Builder(this)
    alert.setTitle("Send Parking Payment SMS")
    alert.setMessage("Carvio needs your permission to send an SMS to complete the parking payment process. Standard SMS rates apply.")
    alert.setPositiveButton("Send") { _, _ -> action() }
    alert.setNegativeButton("Cancel") { _, _ -> }
    alert.show()
}
/**
 * Opens this app's details page in system settings, where permissions can be changed by hand.
 */
fun Activity.openLocationPermissionSettings(){
    Intent(
        Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
        Uri.parse("package:$packageName")
    ).also {
        it.addCategory(Intent.CATEGORY_DEFAULT)
        it.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        startActivity(it)
    }
}

/**
 * Allocates a new two-element array on every read, holding the view's x and y on screen.
 */
val View.screenLocation: IntArray get() = IntArray(2).also { getLocationOnScreen(it) }
/**
 * Screen-space rectangle, e.g. a 100x40 view at (10,20) gives Rect(10, 20, 110, 60).
 */
val View.boundingBox: Rect get() = screenLocation.let { Rect(it[0], it[1], it[0] + this.width, it[1] + this.height) }
/**
 * other becomes visible at zero alpha first, so it holds its layout space during the fade-out and
 * fades in once this view is gone; the two phases take 600 ms in total by default.
 */
fun View.replaceAndFade(other: View, duration: Long = 300) {
    other.alpha = 0.0f
    other.visibility = View.VISIBLE
    animate().alpha(0f).setDuration(duration).withEndAction {
        visibility = View.GONE
        other.animate().alpha(1f).setDuration(duration).start()
    }.start()
}
/**
 * A null argument leaves that dimension unchanged; assigning layoutParams back triggers a new
 * layout pass.
 */
fun View.changeSize(height: Int? = null, width: Int? = null){
    val params = layoutParams
    height?.let { params.height = it }
    width?.let { params.width = it }
    layoutParams = params
}
fun View.disable(){
    alpha = 0.5f; isEnabled = false
}
fun View.enable(){
    alpha = 1.0f; isEnabled = true
}
fun View.toggle(enable: Boolean){
    if(enable) { enable() } else { disable() }
}

/**
 * Ignores the receiver and returns null typed as T?.
 */
@Suppress("NOTHING_TO_INLINE")
inline fun <T> T.nullify(): T? = null
/**
 * Calls next on every scroll event while the last item is on screen, so one page can trigger next
 * several times, e.g. 10 children visible from position 40 of 50 items gives 10 + 40 >= 50.
 */
fun RecyclerView.addPagerListener(layoutManager: GridLayoutManager, next:() -> Unit){
    addOnScrollListener(object : RecyclerView.OnScrollListener() {
        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            super.onScrolled(recyclerView, dx, dy)
            val visibleItemCount = layoutManager.childCount
            val totalItemCount = layoutManager.itemCount
            val pastVisibleItems = layoutManager.findFirstVisibleItemPosition()

            if (visibleItemCount + pastVisibleItems >= totalItemCount) {
                // Skips the call when findFirstVisibleItemPosition reports
                // RecyclerView.NO_POSITION (-1).
                if (pastVisibleItems >= 0){ next() }
            }
        }
    })
}
/**
 * Subtracts the integer part, e.g. 3.0f gives true and 3.5f gives false.
 */
fun Float.isWhole(): Boolean = minus(toInt()) == 0.0f

fun Float.toDegrees(): Float = Math.toDegrees(this.toDouble()).toFloat()

/**
 * Converts dp to pixels, e.g. 16 at density 2.0 gives 32.0; dpToPxInt truncates the result.
 */
fun Int.dpToPx(context: Context): Float = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, this.toFloat(), context.resources.displayMetrics)
fun Int.dpToPxInt(context: Context): Int = this.dpToPx(context).toInt()

// Ten-digit values are treated as seconds, anything else as milliseconds.
fun Int.toDateTimeFormat(format: String): String {
    // The decimal digit count picks the unit: 1700000000 has 10 digits and becomes 1700000000000
    // ms, while 1700000 stays milliseconds.
    val milliSeconds = this.toString().length.let { if(it == 10) this.toLong() * 1000 else this.toLong() }
    // A new formatter on each call, using the device's default locale and time zone.
    val formatter = SimpleDateFormat(format, Locale.getDefault())
    return formatter.format(Date(milliSeconds))
}

fun Location.getCoordinates(): LatLng = LatLng(latitude, longitude)

// Moves the point by distance (meters) along heading (degrees) on a sphere of Earth's radius.
fun LatLng.shift(distance: Float, heading: Float): LatLng {
    // Angular distance d = distance / radius, e.g. 1000 m gives about 0.000157 rad; lat2 and the
    // longitude offset follow the standard spherical destination formula.
    val earthRadiusMeters = 6371000.0
    val distFactor = distance / earthRadiusMeters
    val head = Math.toRadians(heading.toDouble())
    val lat1 = Math.toRadians(latitude)
    val lng1 = Math.toRadians(longitude)
    val lat2 = asin(sin(lat1) * cos(distFactor) +
            cos(lat1) * sin(distFactor) * cos(head))
    val a = atan2(
        sin(head) * sin(distFactor) * cos(lat1),
        cos(distFactor) - sin(lat1) * sin(lat2)
    )
    // Longitude is not wrapped here; LatLng's constructor normalizes it into the -180..180 range.
    val lng2 = lng1 + a
    return LatLng(Math.toDegrees(lat2), Math.toDegrees(lng2))
}
fun LatLng.location(): Location = Location("").also {
    it.latitude = this.latitude
    it.longitude = this.longitude
}
/**
 * distance returns meters and heading returns degrees east of true north, both taken from
 * Location.distanceTo and bearingTo.
 */
fun LatLng.distance(from: LatLng): Float = location().distanceTo(from.location())

fun LatLng.heading(to: LatLng): Float = location().bearingTo(to.location())

fun Polyline.isInside(point: LatLng): Boolean {
    // Geodesic test with a 5 m tolerance: a point within 5 meters of any segment counts as on the
    // line.
    return PolyUtil.isLocationOnPath(point, this.points, true, 5.0)
}

/**
 * Fits the camera to every point with 150 px of padding; an empty list makes build throw, and that
 * error, like one from a map that is not yet laid out, is ignored.
 */
fun GoogleMap.zoom(points: ArrayList<LatLng>) {
    try {
        val latLngBuilder = LatLngBounds.builder()
        for (point in points) latLngBuilder.include(point)
        moveCamera(
            CameraUpdateFactory.newLatLngBounds(latLngBuilder.build(), 150)
        )
    } catch (_: Exception) { }
}

/**
 * Returns true only when the map type actually changed, so a second call returns false.
 */
fun GoogleMap.toSatelliteMode(): Boolean {
    if(mapType == GoogleMap.MAP_TYPE_SATELLITE) return false
    mapType = GoogleMap.MAP_TYPE_SATELLITE; return true
}

fun GoogleMap.toNormalMode(): Boolean {
    if(mapType == GoogleMap.MAP_TYPE_NORMAL) return false
    mapType = GoogleMap.MAP_TYPE_NORMAL; return true
}

fun Any?.isNil(): Boolean = this == null
fun Any?.isNotNil(): Boolean = this != null

fun Double.round(decimals: Int): Double = String.format(Locale.ENGLISH, "%.${decimals}f", this).toDouble()
fun EditText.showKeyboard(context: Context) {
    requestFocus()
    context.getSystemService<InputMethodManager>()?.showSoftInput(this, InputMethodManager.SHOW_IMPLICIT)
}

/**
 * Uses the PackageInfoFlags overload on API 33 and newer; an unknown package throws
 * NameNotFoundException on both paths.
 */
@Throws(PackageManager.NameNotFoundException::class)
fun PackageManager.getPackageInfoCompat(packageName: String, flags: Int = 0): PackageInfo =
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
        getPackageInfo(packageName, PackageManager.PackageInfoFlags.of(flags.toLong()))
    } else {
        @Suppress("DEPRECATION") getPackageInfo(packageName, flags)
    }

/**
 * Matches the library's printer list against the saved address; the result is null when the list
 * is null, nothing is saved or nothing matches.
 */
fun BluetoothPrintersConnections.getPaired(context: Context): BluetoothConnection? {
    val preferences = PreferenceHelper(context).customPrefs("printer_prefs")
    return list?.find { it.device.address == preferences.getString(PrinterManager.PRINTER_ADDRESS, null) }
}

fun BluetoothDevice.isPaired(context: Context): Boolean {
    val preferences = PreferenceHelper(context).customPrefs("printer_prefs")
    // Compares against the address stored by save, not against the system bond state.
    return address == preferences.getString(PrinterManager.PRINTER_ADDRESS, null)
}

fun BluetoothDevice.isConnected() = PrinterManager.isDeviceConnected(address)

/**
 * For name N and address A this gives "N(A)(Paired)(Connected)" or "N(A)(Disconnected)";
 * isConnected can block on a probe connect.
 */
fun BluetoothDevice.label(context: Context): String = "$name($address)".let {
    if(isPaired(context)){ "$it(Paired)" } else { it }
}.let {
    if(isConnected()){ "$it(Connected)" } else { "$it(Disconnected)" }
}

/**
 * apply writes to disk asynchronously, but the new value is visible to later reads at once.
 */
fun BluetoothDevice.save(context: Context) {
    val preferences = PreferenceHelper(context).customPrefs("printer_prefs")
    val editor: SharedPreferences.Editor = preferences.edit()
    editor.putString(PrinterManager.PRINTER_ADDRESS, this.address); editor.apply()
}

/**
 * Removes the key whichever device it names, so calling this on any device clears the saved
 * printer.
 */
fun BluetoothDevice.unPair(context: Context) {
    val preferences = PreferenceHelper(context).customPrefs("printer_prefs")
    val editor: SharedPreferences.Editor = preferences.edit()
    editor.remove(PrinterManager.PRINTER_ADDRESS); editor.apply()
}

/**
 * Lowercases the whole string first, so "hELLO wORLD" gives "Hello world".
 */
fun String.capitalizeFirstLetter(): String = lowercase().replaceFirstChar {
    if (it.isLowerCase()) it.titlecase() else it.toString()
}

/**
 * Keeps only the text inside font tags and appends each run in document order as a span using its
 * face attribute as the typeface family; text outside font tags is not copied.
 */
fun String.toSpannable(): SpannableStringBuilder {
    val document = Jsoup.parse(this)
    return SpannableStringBuilder().also { builder ->
        document.select("font").forEach {
            val text = HtmlCompat.fromHtml(it.text(), HtmlCompat.FROM_HTML_MODE_LEGACY)
            val spannable = SpannableString(text)
            val fontFace = it.attr("face")
            fontFace.let { face -> spannable.setSpan(TypefaceSpan(face), 0, spannable.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE) }
            builder.append(spannable)
        }
    }
}

/**
 * Color.parseColor accepts forms such as #RRGGBB, #AARRGGBB and named colors; any input it rejects
 * falls back to light gray.
 */
fun String.toColor(): Int {
    try {
        return Color.parseColor(this)
    } catch (_: Exception){ }
    return Color.LTGRAY
}
