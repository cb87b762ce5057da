/*
 * Hosts the signed-in user's main screen: a five-page ViewPager2 that changes pages only through a
 * bottom navigation bar. Each navigate helper checks menu item i and shows page i (0 shops, 1 map,
 * 2 rewards, 3 gifts, 4 profile), so the menu's item order must match the pager's page order. Tab
 * taps, results from launched screens, search picks, a pending deep link and push notifications
 * all reach the same five fragment instances, which are refreshed only once attached. Wallet
 * extras flow from getWallet through reloadWalletViews into three fragments and also toggle the
 * profile and rewards badges, while skipCartDestroy links a search pick to the next onResume.
 */
package co.m4.drivu

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.util.Log
import android.view.KeyEvent
import android.view.MenuItem
import androidx.lifecycle.lifecycleScope
import androidx.viewpager2.adapter.FragmentStateAdapter
import co.m4.drivu.databinding.ActivityUserHomeScreenBinding
import co.m4.drivu.databinding.TipSuccessfullBinding
import com.google.android.gms.maps.model.LatLng
import com.google.android.material.badge.BadgeDrawable
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.gson.Gson
import com.britevex.kandroid.setVisible
import controllers.UserExtraResponse
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import lib.App
import lib.CustomTypefaceSpan
import lib.DrivuDeepLink
import lib.PushNotification
import lib.Utilities
import lib.isNil
import lib.isNotNil
import lib.translate
import models.Branch
import models.CartItem
import models.Order
import models.RefundPayload
import models.Wallet
import views.RefundAlertView
import views.TemplateBottomSheet

/**
 * Implements RefundAlertView.Actions so the refund popup built in onCreate reports its button
 * presses back to this activity.
 */
class UserHomeScreenActivity : ApplicationActivity(), RefundAlertView.Actions {

    private lateinit var binding: ActivityUserHomeScreenBinding
    private lateinit var bottomNavigation: BottomNavigationView
    private lateinit var refundPopUp: RefundAlertView

    /**
     * Public so the fragments and callbacks can reach these exact instances; all five are assigned
     * in onCreate before any listener, result or notification can use them.
     */
    lateinit var driveFragment: DriveFragment
    lateinit var discoverFragment: DiscoverFragment
    lateinit var profileFragment: ProfileFragment
    lateinit var rewardFragment: RewardFragment
    lateinit var giftFragment: GiftFragment

    /**
     * One-shot flag: a search pick sets it so the next onResume keeps the cart instead of
     * destroying it, and onResume clears it again.
     */
    private var skipCartDestroy: Boolean = false
    /**
     * Null until the matching badge is first shown, so the hide methods do nothing before then.
     */
    private var profileBadge: BadgeDrawable? = null
    private var rewardsBadge: BadgeDrawable? = null

    @SuppressLint("UseCompatLoadingForDrawables", "NonConstantResourceId")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityUserHomeScreenBinding.inflate(layoutInflater)
        // The popup and its delegate exist before any refund callback can call getWalletRefunds.
        refundPopUp = RefundAlertView(this)
        refundPopUp.setDelegate(this)
        setContentView(binding.root)
        bottomNavigation = binding.tabBarMenu
        // Titles are restyled before the listeners are attached.
        setUpMenu()
        bottomNavigation.menu.apply {
            // Menu item 1 is checked to match the pager's starting page set further down.
            getItem(1).isChecked = true
        }
        // After recreation the pager's fragments are restored under the tags "f" + position, so
        // those instances are reused instead of new ones.
        driveFragment = supportFragmentManager.findFragmentByTag("f1") as? DriveFragment ?: DriveFragment.newInstance()
        discoverFragment = supportFragmentManager.findFragmentByTag("f0") as? DiscoverFragment ?: DiscoverFragment.newInstance()
        profileFragment = supportFragmentManager.findFragmentByTag("f4") as? ProfileFragment ?: ProfileFragment.newInstance()
        rewardFragment = supportFragmentManager.findFragmentByTag("f2") as? RewardFragment ?: RewardFragment.newInstance()
        giftFragment = supportFragmentManager.findFragmentByTag("f3") as? GiftFragment ?: GiftFragment.newInstance()

