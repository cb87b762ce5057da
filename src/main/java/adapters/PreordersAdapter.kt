/*
 * Shows preorders in a RecyclerView, one UserPreorderCell per order, and reports taps to a
 * PreorderDelegate. Every cell uses the adapter as its click listener, and binding stores the row
 * position in the cell's tag so onClick can map a tapped view back to its order.
 */
package adapters

import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import models.Order
import views.UserPreorderCell

class PreordersAdapter (var orders: ArrayList<Order>, val context: Context, var delegate: PreorderDelegate): RecyclerView.Adapter<PreordersAdapter.ViewHolder>(), View.OnClickListener {
    interface PreorderDelegate {
        fun preorderPressed(order: Order)
    }
    class ViewHolder(val view: UserPreorderCell) : RecyclerView.ViewHolder(view)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(UserPreorderCell(context).apply {
            delegate = this@PreordersAdapter.delegate
            setOnClickListener(this@PreordersAdapter)
        })
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        with (holder) {
            view.apply {
                // onClick reads this position back, so it is set on every bind because recycled
                // cells move between rows.
                tag = position
                val order = orders[position]
                view.load(order)
            }
        }
    }

    override fun getItemCount(): Int {
        return orders.size
    }

    override fun onClick(view: View?) {
        // The tag is turned into a string and parsed, so a view whose tag was never set would not
        // parse.
        val position = Integer.parseInt(view?.tag.toString())
        delegate?.preorderPressed(orders[position])
    }
}
