/*
 * Shows the branches that match one tag in a grid, fetching them a page at a time from
 * Branch.search with the current location and city. Setting searchTag clears the paging state and
 * fetches the first page. didScrollToBottom fetches further pages while the list is shorter than
 * the total the server reports. Each successful page is appended, and the whole list goes to both
 * the delegate and the adapter.
 */
package views

import adapters.ShopsAdapter
import android.content.Context
import android.util.AttributeSet
import androidx.core.widget.NestedScrollView
import co.m4.drivu.R
import co.m4.drivu.databinding.FilteredBranchesBinding
import lib.App
import lib.Utilities
import models.Branch
import models.Tag

class FilteredBranchesView(context: Context, attributes: AttributeSet? = null) : NestedScrollView(context, attributes)
{
    private lateinit var binding: FilteredBranchesBinding
    var delegate : FilteredBranchesViewDelegate? = null
    private val adapter: ShopsAdapter

    private fun setLoading(value: Boolean)
    {
        isLoading = value
        adapter.isLoading = value

    }

    var searchTag: Tag? = null
        set(value)
        {
            field=value
            page = 0
            total = 0
            branches = ArrayList()
            // A null tag also clears this state but fetches nothing.
            loadForTag()
        }

    private var total = 0

    private var isLoading = false

    private var page = 0

    private var branches = ArrayList<Branch> ()

    /**
     * For example, with a total of 45 this stays true at 40 loaded branches and turns false at 45,
     * which stops further requests.
     */
    private fun thereIsMoreBranches() : Boolean
    {
        return branches.size < total
    }

    init
    {
        binding = FilteredBranchesBinding.bind(inflate(context, R.layout.filtered_branches, this))
        adapter = ShopsAdapter(ArrayList(), context) {
            delegate?.filterBranchesViewCellPressed(it)
        }

        binding.branchesList.layoutManager = Utilities.getVerticalGridLayout(context)
        binding.branchesList.adapter = adapter
    }

// private

    private fun loadForTag()
    {
        if (searchTag == null)
        {
            return
        }

        setLoading(true)

        // The page number goes up before the request and back down on failure, so the next scroll
        // retries the same page.
        page++

        Branch.search(
            "", page, App.currentLocation.latitude, App.currentLocation.longitude,
            searchTag!!.id, App.currentCity, { branches_, total_ ->
                total = total_.toInt()
                branches.addAll(branches_)
                delegate?.filterBranchesGotBranches(branches)
                adapter.reloadWithBranches(branches)
                setLoading(false)
            }, {
                page--
                setLoading(false)
            }
        )
    }

// actions

    fun didScrollToBottom()
    {
        if (thereIsMoreBranches() && !isLoading)
        {
            loadForTag()
        }
    }
}