        // With five pages and a limit of 5, every page stays built, and swiping is disabled so
        // only the navigation code below can change pages.
        binding.content.offscreenPageLimit = 5
        binding.content.isUserInputEnabled = false
        binding.content.adapter = object : FragmentStateAdapter(this@UserHomeScreenActivity) {
            override fun getItemCount() = 5

            // Returns the instances held in the fields, so later calls such as
            // driveFragment.showBottomSheet() act on the fragment the pager shows; the else branch
            // falls back to the discover page.
            override fun createFragment(position: Int) = when (position) {
                0 -> discoverFragment
                1 -> driveFragment
                2 -> rewardFragment
                3 -> giftFragment
                4 -> profileFragment
                else -> discoverFragment
            }
        }
        binding.content.currentItem = 1

        createNotificationDelegate()

        // A tap moves the pager with animation, then refreshes the target page's data; the isAdded
        // guards skip the refresh when that fragment is not yet attached.
        bottomNavigation.setOnItemSelectedListener { item ->
            when (item.itemId) {
                R.id.navigation_shops -> {
                    binding.content.setCurrentItem(0, true)
                    if (discoverFragment.isAdded) {
                        discoverFragment.loadTags()
                        discoverFragment.loadAdvertisements()
                    }
                    true
                }
                R.id.navigation_home -> {
                    binding.content.setCurrentItem(1, true)
                    if (driveFragment.isAdded) {
                        driveFragment.showBottomSheet()
                    }
                    true
                }
                R.id.navigation_reward -> {
                    binding.content.setCurrentItem(2, true)
                    if (rewardFragment.isAdded) {
                        rewardFragment.autoScroll = false
                        rewardFragment.reload()
                    }
                    true
                }
                R.id.navigation_gift -> {
                    binding.content.setCurrentItem(3, true)
                    if (giftFragment.isAdded) {
                        giftFragment.loadGifts()
                    }
                    true
                }
                R.id.navigation_profile -> {
                    binding.content.setCurrentItem(4, true)
                    true
                }
                else -> false
            }
        }
        // Tapping the current tab again repeats the refresh for the map, rewards and gifts tabs
        // only; shops and profile do nothing.
        bottomNavigation.setOnItemReselectedListener { item ->
            if (item.itemId == R.id.navigation_home) {
                driveFragment.showBottomSheet()
                return@setOnItemReselectedListener
            }
            if (item.itemId == R.id.navigation_reward) {
                rewardFragment.autoScroll = false
                rewardFragment.reload()
            }
            if (item.itemId == R.id.navigation_gift) {
                giftFragment.loadGifts()
            }
        }

