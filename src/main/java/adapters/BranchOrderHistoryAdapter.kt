/*
 * Shows a paged list of past orders, with an optional header view at position 0. fetchOrders picks
 * a backend call based on the current user's role. loadResponse appends each returned page,
 * records the server total and passes the response to the delegate. The scroll listener added in
 * onAttachedToRecyclerView raises page and fetches again once the end of the list is visible. It
 * only does so while fewer orders are loaded than the total and no request is pending. The
 * isLoading flag gates this paging and also drives the context's loading wheel.
 */
package adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import co.m4.drivu.databinding.BranchPreviousOrdersHeaderBinding
import controllers.BranchOrderHistoryResponse
import lib.App
import lib.hideLoadingWheel
import lib.showLoadingWheel
import models.Branch
import models.BranchesAgent
import models.Order
import models.Shop
import models.StaffAgent
import views.BranchOrderHistoryCell

class BranchOrderHistoryAdapter(private val context: Context) : RecyclerView.Adapter<BranchOrderHistoryAdapter.ViewHolder>() {

    /**
     * Receives every successful page response through headerValues.
     */
    var delegate: BranchOrderHistoryAdapterDelegate? = null

    enum class Type {
        Header,
        Cell
    }

    interface BranchOrderHistoryAdapterDelegate {
        fun headerValues(sales: BranchOrderHistoryResponse?)
    }

    class ViewHolder(val view: View, val type: Int) : RecyclerView.ViewHolder(view)

    /**
     * The setter shows or hides the loading wheel on each change, and the scroll listener reads
     * the flag so it never starts a second fetch while one is in flight.
     */
    var isLoading: Boolean = false
        set(value) {
            field = value
            if (value) {
                context.showLoadingWheel()
            } else {
                context.hideLoadingWheel()
            }
        }
    private lateinit var listView: RecyclerView
    /**
     * Total order count from the last response; it stays 0 until the first page arrives, so no
     * further page is requested before then.
     */
    private var totalCount: Int = 0

    override fun getItemViewType(position: Int): Int {
        // With a header, only position 0 is the header and every other position is an order cell.
        return if (position == 0 && withHeader) {
            Type.Header.ordinal
        } else {
            Type.Cell.ordinal
        }
    }

    /**
     * Toggling shifts every cell's position by one, so the whole list is re-rendered.
     */
    var withHeader = true
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    /**
     * Inflated once without a parent; the same header view backs every header holder.
     */
    val headerView = BranchPreviousOrdersHeaderBinding.inflate(LayoutInflater.from(context))
    var orders: ArrayList<Order> = ArrayList()
    /**
     * One-based number of the most recently requested page; the scroll listener raises it before
     * calling fetchOrders.
     */
    var page = 1

    private fun thereIsMoreOrders(): Boolean {
        return orders.count() < totalCount
    }

    private fun pageFailed() {
        // Undoes the increment made before the failed request, so the next scroll asks for the
        // same page again; page 1 is never lowered.
        if (page > 1) {
            page -= 1
        }
        isLoading = false
    }

    fun fetchOrders() {
        isLoading = true
        // Only the first role that matches sends a request; with none of the three roles, nothing
        // is fetched.
        when {
            App.currentUser?.isShop == true -> {
                App.currentBranch = Shop.getCurrentBranch(context)
                Branch.getOrderHistory(
                    page,
                    {
                        loadResponse(it)
                    },
                    {
                        pageFailed()
                    },
                )
            }
            App.currentUser?.isBranchAgent == true -> {
                App.currentBranch = Shop.getCurrentBranch(context)
                BranchesAgent.current()?.orderHistory(
                    page,
                    {
                        loadResponse(it)
                    },
                    {
                        pageFailed()
                    },
                )
            }
            App.currentUser?.isStaffAgent == true -> {
                // One callback serves both outcomes here; a null result clears the loading flag
                // and steps back to the page before the failed one.
                StaffAgent.orderHistory(page) {
                    it?.let {
                        loadResponse(it)
                    } ?: run {
                        pageFailed()
                    }
                }
            }
        }
    }

    private fun loadResponse(res: BranchOrderHistoryResponse) {
        // Pages are appended rather than replaced, so orders accumulates across pages while
        // totalCount takes the newest server total.
        orders.addAll(res.orders)
        totalCount = res.total
        notifyDataSetChanged()
        delegate?.headerValues(res)
        // Cleared last, after the data and the delegate are updated, so paging resumes only with
        // the new counts in place.
        isLoading = false
    }

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)

        listView = recyclerView

        listView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                // The cast two lines down requires the list's layout manager to be a
                // GridLayoutManager.
                val visibleItemCount = listView.layoutManager!!.childCount
                val totalItemCount = listView.layoutManager!!.itemCount
                val firstVisibleItemPosition =
                    (listView.layoutManager as GridLayoutManager).findFirstVisibleItemPosition()

                // Request the next page once the end of the list is reached
                if (thereIsMoreOrders() && !isLoading) {
                    // Example: with 20 adapter items, 6 visible and the first visible at 14, 6 +
                    // 14 >= 20 triggers the next page; a first position of -1 (nothing visible) is
                    // excluded.
                    if ((visibleItemCount + firstVisibleItemPosition) >= totalItemCount && firstVisibleItemPosition >= 0) {
                        page += 1
                        fetchOrders()
                    }
                }
            }
        })
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // Every header holder wraps the same headerView root.
        return if (viewType == Type.Header.ordinal) {
            ViewHolder(headerView.root, viewType)
        } else {
            ViewHolder(BranchOrderHistoryCell(context), viewType)
        }
    }

    override fun getItemCount(): Int = run {
        return if (withHeader) {
            // One extra slot for the header row.
            orders.count() + 1
        } else {
            orders.count()
        }
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        if (holder.type != ShopLoyaltyAdapter.Type.Header.ordinal) {
            val pos: Int = if (withHeader) {
                // Shifts past the header, so position 1 maps to orders[0].
                position - 1
            } else {
                position
            }
            val order = orders[pos]
            val cell = holder.view as? BranchOrderHistoryCell
            cell?.load(order, position)
        }
    }
}
