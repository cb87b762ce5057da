/*
 * Checks the local caches that the models fill from the back end: branches with their last-seen
 * time, menu items with their extras, the one stored credit card and the stored user's screen
 * flags. Each test signs in, starts a model call that talks to the back end, waits with waitFor
 * until the callback or the cache shows the result, and then reads the cache back through the
 * models' local finders. Some tests change the back end's store directly, so the next sync or read
 * has a change to pick up.
 */
package co.m4.drivu

import backend.Backend
import models.Branch
import models.CardType
import models.CreditCard
import models.MenuItem
import models.User
import lib.App
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test

/** The local caches the app keeps in Realm (the in-memory stand-in), filled from the server. */
class CachesTest : AppTest() {

    /**
     * The callback's code stays 0 until the answer arrives, which is what waitFor polls on; a
     * successful preload gives 200.
     */
    private fun preloadBranches(): Int {
        var code = 0
        Branch.getAllForCurrentUser(app) { code = it }
        waitFor { code != 0 }
        return code
    }

    @Test
    fun branchPreloadStoresTheBranchesAndDropsOnesHiddenSinceTheLastVisit() {
        signIn("sara")
        assertEquals(200, preloadBranches())
        // The ids are sorted, so the check does not depend on the order of the store.
        assertEquals(listOf(11L, 12L, 21L), Branch.all().map { it.id }.sorted())
        // The saved last-seen time is what lets a later preload ask only for changes.
        assertTrue(Branch.getCachedLastSeen(app) > 0)
        // The closed branch keeps when it opens again as an absolute time.
        val opensAt = Branch.findLocallyBy(21)!!.opensAt!!
        // The seed opens the branch about 3600 s from now; the ten-second window allows for time
        // spent between seeding and this check.
        assertTrue(opensAt - System.currentTimeMillis() / 1000 in 3590..3600)
        assertEquals("Marina", Branch.findLocallyBy(11)!!.name)

        // The back office hides a branch; the next visit asks only for what changed and drops it.
        val store = Backend.running!!.store
        // Bumping _updated_at puts the hidden branch after the saved last-seen time, so the next
        // changes-only preload includes it and drops it.
        store.branch(11)!!.apply { put("hidden", true); put("_updated_at", store.now()) }
        assertEquals(200, preloadBranches())
        assertEquals(listOf(12L, 21L), Branch.all().map { it.id }.sorted())
    }

    @Test
    fun menuItemsAreCachedWithTheirExtrasAndReadBackInPositionOrder() {
        signIn("sara")
        preloadBranches()
        var done = false
        MenuItem.getAllRemotely(Branch.findLocallyBy(11)!!) { done = true }
        waitFor { done }

        val burger = MenuItem.findLocallyBy(1001)!!
        assertEquals(25f, burger.price)
        assertEquals(listOf("Size", "Add-ons"), burger.extras.map { it.name })
        assertEquals(listOf("Regular", "Large"), burger.extras[0].subExtras.map { it.name })
        // Options stay nested under their extra and keep their seeded order.
        assertEquals(listOf(4003L, 4004L), burger.extras[1].subExtras.map { it.id })
        assertEquals(listOf("Classic Burger", "Chicken Burger"), MenuItem.findByCategory(101, 11).map { it.name })
        // Category -1 gives a different list for the same branch: only Classic Burger.
        assertEquals(listOf("Classic Burger"), MenuItem.findByCategory(-1, 11).map { it.name })
        // The sync time is kept on the branch, so the next fetch asks only for changes.
        waitFor { Branch.getLastSeenForBranch(11) > 0 }
    }

    @Test
    fun theCardInUseIsTheOneCardKeptLocally() {
        signIn("sara")
        var cards: List<CreditCard>? = null
        CreditCard.all({ cards = it }, { throw AssertionError("no cards") })
        // Waits both for the callback and for the locally stored card.
        waitFor { cards != null && CreditCard.find() != null }
        assertEquals(listOf(1L), cards!!.map { it.id })
        assertEquals("1111", CreditCard.find()!!.number)

        // A new default card replaces the stored one.
        var added: CreditCard? = null
        // "MC" becomes CardType.Master and true makes the card the default, which replaces the
        // stored card.
        CreditCard.remotePost("4242", "MC", "ref-2", true, { added = it }, { throw AssertionError("not added") })
        waitFor { added != null && CreditCard.find()?.id == added!!.id }
        assertTrue(CreditCard.find()!!.inUse)
        assertEquals(CardType.Master, CreditCard.find()!!.cardType)

        CreditCard.destroy()
        waitFor { CreditCard.find() == null }
        assertNull(CreditCard.find())
        // Destroying the local card leaves the object returned by the post in place.
        assertNotNull(added)
    }

    @Test
    fun seenScreensClearTheirOwnFlagsAndTheStoredUserKeepsThat() {
        val sara = signIn("sara")
        // Sets all three flags on sara's server account, so getExtras has something to copy.
        Backend.running!!.store.table("accounts").first { it["username"] == "sara" }["_extras"] =
            mutableMapOf<String, Any?>("payment_notification" to true, "plate_number_notification" to true, "wallet_new_notification" to true)
        var extras = false
        sara.getExtras({ _, _ -> extras = true }, { throw AssertionError("no extras") })
        waitFor { extras }
        val user = App.currentUser!!
        assertTrue(user.showPaymentNotification && user.showPlateNotification && user.showNewWalletNotification)

        // Only the payment and wallet flags are cleared; the plate flag must stay true.
        user.paymentScreenWasSeen()
        user.walletScreenWasSeen()
        waitFor { !user.showPaymentNotification && !user.showNewWalletNotification }
        // With the in-memory user cleared, getCurrentUser gives the copy kept in preferences, so
        // the flags are checked as stored.
        App.currentUser = null
        val stored = User.getCurrentUser()!!
        assertEquals(listOf(false, true, false), listOf(stored.showPaymentNotification, stored.showPlateNotification, stored.showNewWalletNotification))
        val onServer = Backend.running!!.store.table("accounts").first { it["username"] == "sara" }["_extras"] as Map<*, *>
        // The same three flags, in the same order, must also be stored on the server.
        assertEquals(listOf(false, true, false), listOf("payment_notification", "plate_number_notification", "wallet_new_notification").map { onServer[it] })
    }
}
