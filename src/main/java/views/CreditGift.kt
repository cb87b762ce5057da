/*
 * Shows a gift cell for a credit gift. After the base load it sets a fixed translated name and
 * hides the title, home and location sections. It then shows the currency symbol next to the
 * per-recipient amount. The thumbnail is a local wallet drawable, centred and drawn over a border
 * background.
 */
package views

import android.content.Context
import android.util.AttributeSet
import android.widget.ImageView
import androidx.core.content.res.ResourcesCompat
import co.m4.drivu.R
import coil3.SingletonImageLoader
import coil3.request.ImageRequest
import coil3.request.target
import com.britevex.kandroid.setVisible
import lib.translate
import models.Gift

class CreditGift : GiftCell {
    private val name = context.translate(R.string.credit_gift)

    constructor(context: Context, attributes: AttributeSet? = null) : super(context, attributes)

    override fun load(gift: Gift) {
        super.load(gift)

        ui.nameLabel.text = name
        ui.titleLabel.setVisible(false)
        ui.homeView.root.setVisible(false)
        ui.locationView.root.setVisible(false)

        // For example, the symbol "$" with a total of 10 shows "$ 10".
        ui.creditValue.text = "${gift.currencySymbol} ${gift.totalPerRecipient}"
    }

    override fun loadProperThumb() {
        ui.giftLogo.scaleType = ImageView.ScaleType.CENTER
        // The request is queued, so the image is drawn later, while the border is set right away.
        SingletonImageLoader.get(ui.giftLogo.context).enqueue(
            ImageRequest.Builder(ui.giftLogo.context)
                .data(R.drawable.gift_wallet_icon)
                .target(ui.giftLogo)
                .build()
        )
        ui.giftLogo.background =
            ResourcesCompat.getDrawable(resources, R.drawable.gift_image_border, null)
    }

    /**
     * The credit fields are filled first, so anything the base main-screen load sets afterwards
     * takes precedence.
     */
    override fun loadForMainScreen(gift: Gift) {
        load(gift)
        super.loadForMainScreen(gift)
    }
}
