/*
 * Runs a discover screen with a tag filter, a paged grid of branches with trending menu items, a
 * small advertisement and a wallet and loyalty header, and sends presses to the host activity.
 * onViewCreated builds the tag lists and the branch adapter. Loading tags selects the first
 * non-parking tag, which resets page to 1 and calls loadScreen; trending items load beside it.
 * BranchesScrollListener raises page and calls loadScreen at the list's end, and loadScreen
 * replaces branches on page 1 and appends on later pages. Gift mode hides the wallet and loyalty
 * controls and shrinks the collapsing toolbar.
 */
package co.m4.drivu

import adapters.DiscoverBranchesAdapter
import adapters.TagsAdapter
import adapters.TagsAdapterDelegate
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import co.m4.drivu.databinding.FragmentDiscoverBinding
import com.google.android.material.appbar.AppBarLayout
import com.britevex.kandroid.setVisible
import controllers.UserExtraResponse
import lib.App
import lib.Utilities
import lib.isNil
import lib.dpToPxInt
import models.Advertisement
import models.Branch
import models.CartItem
import models.City
import models.MenuItem
import models.Tag
import models.Wallet
import views.AdsDialog
import views.SmallAdView
import kotlin.math.abs

class DiscoverFragment : Fragment(), TagsAdapterDelegate, AdsDialog.AdsDialogDelegate,
    DiscoverBranchesAdapter.DiscoverBranchesAdapterDelegate {
    enum class Mode {
        Normal, Gift;
    }

    companion object {
        @JvmStatic
        fun newInstance(mode: Mode = Mode.Normal): DiscoverFragment {
            return DiscoverFragment().apply {
                this.mode = mode
            }
        }
    }

    private lateinit var branchesAdapter: DiscoverBranchesAdapter
    private var tag: Tag? = null
    private lateinit var tagsAdapter: TagsAdapter
    var total = 0
    private var trendingCity: City? = null

    var userExtras: UserExtraResponse.UserExtra? = null
        set(value) {
            field = value
            value?.let {
                wallet = value.wallet
                binding.searchTextField.loyaltyButton.text = value.financialStatus?.wallet?.coinsBalance.toString()
            }
        }

    var wallet: Wallet? = null
        set(value) {
            field = value
            // The wallet view is shown only when a wallet exists and the mode is Normal, so in
            // Gift mode it stays hidden even after onResume delivers extras.
            binding.searchTextField.walletView.root.setVisible(value != null && mode == Mode.Normal)

            value?.let {
                binding.searchTextField.walletView.walletAmount.text = it.balance.toString()
                binding.searchTextField.walletView.walletCurrency.text = it.currency
                binding.searchTextField.walletView.walletNotificationIcon.setVisible(App.currentUser?.showNewWalletNotification == true)
            }
        }
    private var mode = Mode.Normal

    private var trendingItems = arrayListOf<MenuItem>()
        set(value) {
            field = value
            branchesAdapter.trendingItems = if (tag?.id == 0.toLong()) trendingItems else arrayListOf()
            branchesAdapter.trendingCity = trendingCity
            branchesAdapter.reload()
        }

    var ads = arrayListOf<Advertisement>()
        set(value) {
            field = value
            loadLastAd()
        }

    var page = 1
    var branches = arrayListOf<Branch>()

    var isLoading = false
        set(value) {
            field = value
            binding.spinner.setVisible(value)
        }

    private var _binding: FragmentDiscoverBinding? = null
    /**
     * Throws if read before onCreateView assigns _binding.
     */
    private val binding get() = _binding!!

    private fun setTag(value: Tag?) {
        // page is reset even when value is null, so a null tag only resets paging. A parking tag
        // opens the parking form instead of loading branches.
        tag = value
        page = 1

        if (isNil(value)) {
            return
        }

        if (value!!.isParkingTag) {
            (requireActivity() as UserHomeScreenActivity).renderParkingForm()
        } else {
            loadScreen()
        }
    }

    private fun loadLastAd() {
        // Only the first ad is used; an empty list hides the view.
        val lastAd = ads.getOrNull(0)

        if (lastAd != null) {
            binding.smallAdView.reload(lastAd)
            binding.smallAdView.delegate = object : SmallAdView.Delegate {
                override fun adWasPressed(advertisement: Advertisement) {
                    this@DiscoverFragment.advertisementWasPressed(advertisement)
                }
            }
            binding.smallAdView.setVisible(true)
        } else {
            binding.smallAdView.setVisible(false)
        }
    }

    override fun onStart() {
        super.onStart()

        // The notification icon is hidden before navigating, so it stays off when the user
        // returns.
        binding.searchTextField.walletView.root.setOnClickListener {
            binding.searchTextField.walletView.walletNotificationIcon.setVisible(false)

            (requireActivity() as UserHomeScreenActivity).navigateToPay()
        }

        binding.searchTextField.searchTextField.setOnClickListener {
            (activity as? ApplicationActivity)?.navigateToSearchActivity()
        }

        binding.searchTextField.loyaltyButton.setOnClickListener {
            (requireActivity() as? UserHomeScreenActivity)?.navigateToRewards(true)
        }
    }

    override fun onResume() {
        super.onResume()

        // Extras are fetched again on each resume so the balances stay current; failures are
        // ignored.
        App.currentUser?.getExtras({ res, _ ->
            userExtras = res
        }, {})
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setTagsViewUp()
        loadBranchesAdapter()

        if (mode == Mode.Gift) {
            applyGiftMode()

            // Gift mode reduces the collapsing toolbar to 60dp because its wallet and loyalty
            // controls are hidden.
            binding.collapsingToolbarLayout.apply {
                layoutParams = layoutParams.apply {
                    height = dpToPxInt(60, requireContext())
                }
            }
        }
    }

    private fun applyGiftMode() {
        binding.searchTextField.walletView.root.setVisible(false)
        binding.searchTextField.loyaltyButton.setVisible(false)
    }

    /**
     * design is passed to the new adapter, which starts with an empty branch list; loadScreen
     * assigns the branches afterwards.
     */
    private fun loadBranchesAdapter(design: Int = 1) {
        val layout = Utilities.getVerticalGridLayout(requireContext())
        val emptyBranches = arrayListOf<Branch>()

        branchesAdapter = DiscoverBranchesAdapter(
            requireContext(),
            emptyBranches,
            trendingItems,
            design
        )

        branchesAdapter.delegate = this
        binding.branchesList.adapter = branchesAdapter
        binding.branchesList.layoutManager = layout
        binding.appBarLayout.addOnOffsetChangedListener(AppBarLayout.OnOffsetChangedListener { it, verticalOffset ->
            binding.parallaxAfter.alpha = abs(verticalOffset.toFloat()) / it.totalScrollRange
        })
        binding.branchesList.addOnScrollListener(BranchesScrollListener(layout, this))
    }

    // Loads the next page once the list has been scrolled to its end
    inner class BranchesScrollListener(llManager: GridLayoutManager, private val fragment: DiscoverFragment): androidx.recyclerview.widget.RecyclerView.OnScrollListener() {
        /**
         * isScrolling is set by a user drag and cleared when a load starts, so one drag triggers
         * at most one page load.
         */
        private var isScrolling = false
        private var currentItems = 0
        private var totalItems = 0
        private var scrollOutItems = 0

        val layoutManager = llManager

        override fun onScrollStateChanged(recyclerView: androidx.recyclerview.widget.RecyclerView, newState: Int) {
            if (newState == RecyclerView.SCROLL_STATE_DRAGGING) {
                isScrolling = true
            }
        }

        override fun onScrolled(recyclerView: androidx.recyclerview.widget.RecyclerView, dx: Int, dy: Int) {
            currentItems = layoutManager.childCount
            totalItems = layoutManager.itemCount
            // childCount is the number of attached rows and findFirstVisibleItemPosition is how
            // many have scrolled out above.
            scrollOutItems = layoutManager.findFirstVisibleItemPosition()

            // The end is reached when visible plus scrolled-out rows equal the item count, e.g. 6
            // rows from position 14 with 20 items.
            if (!fragment.isLoading && fragment.thereIsMoreBranches() && isScrolling && currentItems + scrollOutItems == totalItems) {
                isScrolling = false
                // isLoading is set before page is raised, so further scroll events cannot trigger
                // the same page twice.
                fragment.isLoading = true
                fragment.page++
                fragment.loadScreen()
            }
        }
    }

    internal fun thereIsMoreBranches(): Boolean {
        // total comes from the last response and is 0 before any response, so paging stays off
        // until the first page has loaded.
        return total > branches.size
    }

    internal fun loadScreen() {
        // currentPage keeps the requested page. On failure, page is reduced only if no newer
        // request changed it and it is above 1, so a failed page 3 returns to 2 and the next
        // scroll asks for 3 again.
        var currentPage = page
        isLoading = true

        App.currentUser?.getDiscover(currentPage, tag?.id, false, { res ->
            if (branchesAdapter.designSign != res.design) {
                loadBranchesAdapter(design = res.design)
            }

            // Page 1, which is set by a tag change, replaces the list; later pages are appended.
            if (page == 1) {
                branches = res.branches
            } else {
                branches.addAll(res.branches)
            }

            total = res.total
            branchesAdapter.branches = branches
            branchesAdapter.trendingItems = if (tag?.id == 0.toLong()) trendingItems else arrayListOf()
            branchesAdapter.reload()
            isLoading = false
        }, {
            if (page == currentPage && page > 1) page--
            isLoading = false
        })
    }

    private fun loadTrendingItems() {
        MenuItem.trending({ items, city ->
            trendingCity = city
            trendingItems = items
        })
    }

    private fun setTagsViewUp() {
        // The two tag lists share one adapter and one decoration, so they show the same tags.
        binding.filterList.layoutManager = Utilities.getHorizontalGridLayout(requireActivity().applicationContext)
        binding.filterListSecond.layoutManager = Utilities.getHorizontalGridLayout(requireActivity().applicationContext)
        tagsAdapter = TagsAdapter(requireActivity().applicationContext, arrayListOf<Tag>(), true)
        tagsAdapter.delegate = this

        val itemDecoration = DividerItemDecoration(requireContext(), DividerItemDecoration.HORIZONTAL)
        itemDecoration.setDrawable(ContextCompat.getDrawable(requireContext(), R.drawable.transparent_gap_8)!!)
        binding.filterList.addItemDecoration(itemDecoration)
        binding.filterList.adapter = tagsAdapter

        binding.filterListSecond.addItemDecoration(itemDecoration)
        binding.filterListSecond.adapter = tagsAdapter

        loadTags()
    }

    fun loadTags() {
        Tag.allForDiscover(mode, { res ->
            if (Tag.didChange(tagsAdapter.tags, res)) {
                tagsAdapter.tags = res
                tagsAdapter.notifyDataSetChanged()

                setTag(res.firstOrNull { !it.isParkingTag })
            }
        }, {})

        // Trending items reload on each call, whether or not the tags changed.
        loadTrendingItems()
    }

    fun loadAdvertisements() {
        // If the response has a small advertisement, ads becomes a one-item list and the parallax
        // view is shown; otherwise the parallax view is hidden and ads keeps its previous value.
        Advertisement.load("discover") { res ->
            res?.smallAdvertisement?.also { ad ->
                ads = arrayListOf(ad)
                binding.parallaxBefore.setVisible(true)
            } ?: kotlin.run {
                binding.parallaxBefore.setVisible(false)
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentDiscoverBinding.inflate(inflater, container, false)
        return binding.root
    }

    fun showNotificationIcon() {
        binding.searchTextField.walletView.walletNotificationIcon.setVisible(true)
    }

    //region // TagsAdapterDelegate
    override fun tagListCellPressed(tag: Tag) {
        setTag(tag)
    }
    //endregion // TagsAdapterDelegate

    private fun navigateToAd(ad: Advertisement) {
        // The press is reported with an empty callback, so navigation does not wait for it.
        ad.pressed {}
        (activity as? ApplicationActivity)?.viewBranchMenu(ad)
    }

    override fun adPressed(ad: Advertisement) {
        navigateToAd(ad)
    }

    override fun seeAllWasPressed(branch: Branch) {
        (activity as? ApplicationActivity)?.viewBranchMenu(branch.id, 0, source = "discover")
    }

    override fun itemWasPressed(branch: Branch, item: MenuItem) {
        (activity as? ApplicationActivity)?.viewBranchMenu(branch.id, item)
    }

    override fun trendingItemWasPressed(item: MenuItem) {
        // The cart item is generated first and navigation runs in its callback. item.branch must
        // be set, because its id is forced to be non-null.
        CartItem.generateCartItemFrom(item) {
            (activity as? ApplicationActivity)?.viewBranchMenu(
                branchId = item.branch?.id!!,
                selectedCategoryId = 0,
                source = "trending"
            )
        }
    }

    override fun discoverItemWasPressed(item: MenuItem) {
        CartItem.generateCartItemFrom(item) {
            (activity as? ApplicationActivity)?.viewBranchMenu(
                branchId = item.branch?.id!!,
                source = "discover-${tag?.name}",
                selectedCategoryId = item.categoryId
            )
        }
    }

    override fun advertisementWasPressed(advertisement: Advertisement) {
        navigateToAd(advertisement)
    }
}
