/*
 * Shows bookmarked menu items and branches in one list, each with its own cell layout, and reports
 * taps and deletions to an optional Delegate. getItemViewType picks a type from the Bookmarkable's
 * class, and onCreateViewHolder inflates the matching layout. onBindViewHolder then hands the row
 * to loadItemCell or loadBranchCell, which fill the cell through its view binding. mode decides
 * whether delete buttons show, and changing it redraws all rows.
 */
package adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import co.m4.drivu.R
import co.m4.drivu.databinding.DiscoverShopCellBinding
import co.m4.drivu.databinding.ItemSearchCellBinding
import co.m4.drivu.mLocation
import coil3.load
import coil3.request.transformations
import coil3.transform.RoundedCornersTransformation
import com.britevex.kandroid.setVisible
import lib.App
import lib.getCoordinates
import lib.isNil
import lib.isNotNil
import lib.translate
import lib.Utilities
import models.Bookmarkable
import models.Branch
import models.MenuItem
import views.BranchOfflineTagView

class BookmarkablesAdapter(val context: Context) : RecyclerView.Adapter<BookmarkablesAdapter.ViewHolder>() {

    /**
     * The ordinals of these values serve as the view type ids, so reordering them changes which
     * layout each id means.
     */
    enum class Type {
        Item,
        Branch
    }

    enum class Mode {
        Edit,
        View
    }

    interface Delegate {
        fun bookmarkableAdapterCellButtonPressed(bookmarkable: Bookmarkable)
        fun bookmarkableAdapterDeleteButtonPressed(bookmarkable: Bookmarkable)
    }

    class ViewHolder(val view: View, val type: Int) : RecyclerView.ViewHolder(view)

    var delegate: Delegate? = null

    var mode: Mode = Mode.View
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    /**
     * Unlike mode, assigning or editing list triggers no refresh, so callers must notify the
     * adapter after changing it.
     */
    var list: ArrayList<Bookmarkable> = arrayListOf()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return if (viewType == Type.Item.ordinal) {
            val v = LayoutInflater.from(context).inflate(R.layout.item_search_cell, null, false)
            ViewHolder(v, viewType)
        } else if (viewType == Type.Branch.ordinal) {
            val v = LayoutInflater.from(context).inflate(R.layout.discover_shop_cell, null, false)
            ViewHolder(v, viewType)
        } else {
            // Any unknown view type falls back to the item layout.
            val v = LayoutInflater.from(context).inflate(R.layout.item_search_cell, null, false)
            ViewHolder(v, viewType)
        }
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // Binding trusts itemViewType rather than rechecking the class; each loader then casts
        // safely and binds nothing if the element is not of the expected class.
        if (holder.itemViewType == Type.Item.ordinal)
            loadItemCell(holder, position)
        else if (holder.itemViewType == Type.Branch.ordinal)
            loadBranchCell(holder, position)
    }

    override fun getItemViewType(position: Int): Int {
        val b = list.getOrNull(position)

        // An empty slot, a MenuItem and any other Bookmarkable all map to Item; only a Branch gets
        // the shop layout.
        when {
            isNil(b) -> return Type.Item.ordinal
            b is Branch -> return Type.Branch.ordinal
            b is MenuItem -> return Type.Item.ordinal
        }

        return Type.Item.ordinal
    }

    override fun getItemCount(): Int {
        return list.size
    }

    // Loaders
    private fun loadItemCell(holder: ViewHolder, position: Int) {
        (list.getOrNull(position) as? MenuItem)?.let { item ->
            with(ItemSearchCellBinding.bind(holder.view)) {
                name.text = item.name
                itemImage.scaleType = ImageView.ScaleType.FIT_CENTER
                itemImage.load(item.thumbUrl) {
                    transformations(RoundedCornersTransformation(20f))
                }
                // For example, shop name Cafe and branch name Downtown show as Cafe (Downtown).
                shopNameLabel.text = "${item.branch?.shopName} (${item.branch?.name})"

                // The distance label shows only while mLocation is set, and its text is refreshed
                // only when that location yields coordinates.
                minsAwayLabel.setVisible(isNotNil(mLocation))
                mLocation?.let { loc ->
                    loc.getCoordinates()?.let { coords ->
                        minsAwayLabel.text = Utilities.minAwayTranslation(item.branch!!.minutesToArrive(coords), context)
                    }
                }

                // Tapping the row and tapping the order button lead to the same delegate call.
                root.setOnClickListener {
                    delegate?.bookmarkableAdapterCellButtonPressed(item)
                }

                orderButton.setOnClickListener {
                    delegate?.bookmarkableAdapterCellButtonPressed(item)
                }

                deleteButton.setOnClickListener {
                    delegate?.bookmarkableAdapterDeleteButtonPressed(item)
                }

                // Delete is offered only in Edit mode; since the mode setter rebinds every row,
                // toggling it updates all visible cells.
                deleteButton.setVisible(mode == Mode.Edit)
            }
        }
    }

    private fun loadBranchCell(holder: ViewHolder, position: Int) {
        (list.getOrNull(position) as? Branch)?.let { branch ->
            with(DiscoverShopCellBinding.bind(holder.view)) {
                shopThumbImage.scaleType = ImageView.ScaleType.FIT_CENTER
                shopThumbImage.load(branch.logoUrl) {
                    transformations(RoundedCornersTransformation(10f))
                }

                // The label text is set even when hidden; a rate of 5 shows 5% inside the
                // cashback_x string.
                cashbackTag.setVisible(branch.cashbackRate > 0)
                cashbackTag.text = translate(context, R.string.cashback_x, "${branch.cashbackRate}%")
                newTag.setVisible(branch.isNew)

                shopNameLabel.text = branch.shopName
                branchInfoView.branchName.text = branch.name

                // Travel time here comes from App.currentLocation, not from mLocation as in item
                // cells.
                val minutes = branch.minutesToArrive(App.currentLocation.getCoordinates())
                estimatedArrivalTimeLabel.text = Utilities.minAwayTranslation(minutes, context)

                // The branch's discount tag wins; failing that, the first item with a non-empty
                // tag is used, and if neither exists the label is hidden.
                val promotionTag: String? = branch.discountTag() ?: run {
                    branch.items.firstOrNull {
                        it.tag.isNotEmpty() == true
                    }?.tag
                }

                promotionLabel.text = promotionTag
                promotionLabel.setVisible(promotionTag != null)

                val offlineView: BranchOfflineTagView = root.findViewById(R.id.offlineView)

                // An inactive branch always passes its own countdown, zero included, so a recycled
                // cell never keeps the previous branch's text.
                if (!branch.isActive)
                    offlineView.secondsLeft = branch.secondsLeftToOpen
                offlineView.setVisible(!branch.isActive)

                // A closed branch gets the soft background and no listener on the menu button, but
                // tapping the row itself still reports the branch.
                if (!branch.isActive) {
                    viewMenuButton.background = ContextCompat.getDrawable(context, R.drawable.soft_gold_20_radius_view)
                    viewMenuButton.setOnClickListener(null)
                } else {
                    viewMenuButton.background = ContextCompat.getDrawable(context, R.drawable.gold_20_radius_view)
                    viewMenuButton.setOnClickListener {
                        delegate?.bookmarkableAdapterCellButtonPressed(branch)
                    }
                }

                root.setOnClickListener {
                    delegate?.bookmarkableAdapterCellButtonPressed(branch)
                }

                deleteButton.setOnClickListener {
                    delegate?.bookmarkableAdapterDeleteButtonPressed(branch)
                }

                deleteButton.setVisible(mode == Mode.Edit)
            }
        }
    }
}
