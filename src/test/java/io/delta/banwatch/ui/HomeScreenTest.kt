/*
 * Tests the Home tab of MainActivity. Each test stores RiskEvent rows, launches the activity,
 * types the PIN, and checks the banner, the event list, the filters, acknowledgment and clipboard
 * clearing. storeLicence runs before every test: it points the app at the BanWatchServer through
 * banwatch.server.url and saves a PIN and a thirty-day licence, so the keypad opens onto the tabs.
 * stop closes the server afterwards. openHome stores the events before launch, so the first
 * composition can already read them.
 */
package io.delta.banwatch.ui

import android.content.ClipboardManager
import android.content.Context
import android.graphics.Bitmap
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.test.assertIsNotEnabled
import androidx.compose.ui.test.hasScrollAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.onParent
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollToNode
import androidx.compose.ui.test.performTextInput
import androidx.core.view.drawToBitmap
import androidx.lifecycle.Lifecycle
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import io.delta.banwatch.BanWatchApp
import io.delta.banwatch.R
import io.delta.banwatch.data.RiskEvent
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.GraphicsMode
import stubs.BanWatchServer
import stubs.BanWatchTestRunner

// The Home tab behind the PIN and licence gate, with risk events the test stores
@RunWith(BanWatchTestRunner::class)
class HomeScreenTest {
    @get:Rule val compose = createEmptyComposeRule()

    private val app: BanWatchApp = ApplicationProvider.getApplicationContext()
    private val server = BanWatchServer()
    /**
     * 34 characters beginning with T, the shape these tests use for TRON addresses.
     */
    private val watched = "T" + "W".repeat(33)
    /**
     * 0x followed by 40 hex digits.
     */
    private val counterparty = "0x" + "cd34".repeat(10)

    @Before fun storeLicence() {
        System.setProperty("banwatch.server.url", server.url)
        val store = app.licenseStore
        store.savePIN("246810")
        store.save("AB12-CD34-EF56-GH78", store.deviceFingerprint(), System.currentTimeMillis() + 30 * 86_400_000L, "test", ByteArray(0))
    }

    @After fun stop() = server.close()

    /**
     * Every event shares chain TRON, stage OBSERVED_INTENT and blacklist tx 7. Only type,
     * severity, acknowledgment, amount and counterparty vary between tests.
     */
    private fun event(type: String, severity: String, acknowledged: Boolean = false, amount: Double? = null, counterparty: String? = null) =
        RiskEvent(type = type, chain = "TRON", blacklistTxId = 7, watchedAddress = watched, counterpartyAddress = counterparty,
            severity = severity, stage = "OBSERVED_INTENT", exposureAmount = amount, acknowledged = acknowledged)

    /**
     * runBlocking finishes every insert before MainActivity launches. The scenario is handed to
     * test for lifecycle and window access, and use closes it when test returns or throws.
     */
    private fun openHome(vararg events: RiskEvent, test: (ActivityScenario<MainActivity>) -> Unit) {
        runBlocking { events.forEach { app.repository.insertRiskEvent(it) } }
        ActivityScenario.launch(MainActivity::class.java).use {
            "246810".forEach { d -> compose.onNodeWithText(d.toString()).performClick() }
            test(it)
        }
    }

    /**
     * Formats a string resource with its arguments, so assertions match the app's own wording.
     */
    private fun text(id: Int, vararg args: Any) = app.getString(id, *args)

    // Room emits on its own threads, which Compose's idling does not see.
    private fun await(text: String) = compose.waitUntil(20_000) { compose.onAllNodesWithText(text).fetchSemanticsNodes().isNotEmpty() }

    @Test
    fun bannerCountsHighAndCriticalWaitingEventsAndTheListShowsEach() = openHome(
        event("WATCHED_ADDRESS_PENDING_BLACKLIST", "CRITICAL", amount = 1234.5),
        event("COUNTERPARTY_PENDING_BLACKLIST", "HIGH", counterparty = counterparty),
        event("LOW_RISK_LINK", "LOW"),
    ) {
        // The banner count is 2: the CRITICAL and HIGH events are waiting, while the LOW one is
        // not counted.
        await(text(R.string.alerts_waiting_ack, 2))
        compose.onNodeWithText("WATCHED_ADDRESS_PENDING_BLACKLIST").assertExists()
        compose.onNodeWithText("CRITICAL").assertExists()
        // 1234.5 is shown with a dollar sign, a thousands separator and two decimals.
        compose.onNodeWithText("$1,234.50").assertExists()
        compose.onAllNodesWithText("TRON · OBSERVED_INTENT").onFirst().assertExists()
        compose.onAllNodesWithText(watched).onFirst().assertExists()
        // Later cards can be beyond the visible part of the scrolling list, so the list is
        // scrolled to them before asserting.
        compose.onNode(hasScrollAction()).performScrollToNode(hasText(counterparty))
        compose.onNodeWithText("HIGH").assertExists()
        compose.onNode(hasScrollAction()).performScrollToNode(hasText("LOW_RISK_LINK"))
        compose.onNodeWithText("LOW").assertExists()
    }

