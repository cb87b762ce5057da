/*
 * Gson model with the user's single credit card and a list of cards, which defaults to empty.
 */
package controllers

import com.google.gson.annotations.SerializedName

import models.CreditCard

class CreditCardResponse {

    @SerializedName("user_credit_card")
    var creditCard: CreditCard? = null

    @SerializedName("cards")
    var creditCards = ArrayList<CreditCard>()
}
