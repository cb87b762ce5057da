/*
 * Exercises rules that rest on device services through Robolectric shadows: GPS fixes fed through
 * the shadow LocationManager, branch markers drawn from pictures served by a local HTTP server,
 * the country picker dialog, Bluetooth printer status, translation into a chosen language and a
 * Coil transformation drawn with native graphics. Most tests build up the device state one step at
 * a time and assert after each step, so the order of the setup calls matters. For example, the
 * printer status is read before enabling the adapter, after enabling it and after pairing.
 */
package co.m4.drivu

import android.Manifest
import android.bluetooth.BluetoothAdapter
import android.graphics.Bitmap
import android.graphics.Color
import android.location.Location
import android.location.LocationManager
import android.os.SystemClock
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import backend.Backend
import coil3.size.Size
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.MapView
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.Marker
import com.sun.net.httpserver.HttpServer
import java.awt.image.BufferedImage
import java.io.ByteArrayOutputStream
import java.net.InetSocketAddress
import java.time.Duration
import javax.imageio.ImageIO
import kotlinx.coroutines.runBlocking
import lib.LocationService
import lib.PrinterManager
import lib.TopCornersTransformation
import lib.Utilities
import lib.translate
import models.Branch
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowSystemClock

/** Rules resting on the device: GPS fixes, map markers, the country picker, printer, locale, images. */
class DeviceRulesTest : AppTest() {

    @Test
    fun gpsFixesReachTheDelegatesWithSpeedInKilometresPerHour() {
        // Fine location is granted before the shared service is fetched, so it can listen to the
        // GPS provider.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        val service = LocationService.shared()!!
        val heard = mutableListOf<String>()
        // The delegate records each call in order, so the list shows both which callbacks ran and
        // their sequence.
        service.listen(object : LocationService.Delegate {
            override fun locationBecameAvailable(location: Location) { heard += "available ${location.latitude}" }
            override fun locationChanged(location: Location) { heard += "changed ${location.latitude}" }
            override fun clientDidSuccess(location: Location) { heard += "last known" }
        })
        val gps = shadowOf(app.getSystemService(LocationManager::class.java))
        // Each fix carries the current wall time and elapsed time with an accuracy of 5 m.
        fun fix(latitude: Double, speed: Float) = gps.simulateLocation(Location(LocationManager.GPS_PROVIDER).apply {
            this.latitude = latitude; longitude = 55.26; this.speed = speed; accuracy = 5f
            time = System.currentTimeMillis(); elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos()
        })
        fix(25.2, 12.5f)
        idle()
        assertEquals(listOf("available 25.2", "changed 25.2"), heard)
        // 12.5 m/s × 3.6 = 45 km/h.
        assertEquals(45, service.speed)

        // The clock is moved on 2 s before the second fix; this time only locationChanged is
        // heard, and a speed of 0 gives 0 km/h.
        ShadowSystemClock.advanceBy(Duration.ofSeconds(2))
        fix(25.3, 0f)
        idle()
        assertEquals(listOf("available 25.2", "changed 25.2", "changed 25.3"), heard)
        assertEquals(0, service.speed)
    }

    @Test
    fun branchesWhosePictureLoadsGetAMarkerAtTheirPosition() {
        // An 8×8 transparent PNG served as the marker picture.
        val png = ByteArrayOutputStream().also { ImageIO.write(BufferedImage(8, 8, BufferedImage.TYPE_INT_ARGB), "png", it) }.toByteArray()
        // Port 0 lets the system pick a free port, which is read back later from
        // images.address.port.
        val images = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
        images.createContext("/") { ex ->
            if (ex.requestURI.path == "/marker.png") { ex.sendResponseHeaders(200, png.size.toLong()); ex.responseBody.write(png) } else ex.sendResponseHeaders(404, -1)
            ex.close()
        }
        images.start()
        try {
            val store = Backend.running!!.store
            // Branches 11 and 12 get a working picture and 21 a missing one, so only two markers
            // are expected.
            listOf(11L to "marker.png", 12L to "marker.png", 21L to "missing.png").forEach { (id, file) ->
                store.branch(id)!!["white_thumb_url"] = "http://127.0.0.1:${images.address.port}/$file"
            }
            signIn("sara")
            var code = 0
            Branch.getAllForCurrentUser(app) { code = it }
            waitFor { code != 0 }
            var map: GoogleMap? = null
            // The map arrives through the callback once the main looper runs.
            MapView(app).getMapAsync { map = it }
            idle()

            // As the home map does for every stored branch.
            val markers = mutableMapOf<Long, Marker>()
            for (branch in Branch.all()) {
                Utilities.downloadMarkerPicture(branch, context = app) { bitmap ->
                    Utilities.addBranchMarkerToMap(map, DriveFragment.BranchMarker(bitmap, branch)) { markers[branch.id] = it }
                }
            }
            // Each poll moves the shadow clock on by 100 ms so delayed work can run, until both
            // markers are added.
            waitFor { ShadowSystemClock.advanceBy(Duration.ofMillis(100)); markers.size == 2 }
            assertEquals(setOf(11L, 12L), markers.keys)
            assertEquals(LatLng(25.2, 55.26), markers[11]!!.position)
            // Marker positions come from the seeded coordinates of each branch.
            assertEquals(LatLng(25.197, 55.274), markers[12]!!.position)
        } finally {
            // Stopped in finally, so the server is closed even when an assertion fails.
            images.stop(0)
        }
    }

