/*
 * Gson model for the user_extra payload: notification flags, the wallet and the financial status.
 * Each starts false or null and keeps that value when its key is absent.
 */
package controllers

import com.google.gson.annotations.SerializedName

import models.RewardPlan
import models.Wallet

/**
 * Stays null when the answer has no user_extra key.
 */
class UserExtraResponse {

    @SerializedName("user_extra")
    var userExtra: UserExtra? = null

    class UserExtra {

        @SerializedName("payment_notification")
        var paymentNotification = false

        @SerializedName("plate_number_notification")
        var plateNumberNotification = false

        @SerializedName("wallet_notified")
        var walletNotified = false

        @SerializedName("wallet_new_notification")
        var walletNewNotification = false

        @SerializedName("loyalty_new_notification")
        var loyaltyNewNotification = false

        @SerializedName("rewards_notification")
        var rewardsNotification = false

        @SerializedName("rewards_new_notification")
        var rewardsNewNotification = false

        @SerializedName("wallet")
        var wallet: Wallet? = null

        @SerializedName("financial_status")
        var financialStatus: RewardPlan.FinancialStatus? = null

        /**
         * The profile tab's badge stands for the badges on the profile screen's buttons.
         */
        fun showMenuItemNotification(): Boolean {
            // Only these four flags count. With walletNotified, rewardsNotification and
            // rewardsNewNotification true but these four false, the result is false.
            return paymentNotification || plateNumberNotification || walletNewNotification || loyaltyNewNotification
        }
    }
}
