/*
 * Extra option tied to an item through itemId, mapped by Gson and stored in Realm. options and
 * subExtras are filled from JSON, but @Ignore keeps both out of Realm storage. contentType decides
 * whether the extra allows one choice or several.
 */
package models

import com.google.gson.annotations.SerializedName
import io.realm.RealmModel
import io.realm.annotations.Ignore
import io.realm.annotations.PrimaryKey
import io.realm.annotations.RealmClass
import java.io.Serializable

@RealmClass
open class Extra : RealmModel, Serializable {

    @PrimaryKey
    @SerializedName("id")
    var id: Long? = null

    @SerializedName("name")
    var name: String? = null

    @SerializedName("item_id")
    var itemId: Long? = null

    @SerializedName("position")
    var position: Int? = null

    @SerializedName("archived")
    var isArchived: Boolean = false

    @SerializedName("active")
    var isActive: Boolean = false

    @SerializedName("mandatory")
    var isMandatory: Boolean = false

    @SerializedName("content_type")
    var contentType: String? = null

    @SerializedName("options")
    @Ignore
    var options = arrayListOf<String>()

    @Ignore
    @SerializedName("sub_extras")
    var subExtras = arrayListOf<SubExtra>()

    /**
     * Any other contentType, null included, makes both isSingle and isMultiple false.
     */
    val isSingle: Boolean
        get() = contentType == "single"

    val isMultiple: Boolean
        get() = contentType == "multiple"

    /**
     * New instances start active. Gson applies an "active" value from the JSON after this runs, so
     * a payload without that key stays true.
     */
    init {
        isActive = true
    }
}
