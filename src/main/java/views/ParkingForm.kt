/*
 * Shows a full-screen bottom dialog where the user picks a plate number, a parking zone and a
 * duration inside a region, then requests parking by SMS. The region (GeoState) comes from the
 * arguments bundle. setUp fills the header, loads plate numbers in the background and asks for the
 * map. Once the map is ready, the user marker is placed and loadScreen draws the zones sharing the
 * selected label, fetches their status and fills prices and the total. Selection callbacks from
 * the horizontal views, plate-form callbacks and the zone status all lead back to
 * configureSelectedParking, which recomputes the send button's label. Returning from the SMS app
 * opens a confirmation box that posts the ParkingRequest.
 */
package views

import android.Manifest
import android.annotation.SuppressLint
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Color
import android.location.Location
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.app.ActivityCompat
import androidx.core.view.children
import androidx.fragment.app.DialogFragment
import co.m4.drivu.R
import co.m4.drivu.databinding.ParkingFormBinding
import co.m4.drivu.mLocation
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.CameraPosition
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.MarkerOptions
import com.britevex.kandroid.setVisible
import java.util.Collections
import lib.Selectable
import lib.UIHelper
import lib.Utilities
import lib.coordinates
import lib.distance
import lib.hideLoadingWheel
import lib.isNil
import lib.showLoadingWheel
import lib.toSatelliteMode
import lib.translate
import models.GeoState
import models.Parking
import models.ParkingRequest
import models.PlateNumber

class ParkingForm: DialogFragment(), OnMapReadyCallback, SelectablesHorizontalViewDelegate, PlateNumberFormActions, GoogleMap.OnCameraMoveStartedListener, PlateNumberVerificationForm.Delegate {
    /**
     * Camera zoom used when centring on the user in onMapReady and pinMarker; recenterMap keeps
     * whatever zoom the camera already has.
     */
    val zoom = 17f

    private var _ui: ParkingFormBinding? = null
    /**
     * Throws if read before onCreateView inflates the binding, so the asynchronous callbacks check
     * isAdded or _ui before touching it.
     */
    private val ui get() = _ui!!

    /**
     * Assigned in onCreate because an activity-result launcher has to be registered before the
     * fragment reaches STARTED.
     */
    private lateinit var smsLauncher: ActivityResultLauncher<Intent>
    private var map: GoogleMap? = null
    private var plateNumbers = arrayListOf<PlateNumber>()
    private var currentUserMarker: Marker? = null
    private var cameraShouldFollow = true
    /**
     * Assigning a location triggers moveMarker, which reads the shared mLocation rather than this
     * field; before the map exists currentUserMarker is null and nothing moves.
     */
    var location = null as Location?; set(value) { field = value; locationChanged() }
    /**
     * Applied only by the first loadZones, which then resets it to null, so later reloads keep the
     * user's own zone choice.
     */
    var selectedParkingId = null as Long?

