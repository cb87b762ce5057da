/*
 * Runs a search screen with an item list and a shop list, driven by a mode state machine.
 * Assigning `mode` reconfigures the views and starts a request, and assigning `term` also starts
 * one, so a keystroke, which sets both, can send more than one request. `search()` builds the
 * request from `mode`, `term` and `page`, and its response refills the lists the mode allows.
 * Tapping a result puts its JSON in `payload`, sets a result code, records `CartItem.source` and
 * `searchTerm`, and finishes.
 */
package co.m4.drivu

import android.os.Bundle
import android.view.View
import androidx.core.widget.NestedScrollView
import co.m4.drivu.databinding.ActivitySearchBinding
import com.google.gson.Gson
import com.britevex.kandroid.KTextWatcher
import com.britevex.kandroid.runDelayed
import com.britevex.kandroid.visible
import controllers.SearchResponse
import lib.ApiInterface
import lib.DrivuFacebookPixel
import lib.HttpResponseHelper
import lib.translate
import models.Advertisement
import models.Branch
import models.CartItem
import models.MenuItem
import retrofit2.Call
import retrofit2.Response
import views.ItemSearchResultView
import views.SearchResultView
import views.ShopSearchResultView

class SearchActivity : ApplicationActivity(), SearchResultView.SearchResultViewDelegate {
    /**
     * Caching is used when the term is empty, Both shows both previews, and Items or Branches show
     * one full, paged list opened from its load-more button.
     */
    enum class Mode {
        Caching,
        Both,
        Items,
        Branches,
    }
    private lateinit var binding: ActivitySearchBinding
    private lateinit var itemResult: ItemSearchResultView
    private lateinit var shopResult: ShopSearchResultView
    /**
     * The field is stored before the transition runs, so `type()`, `page` and `resultHeaderLabel`
     * inside the transition see the new mode. Every assignment re-runs the transition, even with
     * an unchanged value.
     */
    private var mode: Mode = Mode.Caching
        set (value) {
            field = value
            when (field) {
                Mode.Caching -> toCachingMode()
                Mode.Items -> toItemsMode()
                Mode.Branches -> toBranchesMode()
                else -> toBothMode()
            }
        }
    /**
     * An empty term never searches directly; it falls back to Caching, whose transition searches
     * instead.
     */
    private var term: String = ""
        set (value) {
            field = value
            if (term.isNotEmpty()) search() else mode = Mode.Caching
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivitySearchBinding.inflate(layoutInflater)
        itemResult = binding.itemResult
        shopResult = binding.shopResult
        setContentView(binding.root)
        // This must follow the binding setup, because `toCachingMode` touches the result views.
        mode = Mode.Caching
        binding.searchHeader.backButton.setOnClickListener(this::backButtonPressed)
        itemResult.delegate = this
        shopResult.delegate = this
        addScrollListener()
        addSearchFieldListener()
    }

    private fun addSearchFieldListener() = with (binding.searchHeader.searchTextField) {
        addTextChangedListener(KTextWatcher().apply {
            afterTextChanged {
                // Only terms of four or more characters are reported: "pizz" is sent, "piz" is
                // not.
                if (it.toString().length > 3) DrivuFacebookPixel.userDidSearch("typing", it.toString())
                term = it.toString()
                mode = if (it.toString().isEmpty()) Mode.Caching else Mode.Both
            }
        })
        requestFocus()
    }

    /**
     * Shows only the shop list, without title or load-more, and loads the branches the view
     * already holds; the `search()` here sends an empty term.
     */
    private fun toCachingMode() {
        showSearchField()
        search()
        itemResult.visible = false
        shopResult.hideTitle()
        shopResult.hideLoadMore()
        shopResult.loadBranches() // loading cached branches
    }

    private fun toBothMode() {
        showSearchField()
        search()
        itemResult.visible = true
        shopResult.visible = true
        itemResult.showTitle()
        shopResult.showTitle()
        shopResult.showLoadMore()
        itemResult.showLoadMore()
    }
    private fun toItemsMode() {
        hideSearchField()
        hideKeyboard(binding.searchHeader.searchTextField)
        // Resets paging so the `page` getter sends page 1 for the first full-list request.
        itemResult.page = 1
        shopResult.visible = false
        itemResult.hideLoadMore()
        search()
    }

    private fun toBranchesMode() {
        hideSearchField()
        hideKeyboard(binding.searchHeader.searchTextField)
        shopResult.page = 1
        itemResult.visible = false
        shopResult.hideLoadMore()
        search()
    }

    private fun hideSearchField() {
        val searchHeader = binding.searchHeader
        searchHeader.searchTextField.visible = false
        // The count comes from the previous response, because the new search has not returned yet.
        searchHeader.resultHeaderLabel.text = resultHeaderLabel
        searchHeader.resultHeaderLabel.visible = true
    }

    private fun showSearchField() {
        val searchHeader = binding.searchHeader
        searchHeader.searchTextField.visible = true
        searchHeader.resultHeaderLabel.visible = false
    }

    private val resultHeaderLabel: String
        get() {
            // This yields the translated heading, then the total in parentheses, then the quoted
            // term, for example `(12) "pizza"` after it.
            return if(mode == Mode.Branches)
                translate(R.string.all_shops) + " (${shopResult.total})" + " \"$term\""
            else
                translate(R.string.all_items) + " (${itemResult.total})" + " \"$term\""
        }

