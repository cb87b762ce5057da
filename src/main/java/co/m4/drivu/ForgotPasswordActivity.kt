/*
 * Lets a user ask for a new password by username. The send button first checks that the field is
 * not empty, then shows a loading wheel and posts the username through an unauthorized API client.
 * Both outcomes hide the wheel and end in a dialog, and on success the dialog shows the email
 * address from the response body.
 */
package co.m4.drivu

import android.os.Bundle
import controllers.LoginResponse
import co.m4.drivu.databinding.ActivityForgotPasswordBinding
import lib.ApiInterface
import lib.UIHelper
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class ForgotPasswordActivity : ApplicationActivity() {
    private lateinit var binding: ActivityForgotPasswordBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityForgotPasswordBinding.inflate(layoutInflater)
        setContentView(binding.root)

        binding.sendButton.setOnClickListener {
            // An empty field shakes and returns false, so no request goes out.
            if(isValidForm()) {
                showLoadingWheel()
                val apiInterface = ApiInterface.createUnauthorizedClient()
                apiInterface.requestNewPassword(binding.usernameTextField.text.toString())
                    .enqueue(object : Callback<LoginResponse> {
                        override fun onResponse(call: Call<LoginResponse>, response: Response<LoginResponse>) {
                            hideLoadingWheel()
                            // Only status 200 counts as success. Any other code, such as 404 or
                            // 500, is handed to onFailure, so the user sees the same not-found
                            // message as for a network failure.
                            if(response.code() == 200){
                                val email = response.body()?.user?.email
                                showErrorDialogWithMessage("Rest password Email was sent to\n$email")
                                return
                            }
                            onFailure(call, Throwable("Not found"))
                        }
                        override fun onFailure(call: Call<LoginResponse>, t: Throwable) {
                            hideLoadingWheel()
                            showErrorDialogWithMessage("User with this username was not found")
                        }
                    }
                    )
            }
        }
    }

    private fun isValidForm(): Boolean{
        val value = binding.usernameTextField.text
        if(value.length == 0) {
            UIHelper.shakeView(binding.usernameTextField, this)
            return false
        }
        return true
    }
}
