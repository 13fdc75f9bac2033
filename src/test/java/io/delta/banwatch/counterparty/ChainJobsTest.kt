/*
 * Seeds the local chain API with three transfers per chain, one of them 100 days old, then runs
 * CounterpartySyncWorker and PreScanWorker directly and checks the exposures and audit rows they
 * leave. It also checks WalletRiskAnalyzer's USDT balances and the three counts from
 * watchlistCount. The test WorkManager keeps scheduled work from running by itself. Setting
 * api.failing makes the same calls fail, which covers retries and null balances.
 */
package io.delta.banwatch.counterparty

import androidx.test.core.app.ApplicationProvider
import androidx.work.ListenableWorker
import androidx.work.ListenableWorker.Result
import androidx.work.testing.TestListenableWorkerBuilder
import androidx.work.testing.WorkManagerTestInitHelper
import androidx.work.workDataOf
import app.support.WalletRiskAnalyzer
import app.support.watchlistCount
import io.delta.banwatch.BanWatchApp
import io.delta.banwatch.data.BanWatchDatabase
import io.delta.banwatch.data.CounterpartyExposure
import io.delta.banwatch.data.PreBanLog
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import stubs.BanWatchTestRunner
import stubs.ChainApiStandIn
import stubs.ChainApiStandIn.Transfer

/** The chain-data jobs through the real workers against the chain-API stand-in, read back from the database. */
@RunWith(BanWatchTestRunner::class)
class ChainJobsTest {
    private val app: BanWatchApp = ApplicationProvider.getApplicationContext()
    private val repo get() = app.repository
    private val api = ChainApiStandIn()
    private val now = System.currentTimeMillis()
    /**
     * The ETH addresses are 0x followed by one byte pair repeated 20 times (42 characters), with a
     * different pair for each role.
     */
    private val tron = "TWatchedTronAddress00000000000000"
    private val eth = "0x" + "ab".repeat(20)
    private val ethIn = "0x" + "11".repeat(20)
    private val ethOut = "0x" + "22".repeat(20)
    private val ethOld = "0x" + "33".repeat(20)

    @Before
    fun setUp() {
        // Work that the app schedules stays queued: these tests run the workers themselves.
        WorkManagerTestInitHelper.initializeTestWorkManager(app)
        // The database outlives one test: start each from no exposures.
        runBlocking { listOf(tron, eth).forEach { repo.clearExposuresFor(it) } }
        api.start()
        // Two transfers a chain inside the 30-day lookback, one 100 days back.
        api.transfers += listOf(
            Transfer("TRON", "TIn", tron, 7_000_000, now - DAY, "t1"),
            Transfer("TRON", tron, "TOut", 2_000_000, now - 2 * DAY, "t2"),
            Transfer("TRON", "TOld", tron, 1_000_000, now - 100 * DAY, "t3"),
            Transfer("ETH", ethIn, eth, 3_000_000, now - DAY, "e1"),
            Transfer("ETH", eth, ethOut, 500_000, now - 2 * DAY, "e2"),
            Transfer("ETH", ethOld, eth, 1_000_000, now - 100 * DAY, "e3"),
        )
    }

    @After
    fun tearDown() = api.close()

    /**
     * Builds one worker with the given input pairs, runs it and blocks on its Result.
     */
    private inline fun <reified W : ListenableWorker> work(vararg input: Pair<String, Any?>): Result =
        TestListenableWorkerBuilder<W>(app).setInputData(workDataOf(*input)).build().startWork().get()

    /**
     * Reduces the watched address's exposures to (counterparty, direction) pairs and ignores the
     * other fields.
     */
    private suspend fun exposures(watched: String) =
        repo.counterpartiesFor(watched).first().map { it.counterpartyAddress to it.direction }.toSet()

    /**
     * Returns the refHash of the first audit row with this event, or null when there is none.
     */
    private suspend fun audit(event: String) =
        BanWatchDatabase.getInstance(app).auditDao().observe().first().firstOrNull { it.event == event }?.refHash

