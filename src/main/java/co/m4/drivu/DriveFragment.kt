package co.m4.drivu

import adapters.PreordersAdapter
import adapters.TagsAdapter
import adapters.TagsAdapterDelegate
import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.Color
import android.location.Location
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.SystemClock
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.LinearInterpolator
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.Fragment
import co.m4.drivu.databinding.FragmentDriveBinding
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.CameraPosition
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.MapStyleOptions
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.MarkerOptions
import com.google.android.gms.maps.model.Polyline
import com.google.android.gms.maps.model.PolylineOptions
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.gson.Gson
import com.britevex.kandroid.setVisible
import com.squareup.otto.Subscribe
import controllers.EmptyResponse
import controllers.UserExtraResponse
import lib.ApiInterface
import lib.App
import lib.DBus
import lib.Direction
import lib.HttpResponseHelper
import lib.LocationService
import lib.PushNotification
import lib.Utilities
import lib.coordinates
import lib.toNormalMode
import lib.toSatelliteMode
import lib.translate
import models.Advertisement
import models.Announcement
import models.Branch
import models.CartItem
import models.GeoState
import models.MenuItem
import models.Order
import models.Parking
import models.ParkingRequest
import models.Prediction
import models.Questionnaire
import models.Tag
import views.CurrentUserMarkerView
import views.OrderStatusView
import views.ParkingForm
import views.PredictionsView
import views.TipForm
import views.UserAnnouncementView
import views.UserFeedbackForm
import views.UserLastPendingOrder

val mLocation: Location? get() = LocationService.shared()?.location

fun getSpeed(): Int = LocationService.shared()?.speed ?: 0

/**
 * The map tab of the user home: branch markers from the local cache, the user's car and speed, the
 * route to the last pending order with its sheet, preorders, tag chips, parking and announcements.
 */
