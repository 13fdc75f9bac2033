/*
 * Drives the Counterparties tab of MainActivity end to end. Each test seeds the app's repository
 * with exposures and pre-ban log rows, unlocks the PIN keypad, opens the tab and reads the
 * semantics tree. setUp must run before any launch. It points the app at the local BanWatchServer
 * through the banwatch.server.url property, stores a PIN and a licence valid for thirty days, and
 * adds the watched TRON address. tearDown clears the property and closes the server. Counts and
 * waits go over the unmerged tree, so text inside merged cards is still found.
 */
package io.delta.banwatch.ui

import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import io.delta.banwatch.BanWatchApp
import io.delta.banwatch.R
import io.delta.banwatch.data.CounterpartyExposure
import io.delta.banwatch.data.PreBanLog
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import stubs.BanWatchServer
import stubs.BanWatchTestRunner
import stubs.ChainApiStandIn
import stubs.ChainApiStandIn.Transfer

/** The Counterparties tab through MainActivity: the report of the stored exposures, and a re-scan. */
@RunWith(BanWatchTestRunner::class)
class CounterpartiesScreenTest {
    @get:Rule val compose = createEmptyComposeRule()

    private val app: BanWatchApp = ApplicationProvider.getApplicationContext()
    /**
     * A getter, so each use reads the repository from the application as it is at that moment.
     */
    private val repo get() = app.repository
    private val server = BanWatchServer()
    private val watched = "TWatchedTronAddress00000000000000"
    /**
     * Read once per test, so exposures, pre-ban rows and the licence share one clock. The licence
     * expires at now plus 30 × 86,400,000 ms, which is thirty days.
     */
    private val now = System.currentTimeMillis()

    @Before
    fun setUp() {
        // This must be set before MainActivity launches so the app reaches this server and not
        // another.
        System.setProperty("banwatch.server.url", server.url)
        val store = app.licenseStore
        store.savePIN("246810")
        store.save("AB12-CD34-EF56-GH78", store.deviceFingerprint(), now + 30 * 86_400_000L, "test", ByteArray(0))
        runBlocking { repo.addWatch(watched, "TRON", "Main") }
    }

    @After
    fun tearDown() {
        System.clearProperty("banwatch.server.url")
        server.close()
    }

    private fun exposure(counterparty: String, direction: String, amount: Double, tx: String) =
        CounterpartyExposure(watchedAddress = watched, counterpartyAddress = counterparty, direction = direction,
            chain = "TRON", tokenContract = "TUsdtContract", amount = amount, txHash = tx, observedAtMs = now)

    /**
     * The report counts the target of an executed row as banned and the target of an unexecuted
     * row as pending, as the first test's summary line shows.
     */
    private fun preBan(target: String, txId: Long, executed: Boolean) =
        PreBanLog("TRON", txId, target, "addBlackList", now, 1, if (executed) 2 else 1, executed = executed)

    /**
     * Launches MainActivity, taps the PIN digit by digit on the keypad, switches to the tab, then
     * runs body while the activity is alive. use closes the scenario afterwards, even when body
     * throws.
     */
    private fun openTab(body: () -> Unit) = ActivityScenario.launch(MainActivity::class.java).use {
        "246810".forEach { compose.onNodeWithText(it.toString()).performClick() }
        compose.onNodeWithText(app.getString(R.string.tab_counterparties), useUnmergedTree = true).performClick()
        body()
    }

    /**
     * Only counts matching nodes and asserts nothing, so zero is a valid answer.
     */
    private fun count(text: String) = compose.onAllNodesWithText(text, useUnmergedTree = true).fetchSemanticsNodes().size

    /**
     * Polls for up to 20 s and fails the test if the text has not appeared by then.
     */
    private fun awaitText(text: String) = compose.waitUntil(20_000) { count(text) > 0 }

