/*
 * Gson wrapper around a single branch, which is null when the key is missing.
 */
package controllers

import com.google.gson.annotations.SerializedName

import models.Branch

class BranchResponse {


    @SerializedName("branch")
    var branch: Branch? = null
}
