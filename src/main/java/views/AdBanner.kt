/*
 * Shows an advertisement in the layout inherited from SponsorPreview. Assigning advertisement
 * queues an asynchronous image load into the sponsor image and sets the message text.
 */
package views

import android.content.Context
import android.util.AttributeSet
import coil3.SingletonImageLoader
import coil3.request.ImageRequest
import coil3.request.target
import models.Advertisement

class AdBanner(context: Context, attributes: AttributeSet? = null): SponsorPreview(context, attributes) {



    /**
     * Assigning null still enqueues a request with null data and clears the message label.
     */
    var advertisement: Advertisement? = null
        set(value) {

            field = value

            val sponsorImage = binding.sponsorImage
            SingletonImageLoader.get(sponsorImage.context).enqueue(
                    ImageRequest.Builder(sponsorImage.context).data(value?.imageUrl).target(sponsorImage).build()
            )
            binding.messageLabel.text = value?.message
        }



}
