/*
 * Builds a full-screen alert panel whose icon, translated message and visible controls depend on
 * the given Reason. The support button always runs the supplied action when tapped.
 */
package views

import android.content.Context
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintLayout
import co.m4.drivu.R
import co.m4.drivu.databinding.ShopAlertViewBinding
import coil3.load
import com.britevex.kandroid.visible
import lib.translate

class ShopAlertView : ConstraintLayout {

    lateinit var binding: ShopAlertViewBinding

    constructor(context: Context, reason: Reason, supportAction: () -> Unit, attributes: AttributeSet? = null) : super(context, attributes) {
        val view = inflate(context, R.layout.shop_alert_view, this)
        this.binding = ShopAlertViewBinding.bind(view)

        layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT)

        // Reasons are compared by identity. Any Reason other than these three keeps the layout's
        // inflated icon, text and visibility.
        if (reason === Reason.Sound) {
            binding.notificationIcon.load(R.drawable.audio)
            binding.sponsorMessageLabel.text = translate(context, R.string.increase_volume)
            binding.descriptionLabel.visible = false
            binding.supportButton.visible = true
        }

        if (reason === Reason.Battery) {
            binding.notificationIcon.load(R.drawable.battery_level)
            binding.sponsorMessageLabel.text = translate(context, R.string.connected_to_charger)
            binding.descriptionLabel.visible = false
            binding.supportButton.visible = true
        }

        // Only this case shows the description and hides the support button.
        if (reason === Reason.InternetConnection) {
            binding.notificationIcon.load(R.drawable.connection)
            binding.sponsorMessageLabel.text = translate(context, R.string.you_are_disconnected)
            binding.descriptionLabel.visible = true
            binding.supportButton.visible = false
        }

        // The listener is attached for every reason, including the one where the button is hidden.
        binding.supportButton.setOnClickListener { supportAction() }
    }
}
