package models

import com.google.gson.annotations.SerializedName
import controllers.CountriesResponse
import ir.mirrajabi.searchdialog.core.Searchable
import lib.ApiInterface
import lib.HttpResponseHelper
import retrofit2.Call
import retrofit2.Response

class Country : Searchable {

    @SerializedName("name")
    var name: String = ""

    /**
     * ISO 3166 alpha-2 code, as the SIM reports it.
     */
    @SerializedName("short_name")
    var shortName: String = ""

    /**
     * Calling code without the "+".
     */
    @SerializedName("country_code")
    var countryCode: String = ""

    @SerializedName("flag")
    var flag: String = ""

    override fun getTitle(): String {
        return "$flag $name +$countryCode"
    }

    companion object {

        /**
         * Needs no signed-in user, since the list is read while registering. Failure gives an
         * empty list.
         */
        fun all(done: (ArrayList<Country>) -> Unit) {
            ApiInterface.createUnauthorizedClient().getCountries().enqueue(object : HttpResponseHelper<CountriesResponse>() {
                override fun success(call: Call<CountriesResponse>, response: Response<CountriesResponse>) {
                    super.success(call, response)
                    done(response.body()?.countries ?: ArrayList())
                }

                override fun fail(call: Call<CountriesResponse>, message: String?) {
                    super.fail(call, message)
                    done(ArrayList())
                }
            })
        }
    }
}
