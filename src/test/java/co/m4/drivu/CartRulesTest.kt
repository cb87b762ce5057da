package co.m4.drivu

import com.google.gson.Gson
import models.Branch
import models.Cart
import models.CartItem
import models.MenuItem
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test

/** Cart and cart-item totals as the models compute them, on items of the seeded menu. */
class CartRulesTest : AppTest() {

    private lateinit var branch: Branch

    /** The menu of the Marina branch, opened and cached as the menu screen does. */
    @Before
    fun openTheMenu() {
        CartItem.destroyAll()
        signIn("sara")
        var opened: Branch? = null
        Branch.getCategories(11, success = { b, _ -> opened = b }, failure = { code, _, _ -> throw AssertionError("$code") })
        waitFor { opened != null }
        branch = opened!!
        var cached = false
        MenuItem.getAllRemotely(branch) { cached = true }
        waitFor { cached }
    }

    /** As the item screen does: the branch's item promotions are attached before the cart item. */
    private fun item(id: Long, on: Branch = branch) = MenuItem.findLocallyBy(id)!!.also {
        it.promotions = ArrayList(on.normalPromotionsForMenuItem(id))
    }

    @Test
    fun selectedOptionsQuantityAndCashbackMakeTheTotals() {
        val burger = item(1001)
        burger.subExtras().filter { it.id == 4002L || it.id == 4003L }.forEach { it.isSelected = true }
        CartItem.generateCartItemFrom(burger) {}
        val line = Cart.cartItems.single()
        assertEquals(listOf(4002L, 4003L), line.optionIds)
        assertEquals(32f, line.totalPrice)
        line.quantity = 2
        assertEquals(64f, line.finalPrice())
        // 5 % of what the line costs.
        assertEquals(3.2f, line.totalCashback)

        CartItem.generateCartItemFrom(item(1003)) {}
        assertEquals(listOf(1L, 2L), Cart.cartItems.map { it.id })
        assertEquals(70.0, CartItem.total(null), 0.001)
        assertEquals(3.2f, CartItem.totalCashback())
        assertFalse(CartItem.hasDiscount())
    }

    @Test
    fun optionsPickedOnTheItemScreenCountOnceAtTheirDiscountedPrice() {
        // A branch whose promotions take 20 % off the burger and half off bacon.
        val promoted = Gson().fromJson("""{"id":11,"promotions":[
            {"type":"NormalPromotion","discount_rate":20,"menu_item_ids":[1001]},
            {"type":"NormalPromotion","discount_rate":50,"option_ids":[4004]}]}""", Branch::class.java)
        val burger = item(1001, promoted)
        val line = CartItem.findOrInitializeById(burger, null)
        assertEquals(listOf(20f, 25f), listOf(line.totalPrice, line.totalOriginalPrice))

        val (cheese, bacon) = burger.extras[1].subExtras
        // The extras list attaches each option's promotions when it shows it.
        cheese.promotions = promoted.normalPromotionsForSubExtra(cheese.id!!)
        bacon.promotions = promoted.normalPromotionsForSubExtra(bacon.id!!)
        line.addOption(cheese)
        line.addOption(cheese)
        line.addOption(bacon)
        assertEquals(listOf(24f, 31f), listOf(line.totalPrice, line.totalOriginalPrice))
        line.removeOption(cheese)
        line.removeOption(cheese)
        assertEquals(listOf(22f, 29f), listOf(line.totalPrice, line.totalOriginalPrice))
        assertTrue(line.hasDiscount())
    }

    @Test
    fun orderingFromOneBranchKeepsOnlyItsLines() {
        CartItem.generateCartItemFrom(item(1001)) {}
        val other = CartItem.findOrInitializeById(item(1003), null).apply { branchId = 12 }
        other.saveSync {}
        Cart.removeAllBut(11)
        assertEquals(listOf(1001L), Cart.cartItems.map { it.itemId })
        var removed = false
        CartItem.destroyById(1) { removed = true }
        assertTrue(removed)
        assertTrue(Cart.cartItems.isEmpty())
        assertEquals(1L, Cart.getId())
    }
}
