/*
 * Prompts the user to turn on notifications. The allow button hands off to the app's notification
 * settings through `DrivuApp`.
 */
package co.m4.drivu

import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import co.m4.drivu.databinding.ActivityNotificationAlertBinding

class NotificationAlertActivity : AppCompatActivity() {
    private lateinit var binding: ActivityNotificationAlertBinding
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityNotificationAlertBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.allowButton.setOnClickListener(this::allowButtonPressed)
    }
    private fun allowButtonPressed(button: View) {
        (applicationContext as DrivuApp).navigateToNotificationSettings()
    }

    /**
     * This check runs every time the screen comes back into view, so returning from settings with
     * notifications enabled closes the prompt.
     */
    override fun onResume() {
        super.onResume()
        if((applicationContext as DrivuApp).notificationEnabled()) {
            finish()
        }
    }
}
