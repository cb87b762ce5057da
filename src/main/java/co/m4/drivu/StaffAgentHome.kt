/*
 * Runs a staff agent's home screen. On creation it fetches the agent's branch, loads the agent's
 * orders and installs a push handler that reloads the orders on a refresh. The loaded list is kept
 * in `orders`, copied into the order list dialog if that dialog already exists, and counted in the
 * header buttons. The menu, order list and history dialogs are built on first use and reused
 * afterwards. Reject and pickup presses come back from the list's adapter, call the order model
 * and reload the list on success.
 */
package co.m4.drivu

import adapters.StaffAgentOrdersAdapter
import android.app.Dialog
import android.content.Intent
import android.os.Bundle
import com.google.gson.Gson
import com.britevex.kandroid.visible
import co.m4.drivu.databinding.RejectOrderFormBinding
import lib.isNil
import lib.PushNotification
import lib.UIHelper
import lib.Utilities
import models.Order
import models.StaffAgent
import views.StaffAgentMenu
import views.StaffAgentOrderHistoryDialog
import views.StaffAgentOrderList

class StaffAgentHome : UserMenuActivity(), StaffAgentMenu.Delegate, StaffAgentOrdersAdapter.Delegate {

    private var menuDialog: StaffAgentMenu? = null
    private var ordersDialog: StaffAgentOrderList? = null
    private var orderHistoryDialog: StaffAgentOrderHistoryDialog? = null
    var orders = arrayListOf<Order>()

    override fun onCreate(savedInstanceState: Bundle?) {

        super.onCreate(savedInstanceState)

        // Neither request waits for the other, so `branch`, which the next button sends on, is set
        // only once getInfo's callback runs.
        getInfo()

        loadOrders()

        createPushNotificationDelegate()
    }

    private fun createPushNotificationDelegate() {

        // Replaces the activity's notification delegate so an order-refresh push reloads the whole
        // order list on the UI thread.
        this.notificationDelegate = object : ApplicationActivity.OnNotificationReceived {

            override fun refreshOrders(args: PushNotification.OrderRefresh) {

                super.refreshOrders(args)

                reloadLastOrder(args)
            }
        }
    }

    override fun loadScreen() {

        super.loadScreen()

        this.reloadNextButton()

        with(this.menuHeaderBinder) {

            // Hides the navigation controls and shows the orders and menu buttons; the small
            // variants get the same listeners, so both versions act alike.
            directionContainer.visible = false
            branchShareButton.visible = false
            backButton.visible = false
            ordersButton.visible = true
            menuButton.visible = true

            ordersButton.setOnClickListener { showOrders() }

            ordersButtonSmall.setOnClickListener { showOrders() }

            menuButton.setOnClickListener { showMenu() }

            menuButtonSmall.setOnClickListener { showMenu() }
        }
    }

    override fun nextButtonListener() {

        binding.nextButton.setOnClickListener {

            val intent = Intent(this@StaffAgentHome, StaffAgentPlaceOrder::class.java)
            // The branch travels as a JSON string, since an Intent extra cannot carry the object
            // itself.
            intent.putExtra("branch", Gson().toJson(this.branch))
            intent.putExtra("latitude", latitude)
            intent.putExtra("longitude", longitude)

            this.startActivity(intent)
        }
    }

    private fun getInfo() {

        // A failed request logs the agent out; a response with no branch leaves the current branch
        // unchanged.
        StaffAgent.branch({ response ->

            response.branch?.let { this@StaffAgentHome.branch = it }

        }, { this.logout() })
    }

    private fun loadOrders() {

        StaffAgent.orders { orders ->

            this.orders = orders

            // The large button's text comes from a helper given the count and this context; the
            // small button shows only the number, for example "3".
            this.menuHeaderBinder.ordersButton.text = Utilities.ordersTranslationByAmount(this.orders.size, this)

            this.menuHeaderBinder.ordersButtonSmall.text = "${this.orders.size}"

            // Only a dialog that already exists is refreshed; otherwise showOrders copies the list
            // when it first builds the dialog.
            this.ordersDialog?.orders = this.orders

            this.ordersDialog?.reloadOrders()
        }
    }

    private fun showOrders() = runOnUiThread {

        // The first call builds the dialog with this activity as the adapter delegate, so reject
        // and pickup presses land here; later calls reload the dialog before showing it.
        if (ordersDialog.isNil()) {

            this.ordersDialog = StaffAgentOrderList(context = this, adapterDelegate = this)

                .apply { orders = this@StaffAgentHome.orders }

            this.ordersDialog?.show()

        } else {

            this.ordersDialog?.reloadOrders()

            this.ordersDialog?.show()
        }
    }

    private fun showMenu() = runOnUiThread {

        if (this.menuDialog.isNil()) {

            this.menuDialog = StaffAgentMenu(this).apply { delegate = this@StaffAgentHome }

            this.menuDialog?.show()

        } else {

            this.menuDialog?.show()
        }
    }

    private fun showOrderHistory() = runOnUiThread {

        if (this.orderHistoryDialog.isNil()) {

            this.orderHistoryDialog = StaffAgentOrderHistoryDialog(context = this).apply { this.show() }

        } else {

            this.orderHistoryDialog?.show()
        }
    }

    override fun handleScroll(reachedTop: Boolean) {

        with(this.menuHeaderBinder) {

            // The small buttons are visible only while the content is scrolled to the top.
            this.ordersButtonSmall.visible = reachedTop

            this.menuButtonSmall.visible = reachedTop
        }
    }

    fun reloadLastOrder(payload: PushNotification.OrderRefresh) = this.runOnUiThread { loadOrders() }

    override fun orderHistoryButtonPressed() {

        // The menu is cancelled first, and the history dialog is then shown in its place.
        this.menuDialog?.cancel()

        showOrderHistory()
    }

    override fun logoutButtonPressed() = this.logout()

    override fun showDirectionsOnBoarding() {}

    override fun rejectButtonPressed(order: Order) {

        val dialog = Dialog(this)

        val rejectBinder = RejectOrderFormBinding.inflate(this.layoutInflater)

        rejectBinder.cancelButton.setOnClickListener { dialog.dismiss() }

        rejectBinder.doneButton.setOnClickListener {

            // An empty reason shakes the field and keeps the dialog open. The dialog is not
            // cancelable, so only Cancel or a successful rejection closes it.
            if (rejectBinder.reasonTextField.text.isNullOrEmpty()) {

                UIHelper.shakeView(rejectBinder.reasonTextField, this)

            } else {

                this.showLoadingWheel()

                // On failure only the wheel is hidden, so the form stays open with its reason for
                // another try.
                order.toRejected(rejectBinder.reasonTextField.text.toString(), {

                    this.hideLoadingWheel()
                    dialog.dismiss()
                    this.loadOrders()

                }, {

                    this.hideLoadingWheel()

                })
            }
        }

        dialog.setContentView(rejectBinder.root)

        dialog.setCancelable(false)

        runOnUiThread { dialog.show() }
    }

    override fun pickupButtonPressed(order: Order) {

        this.showLoadingWheel()

        // Marks the order ready. Success reloads the list; failure only hides the loading wheel.
        order.toReady({

            this.hideLoadingWheel()
            this.loadOrders()

        }, {

            this.hideLoadingWheel()

        })
    }
}
