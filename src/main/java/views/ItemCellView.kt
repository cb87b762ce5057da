/*
 * Renders one menu item as a cell, with its name, image, description, colours and price, and
 * changes that state when the item is already in the cart. Assigning item drives everything: the
 * setter runs loadItem, which fills the static fields, recomputes promotions and attaches click
 * listeners, and then loadCartItem, which switches between cart and promotion display. branch has
 * to be set before item, because loadItem dereferences it with !!. loadRecommendedItems is
 * separate and fills the horizontal recommendations list on demand.
 */
package views

import adapters.RecommendedItemsAdapter
import android.content.Context
import android.content.Intent
import android.graphics.Paint
import android.graphics.Typeface
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DividerItemDecoration
import co.m4.drivu.R
import co.m4.drivu.UserMenuActivity
import co.m4.drivu.UserMenuItemActivity
import co.m4.drivu.databinding.MenuItemCellBinding
import coil3.load
import coil3.request.transformations
import coil3.transform.RoundedCornersTransformation
import com.google.gson.Gson
import com.britevex.kandroid.setVisible
import lib.App
import lib.Utilities
import lib.translate
import models.Branch
import models.CartItem
import models.MenuItem
import models.Promotion

class ItemCellView(context: Context, attr: AttributeSet? = null): ConstraintLayout(context, attr) {
    var binding = MenuItemCellBinding.bind(View.inflate(context, R.layout.menu_item_cell, this))
    var branch: Branch? = null
    /**
     * Recomputed from branch on every item assignment; loadCartItem reads it right afterwards to
     * decide whether the promotion label shows.
     */
    var promotions: List<Promotion> = emptyList()
    /**
     * loadItem must run before loadCartItem, because the latter reads the freshly computed
     * promotions and overwrites the shop price text when a cart item exists.
     */
    var item: MenuItem? = null
        set(value) {
            field = value
            loadItem()
            loadCartItem()
        }
    var recommendationDelegate: RecommendedItemsAdapter.RecommendedItemCellDelegate? = null

    private fun loadItem() {
        item?.let { item ->
            val branch = branch!!
            // This recomputation is why loadItem must run before loadCartItem, which reads
            // promotions.
            promotions  = branch.normalPromotionsForMenuItem(item.id)
            binding.name.setText(item.name)
            binding.videoIcon.setVisible(item.contentType() == MenuItem.ContentType.Video)
            binding.image.setScaleType(ImageView.ScaleType.FIT_CENTER)

            binding.image.load(item.imageUrl) {
                transformations(RoundedCornersTransformation(20f))
            }
            // A cart item's full description, which presumably includes chosen options, replaces
            // the plain menu description.
            binding.description.setText(item.cartItem?.fullDescription() ?: item.description)
            binding.isNew.setVisible(item.isNew)

            val currentUser = App.currentUser
            binding.activeSwitch.setVisible(currentUser != null && currentUser.isShop)
            binding.activeSwitch.setChecked(item.isActive)

            binding.preorderView.root.setVisible(item.isPreorder)

            // Preorder items use green for both the price text and the selection background, and
            // all others use gold.
            val color = if (item.isPreorder) {
                R.color.preorder_green
            } else {
                R.color.drivuGold
            }

            binding.totalPriceLabel.setTextColor(context.getColor(color))
            binding.selectedView.setBackgroundColor(context.getColor(color))

            /**
             * Display item price if user is shop
             */
            if (App.currentUser?.isShop == true) {
                // For a cart item, loadCartItem later replaces this text with the quantity form.
                binding.totalPriceLabel.setText(item.price.toString())
            }

            // Runs on each item assignment; setOnClickListener replaces the earlier listener
            // rather than stacking another one.
            addListeners()
        }
    }

