/*
 * Shows a sponsor's image and message with a close button. Assigning sponsor starts loading its
 * image into the image view and sets the message text. The close button reports this view to the
 * delegate and leaves any removal to it.
 */
package views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import co.m4.drivu.databinding.SponsorPreviewBinding
import coil3.SingletonImageLoader
import coil3.request.ImageRequest
import coil3.request.target
import models.Sponsor

open class SponsorPreview(context: Context, attributes: AttributeSet? = null) : ConstraintLayout(context, attributes) {
    var sponsor: Sponsor? = null
        set(value) {
            field = value
            val sponsorImage = binding.sponsorImage
            SingletonImageLoader.get(sponsorImage.context)
                .enqueue(ImageRequest.Builder(sponsorImage.context).data(field?.imageUrl).target(sponsorImage).build())
            binding.messageLabel.text = sponsor?.message
        }

    var delegate: SponsorPreviewDelegate? = null
    lateinit var binding: SponsorPreviewBinding
    init {
        binding = SponsorPreviewBinding.inflate(LayoutInflater.from(context), this, true)

        binding.closeButton.setOnClickListener {
            // Does nothing when no delegate is set.
            delegate?.sponsorPreviewCloseButtonPressed(this)
        }
    }

}
