/*
 * Holds a Places search response and its nested place, geometry, photo and market types, and runs
 * two request flows. search asks the Google client for places matching a key and passes back the
 * results list. suggest sends one chosen place to the app's own backend and attaches the returned
 * market to that place. Coordinates arrive as strings and are parsed only when location() is
 * called.
 */
package models

import com.google.android.gms.maps.model.LatLng
import com.google.gson.annotations.SerializedName
import java.io.Serializable
import lib.ApiInterface
import lib.App
import lib.HttpResponseHelper
import retrofit2.Call
import retrofit2.Response

class GooglePlace{
    @SerializedName("results") var places = ArrayList<Place>()
    @SerializedName("status") var status:String? = null

    class Place: Serializable{
        @SerializedName("place_id") var id:String? = null
        @SerializedName("name") var name:String? = null
        @SerializedName("vicinity") var description:String? = null
        @SerializedName("icon") var icon:String? = null
        @SerializedName("geometry") var geometry: Geometry? = null
        @SerializedName("photos") var photos = ArrayList<Photo>()
        var market:Market? = null
        fun suggest(source:String, done:(Place?) -> Unit){
            // Nothing is sent, and done is never called, when there is no current user id or no
            // authorized client.
            App.getCurrentUser()?.id?.let {
                ApiInterface.createAuthorizedClient()?.suggestShop(it,name,location().latitude, location().longitude,id,source)?.enqueue(object:HttpResponseHelper<Market.Response>() {

                    override fun success(call: Call<Market.Response>, response: Response<Market.Response>) {
                        super.success(call, response)
                        // A success body without a market sets market to null, but done still
                        // receives this place rather than null.
                        market = response.body()?.market
                        done(this@Place)
                    }

                    override fun fail(call: Call<Market.Response>, message:String?) {
                        super.fail(call, message)
                        done(null)
                    }
                })
            }
        }

        /**
         * Each coordinate falls back to 0.0 when it is missing or cannot be parsed, so lat "25.2"
         * with lng "x" gives LatLng(25.2, 0.0).
         */
        fun location():LatLng =  LatLng(geometry?.location?.lat?.toDoubleOrNull() ?: 0.0,geometry?.location?.lng?.toDoubleOrNull() ?: 0.0)

    }

    class Market: Serializable{
        class Response{
            @SerializedName("market") var market:Market? = null
        }
        @SerializedName("id") var id = 0L
        @SerializedName("name") var name = ""
        @SerializedName("instagram_url") var instagramUrl:String? = null
    }

    class Geometry: Serializable{
        @SerializedName("location") var location: Location? = null
    }

    class Location:Serializable{
        @SerializedName("lat") var lat:String? = null
        @SerializedName("lng") var lng:String? = null
    }
    class Photo:Serializable{
        @SerializedName("photo_reference") var id:String? = null
        /**
         * Asks for the photo scaled to at most 400 pixels wide and inserts the reference as it is,
         * so a null id appears as the text null.
         */
        fun url():String = "https://maps.googleapis.com/maps/api/place/photo?maxwidth=400&photo_reference=${id}&key=YOUR_GOOGLE_API_KEY"
    }

    companion object {
        fun search(key:String, done:(ArrayList<Place>) -> Unit){
            // done is called only from success, with the parsed places or an empty list when the
            // body is missing; failures go to HttpResponseHelper's own handling.
            ApiInterface.createGoogleClient().searchPlaces(key).enqueue(object:HttpResponseHelper<GooglePlace>(){
                override fun success(call: Call<GooglePlace>, response: Response<GooglePlace>) {
                    super.success(call, response)
                    done(response.body()?.places ?: ArrayList<Place>())
                }
            })
        }
    }

}
