/*
 * Models a state returned by the API, with flags, plate codes, parking areas and an optional SMS
 * template, and fetches one state or all states asynchronously. Gson fills the fields by their
 * serialized names, and the codes list and the Selectable label are worked out from those fields
 * on each read. The companion's current and all enqueue authorized requests and report through a
 * callback, giving null or an empty list when the body lacks data or the call fails.
 */
package models

import android.content.Context
import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import controllers.StatesResponse
import lib.ApiInterface
import lib.CurrentLocale
import lib.HttpResponseHelper
import lib.Selectable
import lib.TextDirection
import retrofit2.Call
import retrofit2.Response

class GeoState:Selectable, Parcelable {
    @SerializedName("id") override var id:Long = 0L
    @SerializedName("free_code") var freeCode:Boolean = false
    @SerializedName("hide_zones") var hideZones:Boolean = false
    @SerializedName("select_zone") var selectZone:Boolean = false
    @SerializedName("name") var name = ""
    @SerializedName("sms_config") var smsConfig: SMSConfig? = null

    /**
     * Because SMSConfig is inner, each instance is tied to an enclosing GeoState, yet generateSMS
     * reads the code only from the state passed as its argument.
     */
    inner class SMSConfig{
        @SerializedName("send_to") var number: String = ""
        @SerializedName("format") var valuesFormat: String = ""

        // Fills the {{...}} placeholders of the configured format with the plate, zone and duration values.
        fun generateSMS(state:GeoState,plateNumber:PlateNumber,zone: Parking,hour:Parking.Price?):String{
            var string = valuesFormat
            // The plate's own state code comes first; the passed state's code fills {{state_code}}
            // only when the plate has no state.
            string = string.replace("{{state_code}}", plateNumber.state?.code ?: state.code)
            string = string.replace("{{plate_number_code}}", plateNumber.code ?: "")
            string = string.replace("{{plate_number}}", plateNumber.numeric ?: "")
            string = string.replace("{{parking_zone}}", zone.codeValue)
            // When hour is null or gives no duration string, the {{hours}} placeholder stays in
            // the text, so format "P {{hours}}" with a null hour returns "P {{hours}}".
            hour?.durationString()?.let { string = string.replace("{{hours}}", it)}
            return string
        }
    }

    override var inUse: Boolean = false
    @SerializedName("code") var code = ""
    @SerializedName("areas") var parkings = ArrayList<Parking>()

    @SerializedName("shortcut") var enShortcut = ""

    @SerializedName("shortcut_ar") var arShortcut = ""
    @SerializedName("plate_codes") var plateCodes = ArrayList<String>()
    @SerializedName("alpha2") var alphaTwo = ""

    @SerializedName("supported_state_ids") var supportedStateIds = ArrayList<Long>()

    @SerializedName("plate_direction") var plateTextDirection = TextDirection.ltr
    /**
     * Builds a new list on every read, pairing each plate code with its position: ["A","B"] gives
     * Code("A",0) and Code("B",1), so an inUse flag set on one result is not kept in the next
     * read.
     */
    val codes :ArrayList<Code> get() {
        return ArrayList(plateCodes.mapIndexed {
            index, s -> Code(s,index)
        })
    }

    inner class Code(private val symbol:String,val index:Int):Selectable {
        override val id: Long
            get() = index.toLong()

        override var inUse: Boolean = false
        override val label: String
            get() = symbol
    }

    override val label: String
        get() = enShortcut

    /**
     * A null plate, or a plate without a state, is looked up as 0L; with ids [3,5], a plate whose
     * state id is 5 gives true.
     */
    fun canPark(plateNumber:PlateNumber?):Boolean = (supportedStateIds.contains(plateNumber?.state?.id ?: 0L))
    

    /**
     * Any saved locale other than "en" returns the Arabic shortcut rather than the name.
     */
    fun name(context: Context):String{
        if(CurrentLocale.load(context) == "en") return name;
        else return arShortcut
    }

    override fun describeContents(): Int {
       return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(1)
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<GeoState> = object : Parcelable.Creator<GeoState> {
            override fun createFromParcel(source: Parcel): GeoState {
                // Reads the single int that writeToParcel writes so the parcel position stays in
                // step; the returned instance has default field values.
                source.readInt()
                return GeoState()
            }
            override fun newArray(size: Int): kotlin.Array<GeoState?> {
                return arrayOfNulls(size)
            }
        }

        /**
         * If no authorized client is returned, the chain stops and done is never called; otherwise
         * done is called once with the state or null.
         */
        fun current(done:(GeoState?) -> Unit){
            ApiInterface.createAuthorizedClient()?.getCurrentState()?.enqueue(object : HttpResponseHelper<StatesResponse>() {
                override fun success(call: Call<StatesResponse>, response: Response<StatesResponse>) {
                    super.success(call, response)
                    response.body()?.state?.let {
                        done(it);return
                    }
                    done(null)
                }

                override fun fail(call: Call<StatesResponse>, message: String?) {
                    super.fail(call, message)
                    done(null)
                }
            })
        }
        fun all(done:(ArrayList<GeoState>) -> Unit){
            ApiInterface.createAuthorizedClient()?.getAllStates()?.enqueue(object : HttpResponseHelper<StatesResponse>() {
                override fun success(call: Call<StatesResponse>, response: Response<StatesResponse>) {
                    super.success(call, response)
                    // A successful call with no body or no states list reports an empty list, just
                    // as a failed call does.
                    response.body()?.states?.let {
                        done(it);return
                    }
                    done(ArrayList<GeoState>())
                }

                override fun fail(call: Call<StatesResponse>, message: String?) {
                    super.fail(call, message)
                    done(ArrayList<GeoState>())
                }
            })
        }
    }
}
