/*
 * Fills a gift cell for a gift bought as an order. It shows the shop name, the branch name, and
 * the first item's name and thumbnail. The thumbnail is loaded through Coil's singleton image
 * loader with crossfade and rounded corners. The title and credit value from the base cell are
 * hidden.
 */
package views

import android.content.Context
import android.util.AttributeSet
import coil3.SingletonImageLoader
import coil3.request.ImageRequest
import coil3.request.crossfade
import coil3.request.target
import coil3.request.transformations
import coil3.transform.RoundedCornersTransformation
import com.britevex.kandroid.setVisible
import models.Gift

class OrderGift @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : GiftCell(context, attrs) {

    override fun load(gift: Gift) {
        super.load(gift)

        val order = gift.order
        order?.run {
            // The shop's username is preferred, falling back to the branch's shopName.
            ui.homeView.name.text = this.shop?.username ?: this.branch?.shopName
            ui.locationView.branchName.text = this.branch?.name

            // Only the first item is shown; with no items, the name label and logo stay as the
            // base left them.
            this.items.firstOrNull()?. let {
                ui.nameLabel.text = it.name

                val giftLogo = ui.giftLogo
                val imageLoader = SingletonImageLoader.get(giftLogo.context)
                val builder = ImageRequest.Builder(giftLogo.context)
                    .data(it.thumbUrl)
                    .target(giftLogo)
                builder.crossfade(true)
                builder.transformations(RoundedCornersTransformation(20.0f))
                imageLoader.enqueue(builder.build())
            }

        }

        ui.titleLabel.setVisible(false)
        ui.creditValue.setVisible(false)
    }

    override fun loadForMainScreen(gift: Gift) {
        // The also block runs this class's load before the base main-screen method, so the order
        // details are filled first.
        super.loadForMainScreen(gift.also {
            this@OrderGift.load(it)
        })
    }

}
