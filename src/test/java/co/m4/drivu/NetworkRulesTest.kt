/*
 * Exercises the network layer against live servers. Deep-link paths split into shop, branch and
 * optional item, then resolve through Branch.getCategories. HttpResponseHelper is driven by a
 * local HttpServer whose status and body change between requests. The card payment page is opened
 * from PaymentsActivity and its result is fed back by hand. The HTTP test points the client at its
 * server through the drivu.domain system property and restores the old value in finally.
 */
package co.m4.drivu

import android.net.Uri
import android.widget.TextView
import backend.Backend
import com.sun.net.httpserver.HttpServer
import com.telr.mobile.sdk.activty.WebviewActivity
import com.telr.mobile.sdk.entity.response.status.StatusResponse
import controllers.CountriesResponse
import java.net.InetSocketAddress
import lib.ApiInterface
import lib.DrivuDeepLink
import lib.HttpResponseHelper
import models.Branch
import models.CreditCard
import models.MenuItem
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import retrofit2.Call
import retrofit2.Response

/** Deep links, the answer helper every request goes through, and the payment page's answers. */
class NetworkRulesTest : AppTest() {

    @Test
    fun aSharedLinkNamesShopBranchAndItemAndLeadsToThatMenu() {
        signIn("sara")
        // Only the path reaches DrivuDeepLink, so scheme and host play no part. The segments after
        // /m/ map in order to shop, branch and item.
        val link = DrivuDeepLink(Uri.parse("https://drive-thru.example/m/burger-corner/marina/classic-burger").path!!)
        assertEquals(listOf("burger-corner", "marina", "classic-burger"), listOf(link.shopName, link.branchName, link.itemName))
        // A two-segment path is still accepted, with itemName null.
        val short = DrivuDeepLink("/m/burger-corner/downtown")
        assertNull(short.itemName)

        var found: Pair<Branch?, MenuItem?>? = null
        // The failure callback throws, so a link that does not resolve shows up as an
        // AssertionError carrying the code.
        Branch.getCategories(link.shopName, link.branchName, link.itemName, { branch, item, _ -> found = branch to item }, { code, _ -> throw AssertionError("$code") })
        waitFor { found != null }
        // The slugs must resolve to branch 11 and item 1001 of the back end's data.
        assertEquals(11L, found!!.first!!.id)
        assertEquals(1001L, found!!.second!!.id)

        var failure: Int? = null
        // An unknown branch slug reaches the failure callback with 404 and never the success one.
        Branch.getCategories("burger-corner", "nowhere", null, { _, _, _ -> throw AssertionError("found") }, { code, _ -> failure = code })
        waitFor { failure != null }
        assertEquals(404, failure)
    }

