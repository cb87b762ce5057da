/*
 * Shows one branch's menu as a sectioned list of items under a scrolling parallax header, with
 * optional promotion, cashback and advertisement banners, a featured item shown as an image or a
 * looping video, bookmark folders, a cart summary button and a directions shortcut. onCreate reads
 * the branch and any gifts from intent JSON, and the loadScreen override builds the header
 * binders, featured item, category list, item adapter and listeners, in that order. The searchTerm
 * and mode setters work as a pair: typing switches to Search, which hides the header and shows one
 * section of local results, and clearing the term returns to Normal, which rebuilds the list. The
 * state shared by most methods is branch, selectedCategoryId, cartItems, inCartItems and adapter.
 * reloadList refreshes this state whenever the cart may have changed elsewhere: on resume, after
 * an item is removed, and after a recommended item is added.
 */
package co.m4.drivu

import adapters.RecommendedItemsAdapter
import adapters.SectionedMenuItems
import android.content.Intent
import android.graphics.Color
import android.media.MediaPlayer
import android.os.Bundle
import android.text.Html
import android.view.Gravity
import android.view.View
import android.view.View.OnLayoutChangeListener
import android.widget.AbsListView
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.text.HtmlCompat
import co.m4.drivu.databinding.ActivityShopMenuBinding
import co.m4.drivu.databinding.CashbackMenuViewBinding
import co.m4.drivu.databinding.CategoryDiscountViewBinding
import co.m4.drivu.databinding.MenuAdvertisementViewBinding
import co.m4.drivu.databinding.ParallaxHeaderBinding
import co.m4.drivu.databinding.ShopMenuHeaderBinding
import coil3.SingletonImageLoader
import coil3.request.ImageRequest
import coil3.request.target
import com.google.android.gms.maps.model.LatLng
import com.google.gson.Gson
import com.britevex.kandroid.e
import com.britevex.kandroid.setVisible
import com.potyvideo.library.AndExoPlayerView
import com.potyvideo.library.globalEnums.EnumRepeatMode
import com.potyvideo.library.globalEnums.EnumResizeMode
import com.potyvideo.library.globalInterfaces.AndExoPlayerListener
import com.skydoves.balloon.ArrowOrientation
import com.skydoves.balloon.Balloon
import com.skydoves.balloon.BalloonAnimation
import java.util.LinkedHashMap
import kotlin.math.abs
import lib.App
import lib.Direction
import lib.Utilities
import lib.isNil
import lib.isNotNil
import lib.translate
import models.BookmarkFolder
import models.Branch
import models.BranchView
import models.Cart
import models.CartItem
import models.Category
import models.Gift
import models.MenuItem
import models.Promotion
import net.yslibrary.android.keyboardvisibilityevent.KeyboardVisibilityEvent
import views.BookmarkFoldersView
import views.DirectionsView
import views.GeneralPromptView

/**
 * Open so that subclasses can override the scroll handling, the next button action and the
 * onboarding balloon. It also acts as the MediaPlayer prepare listener and as the delegate for
 * recommended items added to the cart.
 */
