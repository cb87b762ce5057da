/*
 * Home screen for an agent who runs several branches, built on the shop home screen. On create it
 * loads the agent's branches and pending orders from the server. Assigning `branches` refreshes
 * the header status, the branch map markers and the map zoom, and every server response that
 * carries branches is applied through it. BranchListDialog receives this activity as its delegate,
 * so branch taps, single toggles and toggle-all changes come back to the delegate methods here.
 * Push notifications go through an anonymous delegate to the parent's handlers, and several
 * inherited hooks are left empty.
 */
package co.m4.drivu

import adapters.ShopBranchesAdapter
import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import android.widget.PopupWindow
import co.m4.drivu.databinding.ShopOfflineFormBinding
import co.m4.drivu.databinding.ShopPopupMenuBinding
import com.google.android.gms.maps.model.Marker
import com.britevex.kandroid.setVisible
import lib.PushNotification
import lib.UIHelper
import lib.Utilities
import lib.translate
import lib.zoom
import models.Branch
import models.BranchesAgent
import models.Order
import models.PeakTime
import views.BranchOrderHistoryDialog

class BranchAgentHomeScreen : ShopHomeScreenActivity(), ShopBranchesAdapter.Delegate {
    var branches = arrayListOf<Branch>()
        set(value) {
            field = value
            loadOnlineStatusView()
            addBranchMarker()
            zoomToCurrentBranch()
        }
    /**
     * Maps a branch id, as Int, to its map marker. It is used to remove stale markers when they
     * are rebuilt and to hide or show them while an order is selected.
     */
    private val branchMarkers = mutableMapOf<Int, Marker?>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding.shopLeftMenu.branchNameLabel.setVisible(false)
        binding.shopLeftMenu.workingHoursLabel.setVisible(false)
        binding.inviteButton.setVisible(false)
        // The request is asynchronous, so the markers and the zoom appear only when the branches
        // arrive.
        fetchBranches()

