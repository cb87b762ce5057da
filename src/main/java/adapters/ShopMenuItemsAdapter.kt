/*
 * Shows the line items of one order: quantity and name, category, price with an optional
 * struck-through original, special-request notes and the chosen extras. The nullable container
 * sets the mode. When it is nil, the list is read-only, thumbnails are hidden and the remove
 * buttons are hidden. Otherwise thumbnails load through Coil, and each remove button hands its
 * item to container.removeItem. Loyalty orders swap the price labels for a loyalty label. Both the
 * row count and each bind read order.items directly.
 */
package adapters

import android.content.Context
import android.graphics.Paint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import co.m4.drivu.R
import co.m4.drivu.databinding.OptionExtraCellBinding
import co.m4.drivu.databinding.ShopSingleOrderMenuItemCellBinding
import coil3.SingletonImageLoader
import coil3.request.ImageRequest
import coil3.request.target
import com.britevex.kandroid.setVisible
import lib.isNil
import lib.isNotNil
import lib.translate
import models.Order
import views.ShopSingleOrderView

class ShopMenuItemsAdapter(val order: Order, val context: Context, private val container: ShopSingleOrderView?) : RecyclerView.Adapter<ShopMenuItemsAdapter.ViewHolder>() {

    class ViewHolder(val view: ShopSingleOrderMenuItemCellBinding): RecyclerView.ViewHolder(view.root)

    /**
     * Holds the binder of the most recently built extra row; each loop pass replaces it.
     */
    lateinit private var extraBinder: OptionExtraCellBinding

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binder = ShopSingleOrderMenuItemCellBinding.bind(LayoutInflater.from(context).inflate(R.layout.shop_single_order_menu_item_cell, null, false))
        return ViewHolder(binder)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {

        val menuItem = order.items[position]

        // container never changes after construction, so every row takes the same branch of the
        // when below.
        val isReadOnly = container.isNil()

        when {
            isReadOnly -> {
                holder.view.menuItemImageView.setVisible(false)
            }
            else -> {
                val menuItemImageView = holder.view.menuItemImageView
                SingletonImageLoader.get(menuItemImageView.context).enqueue(
                    ImageRequest.Builder(menuItemImageView.context)
                        .data(menuItem.thumbUrl)
                        .target(menuItemImageView)
                        .build()
                )
            }
        }

        holder.view.categoryLabel.text = menuItem.category?.name
        // Loyalty orders hide both price labels and show the loyalty label instead.
        when (order.fromLoyalty) {
            true -> {
                holder.view.loyaltyLabel.setVisible(true)
                holder.view.priceLabel.setVisible(false)
                holder.view.discountLabel.setVisible(false)
            }
            false -> {
                holder.view.loyaltyLabel.setVisible(false)
                holder.view.priceLabel.setVisible(true)
                holder.view.discountLabel.setVisible(true)
            }

        }

        holder.view.itemNameLabel.text = "${menuItem.quantity}X ${menuItem.name}"
        // This runs after the when, so it decides the discount label's final visibility from the
        // item's own hasDiscount.
        holder.view.discountLabel.setVisible(menuItem.hasDiscount)

        if (menuItem.hasDiscount) {
            // With originalPrice 10 and price 8, priceLabel shows the currency and 10 struck
            // through, and discountLabel shows the currency and 8.
            holder.view.priceLabel.text = "${order.currency} ${menuItem.originalPrice}"
            holder.view.discountLabel.text = "${order.currency} ${menuItem.price}"
            holder.view.priceLabel.paintFlags = holder.view.priceLabel.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
        } else {
            holder.view.priceLabel.text = "${order.currency} ${menuItem.price}"
            // The strike flag has to be cleared, because a recycled holder may still carry it from
            // a discounted item.
            holder.view.priceLabel.paintFlags = holder.view.priceLabel.paintFlags and Paint.STRIKE_THRU_TEXT_FLAG.inv()
        }

        val specialTextVisible = menuItem.notes.isNotEmpty()
        holder.view.specialRequestLabel.setVisible(specialTextVisible)
        // The text is filled in even when the notes are empty; only the visibility set above hides
        // it.
        holder.view.specialRequestLabel.text = translate(context, R.string.special_request_x, menuItem.notes)

        val hasContainer = container.isNotNil()
        holder.view.removeItemButton.setVisible(hasContainer)
        // The listener captures this item, so it removes the item shown at bind time; with no
        // container the safe call does nothing.
        holder.view.removeItemButton.setOnClickListener {

            container?.removeItem(menuItem)
        }

        // Clearing first keeps extras from a recycled row from stacking onto this row's extras.
        holder.view.optionExtraView.removeAllViews()
        for (extra in menuItem.extras) {
            val binder = OptionExtraCellBinding.bind(LayoutInflater.from(context).inflate(R.layout.option_extra_cell, null, false))
            extraBinder = binder

            val extraText = "${extra.name}:"
            extraBinder.extraNameLabel.text = extraText
            // Options are joined with ", ", so two options A and B show as "A, B" beside the
            // "Name:" label.
            val subExtrasText = extra.options.joinToString(", ")
            extraBinder.subExtrasLabel.text = subExtrasText
            holder.view.optionExtraView.addView(extraBinder.root)
        }

    }

    override fun getItemCount(): Int {
        return order.items.size
    }

}
