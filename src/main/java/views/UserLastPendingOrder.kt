/*
 * A ConstraintLayout that renders a user's latest order: branch header, item list, payment method,
 * VAT and totals, receipt status, sponsor block, tip button, questionnaire button, and optionally
 * an advertisement or a suggested-shop button. reloadWithOrder stores the order and fills every
 * section, and the other public methods adjust that content later. The LatestOrderAction delegate
 * supplies the OrderStatusView and receives every button press forwarded from the child views.
 * order is lateinit, so reloadWithOrder must run before any method that reads it, including the
 * delegate setter when the delegate's statusView is non-null.
 */
package views

import adapters.UserOrderItemsAdapter
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import co.m4.drivu.R
import co.m4.drivu.databinding.SuggestShopButtonBinding
import co.m4.drivu.databinding.UserLatestOrderViewBinding
import coil3.SingletonImageLoader
import coil3.request.ImageRequest
import coil3.request.target
import coil3.request.transformations
import coil3.transform.RoundedCornersTransformation
import com.britevex.kandroid.setVisible
import controllers.PredictionResponse
import java.util.Locale
import kotlin.math.absoluteValue
import lib.Utilities
import lib.isNil
import lib.translate
import models.Advertisement
import models.Order
import models.Questionnaire

class UserLastPendingOrder(context: Context, attributeSet: AttributeSet? = null):
    ConstraintLayout(context, attributeSet) {
    /**
     * Inflated with attachToParent set to true, so the layout's views become direct children of
     * this ConstraintLayout.
     */
    var binding: UserLatestOrderViewBinding = UserLatestOrderViewBinding.inflate(
        LayoutInflater.from(context), this, true
    )
    /**
     * Assigned only by reloadWithOrder and read by every loader below.
     */
    private lateinit var order: Order
    /**
     * The setter pushes each new value, null included, straight into adView, so assigning it is
     * enough to refresh the ad.
     */
    private var advertisement: Advertisement? = null
        set(value) {
            field = value
            binding.adView.reload(field)
        }

    /**
     * Becomes true inside the load callback even when the response has no advertisement, so later
     * loadAd calls stop requesting.
     */
    private var adWasRequested = false

    /**
     * Kept so removeQuestionnaire can mark the same element as answered.
     */
    private var questionnaireOuterView: Questionnaire.OuterView? = null
    var questionnaireView: Questionnaire.OuterView? = null
    /**
     * Swapping the delegate also swaps the status view it supplies and reloads it for the current
     * order.
     */
    var delegate: LatestOrderAction? = null
        set(value) {
            field = value
            statusView = value?.statusView
            loadStatusView()
        }


    //Suggested shop view is inflated here but only added to the layout when a shop is suggested
    private val suggestShopView: SuggestShopButtonBinding =
        SuggestShopButtonBinding.inflate(LayoutInflater.from(context))
    private var statusView: OrderStatusView? = null

    /**
     * Each child callback is forwarded to delegate and silently dropped while delegate is null.
     */
    init {
        binding.callBranchView.callButton.setOnClickListener( this::callShop)
        binding.adView.delegate = object : SmallAdView.Delegate {
            override fun adWasPressed(advertisement: Advertisement) {
                delegate?.advertisementWasPressed(advertisement)
            }
        }
        binding.questionnaireView.delegate = object : QuestionnaireButton.Delegate {
            override fun goToQuestionnaireButtonPressed(data: Questionnaire.OuterView) {
                delegate?.questionnaireViewPressed(data)
            }
        }
        binding.tipView.setOnClickListener(){
            delegate?.tipButtonPressed()
        }
    }

    /**
     * The order is stored first because every loader reads this.order. showReceiptStatus defaults
     * to false, which hides the receipt section.
     */
    fun reloadWithOrder(order: Order, showReceiptStatus: Boolean = false) {
        this.order = order
        binding.tipTitle.text = order.getTipTitle()
        handleSponsorship()
        //Shop name and shop immage
        SingletonImageLoader.get(binding.callBranchView.shopImageView.context)
            .enqueue(
                ImageRequest.Builder(binding.callBranchView.shopImageView.context)
                    .data(order.shop?.branch?.whiteThumbUrl
                        ?: order.branch?.whiteThumbUrl)
                    .target(binding.callBranchView.shopImageView)
                    .build()
            )

        // Name labels, like the thumbnail above, prefer order.shop data and fall back to
        // order.branch.
        binding.callBranchView.branchLocation.branchName.text =
            order.shop?.branch?.name ?: order.branch?.name
        binding.callBranchView.shopNameLabel.text =
            order.shop?.username ?: order.branch?.shopName
        // A new adapter is built on each reload and attached to the details list, so items are not
        // carried over from a previous order.
        val orderItemsAdapter = UserOrderItemsAdapter(order, context)
        (binding.userOrderDetails.root
            .findViewById<AdapterLinearLayout>(R.id.detailsList))
            .adapter = orderItemsAdapter
        orderItemsAdapter.notifyDataSetChanged()

        loadStatusView()
        loadPaymentMethod()

        loadVATView()
        loadTotalAmountView()

        binding.receiptStatusView.root.setVisible(showReceiptStatus)

        loadReceiptStatusView()
        binding.receiptStatusView.cancellationReasonLabel.apply {
            setVisible(order.statusName == Order.Status.Cancelled)
            text = order.cancellationReason
        }
        binding.receiptStatusView.dateTimeLabel.text =
            Utilities.dateTimeFromTimeStamp(order.createdAt)
        // Cash rows appear only for a non-zero cash amount: 5f fills both cash labels, while null
        // or 0f hides the cash-due block.
        if (order.cashAmount != null && order.cashAmount != 0f) {
            loadCashView()
            loadCashDueView()
        } else {
            binding.userOrderTotals.cashDueView.root.setVisible(false)
        }
    }

    /**
     * Returns early when no suggestion exists. When one is shown, a Top position inserts the
     * button at index 0 of the parent and any other position appends it at the end.
     */
    private fun loadSuggestedShop() {
        val suggestedShop = order.suggestShop ?: return
        if (suggestedShop.display ) {
            if ( suggestedShop.position == PredictionResponse.SuggestShopResponse.Position.Top )
            binding.parent.addView(suggestShopView.root, 0)
            else binding.parent.addView(suggestShopView.root)

            suggestShopView.suggestShopButton.setOnClickListener {
                // The source string tells the delegate which placement was tapped.
                val source = if ( suggestedShop.position == PredictionResponse.SuggestShopResponse.Position.Top ) "order_top"
                else "order_bottom"
                delegate?.predictionSuggestShopButtonPressed(source = source)
            }

        }

    }

    /**
     * Sponsored orders never request an ad, and an ad already set is kept. The "home" key is the
     * placement passed to Advertisement.load.
     */
    private fun loadAd() {
        if (advertisement.isNil() && !adWasRequested) {
            if (order.isSponsored()) {
                return
            }
            Advertisement.load("home") { response ->
                adWasRequested = true
                advertisement = response?.advertisement
            }
        }
    }

    /**
     * Ready, Cancelled and Missed get translated text and their own colour. Any other status shows
     * its raw name and keeps the existing text colour.
     */
    private fun loadReceiptStatusView() {
        when (order.statusName) {
            Order.Status.Ready -> {
                binding.receiptStatusView.statusNameLabel.text =
                    translate(context, R.string.picked_up_status)
                binding.receiptStatusView.statusNameLabel.setTextColor(
                    context.getColor(R.color.status_ready)
                )
            }

            Order.Status.Cancelled -> {
                binding.receiptStatusView.statusNameLabel.text =
                    translate(context, R.string.rejected_status)
                binding.receiptStatusView.statusNameLabel.setTextColor(
                    context.getColor(R.color.status_cancelled)
                )
            }

            Order.Status.Missed -> {
                binding.receiptStatusView.statusNameLabel.text =
                    translate(context, R.string.missed_status)
                binding.receiptStatusView.statusNameLabel.setTextColor(
                    context.getColor(R.color.status_missed)
                )
            }

            else -> {
                binding.receiptStatusView.statusNameLabel.text = "${order.statusName}"
            }
        }
    }

    /**
     * Re-reads statusView from the delegate on each call, so a status view the delegate replaces
     * is picked up on the next reload.
     */
    private fun loadStatusView() {
        statusView = delegate?.statusView
        statusView?.loadForOrder(order)
        statusView?.setVisible(true)
    }

    private fun loadPaymentMethod() {
        binding.orderPaymentMethodView.paymentMethodLabel.text =
            translate(context, R.string.payment_way) + ": " +
                    order.humanizedPaymentMethod(context)
        binding.orderPaymentMethodView.paymentMethodIcon
            .setImageResource(paymentMethodIcon())
    }

    /**
     * The first matching flag wins. A loyalty order that is also cash therefore gets the stamp
     * icon, and an order matching no flag falls back to the cash icon.
     */
    private fun paymentMethodIcon(): Int {
        return when {
            order.fromLoyalty -> R.drawable.stamp_icon
            order.isCash -> R.drawable.cash_icon
            order.isCreditCard -> R.drawable.cc_icon
            order.isWallet -> R.drawable.wallet_icon_view
            order.isGift -> R.drawable.golden_gift_box
            else -> R.drawable.cash_icon
        }
    }

    /**
     * Does nothing until a delegate supplies a status view.
     */
    fun reloadEstimatedTime(numberOfMinutes: Int) {
        statusView?.updateEstimatedTime(numberOfMinutes)
    }


    /**
     * Once the order is no longer pending, the shop name is replaced by the pickup instruction.
     * The suggestion and the ad are loaded here rather than in reloadWithOrder.
     */
    fun showArrivedMessage() {
        if (!order.isPending) {
            binding.callBranchView.shopNameLabel.text = arrivedMessage
        }
        loadSuggestedShop()
        loadAd()
    }

    fun showQuestionnaireElement(element: Questionnaire.OuterView) {
        questionnaireOuterView = element
        binding.questionnaireView.questionnaireView = element
    }

    /**
     * Recomputed on each read from the order's walking flag.
     */
    private val arrivedMessage get() =
        if (order.isWalking())
            translate(context, R.string.go_inside_to_collect)
        else
            translate(context, R.string.staff_are_coming)

    /**
     * The VAT label is null when the order has no shop or branch.
     */
    private fun loadVATView() {
        binding.userOrderTotals.vatTextLabel.text =
            order.shop?.branch?.getVatLabel(context)
        binding.userOrderTotals.vatValueLabel.text =
            "${order.vat} ${order.currency} "
    }

    private fun loadTotalAmountView() {
        binding.userOrderTotals.totalValueLabel.text =
            "${order.calculateTotal()} ${order.currency}"


            // Savings are the absolute gap between the current and original totals, and both
            // totals must be non-null here. For example, 18.5 against 20.0 gives 1.5, which is
            // rounded to two decimals, parsed back to a Float and shown as "1.50" followed by the
            // currency.
            val savings = (order.calculateTotal()!! - order.originalTotal!!).absoluteValue
            val formattedFloat = "%.2f".format(Locale.ENGLISH, savings).toFloat()
            // Savings text is computed for every order but only visible when the order is
            // discounted.
            binding.userOrderTotals.savingsValueLabel.setVisible(order.discounted())
            binding.userOrderTotals.savingsTextLabel.setVisible(order.discounted())
            binding.userOrderTotals.savingsValueLabel.text =
                "%.2f %s".format(Locale.ENGLISH, formattedFloat, order.currency)

    }

    /**
     * The currency comes before the amount here, whereas the totals rows put it after.
     */
    private fun loadCashView() {
        binding.userOrderTotals.cashDueView.cashValue.text =
            "${order.currency} ${order.cashAmount}"
    }

    private fun loadCashDueView() {
        binding.userOrderTotals.cashDueView.cashDueValue.text =
            "${order.currency} ${order.cashDue()}"
    }

    private fun callShop(view: View) {
        delegate?.callShopButtonPressed()
    }

    /**
     * Visibility is set before the early return, so the sponsor block hides for orders without a
     * sponsor.
     */
    private fun handleSponsorship() {

        binding.sponsorView.root.setVisible(order.sponsor != null)
        val sponsor = order.sponsor ?: return

        binding.sponsorView.sponsorNameLabel.text = sponsor.name
        binding.sponsorView.sponsorLogo.scaleType = ImageView.ScaleType.FIT_CENTER

        SingletonImageLoader
            .get(binding.sponsorView.sponsorLogo.context)
            .enqueue(
            ImageRequest.Builder(binding.sponsorView.sponsorLogo.context)
                .data(sponsor.imageUrl)
                .target(binding.sponsorView.sponsorLogo)

                .apply { transformations(RoundedCornersTransformation(radius = 20f)) }
                .build()
        )

        binding.sponsorView.sponsorMessageLabel.text = sponsor.message
        // Text alignment comes from the sponsor data.
        binding.sponsorView.sponsorMessageLabel.gravity = sponsor.messageAlignment()
    }

    /**
     * Replaces the call button with the order's creation time in the same header.
     */
    fun showDate() {
        binding.callBranchView.createdAtLabel.text = order.creationDateTime
        binding.callBranchView.createdAtLabel.setVisible(true)
        binding.callBranchView.callButton.setVisible(false)
    }


    fun hideTipView() {
        binding.tipView.setVisible(false)
    }

    fun showTipView() {
        // The tip button appears only while the order has a non-empty tip title.
        if (order.getTipTitle().count() > 0)
            binding.tipView.setVisible(true)
    }

    /**
     * Clearing the title also keeps later showTipView calls from showing the button again.
     */
    fun tipped(){
        order.setTipTitle("")
        hideTipView()
    }

    /**
     * Marks the element stored by showQuestionnaireElement as answered, then hides the button.
     */
    fun removeQuestionnaire() {
        questionnaireOuterView?.answered = true
        binding.questionnaireView.setVisible(false)
    }

    /**
     * The host implements this to handle the view's buttons and to provide the status view that
     * loadStatusView fills.
     */
    interface LatestOrderAction {
        fun callShopButtonPressed()
        fun questionnaireViewPressed(data: Questionnaire.OuterView)
        fun advertisementWasPressed(advertisement: Advertisement)
        fun predictionSuggestShopButtonPressed(source: String)
        fun tipButtonPressed()
        val statusView: OrderStatusView?
    }
}
