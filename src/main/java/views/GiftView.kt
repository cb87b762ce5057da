/*
 * Hosts one gift cell chosen by gift type inside an inflated empty layout. loadGift picks the cell
 * subclass, fills it with the loader calls for the given screen, then adds it to the root and pins
 * it to the parent's top, start and end at full size. message reads back from that cell, and the
 * screen setter switches the current cell into edit mode for the gift-placing screen.
 */
package views

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import co.m4.drivu.R
import co.m4.drivu.databinding.EmptyViewBinding
import models.Gift

class GiftView(context: Context, attributes: AttributeSet? = null) : ConstraintLayout(context, attributes) {

    private val view = EmptyViewBinding.bind(View.inflate(context, R.layout.empty_view, this))
    var gift: Gift? = null
    /**
     * The setter only reaches a cell that already exists, and loadGift does not assign this
     * property, so set it after loadGift for edit mode to apply.
     */
    var screen: Screen = Screen.Main
        set(value) {
            field = value
            if (field == Screen.PlaceGift) {
                giftSubView?.isEditMode = true
            }
        }
    private var giftSubView: GiftCell? = null

    /**
     * Stays null until loadGift has created a cell.
     */
    val message: String? get() = giftSubView?.message

    fun loadGift(gift: Gift, screen: Screen) {
        this.gift = gift
        // The when covers all four gift types, so every call creates a fresh cell.
        this.giftSubView = when (gift.type) {
            Gift.Type.OrderGift -> OrderGift(context)
            Gift.Type.CreditGift -> CreditGift(context)
            Gift.Type.LoyaltyGift -> LoyaltyGift(context)
            Gift.Type.BranchGift -> BranchGift(context)
        }

        when (screen) {
            Screen.Main -> TODO()
            Screen.HistorySent -> TODO()
            Screen.HistoryReceived -> TODO()
            Screen.PlaceOrder -> this.giftSubView?.loadForPlaceOrderScreen(gift)
            Screen.PlaceGift -> this.giftSubView?.loadForGiftScreen(gift)
            // Both details screens share the common details load, then add the sent- or
            // received-specific part.
            Screen.DetailsSent -> {
                this.giftSubView?.loadForDetailsScreen(gift)
                this.giftSubView?.loadDetailsSent()
            }
            Screen.DetailsReceived -> {
                this.giftSubView?.loadForDetailsScreen(gift)
                this.giftSubView?.loadDetailsReceived()
            }
        }

        // Each call adds another cell; earlier cells remain in the layout while giftSubView and
        // message track only the newest.
        view.root.addView(giftSubView)
        // No bottom constraint is set, so the cell hangs from the parent's top edge.
        val params: LayoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT)
        params.topToTop = LayoutParams.PARENT_ID
        params.startToStart = LayoutParams.PARENT_ID
        params.endToEnd = LayoutParams.PARENT_ID
        giftSubView?.layoutParams = params
    }

    enum class Screen {
        Main,
        HistorySent,
        HistoryReceived,
        PlaceOrder,
        PlaceGift,
        DetailsSent,
        DetailsReceived
    }
}
