/*
 * Lists branches for one Tag taken from the launching intent, fetching pages through
 * App.currentUser.getDiscover and adding more when the scroll view reaches the bottom. The scroll
 * listener and the fetch callbacks share page, total, branches and isLoading. isLoading stops a
 * second fetch from starting while one is pending. When a response's design differs from the
 * adapter's, the adapter is rebuilt before the data is attached. Taps on branches and items open
 * the branch menu.
 */
package co.m4.drivu

import adapters.DiscoverBranchesAdapter
import adapters.DiscoverBranchesAdapter.DiscoverBranchesAdapterDelegate
import android.os.Bundle
import androidx.core.widget.NestedScrollView
import co.m4.drivu.databinding.ActivityTagsBinding
import lib.App
import lib.Utilities
import models.Advertisement
import models.Branch
import models.CartItem
import models.MenuItem
import models.Tag
import views.TagHeaderViewDelegate

class TagsActivity : ApplicationActivity(), DiscoverBranchesAdapterDelegate, TagHeaderViewDelegate {
    var isLoading = false
    var total: Int = 0
    var page = 1
    private lateinit var searchTag: Tag
    var branches = ArrayList<Branch>()

    private lateinit var binding: ActivityTagsBinding
    private lateinit var branchesAdapter: DiscoverBranchesAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityTagsBinding.inflate(layoutInflater)

        setContentView(binding.root)

        // The intent must carry a Tag under "tag", or this cast fails.
        this.searchTag = intent.getSerializableExtra("tag") as Tag
        binding.selectedTagView.tag = this.searchTag
        binding.selectedTagView.delegate = this
        loadAdapter()

        loadScreen()

        // Load the next page once the scroll view reaches the bottom
        binding.contentScroll.setOnScrollChangeListener { v: NestedScrollView, _, scrollY, _, _ ->
            if (scrollY == v.getChildAt(0).measuredHeight - v.measuredHeight && !isLoading && this.branches.size < this.total) {
                // This fires only at the exact bottom, with no fetch pending and branches.size
                // below total. For example, with 20 of 45 loaded, it moves on to page 2.
                this.page++
                loadScreen()
            }
        }
    }

    /**
     * The adapter starts empty, and loadScreen fills it from branches after any rebuild.
     */
    private fun loadAdapter(design: Int = 1) {
        this.branchesAdapter = DiscoverBranchesAdapter(this, ArrayList(), ArrayList(),design)
        val gridLayout = Utilities.getVerticalGridLayout(this)
        this.branchesAdapter.delegate = this
        this.binding.branchesList.setAdapter(this.branchesAdapter)
        this.binding.branchesList.setLayoutManager(gridLayout)
    }

    private fun loadScreen() {
        isLoading = true
        App.currentUser?.let {
                it.getDiscover(this.page, this.searchTag.id, true, {
                    // A changed design swaps in a fresh, empty adapter, and the lines below then
                    // give it the list.
                    if(this.branchesAdapter.designSign != it.design) {
                        loadAdapter(it.design)
                    }
                    // Page 1 replaces the list, and later pages are appended to it.
                    if(this.page == 1) {
                        this.branches = it.branches
                    } else {
                        branches.addAll(it.branches)
                    }

                    this.total = it.total
                    this.branchesAdapter.branches = this.branches
                    this.branchesAdapter.notifyDataSetChanged()
                    isLoading = false
                },{
                    // This undoes the increment so that the next bottom scroll retries the same
                    // page, while page 1 stays as it is.
                    if (this.page > 1) this.page--
                    isLoading = false
                })
        }
    }

    override fun advertisementWasPressed(advertisement: Advertisement) {
        super.advertisementWasPressed(advertisement)
    }

    override fun seeAllWasPressed(branch: Branch) {
        viewBranchMenu(branch.id, null, "discover")
    }

    override fun itemWasPressed(branch: Branch, item: MenuItem) {
        viewBranchMenu(branch.id, item)
    }

    override fun trendingItemWasPressed(item: MenuItem) {
        CartItem.generateCartItemFrom(item){
            // Trending items open the menu with category 0.
            viewBranchMenu(item.branch?.id!!, 0L, "trending")
        }
    }

    override fun discoverItemWasPressed(item: MenuItem) {
        CartItem.generateCartItemFrom(item){
            viewBranchMenu(item.branch?.id!!, item.categoryId, "discover-${this.searchTag.name}")
        }
    }

    override fun tagHeaderBackButtonPressed() {
        finish()
    }
}
