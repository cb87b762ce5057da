/*
 * Shows a paged history of the user's received or sent gifts, grouped by date under sticky
 * headers. The segmented control picks the direction, resets the page to 1 and reloads. The scroll
 * listener asks for the next page once the last loaded row comes into view and more gifts remain.
 * loadHistory remembers the direction and page it was asked for and ignores any reply that no
 * longer matches them. Page 1 replaces the shown rows and later pages are added to them. isLoading
 * keeps requests from overlapping.
 */
package co.m4.drivu.user_gifting

import adapters.GiftsAdapter
import android.animation.ValueAnimator
import android.content.res.ColorStateList
import android.os.Bundle
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.recyclerview.widget.RecyclerView
import co.m4.drivu.ApplicationActivity
import co.m4.drivu.R
import co.m4.drivu.databinding.ActivityGiftsHistoryBinding
import com.google.android.material.button.MaterialButton
import lib.StickyHeaderItemDecoration
import lib.Utilities
import lib.translate
import models.Branch
import models.Gift
import views.GiftView

class GiftsHistoryActivity : ApplicationActivity(), GiftsAdapter.Delegate {
    private lateinit var ui: ActivityGiftsHistoryBinding
    /**
     * Rows from groupGiftsByDate that the adapter shows, while gifts holds only Gift objects and
     * is used just for the paging count against total.
     */
    private var list: ArrayList<Any> = arrayListOf()
    private var gifts: ArrayList<Gift> = arrayListOf()
    private lateinit var historyAdapter: GiftsAdapter
    private var historyResponse: Gift.Response.History? = null
    var page = 1
    private var isLoading = false

    private var direction = "received"


    private val selectedColor: Int
        get() = ContextCompat.getColor(this, R.color.white)

    private val unselectedColor: Int
        get() = ContextCompat.getColor(this, R.color.transparent)

    /**
     * Stays 0 until the first reply arrives, so shouldLoadMore returns false before then.
     */
    private val total: Int
        get() = historyResponse?.total ?: 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ui = ActivityGiftsHistoryBinding.inflate(layoutInflater)
        setContentView(ui.root)
        ViewCompat.setOnApplyWindowInsetsListener(ui.main) { v, insets ->
            val systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            v.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom)
            insets
        }
        setUp()
    }

    private fun setUp() {
        ui.header.headerTitle.text = translate(R.string.gifts_history)
        ui.header.backButton.setOnClickListener { finish() }
        // Only the checked event is handled, so the unchecked event from the other button does not
        // reload a second time; each branch starts its direction again from page 1.
        ui.segmentalControl.addOnButtonCheckedListener { group, checkedId, isChecked ->
            if (isChecked) {
                when (checkedId) {
                    R.id.received_button -> {
                        ui.receivedButton.selectButton()
                        ui.sentButton.unSelectButton()
                        direction = "received"
                        page = 1
                        loadHistory()
                    }

                    R.id.sent_button -> {
                        ui.sentButton.selectButton()
                        ui.receivedButton.unSelectButton()
                        direction = "sent"
                        page = 1
                        loadHistory()
                    }
                }
            }
        }
        // Checking this button fires the listener above, which makes the first load.
        ui.segmentalControl.check(R.id.received_button)
        historyAdapter = GiftsAdapter(this)
        historyAdapter.delegate = this
        val verticalGridLayout = Utilities.getVerticalGridLayout(this)
        ui.giftsList.layoutManager = verticalGridLayout
        ui.giftsList.adapter = historyAdapter
        ui.giftsList.addItemDecoration(StickyHeaderItemDecoration(historyAdapter))
        ui.giftsList.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                val visibleItemCount: Int = verticalGridLayout.childCount
                val totalItemCount: Int = verticalGridLayout.itemCount
                val pastVisibleItems: Int = verticalGridLayout.findFirstVisibleItemPosition()
                // For example, 10 visible rows with the first at position 40 and 50 rows loaded
                // gives 50 >= 50, so page goes up; the >= 0 check skips the case where
                // findFirstVisibleItemPosition returns -1 because nothing is shown.
                if (shouldLoadMore()) {
                    if ((visibleItemCount + pastVisibleItems) >= totalItemCount) {
                        if (pastVisibleItems >= 0) {
                            page++
                            loadHistory()
                        }
                    }
                }
            }
        })
    }

    /**
     * For example, 20 gifts loaded of a total of 45 with no request running gives true; at 45 of
     * 45, or while loading, it gives false.
     */
    fun shouldLoadMore(): Boolean {
        return gifts.size < total && (isLoading.not())
    }

    fun loadHistory() {
        showLoadingWheel()
        isLoading = true
        val requestDirection = direction
        val requestPage = page
        // If the user switches tabs or the page changes before the reply arrives, the captured
        // values differ and the reply is dropped, and isLoading and the wheel are left to the
        // newer request. On failure the page goes back one step, so the next scroll asks for the
        // same page again.
        Gift.history(
            direction = direction,
            page = page,
            success = {
                if (requestDirection != direction || requestPage != page) return@history
                historyResponse = it
                if (page == 1) {
                    // On the first page the collections are replaced with the reply's own lists,
                    // so the old direction's rows are discarded.
                    list = it.groupGiftsByDate()
                    gifts = it.gifts
                } else {
                    // Later pages add to the existing rows, so a date group can appear again if it
                    // spans two pages.
                    list.addAll(it.groupGiftsByDate())
                    gifts.addAll(it.gifts)
                }
                historyAdapter.list = list
                historyAdapter.screen =
                    if (direction == "sent") GiftView.Screen.HistorySent else GiftView.Screen.HistoryReceived
                historyAdapter.notifyDataSetChanged()
                isLoading = false
                hideLoadingWheel()
            },
            failure = {
                if (requestDirection != direction || requestPage != page) return@history
                if (page > 1) page--
                isLoading = false
                hideLoadingWheel()
            }
        )
    }

    // Extension function to handle button selection
    private fun MaterialButton.selectButton() {
        // Animates from the clear color to white, so the checked button fades in.
        animateTextColor(this, unselectedColor, selectedColor)
    }

    // Extension function to handle button unselection
    private fun MaterialButton.unSelectButton() {
        animateTextColor(this, selectedColor, unselectedColor)
    }

    // Animates the button's background tint between the two colors
    private fun animateTextColor(button: MaterialButton, fromColor: Int, toColor: Int) {
        // ofArgb blends each colour channel separately over 200 ms, and each frame sets the
        // interpolated colour as the button's tint.
        ValueAnimator.ofArgb(fromColor, toColor).apply {
            duration = 200
            addUpdateListener { animation ->
                val color = animation.animatedValue as Int
                button.backgroundTintList = ColorStateList.valueOf(color)
            }
            start()
        }
    }

    override fun backButtonPressed() {
        finish()
    }

    /**
     * Passes the current direction so the details screen knows whether the gift was sent or
     * received.
     */
    override fun viewDetailsButtonPressed(gift: Gift) {
        navigateToGiftDetailsScreen(gift, direction)
    }

    override fun redeemButtonWasPressed(gift: Gift) {
        // Nothing
    }

    override fun seeAllStampsPressed(stamps: ArrayList<Branch>) {
        // Nothing
    }
}
