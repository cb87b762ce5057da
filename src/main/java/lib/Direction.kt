/*
 * Holds a route between two points, loads it from the navigation API and exposes totals, heading
 * and speed limit from its steps. getDirectionsResult skips the request when the points are 25
 * metres apart or less. Otherwise it builds an authorized client on a background task and enqueues
 * the call. On a 200 response, serializeSteps replaces the steps, radars, current step and totals,
 * and newRoute then joins the steps' decoded polylines for the success callback. The current step
 * is set only in serializeSteps, to the first loaded step. redrawDirections moves the origin and
 * repeats the whole request.
 */
package lib

import android.location.Location
import com.google.android.gms.maps.model.LatLng
import com.google.gson.annotations.SerializedName
import com.google.maps.android.PolyUtil
import com.britevex.kandroid.runAsync
import controllers.Navigation
import models.User
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import kotlin.math.roundToInt

class Direction(from: LatLng, to: LatLng) {
    /** absolute time left */
    var timeLeft: Int = 0

    /** absolute distance left */
    var distanceLeft: Int? = null
    var from: LatLng = from
    var to: LatLng = to

    @SerializedName("redraw_period")
    var redrawPeriod = 50
    var radars = ArrayList<Radar>()
    private var currentStep: Step? = null
    private var steps = ArrayList<Step>()

    /**
     * Bearing from the current step's start point to its end point, or 0 when no step is loaded.
     */
    val heading: Float
        get() = currentStep?.heading() ?: 0f

    val maxSpeed: Int
        get() {
            return currentStep?.maxSpeed ?: 0
        }

    /**
     * Sums the step durations and truncates the division by 60: durations of 90 and 100 give 190 /
     * 60 = 3. A null duration throws.
     */
    fun minutesLeft(): Int =
        (steps.map { it.duration!!.toDouble() }.sum() / 60).toInt()

    /**
     * Each outcome sets didRequestNavigation before calling exactly one of success or failure,
     * except the early returns inside runAsync, which call neither.
     */
    fun getDirectionsResult(success: (List<LatLng>, Direction) -> Unit,
                            failure: () -> Unit) {

        // Too close to the destination to need a route
        if (distanceBetween(from, to)  <= 25.0f) {
            App.lastOrder?.didRequestNavigation = true;
            failure();
            return;
        }

        // The network setup runs off the calling thread, and the Retrofit callback later reports
        // the outcome.
        runAsync {
            try {
                // No user, client or call ends the request quietly: neither success nor failure
                // runs.
                val user = User.getCurrentUser() ?: return@runAsync
                val api = ApiInterface.Factory.createAuthorizedClient(user.apiToken!!) ?: return@runAsync
                val call = api.getNavigation(
                    user.id!!,
                    "${(from.latitude).toString()},${(from.longitude).toString()}",
                    "${(to.latitude).toString()},${(to.longitude).toString()}") ?: return@runAsync
                
                call.enqueue(object : Callback<Navigation> {
                    override fun onFailure(call: Call<Navigation>, t: Throwable) {
                        App.lastOrder?.didRequestNavigation = true;
                        failure();
                    }

                    override fun onResponse(call: Call<Navigation>, response: Response<Navigation>) {
                        if (response.code() == 200) {
                            // A 200 with no body keeps the previous steps, so success still gets
                            // the old route.
                            response.body()?.navigation?.let {
                                // Steps are replaced before success is called, so newRoute and the
                                // totals already reflect this response.
                                serializeSteps(it.steps, it.radars)
                            }
                            App.lastOrder?.didRequestNavigation = true;
                            success(newRoute(), this@Direction)
                            
                        } else {
                            App.lastOrder?.didRequestNavigation = true;
                            failure();
                        }
                    }
                })
            } catch(exception: Exception) {
                App.lastOrder?.didRequestNavigation = true;
                failure();
            }
        }
    }

    internal fun serializeSteps(steps: ArrayList<Step>, radars: ArrayList<Radar>) {
        this.steps = steps
        currentStep = steps.firstOrNull()
        this.radars = radars

        // Totals are rounded, not truncated: durations of 12.4 and 30.3 sum to 42.7, which becomes
        // 43.
        timeLeft = steps.map { it.duration!!.toDouble() }.sum().roundToInt()
        this.distanceLeft = steps.map { it.distance!!.toDouble() }.sum().roundToInt()
    }

    fun decodePoly(encoded: String) : List<LatLng>{
        return newRoute()
    }

    fun redrawDirections(origin: LatLng, success: (List<LatLng>) -> Unit) {
        from = origin
        // The failure callback is empty, so a failed redraw leaves the old route in place and
        // never calls success.
        getDirectionsResult({ points, direction -> success(newRoute()) },{})
    }

    /**
     * Concatenates each step's decoded polyline in step order, giving an empty list when no steps
     * are loaded.
     */
    internal fun newRoute(): List<LatLng> =
        steps.map { it.decodedPoly() }.flatten()

    fun isUserDrivingInside(location: LatLng): Boolean {
        // Requires that steps have been loaded; with no current step the non-null assertion
        // throws.
        return currentStep!!.pointIsInside(location)
    }

    private fun distanceBetween(latLng1: LatLng, latLng2: LatLng): Float {
        return latLng1.distance(latLng2)
    }

    inner class Step {
        @SerializedName("distance")
        var distance: Float? = null

        @SerializedName("time")
        var duration: Float? = null

        @SerializedName("max_speed")
        var maxSpeed: Int = 0

        @SerializedName("poly")
        var polyline: String? = null

        @SerializedName("end_point")
        var endLocationPoint: ArrayList<Double> = ArrayList<Double>()

        @SerializedName("start_point")
        var startLocationPoint: ArrayList<Double> = ArrayList<Double>()

        /**
         * The first element is read as latitude and the last as longitude, so an empty list
         * throws.
         */
        private fun startLocation() =
                LatLng(startLocationPoint.first(), startLocationPoint.last()).location()

        private fun endLocation() =
            LatLng(endLocationPoint.first(), endLocationPoint.last()).location()


        fun heading() : Float = startLocation().coordinates.heading(endLocation().coordinates)

        /**
         * Scales a step by the remaining share of its length. With a distance of 400 and the
         * location 100 from the end point, the share is 0.25, so distance becomes 100 and duration
         * a quarter of its value. A share of 1 or more leaves both unchanged.
         */
        fun adjustDistanceAndDurationFromLocation(location: Location) {
            var distanceFromStart = location.distanceTo(endLocation())

            var percentLeft = distanceFromStart / distance!!

            if (percentLeft < 1) {
                distance = distance!! *percentLeft
                duration = duration!! * percentLeft
            }
        }

        fun pointIsInside(point: LatLng): Boolean {
            // Geodesic on-path test with a 5 metre tolerance around the step's decoded polyline.
            return PolyUtil.isLocationOnPath(point, decodedPoly(), true, 5.0)
        }

        fun decodedPoly(): List<LatLng> {
            return PolyUtil.decode(polyline)
        }

    }

    inner class Radar {
        @SerializedName("latitude")
        var latitude = 0.0
        @SerializedName("longitude")
        var longitude = 0.0

        val location: LatLng
            get() = LatLng(latitude, longitude)
    }
}