        // Runs last, after the fragments and pager are ready for viewBranchMenu.
        checkDeepLink()
    }

    private fun checkDeepLink() {
        if (App.deepLink == null) return
        val deepLink = App.deepLink!!
        val drivuDeepLink = DrivuDeepLink(deepLink)
        // Cleared before navigating so the same link is not handled again on a later onCreate.
        App.deepLink = null
        viewBranchMenu(drivuDeepLink)
    }

    /**
     * Any new intent delivered to this instance brings the user back to the map tab.
     */
    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        bottomNavigation.menu.getItem(1).isChecked = true
        binding.content.setCurrentItem(1)
    }

    fun navigateToSearch() {
        bottomNavigation.menu.getItem(0).isChecked = true
        binding.content.setCurrentItem(0)
    }

    fun navigateToProfile() {
        bottomNavigation.menu.getItem(4).isChecked = true
        binding.content.setCurrentItem(4)
    }

    fun navigateToRewards(scroll: Boolean) {
        bottomNavigation.menu.getItem(2).isChecked = true
        // Set before the page switch so the rewards page sees the requested scroll mode.
        rewardFragment.autoScroll = scroll
        binding.content.setCurrentItem(2)
    }

    fun navigateToGifts() {
        bottomNavigation.menu.getItem(3).isChecked = true
        // Gifts are loaded here directly, since this path bypasses the tab listener that would
        // otherwise load them.
        giftFragment.loadGifts()
        binding.content.setCurrentItem(3)
    }

    fun renderParkingForm() {
        bottomNavigation.menu.getItem(1).isChecked = true
        binding.content.setCurrentItem(1)
        // The page switch happens first, then the drive fragment is asked to show its parking
        // form.
        driveFragment.renderParkingForm()
    }

    /**
     * Dispatches on request code; codes not listed are ignored.
     */
    override fun onIntentResult(requestCode: Int, resultCode: Int, data: Intent?) {
        when (requestCode) {
            13, 12 -> {
                // Codes 13 and 12 share one path: only RESULT_OK restarts location updates, and
                // only when the drive fragment is attached.
                if (resultCode == RESULT_OK) {
                    if (driveFragment.isAdded) {
                        driveFragment.startLocationUpdates()
                    }
                }
            }
            21 -> {
                showTipSuccess()
            }
            22 -> {
                giftFragment.redeemPendingGift()
            }
            15 -> {
                // Search screen result: 16 is a picked item, 17 a picked branch
                if (resultCode == 16) {
                    searchedItemPressed(data?.getStringExtra("payload"))
                } else if (resultCode == 17) {
                    searchBranchPressed(data?.getStringExtra("payload"))
                }
            }
        }
    }

    /**
     * Notifies the drive fragment, then shows a bottom sheet whose message names the shop of
     * App.lastOrder; the safe-call chain passes null when there is no last order or shop.
     */
    private fun showTipSuccess() {
        driveFragment.tipReceived()
        val binding = TipSuccessfullBinding.inflate(layoutInflater)
        translate(R.string.x_staff_will_appreciate_it, App.lastOrder?.shop?.username)
        binding.messageLabel.text = translate(
            R.string.x_staff_will_appreciate_it,
            App.lastOrder?.shop?.username
        )
        val sheet = TemplateBottomSheet.newInstance(binding.root)
        sheet.show(supportFragmentManager, "")
        // Close the confirmation sheet automatically after 5 seconds
        lifecycleScope.launch {
            delay(5000)
            // After the delay the activity state may already be saved, which is why the state-loss
            // variant is used; lifecycleScope cancels this wait if the activity is destroyed.
            sheet.dismissAllowingStateLoss()
        }
    }

    /**
     * Parses the picked branch from JSON, stops the map camera following the user so it can stay
     * on the branch, then opens that branch's menu with category 0.
     */
    override fun searchBranchPressed(data: String?) {
        val branch = Gson().fromJson<Branch>(data, Branch::class.java)
        driveFragment.apply {
            setCameraShouldFollowUser(false)
            zoomToBranchLocation(branch)
            showRecenterButton()
        }
        viewBranchMenu(branch.id, 0L)
    }

    /**
     * Builds a cart entry from the picked menu item; the menu opens only inside the callback, once
     * that work is done.
     */
    override fun searchedItemPressed(data: String?) {
        val selectedItem = Gson().fromJson<models.MenuItem>(data, models.MenuItem::class.java)
        CartItem.generateCartItemFrom(selectedItem) {
            // Keeps the cart just built from being wiped when this activity resumes after the
            // branch menu screen.
            skipCartDestroy = true
            driveFragment.showRecenterButton()
            // Opens the item's branch at the item's own category.
            viewBranchMenu(selectedItem.branch?.id!!, selectedItem.categoryId)
        }
    }

    /**
     * Opens a branch menu with category 0, passing along where the request came from.
     */
    fun showBranchMenu(id: Long, source: String) {
        viewBranchMenu(id, 0, source)
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        // On the map, rewards, gifts and profile tabs, Back sends the task to the background
        // instead of finishing this activity.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // Back on the shops tab returns to the map tab instead of leaving
            if (binding.content.currentItem == 0) {
                bottomNavigation.menu.getItem(1).isChecked = true
                binding.content.setCurrentItem(1, true)
                return false
            }
            return moveTaskToBack(true)
        }
        return super.onKeyDown(keyCode, event)
    }

    /**
     * Applies the bold font to every menu title, whatever the item count.
     */
    private fun setUpMenu() {
        bottomNavigation.menu.apply {
            for (i in 0 until this.size()) {
                setFont(bottomNavigation.menu.getItem(i))
            }
        }
    }

    /**
     * Checked on every start, so the alerts show again each time the user returns with
     * notifications or location off.
     */
    override fun onStart() {
        super.onStart()
        if (!drivuApplicationContext().notificationEnabled()) {
            showNotificationAlertActivity()
        }
        if (!drivuApplicationContext().locationEnabled()) {
            showLocationAlertActivity()
        }
    }

    override fun onResume() {
        // Every resume empties the cart unless a search pick just set the flag; the flag is
        // consumed here.
        if (!skipCartDestroy) {
            CartItem.destroyAll()
        } else {
            skipCartDestroy = false
        }
        // Profile data is refreshed on each resume.
        profileFragment.reload()
        super.onResume()
    }

    /**
     * Hands fetched extras to the drive, discover and profile fragments; a nil result leaves them
     * unchanged.
     */
    fun reloadWalletViews() {
        getWallet { extra ->
            if (extra.isNil()) {
                return@getWallet
            } else {
                driveFragment.setUserExtras(extra)
                discoverFragment.userExtras = extra
                profileFragment.userExtras = extra
            }
        }
    }

    /**
     * Fetches the current user's extras; nothing happens when the activity is destroyed or no user
     * is set, and done is not called in either case.
     */
    private fun getWallet(done: (UserExtraResponse.UserExtra?) -> Unit) {
        if (isDestroyed) return
        App.currentUser?.getExtras({ extra, _ ->
            try {
                // Pending fragment transactions are committed before the badges and the done
                // callback touch views and fragments.
                supportFragmentManager.executePendingTransactions()
                if (extra.showMenuItemNotification()) {
                    showNotificationBadgeForProfileItem()
                } else {
                    hideNotificationBadgeForProfileItem()
                }
                if (extra.rewardsNewNotification) {
                    showNotificationBadgeForRewardsItem()
                } else {
                    hideNotificationBadgeForRewardsItem()
                }
                done(extra)
            } catch (e: NullPointerException) {
                Log.e("FATAL EXCEPTION: main", e.message.toString())
            }
        }) {
            // The second callback reports null to done, which reloadWalletViews treats as nothing
            // to apply.
            done(null)
        }
    }

    private fun setFont(item: MenuItem) {
        val typeFace = Utilities.getTypeFace(this, R.font.google_sans_bold)!!
        val typefaceSpan = CustomTypefaceSpan(typeFace)
        val s = item.title
        val spannableString = SpannableStringBuilder(s)
        // The span covers the whole title, from index 0 to its length.
        spannableString.setSpan(typefaceSpan, 0, spannableString.length, 0)
        item.title = spannableString
    }

    private fun showNotificationBadgeForProfileItem() {
        bottomNavigation.apply {
            // getOrCreateBadge returns the existing badge for that item when one exists, so
            // repeated calls reuse it.
            profileBadge = getOrCreateBadge(menu.getItem(4).itemId)
            profileBadge?.backgroundColor = getColor(R.color.drivuGold)
            profileBadge?.isVisible = true
        }
    }

    private fun hideNotificationBadgeForProfileItem() {
        // Hides rather than removes, so the next show reuses the same badge.
        profileBadge?.isVisible = false
    }

    private fun showNotificationBadgeForRewardsItem() {
        bottomNavigation.apply {
            rewardsBadge = getOrCreateBadge(menu.getItem(2).itemId)
            rewardsBadge?.backgroundColor = getColor(R.color.drivuGold)
            rewardsBadge?.isVisible = true
        }
    }

    private fun hideNotificationBadgeForRewardsItem() {
        rewardsBadge?.isVisible = false
    }

    fun hideMenu() {
        bottomNavigation.setVisible(false)
    }

    fun showMenu() {
        bottomNavigation.setVisible(true)
    }

    /**
     * Refetches all refunds, dismisses any open popup, then shows the first payload if there is
     * one; wallet views are reloaded either way.
     */
    fun getWalletRefunds() {
        RefundPayload.getAll {
            refundPopUp.cancel()
            val payload = RefundPayload.first()
            if (payload.isNotNil()) {
                refundPopUp.setPayload(payload)
            } else {
                refundPopUp.cancel()
            }
            reloadWalletViews()
        }
    }

    override fun goToWalletButtonPressed() {
        navigateToPay()
    }

    /**
     * Forces the user's new-wallet flag on and shows the icon on the discover and map pages.
     */
    override fun showWalletNotificationIcon() {
        App.currentUser?.forceNewWalletNotificationTo(true)
        discoverFragment.showNotificationIcon()
        driveFragment.showNotificationIcon()
    }

    /**
     * Each of the eleven overrides calls super first; only refreshOrders, reloadRefund,
     * reloadWallet, zoomToPoint and goToGifts add behaviour here.
     */
    private fun createNotificationDelegate() {
        notificationDelegate = object : OnNotificationReceived {
            override fun newOrderNotification(order: PushNotification.NewOrder) {
                super.newOrderNotification(order)
            }

            override fun orderWasMissed(order: PushNotification.MissedOrder) {
                super.orderWasMissed(order)
            }

            override fun refreshOrders(args: PushNotification.OrderRefresh) {
                super.refreshOrders(args)
                // Exceptions thrown by the drive fragment while handling this are caught and
                // dropped.
                try {
                    driveFragment.reloadLastOrder(args)
                } catch (e: Exception) {
                }
            }

            override fun newFeedback(feedback: Order.Feedback) {
                super.newFeedback(feedback)
            }

            override fun reloadBranchStatus(args: Branch.Status) {
                super.reloadBranchStatus(args)
            }

            override fun reloadRefund(args: RefundPayload) {
                super.reloadRefund(args)
                // Routes to the activity's refund refetch.
                getWalletRefunds(args)
            }

            override fun reloadWallet(args: Wallet) {
                super.reloadWallet(args)
                // Qualified with the activity so the call reaches its reloadWallet rather than
                // this delegate's override of the same name.
                this@UserHomeScreenActivity.reloadWallet(args)
            }

            override fun reloadOrder(reload: Order.Reload) {
                super.reloadOrder(reload)
            }

            override fun internetConnectionStatus(status: Utilities.InternetConnectionStatus) {
                super.internetConnectionStatus(status)
            }

            override fun zoomToPoint(args: LatLng) {
                super.zoomToPoint(args)
                // As with order refresh, exceptions from the drive fragment are caught and
                // dropped.
                try {
                    driveFragment.tryZoomToPoint(args)
                } catch (e: Exception) {
                }
            }

            override fun goToGifts() {
                super.goToGifts()
                // Switches to the gifts tab and loads gifts through the same helper used
                // elsewhere.
                navigateToGifts()
            }
        }
    }

    /**
     * Delegates to the no-argument refetch above.
     */
    fun getWalletRefunds(refund: RefundPayload) {
        getWalletRefunds()
    }

    /**
     * Delegates to reloadWalletViews, which fetches the extras again.
     */
    fun reloadWallet(payload: Wallet) {
        reloadWalletViews()
    }

}
