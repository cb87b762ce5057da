/*
 * Lists the user's saved payment cards and lets them add, select or remove one, with new cards
 * added through a Telr web checkout. onCreate starts two independent loads. The Telr
 * configuration, once it arrives, shows the verification-amount message and enables the add
 * button. The card list is turned by renderCards into one inflated row per card. Adding opens
 * TelrWebView for a result, and onIntentResult passes a successful response to
 * processCreditCardOrder. Selecting or removing a card calls the server and reloads the list on
 * success, while editMode only switches the button label and the per-row remove buttons.
 */
package co.m4.drivu

import android.content.Intent
import android.os.Bundle
import android.view.View
import co.m4.drivu.databinding.ActivityPaymentsBinding
import co.m4.drivu.databinding.PaymentCardCellBinding
import coil3.SingletonImageLoader
import coil3.request.ImageRequest
import coil3.request.target
import com.britevex.kandroid.setVisible
import com.telr.mobile.sdk.entity.response.status.StatusResponse
import lib.translate
import models.CreditCard
import models.TelrConfiguration

class PaymentsActivity : ApplicationActivity() {
    private lateinit var binding: ActivityPaymentsBinding

    /**
     * Replaced whole on each successful load; renderCards draws from it.
     */
    private var creditCards = arrayListOf<CreditCard>()

    /**
     * The add button gets its click listener here only once a non-null configuration arrives.
     * navigateToTelr's non-null assertions rely on that order.
     */
    private var telrConfiguration: TelrConfiguration? = null
        set(value) {
            field = value
            value?.let {
                updateConfigurationValues()
                binding.addCardButton.setOnClickListener { addCardButtonPressed(it) }
            }
        }

    private fun addCardButtonPressed(view: View) {
        navigateToTelr()
    }

    private fun navigateToTelr() {
        val intent = Intent(this, TelrWebView::class.java).apply {
            addFlags(Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT)
            // Built from the configuration's currency and minimum amount as a string. A null
            // currency throws at the assertion.
            putExtra(
                TelrWebView.EXTRA_MESSAGE,
                getMobileRequest(
                    telrConfiguration!!,
                    telrConfiguration!!.currency!!,
                    telrConfiguration!!.minAmount.toString()
                )
            )
            // Both the success and the failure redirect point back to this activity.
            putExtra(
                TelrWebView.SUCCESS_ACTIVTY_CLASS_NAME,
                "co.m4.drivu.PaymentsActivity"
            )
            putExtra(
                TelrWebView.FAILED_ACTIVTY_CLASS_NAME,
                "co.m4.drivu.PaymentsActivity"
            )
            putExtra(
                TelrWebView.IS_SECURITY_ENABLED,
                false
            )
        }
        startIntentForResult(intent, 1)
    }

