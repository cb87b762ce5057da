/*
 * Calls the models directly, with no screens, against the running back end. A wrong password and
 * invalid step-one data must reach the error lists. A cash order must travel from sara's cart to
 * the shop's list and back as in progress. The order test depends on call order: branches load
 * before findLocallyBy, the menu is cached before the item lookup, and each signIn swaps the
 * current user, so later calls act as that account.
 */
package co.m4.drivu

import backend.Backend
import lib.ApiInterface
import models.Branch
import models.CartItem
import models.MenuItem
import models.Order
import models.Shop
import models.User
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

/** The app's own models against the back-end stand-in, without screens. */
class RoundTripTest : AppTest() {

    @Test
    fun accountErrorsReachTheFailCallbacks() {
        var errors: List<String>? = null
        // The success callback throws, so a sign-in with the wrong password cannot pass silently.
        User.login("sara", "wrong", { throw AssertionError("signed in") }, { errors = it })
        waitFor { errors != null }
        assertEquals(listOf("Wrong username or password"), errors)

        // registration step 1 answers 200 with its problems in `errors`
        val reply = ApiInterface.createUnauthorizedClient().validateUserRegistrationInfo("sara", "123", "not-an-email", null, null).execute()
        // Step-one problems come back with status 200, so they are read from the body rather than
        // from an error code.
        assertEquals(200, reply.code())
        // Every problem is reported at once, in this order, not just the first.
        assertEquals(listOf("Username has already been taken", "Email is invalid", "Password is too short (minimum is 6 characters)"), reply.body()!!.errors)
    }

    @Test
    fun cashOrderIsPendingUntilTheShopAcceptsIt() {
        signIn("sara")
        var status = 0
        // The callback receives the HTTP status, and 0 stands for no answer yet.
        Branch.getAllForCurrentUser(app) { status = it }
        waitFor { status != 0 }
        assertEquals(200, status)
        val marina = Branch.findLocallyBy(11)!!

        var cached = false
        MenuItem.getAllRemotely(marina) { cached = true }
        waitFor { cached }
        val burger = MenuItem.findLocallyBy(1001)!!
        // Selects one sub-extra of the first extra, so the cart item carries a chosen option.
        burger.extras.first().subExtras.first().isSelected = true
        var inCart = false
        CartItem.generateCartItemFrom(burger) { inCart = true }
        waitFor { inCart }

        var placed: String? = null
        CartItem.postOrder(false, marina.id, 25.2, 55.26, 30f, "A 12345", saveCreditCard = false, sponsorId = null, walletId = null,
            pickupTimestamp = null, advertisementItemId = null, giftMessage = null, success = { placed = "ok" }, failure = { placed = it ?: "failed" })
        waitFor { placed != null }
        assertEquals("ok", placed)
        val pending = pendingOrders()
        assertEquals(1, pending.size)
        // Right after posting, the cash order reads as accepted with payment method cash, before
        // the shop has acted on it.
        assertEquals("accepted", pending[0].status)
        assertEquals("cash", pending[0].paymentMethod)

        // the shop sees it among its orders and accepts it
        val shop = signIn("burger_corner").toShop()
        Shop.cacheBranch(marina, app)
        var shopOrders: List<Order>? = null
        shop.getPendingOrders({ shopOrders = it.orders }, { throw AssertionError("shop orders") })
        waitFor { shopOrders != null }
        val order = shopOrders!!.single { it.id == pending[0].id }
        var accepted: Order? = null
        // toInProgress is the shop's acceptance, and the order it returns carries the new status.
        order.toInProgress({ accepted = it }, { throw AssertionError("not accepted") })
        waitFor { accepted != null }
        assertEquals("inprogress", accepted!!.status)

        signIn("sara")
        assertEquals(listOf("inprogress"), pendingOrders().map { it.status })
        // The stored row is checked too, not only sara's view of it.
        assertTrue(Backend.running!!.store.table("orders").any { it["id"] == order.id && it["status"] == "inprogress" })
    }

    private fun pendingOrders(): List<Order> {
        var orders: List<Order>? = null
        User.currentUser!!.getAllPendingOrders({ orders = it.orders }, { throw AssertionError("pending orders: $it") })
        waitFor { orders != null }
        return orders!!
    }
}
