/*
 * Logs shopping and search analytics events through App.facebookLogger. When that logger is null,
 * each call quietly drops its event. Parameters go into a Bundle under the SDK's standard fb_
 * keys.
 */
package lib

import android.os.Bundle
import java.math.BigDecimal
import java.util.Currency

class DrivuFacebookPixel {
    companion object {
        fun userDidSearch(contentType: String, searchString: String) {
            val bundle = Bundle()
            bundle.putString("fb_content_type", contentType)
            bundle.putString("fb_search_string", searchString)
            // The success flag is always 1, so only completed searches are reported.
            bundle.putInt("fb_success", 1)

            App.facebookLogger?.logEvent("fb_mobile_content_view", bundle)
        }

        fun userDidViewMenuItem(contentType: String, contentId: Long, currency: String, price: Float) {
            val bundle = Bundle()
            bundle.putString("fb_content_type", contentType)
            bundle.putString("fb_content_id", contentId.toString())
            bundle.putString("fb_currency", currency)

            // The price is logged as the event's value to sum, alongside the content parameters.
            App.facebookLogger?.logEvent("fb_mobile_content_view", price.toDouble(), bundle)
        }

        fun userDidAddMenuItemToCart(contentId: Long, contentType: String, currency: String, price: Float) {
            val bundle = Bundle()
            bundle.putString("fb_content_type", contentType)
            bundle.putString("fb_content_id", contentId.toString())
            bundle.putString("fb_currency", currency)

            App.facebookLogger?.logEvent("fb_mobile_add_to_cart", price.toDouble(), bundle)
        }

        fun userDidAddCreditCard() {
            val bundle = Bundle()
            bundle.putInt("fb_success", 1)

            App.facebookLogger?.logEvent("fb_mobile_add_payment_info", bundle)
        }

        fun userDidReachCheckoutScreen(quantity: Int, currency: String, totalPrice: Double) {
            val bundle = Bundle()
            // The content id and type are fixed strings, so every checkout event is grouped as the
            // same screen.
            bundle.putString("fb_content_id", "place_order_screen")
            bundle.putString("fb_content_type", "menu_items_checkout")
            bundle.putInt("fb_num_items", quantity)
            bundle.putInt("fb_payment_info_available", 1)
            bundle.putString("fb_currency", currency)

            App.facebookLogger?.logEvent("fb_mobile_initiated_checkout", totalPrice, bundle)
        }

        fun userPlacedOrder(quantity: Int, currency: String, price: Double) {
            val bundle = Bundle()
            bundle.putInt("fb_num_items", quantity)
            bundle.putString("fb_content_type", "menu_items_checkout")
            bundle.putString("fb_content_id", "place_order_screen")
            bundle.putString("fb_currency", currency)

            // Building the BigDecimal from the float's text keeps 9.99 as 9.99 rather than its
            // binary expansion. Currency.getInstance throws for a string that is not an ISO 4217
            // code.
            App.facebookLogger?.logPurchase(BigDecimal(price.toString()), Currency.getInstance(currency), bundle)
        }
    }
}