    /**
     * Caching and Both send page 1 with a null type; the full-list modes send the view's page and
     * "items" or "branches". Results are applied only in `success`, which also hides the loading
     * cell.
     */
    private fun search() {
        showLoadingCell()
        ApiInterface.createAuthorizedClient()
                ?.search(page, term, type())
                ?.enqueue(object : HttpResponseHelper<SearchResponse>() {
                    override fun success(call: Call<SearchResponse>, response: Response<SearchResponse>) {
                        super.success(call, response)
                        reloadSearchResult(response.body()!!)
                        hideLoadingCell()
                    }
                })
    }

    private fun reloadSearchResult(response: SearchResponse) {
        reloadBranches(response.branches, response.branchesTotal)
        reloadItems(response.items, response.itemsTotal)
    }

    private fun reloadBranches(branches: ArrayList<Branch>, total: Int) {
        // Skips branches while the item list is shown full-screen, so the hidden shop list keeps
        // its contents.
        if (mode == Mode.Items) return
        shopResult.loadBranches(branches)
        shopResult.total = total
        // The button text is the translated "see all", the total, the translated "shops" and the
        // quoted term, for example with a total of 12 and the term "pizza".
        shopResult.loadMoreTitle = "${translate(R.string.see_all)} $total ${translate(R.string.shops)} \"$term\""
    }

    private fun reloadItems(items: ArrayList<MenuItem>, total: Int) {
        if (mode == Mode.Branches) return
        itemResult.loadItems(items)
        itemResult.total = total
        itemResult.loadMoreTitle = "${translate(R.string.see_all)} $total ${translate(R.string.items)} \"$term\""
    }

    /**
     * A null type lets the request return both kinds.
     */
    private fun type(): String? {
        return when (mode) {
            Mode.Items -> "items"
            Mode.Branches -> "branches"
            else -> null
        }
    }

    private fun backButtonPressed(view: View) {
        // In a full list, back returns to the Both view; otherwise the activity closes with result
        // code 18.
        if (mode == Mode.Items || mode == Mode.Branches) mode = Mode.Both
        else {
            setResult(18, intent)
            finish()
        }
    }

    private fun addScrollListener() {
        binding.contentScroll.setOnScrollChangeListener { scrollView: NestedScrollView?, scrollX: Int, scrollY: Int, oldScrollX: Int, oldScrollY: Int ->
            if (scrollY == scrollView!!.getChildAt(0).measuredHeight - scrollView.measuredHeight)
                runDelayed(100) {
                    userDidScrollToEnd()
                }
        }
    }

    /**
     * Paging only happens in the full-list modes, and only while the view reports more results.
     */
    private fun userDidScrollToEnd() { when (mode) {
            Mode.Items -> { if (itemResult.thereIsMore()) itemResult.loadNextPage() }
            Mode.Branches -> { if (shopResult.thereIsMore()) shopResult.loadNextPage() }
            else -> {}
        } }

    /**
     * Both and Caching always request the first page.
     */
    private val page: Int
        get() {
            when (mode) {
                Mode.Items -> return itemResult.page
                Mode.Branches -> return shopResult.page
                else -> return 1
            }
        }

    override fun loadMoreShopsPressed() {
        mode = Mode.Branches
    }

    override fun loadMoreItemsPressed() {
        mode = Mode.Items
    }

    /**
     * Sends the page the item view currently holds, because `page` reads it in Items mode.
     */
    override fun requestNextItemPage() {
        search()
    }

    override fun requestNextBranchPage() {
        search()
    }

    /**
     * Returns result code 17. The source depends on the mode, and Items mode stores null.
     */
    override fun branchWasPressed(branch: Branch) {
        val branchPayload = Gson().toJson(branch)
        intent.putExtra("payload", branchPayload)
        setResult(17, intent)
        var source: String? = "search"
        when (mode) {
            Mode.Branches -> source = "search-shops_details"
            Mode.Both, Mode.Caching -> source = "search"
            else -> source = null
        }
        CartItem.source = source
        fillCartTerm()
        finish()
    }

    override fun itemWasPressed(item: MenuItem) {
        val itemPayload = Gson().toJson(item)
        intent.putExtra("payload", itemPayload)
        // Returns result code 16. Only Both and Items give a source; Caching and Branches store
        // null.
        setResult(16, intent)
        var source: String? = null
        when (mode) {
            Mode.Both -> source = "search-items"
            Mode.Items -> source = "search-items_details"
            else -> source = null
        }
        CartItem.source = source
        fillCartTerm()
        finish()
    }

    /**
     * Advertisements do not return a result; they open the branch menu instead.
     */
    override fun itemWasPressed(ad: Advertisement) {
        viewBranchMenu(advertisement = ad)
    }

    /**
     * The loading cell exists only in the full-list modes; previews show nothing while loading.
     */
    private fun showLoadingCell() = when(mode) {
            Mode.Items -> itemResult.showLoading()
            Mode.Branches -> shopResult.showLoading()
            else -> {}
        }

    private fun hideLoadingCell() = when (mode) {
            Mode.Items -> itemResult.hideLoading()
            Mode.Branches -> shopResult.hideLoading()
            else -> {}
        }

    /**
     * Stores the term on `CartItem` so the cart can read the search context after this activity
     * closes.
     */
    private fun fillCartTerm() {
        CartItem.searchTerm = term
    }
}
