/*
 * Tests declined-order repayment, saved-card management, the wallet balance and top-ups against
 * the in-process backend's store. Screens are built with Robolectric, driven by taps and checked
 * through store rows. payOnTelr runs the Telr page that a screen started for a result and hands
 * that result back; WebviewActivity.paidForTests and Billing.approveCards decide whether it pays.
 * declinedOrderScreen and topUpScreen set up shared starting states, and errorShown reads dialog
 * text only from a dialog that is still showing.
 */
package co.m4.drivu

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import backend.Backend
import backend.Billing
import backend.flag
import backend.long
import backend.num
import co.m4.drivu.UserScreens.place
import co.m4.drivu.UserScreens.reorderCheckout
import co.m4.drivu.UserScreens.rowAt
import co.m4.drivu.UserScreens.userHome
import com.telr.mobile.sdk.activty.WebviewActivity
import com.telr.mobile.sdk.entity.response.status.StatusResponse
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** User jobs that pay or hold money: declined order re-pay, saved cards, wallet and top-up. */
class UserPaymentJobsTest : AppTest() {
    private val store get() = Backend.running!!.store

    /** Runs the Telr page the screen opened and hands its answer back to the screen. */
    private fun payOnTelr(screen: android.app.Activity, paid: Boolean) {
        // These screens start Telr for a result, so the request comes from
        // nextStartedActivityForResult, which also consumes it.
        val request = shadowOf(screen).nextStartedActivityForResult
        assertEquals(TelrWebView::class.java.name, request.intent.component!!.className)
        // Only a paid run sets paidForTests; otherwise the page answers as it does when it is
        // unset, which the last test shows as a decline.
        if (paid) WebviewActivity.paidForTests = StatusResponse().apply { auth = StatusResponse.Auth().apply { cardlast4 = "4242"; cardcode = "MC"; tranref = "T-42"; message = "Authorised" } }
        val telr = Robolectric.buildActivity(TelrWebView::class.java, request.intent).setup().get()
        idle()
        shadowOf(screen).receiveResult(request.intent, shadowOf(telr).resultCode, shadowOf(telr).resultIntent)
        idle()
    }

