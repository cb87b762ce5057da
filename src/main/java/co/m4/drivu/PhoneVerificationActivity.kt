/*
 * Runs a two-step phone verification in which a number-entry fragment and a code-entry fragment
 * both report to this activity through PhoneVerificationDelegate. The activity requests a code for
 * the entered number and fades to the code screen only when that request succeeds, then checks the
 * typed code. The entered number is stored here and copied to the code fragment, so every code
 * request depends on nextButtonPressed having run first. A valid code finishes the activity with
 * result code 22, and back from the number screen finishes it with RESULT_CANCELED.
 */
package co.m4.drivu

import android.os.Bundle
import co.m4.drivu.databinding.ActivityPhoneVerificationBinding
import lib.replaceAndFade
import models.User

class PhoneVerificationActivity : ApplicationActivity(), PhoneVerificationDelegate {

    /**
     * Both fragment getters look up the fragment inside the binding's container view on each
     * access, so they can only be used after onCreate has inflated ui.
     */
    val phoneNumberFragment : VerificationPhoneNumberFragment
        get() { return this.ui.phoneNumberFragment.getFragment() as VerificationPhoneNumberFragment }

    val codeFragment : VerificationCodeFragment
        get() { return this.ui.codeFragment.getFragment() as VerificationCodeFragment }

    private lateinit var ui: ActivityPhoneVerificationBinding
    /**
     * requestVerificationCode reads this, so nextButtonPressed must assign it before any request
     * or the lateinit access throws.
     */
    private lateinit var phoneNumber: String

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        this.ui = ActivityPhoneVerificationBinding.inflate(layoutInflater)
        val phoneNumberFragment = this.phoneNumberFragment
        // Both fragments send their button events back to this activity through these delegate
        // references.
        phoneNumberFragment.delegate = this
        this.codeFragment.delegate = this
        setContentView(this.ui.root)
    }

    // PhoneNumberScreen Delegate
    override fun nextButtonPressed(phoneNumber: String) {
        this.phoneNumber = phoneNumber
        this.codeFragment.phoneNumber = phoneNumber

        this.requestVerificationCode {
            // The fade runs only in the success callback, so a failed request leaves the user on
            // the number screen.
            this.ui.phoneNumberFragment.replaceAndFade(this.ui.codeFragment)
        }
    }

    override fun phoneNumberScreenBackButtonPressed() {
        this.setResult(RESULT_CANCELED, intent)
        this.finish()
    }

    // VerificationCodeScreen Delegate
    override fun codeVerificationBackButtonPressed() {
        this.ui.codeFragment.replaceAndFade(this.ui.phoneNumberFragment)
    }

    override fun codeVerificationResendButtonPressed() {
        // Resend uses the default empty success block, so the user stays on the code screen.
        this.requestVerificationCode()
    }

    override fun codeVerificationSendCode(code: String) {
        this.showLoadingWheel()

        // An invalid code keeps the activity open and shows the fragment's error, and the wheel is
        // hidden in both cases.
        User.isValidVerificationCode(code) { isCodeValid ->
            if (isCodeValid) {
                this.setResult(22, intent)
                finish()
            } else {
                this.codeFragment.showCodeError()
            }

            this.hideLoadingWheel()
        }
    }

    // private
    private fun requestVerificationCode(success: (() -> Unit) ={}) {
        this.showLoadingWheel()

        // The first lambda handles success and the second handles failure; both hide the wheel,
        // but only success runs the caller's continuation.
        User.requestVerificationCode(this.phoneNumber, { response ->
            this.hideLoadingWheel()
            this.codeFragment.hideError(response.message)
            success()
        }, {
            this.hideLoadingWheel()
        })
    }
}

/**
 * The activity defines no showLoadingWheel or hideLoadingWheel of its own, so it meets those two
 * members with ones it inherits.
 */
interface PhoneVerificationDelegate {
    fun phoneNumberScreenBackButtonPressed()
    fun nextButtonPressed(phoneNumber: String)

    fun codeVerificationBackButtonPressed()
    fun codeVerificationResendButtonPressed()
    fun codeVerificationSendCode(code: String)

    fun showLoadingWheel()
    fun hideLoadingWheel()
}
