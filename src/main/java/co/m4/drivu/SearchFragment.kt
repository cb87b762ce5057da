/*
 * Shows a searchable, paged list of shop branches with a wallet summary above it. Each text change
 * resets paging and calls search. search stores the query in key, bumps page and asks
 * Branch.search for that page. A response is applied only if key and page still match: page 1
 * replaces the list and later pages are appended. The scroll listener installed by
 * initializeShopsAdapter asks for the next page near the end of the list, while fewer branches are
 * held than total and no load is running.
 */
package co.m4.drivu

import adapters.ShopsAdapter
import android.app.Activity
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import co.m4.drivu.databinding.FragmentSearchBinding
import com.britevex.kandroid.setVisible
import lib.App
import lib.DrivuFacebookPixel
import lib.Utilities
import models.Branch
import models.Wallet
import net.yslibrary.android.keyboardvisibilityevent.KeyboardVisibilityEvent

class SearchFragment : Fragment() {

    private var _binding: FragmentSearchBinding? = null
    /**
     * The !! throws until onCreateView has set _binding, so the wallet setter and
     * showNotificationIcon work only once the view exists.
     */
    private val binding get() = _binding!!

    /**
     * Last page requested; search increments it before each request, so after a reset to 0 the
     * first request asks for page 1.
     */
    var page = 0
    /**
     * Stays 0 until a response arrives, so no further page is requested before the first result.
     */
    private var total = 0
    private var isLoading: Boolean = false

    var wallet: Wallet? = null
        set(value) {
            field = value
            // A null wallet hides the whole wallet view; otherwise the icon shows only when the
            // current user exists and has showNewWalletNotification set.
            binding.walletView.root.setVisible(value != null)
            value?.let {
                binding.walletView.walletAmount.text = value.balance.toString()
                binding.walletView.walletCurrency.text = value.currency
                binding.walletView.walletNotificationIcon.setVisible( App.getCurrentUser()?.showNewWalletNotification ?: false )
            }
        }

    private var branches: ArrayList<Branch> = ArrayList()

    private lateinit var shopAdapter: ShopsAdapter

    lateinit var layoutManager: LinearLayoutManager

    /**
     * The latest query; responses and failures for any other query are ignored by comparing
     * against it.
     */
    private var key = ""

    fun showNotificationIcon() {
        binding.walletView.walletNotificationIcon.setVisible(true)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentSearchBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        initializeShopsAdapter()
        setUpSearchEvent()
        // The icon is cleared before navigating; the cast assumes the host is
        // UserHomeScreenActivity.
        binding.walletView.root.setOnClickListener{
            binding.walletView.walletNotificationIcon.setVisible(false)
            (requireActivity() as UserHomeScreenActivity).navigateToPay()
        }
    }

    private fun setUpSearchEvent() {
        KeyboardVisibilityEvent.setEventListener(this.activity as Activity) { isOpen ->
            try {
                if (!isOpen) {
                    if (binding.searchTextField.hasFocus()) {
                        binding.searchTextField.clearFocus()
                    }
                }
            } catch (ignored: Exception) {
            }
        }
        binding.searchTextField.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(p0: Editable?) {
                // Only queries longer than three characters are reported, e.g. "pizz" is sent but
                // "piz" is not.
                if (p0.toString().length > 3) {
                    DrivuFacebookPixel.userDidSearch("typing", p0.toString())
                }
                // Resetting to 0 makes the next search request page 1, so the results replace the
                // list instead of being appended.
                page = 0
                search(p0.toString())
            }

            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}
            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}
        })
    }

    fun search(key: String){
        this.key = key
        setLoading(true)
        page ++
        val requestedPage = page
        // Stale replies are dropped: if "ab" is typed and then "abc", a late answer for "ab" fails
        // the key check and changes nothing.
        Branch.search(
            key,
            page,
            App.getCurrentLocation().latitude,
            App.getCurrentLocation().longitude,
            null,
            App.getCurrentCity(),
            { _branches: ArrayList<Branch>, _total: Int ->
                if (key == this.key && requestedPage == page) try {
                    total = _total
                    if(requestedPage == 1){
                        branches = _branches
                    } else {
                        branches.addAll(_branches)
                    }
                    // The adapter is missing if the activity was null when the view was created,
                    // so it is built here before use.
                    if (!this::shopAdapter.isInitialized) initializeShopsAdapter()
                    shopAdapter.reloadWithBranches(branches)

                    setLoading(false)
                } catch (e: Exception) {
                    // If updating the list throws, the adapter is rebuilt from the local results
                    // and isLoading stays as it was.
                    initializeShopsAdapter()
                }
            }
        ) {
            if (key == this.key && requestedPage == page) {
                // Rolling page back lets the next scroll ask for the same page again.
                page--
                setLoading(false)
            }
        }
    }

    private fun setLoading(value: Boolean){
        isLoading = value
        // The flag is mirrored onto the adapter once it exists.
        if(this::shopAdapter.isInitialized) shopAdapter.isLoading = isLoading
    }

    private fun initializeShopsAdapter() {
        // Nothing is built while the fragment has no activity.
        activity?.applicationContext?.let { _context ->
            shopAdapter = ShopsAdapter(Branch.localSearch( App.getCurrentLocation()),
                _context,
                { id: Long ->
                    if (activity is UserHomeScreenActivity) {
                        (activity as UserHomeScreenActivity).showBranchMenu(id, "discover")
                    }
                }
            )
            layoutManager = Utilities.getVerticalGridLayout(requireActivity().applicationContext)
            binding.shopsList.layoutManager = layoutManager
            binding.shopsList.adapter = shopAdapter
            binding.shopsList.addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    super.onScrolled(recyclerView, dx, dy)
                    val visibleItemCount = layoutManager.childCount
                    val totalItemCount = layoutManager.itemCount
                    val firstVisibleItemPosition = layoutManager.findFirstVisibleItemPosition()
                    if (thereIsMoreBranches() && !isLoading) {
                        // E.g. 5 visible rows starting at position 15 of 20 items gives 5 + 15 >=
                        // 20, so the next page loads.
                        if ((visibleItemCount + firstVisibleItemPosition) >= totalItemCount && firstVisibleItemPosition >= 0) {
                            didScrollToBottom()
                        }
                    }
                }
            })
            shopAdapter.notifyDataSetChanged()
        }
    }

    private fun didScrollToBottom() {
        if (thereIsMoreBranches() && !isLoading) {
            // Reuses the stored query; search advances page itself.
            search(key)
        }
    }

    private fun thereIsMoreBranches(): Boolean {
        // E.g. 20 loaded of 45 gives true; 45 of 45 stops paging.
        return branches.size < total
    }

    companion object {
        @JvmStatic
        fun newInstance() = SearchFragment()
    }
}
