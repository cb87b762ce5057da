/*
 * Lists menu item search results and mixes plain item rows with advertisement rows.
 * getItemViewType picks the row kind by whether the item has an advertisement. onCreateViewHolder
 * builds either an inflated item cell or a SmallAdView. onBindViewHolder sends each item to the
 * matching loader. Both kinds of press go to the delegate's overloaded itemSearchItemPressed.
 */
package adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import androidx.recyclerview.widget.RecyclerView

import co.m4.drivu.R
import co.m4.drivu.databinding.ItemSearchCellBinding
import co.m4.drivu.mLocation

import coil3.load
import coil3.request.transformations
import coil3.transform.RoundedCornersTransformation

import com.britevex.kandroid.visible

import lib.Utilities
import lib.getCoordinates
import lib.isNotNil

import models.Advertisement
import models.MenuItem

import views.SmallAdView

class ItemSearchAdapter (var items: ArrayList<MenuItem>, var total: Int,private val context: Context): RecyclerView.Adapter<ItemSearchAdapter.ViewHolder>() {

    interface ItemSearchAdapterDelegate {
        fun itemSearchItemPressed(item: MenuItem)
        fun itemSearchItemPressed(ad: Advertisement)
    }

    /**
     * The ordinals serve as RecyclerView view type ids: Item is 0 and Advertisement is 1.
     */
    enum class Type {
        Item, Advertisement
    }

    class ViewHolder(val view: View, val type: Int): RecyclerView.ViewHolder(view)

    var delegate: ItemSearchAdapterDelegate? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder  {

        // Any view type other than Item gets a SmallAdView.
        if (viewType == Type.Item.ordinal){
            return ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_search_cell, null, false), viewType)
        }
        val adView = SmallAdView(context)

        return ViewHolder(adView, viewType)
    }

    override fun getItemCount(): Int {
        return items.size
    }

    private fun loadNormalItemCell(item : MenuItem, holder: ViewHolder) {
        // This binds to the view already inflated in onCreateViewHolder instead of inflating a new
        // one.
        val ui = ItemSearchCellBinding.bind(holder.view)
        ui.name.text = item.name
        ui.itemImage.scaleType = ImageView.ScaleType.FIT_CENTER
        ui.itemImage.load(item.thumbUrl) {
            transformations(RoundedCornersTransformation(20f))
        }
        ui.shopNameLabel.text = item.branch?.shopName + " (" + item.branch?.name + ")"
        // The minutes-away label is visible only while mLocation is set. Its text comes from the
        // branch's minutesToArrive for the current coordinates, which Utilities.minAwayTranslation
        // turns into words.
        ui.minsAwayLabel.visible = isNotNil(mLocation)
        mLocation?.let { getCoordinates(it) }?.also {
            item.branch?.let { branch -> ui.minsAwayLabel.text = Utilities.minAwayTranslation(branch.minutesToArrive(it), context) }
        }
        ui.orderButton.setOnClickListener {
            this.delegate?.itemSearchItemPressed(item)
        }
    }

    /**
     * The cast depends on onCreateViewHolder having built a SmallAdView for this row. That holds
     * because getItemViewType and onBindViewHolder test the same advertisement condition.
     */
    private fun loadAdvertisedItemCell(item : MenuItem, holder: ViewHolder) {
        (holder.view as SmallAdView).also {
            it.reload(item.advertisement)
            // A new delegate is set on every bind. It reads the adapter's delegate only when the
            // ad is pressed.
            it.delegate = object : SmallAdView.Delegate {
                override fun adWasPressed(advertisement: Advertisement) {
                    this@ItemSearchAdapter.delegate?.itemSearchItemPressed(advertisement)
                }
            }
        }
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {

        val item = items[position]

        // This is the same check getItemViewType uses, so the loader always matches the holder's
        // view kind.
        if (isNotNil(item.advertisement)){
            loadAdvertisedItemCell(item, holder)
            return
        }

        loadNormalItemCell(item, holder)

    }

    override fun getItemViewType(position: Int): Int {
        val item = items[position]
        return if (isNotNil(item.advertisement)) Type.Advertisement.ordinal else Type.Item.ordinal
    }

}
