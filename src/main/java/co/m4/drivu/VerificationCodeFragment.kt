/*
 * Shows the verification code screen and passes the user's actions to a PhoneVerificationDelegate;
 * the host calls showCodeError or hideError to show the result. The view binding is reached
 * through ui, whose !! throws while _ui is null. The phoneNumber setter and both error methods
 * therefore need the view to exist already.
 */
package co.m4.drivu

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment

import co.m4.drivu.databinding.FragmentVerificationCodeBinding

import com.britevex.kandroid.setVisible

class VerificationCodeFragment : Fragment() {
    companion object {
        @JvmStatic
        fun newInstance() = VerificationCodeFragment()
    }

    private var _ui : FragmentVerificationCodeBinding? = null
    private val ui get() = _ui!!

    var delegate: PhoneVerificationDelegate? = null
    var phoneNumber: String? = null
    set(value) {
        field = value
        ui.phoneNumberLabel.text = phoneNumber
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _ui = FragmentVerificationCodeBinding.inflate(layoutInflater, container, false)
        return ui.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        attachListeners()
    }

    private fun attachListeners() {
        ui.backButton.setOnClickListener {
            delegate?.codeVerificationBackButtonPressed()
        }
        // Editing the number reports the same delegate event as the back button.
        ui.editNumberButton.setOnClickListener {
            delegate?.codeVerificationBackButtonPressed()
        }
        // The listener receives whether all digits have been entered; only a complete code is
        // sent, taken from the digit view's text.
        ui.digitsView.setCompleteListener {
            if (it) {
                delegate?.codeVerificationSendCode(ui.digitsView.text)
            }
        }
        ui.resendCodeButton.setOnClickListener {
            delegate?.codeVerificationResendButtonPressed()
        }
    }

    fun showCodeError() {
        ui.errorMessageLabel.setVisible(true)
        ui.digitsView.setCodeItemErrorLineDrawable()
    }

    /**
     * Besides hiding the error, replaces the message label's text with the given message and
     * restores the normal digit underline.
     */
    fun hideError(message: String) {
        ui.errorMessageLabel.setVisible(false)
        ui.messageLabel.text = message
        ui.digitsView.resetCodeItemLineDrawable()
    }
}
