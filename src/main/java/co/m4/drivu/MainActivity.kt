package co.m4.drivu

import android.os.Bundle
import android.widget.Button
import androidx.core.app.ActivityCompat
import lib.translate
import models.User

/**
 * The signed-out entry, after the splash and after logging out: log in, sign up or look around as
 * a guest.
 */
class MainActivity : ApplicationActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_main)

        ActivityCompat.requireViewById<Button>(this, R.id.loginButton).setOnClickListener { navigateToLoginActivity() }
        ActivityCompat.requireViewById<Button>(this, R.id.signupButton).setOnClickListener { navigateToSignUpActivity() }
        ActivityCompat.requireViewById<Button>(this, R.id.guestButton).setOnClickListener { guestButtonPressed() }
    }

    /**
     * The server makes a guest account, which then enters like any new user.
     */
    private fun guestButtonPressed() {
        showLoadingWheel()
        User.createGuest({
            newUserEntered(it)
        }, {
            hideLoadingWheel()
            showErrorDialogWithMessage(translate(R.string.something_went_wrong))
        })
    }
}
