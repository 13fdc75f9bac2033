package io.delta.banwatch.ui

import android.Manifest
import android.app.NotificationManager
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.ui.Modifier
import androidx.compose.ui.test.ExperimentalTestApi
import androidx.compose.ui.test.assertIsEnabled
import androidx.compose.ui.test.assertIsNotEnabled
import androidx.compose.ui.test.isToggleable
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithContentDescription
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextInput
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.performTextReplacement
import androidx.navigation.compose.rememberNavController
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import androidx.work.WorkManager
import androidx.work.impl.WorkManagerImpl
import androidx.compose.runtime.MutableState
import app.support.AppNavHost
import app.support.DeepScan
import app.support.ScanCompleted
import app.support.ScanProgress
import app.support.ConnState
import app.support.Panel
import app.support.WatchTheme
import io.delta.banwatch.BanWatchApp
import io.delta.banwatch.R
import io.delta.banwatch.counterparty.PreScanWorker
import io.delta.banwatch.data.PreBanLog
import io.delta.banwatch.monitor.BanWatchService
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import stubs.BanWatchServer
import stubs.BanWatchTestRunner
import stubs.CameraStandIn
import stubs.ChainApiStandIn

// The watchlist tab, the add screen and the QR scanner, composed in the app's navigation
@OptIn(ExperimentalTestApi::class)
@RunWith(BanWatchTestRunner::class)
class WatchlistTest {
    // The screens' coroutines resume on the main thread, as in the app (they show toasts)
    @get:Rule val compose = createEmptyComposeRule(effectContext = Dispatchers.Main)

    private val app: BanWatchApp = ApplicationProvider.getApplicationContext()
    private val repo get() = app.repository
    /**
     * Finds a node by a string resource, with the format arguments applied.
     */
    private fun text(id: Int, vararg args: Any) = compose.onNodeWithText(app.getString(id, *args))
    /**
     * The first emission of the watchlist flow, which is the stored entries at that moment.
     */
    private fun entries() = runBlocking { repo.watchlist().first() }

    /**
     * The caller closes the returned scenario with use.
     */
    private fun watchlist(): ActivityScenario<ComponentActivity> = ActivityScenario.launch(ComponentActivity::class.java).also { scenario ->
        scenario.onActivity { it.setContent { WatchTheme { Panel(Modifier.fillMaxSize()) { AppNavHost(rememberNavController()) } } } }
        text(R.string.tab_watchlist).performClick()
    }

    // The test runs on the main thread: its looper is idled between looks
    private fun waitFor(done: () -> Boolean) {
        // Each round lets Compose settle and then sleeps 50 ms; the assert fails the test once 20
        // seconds pass without done() turning true.
        val end = System.currentTimeMillis() + 20_000
        while (!done()) {
            assertTrue("timed out", System.currentTimeMillis() < end)
            compose.waitForIdle()
            Thread.sleep(50)
        }
    }

    @Test
    fun listsEntriesWithStatsTogglesTheAlarmAndRemovesAfterAsking() {
        runBlocking {
            repo.addWatch(ETH, "ETH", null)
            Thread.sleep(5) // the list is newest first: this TRON entry, then the ETH one
            repo.addWatch(TRON, "TRON", "Cold wallet")
            // Gives the TRON entry the count of 7 that counterparties_mapped and the "7" cell
            // show.
            repo.markPreScan(repo.findWatch(TRON, "TRON")!!.id, 7)
            for (tx in 1L..2L) repo.upsertPreBan(PreBanLog("TRON", tx, TRON, "addBlackList", 0L, 0L, 2, 2, true))
            repo.upsertPreBan(PreBanLog("TRON", 3L, TRON, "addBlackList", 0L, 0L, 1, 2, false))
        }
        watchlist().use {
            compose.onNodeWithText("Cold wallet").assertExists()
            compose.onNodeWithText(TRON).assertExists()
            text(R.string.counterparties_mapped, 7).assertExists()
            // counterparties 7, listed 2 (executed), pending 1
            listOf("7", "2", "1").forEach { compose.onNodeWithText(it).assertExists() }
            // The ETH entry was added with a null label, so it shows the unlabeled text.
            text(R.string.unlabeled).assertExists()
            compose.onNodeWithText(ETH).assertExists()

            // Index 0 is the TRON entry's alarm switch, because that entry is listed first.
            compose.onAllNodes(isToggleable())[0].performClick()
            // The toggle is written asynchronously, so the test waits for the stored flag to turn
            // false before it looks for the muted text.
            waitFor { entries().single { it.address == TRON }.notifyPreBan.not() }
            text(R.string.alarm_muted).assertExists()

            // The first edit button, which is again TRON's, opens a confirmation named after its
            // label; the count of 2 shows nothing is deleted before confirming.
            compose.onAllNodesWithContentDescription(app.getString(R.string.edit))[0].performClick()
            text(R.string.remove_watch_title, "Cold wallet").assertExists()
            assertEquals(2, entries().size)
            text(R.string.remove).performClick()
            waitFor { entries().map { it.address } == listOf(ETH) }
            compose.onNodeWithText("Cold wallet").assertDoesNotExist()
        }
    }

