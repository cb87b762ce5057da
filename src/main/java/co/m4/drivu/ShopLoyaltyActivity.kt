/*
 * Shows the user's loyalty branches as an endlessly scrolling list, with the free item count in
 * the header. renderBranches fetches the current page and appends it to branches. The scroll
 * listener increments page and calls it again when the last item is visible, while no load is
 * running and fewer branches are held than the reported total. Pressing a branch's action button
 * opens its menu.
 */
package co.m4.drivu

import adapters.ShopLoyaltyAdapter
import android.os.Bundle
import androidx.recyclerview.widget.RecyclerView
import co.m4.drivu.databinding.ActivityShopLoyaltyBinding
import lib.Config
import lib.Utilities
import models.Branch
import models.ShopLoyalty

class ShopLoyaltyActivity : ApplicationActivity() {

    private lateinit var ui: ActivityShopLoyaltyBinding
    private lateinit var adapter: ShopLoyaltyAdapter
    private var branches: ArrayList<Branch> = ArrayList()
    private var isLoading = false
    private var total = 0
    /**
     * Pages start at 1; onCreate requests the first one.
     */
    private var page = 1

    /**
     * False until a response sets total; e.g. 10 loaded of 25 gives true.
     */
    private val shouldLoadMore: Boolean get() = branches.size < total

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        ui = ActivityShopLoyaltyBinding.inflate(layoutInflater)
        setContentView(ui.root)

        ui.headerView.backButton.setOnClickListener { finish() }
        ui.headerView.infoButton.setOnClickListener { infoButtonPressed() }

        setBranchListUp()
        renderBranches()
    }

    private fun setBranchListUp() {
        this.adapter = ShopLoyaltyAdapter(
            this.branches,
            false,
            this
        )
        adapter.delegate = object : ShopLoyaltyAdapter.Delegate {
            override fun actionButtonPressed(branch: Branch) {
                actionButtonWasPressed(branch)
            }
        }
        this.ui.branchList.adapter = adapter
        val layoutManager = Utilities.getVerticalGridLayout(this)
        this.ui.branchList.layoutManager = layoutManager

        this.ui.branchList.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                if(shouldLoadMore && !isLoading){
                    val visibleItemCount = layoutManager.childCount
                    val totalItemCount = layoutManager.itemCount
                    val firstVisibleItemPosition = layoutManager.findFirstVisibleItemPosition()
                    // E.g. 6 items on screen starting at position 14 of 20 gives 6 + 14 >= 20, so
                    // the next page loads.
                    if ((visibleItemCount + firstVisibleItemPosition) >= totalItemCount && firstVisibleItemPosition >= 0) {
                        page ++
                        renderBranches()
                    }
                }
            }
        })
        this.adapter.notifyDataSetChanged()
    }


    private fun renderBranches() {
        // Set before the request and cleared in the callback whatever the result, so scrolling
        // cannot start a second load meanwhile.
        isLoading = true
        ShopLoyalty.branchesForUser(page){
            if(it != null) {
                ui.headerView.countLabel.text = it.freeItemCount.toString()
                branches.addAll(it.branches)
                // The adapter shows its header only when the response says the user has no stamps.
                this.adapter.withHeader = !it.hasStamps
                this.adapter.branches = branches
                this.adapter.notifyDataSetChanged()
                this.total = it.total
            } else if (page > 1) {
                // On a null result a later page is rolled back so the next scroll retries it; page
                // 1 is never decremented.
                page--
            }
            isLoading = false
        }
    }

    private fun actionButtonWasPressed(branch: Branch){
        showLoadingWheel()
        viewBranchMenu(branch.id, null, "loyalty")
    }

    private fun infoButtonPressed(){
        navigateToGeneralWebView(Config.loyaltyTermsAndConditionsUrl)
    }
}
