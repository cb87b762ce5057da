/*
 * Shows a rewards screen with wallet balances, reward plan progress and a paged list, plus a panel
 * for converting coins. setUp builds the adapter and scroll listeners before the first loadScreen
 * call. The shared page counter drives paging: page 1 replaces the adapter data and refreshes the
 * convert fragment, wallet and plan, and later pages are appended. Reaching the bottom of the
 * scroll view raises page, and a failed later page lowers it again. Auto-scroll to the first
 * cell's footer runs only while resumed and on page 1.
 */
package co.m4.drivu

import adapters.RewardsAdapter
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.Fragment
import co.m4.drivu.databinding.ConvertCoinsSuccessBinding
import co.m4.drivu.databinding.FragmentRewardBinding
import coil3.SingletonImageLoader
import coil3.request.ImageRequest
import coil3.request.target
import com.britevex.kandroid.setVisible
import lib.App
import lib.Utilities
import models.Advertisement
import models.Branch
import models.RewardPlan
import models.Wallet
import views.GeneralDialogFragment
import kotlin.math.abs

class RewardFragment: Fragment(), RewardsAdapter.Delegate {

    companion object {
        fun newInstance(): RewardFragment {
            return RewardFragment()
        }
    }

    private var _ui: FragmentRewardBinding? = null
    /**
     * Throws if read before onCreateView has set _ui.
     */
    private val ui     get() = _ui!!
    /**
     * True from onResume until onDestroyView; auto-scroll is skipped while it is false.
     */
    private var resumed = false

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _ui = FragmentRewardBinding.inflate(layoutInflater, container, false)
        return ui.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setUp()
    }

    private lateinit var adapter: RewardsAdapter
    /**
     * scrollToFirstCellFooter sets this back to true after every call, so setting it false
     * suppresses only the next auto-scroll attempt.
     */
    var autoScroll = true

    override fun onResume() {
        super.onResume()
        resumed = true
        scrollToFirstCellFooter()
    }

    private fun scrollToFirstCellFooter() {
        if (autoScroll && page == 1 && resumed) {
            adapter.headerCell?.footerTop?.let {
                // Scrolls to the footer over 1500 ms and collapses the app bar; nothing happens if
                // there is no header cell or it has no footerTop.
                ui.scrollView.smoothScrollTo(0, it, 1500)
                ui.appBarLayout.setExpanded(false, true)
            }
        }
        autoScroll = true
    }

    /**
     * The most recently requested page; 1 means the full screen with wallet and plan data.
     */
    private var page = 1
    fun reload() {
        page = 1
        // Hides the convert panel, so after a reload the list is visible again.
        hideConvertFragment()
        loadScreen()
    }

    private fun setUp() {
        App.currentUser?.rewardsScreenSeen()
        ui.historyButton.setOnClickListener {
            childFragmentManager.beginTransaction()
                .replace(R.id.fragment_container, CoinTransactionsFragment())
                .addToBackStack(null)
                .commit()
        }
        ui.addAmountButton.setOnClickListener { showConvertFragment() }
        loadList()
        loadScreen()
    }

    override fun onPause() {
        super.onPause()

        // Pops the history screen on pause, so returning shows the rewards content.
        if (childFragmentManager.findFragmentById(R.id.fragment_container) is CoinTransactionsFragment) {
            childFragmentManager.popBackStack()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        resumed = false
        // Resets scroll, app bar and page so that the next view starts at the top on page 1.
        ui.scrollView.smoothScrollTo(0, 0)
        ui.appBarLayout.setExpanded(true, false)
        page = 1
    }

    private fun loadList() {
        adapter = RewardsAdapter(requireContext())
        adapter.delegate = this
        ui.transactionList.adapter = adapter
        ui.transactionList.layoutManager = Utilities.getVerticalGridLayout(requireContext())
        // Alpha is the fraction collapsed: an offset of -150 with a range of 300 gives 0.5, so the
        // small toolbar content fades in as the bar collapses.
        ui.appBarLayout.addOnOffsetChangedListener { appBarLayout, verticalOffset ->
            ui.smallContent.alpha = abs(verticalOffset).toFloat() / appBarLayout.totalScrollRange.toFloat()
        }
        // Loads the next page once the scroll view reaches its bottom
        ui.scrollView.setOnScrollChangeListener(NestedScrollView.OnScrollChangeListener { v, _, scrollY, _, _ ->
            val view = v.getChildAt(v.childCount - 1)
            view?.let {
                // The bottom is reached when scrollY equals the child height minus the viewport
                // height, for example 2000 - 800 = 1200; this is an exact match.
                if (scrollY == it.height - v.height) {
                    if (adapter.shouldLoadMore()) {
                        page++
                        loadScreen()
                    }
                }
            }
        })
    }

    private fun loadScreen() {
        // Captured so that late callbacks can be compared against the page that was current when
        // they were requested.
        val requestedPage = page
        RewardPlan.rewardScreen(requestedPage, { screen ->
            if (isAdded && !isDetached && !isRemoving) {
                if (requestedPage == 1) {
                    // Throws if a successful page-1 response carries a null screen.
                    adapter.response = screen!!
                    (childFragmentManager.findFragmentById(R.id.convert_fragment) as? ConvertCoinsFragment)?.let {
                        it.delegate = this
                        it.response = screen
                        it.load()
                    }

                    screen!!.financialStatus?.let {
                        it.wallet?.let { wallet -> loadWallet(wallet) }
                        it.rewardPlan?.let { plan -> loadRewardPlan(plan) }
                    }

                    ui.rewardPlanContainer.setVisible(true)
                    if (autoScroll && resumed) {
                        // Posted 500 ms later, so the scroll reads footerTop from the header cell
                        // after this callback has returned.
                        Handler(Looper.getMainLooper()).postDelayed({ scrollToFirstCellFooter() }, 500)
                    }
                } else if (page >= requestedPage) {
                    adapter.loadMore(screen!!)
                }
            }
        }, {
            // On failure, steps page back so that the next bottom scroll asks for the same page
            // again; this happens only if no newer request has moved page.
            if (requestedPage > 1 && page == requestedPage) page--
        })
    }

    private fun loadRewardPlan(plan: RewardPlan) {
        ui.planName.text = plan.name

        val planLogo = ui.planLogo
        SingletonImageLoader.get(planLogo.context).enqueue(
            ImageRequest.Builder(planLogo.context).data(plan.logoUrl).target(planLogo).build()
        )
        // The last plan has no next threshold, so the "/ max" label is hidden.
        ui.minExchangeCount.setVisible(!plan.isLast)
        ui.minExchangeCount.text = "/ ${plan.maxPoints}"
        ui.planProgress.progress = plan.progressPercent
        // The progress message is rendered as HTML in legacy mode.
        ui.planDescription.text = Html.fromHtml(plan.progressMessage, Html.FROM_HTML_MODE_LEGACY)
    }

    /**
     * Writes the same balance, currency and coin values to the main, small and toolbar labels.
     */
    private fun loadWallet(wallet: Wallet) {
        var balance = wallet.balance.toString()
        ui.walletBalance.text = balance
        ui.toolbarWalletBalance.text = balance

        var currency = wallet.currency
        ui.currencyLabel.text = currency
        ui.toolbarWalletCurrency.text = currency

        var coins = wallet.coinsBalance.toString()
        ui.coinBalance.text = coins
        ui.coinsBalanceSmall.text = coins
        ui.toolbarCoinsBalance.text = coins

        ui.smallContent.setVisible(true)
        ui.exchangeRateLabel.text = wallet.exchangeToBalanceLabel
    }

    override fun loyaltyCellPressed(branch: Branch) {
        (requireActivity() as UserHomeScreenActivity).showLoadingWheel()
        (requireActivity() as UserHomeScreenActivity).viewBranchMenu(branch.id, null, "rewards")
    }

    override fun advertisementWasPressed(advertisement: Advertisement) {
        // Records the press with an empty callback, then opens the advertised branch menu.
        advertisement.pressed({})
        (requireActivity() as UserHomeScreenActivity).viewBranchMenu(advertisement)
    }

    //Convert coins screen
    fun hideConvertFragment() {
        ui.scrollView.isNestedScrollingEnabled = true
        ui.addAmountButton.setVisible(true)
        ui.addAmountButtonTitle.setVisible(true)
        ui.transactionList.setVisible(true)
        ui.convertFragment.setVisible(false)
    }

    private fun showConvertFragment() {
        // hideConvertFragment reverses each of these steps.
        ui.scrollView.isNestedScrollingEnabled = false
        ui.addAmountButton.setVisible(false)
        ui.addAmountButtonTitle.setVisible(false)
        ui.transactionList.setVisible(false)
        ui.convertFragment.setVisible(true)
    }

    fun convertButtonPressed(amount: Int) {
        // The wallet comes from the child convert fragment, which gets it from the page-1
        // response; if it is null, nothing happens, and the !! throws if the fragment is absent.
        val wallet = ui.convertFragment.getFragment<ConvertCoinsFragment>()!!.wallet
        wallet?.exchangeCoins(amount, { response ->
            reload()
            val dialogLayout = ConvertCoinsSuccessBinding.inflate(layoutInflater)
            dialogLayout.messageLabel.text = response?.message
            val dialog = GeneralDialogFragment.newInstance(dialogLayout.root)
            dialogLayout.doneButton.setOnClickListener { dialog.dismiss() }
            dialog.show(childFragmentManager, "")
        }, {
            (requireActivity() as UserHomeScreenActivity).showErrorDialogWithMessage(it)
        })
    }

}
