/*
 * Full-screen dialog that draws a route on a MapView: a blue polyline through the given points, a
 * user marker at the first point, the branch's marker, and a midway label with the minutes left
 * from direction. newInstance stores branch, points and direction in plain fields, not in
 * arguments, so an instance the system recreates finds branch uninitialized and dismisses itself.
 * Lifecycle calls are forwarded to the MapView. getMapAsync leads to onMapReady, which builds all
 * map content in loadView. The fragment is also the map's info window adapter.
 */
package views

import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.fragment.app.DialogFragment
import co.m4.drivu.DriveFragment
import co.m4.drivu.databinding.DirectionsViewBinding
import co.m4.drivu.databinding.EstimatedTimeInfoWindowBinding
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.MarkerOptions
import com.google.android.gms.maps.model.Polyline
import com.google.android.gms.maps.model.PolylineOptions
import com.squareup.picasso.NetworkPolicy
import kotlin.math.ceil
import lib.Direction
import lib.Utilities
import lib.zoom
import models.Branch

class DirectionsView : DialogFragment(), OnMapReadyCallback, GoogleMap.InfoWindowAdapter {
    private lateinit var branch: Branch
    private lateinit var direction: Direction
    private lateinit var polyline: Polyline
    private lateinit var map: GoogleMap
    private var points: List<LatLng> = listOf()
    private val options = PolylineOptions()
    private var _ui: DirectionsViewBinding? = null
    /**
     * Reading this before onCreateView has set _ui throws.
     */
    private val ui get() = _ui!!


    companion object {
        @JvmStatic
        fun newInstance(branch: Branch, points: List<LatLng>, direction: Direction): DirectionsView {
            var fragment = DirectionsView()
            fragment.branch = branch
            fragment.points = points
            fragment.direction = direction
            return fragment
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _ui = DirectionsViewBinding.inflate(layoutInflater, container, false)
        setUp()
        return ui.root
    }

    private fun setUp() {
        ui.closeButton.setOnClickListener{
            dialog?.cancel()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Recreated by the system (rotation, restore), the dialog has no route: it closes.
        if (!::branch.isInitialized) return dismiss()
        ui.mapView.getMapAsync(this@DirectionsView)
    }

    override fun onViewStateRestored(savedInstanceState: Bundle?) {
        super.onViewStateRestored(savedInstanceState)
        // MapView requires the host's lifecycle calls; here onCreate receives the restored bundle.
        ui.mapView.onCreate(savedInstanceState)
    }

    override fun onPause() {
        ui.mapView.onPause()
        super.onPause()
    }

    override fun onDestroy() {
        super.onDestroy()
        ui.mapView.onDestroy()
    }

    override fun onStart() {
        super.onStart()
        // Window settings are applied in onStart, once the dialog exists, so the map fills the
        // screen on a transparent background.
        dialog?.window?.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT)
        dialog?.window?.getAttributes()?.gravity = Gravity.BOTTOM
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT));
        dialog?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        ui.mapView.onStart()

    }

    override fun onResume() {
        super.onResume()
        ui.mapView.onResume()
    }

    override fun onStop() {
        ui.mapView.onStop()
        super.onStop()
    }

    override fun onMapReady(googleMap: GoogleMap) {
        map = googleMap
        // Registering the adapter before loadView means the estimated-time window opened there
        // already uses this fragment's layout.
        map.setInfoWindowAdapter(this)
        loadView()
    }

    private fun loadView() {
        configurePolyOptions()
        // Options are configured before addPolyline; the points are then set on the returned
        // Polyline.
        polyline = map.addPolyline(options)
        polyline.points = points
        addCurrentUserMarker()
        addBranchMarker()
        addEstimatedTimeMarker()
        zoom(map, ArrayList(points))
    }

    private fun configurePolyOptions() {
        options.color(Color.parseColor("#0eaef8"))
        options.width(11f)
    }

    private fun addCurrentUserMarker() {
        val markerView = CurrentUserMarkerView(this.requireContext(), null)
        val bitmap = Utilities.generateBitmapFromView(markerView)

        // An empty points list puts the marker at 0,0; the large zIndex draws it above the other
        // markers.
        var marker = map.addMarker(MarkerOptions().flat(true).position(points.firstOrNull() ?: LatLng(0.0, 0.0)))
        marker?.zIndex = 999999f
        marker?.setIcon(BitmapDescriptorFactory.fromBitmap(bitmap))
    }

    private fun addBranchMarker() {
        // Picasso's OFFLINE policy reads the picture only from its cache, skipping the network.
        Utilities.downloadMarkerPicture(branch, NetworkPolicy.OFFLINE, requireContext()) {
            val markerInfo = DriveFragment.BranchMarker(it, branch)
            Utilities.addBranchMarkerToMap(map, markerInfo) {}
        }
    }

    // Places an invisible marker halfway along the route to show the remaining time.
    private fun addEstimatedTimeMarker() {
        // Worked example: 5 points give ceil(2.5) = 3, so the label sits on points[3]; 3 points
        // give 2, the last point; 1 or 2 points give at most 1, and no label is added. For any
        // size of 2 or more, the index stays below points.size.
        val markerIndex = ceil(points.size.toFloat() / 2.0).toInt()
        if(markerIndex > 1) {
            val timeLeft = direction.minutesLeft()
            val msg = Utilities.minutesByAmount(timeLeft, requireContext())
            // The title carries the text that getInfoWindow renders, and showInfoWindow opens it
            // without a tap.
            val marker = map.addMarker(MarkerOptions().icon(BitmapDescriptorFactory.fromBitmap(Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888))).position(points[markerIndex]).title(msg))
            marker?.showInfoWindow()
        }
    }

    /**
     * Google Maps calls getInfoContents only when getInfoWindow returns null, which never happens
     * here, so both methods build the same view.
     */
    override fun getInfoContents(marker: Marker): View {
        val view = EstimatedTimeInfoWindowBinding.inflate(layoutInflater)
        view.infoView.text = marker.title
        return view.root
    }

    override fun getInfoWindow(marker: Marker): View {
        val view = EstimatedTimeInfoWindowBinding.inflate(layoutInflater)
        view.infoView.text = marker.title
        return view.root
    }
}
