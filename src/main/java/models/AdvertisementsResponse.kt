/*
 * Wraps an ads list plus a separate single advertisement; advertisement gives the list's first
 * entry, or null when the list is empty.
 */
package models

import com.google.gson.annotations.SerializedName
import java.io.Serializable

class AdvertisementsResponse : Serializable {

    @SerializedName("ads")
    var advertisements: ArrayList<Advertisement> = arrayListOf()

    val advertisement: Advertisement?
        get() = advertisements.firstOrNull()

    @SerializedName("advertisement")
    var smallAdvertisement: Advertisement? = null

}