    @Test
    fun storedExposuresShowAsAReportWithBannedAndPendingMarked() {
        runBlocking {
            repo.insertExposures(listOf(
                exposure("TBannedFeeder", "INBOUND", 600.0, "a"),
                exposure("TPendingFeeder", "INBOUND", 300.0, "b"),
                exposure("TPlainPayee", "OUTBOUND", 100.0, "c"),
            ))
            repo.upsertPreBan(preBan("TBannedFeeder", 1, executed = true))
            repo.upsertPreBan(preBan("TPendingFeeder", 2, executed = false))
        }
        openTab {
            // Three distinct counterparties and three transfers, one for each stored exposure row.
            awaitText("Counterparties: 3 • Transfers: 3")
            compose.onNodeWithText("1 banned • 1 pending • 2 in the pre-ban log").assertExists()
            // Stat chips: one listed and one pending of three.
            assertEquals(2, count("1"))
            // Feeders: the banned one is marked listed, the pending one pending (besides the chip captions).
            assertEquals(2, count("Feeder"))
            // The banned feeder's 600 out of 900 inbound is 66.7 %. The screen must show 66 %, so
            // the share is cut down, not rounded up to 67.
            compose.onNodeWithText("66% of inflow").assertExists()
            assertEquals(2, count(app.getString(R.string.listed)))
            assertEquals(2, count(app.getString(R.string.pending)))
            // Hubs: every counterparty, banned or not; the payee is the one scatter point.
            assertEquals(3, count("Hub"))
            assertEquals(1, count("LISTED"))
            assertEquals(2, count(app.getString(R.string.not_banned)))
            assertEquals(1, count("Scatter"))
            compose.onNodeWithText("TUsdtContract").assertExists()
            // Refresh rebuilds the report from what is stored now.
            runBlocking { repo.upsertPreBan(preBan("TPlainPayee", 3, executed = true)) }
            compose.onNodeWithContentDescription("Refresh").performClick()
            // TBannedFeeder and TPlainPayee are now executed and TPendingFeeder is still pending,
            // which gives two banned, one pending and three rows in the log.
            awaitText("2 banned • 1 pending • 3 in the pre-ban log")

            compose.onNodeWithText(app.getString(R.string.risk_flags_tab)).performClick()
            // For this data the Risk flags view must show these severity and point badges and no
            // +15 pts badge.
            for (badge in listOf("CRITICAL", "HIGH", "+40 pts", "+25 pts", "+10 pts")) compose.onNodeWithText(badge).assertExists()
            compose.onNodeWithText("+15 pts").assertDoesNotExist()
        }
    }

    @Test
    fun anAddressWithoutExposuresShowsTheEmptyReport() = openTab {
        awaitText("Counterparties: 0 • Transfers: 0")
        assertEquals(3, count("0"))
        assertEquals(0, count("Hub"))
        compose.onNodeWithText("Risk score: 0 pts").assertExists()
        compose.onNodeWithText(app.getString(R.string.risk_flags_tab)).performClick()
        // With nothing to judge every flag is informational: the note's marker and one a flag.
        assertEquals(5, count("■"))
        compose.onNodeWithText("Banned counterparties").assertExists()
    }

    @Test
    fun reScanRunsThePreScanAgainstTheChainAndUpdatesTheReport() = ChainApiStandIn().start().use { api ->
        runBlocking { repo.insertExposures(listOf(exposure("TStale", "INBOUND", 5.0, "old"))) }
        // One inbound and one outbound transfer for the watched address, dated one day and two
        // days back.
        api.transfers += listOf(
            Transfer("TRON", "TFresh1", watched, 7_000_000, now - 86_400_000L, "t1"),
            Transfer("TRON", watched, "TFresh2", 2_000_000, now - 2 * 86_400_000L, "t2"),
        )
        openTab {
            // Before the re-scan the report holds only the stored TStale row.
            awaitText("Counterparties: 1 • Transfers: 1")
            compose.onNodeWithText(app.getString(R.string.re_scan)).performClick()
            awaitText("Counterparties: 2 • Transfers: 2")
            assertTrue(count("TFresh1") > 0)
            // The re-scan replaces the stored exposures instead of adding to them. TStale is gone,
            // and the counts are 2, not 3.
            assertEquals(0, count("TStale"))
        }
    }
}
