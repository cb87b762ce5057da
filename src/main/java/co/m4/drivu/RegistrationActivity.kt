/*
 * First registration step: it checks that username, password and email are filled in, then asks
 * the server through the unauthorized client whether they are acceptable. On success it opens
 * RegistrationExtraInfoActivity with the three values. Errors reported by the server are shown
 * together in one dialog.
 */
package co.m4.drivu

import android.content.Intent
import android.os.Bundle
import co.m4.drivu.databinding.ActivityRegistrationBinding
import controllers.UserValidationResponse
import lib.ApiInterface
import lib.UIHelper
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class RegistrationActivity : ApplicationActivity(){

    private lateinit var binding: ActivityRegistrationBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityRegistrationBinding.inflate(layoutInflater)
        setContentView(binding.root)
        addSubmitListener()
    }

    private fun addSubmitListener(){
        binding.nextButton.setOnClickListener {
            validateUserInfo()
        }
    }

    private fun validateUserInfo(){
        if(isValidForm()){
            showLoadingWheel()
            val client = ApiInterface.createUnauthorizedClient()
            val username = binding.usernameTextField.text.toString()
            val password = binding.passwordTextField.text.toString()
            val email = binding.emailTextField.text.toString()
            val call = client.validateUserRegistrationInfo(username, password, email, null, null)

            call.enqueue(object : Callback<UserValidationResponse> {
                override fun onResponse(call: Call<UserValidationResponse>, response: Response<UserValidationResponse>) {
                    hideLoadingWheel()
                    // Success needs HTTP 200 and a parsed body whose errors list is present and
                    // empty; a null body or a null errors list fails the check, because null is
                    // not equal to true.
                    if(response.code() == 200 && response.body()?.errors?.isEmpty() == true){
                        navigateToExtrasActivity()
                    } else {
                        val errors = response.body()?.errors
                        // Without a parsed errors list, for example a non-200 reply with no body,
                        // only the wheel is hidden and no message appears. Example: errors ["a",
                        // "b"] show as two lines.
                        if (errors != null) {
                            val messageText = errors.joinToString(separator = "\n")
                            showErrorDialogWithMessage(messageText)
                        }
                    }
                }

                // A network failure hides the wheel and shows the user the failure message.
                override fun onFailure(call: Call<UserValidationResponse>, error: Throwable) {
                    hideLoadingWheel()
                    showErrorDialogWithMessage(error.localizedMessage ?: error.toString())
                }
            })
        }
    }

    private fun navigateToExtrasActivity(){
            val intent = Intent(this, RegistrationExtraInfoActivity::class.java)
            // Values are read from the fields again when the response arrives, not taken from the
            // request, and passed under the keys email, password and username.
            intent.putExtra("email", binding.emailTextField.text.toString())
            intent.putExtra("password", binding.passwordTextField.text.toString())
            intent.putExtra("username", binding.usernameTextField.text.toString())
            startActivity(intent)
    }

    private fun isValidForm(): Boolean{
        // Every field is checked rather than stopping at the first failure, so each empty field
        // shakes at once.
        var isValid = true
        if(binding.usernameTextField.text.isEmpty()){
            UIHelper.shakeView(binding.usernameTextField, this)
            isValid = false
        }
        if(binding.passwordTextField.text.isEmpty()){
            UIHelper.shakeView(binding.passwordTextField, this)
            isValid = false
        }
        if(binding.emailTextField.text.isEmpty()){
            UIHelper.shakeView(binding.emailTextField, this)
            isValid = false
        }
        return isValid
    }
}
