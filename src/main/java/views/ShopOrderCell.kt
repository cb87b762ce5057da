/*
 * A list row that renders one Order. loadOrder stores the order and fills in the plate, status
 * text, messages, buttons and background colour. The other members read that stored order, so
 * loadOrder must run first. The row subscribes to DBus in its constructor, unsubscribes on detach
 * and subscribes again on reattach. The registered flag stops it from registering twice. Bus
 * events about the user's online status update the disconnected label. selectView paints a fixed
 * highlight, and unSelectView restores the status colour.
 */
package views

import adapters.Section
import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import co.m4.drivu.R
import co.m4.drivu.ShopHomeScreenActivity
import co.m4.drivu.databinding.ShopOrderCellBinding
import com.britevex.kandroid.visible
import com.squareup.otto.Subscribe
import lib.DBus
import lib.translate
import models.Order

@SuppressLint("SetTextI18n")
class ShopOrderCell : ConstraintLayout, ShopOrderView {

    lateinit var order: Order
    private val bus = DBus.instance

    override fun view(): View {
        return this
    }

    override fun order(): Order {
        return this.order
    }

    private lateinit var binder: ShopOrderCellBinding
    constructor(context: Context, attributes: AttributeSet? = null) : super(context, attributes) {
        binder = ShopOrderCellBinding.inflate(LayoutInflater.from(context), this, true)

        bus.register(this)
        registered = true
    }

    /**
     * Property initializers run before the constructor body, so this false is overwritten by the
     * true set there.
     */
    private var registered = false

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        if (!registered) {
            bus.register(this)
            registered = true
        }
    }

    override fun onDetachedFromWindow() {
        if (registered) {
            bus.unregister(this)
            registered = false
        }
        super.onDetachedFromWindow()
    }

    private fun determineBackGround () {
        // The first matching case wins. For example, a pending order that has messages gets
        // offlineStatus, not feedback_bg.
        when {
            order.isPending -> binder.containerView.setBackgroundColor(
                this.context.getColor(R.color.offlineStatus)
            )
            order.section == Section.Arrived -> binder.containerView.setBackgroundColor(
                this.context.getColor(R.color.drivuGold)
            )
            order.messages.isNotEmpty() -> binder.containerView.setBackgroundColor(
                this.context.getColor(R.color.feedback_bg)
            )
            else -> binder.containerView.setBackgroundColor(
                this.context.getColor(R.color.clear_color)
            )
        }

    }

    override fun selectView () {
        binder.containerView.setBackgroundColor(context.getColor(R.color.orderArrived))
    }

    /**
     * Reverting to the status-based colour undoes the highlight applied by selectView.
     */
    override fun unSelectView () {
        determineBackGround()
    }

    override fun loadOrder(order: Order) {
        this.order = order
        val firstTimerMessage = context.getString(R.string.first_timer_message)

        // add first timer message to first time users
        if (this.order.user?.didNotOrderBefore() == true && !order.messages.contains(firstTimerMessage)) {
            order.messages.add(firstTimerMessage)
        }

        // pending
        binder.acceptButton.visible = order.isPending
        determineBackGround()

        // The status steps below run in order, and later ones overwrite earlier ones. For example,
        // an Arrived order with duration 5 first gets "5 mins away", then "waiting outside".
        if (order.duration != null && order.section != Section.Left) {
            binder.statusLabel.visible = true
            binder.statusLabel.text = "${order.duration} ${translate(context, R.string.mins_away)}"
        } else {
            binder.statusLabel.visible = false
        }

        // When no duration exists, an OnTheWay order falls back to the straight-line distance
        // recorded at creation.
        if (order.section == Section.OnTheWay && order.duration == null) {
            binder.statusLabel.visible = true
            binder.statusLabel.text = "${order.directDistanceOnCreation()} ${translate(context, R.string.meters_away)}"
        }


        if (order.section == Section.Arrived) {
            binder.statusLabel.text = translate(context, R.string.waiting_outside)
        }

        // The final visibility depends only on isPending and overrides the earlier choices.
        binder.statusLabel.visible = !order.isPending

        binder.closeButton.visible = order.section == Section.Left

        binder.carPlateNumberLabel.text = "\uD83D\uDE97 " + order.plateNumber
        // order.user must be non-null here, or the !! throws.
        binder.disconnectedLabel.visible = !order.user!!.isConnected

        loadFeedback()

        // Both buttons require the row to be hosted in ShopHomeScreenActivity; any other context
        // makes the cast throw.
        binder.acceptButton.setOnClickListener {
            (this@ShopOrderCell.context as ShopHomeScreenActivity).acceptOrder(order)
        }

        binder.closeButton.setOnClickListener {
            (this@ShopOrderCell.context as ShopHomeScreenActivity).pickUpButtonPressed(order)
        }

    }

    /**
     * The given message replaces the status text whatever the order's section is.
     */
    override fun itemChanged(message: String) {
        binder.statusLabel.visible = true
        binder.disconnectedLabel.visible = !order.user!!.isConnected
        binder.statusLabel.text = message
    }

    private fun loadFeedback () {
        val orderMessages = order.messages

        binder.messagesLabel.visible = orderMessages.isNotEmpty()
        binder.messagesLabel.text = orderMessages.joinToString("\n")
    }

    /**
     * Otto calls this for each posted OnlineStatusChanged while the row is registered. Events for
     * other users are ignored, and a null isOnline counts as offline.
     */
    @Subscribe
    fun orderOnlineStatusChanged(status: Order.OnlineStatusChanged) {
        if (order.user?.id != status.userId) return
        order.user?.let {
            it.isConnected = status.isOnline == true
        }
        binder.disconnectedLabel.visible = !order.user!!.isConnected
    }

    /**
     * Feedback is appended without a duplicate check, then the messages and the background are
     * refreshed.
     */
    override fun onNewFeedback(feedback: String) {
        order.messages.add(feedback)
        loadFeedback()
        determineBackGround()
    }
}