    private fun addListeners() {
        setOnClickListener {
            val intent = Intent(context, UserMenuItemActivity::class.java)
            intent.putExtra("menuItemId", item?.id)
            // The branch travels to the detail screen as a JSON string, since the extra carries no
            // object.
            intent.putExtra("branch", Gson().toJson(branch))
            intent.putExtra("cartItemId", item?.cartItem?.id)
            context.startActivity(intent)
        }

        binding.closeButton.setOnClickListener {
            binding.closeButtonView.setVisible(false)
            // Assumes the cell is hosted directly by a UserMenuActivity; any other context makes
            // the cast throw.
            val activity = context as UserMenuActivity
            // The close button is only visible when cartItem is non-null (see loadCartItem), so
            // the !! relies on that visibility rule.
            activity.removeOrderItem(item?.cartItem!!)
        }
    }

    private fun loadCartItem() {
        val cartItem = item?.cartItem

        // The strike-through and the discounted label are reset first, so a recycled cell never
        // keeps the discount styling of a previous item.
        binding.selectedView.setVisible(cartItem != null)
        binding.totalPriceLabel.setVisible((cartItem != null || App.currentUser?.isShop == true))
        binding.promotionLabel.setVisible(cartItem == null && promotions.isNotEmpty())
        binding.discountedPrice.setVisible(false)
        binding.totalPriceLabel.setPaintFlags(binding.totalPriceLabel.paintFlags and Paint.STRIKE_THRU_TEXT_FLAG.inv())

        if (cartItem != null) {
            binding.name.typeface = Typeface.DEFAULT_BOLD
            // Shows the undiscounted total and the quantity, for example totalOriginalPrice 12.5
            // and quantity 2 give "12.5X 2".
            binding.totalPriceLabel.text = "${cartItem.totalOriginalPrice}X ${cartItem.quantity}"

            if (cartItem.hasDiscount()) {
                showDiscountLabel(cartItem.totalPrice.toString())
            }

            // Runs after the discount check, so an eligible advertisement overwrites any
            // discounted price with "0.00".
            if (CartItem.advertisement?.eligible == true) {
                showDiscountLabel("0.00")
            }
        }
        else {
            binding.name.typeface = Typeface.DEFAULT
            // Without a cart item, the label shows the combined discount rate of all of this
            // item's promotions, and it is visible only if promotions is non-empty.
            binding.promotionLabel.setText(translate(
                context,
                R.string.promotion_tag,
                Promotion.getDiscountRateForCollectionOfPromotions(promotions)))
        }

        binding.closeButtonView.setVisible(cartItem != null)
    }

    private fun showDiscountLabel(price: String) {
        // Strikes through the original total, with a bitwise or so that other paint flags are
        // kept.
        binding.totalPriceLabel.setPaintFlags(binding.totalPriceLabel.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG)
        binding.discountedPrice.setText(price)
        binding.discountedPrice.setVisible(true)
    }

    fun loadRecommendedItems() {
        // The adapter starts with this empty list and receives the real list only when the
        // recommendations callback delivers a non-empty result.
        val menuItems = ArrayList<MenuItem>()

        // Needs branch to be set, or the !! throws.
        val adapter = RecommendedItemsAdapter(menuItems, branch!!, this.context)
        adapter.delegate = recommendationDelegate

        binding.rItemList.setAdapter(adapter)
        binding.rItemList.setLayoutManager(Utilities.getHorizontalGridLayout(context))

        val decoration = DividerItemDecoration(binding.rItemList.context, DividerItemDecoration.HORIZONTAL)
        val drawable = ContextCompat.getDrawable(context, R.drawable.recommendations_divider)

        drawable?.let {
            decoration.setDrawable(it)
        }

        binding.rItemList.addItemDecoration(decoration)

        item?.let {
            it.recommendations({ menuItems ->
                if (menuItems.isEmpty()) {
                    binding.recommendedItemsView.setVisible(false)
                }
                else {
                    adapter.items = menuItems
                    binding.recommendedItemsView.setVisible(true)
                    adapter.notifyDataSetChanged()
                }
            }, {
                binding.recommendedItemsView.setVisible(false)
            })
        }
    }
}
