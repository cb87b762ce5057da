/*
 * A collapsible summary of an order showing VAT, promo code, expected coins and one row per item.
 * Assigning order rebuilds everything through loadOrder. The toggle button flips expanded, whose
 * setter shows or hides the content, swaps the arrow, and notifies the delegate only when
 * expanding. The edit button is visible only for orders that have an id.
 */
package views

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import co.m4.drivu.R
import co.m4.drivu.databinding.PreparedOrderBinding
import co.m4.drivu.databinding.PreparedOrderCellBinding
import coil3.SingletonImageLoader
import coil3.request.ImageRequest
import coil3.request.target
import com.britevex.kandroid.visible
import models.CartItem
import models.MenuItem
import models.Order

class PreparedOrderView(context: Context, attributes: AttributeSet? = null) : ConstraintLayout(context, attributes) {
    lateinit var binding: PreparedOrderBinding

    /**
     * Assigning null still runs loadOrder, which clears the item rows and hides the coins view.
     */
    var order: Order? = null
        set(value) {
            field = value
            loadOrder()
        }

    val promoCodeView: PromoCodeView
        get() {
            return binding.promocodeView
        }

    var delegate: PreparedOrderViewDelegate? = null
    /**
     * Starts false without running the setter, which is why init hides contentView directly.
     */
    private var expanded = false
        set(value) {
            field = value
            toggleExpand()
        }

    private fun loadOrder(){
        binding.editOrderButton.visible = order?.id != null
        binding.vatLabel.text = order?.shop?.branch?.getVatLabel(context)
        // A VAT of 14.0 with currency "USD" shows as "14.0 USD".
        binding.vatValueLabel.text = "${order?.vat} ${order?.currency}"
        binding.orderDetailsList.removeAllViews()
        binding.promocodeView.response = order?.promocode

        // The coin icon is queued through Coil's shared image loader; the run branch hides the
        // coins view when the order has no expected coins.
        order?.expectedCoins?.let { expectedCoins ->
            binding.expectedCoinsView.visible = true
            val iconUrl = expectedCoins.iconUrl
            SingletonImageLoader.get(binding.coinLogo.context).enqueue(
                ImageRequest.Builder(binding.coinLogo.context).data(iconUrl).target(binding.coinLogo).build()
            )
            binding.expectedCoinsLabel.text = expectedCoins.message
        } ?: run {
            binding.expectedCoinsView.visible = false
        }

        order?.items?.let {
            for (item in it) {
                // Each row is inflated without a parent and only attached once filled; a quantity
                // of 2 shows as "2X".
                val orderDetailsCell = PreparedOrderCellBinding.bind(inflate(context, R.layout.prepared_order_cell, null))
                orderDetailsCell.quantityLabel.text = "${item.quantity}X"
                orderDetailsCell.itemNameLabel.text = item.name
                orderDetailsCell.extrasLabel.text = item.getFullDescription()
                orderDetailsCell.priceLabel.text = "${item.price} ${order?.currency}"

                binding.orderDetailsList.addView(orderDetailsCell.root)
            }
        }
    }

    /**
     * Only shows the coins view again if the current order actually has expected coins, whereas
     * hiding is unconditional.
     */
    fun showExpectedCoins(){
        if (order != null && order?.expectedCoins != null){
            binding.expectedCoinsView.visible = true
        }
    }

    fun hideExpectedCoins(){
        binding.expectedCoinsView.visible = false
    }

    private fun toggleExpand(){
        binding.contentView.visible = expanded
        binding.arrowImage.setImageResource(if (expanded) R.drawable.order_up else R.drawable.order_down)

        if (expanded){
            delegate?.expandOrderButtonPressed()
        }
    }

    private fun toggleExpandButtonPressed(view: View){
        expanded = !expanded
    }

    private fun editOrderButtonPressed(view: View){
        order?.items?.let {
            for (item in it) {
                // Each item goes to generateCartItemFrom with false and an empty callback, and the
                // delegate is notified right after the loop, regardless of those callbacks.
                CartItem.generateCartItemFrom(item, false){

                }
            }
        }
        delegate?.editOrderButtonPressed()
    }

    init {
        // Passing this as the root attaches the inflated layout directly to this view.
        binding = PreparedOrderBinding.bind(View.inflate(context, R.layout.prepared_order, this))
        binding.contentView.visible = false
        binding.toggleViewButton.setOnClickListener(this::toggleExpandButtonPressed)
        binding.editOrderButton.setOnClickListener(this::editOrderButtonPressed)
    }
}
