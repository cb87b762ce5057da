/*
 * Shows the staff agent's orders in a dialog pinned to the end edge of the screen, split into a
 * pending list and an on-the-way list of accepted orders. Assigning the orders property rebuilds
 * both lists through reloadOrders. Each rebuild uses a fresh StaffAgentOrdersAdapter that shares
 * the delegate given to the constructor. The window setup matches the staff agent menu: a
 * transparent background, the screen height minus 20 pixels, and a tap on the parent view cancels.
 */
package views

import adapters.StaffAgentOrdersAdapter
import android.app.AlertDialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.ContextThemeWrapper
import android.view.Gravity
import androidx.constraintlayout.widget.ConstraintLayout
import co.m4.drivu.R
import co.m4.drivu.databinding.StaffAgentOrderListBinding
import lib.Utilities
import models.Order

/**
 * List of orders in the Staff Agent application.
 */
class StaffAgentOrderList(context: Context, private var adapterDelegate: StaffAgentOrdersAdapter.Delegate? = null): AlertDialog(context) {

    val ui = StaffAgentOrderListBinding.inflate(layoutInflater)

    /**
     * Only replacing the list through this setter triggers reloadOrders; adding to the existing
     * ArrayList in place does not, so callers then have to call reloadOrders themselves.
     */
    var orders = ArrayList<Order>()
        set(value) {
            field = value
            reloadOrders()
        }

    init {
        androidx.appcompat.app.AlertDialog.Builder( ContextThemeWrapper(context, R.style.myFullscreenAlertDialogStyle) ).create()

        val screenSize = Utilities.screenDimensions()
        val screenWidth = screenSize.widthPixels
        val screenHeight = screenSize.heightPixels - 20

        if (this.window != null && this.window!!.attributes != null) {
            this.window!!.attributes.gravity = Gravity.END
        }

        if (this.window != null) {
            this.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        }

        ui.bottomSpace.layoutParams = ConstraintLayout.LayoutParams(0, screenHeight)
        ui.widthSpace.layoutParams = ConstraintLayout.LayoutParams(0, 0)
        this.window?.setLayout(0, screenHeight)

        ui.parentView.setOnClickListener { cancel() }

        setView(ui.root)
        setCancelable(true)
    }

    /**
     * Reloads the pending and the accepted order lists.
     */
    fun reloadOrders() {
        reloadPendingOrders()
        reloadAcceptedOrders()
    }

    /**
     * Reload all pending orders.
     */
    private fun reloadPendingOrders() {
        val orders = this.orders.filter { it.isPending }.toTypedArray()
        // The third argument is true for the pending list and false in reloadAcceptedOrders.
        val adapter = StaffAgentOrdersAdapter(orders.toCollection(ArrayList()), context, true, adapterDelegate)

        ui.pendingOrdersListView.layoutManager = Utilities.getVerticalGridLayout(context)
        ui.pendingOrdersListView.adapter = adapter
        adapter.notifyDataSetChanged()
    }

    /**
     * Reload all accepted orders.
     */
    private fun reloadAcceptedOrders() {
        // The filters are independent, so an order that is both pending and accepted shows in both
        // lists, and one that is neither shows in none.
        val orders = this.orders.filter { it.isAccepted }.toTypedArray()
        val adapter = StaffAgentOrdersAdapter(orders.toCollection(ArrayList()), context, false, adapterDelegate)

        ui.onTheWayOrdersListView.layoutManager = Utilities.getVerticalGridLayout(context)
        ui.onTheWayOrdersListView.adapter = adapter
        adapter.notifyDataSetChanged()
    }
}
