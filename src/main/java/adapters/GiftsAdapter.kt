/*
 * RecyclerView adapter that shows one mixed list of gift rows: date headers, section titles,
 * received or sent gifts, loyalty-stamp rows and two fixed "send a gift" cells. getItemViewType
 * classifies each list element by its runtime kind and, for Gift elements, by the current screen.
 * onCreateViewHolder builds the matching view, and onBindViewHolder sends that view to a loader
 * that casts it back and fills it. User actions go to the delegate or start activities directly,
 * and loyalty taps also write the shared CartItem state. Set screen before rows are bound, because
 * it decides which view type each Gift gets.
 */
package adapters

import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import co.m4.drivu.R
import co.m4.drivu.databinding.SendCreditGiftCellBinding
import co.m4.drivu.databinding.SendOrderGiftCellBinding
import co.m4.drivu.user_gifting.GiftAmountsActivity
import co.m4.drivu.user_gifting.MenuGiftingActivity
import com.google.gson.Gson
import lib.isNil
import lib.isNotNil
import lib.StickyTitle
import models.Branch
import models.CartItem
import models.Currency
import models.Gift
import views.BranchGift
import views.CreditGift
import views.DateHeaderView
import views.GiftCell
import views.GiftView
import views.LoyaltyGift
import views.OrderGift
import views.SendLoyaltyGiftCell
import views.StickyTitleView

