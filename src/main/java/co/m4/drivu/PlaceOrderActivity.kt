/*
 * Runs the checkout screen for one branch order: it reads the branch, an optional earlier order to
 * repeat and an optional gift, asks the server to prepare the order, and builds the form from the
 * preparation response. That response decides which payment-method views are shown and
 * preselected, whether pickup times are offered, and what the place-order button says or whether
 * it works at all. Selecting a payment method updates the button text and the cashback and coin
 * hints. Placing the order checks the form first, may detour through an online card payment whose
 * result returns in onIntentResult, and finally posts a new cart order or a reorder. Re-preparing,
 * for example after a promo code is applied, repeats the whole response-driven setup.
 */
package co.m4.drivu

import adapters.PickupDatesAdapter
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import android.text.Html
import android.view.View
import android.widget.EditText
import androidx.appcompat.app.AlertDialog
import co.m4.drivu.databinding.ActivityPlaceOrderBinding
import com.akexorcist.screenshotdetection.ScreenshotDetectionDelegate
import com.google.gson.Gson
import com.britevex.kandroid.alert
import com.britevex.kandroid.visible
import com.telr.mobile.sdk.entity.request.payment.MobileRequest
import com.telr.mobile.sdk.entity.response.status.StatusResponse
import controllers.OrderPreparationResponse
import java.util.Locale
import lib.DrivuFacebookPixel
import lib.LocationService
import lib.Selectable
import lib.UIHelper
import lib.Utilities
import lib.isNotNil
import lib.translate
import models.Branch
import models.Cart
import models.CartItem
import models.CreditCard
import models.Gift
import models.Order
import models.PickUpTime
import models.PlateNumber
import models.TelrConfiguration
import models.User
import views.AdBanner
import views.AdvertisementPaymentMethod
import views.BusyBranchView
import views.BusyBranchViewDelegate
import views.CashPaymentMethod
import views.CreditCardPaymentMethod
import views.CreditCardPicker
import views.CreditCardPickerViewDelegate
import views.EnableLocationAlwaysView
import views.GiftPaymentMethod
import views.GiftView
import views.LoyaltyPaymentMethod
import views.PaymentMethod
import views.PaymentMethodDelegate
import views.PaymentTypes
import views.PickupTimesView
import views.PlateNumberForm
import views.PlateNumberFormActions
import views.PlateNumbersHorizontalView
import views.PreparedOrderView
import views.PreparedOrderViewDelegate
import views.PromoCodeView
import views.SelectablesHorizontalViewDelegate
import views.SponsorPreview
import views.SponsorPreviewDelegate
import views.SponsorshipPaymentMethod
import views.TopUpView
import views.WalletPaymentMethod

/**
 * The delegate interfaces let every child view, dialog and pop-up report back to this one
 * activity, so the shared state below is read and written only from these callbacks.
 */
