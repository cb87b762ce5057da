/*
 * Builds order item rows by hand in an AdapterLinearLayout instead of a RecyclerView.
 * notifyDataSetChanged empties the container and inflates one detail cell per item. Each cell
 * holds nested lines for the item's extras and its notes.
 */
package adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View

import co.m4.drivu.R
import co.m4.drivu.databinding.UserOptionExtraCellBinding
import co.m4.drivu.databinding.UserOrderDetailsCellBinding

import com.britevex.kandroid.setVisible

import lib.translate

import models.MenuItem
import models.Order

import views.AdapterLinearLayout

class UserOrderItemsAdapter(
    val order : Order,
    val context: Context) {

    /**
     * Must be assigned before notifyDataSetChanged is called, or access throws
     * UninitializedPropertyAccessException.
     */
    lateinit var container : AdapterLinearLayout

    fun notifyDataSetChanged() {
        container.removeAllViews()
        for (item in order.items) {
            container.addView(getView(item))
        }
    }

    private fun getView(item: MenuItem) : View {
        val view = UserOrderDetailsCellBinding.bind(LayoutInflater.from(context).inflate(R.layout.user_order_details_cell, null, false))

        view.quantityLabel.text = "${item.quantity}X"

        view.menuItemLabel.text = item.name

        view.priceLabel.text = "${item.price} ${order.currency}"

        view.preorderView.root.setVisible(item.isPreorder)

        view.extrasList.removeAllViews()

        for (extra in item.extras) {
            val cell = UserOptionExtraCellBinding.bind(LayoutInflater.from(this.context).inflate(R.layout.user_option_extra_cell, null, false))
            // Joins sub-extra names with commas: an extra "Size" with sub-extras "Large" and "Hot"
            // gives "Size: Large, Hot", and an extra with no sub-extras gives "Size: ".
            cell.extraLabel.text = "${extra.name}: ${extra.subExtras.map { it.name }.joinToString(", ") }"

            view.extrasList.addView(cell.root)
        }

        // Adds a special-request line only when notes is neither null nor empty.
        if (item.notes.isNullOrEmpty().not()) {
            val cell = UserOptionExtraCellBinding.bind(LayoutInflater.from(this.context).inflate(R.layout.user_option_extra_cell, null, false))
            cell.extraLabel.text = "${this.context.translate(R.string.special_request)}: ${item.notes}"

            view.extrasList.addView(cell.root)
        }

        return view.root
    }

}
