/*
 * Lists branches, with an extra loading row at the end while isLoading is true. Each item row
 * shows cashback, a logo loaded through Coil, names, an estimated arrival from the current
 * location, a promotion tag and an offline countdown. Tapping the row or, for active branches
 * only, the menu button reports the branch id through clickCallback. reloadWithBranches swaps the
 * whole list and redraws it.
 */
package adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import co.m4.drivu.R
import co.m4.drivu.databinding.DiscoverShopCellBinding
import coil3.SingletonImageLoader
import coil3.request.ImageRequest
import coil3.request.target
import com.britevex.kandroid.setVisible
import lib.App
import lib.getCoordinates
import lib.translate
import models.Branch
import views.BranchOfflineTagView

class ShopsAdapter(
    var items: List<Branch>,
    val context: Context,
    val clickCallback: (Long) -> Unit
) : RecyclerView.Adapter<ShopsAdapter.ViewHolder>(), View.OnClickListener {

    companion object {
        private const val TYPE_ITEMS: Int = 0
        private const val TYPE_FOOTER: Int = 1
    }

    /**
     * The full refresh is needed because getItemCount adds or drops the footer row with this flag.
     */
    var isLoading: Boolean = false
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        when (viewType) {
            // The row click listener is attached once here; onClick finds the branch through the
            // id stored in the row tag during binding.
            TYPE_ITEMS -> ItemViewHolder(
                LayoutInflater.from(context)
                    .inflate(R.layout.discover_shop_cell, null, false)
                    .also { it.setOnClickListener(this) }
            )

            TYPE_FOOTER -> FooterViewHolder(
                LayoutInflater.from(context)
                    .inflate(R.layout.loading_cell, null, false)
            )

            else -> throw IllegalArgumentException("Invalid View Type")
        }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // Footer rows have nothing to bind.
        if (holder is ItemViewHolder) {
            val item = getItem(position)
            holder.view.run {
                val binding = DiscoverShopCellBinding.bind(this)

                // The tag is hidden for a rate of 0 or less, though its text is still set.
                binding.cashbackTag.setVisible(item.cashbackRate > 0)
                binding.cashbackTag.text =
                    translate(context, R.string.cashback_x, "${item.cashbackRate}%")
                SingletonImageLoader.get(binding.shopThumbImage.context).enqueue(
                    ImageRequest.Builder(binding.shopThumbImage.context)
                        .data(item.logoUrl)
                        .target(binding.shopThumbImage)
                        .build()
                )

                binding.shopNameLabel.text = item.shopName
                binding.branchInfoView.branchName.text = item.name
                binding.estimatedArrivalTimeLabel.text =
                    item.estimateArrivalTime(App.currentLocation.getCoordinates())

                val promotionLabel = item.discountTag()
                binding.promotionLabel.text = promotionLabel
                binding.promotionLabel.setVisible(promotionLabel != null)

                val offlineTag = binding.root.findViewById<BranchOfflineTagView?>(R.id.offlineView)
                // The countdown is set only for a closed branch; zero shows the offline label.
                if (!item.isActive) {
                    offlineTag?.secondsLeft = item.secondsLeftToOpen
                }
                // The layout must contain offlineView; the non-null assertion fails otherwise.
                offlineTag!!.setVisible(!item.isActive)

                // Closed branches get the soft background and no click handler; clearing the
                // handler also drops one left by an active branch on a recycled row.
                if (!item.isActive) {
                    binding.viewMenuButton.background =
                        ContextCompat.getDrawable(context, R.drawable.soft_gold_20_radius_view)
                    binding.viewMenuButton.setOnClickListener(null)
                } else {
                    binding.viewMenuButton.background =
                        ContextCompat.getDrawable(context, R.drawable.gold_20_radius_view)
                    binding.viewMenuButton.setOnClickListener{ clickCallback(item.id) }
                }
                binding.root.tag = item.id
            }
        }

    }

    private fun getItem(position: Int) = items[position]

    override fun getItemCount(): Int {
        if (isLoading) {
            return items.size + 1 // Extra row for the loading footer
        }
        return items.size
    }

    /**
     * Any position past the last item is the footer; e.g. 3 branches while loading give a count of
     * 4, and position 3 is the footer.
     */
    override fun getItemViewType(position: Int): Int {
        if (position > items.lastIndex)
            return TYPE_FOOTER
        return TYPE_ITEMS
    }

    fun reloadWithBranches(branches: List<Branch>) {
        this.items = branches
        this.notifyDataSetChanged()
    }

    /**
     * The tag is parsed back to a Long; if no branch has that id, nothing is reported.
     */
    override fun onClick(v: View?) {
        items.find { it.id == v?.tag.toString().toLong() }?.let { clickCallback(it.id) }
    }

    open inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val view = itemView
    }

    inner class ItemViewHolder(itemView: View) : ViewHolder(itemView)

    inner class FooterViewHolder(itemView: View) : ViewHolder(itemView)
}
