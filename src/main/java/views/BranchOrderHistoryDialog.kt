/*
 * Shows a full-screen dialog with a branch's order history list, whose adapter supplies a header
 * view for sales totals, tips and a stats box. After the view is created, setOrderHistoryUp builds
 * the adapter with this dialog as its delegate, starts Branch.getStats and asks the adapter to
 * fetch orders. The two results come back separately: the adapter reports through headerValues and
 * the stats through the getStats callback, and each fills its own part of the header. The
 * hideNavigation flag, set by newInstance, hides the top navigation and turns off the adapter
 * header, and the stats box's buttons open a sales performance dialog or the boost sales screen.
 */
package views

import adapters.BranchOrderHistoryAdapter
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.core.content.ContextCompat
import androidx.fragment.app.DialogFragment
import co.m4.drivu.BoostSalesActivity
import co.m4.drivu.R
import co.m4.drivu.databinding.ActivityBranchOrderHistoryBinding
import coil3.SingletonImageLoader
import coil3.request.ImageRequest
import coil3.request.target
import com.britevex.kandroid.runOnUiThread
import com.britevex.kandroid.setVisible
import controllers.BranchOrderHistoryResponse
import lib.App
import lib.DrivuAuthentication
import lib.translate
import lib.Utilities
import models.Branch

