/*
 * Shows the receipt for one order. It uses the JSON order passed in the "order" extra when one is
 * present, and otherwise fetches the previous order by "order_id".
 */
package co.m4.drivu

import android.os.Bundle
import co.m4.drivu.databinding.ActivityOrderReceiptBinding
import com.google.gson.Gson
import lib.translate
import models.Order

class OrderReceiptActivity : ApplicationActivity() {
    private lateinit var binding: ActivityOrderReceiptBinding
    private var order: Order? = null
    private var orderId: Long = 0L
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityOrderReceiptBinding.inflate(layoutInflater)
        // Gson returns null for a null string, so a missing "order" extra leaves `order` null and
        // leads to the fetch path.
        order = Gson().fromJson(
            intent?.getStringExtra("order"),
            Order::class.java
        )
        // A missing id becomes 0, and that 0 is what `getOrder` then requests.
        orderId = intent?.getLongExtra("order_id", 0L) ?: 0L
        setContentView(binding.root)
        order?.let {
            loadOrder()
        } ?: kotlin.run {
            getOrder()
        }
        binding.backButton.setOnClickListener {
            finish()
        }
    }
    private fun getOrder() {
        showLoadingWheel()
        // The loading wheel stays up until one of the callbacks runs. On failure, `order` stays
        // null and only the error dialog appears.
        Order.getPrevious(
            orderId,
            success = {
                this.order = it
                this.loadOrder()
                hideLoadingWheel()
            }, failure = {
                hideLoadingWheel()
                showErrorDialogWithMessage(translate(R.string.something_went_wrong))
            })
    }
    private fun loadOrder() {
        // The `!!` holds only because every caller runs after `order` has been set.
        binding.orderView.reloadWithOrder(order!!, true)
    }
}
