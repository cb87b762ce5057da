/*
 * Shows one branch's menu as a paged list under a header, with three modes: browsing, searching
 * and editing. The branch is parsed from a JSON intent extra in onCreate. loadScreen then reads
 * the location and starting category, builds the header and wires the search, paging and edit
 * listeners. The mode and searchTerm setters switch control visibility and start loads.
 * loadItemsList fetches one page, either for the selected category or for the search term. The
 * scroll listener and the load callbacks share page, isLoading and itemsTotal to decide when the
 * next page is requested.
 */
package co.m4.drivu

import adapters.ShopMenuAdapter

import android.os.Bundle
import android.widget.AbsListView

import co.m4.drivu.databinding.ActivityBranchMenuBinding
import co.m4.drivu.databinding.ShopMenuHeaderBinding

import com.google.gson.Gson
import com.britevex.kandroid.setVisible
import com.squareup.otto.Subscribe

import lib.translate
import models.Branch
import models.Category
import models.MenuItem
import models.Shop
import models.SubExtra

import net.yslibrary.android.keyboardvisibilityevent.KeyboardVisibilityEvent

import views.AddItemForm

class BranchMenuActivity: MenuActivity(), AddItemForm.Delegate {

    private lateinit var bind: ActivityBranchMenuBinding
    var isLoading: Boolean = false
    private var itemsTotal: Int = 0

    var page = 1

    /**
     * The visibility changes and reloads run only when the mode actually changes. The adapter is
     * given the mode on every assignment, even an unchanged one. Entering Normal resets page to 1
     * and reloads the list.
     */
    override var mode: Mode = Mode.Normal
        set(value) {
            if(value != field) {
                when(value) {
                    Mode.Normal -> {
                        bind.commitController.setVisible(false)
                        bind.editController.setVisible(true)
                        showHeader()
                        page = 1
                        loadItemsList()
                    }

                    Mode.Search -> {
                        bind.editController.setVisible(false)
                        bind.commitController.setVisible(false)
                        hideHeader()
                    }

                    Mode.Edit -> {
                        bind.editController.setVisible(false)
                        bind.commitController.setVisible(true)
                    }
                }
            }

            field = value
            itemsAdapter.setMode(value)
        }

    override var searchTerm = ""
        set(value) {
            // The mode is switched before the term is stored: an empty term means Normal, anything
            // else means Search. Only a non-empty term starts a search load.
            mode = if(value.isEmpty()) { Mode.Normal } else {  Mode.Search }
            field = value
            if(value.isNotEmpty()) {
                loadSearchResults()
            }
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        bind = ActivityBranchMenuBinding.inflate(layoutInflater)
        val view = bind.root
        setContentView(view)

        // When the extra is absent, Gson returns null here, so branch stays null and the
        // branch-guarded setup below does nothing.
        this.branch = Gson().fromJson(intent.getStringExtra("branch"), Branch::class.java)

    }

    /**
     * Refetches the branch's categories and redraws them. On failure it only hides the wheel, so
     * the old categories stay on screen.
     */
    private fun reloadScreen() {
        showLoadingWheel()

        branch?.id?.let { branchId ->
            Branch.getCategories(
                id = branchId,
                success = { it, withId ->
                    branch?.categories = it?.categories ?: arrayListOf()
                    loadCategories()
                    hideLoadingWheel()
                },
                failure = { it, _, _ ->
                    hideLoadingWheel()
                }
            )
        }
    }

    override fun loadScreen() {
        super.loadScreen()

        branch?.let { branch ->
            latitude = intent.getDoubleExtra("latitude", 0.0)
            longitude = intent.getDoubleExtra("longitude", 0.0)

            // The intent extra wins. Otherwise the first category whose id is not -1 is used, or 0
            // if there is none; for example, ids [-1, 7, 9] give 7.
            this.selectedCategoryId = intent.getLongExtra(
                "selectedCategory",
                branch.categories.firstOrNull { category -> category.id != -1L }?.id ?: 0
            )

            // The header must exist before loadBranchInfo, which configures it and adds it to the
            // list, and before the adapter is attached in loadPagingListener.
            menuHeaderBinder = ShopMenuHeaderBinding.inflate(layoutInflater)
            menuHeader = menuHeaderBinder.menuHeader

            menuHeaderBinder.featuredItemView.root.setVisible(false)
            menuHeaderBinder.directionContainer.setVisible(false)

            this.addKeyboardListener()
            loadBranchInfo()

            loadCategories()
            loadPagingListener()
            loadEditListeners()

        }
    }

    private fun loadEditListeners() {
        bind.editMenuButton.setOnClickListener {
            mode = Mode.Edit
        }

        bind.addItemButton.setOnClickListener {
            branch?.let { branch ->
                AddItemForm.newInstance(branch, this)
                    .show(supportFragmentManager, "")
            }
        }

        // Only items with recorded changes are sent, each change map stamped with its item id, in
        // one batch. Success returns to Normal, which reloads page 1. Failure stays in Edit so the
        // pending changes remain.
        bind.saveMenuButton.setOnClickListener {
            val changedItems = items
                .filter { item -> item.previousChanges.isNotEmpty() }

            changedItems.forEach { item ->
                item.previousChanges["id"] = item.id
            }

            branch?.let { branch ->
                showLoadingWheel()
                MenuItem.multiUpdate(
                    id = branch.id,
                    items = changedItems,
                    success = {
                        hideLoadingWheel()
                        mode = Mode.Normal
                    },
                    failure = {
                        hideLoadingWheel()
                        showErrorDialogWithMessage(translate(R.string.something_went_wrong))
                        mode = Mode.Edit
                    }
                )
            }
        }

        bind.cancelButton.setOnClickListener {
            mode = Mode.Normal
        }
    }

