/*
 * Shows a paged list of wallet coin transactions, grouped under header keys, with an empty view
 * when the total is zero. onViewCreated builds the adapter and scroll listener before onResume
 * resets to page 1 and loads. Each load calls Wallet.coinsTransaction. On success it replaces or
 * extends the list, stores the total and rebuilds the adapter data. Scrolling to the end requests
 * the next page while more items remain. isLoading keeps those requests from overlapping.
 */
package co.m4.drivu

import adapters.WalletTransactionsAdapter
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import co.m4.drivu.databinding.FragmentCoinTransactionsBinding
import com.britevex.kandroid.setVisible
import lib.Utilities
import models.Wallet
import models.WalletTransaction

class CoinTransactionsFragment : Fragment() {
    private var _ui: FragmentCoinTransactionsBinding? = null
    /**
     * Throws if read before onCreateView assigns the binding, so the setter below only works once
     * the view exists.
     */
    private val ui get() = _ui!!
    lateinit var adapter: WalletTransactionsAdapter
    var isLoading = false
    /**
     * Each assignment toggles visibility: 0 shows the empty view and hides the list, and any other
     * value does the reverse.
     */
    private var transactionsTotal = 0
        set(value) {
            field = value
            ui.emptyView.setVisible(field == 0)
            ui.transactionList.setVisible(field != 0);
        }
    private var transactions = arrayListOf<WalletTransaction>()
    private var page = 1

    companion object {
        @JvmStatic
        fun newInstance(): CoinTransactionsFragment {
            return CoinTransactionsFragment()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _ui = FragmentCoinTransactionsBinding.inflate(layoutInflater, container, false)
        return ui.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setUp()
    }

    override fun onResume() {
        super.onResume()
        // Page 1 makes the load replace the list rather than append, so returning here does not
        // duplicate entries.
        page = 1
        getWalletAndTransactions()
    }


    private fun setUp() {
        setUpTransactionAdapter()
    }

    private fun renderTransactions() {

        // Each date header is followed by the transactions created on that date
        val groups =
            transactions.groupBy { it -> it.createdAtAgo() }.map { it -> arrayListOf(it.key) + it.value }.flatten()

        // groupBy keeps keys in first-seen order, so t1 (key A), t2 (B), t3 (A) become A, t1, t3,
        // B, t2. Keys and transactions are mixed, hence the Any list.
        adapter.data = ArrayList<Any>(groups)
        // The whole list is rebuilt, so a full refresh is needed.
        adapter.notifyDataSetChanged()
    }

    private fun setUpTransactionAdapter() {
        ui.backButton.setOnClickListener {
            parentFragmentManager.popBackStack()
        }
        adapter = WalletTransactionsAdapter(requireContext(), arrayListOf<Any>())
        ui.transactionList.adapter = adapter

        var verticalGridLayout = Utilities.getVerticalGridLayout(requireContext())
        ui.transactionList.layoutManager = verticalGridLayout
        ui.transactionList.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                val visibleItemCount = verticalGridLayout.childCount
                val totalItemCount = verticalGridLayout.itemCount
                val pastVisibleItems = verticalGridLayout.findFirstVisibleItemPosition()

                // Load the next page once the end of the list is reached
                if (thereIsMoreItems() && !isLoading) {
                    // Example: 5 visible children plus first position 15 reaches an itemCount of
                    // 20, so the next page loads.
                    if ((visibleItemCount + pastVisibleItems) >= totalItemCount) {
                        // A negative first position means no item is laid out yet.
                        if (pastVisibleItems >= 0) {
                            page++
                            getWalletAndTransactions()
                        }

                    }
                }
            }
        })
    }

    private fun thereIsMoreItems(): Boolean {
        // Compares the loaded count with the reported total, so a total of 0 always yields false.
        return transactions.size < transactionsTotal
    }

    private fun getWalletAndTransactions() {
        // Set before the request so scrolls during it cannot start another load.
        isLoading = true
        Wallet.coinsTransaction(
            page,
            { wallet, transactions, total ->
                if (page == 1) {
                    this.transactions = transactions
                } else {
                    this.transactions.addAll(transactions)
                }
                isLoading = false
                // Set after the list changes so thereIsMoreItems compares current values; this
                // also updates visibility.
                transactionsTotal = total
                renderTransactions()
            },
            {
                // Step back so the failed page is requested again on the next scroll.
                if (page > 1) page--
                isLoading = false
            })
    }
}