    /**
     * Returns an empty string when no dialog is showing or it has no message field, so callers can
     * poll with isNotEmpty.
     */
    private fun errorShown(): String = ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }?.findViewById<TextView>(R.id.messageTextField)?.text?.toString().orEmpty()

    /**
     * idle() lets the confirmed action run before the caller checks its effects.
     */
    private fun confirm() { ShadowDialog.getLatestDialog().findViewById<View>(R.id.positiveButton).tap(); idle() }

    @After
    fun closeHomes() = UserScreens.closeHomes()

    /** The declined-order screen the home opens for Sara's order paid with her saved card, which the bank then declined. */
    private fun declinedOrderScreen(): DeclinedOnlineOrderActivity {
        Billing.approveCards = true
        // place returns the new order's id; the lambda selects the single saved card as the
        // payment method.
        val id = place(reorderCheckout()) {
            it.creditCardView.tap()
            it.creditCardView.findViewById<View>(R.id.changeCreditCardButton).tap()
            waitFor { ShadowDialog.getLatestDialog()?.findViewById<ViewGroup>(R.id.cardList)?.childCount == 1 }
            ShadowDialog.getLatestDialog().findViewById<ViewGroup>(R.id.cardList).getChildAt(0).tap()
            ShadowDialog.getLatestDialog().findViewById<View>(R.id.selectButton).tap()
        }
        // Approval is switched back off, so later charges decline until a test enables it again.
        Billing.approveCards = false
        // The reason is written to the store directly, since no app call produces it.
        store.find("orders", id)!!["bank_reason"] = "Insufficient funds" // the bank's later answer: no app call makes it
        // The home sees the order's bank reason and starts the declined-order screen, which follow
        // builds.
        return Screens.follow(userHome(), DeclinedOnlineOrderActivity::class.java)
    }

    @Test
    fun u27_rePayADeclinedOrderByCard() {
        val screen = declinedOrderScreen()
        assertTrue(screen.findViewById<TextView>(R.id.reasonLabel).text.contains("Insufficient funds"))
        Billing.approveCards = true
        screen.findViewById<View>(R.id.payButton).tap()
        waitFor { shadowOf(screen).peekNextStartedActivityForResult() != null }
        payOnTelr(screen, paid = true)
        // A successful re-payment clears bank_reason to an empty string; last() assumes the
        // re-paid order is the newest row.
        waitFor { store.table("orders").last()["bank_reason"] == "" }
        // The paid Telr response's tranref identifies the card that was saved.
        assertTrue(store.table("cards").any { it["ref_id"] == "T-42" })
    }

    @Test
    fun u27_contactSupportAboutADeclinedOrder() {
        val screen = declinedOrderScreen()
        screen.findViewById<View>(R.id.paymentSupportButton).tap()
        val form = ShadowDialog.getLatestDialog()
        assertEquals("sara@example.com", form.findViewById<TextView>(R.id.emailField).text.toString())
        form.findViewById<TextView>(R.id.messageField).text = "I was charged twice"
        form.findViewById<View>(R.id.submitButton).tap()
        waitFor { errorShown().isNotEmpty() }
        assertEquals("Your message was sent to support. We will get back to you soon.", errorShown())
        val message = store.table("support_messages").single()
        // order_id is stored as a string, so it is compared with the id's string form.
        assertEquals("${store.table("orders").last()["id"]}", message["order_id"])
        assertEquals("I was charged twice", message["message"])
    }

    @Test
    fun u29_addACardThroughTheVerificationChargeUseAndRemoveIt() {
        signIn("sara")
        val screen = Robolectric.buildActivity(PaymentsActivity::class.java).setup().get()
        val cards = screen.findViewById<android.view.ViewGroup>(R.id.cardList)
        val note = screen.findViewById<TextView>(R.id.discountMessage)
        // Waits until both the one saved card and a note mentioning "5 AED" have loaded.
        waitFor { cards.childCount == 1 && note.text.contains("5 AED") }
        screen.findViewById<View>(R.id.addCardButton).tap()
        payOnTelr(screen, paid = true)
        waitFor { cards.childCount == 2 }
        val added = store.table("cards").single { it["ref_id"] == "T-42" }
        assertEquals("4242", added["number"])
        // The newly added card becomes the card in use.
        assertTrue(added.flag("in_use"))
        // Sorting the labels makes the check independent of row order.
        assertEquals(listOf("xxxx-1111", "xxxx-4242"), (0 until 2).map { cards.getChildAt(it).findViewById<TextView>(R.id.cardNumberLabel).text.toString() }.sorted())

        val seedRow = (0 until 2).map { cards.getChildAt(it) }.single { it.findViewById<TextView>(R.id.cardNumberLabel).text.endsWith("1111") }
        seedRow.tap()
        // Tapping the 1111 card's row makes card id 1 the card in use again.
        waitFor { store.table("cards").single { it.long("id") == 1L }.flag("in_use") }
        screen.findViewById<View>(R.id.edit_button).tap()
        (0 until 2).map { cards.getChildAt(it) }.single { it.findViewById<TextView>(R.id.cardNumberLabel).text.endsWith("4242") }
            .findViewById<View>(R.id.removeButton).tap()
        confirm()
        waitFor { cards.childCount == 1 }
        assertTrue(store.table("cards").none { it["ref_id"] == "T-42" })
    }

    private fun wallet(): Pair<WalletActivity, View> {
        signIn("sara")
        val screen = Robolectric.buildActivity(WalletActivity::class.java).setup().get()
        val balance = screen.findViewById<TextView>(R.id.walletBalance)
        // An empty label means the balance hasn't loaded yet.
        waitFor { balance.text.isNotEmpty() }
        return screen to balance
    }

    @Test
    fun u30_walletShowsBalanceAndOpensTheReceiptOfAnOrderTransaction() {
        val id = place(reorderCheckout()) { it.walletView.tap() }
        val (screen, balance) = wallet()
        // The expected text is Kotlin's Double.toString of 50 minus the total; e.g. 50.0 − 12.5
        // gives "37.5", so the label must be formatted the same way.
        assertEquals("${50.0 - store.find("orders", id)!!.num("total")}", (balance as TextView).text.toString())
        val list = screen.findViewById<RecyclerView>(R.id.transactionList)
        waitFor { list.adapter!!.itemCount == 2 }
        // Row 1 is the order's transaction; tapping it starts OrderReceiptActivity with that
        // order's id.
        list.rowAt(1).tap()
        val receipt = shadowOf(screen).nextStartedActivity
        assertEquals(id, receipt.getLongExtra("order_id", 0))
        val shown = Robolectric.buildActivity(OrderReceiptActivity::class.java, receipt).setup().get()
        waitFor { texts(shown.findViewById(R.id.orderView)).any { it.contains("Classic Burger") } }
        // No field of the rendered receipt may show the text "null".
        assertTrue(texts(shown.findViewById(R.id.orderView)).none { it.contains("null") })
    }

    /** The top-up screen as the wallet's add button opens it, with the saved card picked. */
    private fun topUpScreen(): WalletChargeActivity {
        val (screen, _) = wallet()
        screen.findViewById<View>(R.id.addAmountButton).tap()
        val charge = Robolectric.buildActivity(WalletChargeActivity::class.java, shadowOf(screen).nextStartedActivity).setup().get()
        val cards = charge.findViewById<ViewGroup>(R.id.cardList)
        // Four preset amounts and the single saved card must be on screen before the card is
        // picked.
        waitFor { charge.findViewById<ViewGroup>(R.id.valuesList).childCount == 4 && cards.childCount == 1 }
        cards.getChildAt(0).tap()
        return charge
    }

    @Test
    fun u31_topUpTheWalletWithThePresetAmountOnTheSavedCard() {
        val charge = topUpScreen()
        // This screen masks the number as "**** 1111", while the payments screen shows
        // "xxxx-1111".
        assertEquals("**** 1111", charge.findViewById<ViewGroup>(R.id.cardList).getChildAt(0).findViewById<TextView>(R.id.cardNumberLabel).text.toString())
        Billing.approveCards = true
        charge.findViewById<View>(R.id.chargeButton).tap()
        waitFor { charge.isFinishing }
        // Starting from 50, a balance of 100 means the preselected preset charged 50.
        assertEquals(100.0, store.wallet(1).num("balance"), 0.0)
        // first() expects the top-up to be the first transaction row.
        assertEquals("Wallet top-up", store.table("wallet_transactions").first()["title"])
    }

    @Test
    fun topUpTheWalletWithANewCardWhenNoCardIsSaved() {
        val (screen, _) = wallet()
        val payments = Robolectric.buildActivity(PaymentsActivity::class.java).setup().get()
        val saved = payments.findViewById<ViewGroup>(R.id.cardList)
        waitFor { saved.childCount == 1 }
        payments.findViewById<View>(R.id.edit_button).tap()
        // Removing the only saved card leaves the charge screen with nothing to pick, which forces
        // the new-card path.
        saved.getChildAt(0).findViewById<View>(R.id.removeButton).tap()
        confirm()
        waitFor { saved.childCount == 0 }
        screen.findViewById<View>(R.id.addAmountButton).tap()
        val charge = Robolectric.buildActivity(WalletChargeActivity::class.java, shadowOf(screen).nextStartedActivity).setup().get()
        waitFor { charge.findViewById<ViewGroup>(R.id.valuesList).childCount == 4 }
        // With no card saved, the add button shows a notice that the amount will be deducted from
        // the card; confirming starts Telr for a result.
        charge.findViewById<View>(R.id.addButton).tap()
        waitFor { ShadowDialog.getLatestDialog()?.findViewById<TextView>(R.id.errorMessage)?.text?.endsWith("deducted from the credit card") == true }
        confirm()
        waitFor { shadowOf(charge).peekNextStartedActivityForResult()?.intent?.component?.className == TelrWebView::class.java.name }
        Billing.approveCards = true
        payOnTelr(charge, paid = true)
        waitFor { store.wallet(1).num("balance") == 100.0 }
    }

    // Branches and error paths of these jobs

    @Test
    fun aDeclinedCardOnTopUpShowsTheBankAnswerAndLeavesTheBalance() {
        val charge = topUpScreen()
        // approveCards is not set in this test, so the charge comes back declined.
        charge.findViewById<View>(R.id.chargeButton).tap()
        waitFor { errorShown().isNotEmpty() }
        assertEquals("Your card was declined", errorShown())
        assertEquals(50.0, store.wallet(1).num("balance"), 0.0)
    }

    @Test
    fun aCustomTopUpAmountOutsideTheLimitsIsRefusedBeforeCharging() {
        val charge = topUpScreen()
        // 2 is below the 5.00 lower limit in the message, so the amount is refused before any
        // charge, even though approvals are on.
        charge.findViewById<android.widget.EditText>(R.id.customValueTextField).apply { requestFocus(); setText("2") }
        Billing.approveCards = true
        charge.findViewById<View>(R.id.chargeButton).tap()
        waitFor { errorShown().isNotEmpty() }
        assertEquals("Top up between 5.00 and 1000.00 AED", errorShown())
        assertEquals(50.0, store.wallet(1).num("balance"), 0.0)
    }

    @Test
    fun aDeclinedVerificationChargeAddsNoCardAndShowsTheBankMessage() {
        signIn("sara")
        val screen = Robolectric.buildActivity(PaymentsActivity::class.java).setup().get()
        val cards = screen.findViewById<ViewGroup>(R.id.cardList)
        waitFor { cards.childCount == 1 && screen.findViewById<TextView>(R.id.discountMessage).text.isNotEmpty() }
        screen.findViewById<View>(R.id.addCardButton).tap()
        // paid=false leaves paidForTests unset, so the page declines and the cards table keeps its
        // single row.
        payOnTelr(screen, paid = false)
        assertEquals("Declined", errorShown())
        assertEquals(1, store.table("cards").size)
    }
}