        loadPendingOrders()
        createNotificationDelegate()
    }

    private fun fetchBranches() {
        // With no current agent nothing is requested and `branches` stays empty. Failures are
        // ignored.
        BranchesAgent.current()?.branches({
            binding.shopLeftMenu.averageWaitingTimeLabel.text = it.averageAcceptance
            branches = it.branches
        }, {})
    }

    override fun supportFormName(): String? {
        return BranchesAgent.current()?.username
    }

    /**
     * The header shows online if at least one branch is active. For example, three branches with
     * one active give the online header, and an empty list gives the offline header.
     */
    override fun loadOnlineStatusView() {
        for (branch in branches) {
            if (branch.isActive) {
                onlineHeader()
                return
            }
        }

        offlineHeader()
    }

    override fun setMenuUp() {
        val popupViewBinding = ShopPopupMenuBinding.bind(
            LayoutInflater.from(this@BranchAgentHomeScreen)
                .inflate(R.layout.shop_popup_menu, null, false)
        )
        popupViewBinding.branchListButton.setVisible(false)
        popupViewBinding.updateButton.setOnClickListener {
            menuPopup.dismiss()
            navigateToGooglePlay()
        }

        popupViewBinding.logoutButton.setOnClickListener {
            menuPopup.dismiss()

            showActionDialog(
                translate(this@BranchAgentHomeScreen, R.string.logout_confirmation_message),
                { logout() },
                {}
            )
        }

        // A new popup is built on every call, wrapping the inflated menu.
        menuPopup = PopupWindow(
            popupViewBinding.root,
            WindowManager.LayoutParams.WRAP_CONTENT,
            WindowManager.LayoutParams.WRAP_CONTENT,
            true
        )

        binding.shopLeftMenu.menuButton.setOnClickListener {
            menuPopup.showAsDropDown(it)
        }
    }

    override fun setStatusMenuUp() {
        binding.shopLeftMenu.branchStatusButton.setOnClickListener { showBranchesView(it) }
    }

    private fun showBranchesView(view: View) {
        // This activity is passed as the delegate, so cell taps, switch toggles and toggle-all
        // changes come back to the overrides below.
        val dialog =
            BranchListDialog(this@BranchAgentHomeScreen, BranchListDialog.Purpose.OnlineStatus, this)
        dialog.title = "All Branches"
        // Only this status dialog shows the toggle-all switch. The edit-menu dialog leaves it
        // hidden.
        dialog.showToggleAllButton()
        dialog.branches = branches
        dialog.show()
    }

    override fun branchCellWasPressed(branch: Branch) {
        showLoadingWheel()
        // Calls the navigateToMenu overload that takes a branch id, not the View overload below.
        navigateToMenu(branch.id)
    }

    override fun toggleBranchActive(branch: Branch, isActive: Boolean) {
        // Going online is sent at once. Going offline opens the offline form instead of calling
        // goOffline directly.
        if (isActive) {
            goOnline(branch)
        } else {
            showOfflineForm(branch)
        }
    }

    override fun navigateToMenu(view: View?) {
        val dialog =
            BranchListDialog(this, BranchListDialog.Purpose.EditMenu, this)
        dialog.title = translate(this, R.string.edit_menu)
        dialog.branches = branches
        dialog.show()
    }

    override fun goOffline(inactiveReason: String, b: Branch?) {
        showLoadingWheel()
        // Looks the branch up by id in the current list, so the list's own instance is updated. On
        // success the header is recomputed over all branches.
        branches.firstOrNull { it.id == b?.id }?.toOffline(inactiveReason, {
            loadOnlineStatusView()
            hideLoadingWheel()
        }, {
            hideLoadingWheel()
        })
    }

    override fun goOnline(b: Branch?) {
        showLoadingWheel()
        branches.firstOrNull { it.id == b?.id }?.toOnline({
            loadOnlineStatusView()
            hideLoadingWheel()
        }, {
            hideLoadingWheel()
        })
    }

    override fun createNotificationDelegate() {
        // Each override except newOrderNotification calls the interface's default first and then
        // this screen's handler.
        notificationDelegate = object : ApplicationActivity.OnNotificationReceived {

            override fun newOrderNotification(args: PushNotification.NewOrder) {
                newOrderArrived(args)
            }

            override fun reloadBranchStatus(args: Branch.Status) {
                super.reloadBranchStatus(args)
                refreshBranchStatus(args)
            }

            override fun reloadOrder(args: Order.Reload) {
                super.reloadOrder(args)
                this@BranchAgentHomeScreen.reloadOrder(args)
            }

            override fun internetConnectionStatus(args: Utilities.InternetConnectionStatus) {
                super.internetConnectionStatus(args)
                connectionStatusChanged(args)
            }

            override fun newFeedback(args: Order.Feedback) {
                super.newFeedback(args)
                onNewFeedback(args)
            }

            override fun orderWasMissed(args: PushNotification.MissedOrder) {
                super.orderWasMissed(args)
                this@BranchAgentHomeScreen.orderWasMissed(args)
            }
        }
    }

    override fun zoomToCurrentBranch() {
        map?.let {
            // Fits the camera to every branch location. Nothing happens while the map is not
            // ready.
            zoom(it, ArrayList(branches.map { b -> b.location() }))
        }
    }

    override fun addBranchMarker() {
        // Old markers are removed from the map before the map entries are cleared; otherwise they
        // would stay drawn.
        branchMarkers.values.forEach { it?.remove() }
        branchMarkers.clear()
        for (branch in branches) {
            // `put` returns any earlier marker for the same id, and that marker is removed, so
            // each id keeps at most one marker.
            addMarker(branch, { marker ->
                branchMarkers.put(branch.id.toInt(), marker)?.remove()
            })
        }
    }

    override fun selectOrder(o: Order?) {
        super.selectOrder(o)
        o?.let { order ->
            branchMarkers.filterKeys {
                it != order.branchId?.toInt()
            }.forEach {
                branchMarkers[it.key]?.isVisible = false
            }

            // Hides the markers of all other orders as well.
            orders.filter {
                it.id != order.id
            }.forEach {
                it.marker?.isVisible = false
            }
        }
    }

    override fun unSelectOrder(o: Order?) {
        super.unSelectOrder(o)
        o?.let {
            // Unselecting any order restores every branch and order marker.
            branchMarkers.forEach {
                branchMarkers[it.key]?.isVisible = true
            }

            orders.forEach {
                it.marker?.isVisible = true
            }
        }
    }

    override fun loadPendingOrders() {
        //Remove all previous marker
        orders.forEach {
            it.marker?.remove()
        }
        orderMarkers.clear()
        BranchesAgent.current()?.orders({
            // Stores the response and lets the parent rebuild the orders from it.
            ordersResponse = it
            resetOrdersResponse()
        }, {})
    }

    override fun updateAllBranches(online: Boolean, cb: (ArrayList<Branch>) -> (Unit)) {
        if (online) {
            // Going all online needs no reason, so an empty reason is sent.
            updateAllBranchesTo(true, "", cb)
        } else {
            showOfflineFormAll(cb)
        }
    }

    private fun showOfflineFormAll(cb: (ArrayList<Branch>) -> Unit) {
        val dialog = Dialog(this)
        val binding = ShopOfflineFormBinding.inflate(layoutInflater)
        binding.cancelButton.setOnClickListener {
            dialog.dismiss()
        }

        binding.okButton.setOnClickListener {
            // An empty reason shakes the field and keeps the form open.
            if (binding.reasonTextField.text.isEmpty()) {
                UIHelper.shakeView(binding.reasonTextField, this)
                return@setOnClickListener
            }

            dialog.dismiss()
            updateAllBranchesTo(false, binding.reasonTextField.text.toString(), cb)
        }

        dialog.setContentView(binding.root)
        // The form cannot be dismissed by back or by an outside tap, only by its buttons.
        dialog.setCancelable(false)
        dialog.show()
    }

    private fun updateAllBranchesTo(
        online: Boolean,
        offlineReason: String,
        cb: (ArrayList<Branch>) -> Unit
    ) {
        showLoadingWheel()
        // On success and on failure the wheel is hidden and `cb` receives the current branches. On
        // failure the list is unchanged.
        BranchesAgent.current()?.updateAllBranches(
            online,
            offlineReason,
            {
                binding.shopLeftMenu.averageWaitingTimeLabel.text = it.averageAcceptance
                branches = it.branches
                hideLoadingWheel()
                cb(branches)
            },
            {
                hideLoadingWheel()
                cb(branches)
            }
        )
    }

    override fun historyButtonPressed(button: View) {
        orderHistory = BranchOrderHistoryDialog.newInstance(true)
        if (orderHistory != null) {
            orderHistory?.show(supportFragmentManager, "Branch order history")
        }
    }

    override fun assignCurrentBranch() {}

    override fun loadBranchSalesBox() {}

    override fun loadOrderResponseValues() {}

    /**
     * Returning false leaves the map's default marker-click behaviour in place.
     */
    override fun onMarkerClick(marker: Marker): Boolean {
        return false
    }

    override fun goBusy(peakTime: PeakTime) {

    }
}
