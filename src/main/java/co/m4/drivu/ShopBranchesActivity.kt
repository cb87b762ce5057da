/*
 * Lists the branches of the current user's shop and opens the shop home screen for the branch
 * picked. onCreate builds the adapter over an empty list first, so the load callback can swap its
 * branches in. It then fetches them through the user's shop. Tapping a cell caches that branch,
 * registers the device and navigates.
 */
package co.m4.drivu

import adapters.ShopBranchesAdapter
import android.os.Bundle
import co.m4.drivu.databinding.ActivityShopBranchesBinding
import lib.App
import lib.Utilities
import models.Branch
import models.Shop

class ShopBranchesActivity : ApplicationActivity(), ShopBranchesAdapter.Delegate {

    private lateinit var binding: ActivityShopBranchesBinding
    private lateinit var branchesAdapter: ShopBranchesAdapter

    private var branches: ArrayList<Branch> = ArrayList()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityShopBranchesBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setListUp()
        checkInternet()
        loadBranches()
    }

    private fun setListUp() {

        this.branchesAdapter = ShopBranchesAdapter(
            branches,
            this,
            BranchListDialog.Purpose.ShopList
        )

        this.branchesAdapter.delegate = this
        binding?.let {
            it.branchListView.adapter = branchesAdapter
            it.branchListView.layoutManager = Utilities.getVerticalGridLayout(this)
            it.branchListView.adapter?.notifyDataSetChanged()
        }
    }

    override fun branchCellWasPressed(branch: Branch) {
        Shop.cacheBranch(branch, this)
        registerDevice()
        navigateToShopHomeScreen()
    }

    private fun loadBranches(){
        showLoadingWheel()
        // The !! throws if there is no current user, so this screen needs a signed-in user; on
        // error the list stays as it was.
        App.getCurrentUser()!!.toShop().getBranchList(
            listener = {
                branches = it
                branchesAdapter.branches = it
                branchesAdapter.notifyDataSetChanged()
                hideLoadingWheel()
            },
            errorListener = {
                hideLoadingWheel()
            }
    )
    }
}