    private var delegate = null as Delegate?
    private val state: GeoState
        get() {
            // API 33 added a typed getParcelable; older versions use the untyped call and a safe
            // cast. A missing or wrong-typed entry gives an empty GeoState.
            return if (Build.VERSION.SDK_INT >= 33)
                requireArguments().getParcelable("state", GeoState::class.java) ?: GeoState()
            else
                (requireArguments().getParcelable<Parcelable>("state") as? GeoState) ?: GeoState()
        }
    private val parkings get() = state.parkings
    private val selectedPlateNumber get() = plateNumbers.firstOrNull { it.inUse }
    /**
     * A zone marked inUse wins. Otherwise the zone whose polygon lies nearest the current point is
     * chosen; for distances 120 and 40 the second is picked. A null distance sorts before any
     * number, so a polygon without a closest point is picked first.
     */
    private val selectedParking get() =
        parkings.firstOrNull { it.inUse }
            ?: parkings.sortedBy { it.polygon.closestPointToPolygon()?.distance(Utilities.currentPointOrDefault()) }.firstOrNull()
    /**
     * Several parkings can share one label. This picks the nearest of those sharing the selected
     * label, and recenterMap seeks that polygon.
     */
    private val closestParking get() =
        parkings.filter { it.label == selectedParking?.label }.sortedBy { it.polygon.closestPointToPolygon()?.distance(Utilities.currentPointOrDefault()) }.firstOrNull()
    /**
     * Null until a price is marked inUse, which makes isValidForm fail.
     */
    private val selectedPrice get() = selectedParking?.prices?.firstOrNull { it.inUse }
    /**
     * Bearing of the last shared fix, or 0 (north) without one; used for both the marker rotation
     * and the camera bearing.
     */
    private val heading get() = mLocation?.bearing ?: 0f

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs whatever result the SMS app returns. Confirming the box posts the request to the
        // server, and dismissing it does nothing.
        smsLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            ActionBoxView(requireContext(), requireContext().translate(R.string.sms_receive_confirmation, state.smsConfig?.number), { postParkingInformation() }, { })
        }
    }
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        _ui = ParkingFormBinding.inflate(layoutInflater, container, false)
        return ui.root
    }
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setUp()
    }
    override fun onViewStateRestored(savedInstanceState: Bundle?) {
        super.onViewStateRestored(savedInstanceState)
        // MapView needs its lifecycle forwarded by hand; this and the overrides below pass each
        // event to ui.mapView.
        ui.mapView.onCreate(savedInstanceState)
    }
    override fun onPause() { ui.mapView.onPause(); super.onPause() }
    override fun onDestroy() { super.onDestroy(); ui.mapView.onDestroy() }
    override fun onStart() {
        super.onStart()
        // Fills the screen, anchors to the bottom and drops the window background so only the
        // layout's own shape shows; the keyboard pans the content instead of resizing it.
        dialog?.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        dialog?.window?.setGravity(Gravity.BOTTOM)
        dialog?.window?.setBackgroundDrawable(android.graphics.drawable.ColorDrawable(android.graphics.Color.TRANSPARENT))
        dialog?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)
        ui.mapView.onStart()
    }
    override fun onResume() { super.onResume(); ui.mapView.onResume() }
    override fun onStop() { ui.mapView.onStop(); super.onStop() }

    private fun setUp() {
        // Skips setup while the fragment is detached or being removed, because requireContext and
        // the binding would fail.
        if (isAdded && !isDetached && !isRemoving) {
            ui.title.text = translate(requireContext(), R.string.city_parking, state.name(requireContext()))
            ui.parkingContents.setVisible(parkings.isNotEmpty())
            ui.noParkingView.setVisible(state.parkings.isEmpty())
            configureSelectedParking()
            ui.mapView.getMapAsync(this)
            ui.sendButton.setOnClickListener(::sendButtonPressed)
            ui.cancelButton.setOnClickListener { dialog?.cancel() }
            ui.plateNumbersView.setDelegate(this)
            ui.parkingZonesView.setDelegate(this)
            ui.parkingDurationsView.setDelegate(this)
            ui.recenterButton.setOnClickListener { it.setVisible(false); recenterMap() }
            // Plate numbers arrive later. The callback drops them if the fragment was detached,
            // then recomputes the button label because selectedPlateNumber depends on this list. A
            // failure is ignored.
            PlateNumber.getAll({
                if (!isAdded) return@getAll
                plateNumbers = it
                ui.plateNumbersView.loadPlateNumbers(it)
                configureSelectedParking()
            }, { })
        }
    }

    private fun renderStopColors() {
        // Colours repeat in order across the child views: with three children and two colours the
        // children get colour 0, 1, 0. If colorsHex is null, visibility and colours are left
        // unchanged.
        selectedParking?.colorsHex?.let { colors ->
            ui.parkingColors.setVisible(colors.isNotEmpty())
            ui.parkingColors.children.forEachIndexed { index, child ->
                if (colors.isNotEmpty()) child.setBackgroundColor(Color.parseColor(colors[index % colors.size]))
            }
        }
    }

    /**
     * Zones load first so that inUse from selectedParkingId is set before status, prices and the
     * total read selectedParking.
     */
    private fun loadScreen() {
        loadZones()
        loadZoneStatus()
        loadPrices()
        calculatePrice()
    }

    private fun loadZoneStatus() {
        selectedParking?.let {
            val ctx = requireContext()
            showLoadingWheel(ctx)
            // The wheel is hidden even if the fragment is gone, but the status is stored only
            // while the view exists; its setter refreshes the button label.
            it.getStatus { status ->
                hideLoadingWheel(ctx)
                if (isAdded && _ui != null) parkingStatus = status
            }
        }
    }

    private fun configureSelectedParking() {
        // Label rules: no zones gives "back"; an unverified plate asks for confirmation; a plate
        // from a region this state does not accept shows its short code plus "not supported";
        // otherwise the zone status message; with no plate selected it asks for confirmation.
        ui.sendButton.text = when {
            state.parkings.isEmpty() -> requireContext().translate(R.string.back)
            !isNil(selectedPlateNumber) -> when {
                selectedPlateNumber?.isVerified == false -> requireContext().translate(R.string.confirm_plate_number)
                !state.canPark(selectedPlateNumber) -> (selectedPlateNumber?.state?.enShortcut ?: "") + " " + requireContext().translate(R.string.not_supported_plates)
                else -> parkingStatus?.message
            }
            else -> requireContext().translate(R.string.confirm_plate_number)
        }
    }

    private fun locationChanged() {
        moveMarker()
    }

    private fun loadZones() {
        parkings.forEach {
            // Every polygon is cleared first, so switching zones never leaves polygons with
            // another label on the map.
            it.polygon.remove()
            // selectedParkingId is applied on the first load only. All polygons are then removed, and only
            // those sharing the selected label are drawn again.
            if (it.id == selectedParkingId) it.inUse = true
        }
        selectedParkingId = null
        // Each polygon is given the current map before it is added; only polygons sharing the
        // selected label are drawn.
        parkings.filter { it.label == selectedParking?.label }.forEach { it.polygon.map = map; it.polygon.addPolygon() }
        recenterMap()
        ui.parkingZonesView.loadSelectables(parkings)
        renderStopColors()
    }

    /**
     * Each assignment, including from loadZoneStatus, refreshes the send button label.
     */
    private var parkingStatus: Parking.Status? = null
        set(value) { field = value; configureSelectedParking() }

    private fun loadPrices() { selectedParking?.prices?.let { ui.parkingDurationsView.loadSelectables(it) } }

    private fun postParkingInformation() {
        val ctx = requireContext()
        showLoadingWheel(ctx)
        // The non-null assertions rely on sendButtonPressed having passed isValidForm before the
        // SMS flow that leads here. On success the delegate is told and the dialog closes.
        ParkingRequest.create(state.id, selectedPlateNumber!!.id, selectedParking!!.code, selectedPrice!!.duration, {
            hideLoadingWheel(ctx)
            delegate?.parkingRequestWasCreated()
            dialog?.cancel()
        }, { hideLoadingWheel(ctx) })
    }

    private fun postViaSMS() {
        val intent = Intent(Intent.ACTION_SENDTO)
        // The smsto: URI targets the configured number, and sms_body pre-fills the generated
        // message. The launcher only starts if some activity resolves the intent.
        intent.data = Uri.parse("smsto:" + state.smsConfig?.number)
        intent.putExtra("sms_body", state.smsConfig?.generateSMS(state, selectedPlateNumber!!, selectedParking!!, selectedPrice))
        intent.resolveActivity(requireContext().packageManager)?.let { smsLauncher.launch(intent) }
    }

    private fun sendButtonPressed(view: View) {
        when {
            // Routes the button: with no zones it closes; with a plate that is not known
            // unverified it checks the form; otherwise it opens plate verification.
            parkings.isEmpty() ->
                dialog?.cancel()
            !isNil(selectedPlateNumber) && selectedPlateNumber?.isVerified != false ->
                if (isValidForm() && state.canPark(selectedPlateNumber)) {
                    // A null status counts as not free, so the SMS is sent unless the server
                    // reported the zone as free.
                    if (parkingStatus?.isFree != true) { postViaSMS() }
                }
            else -> openPlateNumberVerificationForm(selectedPlateNumber)
        }
    }

    private fun isValidForm(): Boolean {
        // All three checks run, so every missing choice shakes at once instead of only the first.
        var valid = true
        if (isNil(selectedPlateNumber)) { UIHelper.shakeView(ui.plateNumbersView, requireContext()); valid = false }
        if (isNil(selectedParking)) { UIHelper.shakeView(ui.parkingZonesView, requireContext()); valid = false }
        if (isNil(selectedPrice)) { UIHelper.shakeView(ui.parkingDurationsView, requireContext()); valid = false }
        return valid
    }

    @SuppressLint("MissingPermission")
    override fun onMapReady(googleMap: GoogleMap) {
        map = googleMap
        // Closes the dialog when neither fine nor coarse location permission is granted.
        if (ActivityCompat.checkSelfPermission(requireContext(), Manifest.permission.ACCESS_FINE_LOCATION)
            != PackageManager.PERMISSION_GRANTED && ActivityCompat.checkSelfPermission(requireContext(), Manifest.permission.ACCESS_COARSE_LOCATION)
            != PackageManager.PERMISSION_GRANTED) { dialog?.cancel() }
        map?.toSatelliteMode()
        // The built-in location dot is turned off because pinMarker draws its own marker.
        map?.isMyLocationEnabled = false
        map?.setMinZoomPreference(6f)
        map?.setMaxZoomPreference(19f)
        map?.setOnCameraMoveStartedListener(this)
        // Centres on the user only when no zone can be chosen; otherwise loadScreen leads to
        // recenterMap, which seeks the nearest polygon.
        if (isNil(selectedParking)) {
            mLocation?.let {
                map?.animateCamera(CameraUpdateFactory.newCameraPosition(CameraPosition.Builder().zoom(zoom).target(it.coordinates).bearing(heading).build()))
            }
        }
        pinMarker()
        loadScreen()
    }

    override fun selectableAddButtonPressed(label: String) {
        // The add button's label is matched against fully qualified class names to tell which list
        // it belongs to.
        if (label == PlateNumber::class.java.name) openPlateNumberVerificationForm(null)
        if (label == Parking::class.java.name) { }
    }

    /**
     * A plate change only affects the label; a zone change reloads zones, status and prices; a
     * price change only recomputes the total.
     */
    override fun selectableWasSelected(selectable: Selectable) {
        when (selectable) {
            is PlateNumber -> { configureSelectedParking() }
            is Parking -> loadScreen()
            is Parking.Price -> calculatePrice()
        }
    }

    private fun openPlateNumberVerificationForm(plateNumber: PlateNumber?) {
        val ctx = requireContext()
        showLoadingWheel(ctx)
        // All regions are loaded before the verification form opens, and the form is shown on the
        // activity's fragment manager only if this fragment is still attached.
        GeoState.all {
            hideLoadingWheel(ctx)
            if (isAdded) PlateNumberVerificationForm.newInstance(it, plateNumber, state, this).show(requireActivity().supportFragmentManager, "Parking form")
        }
    }

    private fun calculatePrice() {
        selectedPrice?.let {
            ui.totalPrice.text = it.stringify()
            // The duration is turned into an hours phrase and appended after the translated "fee
            // for" text.
            ui.durationMessage.text = requireContext().translate(R.string.parking_fee_for) + " " + Utilities.hoursByAmount(it.duration, requireContext())
        }
    }

    override fun plateNumberAddButtonPressed(number: String, isInUse: Boolean, form: PlateNumberForm) {
        showLoadingWheel(requireContext())
        // On success the plate form closes and the new plate is added to the list with its inUse
        // flag.
        PlateNumber.post(isInUse, number, success = {
            form.cancel(); hideLoadingWheel(requireContext()); ui.plateNumbersView.addPlateNumber(it, isInUse)
        }, failure = { hideLoadingWheel(requireContext()) })
    }

    private fun pinMarker() {
        // The marker is created once and reused. A high zIndex keeps it above the zone polygons,
        // and the centred anchor lets it rotate around the car's position.
        val bitmap = Utilities.generateBitmapFromView(CurrentUserMarkerView(requireContext(), null, CurrentUserMarkerView.Type.FlatDriving))
        mLocation?.let {
            if (currentUserMarker == null) currentUserMarker = map?.addMarker(MarkerOptions().position(it.coordinates))
            map?.animateCamera(CameraUpdateFactory.newCameraPosition(CameraPosition.Builder().zoom(zoom).target(it.coordinates).bearing(heading).build()))
        }
        currentUserMarker?.zIndex = 999999f
        currentUserMarker?.setAnchor(0.5f, 0.5f)
        currentUserMarker?.setIcon(BitmapDescriptorFactory.fromBitmap(bitmap))
    }

    private fun moveMarker() {
        mLocation?.let {
            currentUserMarker?.position = it.coordinates
            currentUserMarker?.rotation = heading
        }
    }

    private fun recenterMap() {
        // After seeking the nearest polygon, the camera keeps its current zoom and target but
        // turns to the car's bearing.
        closestParking?.polygon?.seek()
        map?.cameraPosition?.let { camera -> // reangle the camera to follow the car bearing
            map?.animateCamera(CameraUpdateFactory.newCameraPosition(CameraPosition.Builder().zoom(camera.zoom).target(camera.target).bearing(heading).build()))
        }
    }

    override fun onCameraMoveStarted(reason: Int) {
        when (reason) {
            // Only user gestures show the recenter button and stop following; moves made by the
            // code are ignored.
            GoogleMap.OnCameraMoveStartedListener.REASON_GESTURE -> { ui.recenterButton.setVisible(true); cameraShouldFollow = false }
            else -> return
        }
    }

    /**
     * A plate already in the list only reloads the view. A new plate goes to the front and becomes
     * the only one inUse, so selectedPlateNumber picks it.
     */
    override fun verificationFormIsFinished(plateNumber: PlateNumber) {
        if (plateNumber != null) {
            when {
                plateNumbers.contains(plateNumber) -> ui.plateNumbersView.reload()
                else -> {
                    plateNumbers.forEach { it.inUse = false }
                    plateNumber.inUse = true
                    plateNumbers.add(0, plateNumber)
                    ui.plateNumbersView.loadPlateNumbers(plateNumbers)
                }
            }
            configureSelectedParking()
        }
    }

    /**
     * Loading-wheel requests from the plate forms are passed on to this form's own delegate.
     */
    override fun showLoadingWheel() { delegate?.showLoadingWheel() }
    override fun hideLoadingWheel() { delegate?.hideLoadingWheel() }

    companion object {
        @JvmStatic
        fun newInstance(state: GeoState, currentLocation: Location?, delegate: Delegate?, selectedParkingId: Long? = null) = ParkingForm().apply {
            arguments = Bundle().apply { putParcelable("state", state) }
            this.delegate = delegate
            this.selectedParkingId = selectedParkingId
            this.location = currentLocation
        }
    }
    /**
     * Implemented by the host, which shows the loading wheel and is told when a parking request
     * has been created.
     */
    interface Delegate {
        fun showLoadingWheel()
        fun hideLoadingWheel()
        fun parkingRequestWasCreated()
    }
}