    private fun loadSearchResults() {
        page = 1
        loadItemsList()
    }

    private fun showHeader() {
        menuHeaderBinder.parallax.setVisible(true)
        menuHeaderBinder.categoriesGrid.setVisible(true)
    }

    private fun hideHeader() {
        menuHeaderBinder.parallax.setVisible(false)
        menuHeaderBinder.categoriesGrid.setVisible(false)
    }

    private fun loadPagingListener() {
        branch?.let {
            itemsAdapter = ShopMenuAdapter(items, it, this)
            bind.menuListView.adapter = itemsAdapter

            bind.menuListView.setOnScrollListener(object: AbsListView.OnScrollListener {
                override fun onScrollStateChanged(view: AbsListView?, scrollState: Int) {

                }

                // Requests the next page when the rows shown reach the end of the list, the server
                // total is not yet reached and no load is pending. totalItemCount includes the
                // header row. For example, with 1 header and 20 items the total is 21, so
                // firstVisible 12 plus 9 visible triggers page 2 when itemsTotal exceeds 20.
                override fun onScroll(view: AbsListView?, firstVisibleItem: Int, visibleItemCount: Int, totalItemCount: Int) {
                    if(thereIsMoreItems()) {
                        if(!isLoading) {
                            if (visibleItemCount + firstVisibleItem >= totalItemCount) {
                                if (firstVisibleItem >= 0) {
                                    page += 1
                                    loadItemsList()
                                }
                            }

                        }
                    }
                }
            })
        }
    }

    /**
     * itemsTotal starts at 0, so no paging happens before the first response reports a total.
     */
    private fun thereIsMoreItems() = items.size < itemsTotal

    override fun loadBranchInfo() {
        super.loadBranchInfo()

        menuHeaderBinder.stampsUpper.setVisible(false)
        menuHeaderBinder.loyaltyLabel.setVisible(false)

        menuHeaderBinder.branchShareButton.setVisible(false)
        menuHeaderBinder.branchBackground.setVisible(false)

        // Collapses the spacer. Assigning the layout params back makes the view lay out again with
        // the new height.
        menuHeaderBinder.space.layoutParams.height = 0
        menuHeaderBinder.space.layoutParams = (menuHeaderBinder.space.layoutParams)

        menuHeaderBinder.itemSearchField.addTextChangedListener(this)

        // Focus always enters Search. Losing focus returns to Normal only when no term was typed.
        // Either way, the next search load starts from page 1.
        menuHeaderBinder.itemSearchField.setOnFocusChangeListener { v, hasFocus ->
            if(hasFocus) {
                mode = Mode.Search
            }

            if(!hasFocus) {
                if(searchTerm.isEmpty()) {
                    mode = Mode.Normal
                }

                page = 1
            }

        }

        bind.menuListView.addHeaderView(menuHeader)

    }

    private fun loadItemsList() {
        showLoadingWheel()
        isLoading = true

        branch?.id?.let { branchId ->
            val categoryId = if(mode == Mode.Search) { 0L } else { selectedCategoryId }
            val search = if(mode == Mode.Search) { searchTerm } else { null }

            Shop.getMenuItems(
                id = branchId,
                categoryId = categoryId,
                page = page,
                search = search,
                success = { menuItems, total ->
                    if (page == 1) {
                        // Page 1 replaces the list; later pages are appended to it.
                        items = menuItems
                    } else {
                        items.addAll(menuItems)
                    }

                    itemsTotal = total

                    try {
                        // An exception from refreshing the adapter is discarded, so the wheel and
                        // isLoading are still reset below.
                        itemsAdapter.reloadMenuItems(items)
                    } catch (e: java.lang.Exception) { }

                    hideLoadingWheel()
                    isLoading = false
                },
                failure = {
                    hideLoadingWheel()
                    if (page > 1) {
                        // A failed later page is stepped back so the next scroll retries the same
                        // page number.
                        page -= 1
                    }
                    isLoading = false
                }
            )
        }

    }

    var items = arrayListOf<MenuItem>()

    /**
     * Clears the loaded items and the total before loading page 1 of the new category. A null
     * category id throws here.
     */
    override fun categoryWasSelected(category: Category) {
            selectedCategoryId = category.id!!
            page = 1
            itemsTotal = 0
            items = arrayListOf()
            loadItemsList()
    }

    private fun addKeyboardListener() {
        // When the keyboard closes, search focus is dropped and the mode returns to Normal, which
        // reloads the category list. Any exception along the way is swallowed.
        KeyboardVisibilityEvent.setEventListener(this) { isOpen ->
            if(!isOpen) {
                try {
                    menuHeaderBinder.itemSearchField.clearFocus()
                    mode = Mode.Normal
                } catch (e: java.lang.Exception) {

                }
            }
        }
    }

    @Subscribe
    fun subExtraActiveToggled(payload: SubExtra.Protocol) {
        // Otto event handler. It walks from the item to the extra to the sub-extra by id and sets
        // the flag. If any level is not found, nothing changes.
        menuItems
            .firstOrNull { item -> item.id == payload.itemId }
            ?.extras
            ?.firstOrNull { extra -> extra.id == payload.extraId }
            ?.subExtras
            ?.firstOrNull { subExtra -> subExtra.id == payload.subExtraId }
            ?.isActive = payload.isActive
    }

    /**
     * Cancelling the add-item dialog refetches the categories.
     */
    override fun itemDialogWasCancelled() {
        reloadScreen()
    }
}