    @Test
    fun addSavesValidAddressesWithTheirFeedFindingsAndRefusesDuplicates() {
        val server = BanWatchServer()
        val chainApis = ChainApiStandIn().start() // for the deep pre-scan the add enqueues
        System.setProperty("banwatch.server.url", server.url)
        // A licence valid for one day (86,400,000 ms), whose key the server registers below, so
        // the service's feed can authenticate.
        app.licenseStore.save(KEY, app.licenseStore.deviceFingerprint(), System.currentTimeMillis() + 86_400_000L, "test", ByteArray(0))
        server.licenseKeys += KEY
        // A check of TRON is answered as banned, with a balance of 900 USD.
        server.banned += "TRON:$TRON"
        server.balances["TRON:$TRON"] = 900.0
        // A pending pre-ban against ETH with tx id 9 is already stored, so adding ETH must raise
        // the alert checked below.
        runBlocking { repo.upsertPreBan(PreBanLog("ETH", 9L, ETH, "addBlackList", 0L, 0L, 1, 3, false)) }
        val service = Robolectric.buildService(BanWatchService::class.java).create().startCommand(0, 1)
        try {
            watchlist().use {
                // Adds one wallet. The address with its last character replaced by "!" must leave
                // Save disabled, and the real address must enable it; the entry must then be
                // stored and its label listed.
                fun add(label: String, address: String) {
                    compose.onNodeWithContentDescription(app.getString(R.string.add_wallet)).performClick()
                    compose.onNodeWithText("Label").performTextInput(label)
                    compose.onNodeWithText("Address").performTextInput(address.dropLast(1) + "!")
                    text(R.string.save).assertIsNotEnabled()
                    compose.onNodeWithText(address.dropLast(1) + "!").performTextReplacement(address)
                    text(R.string.save).assertIsEnabled().performClick()
                    // the add flow ends by returning to the list
                    waitFor { compose.onAllNodesWithText(app.getString(R.string.add_address)).fetchSemanticsNodes().isEmpty() }
                    assertTrue(entries().any { it.address == address })
                    compose.onNodeWithText(label).assertExists()
                }
                // Waits for the feed before any add, so the address check reaches the server.
                waitFor { app.getActiveDispatcher()?.feedClient?.state?.value is ConnState.Connected }
                add("Exchange", ETH)
                // Exactly one pre-scan job is enqueued, tagged with the worker's class name.
                val prescan = WorkManager.getInstance(app).getWorkInfosByTag(PreScanWorker::class.java.name).get().single()
                var spec: androidx.work.impl.model.WorkSpec? = null
                // The WorkSpec is read on another thread that is then joined, so spec is set once
                // join returns.
                kotlin.concurrent.thread { spec = WorkManagerImpl.getInstance(app).workDatabase.workSpecDao().getWorkSpec(prescan.id.toString()) }.join()
                assertEquals(listOf(ETH, "ETH", true), spec!!.input.run { listOf(getString("address"), getString("chain"), getBoolean("deep", false)) })
                // the pending intent against it is raised as a critical alert
                assertEquals(listOf("WATCHED_ADDRESS_PENDING_BLACKLIST CRITICAL 9"),
                    runBlocking { repo.recentRiskEvents().first() }.map { "${it.type} ${it.severity} ${it.blacklistTxId}" })
                // Exactly one notification is posted on the alarm channel.
                assertEquals(1, shadowOf(app.getSystemService(NotificationManager::class.java)).allNotifications
                    .count { it.channelId == BanWatchApp.CHANNEL_ALARM })

                add("Frozen", TRON)
                // Adding the banned TRON address stores one executed record built from the
                // server's answer: tx id -1, CRITICAL severity and the 900 USD balance.
                val banned = runBlocking { repo.findExecutedFor(TRON, "TRON") }.single()
                assertEquals(listOf(-1L, "CRITICAL", 900.0), listOf(banned.txId, banned.severity, banned.targetBalanceUsdtAtSubmit))

                // Adding ETH again is refused as soon as the address is typed, before any save.
                compose.onNodeWithContentDescription(app.getString(R.string.add_wallet)).performClick()
                compose.onNodeWithText("Address").performTextInput(ETH)
                text(R.string.already_in_watchlist).assertExists()
                text(R.string.save).assertIsNotEnabled()
            }
        } finally {
            service.destroy()
            server.close()
            chainApis.close()
        }
    }

