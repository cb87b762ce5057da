/*
 * Models a parking zone that Gson loads from the API, and draws that zone on a Google map.
 * Companion and instance methods fetch nearby zones and a zone's working status asynchronously,
 * then pass the results to callbacks. The lazily created Polygon helper owns the map objects.
 * Assigning its map adds a pin at the zone vertex nearest the user's last known location, and
 * clearing the map removes the pin and any drawn outline. Price and Status hold nested server
 * data, and Price is exposed as a selectable item.
 */
package models

import android.graphics.Color
import android.os.Parcel
import android.os.Parcelable
import androidx.appcompat.content.res.AppCompatResources
import co.m4.drivu.DrivuApp
import co.m4.drivu.R
import co.m4.drivu.mLocation
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.MarkerOptions
import com.google.android.gms.maps.model.PolygonOptions
import com.google.gson.annotations.SerializedName
import controllers.ParkingStatusResponse
import controllers.ParkingsResponse
import java.io.Serializable
import lib.ApiInterface
import lib.HttpResponseHelper
import lib.Selectable
import lib.Utilities
import lib.isNil
import lib.location
import lib.zoom
import retrofit2.Call
import retrofit2.Response

class Parking: Parcelable, Selectable {
    companion object {
        /**
         * Requests nearby zones through the authorized client. The callback runs only from the
         * success handler, and only when both the body and its parkings list are non-null. Nothing
         * is sent when no client can be created.
         */
        fun whereAroundUser(success: (ArrayList<Parking>) -> Unit) {
            ApiInterface.Factory.createAuthorizedClient()?.getCloseParkings()?.enqueue(object : HttpResponseHelper<ParkingsResponse>() {
                override fun success(call: Call<ParkingsResponse>, response: Response<ParkingsResponse>) {
                    super.success(call, response)
                    response.body()?.parkings?.let {
                        success(it)
                    }
                }
            })
        }

        @JvmField val CREATOR: Parcelable.Creator<Parking> = object : Parcelable.Creator<Parking> {
            override fun createFromParcel(parcel: Parcel): Parking {
                parcel.readInt()
                return Parking()
            }

            override fun newArray(size: Int): Array<Parking?> {
                return arrayOfNulls(size)
            }
        }
    }

    @SerializedName("id")
    override var id = 0L
    @SerializedName("code")
    var code = ""
    @SerializedName("code_value")
    var codeValue = ""
    @SerializedName("type")
    var type = "Parking"
    @SerializedName("colors")
    var colorsHex = arrayListOf<String>()
    @SerializedName("coordinates")
    var points = arrayListOf<ArrayList<Double>>()
    @SerializedName("hours")
    var prices = arrayListOf<Price>()
    override var inUse: Boolean = false
    override val label: String
        get() = code

    /**
     * Created on first access and kept for the object's lifetime, so the same marker and outline
     * handles are reused across map assignments.
     */
    val polygon: Polygon by lazy {
        Polygon(this)
    }

