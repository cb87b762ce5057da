/*
 * Gson model for the tag list, which defaults to empty.
 */
package controllers

import com.google.gson.annotations.SerializedName

import models.Tag

class TagsResponse {

    @SerializedName("tags")
    var tags: ArrayList<Tag> = ArrayList()

}
