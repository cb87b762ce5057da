/*
 * Backs a list view that shows menu items grouped under category headers. prepareList flattens the
 * category map into one list in which each category is followed by its items. getView then decides
 * for each entry whether to inflate a header or build an item cell. reloadMenuItems replaces the
 * map and rebuilds that list before notifying, which keeps the list and the map in step. Each
 * getView call builds a new view and does not reuse convertView.
 */
package adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter

import co.m4.drivu.R
import co.m4.drivu.databinding.MenuItemSectionHeaderBinding

import com.britevex.kandroid.setVisible

import lib.translate

import models.Branch
import models.Cart
import models.Category
import models.MenuItem

import views.ItemCellView

class SectionedMenuItems(var items: Map<Category, ArrayList<MenuItem>>, val branch: Branch, val context: Context) : BaseAdapter() {

    enum class Type {
        Category,
        CartItem,
        MenuItem
    }

    /**
     * Holds the number of categories, not the row count; {A:[x,y], B:[z]} gives total 2 while
     * getCount returns 5.
     */
    private var total = 0

    var list = arrayListOf<Any>()

    var recommendationDelegate: RecommendedItemsAdapter.RecommendedItemCellDelegate? = null

    /**
     * Builds list at construction so that getCount is valid before any reload.
     */
    init {
        prepareList()
    }

    override fun getCount() = list.size

    override fun getItem(position: Int) = list[position]

    /**
     * Categories without an id, and any other entry, report 0.
     */
    override fun getItemId(index: Int): Long {
        val unwrappedItem: Any = getItem(index)

        return when (unwrappedItem) {
            is MenuItem -> {
                unwrappedItem.id
            }
            is Category -> {
                unwrappedItem.id ?: 0L
            }
            else -> {
                0L
            }
        }
    }

    override fun getView(index: Int, convertView: View?, parent: ViewGroup?): View {
        val item = getItem(index)

        return when (getType(item)) {
            Type.Category -> {
                getSectionHeader(item as Category)
            }
            else -> { // .MenuItem || .CartItem
                getMenuItemView(item as MenuItem)
            }
        }
    }

    private fun getSectionHeader(category: Category): View {
        val binding = MenuItemSectionHeaderBinding.bind(LayoutInflater.from(context).inflate(R.layout.menu_item_section_header, null, false))

        // When the name matches the best_sellers string in English or Arabic, ignoring case, the
        // header shows people_mostly_buy instead.
        binding.title.text = if (category.name.equals(context.translate(R.string.best_sellers, "en"), true) || category.name.equals(context.translate(R.string.best_sellers, "ar"), true)) {
            context.translate(R.string.people_mostly_buy)
        } else {
            category.name
        }

        binding.loyaltyIcon.setVisible(category.isUnderLoyalty)

        return binding.root
    }

    private fun getMenuItemView(menuItem: MenuItem): View {
        return ItemCellView(context).apply {
            this.branch = this@SectionedMenuItems.branch
            item = menuItem
            recommendationDelegate = this@SectionedMenuItems.recommendationDelegate

            // Only the cell whose cart item has the same id as the last entry in Cart.cartItems
            // loads recommendations; with an empty cart, none do.
            Cart.cartItems.lastOrNull()?.let { lastCartItem ->
                if (menuItem.cartItem?.id == lastCartItem.id) {
                    this.loadRecommendedItems()
                }
            }
        }
    }

    /**
     * Any entry that is not a MenuItem is taken to be a Category; a MenuItem counts as CartItem
     * once its cartItem is set.
     */
    private fun getType(item: Any): Type {
        if (item is MenuItem) {
            return if (item.cartItem == null) {
                Type.MenuItem
            } else {
                Type.CartItem
            }
        }

        return Type.Category
    }

    private fun prepareList() {
        list = arrayListOf()

        // Rows follow the map's iteration order, and items keep their list order within each
        // category.
        items.forEach { (category, menuItems) ->
            list.add(category)

            menuItems.forEach { menuItem ->
                list.add(menuItem)
            }
        }

        total = items.size
    }

    fun reloadMenuItems(items: Map<Category, ArrayList<MenuItem>>) {
        this.items = items

        prepareList()

        notifyDataSetChanged()
    }
}
