/*
 * Gson-mapped reply for preparing an order: the order or gift being paid, its branch, the payment
 * sources on offer, pickup times, plate numbers and errors. The *IsEnabled checks look for a code
 * in paymentMethods, while the *IsSelected checks compare the single selectedPaymentMethod code,
 * so both sets of helpers depend on the same string codes. total() and currency() fall back from
 * the order to the gift, so one reply can price either kind of purchase.
 */
package controllers

import com.google.gson.annotations.SerializedName

import models.Advertisement
import models.Branch
import models.Gift
import models.Order
import models.PickUpTime
import models.PlateNumber
import models.ShopLoyalty
import models.Sponsor
import models.Wallet

class OrderPreparationResponse {

    @SerializedName("order")
    var order: Order? = null

    @SerializedName("branch")
    var branch: Branch? = null

    @SerializedName("gift")
    var gift: Gift? = null

    @SerializedName("wallet")
    var wallet: Wallet? = null

    @SerializedName("loyalty")
    var loyalty: ShopLoyalty? = null

    @SerializedName("sponsorship")
    var sponsor: Sponsor? = null

    @SerializedName("advertisement")
    var advertisement: Advertisement? = null

    @SerializedName("plate_numbers")
    var plateNumbers: ArrayList<PlateNumber> = ArrayList()

    /**
     * Each code in this list turns on one payment option. The list starts empty, so when the key
     * is missing every *IsEnabled check returns false.
     */
    @SerializedName("payment_methods")
    var paymentMethods: ArrayList<String> = ArrayList()

    /**
     * The match is exact and case-sensitive, so "Cash" or " cash" does not count.
     */
    fun cashIsEnabled(): Boolean {
        return paymentMethods.contains("cash")
    }

    fun creditCardIsEnabled(): Boolean {
        return paymentMethods.contains("credit_card")
    }

    fun loyaltyIsEnabled(): Boolean {
        return paymentMethods.contains("loyalty")
    }

    fun sponsorIsEnabled(): Boolean {
        return paymentMethods.contains("sponsorship")
    }

    fun walletIsEnabled(): Boolean {
        return paymentMethods.contains("wallet")
    }

    fun advertisementEnabled(): Boolean {
        return paymentMethods.contains("advertisement")
    }

    fun giftPaymentEnabled(): Boolean {
        return paymentMethods.contains("gift_payment")
    }

    /* Selecting Payment Method */

    @SerializedName("selected_method")
    var selectedPaymentMethod: String? = null

    /**
     * While selectedPaymentMethod is null it equals none of these codes, so every *IsSelected
     * check returns false.
     */
    fun cashIsSelected(): Boolean {
        return selectedPaymentMethod == "cash"
    }

    fun creditCardIsSelected(): Boolean {
        return selectedPaymentMethod == "credit_card"
    }

    fun loyaltyIsSelected(): Boolean {
        return selectedPaymentMethod == "loyalty"
    }

    fun sponsorIsSelected(): Boolean {
        return selectedPaymentMethod == "sponsorship"
    }

    fun walletIsSelected(): Boolean {
        return selectedPaymentMethod == "wallet"
    }

    fun advertisementIsSelected(): Boolean {
        return selectedPaymentMethod == "advertisement"
    }

    fun giftPaymentIsSelected(): Boolean {
        return selectedPaymentMethod == "gift_payment"
    }

    /* Selecting Payment Method */

    @SerializedName("errors")
    var errors: ArrayList<String> = ArrayList()

    @SerializedName("pickup_time")
    var pickupTimes: ArrayList<PickUpTime> = ArrayList()

    /**
     * Uses the order's totalPrice as a Double. It falls back to gift.total when order is null, and
     * to 0.0 when both are missing. For example, no order and a gift total of 25.0 gives 25.0.
     */
    fun total(): Double {
        return order?.totalPrice?.toDouble() ?: gift?.total ?: 0.0
    }

    /**
     * Uses the same order-then-gift fallback for the currency text, and gives an empty string when
     * neither one supplies it.
     */
    fun currency(): String {
        return order?.currency ?: gift?.currencySymbol ?: ""
    }

}
