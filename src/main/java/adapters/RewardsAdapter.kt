/*
 * Feeds a RecyclerView for the rewards screen from one flat list of mixed objects. Assigning
 * response rebuilds that list: the reward plans list comes first, then advertisements, then
 * branches. getItemViewType then picks a cell for each entry by its runtime class. loadMore
 * appends later pages of branches, and shouldLoadMore compares branchesCount with
 * totalBranchesCount, so response must be set before paging starts. Taps in the ad and branch
 * cells are forwarded to delegate.
 */
package adapters

import android.content.Context
import android.view.View
import android.view.ViewGroup

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView

import lib.isNotNil

import models.Advertisement
import models.Branch
import models.RewardPlan

import views.BranchLoyaltyCell
import views.RewardPlansCell
import views.SmallAdView

class RewardsAdapter(val context: Context): RecyclerView.Adapter<RewardsAdapter.ViewHolder>() {

    /**
     * Ordinals double as RecyclerView view type ids, so both creation and binding compare against
     * them; Empty has no binding step.
     */
    enum class Type {
        Empty,
        Loyalty,
        Plans,
        Advertisement
    }

    /**
     * type keeps the viewType given at creation, but binding reads itemViewType instead.
     */
    class ViewHolder(val view: View, val type: Int): RecyclerView.ViewHolder(view)

    var delegate: Delegate? = null
    /**
     * Entries are Any, and position 0 holds the whole reward plans list as a single item, which
     * the else branch of getItemViewType maps to Plans.
     */
    var resources = arrayListOf<Any>()
    /**
     * Points at the plans cell bound most recently, or stays null until one is bound.
     */
    var headerCell: RewardPlansCell? = null
    var response: RewardPlan.RewardScreenResponse? = null
    set(value) {
        field = value

        // Assigning null clears the field but leaves resources and both counts as they were.
        value?.let {
            // collectResources reads the new field and also resets branchesCount, so this call
            // must follow the assignment above.
            resources = collectResources()

            totalBranchesCount = it.totalBranches

            notifyDataSetChanged()
        }
    }

    /**
     *  The following branch count variables are used with endless scroll at the rewards screen
     * */
    private var branchesCount = 0
    private var totalBranchesCount = 0

    interface Delegate {
        fun loyaltyCellPressed(branch: Branch)
        fun advertisementWasPressed(advertisement: Advertisement)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return when (viewType) {
            Type.Plans.ordinal -> {
                ViewHolder(RewardPlansCell(context), viewType)
            }
            Type.Loyalty.ordinal -> {
                ViewHolder(BranchLoyaltyCell(context), viewType)
            }
            Type.Advertisement.ordinal -> {
                ViewHolder(SmallAdView(context), viewType)
            }
            else -> {
                // Empty and any unknown type get a blank layout that onBindViewHolder never fills.
                ViewHolder(ConstraintLayout(context), viewType)
            }
        }
    }

    override fun getItemCount() = resources.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        when (holder.itemViewType) {
            Type.Plans.ordinal -> {
                loadPlansCell(holder, position)
            }
            Type.Loyalty.ordinal -> {
                loadLoyaltyCell(holder, position)
            }
            Type.Advertisement.ordinal -> {
                loadAdvertisementCell(holder, position)
            }
        }
    }

    private fun loadAdvertisementCell(holder: ViewHolder, position: Int) {
        val view = holder.view as SmallAdView

        val ad = resources.getOrNull(position) as? Advertisement

        ad?.let {
            view.reload(it)

            view.delegate = object: SmallAdView.Delegate {
                override fun adWasPressed(advertisement: Advertisement) {
                    delegate?.advertisementWasPressed(advertisement)
                }
            }
        }
    }

    private fun loadPlansCell(holder: ViewHolder, position: Int) {
        // The plans entry is a list cast without a type check; if anything else sits at this
        // position, the cell is left untouched.
        val unwrappedResource = resources.getOrNull(position) as? ArrayList<RewardPlan>

        unwrappedResource?.let {
            val view = (holder.view) as RewardPlansCell

            view.rewardPlans = it
            headerCell = view
        }
    }

    private fun loadLoyaltyCell(holder: ViewHolder, position: Int) {
        // Returns early if the holder was not built as a loyalty cell; a missing or non-Branch
        // entry sets branch to null.
        val view = holder.view as? BranchLoyaltyCell ?: return

        view.branch = resources.getOrNull(position) as? Branch

        view.action = {
            delegate?.loyaltyCellPressed(it)
        }
    }

    override fun getItemViewType(position: Int): Int {
        // Out-of-range positions yield null and map to Empty. Any entry that is neither an
        // Advertisement nor a Branch, such as the plans list at index 0, is treated as Plans.
        return when (resources.getOrNull(position)) {
            null -> {
                Type.Empty.ordinal
            }
            is Advertisement -> {
                Type.Advertisement.ordinal
            }
            is Branch -> {
                Type.Loyalty.ordinal
            }
            else -> {
                Type.Plans.ordinal
            }
        }
    }

    private fun collectResources(): ArrayList<Any> {
        val data: ArrayList<Any> = arrayListOf()

        if (response.isNotNil()) {
            data.add(response!!.rewardPlans)
            data.addAll(response!!.advertisements)
            data.addAll(response!!.branches)
            // Counts only the first page; loadMore adds each later page to it.
            branchesCount = response!!.branches.size
        }

        return data
    }

    /**
     *  Appends the next page of branches for the endless scroll recycler view
     * */
    fun loadMore(res: RewardPlan.RewardScreenResponse) {
        // With a first page of 10 out of 25, later pages of 10 and 5 bring this to 25, and
        // shouldLoadMore then returns false.
        branchesCount += res.branches.size

        resources.addAll(res.branches)
        // Takes the total from the latest page, so a changed total replaces the earlier one.
        totalBranchesCount = res.totalBranches

        notifyDataSetChanged()
    }

    fun shouldLoadMore() = branchesCount < totalBranchesCount
}