    @Test
    fun deepScanShowsProgressThenCompletedOrFailed() {
        val chainApis = ChainApiStandIn().start()
        val now = System.currentTimeMillis()
        // 150 transfers on a slow network: two pages, with the first page's progress in between
        repeat(150) { chainApis.transfers += ChainApiStandIn.Transfer("TRON", "TSender$it", TRON, 1_000_000, now - it * 60_000L, "h$it") }
        chainApis.latencyMs = 300
        runBlocking { repo.addWatch(TRON, "TRON", "Frozen") }
        val seen = mutableListOf<Any?>()
        // Appends every value written to seen, so each state that DeepScan passes through is kept;
        // component1 and component2 allow destructuring.
        val states = object : MutableState<Any?> {
            override var value: Any? = null
                set(v) { field = v; seen += v }
            override fun component1() = value
            override fun component2(): (Any?) -> Unit = { value = it }
        }
        fun shown(text: String) = compose.onAllNodesWithText(text, substring = true).fetchSemanticsNodes().isNotEmpty()
        try {
            // Runs the scan outside the UI and blocks until it ends.
            runBlocking { DeepScan(app, entries().single(), states).run() }
            // After 100 transfers, a progress state reports 100 processed and 1 found, and the
            // last state is the completion counting all 150.
            assertTrue(seen.any { it is ScanProgress && it.processed == 100L && it.found == 1 })
            assertEquals(150L, (seen.last() as ScanCompleted).scannedCount)
            // Without the latency, the scans in the UI finish well inside the 20 seconds of
            // waitFor.
            chainApis.latencyMs = 0
            watchlist().use {
                text(R.string.deep_scan).performClick()
                waitFor { shown("Scan complete: 150 transfers, 0 matches") }
                // The completed scan stores its 150 counterparties on the entry.
                assertEquals(150, entries().single().preScanCounterpartyCount)
                chainApis.failing = true
                text(R.string.deep_scan).performClick()
                waitFor { shown("Scan failed: TronGrid HTTP 503") }
            }
        } finally {
            chainApis.close()
        }
    }

    @Test
    fun scanningAQrCodeFillsTheAddressThatStaysEditableAndCancelReturns() {
        // Granted in advance, so the scanner opens without a permission request.
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA)
        watchlist().use { scenario ->
            compose.onNodeWithContentDescription(app.getString(R.string.add_wallet)).performClick()
            text(R.string.add_scan_qr).performClick()
            compose.waitForIdle()
            scenario.onActivity { CameraStandIn.film(it, TRON) }
            compose.onNodeWithText(TRON).assertExists()
            compose.onNodeWithText("TRON").assertExists()
            // Reopening the scanner and cancelling returns to the add screen with the scanned
            // address still in place.
            text(R.string.add_scan_qr).performClick()
            text(R.string.cancel).performClick()
            text(R.string.add_address).assertExists()
            // The scanned address stays editable, and replacing it with ETH switches the chain
            // shown to ETH.
            compose.onNodeWithText(TRON).performTextReplacement(ETH)
            compose.onNodeWithText(ETH).assertExists()
            compose.onNodeWithText("ETH").assertExists()
        }
    }

    companion object {
        const val KEY = "BW-TEST-LICENCE-0002"
        const val TRON = "TFrozenWatchAddress111111111115555"
        const val ETH = "0x00000000000000000000000000000000000e7777"
    }
}
