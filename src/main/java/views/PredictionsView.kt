/*
 * A scrolling sheet that shows a prediction result: previous-order cards, best-seller items, an
 * optional suggest-shop button, a guest sign-up and login panel, and an ad. Call load() before
 * anything else, because it stores the prediction's lists and the location and then rebuilds the
 * grids from them. Taps from the child views come back through closures or the
 * UserPreviousOrderViewActions interface, and each one is forwarded to the delegate. Building the
 * sheet requires a non-null current user.
 */
package views

import android.content.Context
import android.location.Location
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.core.widget.NestedScrollView
import co.m4.drivu.databinding.OrderCellBinding
import co.m4.drivu.databinding.PredictionsSheetBinding
import co.m4.drivu.databinding.SuggestShopButtonBinding
import com.britevex.kandroid.visible
import controllers.PredictionResponse
import models.Advertisement
import models.Branch
import models.MenuItem
import models.Order
import models.User

class PredictionsView(context: Context, attributes: AttributeSet? = null) : NestedScrollView(context, attributes), UserPreviousOrderViewActions {
    lateinit var binding: PredictionsSheetBinding

    private var shopSuggestion: PredictionResponse.SuggestShopResponse? = null
    private lateinit var location: Location
    private var orders = arrayListOf<Order>()
    private var bestSellers = arrayListOf<MenuItem>()
    /**
     * The !! throws during construction if there is no current user, so the sheet can only be
     * created after one exists.
     */
    private var currentUser = User.currentUser!!
    /**
     * Each non-null assignment runs loadAdView, which inserts the ad into the layout; assigning
     * null adds nothing.
     */
    private var adView: SmallAdView? = null
        set (value) {
            field = value
            loadAdView()
        }

    interface PredictionsActions{
        fun predictionOrderBestSellerItemButtonPressed(item: MenuItem)
        fun predictionSuggestShopButtonPressed(source: String)
        fun predictionReorderButtonPressed(order: Order)
        fun predictionGoToReorderScreenButtonPressed()
        fun showBranchOfflinePopup(branch: Branch)
        fun navigateToSignUpActivity()
        fun navigateToLoginActivity()
        fun advertisementWasPressed(advertisement: Advertisement)
    }
    var delegate: PredictionsActions? = null
    /**
     * Inflated without a parent, this view only appears once setSuggestShopViewUp adds it to
     * binding.parent.
     */
    private lateinit var suggestShopView: SuggestShopButtonBinding

    init {
        binding = PredictionsSheetBinding.inflate(LayoutInflater.from(context), this, true)
        suggestShopView = SuggestShopButtonBinding.inflate(LayoutInflater.from(context))
    }

    private fun clearLists(){
        binding.reordersGrid.removeAllViews()
        binding.bestSellersGrid.removeAllViews()
    }

    /**
     * Reorder and best-seller cells are built from the fields assigned here, so those assignments
     * must come first; location in particular is lateinit and is read by loadBestSellers.
     */
    fun load(prediction: PredictionResponse.Prediction, currentLocation: Location){
        orders = prediction.reorders
        bestSellers = prediction.bestSellers
        shopSuggestion = prediction.shopSuggestion
        location = currentLocation

        // Only the two grids are emptied, so reloading does not duplicate the reorder and
        // best-seller cells.
        clearLists()
        setGuestViewUp()
        setSuggestShopViewUp()
        // The shortcut to the reorder screen shows only when the prediction has at least one
        // reorder.
        binding.goToReorderScreenButton.visible = orders.isNotEmpty()
        binding.goToReorderScreenButton.setOnClickListener(this::goToReorderScreenButtonPressed)

        loadReorders()
        loadBestSellers()
        getAd()
    }

    private fun setGuestViewUp(){
        binding.guestView.visible = currentUser.isGuest
        binding.sheetSignUpButton.setOnClickListener(this::signUpButtonPressed)
        binding.sheetLoginButton.setOnClickListener(this::loginButtonPressed)
    }

    private fun loadBestSellers(){
        for (item in bestSellers){
            val bestSellerView = BestSellerItemView(context)
            // The trailing lambda runs when the item is tapped, and it forwards that item to the
            // delegate.
            bestSellerView.load(item, location){
                orderButtonPressed(item)
            }
            binding.bestSellersGrid.addView(bestSellerView)
        }
    }

    private fun loadReorders(){
        for (order in orders){
            val orderCellBinding = OrderCellBinding.inflate(LayoutInflater.from(context))

            // Each item gets its own view, which receives the whole order plus that item's index;
            // an order with 3 items gives 3 views in one cell.
            for ((index, item) in order.items.withIndex()){
                val userPreviousOrderView = UserPreviousOrderView(context).apply {
                    pickSelected = true
                    load(order, index)
                    // Inside apply, a bare this would mean the child view, so the qualified this
                    // is needed for the child to report back to this sheet.
                    delegate = this@PredictionsView
                }
                orderCellBinding.orderItems.addView(userPreviousOrderView)
            }

            binding.reordersGrid.addView(orderCellBinding.root)
        }
    }

    private fun loadAdView(){
        // Index 0 places the ad ahead of every child already in the parent, including a
        // top-positioned suggest-shop button added earlier in load.
        adView?.let { binding.parent.addView(it, 0) }
    }

    private fun getAd(){
        // A null response, or a response without an advertisement, leaves the sheet with no ad.
        Advertisement.load("home"){ response ->
            response ?: return@load
            response.advertisement?.let { ad ->
                adView = SmallAdView(context, null, ad)
                adView?.delegate = object : SmallAdView.Delegate{
                    override fun adWasPressed(advertisement: Advertisement) {
                        this@PredictionsView.delegate?.advertisementWasPressed(advertisement)
                    }
                }
            }
        }
    }

    private fun setSuggestShopViewUp(){
        // Comparing with true also covers a null suggestion; the local copy lets the click closure
        // use a stable, non-null value of the mutable property.
        if (shopSuggestion?.display == true) {
            val shopSuggestion = shopSuggestion ?: return
            if (shopSuggestion.position == PredictionResponse.SuggestShopResponse.Position.Top)
                binding.parent.addView(suggestShopView.root, 0)
            else binding.parent.addView(suggestShopView.root)

            // The source string records where the button sits: "home_top" for Top and
            // "home_bottom" for any other position.
            suggestShopView.suggestShopButton.setOnClickListener { _ ->
                val source = if (shopSuggestion.position == PredictionResponse.SuggestShopResponse.Position.Top) "home_top"
                             else "home_bottom"
                delegate?.predictionSuggestShopButtonPressed(source)
            }
        }
    }

    private fun goToReorderScreenButtonPressed(view: View) {
        delegate?.predictionGoToReorderScreenButtonPressed()
    }

    /**
     * Forwards events from the UserPreviousOrderView children, which receive this sheet as their
     * delegate in loadReorders.
     */
    override fun reorderButtonPressed(order: Order) {
        delegate?.predictionReorderButtonPressed(order)
    }

    override fun showBranchOfflinePopup(branch: Branch) {
        delegate?.showBranchOfflinePopup(branch)
    }

    private fun orderButtonPressed(item: MenuItem) {
        delegate?.predictionOrderBestSellerItemButtonPressed(item)
    }

    private fun signUpButtonPressed(view: View) {
        delegate?.navigateToSignUpActivity()
    }

    private fun loginButtonPressed(view: View){
        delegate?.navigateToLoginActivity()
    }
}
