/*
 * Feeds a RecyclerView a list of branches, preceded by up to three optional rows: a
 * caller-supplied header view, an advertisement and a trending-items strip. reload() rebuilds
 * resources with those optional rows in that order and notifies the list. Setting headerView or
 * advertisement calls reload(); changes to trendingItems or branches show only after reload() or
 * another notify call. getItemViewType reads resources to pick a row type, and each position past
 * them is a branch row. loadBranchCell recovers that row's branch index by subtracting the same
 * count of optional rows. designSign picks one branch cell layout for the whole list, and taps are
 * forwarded to delegate.
 */
package adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import co.m4.drivu.R
import co.m4.drivu.databinding.DiscoverBranchCellBinding
import co.m4.drivu.databinding.DiscoverMenuItemCellBinding
import co.m4.drivu.databinding.DiscoverShopCellBinding

import coil3.SingletonImageLoader
import coil3.request.ImageRequest
import coil3.request.target
import coil3.request.transformations
import coil3.transform.CircleCropTransformation
import coil3.transform.RoundedCornersTransformation

import com.britevex.kandroid.setVisible

import lib.App
import lib.Utilities
import lib.getCoordinates
import lib.isNotNil
import lib.translate

import models.Advertisement
import models.Branch
import models.City
import models.MenuItem

import views.BranchOfflineTagView
import views.SmallAdView
import views.TrendingItemsView

/**
 * branches holds only branch rows; its indices are adapter positions minus the optional leading
 * rows. designSign defaults to 0, which getDesign maps to MultiImages.
 */
