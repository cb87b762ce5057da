/*
 * Shows a branch's order history in a vertical list and fills a sales header once the adapter
 * reports totals. onCreate inflates the binding and sets up the list, which registers this
 * activity as the adapter's delegate before the fetch starts. checkInternet runs only after that
 * fetch has been started. When headerValues arrives, its sales part goes to setHeader, which
 * writes the daily and monthly figures into the adapter's header view.
 */
package co.m4.drivu

import adapters.BranchOrderHistoryAdapter
import android.os.Bundle
import co.m4.drivu.databinding.ActivityBranchOrderHistoryBinding
import controllers.BranchOrderHistoryResponse
import lib.Utilities
import models.BranchSales

class BranchOrderHistoryActivity : ApplicationActivity(), BranchOrderHistoryAdapter.BranchOrderHistoryAdapterDelegate {

    private lateinit var bind: ActivityBranchOrderHistoryBinding
    private lateinit var listAdapter: BranchOrderHistoryAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        bind = ActivityBranchOrderHistoryBinding.inflate(layoutInflater)
        setContentView(bind.root)
        setOrderHistoryUp()
        checkInternet()
    }

    // Set Order History Up in list
    private fun setOrderHistoryUp() {

        val layoutManager = Utilities.getVerticalGridLayout(this)
        listAdapter = BranchOrderHistoryAdapter(this)
        // The delegate is attached before fetchOrders runs, so a headerValues callback from the
        // fetch reaches this activity.
        listAdapter.delegate = this
        bind.previousOrdersList.apply {
            adapter = listAdapter
            setLayoutManager(layoutManager)
        }
        listAdapter.fetchOrders()
    }

    // Set sales to header
    private fun setHeader(values: BranchSales?) {
        // A null response or null sales object returns early and leaves the header labels as they
        // were.
        values ?: return
        // The header labels belong to the adapter rather than this activity's layout, so they are
        // reached through listAdapter.
        val headerView = listAdapter.headerView
        headerView.todaySalesLabel.text = values.dailySales
        headerView.todayPaymentSales.text = values.dailyCredit
        headerView.thisMonthSalesLabel.text = values.monthlySales
        headerView.thisMonthPaymentSales.text = values.monthlyCredit
    }

    // MARK:- ----- BranchOrderHistoryAdapter Delegate Method(s)
    override fun headerValues(sales: BranchOrderHistoryResponse?) {
        setHeader(sales?.sales)
    }
}