    override fun onIntentResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Any exception while reading or casting the extra yields null, so a missing or
        // wrong-typed response is treated as no response.
        val response = try {
            (data?.getParcelableExtra(TelrWebView.PAYMENT_RESPONSE) as StatusResponse?)
        } catch (e: Exception) {
            null
        }
        // On RESULT_OK a null response throws at the assertion. Otherwise the auth message is
        // shown, falling back to the generic error text.
        if (resultCode == RESULT_OK)
            processCreditCardOrder(response!!)
        else {
            showErrorDialogWithMessage(
                response?.auth?.let { it.message } ?: translate(
                    R.string.something_went_wrong
                )
            )
        }
    }


    private fun processCreditCardOrder(
        telrResponse: StatusResponse
    ) {
        // Only the last four digits, card code and transaction reference are sent. On success the
        // card list is reloaded, and on failure a generic error is shown.
        CreditCard.remotePost(
            telrResponse.auth!!.cardlast4!!,
            telrResponse.auth!!.cardcode!!,
            telrResponse.auth!!.tranref!!,
            true,
            {
                loadCreditCards()
            },
            {
                showErrorDialogWithMessage(translate(R.string.something_went_wrong))
            }
        )
    }

    /**
     * Every change rebuilds all rows so each remove button follows the new mode, and flips the
     * button label.
     */
    private var editMode: Boolean = false
        set(value) {
            field = value
            changeButton()
            renderCards()
        }

    private fun updateConfigurationValues() {
        // Example: minAmount 1 and currency "USD" are inserted into the message as "1 USD".
        binding.discountMessage.setVisible(true)
        val minimumAmount = telrConfiguration?.minAmount
        val currency = telrConfiguration?.currency
        binding.discountMessage.text =
            translate(this, R.string.to_verify_message, "$minimumAmount $currency")
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityPaymentsBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // The two loads complete in either order, because the configuration only affects the
        // message and add button while the cards only affect the list.
        renderConfiguration()
        loadCreditCards()
        binding.editButton.setOnClickListener { editMode = !editMode }
        binding.backButton.setOnClickListener { finish() }
    }


    private fun renderConfiguration() {
        // A failure is ignored, and the add button then stays without the listener set in
        // telrConfiguration.
        TelrConfiguration.getFromServer(success = {
            telrConfiguration = it
        }, fail = {

        })
    }


    private fun loadCreditCards() {
        // The wheel is hidden on both outcomes. makeCardInUse and destroyCreditCard rely on this
        // call to hide the wheel they showed.
        showLoadingWheel()
        CreditCard.all(success = {
            creditCards = it
            renderCards()
            hideLoadingWheel()
        }, fail = {
            hideLoadingWheel()
        })
    }

    private fun renderCards() {
        // Editing is offered only when at least one card exists.
        binding.editButton.setVisible(creditCards.isNotEmpty())
        // Rows are rebuilt from scratch on every render, never updated in place.
        binding.cardList.removeAllViews()
        creditCards.forEach { creditCard ->
            val binding = PaymentCardCellBinding.inflate(layoutInflater)
            // With no icon, no image request is made. Otherwise the image loads asynchronously
            // into the row.
            creditCard.icon?.let { logo ->
                val imageView = binding.cardTypeImage
                SingletonImageLoader.get(imageView.context).enqueue(
                    ImageRequest.Builder(imageView.context)
                        .data(logo)
                        .target(imageView)
                        .build()
                )
            }
            binding.inUseImage.setVisible(creditCard.inUse)
            binding.removeButton.setVisible(editMode)
            // Tapping any row, including the card already in use, sends an update and reloads the
            // list.
            binding.root.setOnClickListener { makeCardInUse(creditCard) }
            binding.removeButton.setOnClickListener {
                destroyCreditCard(
                    creditCard
                )
            }
            // A number of "1234" is shown as "xxxx-1234".
            binding.cardNumberLabel.text = "xxxx-${creditCard.number}"
            // Runs for every card marked in use on each render, including renders triggered by
            // editMode.
            if (creditCard.inUse)
                CreditCard.create(creditCard)
            this@PaymentsActivity.binding.cardList.addView(binding.root)
        }
    }


    private fun makeCardInUse(creditCard: CreditCard) {
        showLoadingWheel()
        creditCard.updateToInUse(success = {
            loadCreditCards()
        }, failed = {
            hideLoadingWheel()
        })
    }


    private fun destroyCreditCard(creditCard: CreditCard) {
        // The server delete runs only after confirmation; the negative action does nothing.
        showActionDialog(
            message = translate(
                R.string.remove_card_confirmation
            ), positiveAction = {
                showLoadingWheel()
                creditCard.destroy(success = {
                    loadCreditCards()
                }, failed = {
                    hideLoadingWheel()
                })
            }, negativeAction = {

            })
    }


    private fun changeButton() {
        // takeIf yields edit outside edit mode; otherwise it returns null and the elvis picks
        // done.
        val string = R.string.edit.takeIf { !editMode } ?: R.string.done
        binding.editButton.text = translate(string)
    }

}
