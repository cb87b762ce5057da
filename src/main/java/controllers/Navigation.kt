/*
 * Gson model for route navigation. Its "navigation" object holds the encoded path from "points"
 * and lists of Direction steps and radars, which default to empty.
 */
package controllers

import com.google.gson.annotations.SerializedName

import lib.Direction

class Navigation {

    @SerializedName("navigation")
    var navigation: Instruction? = null

    inner class Instruction {

        @SerializedName("points")
        var encodedPath: String? = null

        @SerializedName("instructions")
        var steps = ArrayList<Direction.Step>()

        @SerializedName("radars")
        var radars = ArrayList<Direction.Radar>()
    }
}