    @Test
    fun counterpartySyncStoresTheLookbackWindowAndRetriesOnFailure() = runBlocking {
        repo.addWatch(tron, "TRON", null)
        repo.addWatch(eth, "ETH", null)
        assertEquals(Result.success(), work<CounterpartySyncWorker>())
        // Only the two transfers per chain inside the window are stored, each with its direction
        // relative to the watched address; +4 matches the two plus two new exposures.
        assertEquals(setOf("TIn" to "INBOUND", "TOut" to "OUTBOUND"), exposures(tron))
        assertEquals(setOf(ethIn to "INBOUND", ethOut to "OUTBOUND"), exposures(eth))
        assertEquals("+4", audit("cp_sync_done"))

        api.failing = true
        // With the API failing, the worker asks for a retry and audits the exception's simple
        // class name.
        assertEquals(Result.retry(), work<CounterpartySyncWorker>())
        assertEquals("IOException", audit("cp_sync_failed"))
    }

    @Test
    fun preScanReplacesExposuresAndRecordsTheCount() = runBlocking {
        repo.addWatch(eth, "ETH", null)
        // A stale exposure goes in first; the deep scan's result of exactly three, without
        // 0xstale, shows that it was replaced rather than added to.
        repo.insertExposures(listOf(CounterpartyExposure(watchedAddress = eth, counterpartyAddress = "0xstale",
            direction = "INBOUND", chain = "ETH", txHash = "old", observedAtMs = 1)))
        // A deep scan reaches two years back.
        val deep = work<PreScanWorker>("address" to eth, "chain" to "ETH", "deep" to true)
        assertEquals(3, deep.outputData.getInt("counterparties", -1))
        assertEquals(setOf(ethIn, ethOut, ethOld), exposures(eth).map { it.first }.toSet())
        val entry = repo.findWatch(eth, "ETH")!!
        assertEquals(3, entry.preScanCounterpartyCount)
        assertNotNull(entry.lastPreScanAt)
        // The audit ref is the chain, the address cut to its first ten characters (0x and eight of
        // ab) plus an ellipsis, and the count in parentheses.
        assertEquals("ETH:0xabababab…(3)", audit("prescan_done"))

        // A normal scan of a TRON address (the default chain) keeps to the lookback setting.
        assertEquals(2, work<PreScanWorker>("address" to tron).outputData.getInt("counterparties", -1))
        // Asking for the address on a chain where it has no transfers gives a count of 0.
        assertEquals(0, work<PreScanWorker>("address" to tron, "chain" to "BTC").outputData.getInt("counterparties", -1))
        // Without an address the worker fails outright rather than asking for a retry.
        assertEquals(Result.failure(), work<PreScanWorker>("chain" to "ETH"))
    }

    @Test
    fun usdtBalancesAreReceivedLessSent() = runBlocking {
        val analyzer = WalletRiskAnalyzer(13)
        // ETH: 3,000,000 plus 1,000,000 received, less 500,000 sent, gives 3.5; TRON: 7,000,000
        // plus 1,000,000 received, less 2,000,000 sent, gives 6.0; so transfers of any age count
        // and the amounts are in millionths.
        assertEquals(3.5, analyzer.usdtBalance("ETH", eth)!!, 1e-9)
        assertEquals(6.0, analyzer.usdtBalance("TRON", tron)!!, 1e-9)
        // An address with no transfers gives null, not zero.
        assertNull(analyzer.usdtBalance("ETH", "0x1234"))
        api.failing = true
        assertNull(analyzer.usdtBalance("TRON", tron))
    }

    @Test
    fun watchlistCountAddsPreScanBannedAndPendingRows() = runBlocking {
        repo.addWatch(tron, "TRON", null)
        repo.markPreScan(repo.findWatch(tron, "TRON")!!.id, 4)
        repo.insertExposures(listOf("TIn", "TOut").map {
            CounterpartyExposure(watchedAddress = tron, counterpartyAddress = it, direction = "INBOUND",
                chain = "TRON", txHash = it, observedAtMs = now)
        })
        repo.upsertPreBan(PreBanLog("TRON", 1, "TIn", "addBlackList", now, 0, 2, executed = true))
        repo.upsertPreBan(PreBanLog("TRON", 2, "TOut", "addBlackList", now, 0, 1, executed = false))
        repo.upsertPreBan(PreBanLog("TRON", 3, tron, "addBlackList", now, 0, 1, executed = false))
        // The expected counts are 4 from markPreScan, 1 executed pre-ban on a counterparty (TIn),
        // and 2 pending ones, one on counterparty TOut and one on the watched address itself.
        assertEquals(Triple(4, 1, 2), watchlistCount(repo.findWatch(tron, "TRON")!!, app))
    }

    private companion object {
        const val DAY = 86_400_000L
    }
}
