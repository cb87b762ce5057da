/*
 * Shows paginated menu item search results in a grid inside the shared search result layout. Each
 * fetched page arrives through loadItems: page 1 replaces the list and later pages are appended.
 * Paging is driven from outside: loadNextPage bumps page and asks the delegate for data, and
 * thereIsMore compares the loaded count with total. Item and advertisement taps from the adapter
 * are passed on to the same delegate.
 */
package views

import adapters.ItemSearchAdapter
import android.content.Context
import android.util.AttributeSet
import co.m4.drivu.R
import lib.Utilities
import lib.translate
import models.Advertisement
import models.MenuItem

class ItemSearchResultView(context: Context, attr: AttributeSet? = null): SearchResultView(context, attr),
    ItemSearchAdapter.ItemSearchAdapterDelegate {
    var items = ArrayList<MenuItem>()
    private var itemsAdapter: ItemSearchAdapter
    var page = 1
    /**
     * Total number of results available on the server side, which thereIsMore compares against.
     */
    var total = 0

    init {
        binding.titleLabel.setText(translate(context, R.string.items))
        itemsAdapter = ItemSearchAdapter(ArrayList(), 0, context)
        itemsAdapter.delegate = this

        binding.searchListView.setAdapter(itemsAdapter)
        binding.searchListView.setLayoutManager(Utilities.getVerticalGridLayout(context))
        binding.loadMoreCell.root.setOnClickListener {
            delegate?.loadMoreItemsPressed()
        }
    }

    private fun loadItems() {
        itemsAdapter.items = items
        itemsAdapter.notifyDataSetChanged()
    }

    fun loadItems(newItems: ArrayList<MenuItem>) {
        // Page 1 replaces the list, for example on a new query, and any later page appends to it.
        if (page == 1) {
            this.items = newItems
        }
        else {
            this.items.addAll(newItems)
        }

        loadItems()
    }

    fun thereIsMore() : Boolean {
        // For example, with total 45 and 40 items loaded there is more, and after 45 items there
        // is not.
        return items.count() < total
    }

    fun loadNextPage() {
        // page is incremented before the request, so the next loadItems call appends instead of
        // replacing.
        page += 1
        delegate?.requestNextItemPage()
    }

    override fun itemSearchItemPressed(item: MenuItem) {
        delegate?.itemWasPressed(item)
    }

    override fun itemSearchItemPressed(ad: Advertisement) {
        delegate?.itemWasPressed(ad)
    }
}
