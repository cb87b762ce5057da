/*
 * Lists training videos, each holding only a nullable identifier read from "video_id".
 */
package controllers

import com.google.gson.annotations.SerializedName

class TrainingToolsResponse {

    @SerializedName("training_tools")
    var tools: ArrayList<TrainingVideo> = ArrayList()

    class TrainingVideo {
        @SerializedName("video_id")
        var videoId: String? = null
    }
}