    @Test
    fun answersReachSuccessOrFailWithTheServerMessagesThenDone() {
        var status = 200
        var body = """{"countries":[{"name":"Oman"}]}"""
        // Port 0 lets the system pick a free port, which is read back later through
        // server.address.port.
        val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
        server.createContext("/") { ex ->
            val bytes = body.toByteArray()
            // A length of -1 tells HttpServer that no body follows. This lets a 404 arrive with an
            // empty body.
            ex.sendResponseHeaders(status, if (bytes.isEmpty()) -1 else bytes.size.toLong())
            if (bytes.isNotEmpty()) ex.responseBody.write(bytes)
            ex.close()
        }
        server.start()
        val backendDomain = System.getProperty("drivu.domain")
        val calls = mutableListOf<String>()
        // Each request clears calls and returns only after "done", so each assertion sees the
        // callbacks of one answer, in order.
        fun request() {
            calls.clear()
            ApiInterface.createUnauthorizedClient().getCountries().enqueue(object : HttpResponseHelper<CountriesResponse>() {
                override fun success(call: Call<CountriesResponse>, response: Response<CountriesResponse>) {
                    calls += "success " + response.body()!!.countries.single().name
                }
                override fun fail(call: Call<CountriesResponse>, t: String, code: Int) {
                    // super.fail runs before the call is recorded, so the helper's own failure
                    // handling is part of what is exercised.
                    super.fail(call, t, code)
                    calls += "fail $code $t"
                }
                override fun done() { calls += "done" }
            })
            waitFor { "done" in calls }
        }
        try {
            System.setProperty("drivu.domain", "http://127.0.0.1:${server.address.port}")
            request()
            assertEquals(listOf("success Oman", "done"), calls)

            // A 422 answer with an errors array reaches fail with the messages joined by newlines.
            status = 422; body = """{"errors":["Name is taken","Phone is invalid"]}"""
            request()
            assertEquals(listOf("fail 422 Name is taken\nPhone is invalid", "done"), calls)

            // With an empty body, the fail text falls back to the status line.
            status = 404; body = ""
            request()
            assertEquals(listOf("fail 404 HTTP 404 Not Found", "done"), calls)

            // With the server stopped the connection fails, and fail gets code 0. Only fail and
            // done are recorded.
            server.stop(0)
            request()
            assertEquals(2, calls.size)
            assertTrue(calls[0], calls[0].startsWith("fail 0 "))
        } finally {
            server.stop(0)
            // Restores the domain even after a failed assertion, so later tests reach the usual
            // back end.
            System.setProperty("drivu.domain", backendDomain)
        }
    }

    /** Opens the payment page the way the cards screen does and hands its answer back to it. */
    private fun payForNewCard(): PaymentsActivity {
        val payments = Robolectric.buildActivity(PaymentsActivity::class.java).setup().get()
        // Waits until the add button has a listener, since a tap before that would start nothing.
        waitFor { payments.findViewById<android.view.View>(R.id.addCardButton).hasOnClickListeners() }
        payments.findViewById<android.view.View>(R.id.addCardButton).tap()
        idle()
        // Robolectric records the started activity without launching it, so the intent is taken
        // from the shadow and the page is built by hand.
        val started = shadowOf(payments).nextStartedActivityForResult
        assertEquals(TelrWebView::class.java.name, started.intent.component!!.className)
        val telr = Robolectric.buildActivity(TelrWebView::class.java, started.intent).setup().get()
        idle()
        val result = shadowOf(telr)
        // Passes the page's result code and data back to PaymentsActivity, as its onActivityResult
        // would receive them.
        shadowOf(payments).receiveResult(started.intent, result.resultCode, result.resultIntent)
        idle()
        return payments
    }

    @Test
    fun aDeclinedPaymentIsShownByTheScreenThatOpenedThePage() {
        signIn("sara")
        payForNewCard()
        // The declined test sets no WebviewActivity.paidForTests answer, and the page's decline
        // text must reach the opener's popup.
        val dialog = ShadowDialog.getLatestDialog()
        assertTrue(dialog.isShowing)
        assertEquals("Declined", dialog.findViewById<TextView>(R.id.messageTextField).text.toString())
        // The cards table still holds a single row after the decline.
        assertEquals(1, Backend.running!!.store.table("cards").size)
    }

    @Test
    fun aPaidPageSavesTheNewCardAsTheDefault() {
        signIn("sara")
        // Presets the answer the payment page reports: authorised, with the last four digits, card
        // code and transaction reference.
        WebviewActivity.paidForTests = StatusResponse().apply {
            auth = StatusResponse.Auth().apply { message = "Authorised"; cardlast4 = "4242"; cardcode = "MC"; tranref = "0300123" }
        }
        payForNewCard()
        // The new card must become the one CreditCard.find returns. Its stored row keeps the
        // transaction reference as ref_id and is marked in_use.
        waitFor { CreditCard.find()?.number == "4242" }
        val stored = Backend.running!!.store.table("cards").last()
        assertEquals(listOf("0300123", true), listOf(stored["ref_id"], stored["in_use"]))
    }
}
