/*
 * Shows the update screen, whose single button sends the user to Google Play through the inherited
 * navigateToGooglePlay.
 */
package co.m4.drivu

import android.os.Bundle
import android.view.View
import co.m4.drivu.databinding.ActivityApplicationUpdateBinding

class ApplicationUpdateActivity : ApplicationActivity() {
    private lateinit var bind: ActivityApplicationUpdateBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        bind =
            ActivityApplicationUpdateBinding.inflate(
                layoutInflater
            )
        val view: View = bind.root
        setContentView(view)
        // The listener can only be attached after bind is assigned.
        attachUpdateButtonListener()
    }

    private fun attachUpdateButtonListener() {
        bind.updateButton.setOnClickListener {
            navigateToGooglePlay()
        }
    }
}