class DriveFragment : Fragment(), OnMapReadyCallback, GoogleMap.OnCameraMoveStartedListener,
    GoogleMap.OnMarkerClickListener, LocationService.Delegate, ParkingForm.Delegate, TagsAdapterDelegate,
    UserLastPendingOrder.LatestOrderAction, PredictionsView.PredictionsActions,
    PreordersAdapter.PreorderDelegate, UserFeedbackForm.FeedbackActions {

    /**
     * A branch with its downloaded marker picture; without a picture no marker is added.
     */
    class BranchMarker(val bitmap: Bitmap?, val branch: Branch)

    companion object {
        @JvmStatic
        fun newInstance() = DriveFragment()
    }

    private var _binding: FragmentDriveBinding? = null
    private val binding get() = _binding!!
    private val bus = DBus.instance
    private val homeActivity get() = activity as? UserHomeScreenActivity
    private val zoomLevel = 16f

    private var map: GoogleMap? = null
    private var route: Polyline? = null
    private val branchMarkers = mutableMapOf<Marker, Branch>()
    private var followUser = true
    private lateinit var sheet: BottomSheetBehavior<NestedScrollView>
    private lateinit var tagsAdapter: TagsAdapter
    private var selectedTag: Tag? = null
    /** The order view or the predictions shown under the preorders in the sheet. */
    private var sheetView: View? = null
    private var lastOrderView: UserLastPendingOrder? = null
    private var trackedOrderId: Long? = null

    var currentUserMarker: Marker? = null
    /**
     * An announcement is asked for on resume only while this is true; it turns true again once the
     * shown one is answered.
     */
    var shouldRequestAnnouncement = true

    override val statusView: OrderStatusView? get() = _binding?.orderStatusView

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentDriveBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        bus.register(this)
        // MapView needs onCreate before getMapAsync.
        binding.map.onCreate(savedInstanceState)
        binding.map.getMapAsync(this)

        sheet = BottomSheetBehavior.from(binding.contentScroll)
        sheet.isHideable = true
        sheet.peekHeight = (Utilities.screenHeight() * 0.3).toInt()
        binding.orderStatusView.setVisible(false)
        binding.feedbackButton.setVisible(false)
        binding.recenterButton.setVisible(false)
        binding.parkingIndicator.root.setVisible(false)
        binding.preOrdersList.layoutManager = Utilities.getVerticalGridLayout(requireContext())
        setControlsUp()
        setTagsUp()
    }

    private fun setControlsUp() {
        binding.searchContainer.searchTextField.setOnClickListener { homeActivity?.navigateToSearchActivity() }
        binding.searchButton.setOnClickListener { homeActivity?.navigateToSearchActivity() }
        binding.searchContainer.walletView.root.setOnClickListener {
            binding.searchContainer.walletView.walletNotificationIcon.setVisible(false)
            homeActivity?.navigateToPay()
        }
        binding.searchContainer.loyaltyButton.setOnClickListener { homeActivity?.navigateToRewards(true) }
        binding.recenterButton.setOnClickListener {
            it.setVisible(false)
            followUser = true
            mLocation?.let { location -> moveCamera(location) }
        }
        // Switches between satellite and normal, whichever the map is not showing.
        binding.mapTypeButton.setOnClickListener { map?.let { if (!it.toSatelliteMode()) it.toNormalMode() } }
        binding.bookmarkButton.setOnClickListener { homeActivity?.navigateToBookmarkFoldersActivity() }
        binding.feedbackButton.setOnClickListener {
            App.lastOrder?.let { UserFeedbackForm(requireContext(), it).delegate = this }
        }
        binding.parkingIndicator.root.setOnClickListener { renderParkingForm() }
    }

    private fun setTagsUp() {
        binding.tagsListView.layoutManager = Utilities.getHorizontalGridLayout(requireContext())
        tagsAdapter = TagsAdapter(requireContext(), arrayListOf(), true)
        tagsAdapter.delegate = this
        binding.tagsListView.adapter = tagsAdapter
        Tag.all({
            tagsAdapter.tags = it
            tagsAdapter.notifyDataSetChanged()
        }, {})
    }

    override fun onStart() {
        super.onStart()
        binding.map.onStart()
    }

    override fun onResume() {
        super.onResume()
        binding.map.onResume()
        startLocationUpdates()
        loadPendingOrders()
        loadParking()
        requestAnnouncement()
        App.currentUser?.getExtras({ extra, _ -> setUserExtras(extra) }, {})
    }

    override fun onPause() {
        binding.map.onPause()
        super.onPause()
    }

    override fun onStop() {
        binding.map.onStop()
        super.onStop()
    }

    override fun onLowMemory() {
        super.onLowMemory()
        _binding?.map?.onLowMemory()
    }

    override fun onDestroyView() {
        LocationService.shared()?.mute(this)
        bus.unregister(this)
        binding.map.onDestroy()
        // Markers, route and sheet views belong to this view; a new one starts over.
        map = null
        currentUserMarker = null
        route = null
        branchMarkers.clear()
        sheetView = null
        lastOrderView = null
        trackedOrderId = null
        _binding = null
        super.onDestroyView()
    }

    override fun onMapReady(googleMap: GoogleMap) {
        if (_binding == null) return
        map = googleMap
        applyMapStyle()
        googleMap.setOnCameraMoveStartedListener(this)
        googleMap.setOnMarkerClickListener(this)
        addBranchMarkers()
        startLocationUpdates()
    }

    private fun applyMapStyle() {
        val style = if (App.lastOrder == null) R.raw.map_day_without_order else R.raw.map_day_with_order
        map?.setMapStyle(MapStyleOptions.loadRawResourceStyle(requireContext(), style))
    }

    /**
     * The branches are the ones the splash stored; a picture that can't be had leaves its branch
     * off the map.
     */
    private fun addBranchMarkers() {
        for (branch in Branch.all()) {
            Utilities.downloadMarkerPicture(branch, context = requireContext()) { bitmap ->
                Utilities.addBranchMarkerToMap(map, BranchMarker(bitmap, branch)) { marker ->
                    branchMarkers[marker] = branch
                    marker.isVisible = isShownForTag(branch)
                }
            }
        }
    }

    private fun isShownForTag(branch: Branch): Boolean =
        selectedTag?.let { tag -> branch.tags.any { it.equals(tag.name, ignoreCase = true) } } ?: true

    override fun onMarkerClick(marker: Marker): Boolean {
        val branch = branchMarkers[marker] ?: return false
        homeActivity?.showBranchMenu(branch.id, "map")
        return true
    }

    /**
     * Only a drag by the user stops the camera following the car.
     */
    override fun onCameraMoveStarted(reason: Int) {
        if (reason == GoogleMap.OnCameraMoveStartedListener.REASON_GESTURE) {
            followUser = false
            showRecenterButton()
        }
    }

    fun startLocationUpdates() {
        LocationService.shared()?.listen(this)
    }

    override fun locationBecameAvailable(location: Location) {
        moveUser(location)
        // Both the route and the predictions wait for a first fix.
        val order = App.lastOrder
        if (order != null) trackOrder(order) else if (sheetView !is PredictionsView) showPredictions()
    }

    override fun locationChanged(location: Location) = moveUser(location)

    override fun clientDidSuccess(location: Location) = moveUser(location)

    private fun moveUser(location: Location) {
        val map = map ?: return
        val marker = currentUserMarker
        if (marker == null) {
            currentUserMarker = map.addMarker(MarkerOptions().position(location.coordinates).flat(true).anchor(0.5f, 0.5f).icon(userIcon()))
            currentUserMarker?.zIndex = 999999f
        } else {
            val handler = Handler(Looper.getMainLooper())
            handler.post(MarkerAnimationRunnable(SystemClock.uptimeMillis(), LinearInterpolator(), 1000, location.coordinates, marker.position, this, handler, false))
        }
        // LocationService stores the speed after telling its listeners, so it is read once this
        // fix has been handled.
        val speedometer = binding.speedometer
        speedometer.post { speedometer.currentSpeed = getSpeed() }
        if (followUser) moveCamera(location)
    }

    private fun userIcon() = BitmapDescriptorFactory.fromBitmap(
        Utilities.generateBitmapFromView(CurrentUserMarkerView(requireContext(), App.lastOrder))
    )

    private fun moveCamera(location: Location) {
        map?.animateCamera(CameraUpdateFactory.newCameraPosition(
            CameraPosition.Builder().target(location.coordinates).zoom(zoomLevel).bearing(location.bearing).build()
        ))
    }

    fun setCameraShouldFollowUser(follow: Boolean) {
        followUser = follow
    }

    fun showRecenterButton() {
        _binding?.recenterButton?.setVisible(true)
    }

    fun tryZoomToPoint(point: LatLng) {
        map?.animateCamera(CameraUpdateFactory.newCameraPosition(CameraPosition.Builder().target(point).zoom(zoomLevel).build()))
    }

    fun zoomToBranchLocation(branch: Branch) = tryZoomToPoint(branch.location())

    fun showBottomSheet() {
        if (::sheet.isInitialized && sheet.state == BottomSheetBehavior.STATE_HIDDEN) {
            sheet.state = BottomSheetBehavior.STATE_COLLAPSED
        }
    }

    fun setUserExtras(extra: UserExtraResponse.UserExtra?) {
        val walletView = _binding?.searchContainer?.walletView ?: return
        extra ?: return
        val wallet = extra.wallet
        walletView.root.setVisible(wallet != null)
        wallet?.let {
            walletView.walletAmount.text = it.balance.toString()
            walletView.walletCurrency.text = it.currency
            walletView.walletNotificationIcon.setVisible(App.currentUser?.showNewWalletNotification == true)
        }
        extra.financialStatus?.wallet?.coinsBalance?.let { binding.searchContainer.loyaltyButton.text = it.toString() }
    }

    fun showNotificationIcon() {
        _binding?.searchContainer?.walletView?.walletNotificationIcon?.setVisible(true)
    }

    override fun showLoadingWheel() {
        homeActivity?.showLoadingWheel()
    }

    override fun hideLoadingWheel() {
        homeActivity?.hideLoadingWheel()
    }

    fun reloadLastOrder(args: PushNotification.OrderRefresh) = loadPendingOrders()

    /**
     * An order whose card payment the bank declined goes to its own screen. Preorders waiting for
     * the user's pickup go to the list; the last other order is the one followed on the map.
     */
    private fun loadPendingOrders() {
        App.currentUser?.getAllPendingOrders({ response ->
            if (_binding == null) return@getAllPendingOrders
            response.orders.firstOrNull { it.bankReason.isNotEmpty() }?.let {
                homeActivity?.navigateToDeclinedOrderScreen(it)
                return@getAllPendingOrders
            }
            binding.preOrdersList.adapter = PreordersAdapter(ArrayList(response.orders.filter { it.isPreorderSection }), requireContext(), this)
            loadLastOrder(response.orders.lastOrNull { !it.isPreorderSection })
            response.questionnaire?.let { lastOrderView?.showQuestionnaireElement(it) }
        }, {})
    }

    private fun loadLastOrder(order: Order?) {
        val previous = App.lastOrder
        // A reloaded copy of the followed order keeps its position streamed.
        if (order?.id != previous?.id) stopTracking() else order?.didRequestNavigation = previous?.didRequestNavigation == true
        App.lastOrder = order
        applyMapStyle()
        currentUserMarker?.setIcon(userIcon())
        binding.feedbackButton.setVisible(order != null)
        if (order == null) {
            binding.orderStatusView.setVisible(false)
            if (sheetView !is PredictionsView) showPredictions()
            return
        }
        val orderView = UserLastPendingOrder(requireContext())
        orderView.reloadWithOrder(order)
        // The delegate fills the status view, so it is set once the order is loaded.
        orderView.delegate = this
        lastOrderView = orderView
        showInSheet(orderView)
        trackOrder(order)
    }

    private fun showInSheet(view: View?) {
        sheetView?.let { binding.sheetContent.removeView(it) }
        sheetView = view
        view?.let { binding.sheetContent.addView(it) }
    }

    /**
     * Without a fix the sheet stays empty until the first one comes.
     */
    private fun showPredictions() {
        lastOrderView = null
        val location = mLocation
        if (location == null) {
            showInSheet(null)
            return
        }
        val predictionsView = PredictionsView(requireContext())
        predictionsView.delegate = this
        showInSheet(predictionsView)
        Prediction.load(location, { prediction -> prediction?.let { predictionsView.load(it, location) } }, {})
    }

    /**
     * Asks once per order for the route from the current fix, draws it and starts streaming the
     * position; a failed request still starts the stream, without a route.
     */
    private fun trackOrder(order: Order) {
        val location = mLocation ?: return
        val destination = order.shop?.branch?.parkingLocation() ?: order.dropOffPoint() ?: return
        if (trackedOrderId == order.id) return
        trackedOrderId = order.id
        Direction(location.coordinates, destination).getDirectionsResult({ points, direction ->
            App.directions = direction
            drawRoute(points)
            lastOrderView?.reloadEstimatedTime(direction.minutesLeft())
            _binding?.speedometer?.maxSpeed = direction.maxSpeed
            homeActivity?.startTrackingService()
        }, {
            homeActivity?.startTrackingService()
        })
    }

    private fun drawRoute(points: List<LatLng>) {
        route?.remove()
        route = map?.addPolyline(PolylineOptions().color(Color.parseColor("#0eaef8")).width(11f))
        route?.points = points
    }

    private fun stopTracking() {
        if (trackedOrderId == null && App.lastOrder == null) return
        trackedOrderId = null
        App.directions = null
        route?.remove()
        route = null
        homeActivity?.stopTrackingService()
    }

    /**
     * Within 25 m the stream reports 0 seconds left: the user has arrived; 300 m away after that
     * the order is left.
     */
    @Subscribe
    fun locationRefreshed(refresh: LocationRefresh) {
        _binding?.speedometer?.maxSpeed = refresh.speedLimit ?: 0
        val order = App.lastOrder ?: return
        lastOrderView?.reloadEstimatedTime(refresh.seconds / 60)
        if (refresh.seconds == 0 && !order.userDidArrive) {
            order.toReached()
            lastOrderView?.showArrivedMessage()
        } else if (order.userDidArrive && !order.didLeave() && order.directDistanceFrom(refresh.location) >= 300) {
            order.toLeft()
        }
    }

    @Subscribe
    fun trackingRefreshed(refresh: TrackingRefresh) = drawRoute(refresh.points)

    fun tipReceived() {
        lastOrderView?.tipped()
    }

    override fun tipButtonPressed() {
        homeActivity?.startIntentForResult(Intent(requireContext(), TipForm::class.java), 21)
    }

    override fun callShopButtonPressed() {
        if (ContextCompat.checkSelfPermission(requireContext(), Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED) {
            // The call is placed on a later press, once the permission is granted.
            ActivityCompat.requestPermissions(requireActivity(), arrayOf(Manifest.permission.CALL_PHONE), 1)
        } else {
            startActivity(Intent(Intent.ACTION_CALL, Uri.parse("tel:${App.lastOrder?.shop?.phoneNumber}")))
        }
    }

    override fun questionnaireViewPressed(data: Questionnaire.OuterView) {
        QuestionnaireFragment.newInstance(data).also { it.parentFragment = this }.show(childFragmentManager, "QuestionnaireFragment")
    }

    fun questionnaireWasSent() {
        lastOrderView?.removeQuestionnaire()
    }

    /**
     * The feedback goes to the back end as a message about the order.
     */
    override fun postFeedback(form: UserFeedbackForm) {
        val user = App.currentUser ?: return
        showLoadingWheel()
        ApiInterface.createAuthorizedClient()?.contactAdmin(user.id!!, form.order.id!!, user.email ?: "", user.phoneNumber ?: "", form.getReason())
            ?.enqueue(object : HttpResponseHelper<EmptyResponse>() {
                override fun done() {
                    hideLoadingWheel()
                    form.cancel()
                }
            })
    }

    override fun advertisementWasPressed(advertisement: Advertisement) {
        advertisement.pressed {}
        homeActivity?.viewBranchMenu(advertisement)
    }

    override fun predictionSuggestShopButtonPressed(source: String) {
        startActivity(Intent(requireContext(), SuggestShopActivity::class.java).also {
            it.putExtra("source", source)
            it.putExtra("latitude", App.currentLocation.latitude)
            it.putExtra("longitude", App.currentLocation.longitude)
        })
    }

    override fun predictionOrderBestSellerItemButtonPressed(item: MenuItem) {
        CartItem.generateCartItemFrom(item) {
            homeActivity?.viewBranchMenu(item.branch?.id!!, item.categoryId)
        }
    }

    override fun predictionReorderButtonPressed(order: Order) {
        val gson = Gson()
        startActivity(Intent(requireContext(), PlaceOrderActivity::class.java).also {
            it.putExtra("branch", gson.toJson(order.branch))
            it.putExtra("order", gson.toJson(order))
            it.putExtra("latitude", App.currentLocation.latitude)
            it.putExtra("longitude", App.currentLocation.longitude)
        })
    }

    override fun predictionGoToReorderScreenButtonPressed() {
        startActivity(Intent(requireContext(), UserOrderHistoryActivity::class.java).also {
            it.putExtra("source", "home")
            it.putExtra("latitude", App.currentLocation.latitude)
            it.putExtra("longitude", App.currentLocation.longitude)
        })
    }

    override fun showBranchOfflinePopup(branch: Branch) {
        homeActivity?.showBranchOfflinePopup(branch)
    }

    override fun navigateToSignUpActivity() {
        homeActivity?.navigateToSignUpActivity()
    }

    override fun navigateToLoginActivity() {
        homeActivity?.navigateToLoginActivity()
    }

    /**
     * A preorder the shop has made ready is picked up with a press; any other opens its screen.
     */
    override fun preorderPressed(order: Order) {
        if (order.pickupStatus == Order.PickupStatus.pickup_shop_ready) {
            order.userReadyToPickup { loadPendingOrders() }
        } else {
            startActivity(Intent(requireContext(), PreorderActivity::class.java).also {
                it.putExtra("order", Gson().toJson(order))
            })
        }
    }

    /**
     * The parking tag opens the parking form; another tag shows only its branches, and a second
     * press on it shows them all again.
     */
    override fun tagListCellPressed(tag: Tag) {
        if (tag.isParkingTag) {
            renderParkingForm()
            return
        }
        selectedTag = if (selectedTag?.id == tag.id) null else tag
        branchMarkers.forEach { (marker, branch) -> marker.isVisible = isShownForTag(branch) }
    }

    fun renderParkingForm() {
        if (!isAdded) return
        showLoadingWheel()
        GeoState.current { state ->
            hideLoadingWheel()
            if (state == null || !isAdded) return@current
            ParkingForm.newInstance(state, mLocation, this).show(childFragmentManager, "ParkingForm")
        }
    }

    private fun loadParking() {
        ParkingRequest.wherePending { _binding?.parkingRequestView?.parkingRequest = it }
        Parking.whereAroundUser { parkings ->
            _binding?.parkingIndicator?.let {
                it.root.setVisible(parkings.isNotEmpty())
                it.parkingMessage.text = requireContext().translate(R.string.pay_parking_by_sms)
            }
        }
    }

    override fun parkingRequestWasCreated() = loadParking()

    private fun requestAnnouncement() {
        if (!shouldRequestAnnouncement) return
        shouldRequestAnnouncement = false
        Announcement.get { announcement ->
            if (announcement == null || !isAdded) return@get
            val view = UserAnnouncementView(requireContext(), announcement)
            view.delegate = UserAnnouncementDelegate(view, this)
            view.show()
        }
    }

    /**
     * A gift opens the gifts tab, a link opens in the web view, and a branch opens its menu.
     */
    fun handleAnnouncementAction(announcement: Announcement) {
        when {
            announcement.type == Announcement.Type.gift -> homeActivity?.navigateToGifts()
            announcement.actionUrl.isNotEmpty() -> homeActivity?.navigateToGeneralWebView(announcement.actionUrl)
            announcement.resourceId != 0L -> homeActivity?.showBranchMenu(announcement.resourceId, "announcement")
        }
    }
}
