/*
 * Fetches reward data through an authorized API client and models the JSON that Gson maps into
 * these classes. The two companion functions enqueue asynchronous calls. They pass a non-null
 * body, or only its reward plans, to success, and send a missing body or a failed call to fail.
 * The response types are inner classes of RewardPlan, and each plan carries the exchange terms
 * that worth uses.
 */
package models

import com.google.gson.annotations.SerializedName

import lib.ApiInterface
import lib.HttpResponseHelper

import retrofit2.Call
import retrofit2.Response

class RewardPlan {

    companion object {

        /**
         * Loads one page of the reward screen and hands the whole response body to success.
         */
        fun rewardScreen(
            page: Int,
            success: (RewardScreenResponse) -> Unit,
            fail: () -> Unit
        ) {
            // If createAuthorizedClient or rewards returns null, the safe-call chain skips enqueue
            // and neither callback runs.
            ApiInterface.createAuthorizedClient()?.rewards(page = page)?.enqueue(object : HttpResponseHelper<RewardScreenResponse>() {
                override fun success(call: Call<RewardScreenResponse>, response: Response<RewardScreenResponse>) {
                    super.success(call, response)
                    // success returns Unit, which is non-null, so the Elvis branch runs fail only
                    // when body() is null.
                    response.body()?.let { success(it) } ?: fail()
                }

                override fun fail(call: Call<RewardScreenResponse>, message: String?) {
                    super.fail(call, message)
                    fail()
                }
            })
        }


        fun all(success: (rewardPlans: ArrayList<RewardPlan>) -> Unit, fail: () -> Unit) {
            ApiInterface.createAuthorizedClient()?.rewardPlanList()?.enqueue(object : HttpResponseHelper<RewardScreenResponse>() {
                override fun success(call: Call<RewardScreenResponse>, response: Response<RewardScreenResponse>) {
                    super.success(call, response)
                    // Reads the same response type as rewardScreen but passes on only its
                    // rewardPlans list.
                    response.body()?.rewardPlans?.let { success(it) } ?: fail()
                }

                override fun fail(call: Call<RewardScreenResponse>, message: String?) {
                    super.fail(call, message)
                    fail()
                }
            })
        }
    }

    inner class RewardScreenResponse {
        @SerializedName("financial_status")
        var financialStatus: FinancialStatus? = null

        @SerializedName("total_branches")
        var totalBranches: Int = 0
        @SerializedName("branches")
        var branches: ArrayList<Branch> = ArrayList()
        @SerializedName("ads")
        var advertisements:ArrayList<Advertisement> = ArrayList()
        /**
         * Fills from either the "reward_plans" or the "plans" key.
         */
        @SerializedName(value = "reward_plans", alternate = ["plans"])
        var rewardPlans:ArrayList<RewardPlan> = ArrayList()

        /**
         * The whole rewardPlans list goes in as a single element, and then each advertisement and
         * branch is added one by one. For example, 3 plans, 2 ads and 1 branch give 4 elements.
         */
        fun collectResources(): ArrayList<Any> {
            val resources = ArrayList<Any>()
            resources.add(rewardPlans)
            resources.addAll(advertisements)
            resources.addAll(branches)
            return resources
        }
    }

    inner class FinancialStatus {
        @SerializedName("reward_plan")
        var rewardPlan: RewardPlan? = null
        @SerializedName("wallet")
        var wallet: Wallet? = null
    }

    inner class ExchangeResponse {
        @SerializedName("points")
        var coins: Int = 0

        @SerializedName("money")
        var money: Double = 0.0

        @SerializedName("currency_symbol")
        var currency: String = ""

        @SerializedName("currency")
        var currencyEn: String = ""

        /**
         * With coins 500, currency "$" and money 5.0, this gives "500 dcoins to $ 5.0"; currencyEn
         * is not used.
         */
        val message: String get() {
            return "$coins dcoins to $currency $money"
        }
    }

    @SerializedName("id")
    var id: Long = 0

    @SerializedName("name")
    var name: String = ""

    @SerializedName("title")
    var title: String = ""

    @SerializedName("description")
    var description: String = ""

    @SerializedName("logo_url")
    var logoUrl: String = ""

    @SerializedName("redeem_points")
    var minimumRedeemPoints: Int = 0

    @SerializedName("max_points")
    var maxPoints: Int = 0

    @SerializedName("progress_percent")
    var progress: Double = 0.0
    /**
     * Truncates toward zero, so progress 0.756 gives 75.
     */
    val progressPercent: Int
        get() = (progress * 100).toInt()
    @SerializedName("progress_message")
    var progressMessage = ""

    @SerializedName("exchange")
    var exchangeResponse: ExchangeResponse? = null

    @SerializedName("interval")
    var exchangeInterval: Int = 0

    @SerializedName("interval_value")
    var exchangeIntervalValue: Double = 0.0

    @SerializedName("is_last_one")
    var isLast: Boolean = false

    // Only whole exchange intervals count (integer division).
    fun worth(coins: Int): Float {
        // With coins 250, interval 100 and value 1.5, 250/100 is 2, so the result is 3.0.
        // exchangeInterval must be non-zero, or the division throws ArithmeticException.
        return (coins / exchangeInterval * exchangeIntervalValue).toFloat()
    }

}
