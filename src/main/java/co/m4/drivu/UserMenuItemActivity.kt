/*
 * Shows one menu item of a branch and lets the user set quantity, extras and a special request
 * before saving it as a cart item. onCreate reads the menu item id, branch JSON and cart item id
 * from the intent, finds the item locally, then builds a header and footer around the extras list.
 * The non-null assertions there mean a missing branch or item throws at once. Quantity and option
 * changes all go through loadButtonText, which rebuilds the done button label and cashback line
 * from cartItem. The done button runs validItem and then saves, while the back key runs it only
 * for cart items that already exist.
 */
package co.m4.drivu

import adapters.ExtrasAdapter

import android.media.MediaPlayer
import android.os.Bundle
import android.text.Html
import android.view.Gravity
import android.view.KeyEvent
import android.view.View

import co.m4.drivu.databinding.ActivityUserMenuItemBinding
import co.m4.drivu.databinding.MenuItemHeaderBinding
import co.m4.drivu.databinding.SpecialRequestBoxBinding

import coil3.SingletonImageLoader
import coil3.request.ImageRequest
import coil3.request.target

import com.google.gson.Gson
import com.britevex.kandroid.setVisible
import com.potyvideo.library.globalEnums.EnumRepeatMode
import com.potyvideo.library.globalEnums.EnumResizeMode

import kotlin.collections.first
import kotlin.collections.lastOrNull

import lib.DrivuFacebookPixel
import lib.isNotNil
import lib.translate
import lib.Utilities

import models.BookmarkFolder
import models.Branch
import models.CartItem
import models.MenuItem
import models.SubExtra

import views.BookmarkFoldersView
import views.GeneralPromptView
import views.PreorderBottomDialog
import views.VideoDialog

/**
 * Implements MediaPlayer.OnPreparedListener so that onPrepared can scale the header video and turn
 * on looping once a player is ready.
 */
class UserMenuItemActivity : ApplicationActivity(), MediaPlayer.OnPreparedListener {
    private lateinit var binding: ActivityUserMenuItemBinding
    /**
     * The cart item being edited, set in onCreate by findOrInitializeById; every other method
     * assumes onCreate has run.
     */
    lateinit var cartItem: CartItem
    /**
     * Replaced only when the intent's JSON parses to a non-null branch; later code asserts it
     * non-null, so a missing branch extra makes onCreate throw.
     */
    var branch: Branch? = null
    var menuItem: MenuItem? = null
    /**
     * Inflated on its own and added as the list's header view; its quantity label is what the plus
     * and minus buttons read from.
     */
    lateinit var extrasHeader: MenuItemHeaderBinding
    private lateinit var footer: SpecialRequestBoxBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityUserMenuItemBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Both ids default to 0 when the extra is absent, and cartItemId 0 goes straight to
        // findOrInitializeById.
        val menuItemId = intent.getLongExtra("menuItemId", 0)
        // Gson returns null for a null JSON string, so a missing branch extra leaves the field as
        // it was.
        val branch = Gson().fromJson(intent.getStringExtra("branch"), Branch::class.java)
        if (branch != null) this.branch = branch
        val cartItemId = intent.getLongExtra("cartItemId", 0L)

        menuItem = MenuItem.findLocallyBy(menuItemId)
        val item = menuItem
        if (item != null) {
            // The item's promotions are the branch's normal promotions for this item id.
            item.promotions = ArrayList(this.branch!!.normalPromotionsForMenuItem(menuItem!!.id))
        }


        // Logs the view before anything is rendered; currencyEn and price are asserted non-null,
        // so a null branch, item or price throws here.
        DrivuFacebookPixel.userDidViewMenuItem(
            "menu_item",
            menuItemId,
            this.branch?.currencyEn!!,
            menuItem?.price!!
        )

