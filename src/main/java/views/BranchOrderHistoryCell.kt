/*
 * Fills one row of an order history list: plate, user phone and name, cancellation note, a branch
 * label and a details list built from the order's items. Rows alternate backgrounds by position.
 * Each load clears detailsList first, so a reused row does not pile up rows from earlier orders.
 * Every item adds a bold line, then one row per extra listing its options. Price, payment method,
 * status and time come from the order itself.
 */
package views

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import androidx.constraintlayout.widget.ConstraintLayout
import co.m4.drivu.R
import co.m4.drivu.databinding.BoldLabelBinding
import co.m4.drivu.databinding.OptionExtraCellBinding
import co.m4.drivu.databinding.ShopOrderHistoryCellBinding
import com.britevex.kandroid.setVisible
import lib.isNotNil
import models.BranchesAgent
import models.Order

class BranchOrderHistoryCell(context: Context, attributes: AttributeSet? = null) : ConstraintLayout(context, attributes) {
    private val ui: ShopOrderHistoryCellBinding

    init {
        ui = ShopOrderHistoryCellBinding.inflate(LayoutInflater.from(context), this, true)
    }

    fun load(order: Order, position: Int) {

        // Even positions get white_10_radius and odd positions history_box, so position 0 is white
        // and position 1 uses the history box.
        val bg = (if (position % 2 != 0) R.drawable.history_box else R.drawable.white_10_radius)
        ui.root.setBackgroundResource(bg)
        ui.plateNumberLabel.text = order.plateNumber
        ui.phoneNumber.visibility = View.VISIBLE
        ui.phoneNumber.text = order.user?.phoneNumber
        ui.userNameLabel.text = order.user?.username
        ui.orderDetailsLabel.setVisible(false)
        ui.detailsList.removeAllViews()
        ui.cancellationNote.setVisible(order.isCancelled)
        ui.cancellationNote.text = order.cancellationReason
        // The label reads "shopName (name)" and is visible only when BranchesAgent.current()
        // passes isNotNil.
        ui.branchName.setVisible(BranchesAgent.current().isNotNil)
        ui.branchName.text = "${order.branch?.shopName} (${order.branch?.name})"
        // One full-width, centred params object is shared by every row added below.
        val params = LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.MATCH_PARENT,
            LinearLayout.LayoutParams.WRAP_CONTENT
        )
        params.gravity = Gravity.CENTER



        for (item in order.items) {
            BoldLabelBinding.inflate(LayoutInflater.from(context)).also {
                // Quantity comes first with an "X" after it, so quantity 2 of "Latte" shows "2X
                // Latte".
                it.label.text = "${item.quantity}X ${item.name}"
                ui.detailsList.addView(it.root, params)
                for (extra in item.extras) {
                    OptionExtraCellBinding.inflate(LayoutInflater.from(context)).also {
                        it.extraNameLabel.text = "${extra.name}:"
                        // Options are joined with a bare comma, so ["Small", "Oat"] shows
                        // "Small,Oat".
                        it.subExtrasLabel.text = extra.options.joinToString(",")
                        ui.detailsList.addView(it.root, params)
                    }


                }

                ui.priceLabel.text = order.totalPrice.toString()
                ui.paymentMethodLabel.text = order.paymentMethod
                ui.statusLabel.text = order.status
                ui.timestampLabel.text = order.createdTime


            }
        }



    }
}
