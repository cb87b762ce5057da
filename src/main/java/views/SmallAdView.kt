/*
 * Shows one advertisement with a rounded thumbnail, item, shop and branch names, an optional tag,
 * and an action button styled from the ad's color strings. reload hides the view when given null.
 * Otherwise it stores the ad, loads the image and labels when the ad has an item, styles the
 * button, calls viewed on the ad and shows the view. A tap on the button calls pressed and reports
 * the ad to the delegate, once per reload.
 */
package views

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import co.m4.drivu.databinding.SmallAdViewBinding
import coil3.ImageLoader
import coil3.SingletonImageLoader
import coil3.request.ImageRequest
import coil3.request.target
import coil3.request.transformations
import coil3.transform.RoundedCornersTransformation
import com.britevex.kandroid.setVisible
import models.Advertisement

class SmallAdView(context: Context, attributes: AttributeSet? = null) : ConstraintLayout(context, attributes) {
    var delegate: Delegate? = null

    private val ui: SmallAdViewBinding
    private var advertisement: Advertisement? = null

    init{
        ui = SmallAdViewBinding.inflate(LayoutInflater.from(context), this, true)

        // Here advertisement is still null, so the view always starts hidden until an ad is
        // loaded.
        reload(advertisement)
    }

    /**
     * The primary constructor's init runs first and hides the view, then this body stores the ad
     * and reloads it.
     */
    constructor(context: Context, attributes: AttributeSet?, advertisement: Advertisement?) : this(context, attributes){
        this.advertisement = advertisement

        reload(advertisement)
    }

    fun reload(ad: Advertisement?) {
        if (ad == null) {
            setVisible(false)

            return
        }
        this.advertisement = ad

        ad.item?.let {
            ui.adThumb.scaleType = ImageView.ScaleType.CENTER_CROP
            val loader: ImageLoader = SingletonImageLoader.get(ui.adThumb.context)
            val request = ImageRequest.Builder(ui.adThumb.context)
                .data(it.thumbUrl)
                .target(ui.adThumb)
                .transformations(RoundedCornersTransformation(20.0f))
                .build()
            loader.enqueue(request)

            ui.adItemName.text = it.name
            ui.adShopName.text = advertisement?.branch?.shopName
            ui.branchName.text = advertisement?.branch?.name
        }
        loadActionButton()

        // viewed is called on every reload, including a reload of the same ad.
        advertisement?.viewed()

        setVisible(true)
    }

    private fun loadActionButton() {
        // All four state sets map to one color, so the stroke looks the same in each listed state.
        val states = arrayOf(
            intArrayOf(android.R.attr.state_enabled),
            intArrayOf(-android.R.attr.state_enabled),
            intArrayOf(-android.R.attr.state_checked),
            intArrayOf(android.R.attr.state_pressed)
        )
        advertisement?.let { ad ->
            val advertisement = ad
            ui.adLabel.setVisible(advertisement.tagIsVisible)

            // The first color that fails to parse skips the calls after it, so earlier colors stay
            // applied and later ones keep their defaults.
            try {
                ui.actionButton.setBackgroundColor(Color.parseColor(advertisement.buttonBackgroundColor))
                Color.parseColor(advertisement.buttonStrokeColor).let {
                    ui.actionButton.strokeColor = ColorStateList(states, intArrayOf(it, it, it, it))
                }
                ui.actionButton.setTextColor(Color.parseColor(advertisement.buttonFontColor))
                ui.adLabel.background.setTint(Color.parseColor(advertisement.tagBackgroundColor))
                ui.adLabel.setTextColor(Color.parseColor(advertisement.tagTextColor))
            } catch (e: Exception) {
                // Malformed colors leave the default styling in place
            }
            ui.actionButton.text = advertisement.actionLabel

            ui.actionButton.setOnClickListener {
                // Clearing the listener first makes further taps do nothing until a reload
                // attaches a new one.
                ui.actionButton.setOnClickListener(null)

                this@SmallAdView.advertisement?.pressed()
                delegate?.adWasPressed(advertisement)
            }
        }
    }

    interface Delegate {
        fun adWasPressed(advertisement: Advertisement)
    }
}
