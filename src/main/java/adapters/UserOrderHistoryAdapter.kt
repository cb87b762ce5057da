/*
 * Lists a user's past orders as UserOrderHistoryCellView rows and acts as each row's delegate.
 * Reorder opens PlaceOrderActivity with the order and its branch serialized to JSON, plus the host
 * activity's coordinates. The details button opens OrderReceiptActivity. Offline branches are
 * passed back to the activity's popup.
 */
package adapters

import android.content.Context
import android.content.Intent
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import co.m4.drivu.OrderReceiptActivity
import co.m4.drivu.PlaceOrderActivity
import co.m4.drivu.UserOrderHistoryActivity

import com.google.gson.Gson

import models.Branch
import models.Order

import views.UserOrderHistoryCellView
import views.UserPreviousOrderViewActions

class UserOrderHistoryAdapter(
    private val orders: ArrayList<Order>,
    private val context: Context
) : RecyclerView.Adapter<UserOrderHistoryAdapter.ViewHolder>(), UserPreviousOrderViewActions {

    class ViewHolder(val view : View) : RecyclerView.ViewHolder(view)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = UserOrderHistoryCellView(context)
        /**
         * pickSelected is set here and again on bind, so the flag holds for both new and recycled
         * rows.
         */
        view.pickSelected = true
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val order = orders[position]
        (holder.view as UserOrderHistoryCellView).apply {
            load(order)
            pickSelected = true
            delegate = this@UserOrderHistoryAdapter
        }
    }

    override fun getItemCount(): Int = orders.size

    /**
     * The context must be a UserOrderHistoryActivity; any other Context makes these casts throw
     * ClassCastException.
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

    override fun showDetailsButtonPressed(order: Order) {
        val intent = Intent(context, OrderReceiptActivity::class.java)
        // Serializes with Order as the declared type; unlike reorder, this path needs no activity
        // cast.
        intent.putExtra("order", Gson().toJson(order, Order::class.java))
        context.startActivity(intent)
    }


}
