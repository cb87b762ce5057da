/*
 * Lets the user search for a shop and either pick an existing branch or suggest a new place on a
 * map. Each change to the search field hides the map and starts two asynchronous searches, one
 * through the app API for branches and one through GooglePlace, and each fills its own list
 * adapter. Picking a branch hands it back to the calling screen as JSON and closes this screen.
 * Picking a place drops a marker and opens a confirmation that submits the suggestion and then
 * offers the market's Instagram profile. The MapView only works if every activity lifecycle
 * callback is forwarded to it.
 */
package co.m4.drivu

import adapters.BranchSearchAdapter
import adapters.GlobalSearchAdapter
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import co.m4.drivu.databinding.ActivitySuggestShopBinding
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.CameraPosition
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.MarkerOptions
import com.google.gson.Gson
import controllers.SearchResponse
import lib.ApiInterface
import lib.HttpResponseHelper
import lib.Utilities
import lib.isNotNil
import models.Branch
import models.GooglePlace
import retrofit2.Call
import retrofit2.Response
import views.SuggestShopConfirmation
import views.SuggestShopSuccessDialog

class SuggestShopActivity : ApplicationActivity(), OnMapReadyCallback, TextWatcher,
    BranchSearchAdapter.BranchSearchAdapterDelegate, GlobalSearchAdapter.Delegate {

    private lateinit var binding: ActivitySuggestShopBinding
    private lateinit var drivuSearchAdapter: BranchSearchAdapter
    private lateinit var globalAdapter: GlobalSearchAdapter
    /**
     * Taken from the "source" extra, falling back to "home_bottom", and passed to place.suggest
     * when a suggestion is submitted.
     */
    lateinit var source: String
    private var map: GoogleMap? = null
    /**
     * Holds at most one suggestion marker, which is replaced each time a place is selected.
     */
    private var marker: Marker? = null

    override fun onMapReady(googleMap: GoogleMap) {
        map = googleMap
        // Stops the user from zooming out past level 17, the same level zoomToPoint uses.
        map?.setMinZoomPreference(17f)
        // With no known location the camera keeps the map's default position until a place is
        // picked.
        if (mLocation != null) {
            val point = LatLng(mLocation!!.latitude, mLocation!!.longitude)
            map?.animateCamera(
                CameraUpdateFactory.newCameraPosition(
                    CameraPosition.Builder().zoom(17f).target(point).build()
                )
            )
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        source = intent.getStringExtra("source") ?: "home_bottom"
        binding = ActivitySuggestShopBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.mapView.getMapAsync(this)
        binding.backButton.setOnClickListener { finish() }
        binding.searchField.addTextChangedListener(this)

        // MapView needs the saved state forwarded here before it can render.
        binding.mapView.onCreate(savedInstanceState)

        setUpGlobalSearchList()
        setUpDrivuSearchList()
    }

    private fun setUpGlobalSearchList() {
        globalAdapter = GlobalSearchAdapter(this)
        globalAdapter.delegate = this
        binding.searchResults.adapter = globalAdapter
        binding.searchResults.layoutManager = Utilities.getVerticalGridLayout(this)
    }

    private fun setUpDrivuSearchList() {
        drivuSearchAdapter = BranchSearchAdapter(arrayListOf(), 0, this)
        drivuSearchAdapter.delegate = this
        binding.shopResults.adapter = drivuSearchAdapter
        binding.shopResults.layoutManager = Utilities.getVerticalGridLayout(this)
    }

    override fun onResume() {
        super.onResume()
        binding.mapView.onResume()
    }

    override fun onStart() {
        super.onStart()
        binding.mapView.onStart()
    }

    override fun onStop() {
        super.onStop()
        binding.mapView.onStop()
    }

    override fun onDestroy() {
        // The map is torn down before the activity's own destruction runs.
        binding.mapView.onDestroy()
        super.onDestroy()
    }

    override fun onPause() {
        // The map is paused before the activity's own pause runs.
        binding.mapView.onPause()
        super.onPause()
    }

    override fun onLowMemory() {
        super.onLowMemory()
        binding.mapView.onLowMemory()
    }

    /** EditText functions */

    override fun afterTextChanged(s: Editable?) {}

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        // An empty query brings the map back and hides both result lists; any other text does the
        // reverse.
        binding.mapView.visibility = if (s.isNullOrEmpty()) View.VISIBLE else View.GONE
        binding.res.visibility = if (s.isNullOrEmpty()) View.GONE else View.VISIBLE

        // Earlier requests are not cancelled, so the list shows whichever response arrives last.
        // If no authorized client is available, no branch search is sent.
        ApiInterface.createAuthorizedClient()?.search(1, s.toString(), "branches")?.enqueue(object : HttpResponseHelper<SearchResponse>() {
            override fun success(call: Call<SearchResponse>, response: Response<SearchResponse>) {
                super.success(call, response)
                // A missing body clears the list instead of keeping stale results.
                drivuSearchAdapter.branches = response.body()?.branches ?: arrayListOf()
                drivuSearchAdapter.notifyDataSetChanged()
            }
        })

        // This runs on every keystroke alongside the branch search and fills the place list shown
        // to the user.
        GooglePlace.search(s.toString()) {
            globalAdapter.places = it
        }
    }

    /** Delegates */

    override fun searchResultBranchPressed(branch: Branch) {
        // The branch is serialized onto this activity's own launch intent under "payload" and
        // returned with result code 17.
        val payload = Gson().toJson(branch)
        intent.putExtra("payload", payload)
        setResult(17, intent)
        finish()
    }

    /** Private/custom functions */

    private fun zoomToPoint(point: LatLng) {
        map?.animateCamera(
            CameraUpdateFactory.newCameraPosition(
                CameraPosition.Builder().zoom(17f).target(point).build()
            )
        )
    }

    /**
     * Opens the profile in the Instagram app when it is installed, otherwise in the browser. A
     * null name yields the site root.
     */
    fun openInstagramProfile(instagramName: String?) {
        val username = instagramName ?: ""
        val uri = "https://www.instagram.com/$username"
        var likeAppLink = Intent(Intent.ACTION_VIEW, Uri.parse("instagram://user?username=${username}"))
        try {
            // Throws NameNotFoundException when the app is absent, which routes the call to the
            // web URL.
            packageManager.getPackageInfo("com.instagram.android", 0)
            startActivity(likeAppLink)
        } catch (e: PackageManager.NameNotFoundException) {
            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(uri)))
        }
    }

    /** Delegate */

    override fun globalSearchCellPressed(place: GooglePlace.Place) {
        hideKeyboard()
        // Selecting a place brings the map back and hides the result lists, reversing
        // onTextChanged.
        binding.mapView.visibility = View.VISIBLE
        binding.res.visibility = View.GONE

        // Clears the previous place's marker so only the current choice is shown.
        marker?.remove()
        marker = map?.addMarker(
            MarkerOptions()
                .icon(BitmapDescriptorFactory.fromBitmap(
                    BitmapFactory.decodeResource(resources, R.drawable.suggest_marker)))
                .flat(false)
                .position(place.location())
        )
        zoomToPoint(place.location())
        val confirmation = SuggestShopConfirmation(this)
        confirmation.place = place
        confirmation.delegate = object: SuggestShopConfirmation.Delegate {
            override fun suggestButtonPressed(place: GooglePlace.Place) {
                confirmation.cancel()
                showLoadingWheel()
                // The callback receives null when the suggestion fails, which leads to the error
                // dialog; otherwise the returned place feeds the success dialog.
                place.suggest(source) { place ->
                    hideLoadingWheel()
                    if (place.isNotNil()) {
                        val dialog = SuggestShopSuccessDialog(this@SuggestShopActivity, place!!)
                        dialog.delegate = object : SuggestShopSuccessDialog.Delegate {
                            override fun suggestShopSuccessDialogDoneButtonPressed(place: GooglePlace.Place) {
                                // A place without a market or Instagram value still opens
                                // Instagram, at the root profile.
                                openInstagramProfile(place.market?.instagramUrl)
                            }
                        }
                        dialog.show()
                    } else {
                        showErrorDialogWithMessage("Something went wrong")
                    }
                }
            }

            override fun suggestCancelButtonPressed() {
                // Cancelling only dismisses the confirmation; the marker and the map position stay
                // as they are.
                confirmation.cancel()
            }
        }
        confirmation.show()
    }
}
