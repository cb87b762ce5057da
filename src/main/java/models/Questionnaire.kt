/*
 * Loads a campaign's questionnaire and posts the user's answers back through the authorized API
 * client. An OuterView summary fetches the full Questionnaire and copies its campaignId into it.
 * answer() later sends that campaignId. So answer() needs campaignId set first, either by that
 * fetch or by hand.
 */
package models

import com.google.gson.annotations.SerializedName
import controllers.EmptyResponse
import lib.ApiInterface
import lib.HttpResponseHelper
import lib.TextDirection
import org.json.JSONObject
import retrofit2.Call
import retrofit2.Response

class Questionnaire {

    /**
     * Not mapped from JSON, so it stays 0 after parsing until OuterView.questionnaire assigns it.
     */
    var campaignId = 0L

    @SerializedName("id")
    var id = 0L

    @SerializedName("title")
    var title: String = ""

    @SerializedName("description")
    var description: String = ""

    @SerializedName("image")
    var imageUrl: String = ""

    @SerializedName("direction")
    var textDirection: TextDirection = TextDirection.ltr

    @SerializedName("questions")
    var questions: ArrayList<Question> = arrayListOf()

    /**
     * Builds one object per question holding its id and current answer text, in question order.
     * Unanswered questions are sent with an empty string.
     */
    private fun questionnaireAttributes(): ArrayList<JSONObject> {

        val list = arrayListOf<JSONObject>()

        for (question in questions) {
            val obj = mapOf(
                "question_id" to question.id,
                "text" to question.answer
            )
            list.add(JSONObject(obj))
        }
        return list
    }

    /**
     * If createAuthorizedClient() returns null, the safe calls skip the request and neither
     * callback runs. Otherwise the helper's own handling runs before the caller's callback.
     */
    fun answer(success: () -> Unit, fail: () -> Unit) {

        ApiInterface.Factory.createAuthorizedClient()?.postQuestionnaireAnswers(campaignId, id, questionnaireAttributes())?.enqueue(object : HttpResponseHelper<EmptyResponse>() {
            override fun success(call: Call<EmptyResponse>, response: Response<EmptyResponse>) {
                super.success(call, response)
                success.invoke()
            }

            override fun fail(call: Call<EmptyResponse>, t: String) {
                super.fail(call, t)
                fail.invoke()
            }
        })
    }

    inner class OuterView {

        @SerializedName("sponsor_campaign_id")
        var campaignId = 0L

        /**
         * Has no SerializedName; it is never set anywhere in this class.
         */
        var answered: Boolean = false

        @SerializedName("id")
        var id = 0L

        @SerializedName("title")
        var title: String = ""

        @SerializedName("thumb")
        var thumbUrl: String = ""

        @SerializedName("direction")
        var textDirection: TextDirection = TextDirection.ltr

        @SerializedName("button_label")
        var buttonTitle: String = ""

        fun questionnaire(success: (Questionnaire) -> Unit, fail: () -> Unit) {
            ApiInterface.Factory.createAuthorizedClient()?.getQuestionnaire(campaignId = campaignId, id = id)?.enqueue(object : HttpResponseHelper<QuestionnaireResponse>() {
                override fun success(call: Call<QuestionnaireResponse>, response: Response<QuestionnaireResponse>) {
                    super.success(call, response)
                    // A successful HTTP result with a missing body or no questionnaire field is
                    // treated as failure.
                    val questionnaire = response.body()?.questionnaire
                    if (questionnaire != null) {

                        // The campaign id comes from this summary because the parsed questionnaire
                        // carries none.
                        questionnaire.campaignId = campaignId
                        success.invoke(questionnaire)
                    } else {
                        fail.invoke()
                    }
                }

                override fun fail(call: Call<QuestionnaireResponse>, t: String) {
                    super.fail(call, t)
                    fail.invoke()
                }
            })
        }
    }

    inner class QuestionnaireResponse {

        @SerializedName("questionnaire")
        var questionnaire: Questionnaire? = null
    }
}
