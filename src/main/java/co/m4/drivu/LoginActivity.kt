/*
 * Log-in screen: a tap on the log-in button first checks that both fields are filled, then shows a
 * loading wheel and sends the username and password to User.login. A successful login passes the
 * returned user to newUserEntered; a failure hides the wheel and lists the server's errors in a
 * dialog.
 */
package co.m4.drivu

import android.content.Intent
import android.os.Bundle
import android.widget.Button
import android.widget.EditText
import androidx.core.app.ActivityCompat
import lib.UIHelper
import models.User

class LoginActivity : ApplicationActivity() {
    private lateinit var usernameText: EditText
    private lateinit var passwordText: EditText

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_login)
        usernameText = ActivityCompat.requireViewById(this, R.id.usernameText)
        passwordText = ActivityCompat.requireViewById(this, R.id.passwordText)

        ActivityCompat.requireViewById<Button>(this, R.id.loginButton).setOnClickListener { login() }
        ActivityCompat.requireViewById<Button>(this, R.id.forgotPasswordButton).setOnClickListener {
            startActivity(Intent(this, ForgotPasswordActivity::class.java))
        }
    }

    /**
     * The server's errors, such as a wrong password, are shown one per line.
     */
    private fun login() {
        // The form check runs before the wheel is shown, so an empty field never leaves the wheel
        // spinning.
        if (!isValidForm()) return
        showLoadingWheel()
        User.login(usernameText.text.toString(), passwordText.text.toString(), {
            newUserEntered(it)
        }, { errors ->
            hideLoadingWheel()
            showErrorDialogWithMessage(errors.joinToString("\n"))
        })
    }

    private fun isValidForm(): Boolean {
        // Every empty field shakes and no request is sent.
        var isValid = true
        // isEmpty rather than isBlank, so a username of a single space counts as filled and is
        // sent.
        if (usernameText.text.isEmpty()) {
            UIHelper.shakeView(usernameText, this)
            isValid = false
        }
        if (passwordText.text.isEmpty()) {
            UIHelper.shakeView(passwordText, this)
            isValid = false
        }
        return isValid
    }
}
