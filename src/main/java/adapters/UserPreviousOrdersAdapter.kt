/*
 * Shows past orders as order_cell rows and fills each row with one UserPreviousOrderView per item
 * index, acting as those views' delegate. Reorder opens PlaceOrderActivity with the order and
 * branch as JSON and the host activity's coordinates. Offline branches are passed to the
 * activity's popup.
 */
package adapters

import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import co.m4.drivu.PlaceOrderActivity
import co.m4.drivu.R
import co.m4.drivu.UserOrderHistoryActivity
import co.m4.drivu.databinding.OrderCellBinding

import com.google.gson.Gson

import models.Branch
import models.Order

import views.UserPreviousOrderView
import views.UserPreviousOrderViewActions

class UserPreviousOrdersAdapter(
    private val orders: ArrayList<Order>,
    private val context: Context
) : RecyclerView.Adapter<UserPreviousOrdersAdapter.ViewHolder>(), UserPreviousOrderViewActions {

    class ViewHolder(val view : OrderCellBinding) : RecyclerView.ViewHolder(view.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = OrderCellBinding.bind(LayoutInflater.from(context).inflate(R.layout.order_cell, null, false))
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val order = orders[position]
        // Removes the views left from an earlier bind, since recycled rows would otherwise keep
        // adding item views.
        holder.view.orderItems.removeAllViews()

        for ((index, item) in order.items.withIndex()) {
            val orderView = UserPreviousOrderView(context)
            orderView.pickSelected = true
            // Each view gets the whole order plus the item index, so an order with three items
            // gives three views in the row.
            orderView.load(order, index)
            orderView.delegate = this
            holder.view.orderItems.addView(orderView)
        }

    }


    override fun getItemCount(): Int = orders.size


    /**
     * Casts context to UserOrderHistoryActivity for the coordinates and startActivity; any other
     * Context throws ClassCastException.
     */
    override fun reorderButtonPressed(order: Order) {
        val intent = Intent(context, PlaceOrderActivity::class.java)
        val gson = Gson()
        intent.putExtra("branch", gson.toJson(order.branch))
        intent.putExtra("order", gson.toJson(order))
        intent.putExtra("latitude", (context as UserOrderHistoryActivity).latitude)
        intent.putExtra("longitude", (context as UserOrderHistoryActivity).longitude)
        (context as UserOrderHistoryActivity).startActivity(intent)
    }

    override fun showBranchOfflinePopup(branch: Branch) {
        (context as UserOrderHistoryActivity).showBranchOfflinePopup(branch)
    }
}
