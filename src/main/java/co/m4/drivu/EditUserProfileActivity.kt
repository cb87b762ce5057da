/*
 * Lets the signed-in user edit their username, email and phone number and save them. The fields
 * start from User.currentUser, and a text watcher on all three revalidates on each change, so save
 * is enabled only while none is empty. A save sends the values through User.update. On success the
 * returned user is stored in preferences and App.currentUser and the screen closes; on failure the
 * joined error messages are shown.
 */
package co.m4.drivu

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View

import co.m4.drivu.databinding.ActivityEditUserProfileBinding

import lib.App
import lib.Utilities

import models.User

class EditUserProfileActivity : ApplicationActivity(), TextWatcher {
    private lateinit var binding: ActivityEditUserProfileBinding

    private lateinit var currentUser: User

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityEditUserProfileBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Requires a signed-in user with non-null username, email and phone number, or the !!
        // calls throw.
        currentUser = User.currentUser!!
        fillCurrentUserInfo()
        binding.usernameTextField.addTextChangedListener(this)
        binding.emailTextField.addTextChangedListener(this)
        binding.phoneNumberTextField.addTextChangedListener(this)
        binding.backButton.setOnClickListener {
            finish()
        }

        // Sets the initial button state. The fields are filled before the watchers are added, so
        // filling them triggers no check.
        isValidForm()
    }

    private fun fillCurrentUserInfo() {
        binding.usernameTextField.setText(currentUser.username!!)
        binding.emailTextField.setText(currentUser.email!!)
        binding.phoneNumberTextField.setText(currentUser.phoneNumber!!)
    }

    private fun isValidForm(): Boolean {
        val isValid = !((binding.usernameTextField.text.isEmpty()) || (binding.emailTextField.text.isEmpty()) || (binding.phoneNumberTextField.text.isEmpty()))

        if (isValid) enableSaveButton() else disableSaveButton()
        return isValid
    }

    fun saveButtonPressed(view: View) {
        // Checked again on press, so the save goes ahead only when all three fields hold text.
        if (isValidForm()) {
            showLoadingWheel()
            // null is passed as the third argument, and the loading wheel is hidden on both
            // outcomes.
            currentUser.update(binding.usernameTextField.text.toString(), binding.emailTextField.text.toString(), null, binding.phoneNumberTextField.text.toString(), {
                it.saveToPreferences(this)
                App.currentUser = it
                hideLoadingWheel()
                finish()
            }, {
                hideLoadingWheel()
                showErrorDialogWithMessage(it.joinToString("\n"))
            })
        }
    }


    private fun disableSaveButton() {
        Utilities.disableButton(binding.saveButton)
    }

    private fun enableSaveButton() {
        // Re-enabling also rebinds saveButtonPressed as the click handler.
        Utilities.enableButton(binding.saveButton, this::saveButtonPressed)
    }

    override fun afterTextChanged(p0: Editable?) {}

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}


    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        isValidForm()
    }
}
