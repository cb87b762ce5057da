/*
 * Shows a preorder that arrives as JSON in the "order" intent extra and is parsed with Gson. The
 * order's styled HTML message is displayed, and a UserLastPendingOrder view goes inside a bottom
 * sheet that cannot be hidden. The OrderStatusView is set up with a back button and no arrival
 * time. The activity is the delegate for both views, and only the call and back actions do
 * anything. The order must be parsed before loadOrder runs, because loadOrder reads it.
 */
package co.m4.drivu

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.text.Html
import android.view.View
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.core.widget.NestedScrollView
import co.m4.drivu.databinding.ActivityPreorderBinding
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.gson.Gson
import lib.App
import lib.Utilities
import models.Advertisement
import models.Order
import models.Questionnaire
import views.OrderStatusView
import views.UserLastPendingOrder

class PreorderActivity : ApplicationActivity(),
    UserLastPendingOrder.LatestOrderAction, OrderStatusView.Actions
{

    private lateinit var binding: ActivityPreorderBinding
    private lateinit var orderView: UserLastPendingOrder
    private lateinit var sheet: BottomSheetBehavior<NestedScrollView>
    private lateinit var order: Order

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityPreorderBinding.inflate(layoutInflater)
        order = Gson().fromJson(intent.getStringExtra("order"), Order::class.java)
        setContentView(binding.root)
        createBottomSheet()
        loadOrder()
        configureStatusView()
    }

    private fun configureStatusView() {
        binding.statusView.hideArrivalTime()
        binding.statusView.showBackButton()
        binding.statusView.setDelegate(this)
    }

    private fun createBottomSheet() {
        sheet = BottomSheetBehavior.from(binding.contentScroll)
        sheet.isHideable = false
        // The peek height is 30% of the screen height, truncated to whole pixels. For example, a
        // 2000 px screen gives 600 px.
        sheet.peekHeight = (Utilities.screenHeight() * 0.3).toInt()
        sheet.addBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
            override fun onStateChanged(bottomSheet: View, newState: Int) {}
            override fun onSlide(bottomSheet: View, slideOffset: Float) {}
        })
    }

    private fun loadOrder() {
        // Sets a scroll listener that does nothing.
        binding.contentScroll.setOnScrollChangeListener(View.OnScrollChangeListener { _, _, _, _, _ -> })
        // setup the layout
        orderView = UserLastPendingOrder(this)
        orderView.reloadWithOrder(order)
        binding.orderMessage.text = Html.fromHtml(order.styledPreorderMessage, Html.FROM_HTML_MODE_COMPACT)
        orderView.delegate = this
        // Clears the container first, so calling this again replaces the order view instead of
        // adding a second one.
        binding.sheetContent.removeAllViews()
        binding.sheetContent.addView(orderView)
    }

    override fun callShopButtonPressed() {
        // When the permission is missing, this press only requests it with request code 1 and
        // places no call.
        if (ContextCompat.checkSelfPermission(
                this,
                Manifest.permission.CALL_PHONE
            ) != PackageManager.PERMISSION_GRANTED
        ) {
            ActivityCompat.requestPermissions(
                this, arrayOf(Manifest.permission.CALL_PHONE),
                1
            )
        } else {
            val callIntent = Intent(Intent.ACTION_CALL)
            // The number comes from the last order kept by App, not from the order parsed in
            // onCreate.
            val phoneNumber = App.getLastOrder()?.shop?.phoneNumber
            callIntent.data = Uri.parse("tel:$phoneNumber")
            startActivity(callIntent)
        }
    }

    // Gives the delegate interface the status view from the binding.
    override val statusView: OrderStatusView get() {
        return binding.statusView
    }

    override fun backButtonPressed() {
        this.finish()
    }

    // These delegate callbacks are no-ops on this screen.
    override fun predictionSuggestShopButtonPressed(source: String) {}
    override fun questionnaireViewPressed(data: Questionnaire.OuterView) {}
    override fun advertisementWasPressed(advertisement: Advertisement) {}
    override fun tipButtonPressed() {}
}