    // Drawn, not only composed: a MEDIUM label in amber on the card's own colour. The screen is
    // drawn by hand, as captureToImage waits for a draw pass Robolectric never runs.
    @Test @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun aMediumEventIsDrawnOnItsCardInAVisibleColour() = openHome(event("LOW_RISK_LINK", "MEDIUM")) { scenario ->
        await("MEDIUM")
        lateinit var screen: Bitmap
        // drawToBitmap needs the activity's own thread, so it runs inside onActivity and the
        // result is carried out through the lateinit.
        scenario.onActivity { screen = it.window.decorView.drawToBitmap() }
        val label = compose.onNodeWithText("MEDIUM").fetchSemanticsNode().boundsInWindow
        val card = compose.onNodeWithText("MEDIUM").onParent().fetchSemanticsNode().boundsInWindow
        // Passes if at least one pixel inside the label's bounds equals the Warning colour
        // exactly, which only the drawn text can supply.
        assertTrue((label.left.toInt() until label.right.toInt()).any { x ->
            (label.top.toInt() until label.bottom.toInt()).any { y -> screen.getPixel(x, y) == ChainColors.Warning.toArgb() }
        })
        // Samples 4 px inside the card's right edge at its vertical centre, where only the card
        // background should be, and expects the Card colour there.
        assertEquals(ChainColors.Card.toArgb(), screen.getPixel(card.right.toInt() - 4, card.center.y.toInt()))
    }

    @Test
    fun aFilterThatMatchesNothingShowsTheEmptyCard() = openHome(event("EXECUTED", "CRITICAL", acknowledged = true)) {
        // The acknowledged event is checked only after All is selected.
        compose.onNodeWithText(text(R.string.filter_all)).performClick()
        await("EXECUTED")
        compose.onNodeWithText(text(R.string.no_events_match_filter)).assertDoesNotExist()
        // The acknowledged event is not waiting.
        compose.onNodeWithText(text(R.string.filter_waiting)).performClick()
        // Under Waiting, the only stored event is acknowledged and so filtered out, which leaves
        // the empty card.
        await(text(R.string.no_events_match_filter))
        compose.onNodeWithText("EXECUTED").assertDoesNotExist()
    }

    @Test
    fun acknowledgingStoresReasonAndNoteAndLeavesTheWaitingList() = openHome(
        event("FIRST_EVENT", "HIGH"),
        event("SECOND_EVENT", "CRITICAL"),
    ) {
        await(text(R.string.alerts_waiting_ack, 2))
        // The same first Acknowledge button is reused. After the first click it stays disabled
        // until a reason is typed, and the second click completes the acknowledgment.
        val acknowledge = compose.onAllNodesWithText(text(R.string.acknowledge)).onFirst()
        acknowledge.performClick()
        // A reason is needed before the event can be acknowledged.
        acknowledge.assertIsNotEnabled()
        compose.onNodeWithText(text(R.string.ack_reason)).performTextInput("known exchange")
        compose.onNodeWithText(text(R.string.ack_note)).performTextInput("checked by hand")
        acknowledge.performClick()
        await(text(R.string.alerts_waiting_ack, 1))
        // single() fails unless exactly one event has been acknowledged.
        val acked = runBlocking { app.repository.acknowledgedEvents().first() }.single()
        // Whichever of the two events was acknowledged is no longer listed.
        compose.onNodeWithText(acked.type).assertDoesNotExist()
        assertEquals("known exchange" to "checked by hand", acked.acknowledgmentReason to acked.acknowledgmentNote)
        // The other event is still stored as unacknowledged.
        assertEquals(1, runBlocking { app.repository.unacknowledged().first() }.size)
    }

    @Test
    fun aCopiedAddressLeavesTheClipboardWhenTheActivityStops() = openHome(event("EXECUTED", "CRITICAL")) { scenario ->
        val clipboard = app.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        await(watched)
        compose.onNodeWithText(text(R.string.copy)).performClick()
        assertEquals(watched, clipboard.primaryClip?.getItemAt(0)?.text?.toString())
        // Moving to CREATED stops the activity, and after that the clipboard must no longer hold
        // the address.
        scenario.moveToState(Lifecycle.State.CREATED)
        assertNotEquals(watched, clipboard.primaryClip?.getItemAt(0)?.text?.toString())
    }
}
