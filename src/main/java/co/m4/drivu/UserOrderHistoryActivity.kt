/*
 * Shows the current user's previous orders in a grid and loads further pages as the user scrolls
 * to the end. The scroll listener and fetchOrders share page, isLoading and totalCount. The
 * listener increments page and calls fetchOrders only when no request is running and the list
 * holds fewer orders than the total reported by the server.
 */
package co.m4.drivu

import adapters.UserOrderHistoryAdapter

import android.os.Bundle

import androidx.recyclerview.widget.RecyclerView

import co.m4.drivu.databinding.ActivityUserOrderHistoryBinding

import lib.Utilities

import models.Order
import models.User

class UserOrderHistoryActivity : ApplicationActivity() {
    private lateinit var binding : ActivityUserOrderHistoryBinding

    var isLoading : Boolean = false

    var latitude            = 0.0
    var longitude           = 0.0
    private var totalCount  = 0
    var page                = 1
    var orders: ArrayList<Order> = arrayListOf()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityUserOrderHistoryBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Both coordinates default to 0.0 when the extras are missing.
        latitude = intent.getDoubleExtra("latitude", 0.0)
        longitude = intent.getDoubleExtra("longitude", 0.0)

        binding.backButton.setOnClickListener {
            this.finish()
        }

        getGridReady()
        fetchOrders()
    }

    private fun getGridReady() {
        val verticalGridLayout = Utilities.getVerticalGridLayout(this)
        binding.ordersGrid.layoutManager = verticalGridLayout
        // The adapter shares the orders list; fetchOrders appends to that list and notifies, so
        // the adapter is never replaced.
        binding.ordersGrid.adapter = UserOrderHistoryAdapter(orders, this)
        binding.ordersGrid.adapter?.notifyDataSetChanged()
        binding.ordersGrid.addOnScrollListener(object : RecyclerView.OnScrollListener(){
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                val visibleItemCount = verticalGridLayout.childCount
                val totalItemCount = verticalGridLayout.itemCount
                val pastVisibleItems = verticalGridLayout.findFirstVisibleItemPosition()

                if (this@UserOrderHistoryActivity.thereIsMoreOrders()) {
                    if (!isLoading) {
                        // Loads the next page once the last item is visible. For example, 6
                        // visible children starting at position 14 in a list of 20 items gives 20
                        // >= 20. A first position of -1, reported when nothing is laid out, is
                        // excluded.
                        if (visibleItemCount + pastVisibleItems >= totalItemCount && pastVisibleItems >= 0) {
                            page++
                            fetchOrders()
                        }
                    }
                }
            }
        })
    }

    internal fun fetchOrders() {
        // Set before the request and cleared in both callbacks, so scrolling cannot start a second
        // request while one is running.
        this.isLoading = true

        User.getCurrentUserPreviousOrders(page, { _orders, total ->
            orders.addAll(_orders)
            totalCount  = total
            binding.ordersGrid.adapter?.notifyDataSetChanged()
            isLoading   = false
        }, {
            // Rolls page back on failure, so the next scroll requests the same page again.
            if (page > 1) page--
            isLoading = false
        })
    }

    internal fun thereIsMoreOrders(): Boolean {
        // Before the first response arrives, totalCount is 0, so this returns false and scrolling
        // loads nothing.
        return (this.orders.size < this.totalCount)
    }
}
