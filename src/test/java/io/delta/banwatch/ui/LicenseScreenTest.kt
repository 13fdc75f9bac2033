/*
 * Exercises the licence flow behind the PIN keypad: a refused activation, an expired licence, and
 * buying a licence through a crypto payment. All of it runs against the BanWatchServer, whose url
 * goes into banwatch.server.url before each test. unlocked saves a PIN, launches MainActivity,
 * types the PIN and hands over the scenario. When no valid licence is stored, the licence screen
 * comes after the keypad. State is checked in three places: the visible text, LicenseViewModel's
 * licenseFlow, and the licence store with its prefs, including the pending_payment_id key that
 * carries a payment from one launch to the next.
 */
package io.delta.banwatch.ui

import android.content.ClipboardManager
import android.os.Looper
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.assert
import androidx.compose.ui.test.assertIsNotEnabled
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextInput
import androidx.lifecycle.ViewModelProvider
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import app.support.LicenseActivating
import app.support.LicenseError
import app.support.LicenseViewModel
import io.delta.banwatch.BanWatchApp
import io.delta.banwatch.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import stubs.BanWatchServer
import stubs.BanWatchTestRunner
import java.time.Duration

// The licence screen behind the PIN gate, its view model and the licence/billing stand-in
@RunWith(BanWatchTestRunner::class)
class LicenseScreenTest {
    @get:Rule val compose = createEmptyComposeRule()

    private val app: BanWatchApp = ApplicationProvider.getApplicationContext()
    private val store get() = app.licenseStore
    private val server = BanWatchServer()
    /**
     * Milliseconds in one day.
     */
    private val day = 86_400_000L

    @Before fun pointAtStandIn() {
        System.setProperty("banwatch.server.url", server.url)
    }

    @After fun stop() = server.close()

    private fun text(id: Int, vararg args: Any) = app.getString(id, *args)
    private fun click(text: String) = compose.onNodeWithText(text).performClick()
    /**
     * Polls for up to 20 s and fails the test if the text has not appeared by then.
     */
    private fun waitFor(text: String) = compose.waitUntil(20_000) { compose.onAllNodesWithText(text).fetchSemanticsNodes().isNotEmpty() }

    /**
     * No licence is saved here, so a test that needs one saves it before calling.
     */
    private fun unlocked(body: (ActivityScenario<MainActivity>) -> Unit) {
        store.savePIN("1234")
        ActivityScenario.launch(MainActivity::class.java).use {
            "1234".forEach { c -> click(c.toString()) }
            body(it)
        }
    }

    @Test fun activationGoesThroughConnectingToTheServersRefusal() = unlocked { scenario ->
        click(text(R.string.have_license_key))
        compose.onNodeWithText(text(R.string.activate)).assertIsNotEnabled()
        lateinit var vm: LicenseViewModel
        scenario.onActivity { vm = ViewModelProvider(it)[LicenseViewModel::class.java] }
        val seen = mutableListOf<Any?>()
        // On the Unconfined dispatcher the collector starts at once on the calling thread, so it
        // records the initial value before Activate is clicked. seen keeps every emission in
        // order.
        val watch = CoroutineScope(Dispatchers.Unconfined).apply { launch { vm.licenseFlow.collect { seen += it } } }
        compose.onNode(hasSetTextAction()).performTextInput("AB12-CD34-EF56-GH78")
        click(text(R.string.activate))
        waitFor("activate: activation_refused")
        watch.cancel()
        // The flow emits null first, then LicenseActivating, and the refusal arrives last as a
        // LicenseError.
        assertEquals(listOf(null, LicenseActivating.INSTANCE), seen.take(2))
        assertEquals("activate: activation_refused", (seen.last() as LicenseError).message)
        // A refused activation stores no licence, and the tabs stay hidden.
        assertNull(store.currentLicense())
        compose.onNodeWithText(text(R.string.tab_home)).assertDoesNotExist()
    }