class BranchOrderHistoryDialog : DialogFragment(), BranchOrderHistoryAdapter.BranchOrderHistoryAdapterDelegate {
    /**
     * Throws through !! if read before onCreateView has assigned _ui.
     */
    private val ui get() = _ui!!
    private var _ui: ActivityBranchOrderHistoryBinding? = null
    /**
     * Read in onViewCreated, setOrderHistoryUp and setHeader, so it must be set before the view is
     * created, which newInstance does.
     */
    private var hideNavigation = false
    private lateinit var listAdapter: BranchOrderHistoryAdapter
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        _ui = ActivityBranchOrderHistoryBinding.inflate(layoutInflater,container,false)
        return ui.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        ui.backButton.setOnClickListener {
            dialog?.cancel()
        }
        if(hideNavigation) {
            removeNavigationHeader()
        }
        // setOrderHistoryUp calls requireContext, which throws when the fragment is not attached,
        // so it runs only while added.
        if(isAdded){
            setOrderHistoryUp()
        }
    }

    override fun onStart() {
        super.onStart()
        // Window settings go here, once the dialog exists, so the content fills the screen with no
        // default dialog frame behind it and the keyboard pans the content instead of resizing it.
        dialog?.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)

    }
    private fun setOrderHistoryUp(){
         // The adapter gets a header row only when navigation is shown. It must be assigned before
         // loadBranchSalesBox, whose callback reads the lateinit listAdapter.
         listAdapter = BranchOrderHistoryAdapter(requireContext()).apply { this.withHeader = !hideNavigation }
        listAdapter.delegate = this
        ui.previousOrdersList.addItemDecoration(Utilities.verticalDivider(requireContext()))
        ui.previousOrdersList.adapter = listAdapter
        ui.previousOrdersList.layoutManager = Utilities.getVerticalGridLayout(ui.previousOrdersList.context)
        loadBranchSalesBox()
        listAdapter.fetchOrders()
    }

    /**
     * A null response hides both total rows and the tip view, because showTotals == true is false
     * for null. Each setSalesValueCount call gets a value that may be null, plus its two target
     * labels.
     */
    private fun setHeader(values : BranchOrderHistoryResponse?){
        with(listAdapter.headerView){
            this.todaySales.setVisible(values?.showTotals == true)
            this.monthSales.setVisible(values?.showTotals == true)
            Utilities.setSalesValueCount(values?.sales?.dailySales,this.todaySalesLabel,this.todayOrders)
            Utilities.setSalesValueCount(values?.sales?.dailyCredit,this.todayPaymentSales,this.todayOnlineOrders)
            Utilities.setSalesValueCount(values?.sales?.monthlySales,this.thisMonthSalesLabel,this.monthOrders)
            Utilities.setSalesValueCount(values?.sales?.monthlyCredit,this.thisMonthPaymentSales,this.monthOnlineOrders)

        }
        this.ui.shopNameLabel.text = App.currentBranch?.shopName
        this.ui.branchLocation.branchName.text = App.currentBranch?.name

        // The logo loads asynchronously into branchLogo through Coil's singleton loader, and the
        // request is skipped when there is no current branch or no logo URL.
        App.currentBranch?.logoUrl?.let {
            with(ui.branchLogo) {
                SingletonImageLoader.get(context)
                    .enqueue(ImageRequest.Builder(context).data(it).target(this).build())
            }
        }

       ui.tipView.setVisible(values?.tips != null)
        values?.tips?.let {
            ui.tipTitle.text = it.title
            ui.tipValue.text = it.value
        }
            // Re-applies the navigation visibility each time the header is refreshed.
            with(ui){
                headerNavigation.setVisible(!hideNavigation)
            }
    }

    private fun removeNavigationHeader(){
        ui.headerNavigation.setVisible(false)
    }
    /**
     * The spinner is hidden only here, so it stays up until the adapter reports its response.
     */
    override fun headerValues(sales: BranchOrderHistoryResponse?) {
        this.setHeader(sales)
        ui.spiner.setVisible(false)
    }


    /**
     * Each stat is optional, and only non-null entries overwrite their labels. The wait and
     * acceptance colours come from the colour resource each entry carries and are resolved only
     * while a context is available. The button listeners are attached, and the box is made
     * visible, only inside this callback.
     */
    private fun loadBranchSalesBox(){
        Branch.getStats{
            it.menuVisit?.let {
                with( listAdapter.headerView){
                    this.visitsLabel.text = it.value
                    this.visitsText.text = it.title
                }
            }
            it.averageWaiting?.let {
                with( listAdapter.headerView){
                    this.averageWaitingTimeLabel.text = it.value
                    context?.let { context ->
                        this.averageWaitingTimeLabel.setTextColor(ContextCompat.getColor(context,it.color))
                        this.minsLabel.setTextColor(ContextCompat.getColor(context,it.color))
                    }
                }
            }

            it.averageAcceptance?.let {
                with( listAdapter.headerView){
                    this.orderAcceptTimeLabel.text = it.value
                    context?.let { context ->
                        this.orderAcceptTimeLabel.setTextColor(ContextCompat.getColor(context,it.color))
                        this.secLabel.setTextColor(ContextCompat.getColor(context,it.color))
                    }
                }
            }
            listAdapter.headerView.boostSalesButton.setOnClickListener(this::boostSalesButtonPressed)
            listAdapter.headerView.viewStatsButton.setOnClickListener(this::viewStatsButtonPressed)
            listAdapter.headerView.salesBoxView.setVisible(true)
        }
    }
    /**
     * Returns early when detached, because childFragmentManager needs an attached fragment, then
     * shows the performance view as a child dialog on the UI thread.
     */
    private fun viewStatsButtonPressed(view: View){
        if(!isAdded) return
        runOnUiThread {
            val salesView = SalesPerformanceView.newInstance()
            salesView.show(childFragmentManager,"Sales performance")
        }
    }
    /**
     * The login URL arrives asynchronously, and the activity is started from that callback with
     * the URL and a translated title as extras.
     */
    private fun boostSalesButtonPressed(view: View){
        DrivuAuthentication.getLoginUrl({ url, error ->
            val intent = Intent(requireContext(), BoostSalesActivity::class.java)
            intent.putExtra("url", url)
            intent.putExtra("title", context?.translate(R.string.boost_your_sales))
            startActivity(intent)
        })
    }
    companion object {
        @JvmStatic
        fun newInstance(hideNavigation : Boolean = false) = BranchOrderHistoryDialog().also {
            it.hideNavigation = hideNavigation
        }
    }
}