        // The assertion needs the local lookup to have found the item.
        this.cartItem = CartItem.findOrInitializeById(menuItem!!, cartItemId)
        // The intent flag is used only when the cart item carries no value yet, so an existing
        // cart item keeps its own isRecommended.
        if (this.cartItem.isRecommended == null) {
            this.cartItem.isRecommended = intent.getBooleanExtra("isRecommended", false)
        }
        // Uses only binding and cartItem, so it can run before the header and footer are inflated.
        this.loadButtonText()
        extrasHeader = MenuItemHeaderBinding.inflate(layoutInflater)
        footer = SpecialRequestBoxBinding.inflate(layoutInflater)
        extrasHeader.backButton.setOnClickListener { this.backPressed() }
        // Initial state comes from the item; loadBookmarkFolders in onResume later overwrites it
        // from the server's folders.
        this.extrasHeader.bookmarkButton.isSelected = menuItem?.isBookmarked == true
        bookmarksListener()
        this.loadMenuItem()
        this.addListenersToHeader()
        // Header and footer are added before loadExtras sets the adapter, since on older Android
        // versions ListView only accepts header views added before setAdapter.
        binding.extrasList.addHeaderView(this.extrasHeader.menuItemHeader)
        binding.extrasList.addFooterView(this.footer.root)
        this.loadExtras()
        // Runs last because it writes into header and footer views that must already exist.
        this.renderCartItem()
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so folder changes made on other screens show up on return.
        loadBookmarkFolders()
    }

    /**
     * Filled by loadBookmarkFolders; until the first response arrives the sheet opens with an
     * empty list.
     */
    private var bookmarkFolders = ArrayList<BookmarkFolder>()
    private fun bookmarksListener() {
        this.extrasHeader.bookmarkButton.setOnClickListener {
            val view = BookmarkFoldersView(context = this)
            view.folders = bookmarkFolders
            view.bookmarkable = menuItem
            view.delegate = object : BookmarkFoldersView.Delegate {
                override fun bookmarkFoldersViewViewAllFoldersButtonPressed() {
                    // The sheet is closed before leaving for the folders screen.
                    view.cancel()
                    navigateToBookmarkFoldersActivity()
                }

                // The button and the item are marked bookmarked before the server call returns,
                // and a failure puts back the previous state.
                override fun bookmarkFoldersViewViewFolderWasPressed(folder: BookmarkFolder) {
                    // The button and the item are marked bookmarked before the server call
                    // returns; a failure puts back the previous state.
                    val wasSelected = extrasHeader.bookmarkButton.isSelected
                    extrasHeader.bookmarkButton.isSelected = true
                    menuItem?.updateIsBooked(true)
                    view.bookmarkable?.folderPressed(
                        folder,
                        { view.reload() },
                        {
                            extrasHeader.bookmarkButton.isSelected = wasSelected
                            menuItem?.updateIsBooked(wasSelected)
                        })
                }

                override fun bookmarkFoldersViewViewBookmarkableBecameUnBookmarked() {
                    extrasHeader.bookmarkButton.isSelected = false
                    menuItem?.updateIsBooked(false)
                }

                override fun addNewListButtonPressed() {
                    val dialog = GeneralPromptView(context = this@UserMenuItemActivity)
                    dialog.delegate = object : GeneralPromptView.Delegate {
                        override fun generalPromptPositiveButtonPressed(text: String) {
                            BookmarkFolder.create(text,
                                { it ->
                                    val newFolder = it.folder
                                    // A returned folder goes to the top of the list; without one
                                    // the list is only reloaded. On failure the prompt stays open
                                    // and an error shows only when a message exists.
                                    if (newFolder != null) view.folders.add(0, newFolder)
                                    view.reload()
                                    view.scrollToTop()
                                    dialog.cancel()
                                },
                                { s -> if (s != null) showErrorDialogWithMessage(s) }
                            )
                        }
                    }
                    dialog.show()
                }
            }

            view.show()
        }
    }

    private fun loadBookmarkFolders() {
        // Failures are ignored through the empty error lambda, and the button keeps its earlier
        // state.
        menuItem?.folders({ response ->
            if (response != null) {
                val folders = response.folders
                if (folders != null) {
                    bookmarkFolders = folders
                    // The button is selected when the returned folders contain one marked
                    // isSelected.
                    extrasHeader.bookmarkButton.isSelected =
                        bookmarkFolders.firstOrNull { it.isSelected }.isNotNil
                }
            }
        }, {})
    }

    /**
     * The listener is removed first, so the done button does nothing while validation is pending;
     * loadCartTotal and loadCartTotalForFree each attach it again.
     */
    private fun loadButtonText() {
        this.deAttachDoneButtonListener()
        // With no advertisement the regular price label is shown. Otherwise the cart item is
        // validated: with no error the item is free and the time view is hidden, and with an error
        // the time view shows the error, replacing any preorder text loadMenuItem put there.
        if (CartItem.advertisement == null) {
            this.loadCartTotal()
        } else {
            val timeView = binding.preparationTimeView
            CartItem.validate(cartItem) { error ->
                if (error == null) {
                    loadCartTotalForFree()
                    timeView.root.setVisible(false)
                    CartItem.advertisement?.error = null
                } else {
                    loadCartTotal()
                    timeView.root.setVisible(true)
                    CartItem.advertisement?.error = error
                    timeView.prePreparationLabel.text = error
                    timeView.prePreparationLabel.gravity = Gravity.CENTER
                    timeView.container.setBackgroundResource(R.drawable.black_with_6_radius_background)
                }
            }
        }

        // The cashback row shows only when finalTotalCashback is above 0; 5f with currency "USD"
        // gives "5.0 USD" in the message.
        binding.cashbackView.root.setVisible(cartItem.finalTotalCashback() > 0f)
        binding.cashbackView.cashbackMessage.text =
            translate(this, R.string.you_will_get_x_cashback, cartItem.finalTotalCashback().toString() + ' ' + branch?.currency)
    }

    private fun loadCartTotalForFree() {
        this.attachDoneButtonListener()
        // The free label is built from the original price and rendered as compact HTML.
        binding.doneButton.text =
            Html.fromHtml(
                Utilities.freeItemPriceButtonLabel(
                    cartItem.finalOriginalPrice()
                        .toString() + ' ' + branch?.currency,
                    this
                ),
                Html.FROM_HTML_MODE_COMPACT
            )
    }

    private fun loadCartTotal() {
        this.attachDoneButtonListener()
        // Preorder items get a green button, all others gold.
        val color = if (menuItem?.isPreorder == true) R.color.preorder_green
        else R.color.drivuGold

        binding.doneButton.setBackgroundColor(
            getColor(
                color
            )
        )
        // With a discount the label carries both the original and final prices; otherwise it
        // carries only the original price.
        if (cartItem.hasDiscount()) {

            binding.doneButton.text =
                Html.fromHtml(
                    Utilities.discountedItemPriceButtonLabel(
                        (cartItem.finalOriginalPrice()
                            .toString() + ' ' + branch?.currency),
                        (cartItem.finalPrice().toString() + ' ' + branch?.currency),
                        this
                    ),
                    Html.FROM_HTML_MODE_COMPACT
                )
        } else {

            binding.doneButton.text =
                Html.fromHtml(
                    Utilities.itemPriceButtonLabel(
                        cartItem.finalOriginalPrice()
                            .toString() + ' ' + branch?.currency,
                        this
                    ),
                    Html.FROM_HTML_MODE_COMPACT
                )
        }
    }

    /**
     * Callers update the quantity label themselves; this writes the cart item and recomputes the
     * totals.
     */
    private fun updateCartItemQuantityTo(quantity: Int) {
        this.cartItem.quantity = quantity
        this.loadButtonText()
    }

    /**
     * Each option change edits cartItem and then recomputes the button label and cashback.
     */
    fun addOptionId(subExtra: SubExtra) {
        this.cartItem.addOption(subExtra)
        this.loadButtonText()
    }

    fun removeOptionId(subExtra: SubExtra) {
        this.cartItem.removeOption(subExtra)
        this.loadButtonText()
    }

    private fun loadMenuItem() {
        // Returns quietly when no item was found.
        val item = this.menuItem ?: return
        // Any content type other than Image is treated as video.
        if (item.contentType() == MenuItem.ContentType.Image) {
            loadMenuItemImage()

        } else {
            loadMenuItemVideo()
        }
        this.extrasHeader.menuItemName.text = item.name
        this.extrasHeader.descriptionLabel.text = item.description
        // A preorder message takes precedence over preparation time: it is left aligned on the
        // preorder background, while preparation time is centred on the black background.
        if (!item.preorderMessage.isNullOrEmpty()) {
            binding.preparationTimeView.root.setVisible(true)
            binding.preparationTimeView.prePreparationLabel.text =
                item.preorderMessage
            binding.preparationTimeView.prePreparationLabel.gravity =
                Gravity.START
            binding.preparationTimeView.container.setBackgroundResource(
                R.drawable.preorder_top_8_radius
            )

        } else if (item.hasPreparationTime()) {
            binding.preparationTimeView.root.setVisible(true)
            binding.preparationTimeView.prePreparationLabel.text =
                translate(
                    R.string.item_preparation_time_is,
                    item.postPreparationMessage
                )
            binding.preparationTimeView.prePreparationLabel.gravity =
                Gravity.CENTER
            binding.preparationTimeView.container.setBackgroundResource(
                R.drawable.black_with_6_radius_background
            )
        } else {
            binding.preparationTimeView.root.setVisible(false)
        }
    }

    private fun loadMenuItemImage() {
        // Tapping opens the full image; the assertion throws at tap time if imageUrl is null.
        this.extrasHeader.menuItemImage.setOnClickListener { showImagePopup(menuItem?.imageUrl!!) }
        this.extrasHeader.menuItemVideo.setVisible(false)

        val imageView = this.extrasHeader.menuItemImage
        // Coil loads the image asynchronously into the header view.
        SingletonImageLoader.get(imageView.context).enqueue(
            ImageRequest.Builder(imageView.context)
                .data(menuItem?.imageUrl)
                .target(imageView)
                .build()
        )
    }


    private fun loadMenuItemVideo() {
        this.extrasHeader.menuItemImage.setVisible(false)
        val exoplayerView = extrasHeader.menuItemVideo
        // The inline preview is muted, loops and has no controls; a tap opens the full player
        // dialog.
        exoplayerView.setSource(menuItem?.videoUrl!!)
        exoplayerView.setResizeMode(EnumResizeMode.ZOOM)
        exoplayerView.mutePlayer()
        exoplayerView.setShowTimeOut(1)
        exoplayerView.playerView.useController = false
        exoplayerView.setRepeatMode(EnumRepeatMode.REPEAT_ALWAYS)
        this.extrasHeader.menuItemVideo.setOnClickListener { loadPlayer() }
    }

    private fun loadPlayer() {
        // The position is captured before pausing, so the dialog can continue from the same point,
        // and the preview restarts when the dialog is cancelled.
        val videoCurrentPosition =
            this.extrasHeader.menuItemVideo.currentPlayerPosition
        this.extrasHeader.menuItemVideo.pausePlayer()
        val videoPlayerDialog = VideoDialog(this, menuItem?.videoUrl!!)
        videoPlayerDialog.delegate = object : VideoDialog.Delegate {
            override fun videoPlayerWasCancelled() {
                this@UserMenuItemActivity.extrasHeader.menuItemVideo.startPlayer()
            }
        }
        videoPlayerDialog.view.fVideo.seekForward(videoCurrentPosition.toInt())

        videoPlayerDialog.show()
    }

    override fun onPrepared(mediaPlayer: MediaPlayer?) {
        if (mediaPlayer === null) return
        // Scale the view so the video fills it without distortion
        val videoRatio = mediaPlayer.videoWidth / mediaPlayer.videoHeight.toFloat()
        val screenRatio =
            extrasHeader.menuItemVideo.width / extrasHeader.menuItemVideo.height.toFloat()
        val scaleX = videoRatio / screenRatio
        if (scaleX >= 1f) {
            binding.apply {
                extrasHeader.menuItemVideo.scaleX = scaleX
            }
        } else {
            extrasHeader.menuItemVideo.scaleY = 1f / scaleX
        }
        mediaPlayer.isLooping = true
    }

    private fun loadExtras() {
        // The adapter gets the same cartItem instance and this activity, which has the public
        // option methods.
        binding.extrasList.adapter =
            ExtrasAdapter(this.branch!!, this.menuItem!!, this.cartItem, this)
        binding.extrasList.deferNotifyDataSetChanged()
    }

    private fun addListenersToHeader() {
        this.extrasHeader.plusButton.setOnClickListener {
            // The quantity comes from the label text, which renderCartItem filled from cartItem;
            // "2" becomes 3.
            val quantity = extrasHeader.quantityLabel.text.toString().toInt().plus(1)
            extrasHeader.quantityLabel.text = quantity.toString()
            this.updateCartItemQuantityTo(quantity)
        }
        this.extrasHeader.itemShareButton.setOnClickListener {
            // The share text depends on the branch, which is asserted non-null.
            Utilities.shareOnWhatsApp(this@UserMenuItemActivity.menuItem?.shareMessage(this@UserMenuItemActivity.branch!!), this)
        }
        this.extrasHeader.minusButton.setOnClickListener {
            val quantity = extrasHeader.quantityLabel.text.toString().toInt()
            // Quantity never drops below 1; at 1 the minus button does nothing.
            if (1 < quantity) {
                val newQuantity = quantity.minus(1)
                extrasHeader.quantityLabel.text = newQuantity.toString()
                this.updateCartItemQuantityTo(newQuantity)
            }
        }
    }

    /**
     * Returns false when there is no item. Otherwise it shows at most one mandatory-extra error
     * and separately blocks mixing preorder and regular items.
     */
    private fun validItem(): Boolean {
        val menuItem = menuItem
        if (menuItem != null) {
            val mandatoryExtras =
                menuItem.extras.filter { it.isMandatory && !cartItem.subExtraIsSelectedFor(it) }
                    .toMutableList()
            val firstMandatoryWithNoSelectedSubExtra = mandatoryExtras.firstOrNull { extra ->
                extra.subExtras.isNotEmpty()
            }
            var result = firstMandatoryWithNoSelectedSubExtra == null
            if (firstMandatoryWithNoSelectedSubExtra != null) {
                showErrorDialogWithMessage(
                    translate(
                        R.string.item_is_required,
                        firstMandatoryWithNoSelectedSubExtra.name
                    )
                )
                result = false
            }

            // Only the last cart item of the same branch is compared; branchId is asserted
            // non-null.
            val itemInCart = CartItem.findAll(menuItem.branchId!!).lastOrNull()

            // Preorder and regular items can't be mixed in the same cart
            val isCartItemPreorder = itemInCart?.isPreorder ?: menuItem.isPreorder
            val cartContainPreorder = isCartItemPreorder != menuItem.isPreorder

            // This check runs even after a mandatory-extra error, so both dialogs can appear.
            if (cartContainPreorder) {
                val dialog = PreorderBottomDialog(this)
                dialog.topIcon = R.drawable.gold_warring
                dialog.message = translate(R.string.item_to_preorder_error)
                dialog.buttonTitle = translate(R.string.ok)
                dialog.buttonColor = R.color.drivuGold
                dialog.delegate = object : PreorderBottomDialog.Actions {
                    override fun buttonPressed() {
                        dialog.cancel()
                    }
                }
                dialog.show()
                return false
            }

            return result
        }
        return false
    }

    private fun canGoBack(): Boolean {
        // A cart item not yet saved can always be left; an existing one must pass validItem, which
        // may show a dialog and keep the screen open.
        if (this.cartItem.newRecord) {
            return true
        }
        return validItem()
    }

    private fun backPressed() {
        // finish happens only inside the validate callback, after canGoBack agrees.
        CartItem.validate(null) {
            if (canGoBack()) finish()
        }
    }

    private fun attachDoneButtonListener() {
        binding.doneButton.setOnClickListener { view -> this.doneButtonPressed(view) }
    }

    private fun deAttachDoneButtonListener() {
        binding.doneButton.setOnClickListener(null)
    }

    private fun doneButtonPressed(view: View) {
        // Validation comes first; preorder items then need the confirmation dialog, whose button
        // does the save.
        if (!validItem()) return

        if (menuItem?.isPreorder == true) showPreorderConfirmation()
        else saveItemToCart()
    }

    private fun showPreorderConfirmation() {
        val dialog = PreorderBottomDialog(this)
        dialog.topIcon = R.drawable.green_timer
        // The message is empty when the item has no preorder text.
        dialog.message = menuItem?.preorderMessage ?: ""
        dialog.buttonTitle = translate(R.string.done)
        dialog.delegate = object : PreorderBottomDialog.Actions {
            override fun buttonPressed() {
                this@UserMenuItemActivity.saveItemToCart()
                dialog.cancel()
            }
        }
        dialog.show()
    }

    private fun saveItemToCart() {
        val specialRequest =
            this.footer.specialRequestTextField.text.toString()
        // An empty field leaves any earlier special request in place, so clearing the text does
        // not remove a saved request.
        if (0 < specialRequest.count()) cartItem.specialRequest = specialRequest

        // The add-to-cart event and finish run only in the saveSync callback; the event's
        // assertions throw if the item id, currency or price is null.
        cartItem.saveSync {
            DrivuFacebookPixel.userDidAddMenuItemToCart(
                menuItem?.id!!,
                "menu_item",
                branch?.currencyEn!!,
                menuItem?.price!!
            )

            finish()
        }
    }

    private fun renderCartItem() {
        // Copies the stored request and quantity into the fields; later plus and minus taps read
        // the quantity label.
        footer.specialRequestTextField.setText(cartItem.specialRequest)
        extrasHeader.quantityLabel.text = cartItem.quantity.toString()
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        // super is skipped for the back key, so leaving the screen depends on the callback in
        // backPressed.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            backPressed()
            return false
        }
        return super.onKeyDown(keyCode, event)
    }
}