    @Test fun anExpiredLicenceShowsTheExpiredScreenUntilRetryFindsAValidOne() {
        // The expiry is one day in the past.
        store.save("AB12-CD34-EF56-GH78", store.deviceFingerprint(), System.currentTimeMillis() - day, "test", ByteArray(0))
        unlocked {
            compose.onNodeWithText(text(R.string.license_expired_text)).assertExists()
            compose.onNodeWithText(text(R.string.tab_home)).assertDoesNotExist()
            // This is saved while the expired screen is showing. Only the Retry click makes the
            // app read the store again.
            store.save("AB12-CD34-EF56-GH78", store.deviceFingerprint(), System.currentTimeMillis() + day, "test", ByteArray(0))
            click(text(R.string.retry))
            compose.onNodeWithText(text(R.string.tab_home)).assertExists()
        }
    }

    @Test fun aPaymentIsCreatedCopiedSubmittedRestoredAndCancelled() {
        lateinit var id: String
        // The wallet the server assigns to BTC payments. It is compared with the screen and with
        // what Copy puts on the clipboard.
        val wallet = server.coins.getValue("BTC").wallet
        unlocked {
            click(text(R.string.buy_license))
            waitFor(text(R.string.price_total, 100.0))
            click("+")
            // "+" raises the quantity from one to two, so the total goes from 100 to 200.
            waitFor(text(R.string.price_total, 200.0))
            click(text(R.string.bitcoin))
            waitFor(text(R.string.payment_status, "unpaid"))
            // single() asserts that exactly one payment was created on the server. Its id must
            // also be stored as pending_payment_id.
            id = server.payments.keys.single()
            assertEquals(id, store.prefs.getString("pending_payment_id", null))
            compose.onNodeWithText(wallet).assertExists()
            // substring is used because this line also holds text besides the amount.
            compose.onNodeWithText("0.00333333 BTC", substring = true).assertExists()
            compose.onNodeWithText(text(R.string.payment_window, 34, 2)).assertExists()
            compose.onNodeWithContentDescription("QR").assert(SemanticsMatcher.expectValue(SemanticsProperties.Role, Role.Image))
            compose.onNodeWithContentDescription("Copy").performClick()
            assertEquals(wallet, app.getSystemService(ClipboardManager::class.java)!!.primaryClip!!.getItemAt(0).text)
            compose.onNode(hasSetTextAction()).performTextInput("0xfeed")
            click(text(R.string.submit_transaction))
            // Waits until the server has recorded the typed hash on the payment.
            compose.waitUntil(20_000) { server.payments.getValue(id).txHash == "0xfeed" }
        }
        // The next start opens the pending payment again and checks it.
        unlocked {
            waitFor(text(R.string.payment_status, "unpaid"))
            compose.onNodeWithText(wallet).assertExists()
            // Cancelling clears the pending id and returns to the price screen at a quantity of
            // one.
            click(text(R.string.cancel_payment))
            waitFor(text(R.string.price_total, 100.0))
            assertNull(store.prefs.getString("pending_payment_id", null))
        }
    }

    @Test fun aPaidPaymentFoundByPollingOffersTheBoughtKeyWhoseActivationTheServerRefuses() = unlocked {
        click(text(R.string.buy_license))
        waitFor(text(R.string.price_total, 100.0))
        click(text(R.string.usdt_tron))
        waitFor(text(R.string.payment_status, "unpaid"))
        val payment = server.payments.values.single()
        server.markPaid(payment.id)
        // Advances the main looper by 15 s so that work it has scheduled runs and the app sees the
        // payment is now paid.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(15))
        waitFor(payment.licenseKey!!)
        // Once the payment is paid, the pending id is removed.
        assertNull(store.prefs.getString("pending_payment_id", null))
        click(text(R.string.copy))
        assertEquals(payment.licenseKey, app.getSystemService(ClipboardManager::class.java)!!.primaryClip!!.getItemAt(0).text)
        click(text(R.string.continue_to_banwatch))
        // The stand-in refuses every activation, so the gate stays closed.
        waitFor("activate: activation_refused")
        // After the refusal the bought key is still shown.
        compose.onNodeWithText(payment.licenseKey!!).assertExists()
        assertNull(store.currentLicense())
    }
}
