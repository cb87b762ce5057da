/*
 * Offers sponsorship as a payment option in a white row, showing the sponsor's name, message and
 * icon. Whether it is enabled or selected comes from the order preparation response. Selecting or
 * unselecting lets the base class act first, then checks or unchecks the radio button. Assigning
 * sponsor updates both labels and starts loading the icon.
 */
package views

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.util.AttributeSet
import android.view.LayoutInflater
import co.m4.drivu.databinding.LoyaltyPartialBinding
import coil3.SingletonImageLoader
import coil3.request.ImageRequest
import coil3.request.target
import controllers.OrderPreparationResponse
import models.Sponsor

class SponsorshipPaymentMethod(context: Context, attributes: AttributeSet? = null) : PaymentMethod(context, attributes) {
    lateinit var binding: LoyaltyPartialBinding
    override val label: String = "sponsorship"
    var sponsor: Sponsor? = null
    set(value) {
        field = value
        binding.messageLabel.text = sponsor?.message
        binding.titleLabel.text = sponsor?.name
        val icon = binding.icon
        SingletonImageLoader.get(icon.context)
            .enqueue(ImageRequest.Builder(icon.context).data(value?.imageUrl).target(icon).build())
    }

    init {
        binding = LoyaltyPartialBinding.inflate(LayoutInflater.from(context), this, true)
        this.paymentType = PaymentTypes.Sponsor
        this.background = ColorDrawable(Color.WHITE)


        // Converts 28 dp to pixels: at density 3.0 the icon becomes 84 by 84 pixels, and toInt
        // drops any fraction.
        val density: Float = context.resources.displayMetrics.density
        val side = (28 * density).toInt()
        binding.icon.layoutParams.height = side
        binding.icon.layoutParams.width = side

        // Exposes the title label and radio button through the base class fields.
        mainTitleLabel = binding.titleLabel
        mainRadioButton = binding.radioButton
    }

    override fun selectElement() {
        super.selectElement()
        binding.radioButton.isChecked = true
    }

    override fun unSelectElement() {
        super.unSelectElement()
        binding.radioButton.isChecked = false
    }

    override fun isEnabledPayment(preparationResponse: OrderPreparationResponse): Boolean =
		preparationResponse.sponsorIsEnabled()

    override fun isSelectedPayment(preparationResponse: OrderPreparationResponse): Boolean =
		preparationResponse.sponsorIsSelected()
}
