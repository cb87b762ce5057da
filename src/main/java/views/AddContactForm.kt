/*
 * A dialog fragment pinned to the bottom of the screen that collects a contact name and a phone
 * number, split into a country code field and a national number field, and hands the result to a
 * Delegate. The delegate is private, so it is set only through newInstance. onViewCreated runs
 * setUp, which starts loading the country list, attaches the watcher that splits pasted '+'
 * numbers and fills in the prefilled values. The country search dialog is built and the flag label
 * becomes clickable only when the country list arrives. Add validates the fields and passes the
 * form itself to the delegate without dismissing it.
 */
package views

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.fragment.app.DialogFragment
import co.m4.drivu.databinding.AddContactFormBinding
import com.google.i18n.phonenumbers.PhoneNumberUtil
import com.google.i18n.phonenumbers.Phonenumber
import ir.mirrajabi.searchdialog.SimpleSearchDialogCompat
import ir.mirrajabi.searchdialog.core.SearchResultListener
import lib.CountrySearchDialogCompat
import lib.UIHelper
import models.Country

class AddContactForm: DialogFragment() {

    private var _ui: AddContactFormBinding? = null
    /**
     * Throws if read before onCreateView has inflated the binding.
     */
    private val ui get() = _ui!!

    private lateinit var searchDialog: SimpleSearchDialogCompat<Country>
    private var countries: java.util.ArrayList<Country> = arrayListOf()

    private var phoneNumber = ""
    private var name = ""
    /**
     * Compared case-insensitively against Country.shortName in getCountries, not against a dialing
     * code.
     */
    private var countryCode = ""

    private var delegate: Delegate? = null

    /**
     * Gates picks from the country search dialog; it starts true and is set true again once the
     * countries load.
     */
    private var phoneNumberIsEditable = true

    interface Delegate {

        fun addContactFormAddButtonPressed(name: String, mobile: String,  dialog: AddContactForm)
    }


    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _ui = AddContactFormBinding.inflate(layoutInflater, container, false)

        return ui.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setUp()
    }

    private fun setUp() {

        getCountries()

        ui.cancelButton.setOnClickListener {
            this.dismiss()
        }

        ui.phoneNumberTextField.addTextChangedListener(object : TextWatcher {

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }


            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }


            override fun afterTextChanged(s: Editable?) {

                try {
                    // first() throws on empty text, for example when the field is cleared; the
                    // catch below silently swallows that and any parse failure.
                    if (s.toString().first() == '+') {
                        val text = s.toString()
                        val phoneUtil: PhoneNumberUtil = PhoneNumberUtil.getInstance()  //gets the instance of PhoneNumberUtil
                        val number: Phonenumber.PhoneNumber = phoneUtil.parse(text,"")
                        // Replacing the text re-enters this watcher, but the national number has
                        // no '+', so it stops there. For "+14155550123" the field becomes
                        // "4155550123", and the country code moves to the country field.
                        val region = phoneUtil.getRegionCodeForNumber(number)
                        // A matching Country is preferred so the flag updates too. If none
                        // matches, for instance because countries is still empty, only the dialing
                        // code is written, such as "+44".
                        countries.find { country -> country.shortName.equals(region, true) }?.let { country ->
                            chooseCountry(country)
                        } ?: ui.countryCodeTextField.setText("+${number.countryCode}")
                        ui.phoneNumberTextField.setText(number.nationalNumber.toString())
                    }
                } catch (e: Exception) {

                }

            }

        })

        // Setting the prefill fires the watcher above, so a prefilled number starting with '+' is
        // split into country code and national number right here.
        ui.phoneNumberTextField.setText(phoneNumber)

        ui.nameField.setText(name)

        ui.addButton.setOnClickListener {
            if (isValidForm()) {
                delegate?.addContactFormAddButtonPressed(ui.nameField.text.toString(), fullPhoneNumber(), this)
            }
        }
    }

    override fun onStart() {
        super.onStart()

        // The dialog spans the full width at the bottom, and the window pans rather than resizes
        // when the keyboard opens.
        dialog?.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        dialog?.window?.attributes?.gravity = Gravity.BOTTOM
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)

    }


    //Country picker

    private fun getCountries() {

        // The callback stores the list, reselects the country matching countryCode and builds the
        // search dialog. grantPhoneNumberEditAbility must come after createCountrySearch, because
        // the flag click shows the lateinit searchDialog.
        Country.all {

            countries = it

            countries.find { country -> country.shortName.equals(countryCode, true) }?.let { country ->
                chooseCountry(country)
            }

            createCountrySearch()

            grantPhoneNumberEditAbility()
        }
    }

    private fun createCountrySearch() {

        // Picks are ignored while phoneNumberIsEditable is false, but the dialog still closes.
        val listener = SearchResultListener<Country> { dialog, item, _ ->

            if (phoneNumberIsEditable) {
                chooseCountry(item)
            }

            dialog.dismiss()
        }

        searchDialog = CountrySearchDialogCompat(requireContext(), countries, listener)
    }

    private fun chooseCountry(item: Country) {

        ui.flagLabel.text = item.flag
        // The code is written as given; fullPhoneNumber later strips any '+' or separators from
        // it.
        ui.countryCodeTextField.setText(item.countryCode)

    }

    private fun grantPhoneNumberEditAbility() {
        ui.phoneNumberTextField.isEnabled = true

        ui.flagLabel.setOnClickListener {

            searchDialog.show()
        }

        phoneNumberIsEditable = true
    }

    private fun fullPhoneNumber(): String {

        // Keeps only ASCII letters and digits, then adds a single leading '+'. For example, code
        // "+1" and number "(415) 555-0123" give "+14155550123".
        val string = "${ui.countryCodeTextField.text}${ui.phoneNumberTextField.text}".replace("[^A-Za-z0-9]".toRegex(), "")

        return "+$string"
    }

    /**
     * Every field is checked without stopping at the first failure, so both empty fields shake at
     * once. Only emptiness is checked, not the number's format.
     */
    private fun isValidForm(): Boolean {


        var isValid = true

        if (ui.phoneNumberTextField.text.isEmpty()) {
            UIHelper.shakeView(ui.phoneNumberTextField, requireContext())
            isValid = false
        }

        if (ui.nameField.text.isEmpty()) {
            UIHelper.shakeView(ui.nameField, requireContext())
            isValid = false
        }

        return isValid


    }

    companion object {
        /**
         * Stores the delegate and prefill values as fields; setUp reads them once the view is
         * created.
         */
        @JvmStatic
        fun newInstance(
                delegate: Delegate,
                phoneNumber: String = "",
                name: String = ""
        ): AddContactForm {
            val form = AddContactForm()
            form.delegate = delegate
            form.phoneNumber = phoneNumber
            form.name = name
            return form

        }
    }


}
