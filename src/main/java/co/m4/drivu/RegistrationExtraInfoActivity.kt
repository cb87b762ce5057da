/*
 * Collects the phone number and plate number that complete a registration, using the username,
 * password and email passed in as intent extras. Countries load asynchronously. When they arrive,
 * the guessed country is preselected, the country picker is built and the phone field becomes
 * editable. Because the picker is a lateinit field, the flag only opens it once that load has
 * finished. The resend button only validates the details with the server, and success locks the
 * number and shows the PIN view. The done button registers either a guest or a full user,
 * depending on whether the current user is a guest.
 */
package co.m4.drivu

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import com.google.i18n.phonenumbers.PhoneNumberUtil
import com.britevex.kandroid.setVisible
import controllers.UserValidationResponse
import ir.mirrajabi.searchdialog.SimpleSearchDialogCompat
import co.m4.drivu.databinding.ActivityRegistrationExtraInfoBinding
import lib.ApiInterface
import lib.Config
import lib.CountrySearchDialogCompat
import lib.UIHelper
import lib.Utilities
import lib.translate
import models.Country
import models.User
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class RegistrationExtraInfoActivity : ApplicationActivity() {
    private lateinit var binding: ActivityRegistrationExtraInfoBinding
    private var countries = arrayListOf<Country>()
    private lateinit var searchDialog: SimpleSearchDialogCompat<Country>
    private var phoneNumber = ""
    private lateinit var username: String
    private lateinit var password: String
    private lateinit var email: String

    private var countryCode = ""

    /**
     * Gates country selection in the picker; it becomes false once the server has accepted the
     * details.
     */
    private var phoneNumberIsEditable = true
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityRegistrationExtraInfoBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Used only once the country list has loaded, where it is matched case-insensitively
        // against each country's shortName.
        countryCode = Utilities.guessCurrentCountry(this)

        // Missing extras become empty strings and are sent to the server as they are.
        username = intent.getStringExtra("username") ?: ""
        password = intent.getStringExtra("password") ?: ""
        email = intent.getStringExtra("email") ?: ""

        attachSubmitListener()
        getCountries()

        binding.phoneNumberTextField.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                // An internationally formatted number is reduced to its national part
                try {
                    // On empty text, first() throws and the catch below swallows it. For example,
                    // "+14155550123" parsed with an empty region gives the national number
                    // 4155550123. Only the number field changes; the country code field keeps its
                    // value. The setText call fires this watcher again, but the new text has no
                    // leading '+', so it does not loop.
                    if (s.toString().first() == '+') {
                        val numberProto = PhoneNumberUtil.getInstance().parse(s.toString(), "")
                        binding.phoneNumberTextField.setText(numberProto.nationalNumber.toString())
                    }
                } catch (_: Exception) {
                }
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

        })

        // Runs after the watcher is attached, so a '+'-prefixed value here would be reduced too.
        binding.phoneNumberTextField.setText(phoneNumber)

        binding.termsAndConditionsButton.setOnClickListener {
            navigateToGeneralWebView(Config.termsAndConditionsUrl)
        }

        binding.resendCodeButton.setOnClickListener {
            registerUser()
        }
    }

    private fun getCountries() {
        // Everything that depends on the list runs inside this callback, after it arrives.
        Country.all {
            countries = it
            // With no matching country, the flag and country code fields keep whatever they
            // already show.
            countries.find { country -> country.shortName.equals(countryCode, ignoreCase = true) }
                ?.let { country ->
                    chooseCountry(country)
                }

            createCountrySearch()
            grantPhoneNumberEditAbility()
        }
    }

    private fun createCountrySearch() {
        searchDialog =
            CountrySearchDialogCompat(this, countries) { dialog, item, _ ->
                if (phoneNumberIsEditable) {
                    chooseCountry(item!!)
                }
                dialog!!.dismiss()

            }
    }

    private fun chooseCountry(country: Country) {
        binding.flagLabel.text = country.flag
        binding.countryCodeTextField.setText(country.countryCode)
    }

    private fun attachSubmitListener() {
        binding.doneButton.setOnClickListener {
            if (User.getCurrentUser()?.isGuest == true) {
                registerGuest()
            } else {
                fullUserRegistration()
            }
        }
    }

    /**
     * This only validates the details. A 200 response with an empty error list locks the number
     * and shows the PIN entry. A network failure hides the spinner and shows its message.
     */
    private fun registerUser() {
        if (isValidForm()) {
            showLoadingWheel()

            val api = ApiInterface.createUnauthorizedClient()
            api.validateUserRegistrationInfo(
                username,
                password,
                email,
                fullPhoneNumber(),
                binding.plateNumberTextField.text.toString()
            ).enqueue(object : Callback<UserValidationResponse> {
                override fun onResponse(
                    call: Call<UserValidationResponse>,
                    response: Response<UserValidationResponse>
                ) {
                    hideLoadingWheel()

                    // Success needs both a 200 status and a non-null, empty error list. A 200 with
                    // a missing body or a null list falls through to the generic message.
                    if (response.code() == 200 && response.body()?.errors?.isEmpty() == true) {
                        revokePhoneNumberEditAbility()
                    } else {
                        // Server errors are shown one per line.
                        showErrorDialogWithMessage(response.body()?.errors?.joinToString("\n") ?: translate(R.string.something_went_wrong))
                    }
                }

                override fun onFailure(call: Call<UserValidationResponse>, t: Throwable) {
                    hideLoadingWheel()
                    showErrorDialogWithMessage(t.localizedMessage ?: t.toString())
                }
            })
        }
    }

    /**
     * Inverse of grantPhoneNumberEditAbility: the number stops being editable, the PIN view
     * appears, the label echoes the full number and the flag no longer opens the picker.
     */
    private fun revokePhoneNumberEditAbility() {
        binding.phoneNumberTextField.isEnabled = false
        binding.pinView.setVisible(true)
        binding.phoneNumberLabel.text = fullPhoneNumber()
        binding.flagLabel.setOnClickListener(null)
        phoneNumberIsEditable = false
    }

    private fun grantPhoneNumberEditAbility() {
        binding.phoneNumberTextField.isEnabled = true
        binding.pinView.setVisible(false)

        binding.flagLabel.setOnClickListener {
            searchDialog.show()
        }
        phoneNumberIsEditable = true
    }

    private fun fullUserRegistration() {
        if (isValidForm()) {
            showLoadingWheel()
            // Unlike guest registration, this also sends the PIN from the verification code field.
            User.register(
                username,
                password,
                email,
                binding.plateNumberTextField.text.toString(),
                fullPhoneNumber(),
                binding.verificationCode.text.toString(),
                {
                    hideLoadingWheel()
                    newUserEntered(it)
                },
                {
                    hideLoadingWheel()
                    // An empty error list only hides the spinner and shows no dialog.
                    if (it.isNotEmpty()) showErrorDialogWithMessage(it.joinToString("\n"))
                }
            )
        }
    }

    private fun registerGuest() {
        if (isValidForm()) {
            showLoadingWheel()

            User.registerGuest(
                email,
                username,
                password,
                binding.plateNumberTextField.text.toString(),
                fullPhoneNumber(),
                {
                    hideLoadingWheel()
                    newUserEntered(it)
                },
                {
                    hideLoadingWheel()
                    if (it.isNotEmpty()) showErrorDialogWithMessage(it.joinToString("\n"))
                }
            )
        }
    }

    /**
     * The empty-field checks do not stop early, so every empty field shakes in one pass. A plate
     * that fails the format check returns false at once.
     */
    private fun isValidForm(): Boolean {
        var result = true

        if (binding.phoneNumberTextField.text.isEmpty()) {
            UIHelper.shakeView(binding.phoneNumberTextField, this)
            result = false
        }

        if (binding.plateNumberTextField.text.isEmpty()) {
            UIHelper.shakeView(binding.plateNumberTextField, this)
            result = false
        }

        if (!Utilities.isValidPlateNumber(binding.plateNumberTextField.text.toString())) {
            UIHelper.shakeView(binding.plateNumberTextField, this)
            return false
        }

        return result
    }

    private fun fullPhoneNumber(): String {
        // Concatenates the country code and national number, strips every non-alphanumeric
        // character and prefixes '+'. For example, "+1" and "(415) 555-0123" give "+14155550123".
        return "+${("${binding.countryCodeTextField.text}${binding.phoneNumberTextField.text}").replace("[^A-Za-z0-9]".toRegex(), "")}"
    }
}
