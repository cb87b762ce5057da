/*
 * Collects a phone number as a country code plus national number, prefills it from the current
 * user's stored number, and passes a validated international number to the delegate. Countries
 * load asynchronously, and only inside that callback are the prefill, the country search dialog
 * and the flag tap handler set up, and the number field enabled. Pressing done shows the loading
 * wheel, checks the joined number with User.isValidPhoneNumber, then hides the wheel and either
 * shows the error label or forwards the number.
 */
package co.m4.drivu

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import co.m4.drivu.databinding.FragmentVerificationPhoneNumberBinding
import com.google.i18n.phonenumbers.PhoneNumberUtil
import com.britevex.kandroid.setVisible
import ir.mirrajabi.searchdialog.SimpleSearchDialogCompat
import ir.mirrajabi.searchdialog.core.SearchResultListener
import lib.CountrySearchDialogCompat
import models.Country
import models.User

/**
 * A simple [Fragment] subclass.
 * Use the [VerificationPhoneNumberFragment.newInstance] factory method to
 * create an instance of this fragment.
 */
class VerificationPhoneNumberFragment : Fragment() {
    private var phoneNumber = ""
    private var countryCode = ""

    /**
     * Empty until the Country.all callback fills it. Both the prefill and the search dialog read
     * it.
     */
    private var countries = arrayListOf<Country>()
    /**
     * Assigned only inside the countries callback. The flag tap that shows it is attached right
     * after, so it is set before any tap can reach it.
     */
    private lateinit var searchDialog: SimpleSearchDialogCompat<Country>
    private var _ui: FragmentVerificationPhoneNumberBinding? = null
    private val ui get() = _ui!!
    var delegate: PhoneVerificationDelegate? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _ui = FragmentVerificationPhoneNumberBinding.inflate(layoutInflater, container, false)
        return ui.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        getCountries()
        attachTextFieldListener()
        ui.backButton.setOnClickListener { delegate?.phoneNumberScreenBackButtonPressed() }
    }

    /**
     * Parsing with an empty region only works for numbers stored in '+' form. For example,
     * '+14155550123' yields country code 1 and national number 4155550123. The code 1 is matched
     * against each Country's code text, ignoring case. Without a matching country, only the number
     * field is filled.
     */
    private fun loadCurrentUserNumber() {
        val currentNumber = User.currentUser?.phoneNumber ?: return
        val phoneUtil = PhoneNumberUtil.getInstance()
        val number = phoneUtil.parse(currentNumber, "")
        val country = countries.filter {c -> c.countryCode.equals(number.countryCode.toString(), true)}.firstOrNull()
        if (country != null) {
            chooseCountry(country)
        }
        ui.phoneNumberTextField.setText(number.nationalNumber.toString())
    }

    private fun getCountries() {
        Country.all {
            countries = it
            loadCurrentUserNumber()
            createCountrySearch()
            grantPhoneNumberEditAbility()
        }
    }

    private fun chooseCountry(country: Country) {
        ui.flagLabel.text = country.flag
        ui.countryCodeTextField.setText(country.countryCode)
    }

    private fun createCountrySearch() {
        // Picking a country fills the flag and code fields, then closes the dialog.
        searchDialog = CountrySearchDialogCompat(requireContext(), countries, SearchResultListener<Country> { dialog, item, position ->
            chooseCountry(item!!)
            dialog.dismiss()
        })
    }

    private fun grantPhoneNumberEditAbility() {
        ui.phoneNumberTextField.isEnabled = true
        ui.flagLabel.setOnClickListener { searchDialog.show() }
    }

    private fun attachTextFieldListener() {
        ui.doneButton.setOnClickListener {
            delegate?.showLoadingWheel()
            // The number is taken before the check, so edits made while waiting do not change
            // what is passed on.
            val checkedNumber = fullPhoneNumber()
            User.isValidPhoneNumber(checkedNumber) { isValid ->
                delegate?.hideLoadingWheel()
                ui.errorMessageLabel.setVisible(!isValid)

                if (isValid) {
                    delegate?.nextButtonPressed(checkedNumber)
                }
            }
        }

        ui.phoneNumberTextField.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(p0: Editable?) {
                // An international number typed or pasted here is reduced to its national part
                try {
                    // Clearing the field makes first() throw on the empty text, and the catch
                    // below absorbs it. The setText call fires this watcher again, but the new
                    // text has no '+', so it stops there.
                    if (p0.toString().first() == '+') {
                        val phoneUtil = PhoneNumberUtil.getInstance()
                        val number = phoneUtil.parse(p0.toString(), "")
                        ui.phoneNumberTextField.setText(number.nationalNumber.toString())
                    }
                } catch (e:Exception) {}
            }

            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}
        })
    }

    fun fullPhoneNumber(): String {
        // Country code and number joined, with everything but letters and digits stripped
        val regex = Regex("[^A-Za-z0-9]")
        // For example, code '44' and number '(20) 7946 0958' give '+442079460958'. A '+' typed
        // into the code field is stripped, then one is added back.
        return "+${regex.replace(ui.countryCodeTextField.text.toString() + ui.phoneNumberTextField.text.toString(), "")}"
    }

    companion object {
        /**
         * Use this factory method to create a new instance of
         * this fragment.
         *
         * @return A new instance of fragment VerificationPhoneNumberFragment.
         */
        @JvmStatic
        fun newInstance() = VerificationPhoneNumberFragment()
    }
}
