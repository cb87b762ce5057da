/*
 * A payment option row for paying through an advertisement, built on PaymentMethod. Its
 * constructor inflates the loyalty partial layout into itself, sets the payment type, a white
 * background and a 28dp icon, and passes its title label and radio button to the base class.
 * Whether the row is enabled or preselected is read from an OrderPreparationResponse.
 * setAdvertisement stores the advertisement and fills the message, title and icon from it, loading
 * the image through Coil's singleton loader.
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
import models.Advertisement

class AdvertisementPaymentMethod(
    context: Context,
    attributes: AttributeSet? = null
) : PaymentMethod(context, attributes) {

    var binding: LoyaltyPartialBinding
    override val label: String = "advertisement"

    private var advertisement: Advertisement? = null

    init {
        binding = LoyaltyPartialBinding.inflate(LayoutInflater.from(context), this, true)

        paymentType = PaymentTypes.Advertisement
        background = ColorDrawable(Color.WHITE)

        val scale = context.resources.displayMetrics.density
        // 28dp to pixels, truncated by toInt: at density 2.625 this is 73.5, giving 73 px.
        val iconSizePx = (28 * scale).toInt()
        binding.icon.layoutParams.height = iconSizePx
        binding.icon.layoutParams.width = iconSizePx

        mainTitleLabel = binding.titleLabel
        mainRadioButton = binding.radioButton
    }

    /**
     * The base behaviour runs first, then the row's own radio button is checked to match.
     */
    override fun selectElement() {
        super.selectElement()
        binding.radioButton.isChecked = true
    }

    override fun unSelectElement() {
        super.unSelectElement()
        binding.radioButton.isChecked = false
    }

    override fun isEnabledPayment(preparationResponse: OrderPreparationResponse): Boolean {
        return preparationResponse.advertisementEnabled()
    }

    override fun isSelectedPayment(preparationResponse: OrderPreparationResponse): Boolean {
        return preparationResponse.advertisementIsSelected()
    }

    fun getAdvertisement(): Advertisement? {
        return advertisement
    }

    /**
     * With a null value both labels get null text, and the image request carries null data.
     */
    fun setAdvertisement(value: Advertisement?) {
        advertisement = value
        binding.messageLabel.text = advertisement?.message
        binding.titleLabel.text = advertisement?.name
        SingletonImageLoader.get(binding.icon.context).enqueue(
            ImageRequest.Builder(binding.icon.context)
                .data(value?.imageUrl)
                .target(binding.icon)
                .build()
        )
    }

}
