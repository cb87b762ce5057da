/*
 * Lists branch search results in a vertical grid with page-based loading. The owner sets total and
 * calls loadNextPage, which bumps page and asks the delegate for more. The owner then passes the
 * results to loadBranches, which replaces the list on page 1 and appends to it otherwise.
 * thereIsMore compares the loaded count with total.
 */
package views

import adapters.BranchSearchAdapter
import android.content.Context
import android.util.AttributeSet
import co.m4.drivu.R
import lib.Utilities
import lib.translate
import models.Branch

class ShopSearchResultView(context: Context, attributeSet: AttributeSet? = null) : SearchResultView(context, attributeSet), BranchSearchAdapter.BranchSearchAdapterDelegate {
    var total = 0
    var branches:ArrayList<Branch> = arrayListOf()
    var page = 1

    private lateinit var searchResultAdapter: BranchSearchAdapter

    init {
        binding.titleLabel.text = context.translate(R.string.shops)
        searchResultAdapter = BranchSearchAdapter(arrayListOf(), 0, context)
        searchResultAdapter.delegate = this
        binding.searchListView.adapter = searchResultAdapter
        binding.searchListView.layoutManager = Utilities.getVerticalGridLayout(context)

        binding.loadMoreCell.root.setOnClickListener {
            delegate?.loadMoreShopsPressed()
        }
    }

    fun loadBranches() {
        // The adapter gets the same list instance, so later changes to branches appear after the
        // next notify.
        searchResultAdapter.branches = branches
        searchResultAdapter.notifyDataSetChanged()
    }

    /**
     * Example: on page 2 with 10 branches loaded, 10 new ones make 20; if page is back at 1, the
     * list restarts from the new ones.
     */
    fun loadBranches(newBranches:ArrayList<Branch>) {
        if(page == 1) {
            branches.clear()
        }
        branches.addAll(newBranches)
        loadBranches()
    }

    fun thereIsMore():Boolean {
        return branches.size < total
    }

    fun loadNextPage() {
        page++
        delegate?.requestNextBranchPage()
    }

    override fun searchResultBranchPressed(branch: Branch) {
        delegate?.branchWasPressed(branch)
    }

    fun getClosest() {}
}
