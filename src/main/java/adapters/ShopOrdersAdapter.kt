/*
 * Shows the orders of one Section in a RecyclerView, building preorder or regular order cells and
 * forwarding taps to the hosting ShopHomeScreenActivity. Updates arrive through itemChanged, which
 * inserts, refreshes the text of, or removes an order depending on whether its section matches
 * this adapter's. Insertions and removals are posted to the main looper and applied by
 * updateOrderList, which diffs the old and new lists. For the Arrived section a self-repeating
 * main-thread runnable refreshes each visible cell's waiting time every minute, paused while the
 * list is detached. Id lookups and list replacement on `orders` synchronize on `lock`.
 */
package adapters

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import co.m4.drivu.R
import co.m4.drivu.ShopHomeScreenActivity
import lib.Utilities
import lib.translate
import models.Order
import views.ShopOrderCell
import views.ShopOrderView
import views.ShopPreorderCell

class ShopOrdersAdapter(val context: Context,
                        var orders: ArrayList<Order>,
                        private val section : Section): RecyclerView.Adapter<ShopOrdersAdapter.ViewHolder>(), View.OnClickListener {

    /**
     * Rows are the same order when ids match; contents are compared with Order's own equality, so
     * only differences that equality sees cause a rebind.
     */
    class OrderDiffCallback(
        private val oldList: List<Order>,
        private val newList: List<Order>
    ) : DiffUtil.Callback() {
        override fun getOldListSize(): Int = oldList.size
        override fun getNewListSize(): Int = newList.size

        override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
            return oldList[oldItemPosition].id == newList[newItemPosition].id
        }

        override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
            return oldList[oldItemPosition] == newList[newItemPosition]
        }
    }


    /**
     * Set in onAttachedToRecyclerView; every view-holder lookup reads it, so lookups must not run
     * before the adapter is attached.
     */
    private lateinit var listView: RecyclerView

    private val lock = Any()

    val mainHandler = Handler(Looper.getMainLooper())

    private var timerRunnable: Runnable? = null

    /**
     * Set when detachment removed the runnable, so reattachment reposts it only once and never
     * starts a second loop.
     */
    private var timerStopped = false

    init {
        // Ids come from getItemId, i.e. the order id.
        setHasStableIds(true)
        if (section == Section.Arrived)
            setTimerUp()
    }

    /**
     * The first run is posted immediately, then each run reschedules itself 60 s later; the
     * runnable is kept so attach and detach can remove and repost it.
     */
    private fun setTimerUp() {
        val runnableCode = object : Runnable {
            override fun run() {
                checkOrdersArrivalSince()
                mainHandler.postDelayed(this, 60000) // 60 seconds
            }
        }
        timerRunnable = runnableCode
        mainHandler.post(runnableCode)
    }

    private fun checkOrdersArrivalSince() {
        orders.forEach { changeOrderArrivedSince(it) }
    }
    private fun isPreorder() = section == Section.Preorder

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view =
            if (isPreorder()) ShopPreorderCell(this.context)
            else ShopOrderCell(this.context)
        view.setOnClickListener(this)
        // Both cell classes are cast to ShopOrderView, which the holder and the update methods
        // rely on.
        return ViewHolder(view as ShopOrderView)
    }

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        listView = recyclerView
        recyclerView.addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
            override fun onViewAttachedToWindow(v: View) {
                val runnable = timerRunnable ?: return
                if (timerStopped) {
                    timerStopped = false
                    mainHandler.post(runnable)
                }
            }

            override fun onViewDetachedFromWindow(v: View) {
                val runnable = timerRunnable ?: return
                mainHandler.removeCallbacks(runnable)
                timerStopped = true
            }
        })
    }

    override fun getItemCount(): Int {
        return orders.size
    }

    override fun getItemId(position: Int): Long {
        // An order without an id falls back to its position as its stable id.
        return orders[position].id ?: position.toLong()
    }

    override fun onBindViewHolder(viewHolder: ViewHolder, position: Int) {
        val item = orders.getOrNull(position)
        if (item != null) {
            viewHolder.view.loadOrder(item)
        }
    }

    /**
     * A view that is not a ShopOrderView or a context that is not ShopHomeScreenActivity makes the
     * tap do nothing, since the exception is swallowed.
     */
    override fun onClick(v: View?) {
        try {
            val order = (v as ShopOrderView).order()
            (this.context as ShopHomeScreenActivity).chooseOrder(order)
        } catch (_: Exception) { }
    }

    /**
     * Only a row currently laid out is highlighted; an off-screen order has no holder and is left
     * unchanged.
     */
    fun selectOrder(o : Order?) {
        if (o != null) getViewHolderByItem(o)?.view?.selectView()
    }

    fun unSelectOrder(o : Order?) {
        if (o != null) getViewHolderByItem(o)?.view?.unSelectView()
    }

    /**
     * Acts only when both this adapter and the order are in Arrived. The text is replaced once
     * minutes exceed 1, and the arrival sound plays when minutes is a multiple of 5, including 0;
     * e.g. 10 minutes updates the text and plays the sound, 3 updates only the text. Nothing
     * happens if the row is not visible.
     */
    private fun changeOrderArrivedSince(order: Order) {
        if (orders.isEmpty()) return
        for (o in orders) {
            if (o.id == order.id) {
                if (this.section == order.section && this.section == Section.Arrived) {
                    val time = order.arrivedMinutesSince()
                    time?.let { minutes ->
                        val holder = getViewHolderByItem(order)
                        holder?.view?.let {
                            if (minutes > 1)
                                it.itemChanged(Utilities.minutesOutsideTranslation(minutes, "${minutes}" +" ${context.translate(R.string.mins)} ${context.translate(R.string.waiting_outside)}", context))
                            if (minutes % 5 == 0)
                                (context as ShopHomeScreenActivity).arrivedSound?.start()
                        }
                    }
                }
                break
            }
        }
    }

    /**
     * Orders without a duration are ignored. A same-section order not yet listed (by id) is
     * inserted; a listed one gets new text unless the section is WaitingAcceptance or Left. An
     * order now in another section is removed if listed here.
     */
    fun itemChanged(order: Order?) {
        order?.let {
            if ((it.duration == null)) return
            if (this.section == it.section) {
                if (orders.isEmpty() || !orders.any { ord -> ord.id == order.id }) {
                    insertItem(it)
                    return
                }
                if (this.section != Section.WaitingAcceptance && this.section != Section.Left) {
                    val holder = getViewHolderByItem(it)
                    val time = if (this.section == Section.Arrived)
                        if (it.arrivedMinutesSince() != null) Utilities.minutesOutsideTranslation(it.arrivedMinutesSince()!!, "${it.arrivedMinutesSince()} ${context.translate(
                            R.string.mins)} ${context.translate(R.string.waiting_outside)}", context)
                        else context.translate(R.string.waiting_outside)
                    else "${it.duration} ${context.translate(R.string.mins_away)}"
                    holder?.let{ vh ->
                        vh.view?.let {v ->
                            v.itemChanged(time)
                        }
                    }
                }
            }
            else if (orders.isNotEmpty()) {
                if (orders.any { orderInList -> orderInList.id == order.id }) {
                    // The id matched here, but itemRemoved looks the order up by equality.
                    itemRemoved(it)
                }
            }
        }
    }

    /**
     * Returns null when the order is not listed or its row is not currently laid out.
     */
    private fun getViewHolderByItem(order : Order) : ViewHolder? {
        synchronized(lock) {
            val index = orders.indexOfFirst { it.id == order.id }
            if (index == -1) return null

            val viewHolder = listView.findViewHolderForAdapterPosition(index)
            return viewHolder as? ShopOrdersAdapter.ViewHolder
        }
    }

    /**
     * The check runs under the lock, but the removal itself is posted; remove deletes the first
     * element equal to the order.
     */
    fun itemRemoved(order: Order) {
        synchronized(lock) {
            if (orders.contains(order)) {
                Handler(Looper.getMainLooper()).post {
                    val newList = orders.toMutableList().apply {
                        remove(order)
                    }
                    updateOrderList(newList)
                }
            }
        }
    }

    fun insertItem(order: Order) {
        // The check runs in the posted block, so a removal posted just before (a reloaded or
        // accepted order put back in its list) has been applied by then.
        Handler(Looper.getMainLooper()).post {
            synchronized(lock) {
                if (!orders.any { it.id == order.id }) {
                    updateOrderList(orders.toMutableList().apply {
                        add(order)
                    })
                }
            }
        }

    }

    /**
     * Unlike itemChanged, inserts without checking the duration.
     */
    fun insetItemIfNeeded(order: Order) {
        if (this.section == order.section) {
            insertItem(order)
        }
    }

    class ViewHolder(val view: ShopOrderView): RecyclerView.ViewHolder(view.view())

    /**
     * The diff is computed before `orders` is cleared because the callback holds a reference to
     * that same list; clearing first would compare the new list with itself.
     */
    fun updateOrderList(newList: List<Order>) {
        val diffCallback = OrderDiffCallback(orders, newList)
        val diffResult = DiffUtil.calculateDiff(diffCallback)

        synchronized(lock) {
            orders.clear()
            orders.addAll(newList)
        }

        /**
         * Dispatched after replacement so the item count already matches the new list when
         * notifications run.
         */
        diffResult.dispatchUpdatesTo(this)
    }

    /**
     * Feedback is shown only on a visible row.
     */
    fun addFeedback(order: Order, feedback: Order.Feedback) {
        val holder = getViewHolderByItem(order)
        holder?.view?.let {
            it.onNewFeedback(feedback.message)
        }
    }
}
