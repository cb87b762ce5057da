/*
 * The contract for a shop order row: load and update an Order, toggle its highlight, and expose
 * its View.
 */
package views

import android.view.View
import models.Order

public interface ShopOrderView {
    fun onNewFeedback (feedback: String)
    fun itemChanged (message: String)
    fun loadOrder (order: Order)

    fun view (): View
    fun order (): Order;
    fun selectView (); fun unSelectView ()
}
