/*
 * Shows the wallet balance and a paged list of wallet transactions grouped under relative-date
 * headers, and reloads from the first page each time the fragment resumes. onViewCreated records
 * the starting text sizes and logo height. It then wires a scroll listener that shrinks the header
 * and asks for the next page once the last row is visible. getWalletAndTransactions fetches one
 * page through Wallet.getPaged. Page 1 replaces the list and later pages append to it, while the
 * reported total drives the empty view and decides whether more pages remain. isLoading keeps
 * scrolling from starting a second request while one is in flight.
 */
package co.m4.drivu

import adapters.WalletTransactionsAdapter
import android.content.Intent
import android.os.Bundle
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import co.m4.drivu.databinding.FragmentPayBinding
import com.britevex.kandroid.setVisible
import java.io.Serializable
import lib.Utilities
import lib.isNil
import models.Wallet
import models.WalletTransaction

class PayFragment : Fragment() {

    private var _binding: FragmentPayBinding? = null
    /**
     * Throws if read before onCreateView has assigned _binding.
     */
    private val binding get() = _binding!!
    lateinit var adapter: WalletTransactionsAdapter
    /**
     * Page numbers start at 1. The scroll listener increments this, a failed later page decrements
     * it, and onResume resets it.
     */
    internal var page = 1
    /**
     * Set before each request and cleared in both callbacks, so the scroll listener never issues
     * overlapping page requests.
     */
    internal var isLoading = false
    /**
     * These baseline sizes, captured once in onViewCreated, are what every scroll scales from, so
     * the shrinking never compounds.
     */
    internal var balanceTextSize = 0.0f
    internal var currencyTextSize = 0.0f
    internal var logoHeight = 0
    /**
     * The server-reported total, compared against transactions.size in thereIsMoreItems. The
     * setter touches the binding, so it must only be set while the view exists.
     */
    private var transactionsTotal = 0
        set(value) {
            field = value
            binding.emptyView.setVisible(value == 0)
            binding.transactionsLabel.setVisible(value != 0)
        }

    /**
     * A null value leaves the balance and currency labels as they were.
     */
    private var wallet: Wallet? = null
        set(value) {
            field = value
            value?.let {
                binding.walletBalance.text = it.balance.toString()
                binding.balanceSmallLabel.text = it.balance.toString()
                binding.currencyLabel.text = it.currency
                binding.currencySmallLabel.text = it.currency
            }
        }

    private var transactions: ArrayList<WalletTransaction> = arrayListOf()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.backButton.setOnClickListener { requireActivity().finish() }
        // textSize is reported in pixels, while setTextSize in the scroll listener uses
        // COMPLEX_UNIT_SP, so the baseline is converted first.
        balanceTextSize = Utilities.convertPixelToSp(requireContext(), binding.walletBalance.textSize)
        currencyTextSize = Utilities.convertPixelToSp(requireContext(), binding.currencyLabel.textSize)
        logoHeight = binding.logo.layoutParams.height
        val layoutManager = Utilities.getVerticalGridLayout(requireContext())
        adapter = WalletTransactionsAdapter(requireContext(), arrayListOf())
        binding.addAmountButton.setOnClickListener { navigateToWalletChargeScreen(it) }
        binding.transactionList.adapter = adapter
        binding.transactionList.layoutManager = layoutManager
        binding.transactionList
            .addOnScrollListener(object : RecyclerView.OnScrollListener() {

                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    super.onScrolled(recyclerView, dx, dy)
                    // Shrink the balance header and fade in the small labels as the list scrolls
                    val alpha =
                        layoutManager.findFirstVisibleItemPosition() / 10.0f
                    // With the first visible row at position 3, alpha is 0.3 and a 30sp balance
                    // becomes 30 - 9 = 21sp.
                    binding.walletBalance.setTextSize(
                        TypedValue.COMPLEX_UNIT_SP,
                        balanceTextSize - (balanceTextSize * alpha)
                    )
                    binding.currencyLabel.setTextSize(
                        TypedValue.COMPLEX_UNIT_SP,
                        currencyTextSize - (currencyTextSize * alpha)
                    )
                    val newLogoHeight = (logoHeight - (logoHeight * alpha)).toInt()
                    // Example: a 200px logo at alpha 0.5 becomes 100px. At alpha 1 or more the
                    // result is not positive, so the last positive height is kept.
                    if (newLogoHeight > 0)
                        binding.logo.layoutParams.height = newLogoHeight
                    binding.balanceSmallLabel.alpha = alpha
                    binding.currencySmallLabel.alpha = alpha

                    val visibleItemCount = layoutManager.childCount
                    val totalItemCount = layoutManager.itemCount
                    val firstVisibleItem = layoutManager.findFirstVisibleItemPosition()

                    // Example: first visible 15, 6 visible, 20 loaded gives 21 >= 20, so the next
                    // page loads if the total exceeds 20. findFirstVisibleItemPosition returns -1
                    // when nothing is shown, which the last check excludes.
                    if (thereIsMoreItems() && !isLoading && (visibleItemCount + firstVisibleItem) >= totalItemCount && firstVisibleItem >= 0) {
                        page += 1
                        getWalletAndTransactions()
                    }
                }
            })

    }

    override fun onResume() {
        super.onResume()
        // Returning from the charge screen therefore replaces the list with a fresh first page and
        // the current balance.
        page = 1
        getWalletAndTransactions()
    }

    /**
     * A total of 0 makes this false, so an empty list never triggers paging.
     */
    internal fun thereIsMoreItems(): Boolean = transactions.size < transactionsTotal

    internal fun getWalletAndTransactions() {
        isLoading = true
        Wallet.getPaged(page, { wallet, transactions, total ->
            isLoading = false
            this.wallet = wallet
            // Replacing the list on page 1 keeps a reload from duplicating rows that were already
            // shown.
            if (page == 1)
                this.transactions = transactions
            else
                this.transactions.addAll(transactions)
            // Assigned after the list update, so the setter's empty-view toggle reflects this
            // response.
            transactionsTotal = total
            renderTransactions()
        }, {
            isLoading = false
            // A failed later page is requested again on the next scroll.
            if (page > 1) page -= 1
        })
    }

    private fun renderTransactions() {
        // Each group is rendered as its relative-date header followed by its transactions
        val groupedTransactions =
            transactions.groupBy { it.createdAtAgo() }.map { arrayListOf<Any>(it.key) + it.value }
                .flatten()
        // The adapter receives a mixed list of group keys and WalletTransaction items. groupBy
        // keeps first-appearance order, so A and B today plus C yesterday become [today, A, B,
        // yesterday, C].
        adapter.data = ArrayList(groupedTransactions)
        // A full refresh is needed because the whole list is rebuilt on every load.
        adapter.notifyDataSetChanged()
    }

    private fun navigateToWalletChargeScreen(view: View) {
        // Does nothing until the first successful load has set wallet.
        if (wallet.isNil()) return
        Intent(requireContext(), WalletChargeActivity::class.java).apply {
            // The cast throws ClassCastException unless Wallet implements Serializable.
            putExtra("wallet", wallet as Serializable)
            startActivity(this)
        }
    }

    companion object {
        @JvmStatic
        fun newInstance() =
            PayFragment().apply {}
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentPayBinding.inflate(inflater, container, false)
        return binding.root
    }
}