open class PlaceOrderActivity : ApplicationActivity(), SelectablesHorizontalViewDelegate,
        PlateNumberFormActions, BusyBranchViewDelegate, PaymentMethodDelegate,
        PreparedOrderViewDelegate, CreditCardPickerViewDelegate, SponsorPreviewDelegate,
        EnableLocationAlwaysView.Actions, TopUpView.Actions, PickupDatesAdapter.Delegate,
        ScreenshotDetectionDelegate.ScreenshotDetectionListener, PromoCodeView.PromoCodeViewDelegate {

    // region Properties

    protected open val giftScreen = GiftView.Screen.PlaceOrder

    /**
     * Derived from each preparation: true when the response lists any pickup times. It switches
     * the button colour and makes a pickup time mandatory in isValidForm.
     */
    protected open var isPreorder: Boolean = false

    protected lateinit var binding: ActivityPlaceOrderBinding

    protected lateinit var plateNumbersView: PlateNumbersHorizontalView
    protected lateinit var preparedOrderView: PreparedOrderView
    private lateinit var sponsorshipView: SponsorshipPaymentMethod
    private lateinit var loyaltyView: LoyaltyPaymentMethod
    protected lateinit var walletView: WalletPaymentMethod
    private lateinit var giftPaymentView: GiftPaymentMethod
    protected lateinit var creditCardView: CreditCardPaymentMethod
    private lateinit var cashView: CashPaymentMethod
    protected lateinit var pickupTimesView: PickupTimesView

    private lateinit var sponsorPreview: SponsorPreview
    private lateinit var advertisementView: AdBanner
    private lateinit var advertisementMethod: AdvertisementPaymentMethod

    /**
     * Comes from the "branch" intent extra, or CartItem.branch when that extra is absent. Each
     * preparation refreshes its values in place rather than replacing the object.
     */
    var branch: Branch? = null

    /**
     * Set only when an earlier order is passed in. Its presence makes postOrder call reorder
     * instead of posting the cart.
     */
    private var order: Order? = null

    protected var gift: Gift? = null

    /**
     * Latest server preparation. Its total() feeds the button text, the wallet check and the
     * online payment amount, so those paths expect prepareOrder to have succeeded first.
     */
    protected var preparationResponse: OrderPreparationResponse? = null
    protected var preparedOrder: Order? = null

    /**
     * Filled from an online card payment result in processCreditCardOrder and sent with the order.
     * The card dialog's payment in onIntentResult always sets it before postOrder runs.
     */
    protected var processCode: String? = null

    protected var transactionId: String? = null

    /**
     * Set once in onCreate with a 0.0 fallback, so the non-null assertions in prepareOrder and
     * postOrder hold after creation.
     */
    private var latitude: Double? = null
    private var longitude: Double? = null

    /**
     * Stays null until a pickup date is pressed. For a preorder, isValidForm refuses to continue
     * while it is null.
     */
    private var pickupTimestamp: Long? = null

    private var creditCard: CreditCard? = null

    /**
     * Tracks the last method reported through paymentMethodWasSelected.
     */
    protected var selectedPaymentMethod: PaymentMethod? = null

    private var cartItems = arrayListOf<CartItem>()
    private var cartTotal: Double = 0.0
    private lateinit var currentUser: User

    private var topUpView: TopUpView? = null

    /**
     * Fixed list built by fillPaymentMethods. Its order is the order in which
     * checkEnabledPaymentMethods evaluates and shows the methods.
     */
    protected var paymentMethods = arrayListOf<PaymentMethod>()
    /**
     * Rebuilt from scratch on every successful preparation with the methods that response allows.
     */
    private var enabledPaymentMethods = arrayListOf<PaymentMethod>()

    private var telrConfiguration: TelrConfiguration? = null

    /**
     * Chooses whether a card used for a one-off online payment is stored before the order is
     * posted. payWithDifferentCreditCardButtonPressed overwrites it on each use.
     */
    private var saveAddedCard = true

    /**
     * Started in onStart and stopped in onStop, so screenshots are only watched while the screen
     * is visible.
     */
    private val screenshotDetectionDelegate = ScreenshotDetectionDelegate(this, this)

    // endregion

    // region - Screenshot Listener

    override fun onScreenCapturedWithDeniedPermission() {
    }

    override fun onScreenCaptured(path: String) {
        // A screenshot taken during checkout is reported to the current advertisement, if the cart
        // holds one.
        CartItem.advertisement?.screenShotWasTaken()
    }

    // endregion

    override fun selectableWasSelected(selectable: Selectable) {
        // Forwards to the interface's default implementation; this activity adds no behaviour of
        // its own.
        super<SelectablesHorizontalViewDelegate>.selectableWasSelected(selectable)
    }

    /**
     * A null card is ignored, so a failed lookup or save keeps whatever card was shown before.
     */
    private fun setCreditCard(value : CreditCard?) {
        value?.let {
            creditCard = it
            creditCardView.creditCard = creditCard
        }

    }

    // region - Life Cycle

    override fun onStart() {
        super.onStart()
        screenshotDetectionDelegate.startScreenshotDetection()
    }

    override fun onStop() {
        super.onStop()
        screenshotDetectionDelegate.stopScreenshotDetection()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The binding must be inflated before any lateinit view field is read; every later step
        // uses these views.
        binding = ActivityPlaceOrderBinding.inflate(layoutInflater)
        setContentView(binding.root)

        plateNumbersView = binding.plateNumbersView
        preparedOrderView = binding.preparedOrderView
        sponsorPreview = binding.sponsorPreview
        advertisementMethod = binding.advertisementMethod
        advertisementView = binding.adBannerView
        walletView = binding.walletView
        giftPaymentView = binding.giftPaymentView
        creditCardView = binding.creditCardView
        sponsorshipView = binding.sponsorshipView
        loyaltyView = binding.loyaltyView
        cashView = binding.cashView
        pickupTimesView = binding.pickupTimesView

        // Routes promo-code applies back here, which re-runs prepareOrder with the new code.
        preparedOrderView.promoCodeView.delegate = this

        hideKeyboard()

        val gson = Gson()

        // The screen requires a signed-in or guest user object to exist; guests are redirected
        // later in onResume and after preparation.
        currentUser = User.currentUser!!

        // Gson returns null for a missing extra, so the elvis falls back to the cart's branch. The
        // order and gift extras below simply stay null when absent.
        branch = gson.fromJson(intent.getStringExtra("branch"), Branch::class.java) ?:
                CartItem.branch
        order = gson.fromJson(intent.getStringExtra("order"), Order::class.java)
        gift = gson.fromJson(intent.getStringExtra("gift"), Gift::class.java)

        // The live location wins over the caller's coordinates; if both are missing the value
        // becomes 0.0 rather than null.
        latitude = LocationService.shared()?.location?.latitude ?: intent.getDoubleExtra("latitude", 0.0)
        longitude = LocationService.shared()?.location?.longitude ?: intent.getDoubleExtra("longitude", 0.0)

        cartItems = CartItem.cartItems

        // onCreate already runs on the UI thread, so this executes immediately and the stored card
        // is in place before the payment views are filled.
        runOnUiThread {
            setCreditCard(CreditCard.find())
        }

        plateNumbersView.setDelegate(this)
        preparedOrderView.delegate = this
        sponsorPreview.delegate = this
        advertisementView.delegate = this
        walletView.setDelegate(this)
        pickupTimesView.setDelegate(this)

        // Payments
        fillPaymentMethods()

        // Branch info
        loadBranchInfo()

        // Order preparation
        prepareOrder()

        binding.backButton.setOnClickListener {
            finish()
        }

        // Runs last; cancelling it leaves the screen entirely, see
        // cancelAlwaysLocationButtonPressed.
        showAlwaysAllowLocationDialog()
    }

    override fun onResume() {
        super.onResume()

        if (currentUser.isGuest) {
            showGuestView()
        }

        // Re-reads the stored card on every return to the screen, so a card saved while away shows
        // up. A null result leaves the current card unchanged.
        runOnUiThread {
            setCreditCard(CreditCard.find())
        }
    }

    // endregion

    // region - Order Preparation

    protected open fun prepareOrder() {
        this.showLoadingWheel()

        // Sends the branch, location, optional reorder and gift ids and the current promo code.
        // The success callback rebuilds the form from the response; the failure callback only
        // clears the spinner, so the form keeps its previous state.
        Order.prepare(branch!!.id, latitude!!, longitude!!, order?.id, gift?.id, "DEFAULT", binding.preparedOrderView.promoCodeView.promoCode, {
            preparationResponse = it

            // orderWasPrepared is an empty hook here that subclasses can override;
            // postOrderListener runs next and decides whether the button can place an order at
            // all.
            orderWasPrepared(it)
            postOrderListener(it)

            // Must be set before loadPickupTimes, which reads it for visibility and button colour.
            isPreorder = it.pickupTimes.isNotEmpty()

            plateNumbersView.loadPlateNumbers(it.plateNumbers)

            loadPickupTimes(it.pickupTimes)

            preparedOrder = it.order

            loadPreparedGift(it)

            preparedOrderView.order = it.order

            // When the server reports errors, the payment methods stay as they were and the button
            // already shows the first error with no click action.
            if (it.errors.isEmpty()) {
                checkEnabledPaymentMethods(it)
            }

            if (this.branch != null) {
                // Assumes the response carries a branch whenever this activity has one.
                this.branch!!.reloadWithValues(it.branch!!)
            }

            this.checkBranchStatus()

            this.hideLoadingWheel()

            if (currentUser.isGuest) {
                showGuestView()
            }
        }, {
            this.hideLoadingWheel()
        })
    }

    /**
     * The gift container shows when the response contains a gift; the order's lines show with it,
     * as on every payment path.
     */
    protected fun loadPreparedGift(response: OrderPreparationResponse) {
        this.binding.giftContainer.visible = response.gift.isNotNil()

        response.gift?.let {

            this.binding.giftView.loadGift(it, this.giftScreen)
        }
    }

    private fun loadPickupTimes(pickupTimes: ArrayList<PickUpTime>) {
        // Example: an empty pickup list leaves isPreorder false, hides the picker and keeps the
        // gold button; any pickup time shows the picker and turns the button green.
        this.pickupTimesView.visible = isPreorder

        val placeButtonColor = if(isPreorder) R.color.preorder_green else R.color.drivuGold

        this.binding.placeOrderButton.backgroundTintList = this.getColorStateList(placeButtonColor)

        pickupTimesView.setPickupTimes(pickupTimes)
    }

    protected fun postOrderListener(preparation: OrderPreparationResponse) {

        // Either the button gets the order click handler, or the first server error replaces its
        // text and the previous handler is removed, so a failed preparation cannot be ordered.
        if (preparation.errors.isEmpty()) {
            addPostOrderListener()
        }
        else {
            binding.placeOrderButton.text = preparation.errors.first()
            binding.placeOrderButton.setOnClickListener(null)
        }
    }

    private fun fillPaymentMethods() {
        paymentMethods = arrayListOf<PaymentMethod>(
                sponsorshipView,
                loyaltyView,
                creditCardView,
                cashView,
                walletView,
                advertisementMethod,
                giftPaymentView
        )

        // All methods start hidden; only checkEnabledPaymentMethods makes any visible, once a
        // preparation succeeds.
        paymentMethods.forEach {
            it.visible = false
            it.setDelegate(this)
        }
    }

    // endregion

    // region - Selectables Delegate

    override fun selectableAddButtonPressed(label: String) {
        // The label is not used. Setting the delegate routes the form's add button to
        // plateNumberAddButtonPressed.
        val modal = PlateNumberForm(this)
        modal.delegate = this
    }

    // endregion

    // region - Plate Number Form Actions Delegate

    override fun plateNumberAddButtonPressed(number: String, isInUse: Boolean, form: PlateNumberForm) {
        this.showLoadingWheel()

        // On success the form closes and the plate is added with its in-use flag. On failure only
        // the spinner goes away, so the form stays open for another try.
        PlateNumber.post(isInUse, number, success = { plateNumber ->
            form.cancel()
            hideLoadingWheel()

            plateNumbersView.addPlateNumber(plateNumber, isInUse)

        }, failure = {
            this.hideLoadingWheel()
        })
    }

    // endregion

    // region - Activity Result

    override fun onIntentResult(requestCode: Int, resultCode: Int, data: Intent?) {
        var telrResponse: StatusResponse? = null
        try {
            // The cast sits in a try because a missing intent or extra makes the cast throw. In
            // that case the response stays null and only the error path below can use it safely.
            telrResponse = data?.getParcelableExtra<Parcelable>(TelrWebView.PAYMENT_RESPONSE) as StatusResponse
        } catch (e: Exception) {
        }

        if (resultCode == Activity.RESULT_OK) {
            // Missing processCode falls back to a fixed string.
            val pCode = data?.getStringExtra("processCode") ?: "123"

            // Request code 1 is what payWithDifferentCreditCardButtonPressed passes to payOnline
            // for the order; 2 leads to the top-up flow. Both assume a payment response was
            // returned.
            when(requestCode) {
                1 -> processCreditCardOrder(telrResponse!!, pCode)
                2 -> topUpSuccessful(telrResponse!!, pCode)
            }
        }
        else {
            // Prefers the payment gateway's own auth message and falls back to a generic
            // translated error.
            val message = telrResponse?.auth?.message ?: translate(R.string.something_went_wrong)

            showErrorDialogWithMessage(message)
        }
    }

    /**
     * A failed save is reported as success(null), so callers always continue, and setCreditCard
     * then ignores the null.
     */
    private fun saveCreditCard(telrResponse: StatusResponse, success: (CreditCard?) -> Unit) {
        val last = telrResponse.auth.cardlast4
        val code = telrResponse.auth.cardcode
        val ref = telrResponse.auth.tranref

        CreditCard.remotePost(last, code, ref, false, {
            success(it)
        }, { success(null) })
    }

    private fun processCreditCardOrder(telrResponse: StatusResponse, processCode: String) {
        // Both values are stored on the activity because postOrder reads them from fields rather
        // than parameters.
        this.processCode = processCode
        this.transactionId = telrResponse.auth.tranref

        if (this.saveAddedCard) {
            // With saving on, the order is posted from the save's callbacks, so it is posted
            // whether or not the card is saved.
            CreditCard.remotePost(telrResponse.auth.cardlast4, telrResponse.auth.cardcode, telrResponse.auth.tranref, false, {
                this.setCreditCard(it)

                postOrder()
            }, {
                postOrder()
            })
        } else {
            postOrder()
        }
    }

    // endregion

    // region - Payments

    override fun unSelectTextField(holder: EditText?) {
        hideKeyboard(holder)
    }

    /**
     * The payment configuration is fetched fresh before each payment and kept in
     * telrConfiguration, which getMobileRequest needs. The source value becomes the request code
     * that onIntentResult switches on.
     */
    override fun payOnline(source: Int, total: Double) {
        showLoadingWheel()

        TelrConfiguration.getFromServer({ telrConfiguration ->
            this.hideLoadingWheel()

            this.telrConfiguration = telrConfiguration

            val mConfigIntent = Intent(this, TelrWebView::class.java)

            mConfigIntent.addFlags(Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT)
            mConfigIntent.putExtra(TelrWebView.EXTRA_MESSAGE, this.getMobileRequest(total))
            // This activity is named as both the success and the failure target; the outcome
            // arrives through onIntentResult in either case.
            mConfigIntent.putExtra(TelrWebView.SUCCESS_ACTIVTY_CLASS_NAME, "co.m4.drivu.PlaceOrderActivity")
            mConfigIntent.putExtra(TelrWebView.FAILED_ACTIVTY_CLASS_NAME, "co.m4.drivu.PlaceOrderActivity")
            mConfigIntent.putExtra(TelrWebView.IS_SECURITY_ENABLED, false)

            this.startIntentForResult(mConfigIntent, source)
        }, {
            this.hideLoadingWheel()
        })
    }

    override fun addCreditCardButtonPressed() {
        this.showLoadingWheel()

        // The picker is built only after the card list arrives; on failure no picker appears.
        CreditCard.all({
            val popUp = CreditCardPicker(this)
            popUp.view.creditCards = it
            popUp.view.delegate = this

            this.hideLoadingWheel()
        }, {
            this.hideLoadingWheel()
        })
    }

    override fun walletViewTopUpButtonPressed() {
        // Selects the wallet before opening the top-up so the wallet becomes the active method.
        walletView.selectElement()

        showTopUpPopUp()
    }

    protected fun showTopUpPopUp() {
        // Each call creates a new pop-up bound to the current wallet and replaces the stored
        // reference that topUpSuccessful and postTopUpOrder read.
        topUpView = TopUpView(this, walletView.wallet)
        topUpView!!.delegate = this
        topUpView?.show()
    }

    private fun topUpSuccessful(telrResponse: StatusResponse, pCode: String) {
        // The card is saved only when the top-up pop-up's save option is on. Either way the top-up
        // is posted, with or without a saved card.
        if (topUpView?.saveAddedCard == true) {
            this.saveCreditCard(telrResponse) {
                this.setCreditCard(it)

                postTopUpOrder(telrResponse.auth.tranref, pCode)
            }
        } else {
            postTopUpOrder(telrResponse.auth.tranref, pCode)
        }
    }

    private fun postTopUpOrder(refId: String, pCode: String) {
        // The pop-up performs the top-up itself; it needs the payment reference and process code
        // set before topUp is called.
        topUpView?.transactionId = refId
        topUpView?.processCode = pCode
        topUpView?.topUp()
    }

    private fun getMobileRequest(total: Double): MobileRequest {
        // Needs payOnline's configuration and the branch's currency. Formatting with
        // Locale.ENGLISH keeps a dot separator whatever the device locale, e.g. 7.5 becomes
        // "7.50".
        return getMobileRequest(telrConfiguration!!, branch?.currencyEn!!, String.format(Locale.ENGLISH, "%.2f", total))
    }

    // endregion

    // region - Order workflow

    private fun showGuestView() {
        // Not cancellable, so a guest must choose login or sign-up. Both choices put the branch in
        // Cart.branch before navigating away.
        alert(translate(R.string.guest_order_alert)) {
            cancellable(false)
            positiveButton(translate(R.string.login)) {

                Cart.branch = branch

                navigateToLoginActivity()
            }
            negativeButton(translate(R.string.signup)) {
                Cart.branch = branch

                navigateToSignUpActivity()
            }
        }.show()
    }

    protected fun checkBranchStatus() {
        // Only a busy branch interrupts; cancelling that view sends the user home.
        if (this.branch != null && this.branch!!.isBusy) {
            showBusyBranchConfirmation()
        }
    }

    private fun showBusyBranchConfirmation() {
        val view = BusyBranchView(this)
        view.delegate = this
        view.loadForBranch(branch!!)
        view.show()
    }

    // endregion

    // region - Branch Information

    private fun loadBranchInfo() {
        // Filled from the intent branch before preparation; loyalty is replaced later by the
        // response's loyalty value.
        binding.branchName.text = branch?.shopName + " - " + branch?.name

        loyaltyView.loyalty = branch?.shopLoyalty
    }

    // endregion

    // region - Payment Methods

    protected fun checkEnabledPaymentMethods(preparationResponse: OrderPreparationResponse) {

        // Each view gets its data first because isEnabledPayment and isSelectedPayment below may
        // read it.
        sponsorPreview.sponsor = preparationResponse.sponsor
        sponsorshipView.sponsor = preparationResponse.sponsor
        advertisementView.advertisement = preparationResponse.advertisement
        advertisementMethod.setAdvertisement(preparationResponse.advertisement)
        loyaltyView.loyalty = preparationResponse.loyalty
        creditCardView.creditCard = creditCard
        walletView.wallet = preparationResponse.wallet
        walletView.walletBalanceIsEnough(preparationResponse.total())

        enabledPaymentMethods.clear()

        paymentMethods.forEach {
            // A method is shown only when the response enables it, and is made active when the
            // response marks it selected. Selected card or wallet payments show the expected
            // coins.
            if (it.isEnabledPayment(preparationResponse)) {
                val isSelected = it.isSelectedPayment(preparationResponse)

                it.visible = true
                it.setActive(isSelected)

                if (isSelected && (it is CreditCardPaymentMethod || it is WalletPaymentMethod)) {
                    preparedOrderView.showExpectedCoins()
                }

                enabledPaymentMethods.add(it)
            }
            else {
                it.visible = false
            }
        }

        // A sponsor or an advertisement overrides the coin hint and replaces the payment list with
        // its own preview, even if card or wallet was selected above.
        if (preparationResponse.sponsor != null) {
            this.preparedOrderView.hideExpectedCoins()
            showSponsorPreview()
        }

        if (preparationResponse.advertisement != null) {
            this.preparedOrderView.hideExpectedCoins()
            showAdvertisementView()
        }
    }

    private fun hideAllForGuest() {
        binding.placeOrderButton.visible = false
    }

    // endregion

    // region - Form Validations

    protected open fun isValidForm(): Boolean {
        // Every check runs instead of stopping at the first failure, so all invalid sections shake
        // together.
        var isValid = true

        if (plateNumbersView.selectedElement() == null) {
            isValid = false

            UIHelper.shakeView(plateNumbersView, this)
        }

        if (sponsorshipView.isActive) {
            if (sponsorshipView.sponsor == null) {
                isValid = false

                UIHelper.shakeView(sponsorshipView, this)
            }
        }

        // Counts hidden methods too; all() is also true for an empty list, though
        // fillPaymentMethods always fills it.
        if (noneOfPaymentsIsSelected()) {
            isValid = false

            UIHelper.shakeView(binding.paymentMethodsView, this)
        }

        if (walletView.isActive) {
            // Example: total 30 and balance 20 fail the check and open the top-up pop-up instead
            // of shaking the wallet.
            if (preparationResponse?.total()!! > walletView.wallet!!.balance) {
                isValid = false

                showTopUpPopUp()
            }
        }

        if (isPreorder && pickupTimestamp == null) {
            isValid = false

            UIHelper.shakeView(pickupTimesView, this)
        }

        // Runs only when everything else passed. With no stored card it starts an online card
        // payment and returns false; the order is then posted from onIntentResult through
        // processCreditCardOrder.
        if (creditCardView.isActive && creditCardView.creditCard == null && isValid) {

            this.payWithDifferentCreditCardButtonPressed(true)

            return false
        }

        return isValid
    }

    protected fun noneOfPaymentsIsSelected() =
            paymentMethods.all {
                !it.isActive
            }

    // endregion

    protected fun getCashAmount(): Float? {
        // Null when the cash view has no value.
        return cashView.getCashValue()?.toFloat()
    }

    protected open fun addPostOrderListener() {

        binding.placeOrderButton.setOnClickListener {

            // First-time users must confirm in a dialog. Its positive button calls executeOrder
            // directly, so the dialog does not reopen.
            if (User.currentUser!!.didNotOrderBefore()) {
                showFirstTimerDialog()

                return@setOnClickListener
            }

            this.executeOrder()
        }
    }

    protected fun executeOrder() {

        // isValidForm can itself open a top-up or card payment; posting happens here only when it
        // returns true.
        if (this.isValidForm()) {

            this.postOrder()
        }
    }

    // region - Busy Branch Delegate

    override fun busyBranchViewCancelButtonPressed() {
        backToUserHomeScreenActivity()
    }

    override fun paymentMethodWasSelected(self: PaymentMethod) {
        // Keeps a single selection: every other method is deselected before the new one is
        // recorded.
        paymentMethods.forEach {
            if (it != self) {
                it.unSelectElement()
            }
        }

        selectedPaymentMethod = self

        // Cash, card and wallet show the amount, e.g. a total of 12.5 and currency X give "(12.50
        // X)". Loyalty, sponsor, advertisement and gift show a label and hide the cashback view.
        val buttonText =
            when (self.paymentType) {
                PaymentTypes.Cash -> {
                    this.reloadCashbackView(true)

                    this.preparedOrderView.hideExpectedCoins()

                    "(" + String.format(Locale.ENGLISH, "%.2f", preparationResponse?.total()) + " " + branch?.currency + ")"
                }
                PaymentTypes.CreditCard -> {
                    this.reloadCashbackView(true)

                    this.preparedOrderView.showExpectedCoins()

                    "(" + String.format(Locale.ENGLISH, "%.2f", preparationResponse?.total()) + " " + branch?.currency + ")"
                }
                PaymentTypes.Wallet -> {
                    this.reloadCashbackView(true)

                    this.preparedOrderView.showExpectedCoins()

                    "(" + String.format(Locale.ENGLISH, "%.2f", preparationResponse?.total()) + " " + branch?.currency + ")"
                }
                PaymentTypes.Loyalty -> {
                    this.reloadCashbackView(false)

                    this.preparedOrderView.hideExpectedCoins()

                    translate(R.string.loyalty_order_button, loyaltyView.loyalty?.label)
                }
                PaymentTypes.Sponsor -> {
                    this.reloadCashbackView(false)

                    this.preparedOrderView.hideExpectedCoins()

                    translate(R.string.sponsor_order_button, sponsorshipView.sponsor?.name)
                }
                PaymentTypes.Advertisement -> {
                    this.reloadCashbackView(false)

                    this.preparedOrderView.hideExpectedCoins()

                    translate(R.string.sponsor_order_button, advertisementView.advertisement?.name)
                }
                PaymentTypes.Gift -> {
                    this.reloadCashbackView(false)

                    this.preparedOrderView.hideExpectedCoins()

                    translate(this, R.string.loyalty_order_button, "")
                }
            }

        // The translated text may contain HTML, so it is parsed before being set on the button.
        binding.placeOrderButton.text = Html.fromHtml(Utilities.placeOrderButtonTranslation(buttonText, this), Html.FROM_HTML_MODE_COMPACT)
    }

    // endregion

    // region - Credit Card Picker Delegate

    override fun defaultCreditCardWasChangedTo(creditCard: CreditCard) {
        // The chosen card is stored through CreditCard.create, then becomes the card for this
        // screen and its view.
        CreditCard.create(creditCard)

        setCreditCard(creditCard)
        creditCardView.creditCard = creditCard
    }

    // endregion

    // region - Prepared Order Delegate

    override fun editOrderButtonPressed() {
        viewBranchMenu(branch!!.id, null, "edited", null)
    }

    override fun expandOrderButtonPressed() {
        // Posting runs the scroll after the current layout pass, so it reaches the bottom of the
        // expanded content.
        binding.mainScrollView.post {
            binding.mainScrollView.fullScroll(View.FOCUS_DOWN)
        }
    }

    override fun payWithDifferentCreditCardButtonPressed(willBeSaved: Boolean) {
        // The flag is read by processCreditCardOrder once the payment returns.
        saveAddedCard = willBeSaved

        showActionDialog(translate(this, R.string.pay_with_different_card_prompt, branch?.currency + " " + preparationResponse?.total()),
                {
                    // Request code 1 routes the payment result to processCreditCardOrder. The
                    // total must come from a completed preparation.
                    payOnline(1, preparationResponse?.total()!!)
                }, {})
    }

    // endregion

    // region - Sponsor Preview Delegate

    override fun sponsorPreviewCloseButtonPressed(view: SponsorPreview) {
        // Closing the sponsor preview brings the payment list back.
        binding.paymentMethodsView.visible = true

        view.visible = false
    }

    private fun showSponsorPreview() {
        binding.paymentMethodsView.visible = false

        sponsorPreview.visible = true
    }

    private fun showAdvertisementView() {
        binding.paymentMethodsView.visible = false

        advertisementView.visible = true
    }

    // endregion

    // region - Always Location Permission

    protected open fun showAlwaysAllowLocationDialog() {

        // Nothing is shown when background location is already allowed.
        if (drivuApplicationContext().backgroundLocationEnabled()) {
            return
        }

        val view = EnableLocationAlwaysView(this)
        view.delegate = this
        view.show()
    }

    override fun alwaysAllowLocationButtonPressed() {
        openLocationPermissionSettings()
    }

    override fun cancelAlwaysLocationButtonPressed() {
        // Declining background location leaves checkout entirely.
        backToUserHomeScreenActivity()
    }

    // endregion

    // region - Order Actions

    override fun postOrder() {
        showLoadingWheel()

        // Without an earlier order the cart is posted; otherwise the earlier order is repeated
        // with the current choices.
        if (order == null) {

            // Method-specific ids go only to the active method: card id, sponsor id and wallet id
            // are null otherwise. A plate must be selected, which isValidForm checks before this
            // call.
            CartItem.postOrder(loyaltyView.isActive, branch!!.id, latitude!!, longitude!!, getCashAmount(),
                    plateNumbersView.selectedElement()!!.number,
                    creditCard = if(creditCardView.isActive) creditCardView.creditCard?.id else null,
                    transactionId = transactionId,
                    processCode = processCode,
                    saveCreditCard = creditCardView.isActive,
                    sponsorId = if (sponsorshipView.isActive) sponsorshipView.sponsor?.id else null,
                    walletId = if (walletView.isActive) walletView.wallet?.id else null,
                    pickupTimestamp = pickupTimestamp,
                    advertisementItemId = if (advertisementMethod.isActive && CartItem.advertisement?.eligible == true) {
                        CartItem.advertisement?.item?.id
                    } else {
                        null
                    },
                    giftMessage = this.binding.giftView.message,
                    promoCode = this.binding.preparedOrderView.promoCodeView.promoCode,
                    success = {
                        hideLoadingWheel()

                        this.afterOrderWasPosted()
                    }, failure = {
                hideLoadingWheel()

                if (it != null) {
                    // A null failure message shows no dialog, only the hidden spinner.
                    showErrorDialogWithMessage(it)
                }
            })
        }
        else {
            // Same choices as a new order, but without the advertisement, gift message or cart
            // branch id.
            order!!.reorder(loyaltyView.isActive, latitude!!, longitude!!, getCashAmount(),
                    plateNumbersView.selectedElement()!!.number,
                    creditCard = if(creditCardView.isActive) creditCardView.creditCard?.id else null,
                    transactionId = transactionId,
                    processCode = processCode,
                    saveCreditCard = creditCardView.isActive,
                    sponsorId = if (sponsorshipView.isActive) sponsorshipView.sponsor?.id else null,
                    walletId = if (walletView.isActive) walletView.wallet?.id else null,
                    pickupTimestamp = pickupTimestamp,
                    promoCode = binding.preparedOrderView.promoCodeView.promoCode,
                    success = {

                        hideLoadingWheel()

                        DrivuFacebookPixel.userPlacedOrder(order?.items?.size ?: 1, branch?.currencyEn!!, cartTotal)

                        backToUserHomeScreenActivity()
                    }, failure = {
                hideLoadingWheel()

                if (it != null) {
                    showErrorDialogWithMessage(it)
                }
            })
        }
    }

    /**
     * Subclasses can override what happens after a cart order is posted. Example: quantities 2 and
     * 3 give an order size of 5 for the placed-order event before going home.
     */
    protected open fun afterOrderWasPosted() {
        val orderSize = cartItems.sumBy {
            it.quantity
        }

        DrivuFacebookPixel.userPlacedOrder(orderSize, branch?.currencyEn!!, cartTotal)

        backToUserHomeScreenActivity()
    }

    /**
     * Empty hook called first in prepareOrder's success path, before the form is rebuilt.
     */
    protected open fun orderWasPrepared(response: OrderPreparationResponse) {

    }

    private fun showFirstTimerDialog() {
        val builder = AlertDialog.Builder(this)

        builder.setMessage(translate(R.string.on_your_way_alert))
        // Cancelling only closes the dialog; the order is not placed.
        builder.setNegativeButton(translate(R.string.cancel)) { dialog, id ->
            dialog.cancel()
        }

        builder.setPositiveButton(translate(R.string.yes_will_pickup_now)) { dialog, id ->
            executeOrder()
            dialog.cancel()
        }

        builder.show()
    }

    // endregion

    // region - Pickup Dates

    override fun dateWasPressed(date: PickUpTime) {
        // The timestamp satisfies the preorder check in isValidForm; the message shows the chosen
        // day and date.
        this.pickupTimestamp = date.timeStamp
        this.binding.pickupMessage.text = translate(this, R.string.preorder_date_was_selected, "${date.dayName} ${date.date}")

        this.binding.pickupMessage.visible = true
    }

    // endregion

    protected fun reloadCashbackView(show: Boolean) {
        this.preparedOrder?.let {
            // Shown only when the prepared order has cashback above zero and the chosen method
            // allows it. The message text is updated even while hidden.
            this.binding.cashbackView.root.visible = it.totalCashback > 0.0 && show
            this.binding.cashbackView.cashbackMessage.text = translate(this, R.string.you_will_get_x_cashback, "${it.totalCashback} ${branch?.currency}")
        }
    }

    // region - Promo Code Delegate

    override fun promoCodeViewApplyButtonPressed() {
        // Re-preparing reads the new promo code from the view and rebuilds totals, payment methods
        // and button state.
        this.prepareOrder()
    }

    // endregion
}
