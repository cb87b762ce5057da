/*
 * Gson model for login: the user, their card, and their branches, with an empty list by default.
 */
package controllers

import com.google.gson.annotations.SerializedName

import models.Branch
import models.CreditCard
import models.User

class LoginResponse {

    @SerializedName("card")
    var creditCard: CreditCard? = null

    @SerializedName("user")
    var user: User? = null

    @SerializedName("branches")
    var branches = ArrayList<Branch>()
}
