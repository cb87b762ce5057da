/*
 * GiftCell variant for branch gifts. After the base load it puts in a fixed translated name, shows
 * the shop and branch names, and hides the title and credit value. Its thumbnail is a bundled
 * gift-box image on a bordered background. loadForMainScreen runs this load first and then the
 * base main-screen setup.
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

class BranchGift(context: Context, attributes: AttributeSet? = null) : GiftCell(context, attributes) {
    private val name = context.translate(R.string.branch_gift_name)

    override fun load(gift: Gift) {
        // The base load runs first so the field changes below override whatever it set.
        super.load(gift)
        ui.nameLabel.text = name
        ui.titleLabel.setVisible(false)
        ui.homeView.name.text = gift.shopName
        ui.locationView.branchName.text = gift.branchName
        ui.creditValue.setVisible(false)
    }

    override fun loadProperThumb() {
        ui.giftLogo.scaleType = ImageView.ScaleType.CENTER
        ui.giftLogo.load(R.drawable.golden_gift_box)
        ui.giftLogo.background = ResourcesCompat.getDrawable(resources, R.drawable.gift_image_border, null)
    }

    override fun loadForMainScreen(gift: Gift) {
        load(gift)
        // The base main-screen setup runs last and may change fields that load has just set.
        super.loadForMainScreen(gift)
    }
}
