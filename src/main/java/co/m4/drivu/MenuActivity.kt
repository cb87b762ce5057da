/*
 * Base screen for a shop menu that holds the selected branch, its categories, menu items and the
 * current search text. Assigning `branch` runs the `loadScreen` hook, which is empty here, so
 * subclasses put the actual screen building there. `loadCategories` and `loadBranchInfo` fill the
 * header from `branch` and do nothing while it is null. Both methods, and `hideFeaturedItem`, use
 * `menuHeaderBinder`, so it must be initialized before they run. The class also acts as the
 * categories adapter delegate and as a text watcher for the search field.
 */
package co.m4.drivu

import adapters.CategoriesAdapter
import adapters.ShopMenuAdapter
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.recyclerview.widget.LinearSmoothScroller
import co.m4.drivu.databinding.CashbackMenuViewBinding
import co.m4.drivu.databinding.CategoryDiscountViewBinding
import co.m4.drivu.databinding.ShopMenuHeaderBinding
import coil3.load
import coil3.request.transformations
import coil3.transform.CircleCropTransformation
import com.britevex.kandroid.setVisible
import lib.Utilities
import models.Branch
import models.Category
import models.MenuItem

open class MenuActivity : ApplicationActivity(), CategoriesAdapter.CategoriesAdapterDelegate, TextWatcher {
    protected open var mode = Mode.Normal
    protected open var searchTerm: String = ""
    protected var selectedCategoryId: Long = 0L
    /**
     * Each assignment runs `loadScreen`, including an assignment to null, so anything an
     * overriding `loadScreen` reads must be ready before `branch` is set.
     */
    protected var branch: Branch? = null
        set(value) {
            field = value
            loadScreen()
        }
    protected lateinit var itemsAdapter : ShopMenuAdapter
    protected var categoriesAdapter: CategoriesAdapter? = null
    protected var latitude: Double? = null
    protected var longitude: Double? = null
    protected var menuItems = listOf<MenuItem>()
    protected var cashbackView: View? = null
    protected var categoryDiscountView: View? = null
    protected var menuHeader: View? = null
    protected lateinit var categoryDiscountBinder: CategoryDiscountViewBinding
    protected lateinit var cashbackViewBinder: CashbackMenuViewBinding
    protected lateinit var menuHeaderBinder: ShopMenuHeaderBinding
    enum class Mode {
        Search,
        Normal,
        Edit
    }
    /**
     * Rebuilds the adapter from the branch's categories on every call, passing
     * `selectedCategoryId` for highlighting, then scrolls toward that category.
     */
    protected fun loadCategories() {
        branch?.let { branch ->
            menuHeaderBinder.categoriesGrid.layoutManager = Utilities.getHorizontalGridLayout(this)
            this.categoriesAdapter = CategoriesAdapter(
                branch.categories,
                this,
                selectedCategoryId
            )
            this.categoriesAdapter?.delegate = this
            menuHeaderBinder.categoriesGrid.adapter = categoriesAdapter
            menuHeaderBinder.categoriesGrid.adapter?.notifyDataSetChanged()

            // Snapping to start lets the selected category settle at the leading edge of the grid
            // instead of the nearest edge.
            val smoothScroller = object : LinearSmoothScroller(this) {
                override fun getHorizontalSnapPreference(): Int {
                    return LinearSmoothScroller.SNAP_TO_START
                }
            }

            // The index counts only categories whose id is not -1, while the adapter holds the
            // full list. For ids [-1, 5, 7] with 7 selected, the result is 1. If no id matches,
            // the result is -1.
            val targetIndex = branch.categories
                .filter { it.id != -1L }
                .indexOfFirst { it.id == selectedCategoryId }

            smoothScroller.targetPosition = targetIndex
            // Any exception thrown while starting the scroll is dropped, so a failed scroll leaves
            // the grid where it is and does not crash the screen.
            try {
                menuHeaderBinder.categoriesGrid.layoutManager?.startSmoothScroll(smoothScroller)
            }catch (_: Exception) {

            }
        }
    }
    protected fun hideFeaturedItem() {
        menuHeaderBinder.featuredItemView.root.setVisible(false)
    }
    /**
     * No-op default; selection handling is left to overrides.
     */
    override fun categoryWasSelected(category: Category) {

    }
    protected open fun loadBranchInfo() {
        branch?.let { branch ->
            menuHeaderBinder.branchBackground.load(branch.image)
            // The logo is cropped to a circle, while the background image is loaded as is.
            menuHeaderBinder.branchLogo.load(branch.logoUrl) {
                transformations(CircleCropTransformation())
            }
            menuHeaderBinder.branchLocation.branchName.text = branch.name
            menuHeaderBinder.shopNameLabel.text = branch.shopName
            // Both the header's own back button and the one in the nested header view close the
            // activity.
            menuHeaderBinder.backButton.setOnClickListener {
                this@MenuActivity.finish()
            }
            menuHeaderBinder.headerView.backButton.setOnClickListener {
                this@MenuActivity.finish()
            }
        }
    }
    protected open fun loadScreen() {

    }

    /**
     * Only records the text and does not filter anything. A null sequence is stored as the text
     * "null" through Kotlin's nullable `toString`.
     */
    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        searchTerm = s.toString()
    }
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

    }
    override fun afterTextChanged(s: Editable?) {

    }
}