class DiscoverBranchesAdapter(val context: Context, var branches: ArrayList<Branch>,
                              var trendingItems: ArrayList<MenuItem>, val designSign: Int = 0)
        : RecyclerView.Adapter<DiscoverBranchesAdapter.ViewHolder>() {

    /**
     * Any assignment, including null, rebuilds the row list at once, so the header row appears or
     * disappears.
     */
    var headerView: View? = null
        set(value) { field = value; reload() }

    /**
     * Like headerView, every assignment triggers reload().
     */
    var advertisement: Advertisement? = null
        set(value) { field = value; reload() }

    /**
     * Holds only the optional leading rows, in the order header, advertisement, trending.
     * getItemViewType indexes it by position, so its order and size must match the offset used in
     * loadBranchCell.
     */
    var resources = arrayListOf<Any>()
    /**
     * Handed to the trending strip each time that row is bound.
     */
    var trendingCity: City? = null

    var delegate: DiscoverBranchesAdapterDelegate? = null

    /**
     * The ordinals serve as RecyclerView view types. The three non-branch types get their own
     * views in onCreateViewHolder; any other type is inflated from the design layout.
     */
    enum class Type { Header, SingleImageBranch, MultiImagesBranch, BestSellerItem, Trending, Advertisement }
    /**
     * value is matched against designSign: 0 gives MultiImages, 1 gives SingleImage and 2 gives
     * ItemImage.
     */
    enum class BranchCellDesign(val value: Int) { SingleImage(1), MultiImages(0), ItemImage(2)}

    interface DiscoverBranchesAdapterDelegate {
        fun seeAllWasPressed(branch: Branch)
        fun trendingItemWasPressed(item: MenuItem)
        fun discoverItemWasPressed(item: MenuItem)
        fun itemWasPressed(branch: Branch, item: MenuItem)
        /**
         * Has an empty default body, so implementers may ignore ad taps.
         */
        fun advertisementWasPressed(advertisement: Advertisement) {}
    }

    class ViewHolder(val view: View, val type: Int) : RecyclerView.ViewHolder(view)


    /**
     * Unknown designSign values fall back to SingleImage; for example, designSign 7 matches no
     * entry and yields SingleImage.
     */
    private fun getDesign(): BranchCellDesign {
        return BranchCellDesign.values().firstOrNull { it.value == designSign } ?: BranchCellDesign.SingleImage
    }

    /**
     * SingleImage and ItemImage share the shop cell layout; only their binding code differs.
     */
    private fun cellByDesign(): Int {
        return when (getDesign()) {
            BranchCellDesign.SingleImage -> R.layout.discover_shop_cell
            BranchCellDesign.MultiImages -> R.layout.discover_branch_cell
            BranchCellDesign.ItemImage -> R.layout.discover_shop_cell
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {

        if (viewType == Type.Header.ordinal)  {
            // headerView must be non-null here; the Header type is reported only for a position
            // whose resources entry equals the current header, and reload adds it only when set.
            return ViewHolder(headerView!!, viewType)

        } else if (viewType == Type.Trending.ordinal)  {
            val v = TrendingItemsView(context)
            return ViewHolder(v, viewType)

        } else if (viewType == Type.Advertisement.ordinal)  {
            val v = SmallAdView(context)
            return ViewHolder(v, viewType)
        }


        // The layout comes from the design rather than from viewType, so the SingleImageBranch
        // type reported past resources still gets the right cell.
        val layout = cellByDesign()
        val v = LayoutInflater.from(context).inflate(layout, null, false)
        return ViewHolder(v, viewType)
    }

    /**
     * Must agree with resources and with the offset in loadBranchCell. For example, a header, no
     * ad, a non-empty trending list and 10 branches give 10 + 1 + 0 + 1 = 12 rows.
     */
    override fun getItemCount(): Int {
        return branches.size + (if (headerView.isNotNil()) 1 else 0) +
                (if (trendingItems.isNotEmpty()) 1 else 0) + (if (advertisement.isNotNil()) 1 else 0)
    }

    /**
     * Used for the ItemImage design: fills the shop cell from the branch's first menu item instead
     * of its logo and arrival time.
     */
    private fun loadBestSellerCell(holder: ViewHolder, position: Int) {

        // position is already the index into branches; an out-of-range index leaves the cell
        // unbound.
        val branch = branches.getOrNull(position) ?: return
        // This design shows the top item's image and name; a branch with no items leaves them
        // empty.
        val topItem = branch.items.firstOrNull()

        val cell = DiscoverShopCellBinding.bind(holder.view)

        cell.shopThumbImage.scaleType = android.widget.ImageView.ScaleType.FIT_CENTER
        val imageLoader = SingletonImageLoader.get(cell.shopThumbImage.context)
        val request = ImageRequest.Builder(cell.shopThumbImage.context)
                .data(topItem?.thumbUrl)
                .target(cell.shopThumbImage)
                .transformations(RoundedCornersTransformation(10f))
                .build()
        imageLoader.enqueue(request)

        // The cashback text is set even while hidden; for example, a rate of 5 is passed as "5%"
        // to the cashback_x string.
        cell.cashbackTag.setVisible(branch.cashbackRate > 0)
        cell.cashbackTag.text = translate(context, R.string.cashback_x, branch.cashbackRate.toString() + "%")

        cell.newTag.setVisible(branch.isNew)
        cell.shopNameLabel.text = branch.shopName

        cell.branchInfoView.branchName.text = branch.name

        cell.estimatedArrivalTimeLabel.text = topItem?.name

        // The branch's own discount tag wins; otherwise the first non-empty item tag is used, and
        // the label is hidden when neither exists.
        var discountNudge = branch.discountTag()
        if (discountNudge == null) {
            discountNudge = branch.items.firstOrNull {it.tag.isNotEmpty() }?.tag
        }

        cell.promotionLabel.text = discountNudge
        cell.promotionLabel.setVisible(discountNudge != null)


        val offlineView = cell.root.findViewById<BranchOfflineTagView>(co.m4.drivu.R.id.offlineView)
        if (!branch.isActive) {
            // Zero seconds shows the offline label. The view is still shown for an inactive branch.
            offlineView.secondsLeft = branch.secondsLeftToOpen
        }
        offlineView.setVisible(!branch.isActive)

        // Both paths set the click listener, so a recycled row never keeps an earlier one;
        // inactive branches get the softer background and no tap action.
        if (!branch.isActive) {
            cell.viewMenuButton.background = ContextCompat.getDrawable(context, R.drawable.soft_gold_20_radius_view)
            cell.viewMenuButton.setOnClickListener(null)
        } else {
            cell.viewMenuButton.background = ContextCompat.getDrawable(context, R.drawable.gold_20_radius_view)
            cell.viewMenuButton.setOnClickListener { delegate?.seeAllWasPressed(branch) }
        }

        // Stores the branch id on the row root so the row can be matched to its branch from the
        // view.
        cell.root.tag = branch.id
    }

    /**
     * Used for the SingleImage design: a rounded branch logo plus the travel time from the app's
     * current location.
     */
    private fun loadBranchSingleImageCell(holder: ViewHolder, position: Int) {

        val branch = branches.getOrNull(position) ?: return

        val cell = DiscoverShopCellBinding.bind(holder.view)

        cell.shopThumbImage.scaleType = android.widget.ImageView.ScaleType.FIT_CENTER
        val imageLoader = SingletonImageLoader.get(cell.shopThumbImage.context)
        val request = ImageRequest.Builder(cell.shopThumbImage.context)
                .data(branch.logoUrl)
                .target(cell.shopThumbImage)
                .transformations(RoundedCornersTransformation(10f))
                .build()
        imageLoader.enqueue(request)

        cell.cashbackTag.setVisible(branch.cashbackRate > 0)
        cell.cashbackTag.text = translate(context, R.string.cashback_x, branch.cashbackRate.toString() + "%")

        cell.newTag.setVisible(branch.isNew)
        cell.shopNameLabel.text = branch.shopName

        cell.branchInfoView.branchName.text = branch.name

        // Minutes are computed from App.currentLocation at bind time, so the label changes only
        // when the row is rebound.
        val minutes = branch.minutesToArrive(App.currentLocation.getCoordinates())
        cell.estimatedArrivalTimeLabel.text = Utilities.minAwayTranslation(minutes, context)

        var discountNudge = branch.discountTag()
        if (discountNudge == null) {
            discountNudge = branch.items.firstOrNull {it.tag.isNotEmpty() }?.tag
        }

        cell.promotionLabel.text = discountNudge
        cell.promotionLabel.setVisible(discountNudge != null)


        val offlineView = cell.root.findViewById<BranchOfflineTagView>(co.m4.drivu.R.id.offlineView)
        if (!branch.isActive) {
            offlineView.secondsLeft = branch.secondsLeftToOpen
        }
        offlineView.setVisible(!branch.isActive)

        if (!branch.isActive) {
            cell.viewMenuButton.background = ContextCompat.getDrawable(context, R.drawable.soft_gold_20_radius_view)
            cell.viewMenuButton.setOnClickListener(null)
        } else {
            cell.viewMenuButton.background = ContextCompat.getDrawable(context, R.drawable.gold_20_radius_view)
            cell.viewMenuButton.setOnClickListener { delegate?.seeAllWasPressed(branch) }
        }


        cell.root.tag = branch.id
    }

    /**
     * Used for the MultiImages design: a circular logo, the travel time and a strip of up to three
     * item thumbnails built by loadItems.
     */
    private fun loadBranchMultiImageCell(holder: ViewHolder, position: Int) {

        val branch = branches.getOrNull(position) ?: return

        val cell = DiscoverBranchCellBinding.bind(holder.view)

        val imageLoader = SingletonImageLoader.get(cell.shopLogo.context)
        val request = ImageRequest.Builder(cell.shopLogo.context)
                .data(branch.logoUrl)
                .target(cell.shopLogo)
                .transformations(CircleCropTransformation())
                .build()
        imageLoader.enqueue(request)

        cell.shopName.text = branch.shopName

        cell.newTag.setVisible(branch.isNew)

        cell.branchName.text = branch.name

        val minutesString = Utilities.minAwayTranslation(branch.minutesToArrive(App.currentLocation.getCoordinates()), context)
        cell.minsAwayLabel.text = minutesString

        // INVISIBLE rather than GONE keeps the button's space, so the layout does not shift for
        // offline branches.
        cell.seeAllButton.setVisibility(if (!branch.isActive) View.INVISIBLE else View.VISIBLE)
        cell.OfflineTag.setVisible(!branch.isActive)

        if (branch.isActive) {
            cell.seeAllButton.setOnClickListener { delegate?.seeAllWasPressed(branch) }
        }

        loadItems(cell, branch)

    }

    private fun loadBranchCell(holder: ViewHolder, position: Int) {
        // Header, trending and advertisement rows come before the branches
        val offset = (if (headerView.isNotNil()) 1 else 0) + (if (trendingItems.isNotEmpty()) 1 else 0) + (if (advertisement.isNotNil()) 1 else 0)
        // For example, with a header and an advertisement present, adapter position 2 maps to
        // branches[0].
        val newPosition = position - offset
        when (getDesign()) {
            BranchCellDesign.SingleImage -> loadBranchSingleImageCell(holder, newPosition)
            BranchCellDesign.MultiImages -> loadBranchMultiImageCell(holder, newPosition)
            BranchCellDesign.ItemImage -> loadBestSellerCell(holder, newPosition)
        }
    }

    /**
     * Rebinds the ad and replaces the view's delegate so taps reach this adapter's current
     * delegate.
     */
    private fun loadAdvertisement(holder: ViewHolder) {
        val v = holder.view as SmallAdView
        v.reload(advertisement)
        v.delegate = object :  SmallAdView.Delegate {
            override fun adWasPressed(advertisement: Advertisement) {
                delegate?.advertisementWasPressed(advertisement)
            }
        }
    }

    /**
     * Passes the shared trending list and city to the strip and forwards item taps to the
     * delegate.
     */
    private fun loadTrendingItems(holder: ViewHolder) {

        val v = holder.view as TrendingItemsView
        v.items = trendingItems
        v.city = trendingCity
        (holder.view as TrendingItemsView).action = {
            delegate?.trendingItemWasPressed(it)
        }
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {

        // Header rows need no binding because the caller supplies a ready view. The other two
        // special types return after their own binder, so they never reach the branch index math.
        when (holder.itemViewType) {
            Type.Header.ordinal -> return
            Type.Trending.ordinal -> { loadTrendingItems(holder); return }
            Type.Advertisement.ordinal -> { loadAdvertisement(holder); return }
        }
        loadBranchCell(holder, position)
    }

    override fun getItemViewType(position: Int): Int {

        // Positions past the optional rows, including every position when resources is empty, are
        // branch rows. They report SingleImageBranch in every design; onCreateViewHolder still
        // takes the layout from the design.
        val resource = resources.getOrNull(position) ?: return Type.SingleImageBranch.ordinal

        // Matching uses equality, so the trending row is recognised when the stored list equals
        // trendingItems.
        return when(resource) {
            headerView -> Type.Header.ordinal
            advertisement -> Type.Advertisement.ordinal
            trendingItems -> Type.Trending.ordinal
            else -> {
                when (getDesign()) {
                    BranchCellDesign.SingleImage -> Type.SingleImageBranch.ordinal
                    BranchCellDesign.MultiImages -> Type.MultiImagesBranch.ordinal
                    BranchCellDesign.ItemImage -> Type.SingleImageBranch.ordinal
                }
            }

        }
    }

    /**
     * Rebuilds the thumbnail strip from scratch; removeAllViews keeps recycled rows from piling up
     * old item cells.
     */
    private fun loadItems(view: DiscoverBranchCellBinding, branch: Branch) {
        val padding = 60
        // With padding 60 and a screen width of 1080, itemWidth is (1080 - 60) / 3 = 340, and each
        // square image is 340 - 30 = 310.
        val itemWidth = (Utilities.screenWidth() - padding) / 3
        view.itemList.removeAllViews()

        // Only the first three items are shown; a branch with no items leaves the strip empty.
        for (item in branch.items.take(3)) {
            val itemCellView = LayoutInflater.from(context).inflate(R.layout.discover_menu_item_cell, null, false)
            val cell = DiscoverMenuItemCellBinding.bind(itemCellView)

            val layoutParams = ConstraintLayout.LayoutParams(itemWidth - padding / 2, itemWidth - padding / 2)

            cell.itemLogo.layoutParams = layoutParams
            cell.itemLogo.setScaleType(android.widget.ImageView.ScaleType.FIT_CENTER)
            val imageLoader = SingletonImageLoader.get(cell.itemLogo.context)
            val request = ImageRequest.Builder(cell.itemLogo.context)
                    .data(item.thumbUrl)
                    .target(cell.itemLogo)
                    .transformations(RoundedCornersTransformation(20f))
                    .build()
            imageLoader.enqueue(request)

            cell.itemNameLabel.text = item.name

            cell.discountLabel.setVisible(item.tag.isNotEmpty())
            cell.discountLabel.text = item.tag

            cell.root.setOnClickListener {
                delegate?.itemWasPressed(branch, item)
            }

            view.itemList.addView(cell.root)
        }
    }

    /**
     * Branches are not added to resources; their rows follow from getItemCount and the positions
     * past the optional rows.
     */
    fun reload() {
        // The order of the adds below sets the row order: header, advertisement, trending.
        resources.clear()
        headerView?.let { resources.add(it) }
        advertisement?.let { resources.add(it) }
        if (trendingItems.isNotEmpty()) {
            resources.add(trendingItems)
        }
        // Full refresh, so every visible row is rebound.
        notifyDataSetChanged()
    }
}