    inner class Polygon(private val parking: Parking) {
        private var polygon: com.google.android.gms.maps.model.Polygon? = null
        private var marker: Marker? = null
        /**
         * Assigning a map draws the pin, and assigning null removes the pin and the outline.
         * Removal uses the stored handles, so it still works after the map reference has been
         * cleared.
         */
        var map: GoogleMap? = null
            set(value) {
                field = value
                if (isNil(value))
                    remove()
                else
                    add()
            }

        /**
         * Built once from the coordinates on first use, so later changes to points do not reach
         * the outline.
         */
        private val polygonOptions by lazy {
            PolygonOptions()
                .addAll(parking.coordinates)
                .strokeColor(Color.argb(255, 17, 116, 69))
                .fillColor(Color.argb(128, 18, 157, 92))
                .strokeWidth(3f)
        }

        private val markerOptions by lazy {
            MarkerOptions()
                .icon(BitmapDescriptorFactory.fromBitmap(Utilities.getBitmapFromDrawable(
                    AppCompatResources.getDrawable(DrivuApp.context, R.drawable.parking_pin)!!
                )))
        }

        /**
         * Places the pin at the nearest vertex and tags it with the zone id, for example
         * "parking-42" for id 42. Nothing is added when the location or the vertices are unknown.
         */
        private fun pinMarker() {
            this.closestPointToPolygon()?.let { position ->
                markerOptions.position(position)
                marker = this.map?.addMarker(markerOptions)
                marker?.tag = "parking-${parking.id}"
            }
        }

        /**
         * Only the pin is drawn here; the outline is drawn separately through addPolygon.
         */
        fun add() {
            pinMarker()
        }

        /**
         * Skips zones that have no vertices. With no map assigned, the safe call leaves polygon
         * null.
         */
        fun addPolygon() {
            if (parking.coordinates.isEmpty()) return

            polygon = this.map?.addPolygon(polygonOptions)
        }

        private fun removePolygon() {
            this.polygon?.remove()
        }

        fun remove() {
            removePolygon()
            this.marker?.remove()
        }

        /**
         * Zooms so the view covers the user's point, or the fallback from currentPointOrDefault,
         * plus the nearest vertex when one is found.
         */
        fun seek() {
            val points = arrayListOf<LatLng>(
                Utilities.currentPointOrDefault()
            )
            closestPointToPolygon()?.let {
                points.add(it)
            }
            this.map?.let {
                mapView ->
                zoom(mapView, points)
            }
        }

        /**
         * Scans the vertices by distance from mLocation and keeps only a strictly smaller
         * distance, so a tie goes to the earlier vertex. Only vertices are compared, not points
         * along the edges. Returns null when the location is unknown or there are no vertices.
         */
        fun closestPointToPolygon(): LatLng? {
            var closest: LatLng? = null
            mLocation?.let { current ->
                var distance = Double.MAX_VALUE

                for (point in parking.coordinates) {
                    val toPoint = current.distanceTo(location(point)).toDouble()
                    if (toPoint < distance) {
                        distance = toPoint
                        closest = point
                    }
                }
            }
            return closest
        }
    }

    // Points are stored as [longitude, latitude]
    val coordinates: List<LatLng>
        get() {
            // For example, [44.51, 40.18] becomes LatLng(40.18, 44.51). Each inner list needs at
            // least two entries, or the indexing throws.
            return points.map { LatLng(it[1], it[0]) }
        }

    /**
     * A tariff option whose id is the duration truncated to a whole number, so 2.0 gives 2 and 0.5
     * gives 0.
     */
    inner class Price: Serializable, Selectable {
        override val id: Long
            get() = duration.toLong()
        @SerializedName("currency_symbol")
        var currency: String? = null
        @SerializedName("currency")
        var currencyEn: String? = null
        @SerializedName("duration")
        var duration: Float = 0f
        @SerializedName("price")
        var value: Float = 0f
        override var inUse: Boolean = false
        override val label: String
            get() = durationString()

        fun stringify(): String {
            return "$value $currency"
        }

        /**
         * A duration of 0.5 is shown as "1/2"; any other value is truncated, so 1.5 yields "1".
         */
        fun durationString(): String {
            return if (duration == 0.5f) "1/2"
                else "${duration.toInt()}"
        }
    }

    /**
     * Fetches the working hours for this id and type. done receives the body's status, or null
     * when the body is missing or the call goes to fail.
     */
    fun getStatus(done: (Status?) -> Unit) {
        ApiInterface.Factory.createAuthorizedClient()?.parkingWorkingHours(id, type)?.enqueue(
            object : HttpResponseHelper<ParkingStatusResponse>() {
                override fun success(call: Call<ParkingStatusResponse>, response: Response<ParkingStatusResponse>) {
                    super.success(call, response)
                    done(response.body()?.status)
                }

                override fun fail(call: Call<ParkingStatusResponse>, t: String?) {
                    super.fail(call, t)
                    done(null)
                }
            }
        )
    }

    inner class Status {
        @SerializedName("id")
        var parkingId = 0L
        @SerializedName("time_left")
        var secondsLeft = 0
        @SerializedName("free")
        var isFree = false
        @SerializedName("message")
        var message = ""
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(1)
    }
}
