/*
 * Shows a branch's order history in a dialog whose list is filled by a BranchOrderHistoryAdapter,
 * which is created and told to fetch orders during construction. The adapter reports sales figures
 * back through headerValues, and setHeader writes them into the adapter's header view. Sizing
 * happens in show() after super.show(), reading the root view's height at that moment.
 */
package views

import adapters.BranchOrderHistoryAdapter
import android.app.AlertDialog
import android.content.Context
import android.content.res.Configuration
import android.view.ContextThemeWrapper
import androidx.constraintlayout.widget.ConstraintLayout
import co.m4.drivu.R
import co.m4.drivu.databinding.StaffAgentBranchOrderHistoryBinding
import controllers.BranchOrderHistoryResponse
import lib.Utilities

class StaffAgentOrderHistoryDialog(context: Context): AlertDialog(context), BranchOrderHistoryAdapter.BranchOrderHistoryAdapterDelegate {
    val binding = StaffAgentBranchOrderHistoryBinding.inflate(layoutInflater)

    private lateinit var listAdapter: BranchOrderHistoryAdapter

    init {
        androidx.appcompat.app.AlertDialog.Builder( ContextThemeWrapper(context, R.style.myFullscreenAlertDialogStyle) ).create()

        setOrderHistoryUp()

        setView(binding.root)
        setCancelable(true)
    }

    override fun show() {
        super.show()

        val screenSize = Utilities.screenDimensions()

        // The bottom spacer takes the screen height minus the root's current height; for example,
        // a 2000 px screen with a 1500 px root gives a 500 px spacer.
        binding.bottomSpace.layoutParams = ConstraintLayout.LayoutParams(0, screenSize.heightPixels - binding.root.height)

        // Only landscape goes on from here: the width spacer spans the full screen width, and the
        // window is set 150 pixels smaller than the screen in each dimension.
        if (Utilities.deviceOrientation(context) != Configuration.ORIENTATION_LANDSCAPE) return

        binding.widthSpace.layoutParams = ConstraintLayout.LayoutParams(screenSize.widthPixels, 0)

        this.window?.setLayout((screenSize.widthPixels - 150), (screenSize.heightPixels - 150))
    }

    private fun setOrderHistoryUp() {
        listAdapter = BranchOrderHistoryAdapter(context)
        listAdapter.delegate = this
        listAdapter.withHeader = false

        binding.previousOrdersList.apply {
            addItemDecoration(Utilities.verticalDivider(context))
            adapter = listAdapter
            layoutManager = Utilities.getVerticalGridLayout(context)
        }

        listAdapter.fetchOrders()
    }

    /**
     * A null response or null sales passes null for all four figures to
     * Utilities.setSalesValueCount.
     */
    private fun setHeader(values: BranchOrderHistoryResponse?) {
        val headerView = listAdapter.headerView

        Utilities.setSalesValueCount(values?.sales?.dailySales, headerView.todaySalesLabel, headerView.todayOrders)
        Utilities.setSalesValueCount(values?.sales?.dailyCredit, headerView.todayPaymentSales, headerView.todayOnlineOrders)
        Utilities.setSalesValueCount(values?.sales?.monthlySales, headerView.thisMonthSalesLabel, headerView.monthOrders)
        Utilities.setSalesValueCount(values?.sales?.monthlyCredit, headerView.thisMonthPaymentSales, headerView.monthOnlineOrders)
    }

    override fun headerValues(sales: BranchOrderHistoryResponse?) {
        setHeader(sales)
    }
}
