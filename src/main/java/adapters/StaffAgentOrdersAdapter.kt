/*
 * Binds staff-facing order cards in a RecyclerView. Each cell shows the payment method, plate
 * number, waiting time, VAT and total, and nests a ShopMenuItemsAdapter that lists the order's
 * items. Tapping a card toggles its details section. The pickup and reject buttons pass the bound
 * Order to an optional Delegate, which handles the order.
 */
package adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import co.m4.drivu.R
import co.m4.drivu.databinding.StaffAgentOrderCellBinding

import com.britevex.kandroid.setVisible

import lib.Utilities
import lib.isNotNil
import lib.translate

import models.Order

class StaffAgentOrdersAdapter(
    val orders : ArrayList<Order>,
    val context: Context,
    private val hideActionButtons : Boolean = true,
    var delegate: Delegate? = null) : RecyclerView.Adapter<StaffAgentOrdersAdapter.ViewHolder>() {

    class ViewHolder(val view: StaffAgentOrderCellBinding) : RecyclerView.ViewHolder(view.root)

    interface Delegate {
        fun pickupButtonPressed(order: Order)
        fun rejectButtonPressed(order: Order)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // Inflates with a null parent and attachToRoot false, so the RecyclerView gives the cell
        // root no layout params at inflate time.
        val view = StaffAgentOrderCellBinding.bind(LayoutInflater.from(context).inflate(R.layout.staff_agent_order_cell, null, false))
        return ViewHolder(view)
    }


    override fun getItemCount(): Int = orders.size


    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val order = orders[position]

        // Writes createdAt into arrivedAt on the list's own Order object before
        // arrivedMinutesSince is read below, so the change lasts beyond this bind.
        order.arrivedAt = order.createdAt

        holder.view.apply {
            controlsContainer.setVisible(!hideActionButtons)
            paymentMethodLabel.text = context.translate(R.string.paid_by_x, order.paymentMethod)
            plateNumberLabel.text = "\uD83D\uDE97 ${order.plateNumber}"
            if (order.arrivedMinutesSince().isNotNil()) {
                messageLabel.text = Utilities.minutesOutsideTranslation(order.arrivedMinutesSince()!!, "${order.arrivedMinutesSince()} ${context.translate(R.string.mins)} ${context.translate(R.string.waiting_outside)}", context)
            } else {
                // Cleared here so that a recycled cell does not keep the previous order's waiting
                // text.
                messageLabel.text = ""
            }
            vatValue.text = "${order.currency} ${order.vat}"
            totalValue.text = "${order.currency} ${order.totalPrice}"

            // A new layout manager and ShopMenuItemsAdapter are attached on every bind, so the
            // nested list shows the order that is bound now.
            orderItemsList.layoutManager = Utilities.getVerticalGridLayout(context)
            val adapter = ShopMenuItemsAdapter(order, context, null)
            orderItemsList.adapter = adapter
            adapter.notifyDataSetChanged()

            root.setOnClickListener {
                detailsContainer.setVisible(detailsContainer.visibility != View.VISIBLE)
            }

            // Listeners are set again on each bind so that a recycled cell reports its current
            // order; with no delegate, the taps do nothing.
            rejectButton.setOnClickListener {
                delegate?.rejectButtonPressed(order)
            }

            pickUpButton.setOnClickListener {
                delegate?.pickupButtonPressed(order)
            }

        }

    }

}