class GiftsAdapter(val context: Context) :
    RecyclerView.Adapter<GiftsAdapter.ViewHolder>() {

    /**
     * Every callback goes through a safe call, so with no delegate set, header, redeem, details
     * and loyalty taps do nothing.
     */
    var delegate: Delegate? = null
    /**
     * Elements may be String, Gift, ArrayList, Branch, StickyTitle or a static cell marker;
     * getItemViewType turns each kind into a row type.
     */
    var list: ArrayList<Any> = arrayListOf()
    /**
     * Decides whether Gift rows use the received or the sent view types and which history
     * adjustments are applied while binding.
     */
    var screen: GiftView.Screen = GiftView.Screen.Main
    /**
     * Holds a Type ordinal; isSticky marks rows of this type as sticky, which are date headers
     * unless a caller changes it.
     */
    var headerType = Type.DateHeader.ordinal
    var currency: Currency? = null
    /**
     * Serialized to JSON only when the send-credit button is tapped, so the values set at that
     * moment are passed on.
     */
    var giftValues: ArrayList<Gift.Option> = arrayListOf()

    /**
     * Ordinals of these values are the view-type integers. Creation, binding and classification
     * all use ordinal, so they stay consistent, and any value without its own branch falls through
     * to the section-title handling.
     */
    enum class Type {
        Loyalty,
        Order,
        Credit,
        Branch,
        SentBranchGift,
        SentLoyaltyGift,
        SentCreditGift,
        SentOrderGift,
        DateHeader,
        SendLoyalty,
        SendOrder,
        SendCredit,
        SectionTitle,
        Stamps
    }

    interface Delegate {
        fun backButtonPressed()
        fun redeemButtonWasPressed(gift: Gift)
        fun viewDetailsButtonPressed(gift: Gift)
        fun navigateToContacts()
        fun navigateToPlaceGift()
        fun seeAllStampsPressed(stamps: ArrayList<Branch>)
    }

    class ViewHolder(val view: View, val type: Int) :
        RecyclerView.ViewHolder(view)

    /**
     * Sent and received variants of a gift share one view class and differ only in binding. Stamps
     * and SendLoyalty both use SendLoyaltyGiftCell, and the two send cells are inflated from
     * layouts so that view binding can be used on them later.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        when (viewType) {
            Type.DateHeader.ordinal -> return ViewHolder(DateHeaderView(context), viewType)
            Type.SentOrderGift.ordinal -> return ViewHolder(OrderGift(context), viewType)
            Type.SentCreditGift.ordinal -> return ViewHolder(CreditGift(context), viewType)
            Type.SentLoyaltyGift.ordinal -> return ViewHolder(LoyaltyGift(context), viewType)
            Type.SentBranchGift.ordinal -> return ViewHolder(BranchGift(context), viewType)
            Type.Credit.ordinal -> return ViewHolder(CreditGift(context), viewType)
            Type.Order.ordinal -> return ViewHolder(OrderGift(context), viewType)
            Type.Loyalty.ordinal -> return ViewHolder(LoyaltyGift(context), viewType)
            Type.Stamps.ordinal -> return ViewHolder(SendLoyaltyGiftCell(context), viewType)
            Type.Branch.ordinal -> return ViewHolder(BranchGift(context), viewType)
            Type.SendLoyalty.ordinal -> return ViewHolder(SendLoyaltyGiftCell(context), viewType)
            Type.SendOrder.ordinal -> return ViewHolder(
                LayoutInflater.from(context).inflate(R.layout.send_order_gift_cell, null, false),
                viewType
            )
            Type.SendCredit.ordinal -> return ViewHolder(
                LayoutInflater.from(context).inflate(R.layout.send_credit_gift_cell, null, false),
                viewType
            )
            Type.SectionTitle.ordinal -> return ViewHolder(StickyTitleView(context), viewType)
            else -> return ViewHolder(StickyTitleView(context), viewType)
        }
    }

    /**
     * Dispatches on holder.itemViewType, which is the value onCreateViewHolder built this view
     * for; the hard casts in several loaders depend on that pairing.
     */
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        when (holder.itemViewType) {
            Type.DateHeader.ordinal -> loadDateHeader(holder, position)
            Type.SentOrderGift.ordinal -> loadSenderOrderGift(holder, position)
            Type.SentCreditGift.ordinal -> loadSenderCreditGift(holder, position)
            Type.SentLoyaltyGift.ordinal -> loadSenderLoyaltyGift(holder, position)
            Type.SentBranchGift.ordinal -> loadSenderBranchGift(holder, position)
            Type.Credit.ordinal -> loadReceiverCreditGift(holder, position)
            Type.Order.ordinal -> loadReceiverOrderGift(holder, position)
            Type.Loyalty.ordinal -> loadReceiverLoyaltyGift(holder, position)
            Type.Branch.ordinal -> loadReceiverBranchGift(holder, position)
            Type.SendLoyalty.ordinal -> loadBranchLoyaltyCell(holder, position)
            Type.SendOrder.ordinal -> loadSendOrderGiftCell(holder, position)
            Type.SendCredit.ordinal -> loadSendCreditGiftCell(holder, position)
            Type.SectionTitle.ordinal -> loadSectionTitle(holder, position)
            Type.Stamps.ordinal -> loadSingleBranchLoyalty(holder, position)
            else -> loadSectionTitle(holder, position)
        }
    }

    override fun getItemCount(): Int {
        return list.size
    }

    override fun getItemViewType(position: Int): Int {
        val item = list.getOrNull(position)
        return when {
            // A missing element, including a position past the end since getOrNull returns null,
            // is classed as Loyalty; the loader's safe Gift cast then binds nothing.
            isNil(item) -> Type.Loyalty.ordinal
            item is String -> Type.DateHeader.ordinal
            item is Gift -> giftType(item)
            // Any ArrayList is treated as a group of stamp branches, without checking its element
            // type.
            item is ArrayList<*> -> Type.SendLoyalty.ordinal
            item is Branch -> Type.Stamps.ordinal
            // The static cell markers are matched by equality after all type checks have run.
            item == Gift.Response.Pending.StaticCell.SendOrderGift -> Type.SendOrder.ordinal
            item == Gift.Response.Pending.StaticCell.SendCreditGift -> Type.SendCredit.ordinal
            item is StickyTitle -> Type.SectionTitle.ordinal
            else -> Type.SectionTitle.ordinal
        }
    }

    /**
     * Derived on each call from the current list, so it follows list changes without separate
     * bookkeeping.
     */
    fun isSticky(position: Int) = getItemViewType(position) == headerType

    /**
     * Main, HistoryReceived, PlaceOrder and PlaceGift give received types, and HistorySent gives
     * sent types; for example, a CreditGift on HistorySent becomes SentCreditGift, so it is built
     * as CreditGift and bound through loadSenderCell.
     */
    private fun giftType(gift: Gift): Int {
        return when (screen) {
            GiftView.Screen.Main -> receivedGiftType(gift)
            GiftView.Screen.HistoryReceived -> receivedGiftType(gift)
            GiftView.Screen.PlaceOrder -> receivedGiftType(gift)
            GiftView.Screen.PlaceGift -> receivedGiftType(gift)
            GiftView.Screen.HistorySent -> sentGiftType(gift)
            GiftView.Screen.DetailsReceived -> TODO()
            GiftView.Screen.DetailsSent -> TODO()
        }
    }

    private fun receivedGiftType(gift: Gift): Int {
        return when (gift.type) {
            Gift.Type.OrderGift -> Type.Order.ordinal
            Gift.Type.CreditGift -> Type.Credit.ordinal
            Gift.Type.LoyaltyGift -> Type.Loyalty.ordinal
            Gift.Type.BranchGift -> Type.Branch.ordinal
        }
    }

    private fun sentGiftType(gift: Gift): Int {
        return when (gift.type) {
            Gift.Type.OrderGift -> Type.SentOrderGift.ordinal
            Gift.Type.CreditGift -> Type.SentCreditGift.ordinal
            Gift.Type.LoyaltyGift -> Type.SentLoyaltyGift.ordinal
            Gift.Type.BranchGift -> Type.SentBranchGift.ordinal
        }
    }

    /**
     * Uses safe casts throughout, so a view or element of the wrong kind leaves the header as it
     * was.
     */
    private fun loadDateHeader(holder: ViewHolder, position: Int) {
        holder.view.let {
            (it as? DateHeaderView)?.let {
                (list.getOrNull(position) as? String)?.let { date ->
                    it.load(date)
                }
            }
        }
    }

    /**
     * The view cast is a hard cast and relies on onCreateViewHolder having built an OrderGift for
     * this type; the element cast is safe, so a non-Gift element is skipped.
     */
    private fun loadSenderOrderGift(holder: ViewHolder, position: Int) {
        holder.view.let {
            (it as OrderGift).let {
                (list.getOrNull(position) as? Gift)?.let { gift ->
                    it.loadForMainScreen(gift)
                    // Runs after loadForMainScreen so that the sender adjustments and callbacks
                    // apply to the freshly loaded cell.
                    loadSenderCell(it)
                }
            }
        }
    }

    private fun loadSenderCreditGift(holder: ViewHolder, position: Int) {
        holder.view.let {
            (it as CreditGift).let {
                (list.getOrNull(position) as? Gift)?.let { gift ->
                    it.loadForMainScreen(gift)
                    loadSenderCell(it)
                }
            }
        }
    }

    private fun loadSenderLoyaltyGift(holder: ViewHolder, position: Int) {
        holder.view.let {
            (it as LoyaltyGift).let {
                (list.getOrNull(position) as? Gift)?.let { gift ->
                    it.loadForMainScreen(gift)
                    loadSenderCell(it)
                }
            }
        }
    }

    private fun loadSenderBranchGift(holder: ViewHolder, position: Int) {
        holder.view.let {
            (it as BranchGift).let {
                (list.getOrNull(position) as? Gift)?.let { gift ->
                    it.loadForMainScreen(gift)
                    loadSenderCell(it)
                }
            }
        }
    }

    private fun loadReceiverCreditGift(holder: ViewHolder, position: Int) {
        holder.view.let {
            (it as CreditGift).let {
                (list.getOrNull(position) as? Gift)?.let { gift ->
                    it.loadForMainScreen(gift)
                    loadReceiverCell(it)
                }
            }
        }
    }

    private fun loadReceiverOrderGift(holder: ViewHolder, position: Int) {
        holder.view.let {
            (it as OrderGift).let {
                (list.getOrNull(position) as? Gift)?.let { gift ->
                    it.loadForMainScreen(gift)
                    loadReceiverCell(it)
                }
            }
        }
    }

    private fun loadReceiverLoyaltyGift(holder: ViewHolder, position: Int) {
        holder.view.let {
            (it as LoyaltyGift).let {
                (list.getOrNull(position) as? Gift)?.let { gift ->
                    it.loadForMainScreen(gift)
                    loadReceiverCell(it)
                }
            }
        }
    }

    private fun loadReceiverBranchGift(holder: ViewHolder, position: Int) {
        holder.view.let {
            (it as BranchGift).let {
                (list.getOrNull(position) as? Gift)?.let { gift ->
                    it.loadForMainScreen(gift)
                    loadReceiverCell(it)
                }
            }
        }
    }

    /**
     * Applies the history-sent layout only on that screen; on other screens a sent gift keeps its
     * main-screen look. Sender cells get no redeem callback.
     */
    private fun loadSenderCell(cell: GiftCell) {
        if (screen == GiftView.Screen.HistorySent) {
            cell.loadInHistorySentScreen()
        }
        loadCell(cell)
    }

    /**
     * Only received gifts get a redeem handler, and it forwards the gift passed in by the cell
     * rather than the one bound here.
     */
    private fun loadReceiverCell(cell: GiftCell) {
        cell.redeemButtonWasPressed = { gift ->
            delegate?.redeemButtonWasPressed(gift)
        }
        if (screen == GiftView.Screen.HistoryReceived) {
            cell.loadInHistoryReceivedScreen()
        }
        loadCell(cell)
    }

    /**
     * Reads cell.gift, so it must run after loadForMainScreen has set it. When cell.gift is null,
     * no details handler is assigned here.
     */
    private fun loadCell(cell: GiftCell) {
        cell.headerActionButtonPressed = {
            delegate?.backButtonPressed()
        }
        cell.gift?.let { gift ->
            cell.viewDetailsButtonPressed = {
                delegate?.viewDetailsButtonPressed(gift)
            }
        }
    }

    /**
     * The element is a list of branches. Only the first branch is displayed, and stamps.size > 1
     * is passed as the first flag, so a list of 3 passes true and its see-all tap hands all 3 to
     * the delegate. An empty list binds nothing.
     */
    private fun loadBranchLoyaltyCell(holder: ViewHolder, position: Int) {
        holder.view.let {
            (it as SendLoyaltyGiftCell).let {
                (list.getOrNull(position) as? ArrayList<Branch>)?.let { stamps ->
                    stamps.firstOrNull()?.let { branch ->
                        it.branchLoyaltyCell.branch = branch
                        // The first lambda handles the gift tap and the second handles see-all.
                        it.branchLoyaltyCell.applyGiftMode(stamps.size > 1, {
                            // Writes the chosen gift type and branch into shared CartItem state
                            // before navigating, so the next screen can read them there.
                            CartItem.giftType = LoyaltyGift::class.java
                            CartItem.branch = branch
                            // If a contact is already chosen, the flow skips to placing the gift;
                            // otherwise it goes to contact selection first.
                            if (CartItem.contact.isNotNil()) {
                                delegate?.navigateToPlaceGift()
                            } else {
                                delegate?.navigateToContacts()
                            }
                        }, {
                            delegate?.seeAllStampsPressed(stamps)
                        })
                    }
                }
            }
        }
    }

    /**
     * A lone Branch row passes false and an empty see-all action, then hides the cell header,
     * unlike the grouped row.
     */
    private fun loadSingleBranchLoyalty(holder: ViewHolder, position: Int) {
        holder.view.let {
            (it as SendLoyaltyGiftCell).let {
                (list.getOrNull(position) as? Branch)?.let { branch ->
                    it.branchLoyaltyCell.branch = branch
                    // The gift tap follows the same CartItem and navigation steps as the grouped
                    // loyalty row.
                    it.branchLoyaltyCell.applyGiftMode(false, {
                        CartItem.giftType = LoyaltyGift::class.java
                        CartItem.branch = branch
                        if (CartItem.contact.isNotNil()) {
                            delegate?.navigateToPlaceGift()
                        } else {
                            delegate?.navigateToContacts()
                        }
                    }, {

                    })
                    it.branchLoyaltyCell.hideHeader()
                }
            }
        }
    }

    /**
     * Safe casts leave the view unchanged if the element is not a StickyTitle, including the
     * fallback rows from getItemViewType's else branch.
     */
    private fun loadSectionTitle(holder: ViewHolder, position: Int) {
        holder.view.let {
            (it as? StickyTitleView)?.let {
                (list.getOrNull(position) as? StickyTitle)?.let { title ->
                    it.load(title.value)
                }
            }
        }
    }

    /**
     * Binds the inflated layout on each bind and replaces the click listener, so a recycled view
     * never keeps more than one listener.
     */
    private fun loadSendOrderGiftCell(holder: ViewHolder, position: Int) {
        SendOrderGiftCellBinding.bind(holder.view).let { cell ->
            cell.giftButton.setOnClickListener {
                context.startActivity(Intent(context, MenuGiftingActivity::class.java))
            }
        }
    }

    /**
     * Serializes the options and currency with Gson under the keys "options" and "currency"; a
     * null currency becomes the JSON literal null.
     */
    private fun loadSendCreditGiftCell(holder: ViewHolder, position: Int) {
        SendCreditGiftCellBinding.bind(holder.view).let { cell ->
            cell.giftButton.setOnClickListener {
                val intent = Intent(context, GiftAmountsActivity::class.java)
                val gson = Gson()
                intent.putExtra("options", gson.toJson(giftValues))
                intent.putExtra("currency", gson.toJson(currency))
                context.startActivity(intent)
            }
        }
    }

}
