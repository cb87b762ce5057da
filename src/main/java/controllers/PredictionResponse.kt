/*
 * Maps the "predictions" object into Prediction, which holds an optional shop suggestion,
 * reorderable orders and best-selling menu items.
 */
package controllers

import com.google.gson.annotations.SerializedName

import models.MenuItem
import models.Order

class PredictionResponse {

    /**
     * Because this is lateinit, reading it when the reply had no "predictions" key throws instead
     * of returning null.
     */
    @SerializedName("predictions")
    lateinit var predictions: Prediction

    class Prediction {

        @SerializedName("suggest")
        var shopSuggestion: SuggestShopResponse? = null

        @SerializedName("reorders")
        var reorders: ArrayList<Order> = ArrayList()

        @SerializedName("best_seller")
        var bestSellers: ArrayList<MenuItem> = ArrayList()
    }

    class SuggestShopResponse {

        @SerializedName("type")
        var type: String = ""

        @SerializedName("name")
        var text: String = ""

        /**
         * Gson matches enum constants by name, so the JSON value must be exactly Top or Bottom.
         * The default is Top, and display defaults to shown.
         */
        @SerializedName("position")
        var position: Position = Position.Top

        @SerializedName("display")
        var display: Boolean = true

        enum class Position {
            Top, Bottom
        }

    }
}
