/*
 * Fills a best-seller card from a MenuItem. load writes the shop and branch names, the rounded
 * thumbnail, the item name and the arrival estimate from the given Location. It also sets the
 * promotion and cashback tags and the description, and makes the order button run the supplied
 * callback. applyShopLocationMode then hides the estimate and description and shows branch info;
 * load never turns those views back on.
 */
package views

import android.content.Context
import android.location.Location
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import co.m4.drivu.R
import co.m4.drivu.databinding.BestSellerItemBinding
import coil3.load
import coil3.request.transformations
import coil3.transform.RoundedCornersTransformation
import com.britevex.kandroid.setVisible
import lib.getCoordinates
import lib.translate
import models.MenuItem

class BestSellerItemView(context: Context, attributes: AttributeSet? = null) : ConstraintLayout(context, attributes) {
  private val ui = BestSellerItemBinding.inflate(LayoutInflater.from(context), this, true)

  fun load(item: MenuItem, location: Location, action: () -> Unit) {
    ui.shopName.text = item.branch?.shopName
    ui.bestSellerImage.scaleType = ImageView.ScaleType.CENTER_CROP
    ui.bestSellerImage.load(item.thumbUrl) {
      transformations(RoundedCornersTransformation(20f))
    }

    ui.branchInfoView.branchName.text = item.branch?.name
    ui.bestSellerNameLabel.text = item.name.toString()
    // With no branch, the safe call leaves the label text null.
    ui.estimatedTimeLabel.text = item.branch?.estimateArrivalTime(location.getCoordinates())

    ui.promotionLabel.setVisible(item.tag.isNotEmpty())
    ui.promotionLabel.text = item.tag
    // A null branch counts as a rate of 0, so the cashback tag shows only for a positive rate, for
    // example 5 shows "5%" through cashback_x.
    ui.cashbackTag.setVisible((item.branch?.cashbackRate ?: 0) > 0)
    ui.cashbackTag.text = translate(context, R.string.cashback_x, "${item.branch?.cashbackRate}%")

    val itemDescription = item.getFullDescription(true)
    // A description made only of a single newline counts as empty, so the view is hidden rather
    // than showing a blank line.
    if (itemDescription.isNotEmpty() && itemDescription != "\n") {
      ui.bestSellerDescription.text = itemDescription
    } else {
      ui.bestSellerDescription.setVisible(false)
    }

    ui.orderButton.setOnClickListener { action() }
  }

  fun applyShopLocationMode() {
    ui.estimatedTimeView.setVisible(false)
    ui.branchInfoView.root.setVisible(true)
    ui.bestSellerDescription.setVisible(false)
  }
}