    @Test
    fun theCountryPickerFiltersByTypedTextAndFillsInTheChosenCode() {
        val screen = Robolectric.buildActivity(RegistrationExtraInfoActivity::class.java).setup().get()
        val flag = screen.findViewById<TextView>(R.id.flagLabel)
        val code = screen.findViewById<EditText>(R.id.countryCodeTextField)
        // The flag label's click listener is set up later, so the test waits for it before
        // tapping.
        waitFor { flag.hasOnClickListeners() }
        assertEquals("", code.text.toString())

        flag.tap()
        idle()
        val dialog = ShadowDialog.getLatestDialog()
        dialog.findViewById<EditText>(R.id.txt_search).setText("saudi")
        val rows = dialog.findViewById<RecyclerView>(R.id.rv_items)
        // A RecyclerView creates its rows only after measure and layout, which have to be called
        // by hand here.
        rows.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1500, View.MeasureSpec.EXACTLY))
        rows.layout(0, 0, 1000, 1500)
        // Typing "saudi" leaves exactly one row.
        assertEquals(1, rows.childCount)
        val row = rows.getChildAt(0)
        assertEquals("\uD83C\uDDF8\uD83C\uDDE6 Saudi Arabia +966", row.findViewById<TextView>(android.R.id.text1).text.toString())
        row.tap()
        idle()
        // The chosen code is filled in without the plus sign, the flag label takes the flag alone
        // and the dialog closes.
        assertEquals("966", code.text.toString())
        assertEquals("\uD83C\uDDF8\uD83C\uDDE6", flag.text.toString())
        assertFalse(dialog.isShowing)
    }

    @Test
    fun aPairedPrinterThatAnswersCountsAsConnected() {
        shadowOf(app).grantPermissions(Manifest.permission.BLUETOOTH_CONNECT)
        val adapter = BluetoothAdapter.getDefaultAdapter()
        val address = "00:11:22:33:44:55"
        // With the adapter disabled the status is BLUETOOTH_UNAVAILABLE; enabled but not bonded
        // gives NOT_PAIRED; bonded gives CONNECTED.
        assertEquals(PrinterManager.PrinterStatus.BLUETOOTH_UNAVAILABLE, PrinterManager.checkDeviceStatus(address))
        shadowOf(adapter).setEnabled(true)
        assertEquals(PrinterManager.PrinterStatus.NOT_PAIRED, PrinterManager.checkDeviceStatus(address))
        shadowOf(adapter).setBondedDevices(setOf(adapter.getRemoteDevice(address)))
        assertEquals(PrinterManager.PrinterStatus.CONNECTED, PrinterManager.checkDeviceStatus(address))
    }

    @Test
    fun aFormattedTextIsTranslatedIntoTheLanguageAsked() {
        // The language argument chooses the translation for this one call, and the two arguments
        // fill the resource's placeholders in order.
        assertEquals("أهدِ AED 25 إلى Sara", app.translate(R.string.gift_x_to_x, "AED 25", "Sara", language = "ar"))
        assertEquals("Gift AED 25 to Sara", app.translate(R.string.gift_x_to_x, "AED 25", "Sara", language = "en"))
    }

    /**
     * Native graphics mode makes the transformation really draw pixels that can be read back.
     */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun onlyTheTopCornersOfAPictureAreRounded() {
        val square = Bitmap.createBitmap(100, 100, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.RED) }
        // transform is a suspend function, so it runs inside runBlocking.
        val out = runBlocking { TopCornersTransformation(20f).transform(square, Size.ORIGINAL) }
        // Both top corners become fully transparent, while the bottom corners and the middle of
        // the top edge stay red.
        assertEquals(listOf(0, 0), listOf(out.getPixel(0, 0), out.getPixel(99, 0)).map { Color.alpha(it) })
        assertEquals(listOf(Color.RED, Color.RED, Color.RED), listOf(out.getPixel(0, 99), out.getPixel(99, 99), out.getPixel(50, 0)))
    }
}