open class UserMenuActivity : MenuActivity(),
    MediaPlayer.OnPreparedListener,
    RecommendedItemsAdapter.RecommendedItemCellDelegate {
    // Views
    protected var parallaxView: View? = null
    /**
     * Set only after pContainer has been given the parallax view's height; until then handleScroll
     * never receives reachedTop as true.
     */
    protected var parallaxIsLoaded = false
    private lateinit var advertisementView: View
    private lateinit var advertisementViewBinder: MenuAdvertisementViewBinding
    private lateinit var parallaxHeader: ParallaxHeaderBinding
    protected lateinit var binding: ActivityShopMenuBinding
    /**
     * Parallax container inside the list header, sized to the parallax view's height so the first
     * rows start below the header image.
     */
    private var pContainer: View? = null
    /**
     * Placeholder whose top, shifted by the list's scroll offset, gives the y position of the
     * static location bar.
     */
    protected var stickyViewSpacer: View? = null
    /**
     * Spacer in the menu header; its height is 150 pixels when there is no featured item and 0
     * when there is one.
     */
    private var headerSpacer: View? = null

    // Parameters
    override var searchTerm: String = ""
        set(newValue) {
            // Mode is assigned before field, so a switch into Search makes the mode setter call
            // loadSearchResults with the previous term; the call below then reloads with the new
            // term.
            mode = if (newValue.isEmpty()) Mode.Normal else Mode.Search
            field = newValue
            // An empty term runs no search; the Normal mode above rebuilds the regular list
            // instead.
            if (newValue.isNotEmpty()) {
                loadSearchResults()
            }
        }
    override var mode: Mode = Mode.Normal
        set(value) {
            // View changes happen only on a real change of mode, but the next button is refreshed
            // on every assignment.
            if (value != field) {
                when(value) {

                    Mode.Normal -> {
                        showHeader()
                        // Search mode empties cartItems, so the cart state is read again before
                        // the list is rebuilt.
                        branch?.let {
                            cartItems = CartItem.getCartItems()
                            inCartItems = CartItem.findAllMenuItemsInCart(it.id)
                        }
                        // Builds a new adapter and starts a remote fetch of the branch's items.
                        loadItemsList()
                    }

                    // Edit mode leaves the screen as it is.
                    Mode.Edit -> { }
                    Mode.Search -> {
                        // An empty cartItems makes reloadNextButton, called below, hide the next
                        // button while searching.
                        cartItems = ArrayList()
                        hideHeader()
                        loadSearchResults()
                    }
                }
            }

            reloadNextButton()
            field = value
        }

    private var featuredItem: MenuItem? = null
        set(newValue) {
            field = newValue

            // Example: when the featured item is null, the spacer becomes 150 pixels tall; when an
            // item is set, it collapses to 0.
            headerSpacer?.let {
                val params = it.layoutParams as ConstraintLayout.LayoutParams

                params.height =  when (newValue) {
                    null -> 150
                    else -> 0
                }

                it.layoutParams = params
            }

            if (newValue == null) hideFeaturedItem()
            else loadFeaturedItem()
        }

    private var loyaltyGift : Gift? = null
    private var branchGift: Gift? = null
    /**
     * Items of this branch that are already in the cart, shown as a "Your order" section above the
     * categories.
     */
    private var inCartItems: List<MenuItem> = ArrayList()
    private var selectedItem: MenuItem? = null
    /**
     * Cart items across the cart; whether this list is empty decides whether the next button is
     * shown.
     */
    private var cartItems: ArrayList<CartItem> = ArrayList()
    /**
     * Filled asynchronously in onResume and handed to BookmarkFoldersView when the bookmark button
     * is pressed.
     */
    private var bookmarkFolders: ArrayList<BookmarkFolder> = ArrayList()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityShopMenuBinding.inflate(layoutInflater)
        setContentView(binding.root)

        menuHeaderBinder = ShopMenuHeaderBinding.inflate(layoutInflater)
        // Gson returns null for a missing extra, so loyaltyGift stays null when none was passed.
        loyaltyGift = Gson().fromJson(intent.getStringExtra("loyalty_gift"), Gift::class.java)
        loyaltyGift?.let {
            loyaltyGift = it
        }

        branchGift = Gson().fromJson(intent.getStringExtra("branch_gift"), Gift::class.java)
        branchGift?.let {
            branchGift = it
        }

        // Without a branch extra, branch keeps the value it already has and Cart.removeAllBut is
        // not called.
        val passedBranch = Gson().fromJson(intent.getStringExtra("branch"), Branch::class.java)

        passedBranch?.let {
            branch = it
            Cart.removeAllBut(it.id)
        }

        // The bookmark button is unselected when there is no branch.
        menuHeaderBinder.bookmarkButton.isSelected = branch?.isBookmarked ?: false
        menuHeaderBinder.bookmarkButton.setVisible(true)
    }

    /**
     * Does nothing without a branch; everything below depends on it.
     */
    override fun loadScreen() {
        val gson = Gson()
        
        branch?.let { branch ->
            CartItem.branch = branch

            // Both default to 0.0 when absent and are forwarded to PlaceOrderActivity.
            latitude = intent.getDoubleExtra("latitude", 0.0)
            longitude = intent.getDoubleExtra("longitude", 0.0)
            // Defaults to the first category's id, or to 0 when the branch has no categories;
            // rebuildMenuItems falls back to the first category when this id matches none.
            selectedCategoryId =
                    intent.getLongExtra("selectedCategory", branch.categories.firstOrNull()?.id ?: 0)
            // Opened once the remote item fetch in loadItemsList completes.
            intent.getStringExtra("selectedItem")?.let {
                selectedItem = gson.fromJson(it, MenuItem::class.java)
            }

            // Init Ad banner
            advertisementViewBinder = MenuAdvertisementViewBinding.inflate(layoutInflater)
            // A single instance is kept so that advertisementViewIfNeeded can remove it and add it
            // again without duplicating it.
            advertisementView = advertisementViewBinder.root

            // Prepare menu header
            menuHeader = menuHeaderBinder.menuHeader
            // Must be assigned before featuredItem below, because that setter resizes headerSpacer
            // and loadFeaturedItem looks up its views in menuHeader.
            headerSpacer = menuHeaderBinder.space

            // Recomputed by reloadMenuItems whenever the category changes.
            menuItems =
                MenuItem.findByCategory(selectedCategoryId, branch.id)

            inCartItems = CartItem.findAllMenuItemsInCart(branch.id)
            // The binders and views are created here, before loadItemsList, because its remote
            // callback reaches handleCategoryPromotion, which uses them.
            categoryDiscountBinder = CategoryDiscountViewBinding.inflate(layoutInflater)
            cashbackViewBinder = CashbackMenuViewBinding.inflate(layoutInflater)

            cashbackView = cashbackViewBinder.categoryDiscountView
            categoryDiscountView = categoryDiscountBinder.categoryDiscountView

            // Use only one featured item
            featuredItem = branch.featuredItems.lastOrNull()

            // Places menuHeader into the header container and wires up the directions and share
            // buttons.
            loadBranchInfo()

            // Balloon Onboarding
            BranchView.find(branch.id) { branchView ->
                if (branchView.count <= 3) {
                    // Shown while the stored view count is at most 3; the count is then increased,
                    // so the balloon stops appearing once the count passes 3.
                    showDirectionsOnBoarding()
                    branchView.increase()
                }
            }

            // The adapter is set before loadParallaxLogic adds the parallax header view to the
            // same list.
            loadCategories()
            loadItemsList()
            nextButtonListener()
            addHeaderListeners()
            loadParallaxLogic()

            addRemoveKeyboardLister()
        }
    }

    private fun addHeaderListeners() {
        // Add Textfield listener
        menuHeaderBinder.itemSearchField.addTextChangedListener(this)
        // Focusing the field enters Search; losing focus returns to Normal only when no term was
        // typed.
        menuHeaderBinder.itemSearchField.setOnFocusChangeListener { _, hasFocus ->
            if (hasFocus) {
                mode = Mode.Search
            } else if (searchTerm.isEmpty()) {
                mode = Mode.Normal
            }
        }

        menuHeaderBinder.backButtonSmall.setOnClickListener {
            finish()
        }

        // Add Bookmark button listener
        menuHeaderBinder.bookmarkButton.setOnClickListener {
            // The folder view receives the cached folders and uses the branch as the thing to
            // bookmark.
            BookmarkFoldersView(this).apply {
                folders = bookmarkFolders
                bookmarkable = branch
                delegate = object : BookmarkFoldersView.Delegate {
                    // Unbookmarking deselects the header button.
                    override fun bookmarkFoldersViewViewBookmarkableBecameUnBookmarked() {
                        menuHeaderBinder.bookmarkButton.isSelected = false
                    }

                    override fun bookmarkFoldersViewViewFolderWasPressed(folder: BookmarkFolder) {
                        // The button is selected optimistically and restored to its previous state
                        // if the folder update fails.
                        val wasSelected = menuHeaderBinder.bookmarkButton.isSelected
                        menuHeaderBinder.bookmarkButton.isSelected = true

                        bookmarkable?.folderPressed(
                            folder,
                            success = { reload() },
                            failure = { menuHeaderBinder.bookmarkButton.isSelected = wasSelected }
                        )
                    }

                    override fun bookmarkFoldersViewViewAllFoldersButtonPressed() {
                        navigateToBookmarkFoldersActivity()
                        // Closes the folder view after starting the folders screen.
                        cancel()
                    }

                    override fun addNewListButtonPressed() {
                        // Asks for a name for a new folder; on success the folder is inserted at
                        // index 0 so it is listed first, and an error message is shown only when
                        // one is returned.
                        GeneralPromptView(this@UserMenuActivity).apply {
                            delegate = object : GeneralPromptView.Delegate {
                                override fun generalPromptPositiveButtonPressed(text: String) {
                                    BookmarkFolder.create(text = text, success = {
                                        it.folder?.let { folder ->
                                            folders.add(0, folder)
                                        }

                                        reload()
                                        scrollToTop()
                                        cancel()
                                    }, failure = { error ->
                                        error?.let { showErrorDialogWithMessage(it) }
                                    })
                                }
                            }

                            show()
                        }
                    }
                }

            }.let {
                it.show()
            }
        }
    }

    /**
     * Links the parallax image to the list: a header row with a container of the same height
     * scrolls with the list, and the scroll listener moves and fades the image to match.
     */
    private fun loadParallaxLogic() {
        parallaxView = menuHeaderBinder.parallax
        parallaxHeader = ParallaxHeaderBinding.inflate(layoutInflater)

        stickyViewSpacer = parallaxHeader.stickyViewPlaceholder
        pContainer = parallaxHeader.parallaxContainer

        // If the parallax view already has a final layout, its height is copied now; otherwise the
        // copy waits for its next layout. Example: a 600 px tall image gives a 600 px container.
        parallaxView?.let { pView ->
            if (pView.isLaidOut && !pView.isLayoutRequested) {
                pContainer?.let {
                    val height = pView.height
                    val layoutParams = it.layoutParams

                    layoutParams.height = height
                    it.layoutParams = layoutParams
                }

                parallaxIsLoaded = true
            } else {
                pView.addOnLayoutChangeListener(object : OnLayoutChangeListener {
                    override fun onLayoutChange(
                        v: View, left: Int, top: Int, right: Int, bottom: Int,
                        oldLeft: Int, oldTop: Int, oldRight: Int, oldBottom: Int
                    ) {

                        // Unregistered on the first call, so later changes in height are not
                        // copied.
                        v.removeOnLayoutChangeListener(this)
                        pContainer?.let {
                            val height = pView.height
                            val layoutParams = it.layoutParams

                            layoutParams.height = height
                            it.layoutParams = layoutParams
                        }

                        parallaxIsLoaded = true
                    }
                })
            }
        }

        // Added as a list header so the container scrolls together with the rows.
        binding.menuListView.addHeaderView(parallaxHeader.root)
        binding.menuListView.setOnScrollListener(object : AbsListView.OnScrollListener {
            override fun onScrollStateChanged(view: AbsListView, scrollState: Int) {}

            override fun onScroll(
                view: AbsListView,
                firstVisibleItem: Int,
                visibleItemCount: Int,
                totalItemCount: Int
            ) {
                // Runs only while the header row is the first visible row; once it scrolls away,
                // the positions keep their last values.
                if (binding.menuListView.firstVisiblePosition == 0) {
                    // The header row's top becomes negative as it scrolls up, for example -200.
                    val top = binding.menuListView.getChildAt(0)?.top ?: 0
                    // Example: with a placeholder top of 500 and a row top of -200, sticky is 300;
                    // at a row top of -600 it would be -100 and is clamped to 0.
                    val sticky = (stickyViewSpacer?.top?.plus(top) ?: 0).coerceAtLeast(0)

                    menuHeaderBinder.staticLocation.y = sticky.toFloat()
                    parallaxView?.y = top.toFloat()
                    // Fades linearly with the scroll: a top of -200 gives alpha 0.8, and a top of
                    // -1000 gives 0.
                    parallaxView?.alpha = 1 - abs(top.toFloat() / 1000)

                    // Reached the top only when the sticky bar is pinned at 0 and the parallax
                    // container has been sized.
                    handleScroll(sticky == 0 && parallaxIsLoaded)
                }
            }
        })
    }

    /**
     * By default shows the small back button only when the top is reached; subclasses may change
     * this.
     */
    protected open fun handleScroll(reachedTop: Boolean) {
        menuHeaderBinder.backButtonSmall.setVisible(reachedTop)
    }

    /**
     * Clears selectedItem after opening it, so later remote reloads do not open it again.
     */
    private fun navigateToSelectedItem() {
        navigateToItem(selectedItem)
        selectedItem = null
    }

    /**
     * Passes only the item id and the branch JSON; a null item is ignored.
     */
    private fun navigateToItem(item: MenuItem?) {
        if (item == null) return

        Intent(this, UserMenuItemActivity::class.java).apply {
            putExtra("menuItemId", item.id)
            putExtra("branch",Gson().toJson(branch))
        }.let {
            startActivity(it)
        }
    }

    /**
     * In a gift flow with no contact chosen yet, the contact step comes first; in every other case
     * the button goes to the order screen.
     */
    protected open fun nextButtonListener() {
        binding.nextButton.setOnClickListener {
            when {
                isNotNil(CartItem.giftType) && isNil(CartItem.contact) -> {
                    navigateToContacts()
                }
                else -> {
                    navigateToPlaceOrderScreen()
                }
            }
        }
    }

    private fun navigateToPlaceOrderScreen() {
        Intent(this, PlaceOrderActivity::class.java).apply {
            putExtra("branch", Gson().toJson(branch))
            putExtra("latitude", latitude)
            putExtra("longitude", longitude)
            // loyaltyGift is sent as JSON under "gift"; a null gift becomes the JSON text for
            // null.
            putExtra("gift", Gson().toJson(loyaltyGift))
        }.let {
            startActivity(it)
        }
    }

    /**
     * Reloads on every resume, because the cart may have changed in the item or order screens;
     * this also clears any search term.
     */
    override fun onResume() {
        super.onResume()

        reloadList()

        // Load Bookmark Folders
        branch?.let {
            // Asynchronous; on failure the previous folder list is kept.
            branch!!.folders(success = {
                bookmarkFolders = it.folders
            }, failure = {})
        }

        // In a gift flow the step header replaces the left action buttons.
        menuHeaderBinder.headerView.root.setVisible(isNotNil(CartItem.giftType))
        menuHeaderBinder.leftActionContainer.setVisible(!isNotNil(CartItem.giftType))

        if (isNotNil(CartItem.giftType)) {
            // The title reads as step two of three once a contact is chosen, and as step one of
            // three before that.
            val title = when {
                isNotNil(CartItem.contact) ->
                    translate(this, R.string.two_of_three_x, translate(this, R.string.choose_a_gift_item))

                else -> translate(this, R.string.one_of_three_x, translate(this, R.string.choose_a_gift_item))
            }

            menuHeaderBinder.headerView.headerTitle.text = title
        }
    }

    /**
     * Refreshes the cart state first, so the Normal mode triggered by clearing the search term and
     * the rebuild below both see the current cart.
     */
    private fun reloadList() {
        branch?.let {
            cartItems = CartItem.getCartItems()
            inCartItems = CartItem.findAllMenuItemsInCart(it.id)
            removeSearchTerm()
            reloadNextButton()
            rebuildMenuItems()
        }
    }

    private fun removeSearchTerm() {
        // Clears both the visible text and the property; an empty property switches mode back to
        // Normal.
        menuHeaderBinder.itemSearchField.setText("")
        searchTerm = ""
    }

    private fun hideHeader() {
        // Used in Search mode so that only the results are shown.
        parallaxView?.setVisible(false)
        pContainer?.setVisible(false)
        menuHeaderBinder.categoriesGrid.setVisible(false)
    }

    private fun showHeader() {
        parallaxView?.setVisible(true)
        pContainer?.setVisible(true)
        menuHeaderBinder.categoriesGrid.setVisible(true)
    }

    /**
     * The destroy callback may run off the main thread, so the reload is posted to the UI thread.
     */
    fun removeOrderItem(cartItem: CartItem) {
        CartItem.destroyById(cartItem.id) {
            runOnUiThread {
                reloadList()
            }
        }
    }

    /**
     * The tint follows the last cart item of this branch, green for a preorder and gold otherwise,
     * and stays unchanged when this branch has no cart items. The cashback line shows only for a
     * positive total. The preparation notice shows the advertisement error only when the cart is
     * not empty, and it is hidden when there is no error.
     */
    protected fun reloadNextButton() {
        branch?.let { branch ->
            CartItem.findAll(branch.id).lastOrNull()?.let {
                val colorID = when (it.isPreorder) {
                    true -> R.color.preorder_green
                    false -> R.color.drivuGold
                }
                binding.nextButton.backgroundTintList = getColorStateList(colorID)
            }
            binding.nextButton.setVisible(cartItems.isNotEmpty())

            binding.nextButton.text = Html.fromHtml(
                Utilities.menuButtonTitleTranslated(branch, this),
                Html.FROM_HTML_MODE_COMPACT
            )

            binding.cashbackView.cashbackMessage.text = translate(
                this,
                R.string.you_will_get_x_cashback,
                "${CartItem.totalCashback()} ${branch.currency}")

            binding.cashbackView.root.setVisible(CartItem.totalCashback() > 0.0f)

            CartItem.advertisement?.error?.let { message ->
                binding.preparationTimeView.run {
                    if (cartItems.isNotEmpty()) {
                        root.setVisible(true)

                        prePreparationLabel.text = message
                        prePreparationLabel.gravity = Gravity.CENTER
                        container.setBackgroundResource(R.drawable.black_with_6_radius_background)
                    }
                }
            } ?: binding.preparationTimeView.root.setVisible(false)
        }
    }

    /**
     * LinkedHashMap keeps insertion order, so the cart section comes first, followed by the local
     * categories. A new cart Category is created on each call, and without a branch the map is
     * empty.
     */
    private fun prepareItems() : LinkedHashMap<Category, ArrayList<MenuItem>> = branch?.let { branch ->
        LinkedHashMap<Category, ArrayList<MenuItem>>().apply {
            if (inCartItems.isNotEmpty()) put(Category().apply {
                name = translate(this@UserMenuActivity, R.string.your_order)
                type = Category.Type.Cart
            }, ArrayList(inCartItems))

            putAll(Category.getLocalWithItems(branch.categories, branch.id, selectedCategoryId))
        }
    } ?: LinkedHashMap()

    /**
     * Shows one section holding the local search results; it needs an existing adapter, otherwise
     * nothing changes.
     */
    private fun loadSearchResults() {
        branch?.let { branch ->
            LinkedHashMap<Category, ArrayList<MenuItem>>().apply {
                val items = MenuItem.localSearch(branch.id, searchTerm)
                val category = Category().apply {
                    name = translate(this@UserMenuActivity, R.string.search_result)
                }

                put(category, ArrayList(items))
            }.let {
                adapter?.reloadMenuItems(it)
            }
        }
    }

    /**
     * Replaced by each call to loadItemsList; search and category reloads reuse the current
     * instance.
     */
    private var adapter: SectionedMenuItems? = null

    /**
     * The list first shows local data at once; when the remote fetch returns, it is rebuilt, and a
     * pending selectedItem is opened.
     */
    private fun loadItemsList() {
        branch?.let { b ->
            adapter = SectionedMenuItems(prepareItems(), b, this).apply {
                recommendationDelegate = this@UserMenuActivity
            }

            binding.menuListView.adapter = adapter

            MenuItem.getAllRemotely(b) {
                rebuildMenuItems()

                if (selectedItem != null) navigateToSelectedItem()
            }
        }
    }

    /**
     * Requires a non-null category id. The promotion and advertisement headers are updated before
     * the items are reloaded.
     */
    private fun reloadMenuItems(category: Category) {
        branch?.let { branch ->
            selectedCategoryId = category.id!!
            handleCategoryPromotion(selectedCategoryId)
            advertisementViewIfNeeded()

            menuItems = MenuItem.findByCategory(category.id!!, branch.id)
            inCartItems = CartItem.findAllMenuItemsInCart(branch.id)
            adapter?.reloadMenuItems(prepareItems())
        }
    }

    override fun categoryWasSelected(category: Category) {
        reloadMenuItems(category)
    }

    /**
     * Uses the selected category, or the first one when the id matches none (for example the
     * default 0); does nothing when the branch has no categories.
     */
    private fun rebuildMenuItems() {
        branch?.let {
            (it.categories.firstOrNull{ it.id == selectedCategoryId} ?: it.categories.firstOrNull())
                ?.let { category -> reloadMenuItems(category) }
        }
    }

    /**
     * Each header view is removed before it is added again, so that repeated category changes
     * never show it twice.
     */
    private fun handleCategoryPromotion(categoryId: Long) {
        branch?.let { branch ->
            // Normal Promotions
            val promotions = branch.normalPromotionsForCategory(categoryId)

            if (promotions.isNotEmpty()) {
                // Normal Promotion
                binding.menuListView.removeHeaderView(categoryDiscountView)
                categoryDiscountBinder.promotionTagLabel.text = translate(
                    this,
                    R.string.promotion_tag,
                    Promotion.getDiscountRateForCollectionOfPromotions(promotions)
                )

                // Promotion titles are joined one per line.
                categoryDiscountBinder.promotionTitleLabel.text =
                    promotions.joinToString("\n") { it.title.toString() }

                binding.menuListView.addHeaderView(categoryDiscountView)
            } else {
                binding.menuListView.removeHeaderView(categoryDiscountView)
            }

            // Handle Cashback Promotion
            branch.cashback?.let { cashback ->
                binding.menuListView.removeHeaderView(cashbackView)

                // Example: a discount rate of 10 is shown as "10%".
                cashbackViewBinder.promotionTagLabel.text = "${cashback.discountRate}%"
                cashbackViewBinder.promotionTitleLabel.text = cashback.title

                binding.menuListView.addHeaderView(cashbackView)
            } ?: run {
                binding.menuListView.removeHeaderView(cashbackView)
            }
        }
    }

    /**
     * The banner is removed and then added again only when the branch has an advertisement.
     */
    private fun advertisementViewIfNeeded() {
        branch?.let { branch ->
            binding.menuListView.removeHeaderView(advertisementView)

            branch.advertisement?.let {
                // Color.parseColor throws on an invalid color string, which skips the remaining
                // color steps; the text is still set and the banner is still shown.
                try {
                    advertisementViewBinder.adBanner.setBackgroundColor(Color.parseColor(it.backgroundColor))
                    advertisementViewBinder.wrapper.strokeColor = Color.parseColor(it.strokeColor)
                    advertisementViewBinder.messageLabel.setTextColor(Color.parseColor(it.textColor))
                    advertisementViewBinder.titleLabel.setTextColor(Color.parseColor(it.textColor))
                    advertisementViewBinder.adTag.background.setTint(Color.parseColor(it.tagBackgroundColor))
                    advertisementViewBinder.adTag.setTextColor(Color.parseColor(it.tagTextColor))
                } catch (_: Exception) { }

                advertisementViewBinder.messageLabel.text = it.message
                advertisementViewBinder.titleLabel.text = it.name
                binding.menuListView.addHeaderView(advertisementView)
            }
        }
    }

    /**
     * The header container is cleared before menuHeader is added, so repeated calls leave a single
     * copy.
     */
    override fun loadBranchInfo() {
        super.loadBranchInfo()

        branch?.let {
            it.let { branch ->
                loadShopLoyaltyInfo()

                menuHeaderBinder.directionContainer.setOnClickListener {
                    navigationWasPressed()
                }

                menuHeaderBinder.branchShareButton.setOnClickListener {
                    Utilities.shareOnWhatsApp(branch.shareMessage(), this)
                }

                binding.headerContainer.removeAllViews()
                binding.headerContainer.addView(menuHeader)
            }
        }
    }

    /**
     * Needs the current location; does nothing when it is unknown, and a failed directions request
     * is ignored.
     */
    private fun navigationWasPressed() {
        branch?.let { branch ->
            mLocation?.let {
                val origin = LatLng(it.latitude, it.longitude)

                Direction(origin, branch.location())
                    .getDirectionsResult(
                        success = { points, directions ->
                            DirectionsView.newInstance(branch, points, directions)
                                .show(supportFragmentManager, "DirectionsViewTag")
                        }, failure = {}
                    )
            }
        }
    }

    /**
     * The balloon is anchored below the directions button and tied to this activity's lifecycle;
     * dismissing it calls walletWasNotified on the current user, if any.
     */
    protected open  fun showDirectionsOnBoarding() {
        Balloon.Builder(this).setLayout(R.layout.map_directions_on_boarding)
            .setArrowSize(7)
            .setArrowPosition(0.8f)
            .setArrowOrientation(ArrowOrientation.TOP)
            .setCornerRadius(4f)
            .setBackgroundColor(ContextCompat.getColor(this, R.color.black))
            .setBalloonAnimation(BalloonAnimation.CIRCULAR)
            .setLifecycleOwner(this)
            .setWidth(Int.MIN_VALUE)
            .build().run {
                showAlignBottom(menuHeaderBinder.directionContainer)

                setOnBalloonDismissListener {
                    App.currentUser?.walletWasNotified()
                }

                getContentView().findViewById<Button>(R.id.gotItButton).setOnClickListener {
                    dismiss()
                }

                getContentView().findViewById<TextView>(R.id.message_label).apply {
                    text = translate(this@UserMenuActivity, R.string.view_map_directions)

                    setOnClickListener {
                        navigationWasPressed()
                    }
                }

                setOnBalloonOutsideTouchListener { _, _ ->
                    dismiss()
                }
            }
    }

    /**
     * Without shop loyalty data, the stamps and the label are hidden.
     */
    private fun loadShopLoyaltyInfo() {
        branch?.let { branch ->
            branch.shopLoyalty?.let {
                Utilities.fillLoyaltyStamps(
                    branch,
                    menuHeaderBinder.stampsUpper,
                    it.stampCount
                )

                menuHeaderBinder.loyaltyLabel.text =
                    HtmlCompat.fromHtml(it.userMessage, HtmlCompat.FROM_HTML_MODE_COMPACT)
            }
                ?: run {
                    menuHeaderBinder.stampsUpper.setVisible(false)
                    menuHeaderBinder.loyaltyLabel.setVisible(false)
                }
        }
    }

    /**
     * Any content type other than Image, including null, is handled as a video.
     */
    private fun loadFeaturedItem() {
        val featuredItemNameLabel = menuHeader?.findViewById<TextView>(R.id.fItemNameLabel)
        val tryItButton = menuHeader?.findViewById<Button>(R.id.tryItButton)


        featuredItemNameLabel?.text = featuredItem?.name
        tryItButton?.setOnClickListener {
            navigateToItem(featuredItem)
        }

        when (featuredItem?.contentType()) {
            MenuItem.ContentType.Image -> loadFeaturedImage()
            else -> loadFeaturedVideo()
        }
    }

    private fun loadFeaturedVideo() {
        menuHeader?.findViewById<ImageView>(R.id.fItemImage)?.setVisible(false)
        menuHeader?.findViewById<AndExoPlayerView>(R.id.fVideo)?.run {
            // Requires the featured item and its video URL to be non-null.
            setSource(featuredItem?.videoUrl!!)
            setResizeMode(EnumResizeMode.ZOOM)
            mutePlayer()
            showTimeOut = 1
            // The video plays muted, without controls, and repeats.
            playerView?.useController = false
            setRepeatMode(EnumRepeatMode.REPEAT_ALWAYS)
            setAndExoPlayerListener(object : AndExoPlayerListener {
                override fun onExoPlayerError(strErrorMessage: String?) {
                    e(this, strErrorMessage.toString())
                }
            })
        }
    }

    /**
     * Hides the video view and loads the image through Coil's shared image loader.
     */
    private fun loadFeaturedImage() {
        val featuredImage = menuHeader?.findViewById<ImageView>(R.id.fItemImage)
        menuHeader?.findViewById<AndExoPlayerView>(R.id.fVideo)?.setVisible(false)

        featuredImage?.let {
            SingletonImageLoader.get(it.context).enqueue(
                ImageRequest.Builder(it.context).data(featuredItem?.imageUrl).target(it).build()
            )
        }
    }

    /**
     * Makes the prepared media player loop.
     */
    override fun onPrepared(mp: MediaPlayer?) {
        mp?.isLooping = true
    }

    /**
     * Refreshes the cart section and the next button after an item is added from the
     * recommendations.
     */
    override fun recommendedItemWasAddedToCart() {
        reloadList()
    }

    /**
     * When the keyboard closes while the search field has focus, the screen returns to Normal and
     * the focus is cleared; exceptions thrown inside are ignored.
     */
    private fun addRemoveKeyboardLister() {
        KeyboardVisibilityEvent.setEventListener(this) {
            try {
                // Detects when keyboard hides and removes focus from search bar
                if (!it && menuHeaderBinder.itemSearchField.hasFocus()) {
                    mode = Mode.Normal
                    menuHeaderBinder.itemSearchField.clearFocus()
                }
            } catch (_: Exception) { }
        }
    }
}
