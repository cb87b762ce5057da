/*
 * Shows a loyalty gift in the gift cell layout, using a fixed translated name, a "free" title
 * built from the gift's loyalty label, and a fixed loyalty icon in place of the gift's own
 * thumbnail. The credit value and location views are hidden. The main screen variant first runs
 * the full load and then hands over to the base class.
 */
package views

import android.content.Context
import android.util.AttributeSet
import android.widget.ImageView
import androidx.core.content.res.ResourcesCompat
import co.m4.drivu.R
import coil3.load
import com.britevex.kandroid.setVisible
import lib.translate
import models.Gift

class LoyaltyGift(context: Context, attr: AttributeSet? = null): GiftCell(context, attr) {
    /**
     * Translated once, when the cell is constructed.
     */
    private val name = translate(context, R.string.loyalty_gift_name)

    override fun load(gift: Gift) {
        // The base load runs first so that the loyalty-specific text and visibility below
        // overwrite whatever it set.
        super.load(gift)

        ui.nameLabel.setText(name)
        // For example, a loyaltyLabel of "coffee" gives the translated "free" string, then a
        // space, then "coffee".
        ui.titleLabel.setText(translate(context, R.string.free) + " " + gift.loyaltyLabel)
        ui.homeView.name.setText(gift.shopName)
        ui.locationView.branchName.setText(gift.branchName)

        ui.creditValue.setVisible(false)
        ui.locationView.root.setVisible(false)
    }

    override fun loadProperThumb() {
        // CENTER keeps the bundled icon at its own size inside the bordered frame.
        ui.giftLogo.setScaleType(ImageView.ScaleType.CENTER)
        ui.giftLogo.load(R.drawable.gift_loyalty_icon)
        ui.giftLogo.setBackground(ResourcesCompat.getDrawable(resources, R.drawable.gift_image_border, null))
    }

    override fun loadForMainScreen(gift: Gift) {
        // Fills the loyalty fields first, so the base main screen setup applies on top of them.
        load(gift)
        super.loadForMainScreen(gift)
    }
}
