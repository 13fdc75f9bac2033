/*
 * Runs BanWatchService under Robolectric against a local BanWatchServer; before each test a
 * licence key is saved in licenseStore and accepted by the server. Each test starts the service
 * and then polls with waitFor, idling the main looper, until the result is visible. That result
 * may be the foreground status text, the stored pre-ban logs, the risk events, the audit rows or
 * the posted notifications. The service is destroyed and the server closed after each test.
 */
package io.delta.banwatch.monitor

import android.app.Notification
import android.app.NotificationManager
import android.os.Looper
import androidx.compose.runtime.mutableStateOf
import androidx.test.core.app.ApplicationProvider
import app.support.AddWatchJob
import app.support.WatchlistRefreshJob
import io.delta.banwatch.BanWatchApp
import io.delta.banwatch.data.BanWatchDatabase
import io.delta.banwatch.data.CounterpartyExposure
import io.delta.banwatch.data.PreBanLog
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ServiceController
import stubs.BanWatchServer
import stubs.BanWatchTestRunner

// The monitor service and its sync loop against the feed server stand-in on loopback
@RunWith(BanWatchTestRunner::class)
class BanWatchServiceTest {
    private val app: BanWatchApp = ApplicationProvider.getApplicationContext()
    private val server = BanWatchServer()
    private var service: ServiceController<BanWatchService>? = null
    private val repo get() = app.repository

    @Before fun storeLicence() {
        // The URL is set before any service starts, so the service connects to this server.
        System.setProperty("banwatch.server.url", server.url)
        // The test's own licence record, whose key the feed knows
        app.licenseStore.save(KEY, app.licenseStore.deviceFingerprint(), System.currentTimeMillis() + 86_400_000L, "test", ByteArray(0))
        server.licenseKeys += KEY
    }

    @After fun stop() {
        service?.destroy()
        server.close()
    }

    /**
     * Creates and starts the service once, keeping the controller so that stop can destroy it.
     */
    private fun start() = Robolectric.buildService(BanWatchService::class.java).create().startCommand(0, 1)
        .also { service = it }.get()

    /**
     * Polls for up to 20 seconds, running the main looper's queued work between checks every 100
     * ms so that main-thread updates land; the test fails with "timed out" when the time is up.
     */
    private fun waitFor(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 20_000
        while (!done()) {
            assertTrue("timed out", System.currentTimeMillis() < end)
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(100)
        }
    }

    private val notifications get() = shadowOf(app.getSystemService(NotificationManager::class.java))
    /**
     * Joins the title and text with a bar, the form of the expected notification strings below.
     */
    private fun Notification.line() = "${extras.getString(Notification.EXTRA_TITLE)} | ${extras.getString(Notification.EXTRA_TEXT)}"
    private fun posted(channel: String) = notifications.allNotifications.filter { it.channelId == channel }.map { it.line() }
    /**
     * Reads the text of the service's own foreground notification, or null before it has been
     * posted.
     */
    private fun status() = notifications.getNotification(BanWatchService.NOTIFICATION_ID)?.extras?.getString(Notification.EXTRA_TEXT)
    /**
     * Keys the pre-ban logs by txId; when two rows share a txId, the later one wins.
     */
    private fun logs() = runBlocking { repo.recentPreBans().first() }.associateBy { it.txId }
    // The Room singleton outlives a test in the sandbox: each test reads only its own rows.
    private fun audits(ref: Regex) = runBlocking { BanWatchDatabase.getInstance(app).auditDao().observe().first() }
        .map { "${it.event} ${it.refHash}" }.filter { ref.containsMatchIn(it) }.sorted()

    @Test fun startsInTheForegroundSyncsAndReconnectsWithBackOff() {
        // One pending pre-ban at 1 of 2 confirmations exists before start, so the first sync
        // reports 1 pending.
        server.addPreban("TRON", 101, OTHER, 1, 2, push = false)
        val svc = start()
        assertEquals(BanWatchService.NOTIFICATION_ID, shadowOf(svc).lastForegroundNotificationId)
        waitFor { status() == "Synced — 1 pending • 0 executed" }
        // The feed drops the session and refuses the licence twice: retries 2 s, then 4 s apart
        server.licenseKeys.clear()
        server.addPreban("TRON", 102, OTHER, 1, 2, push = false)
        server.dropConnections()
        // The first, successful attempt plus two refused ones after the drop; the gaps measured
        // below are between attempts 2 and 3 and between attempts 3 and 4, each allowed one second
        // of slack.
        waitFor { server.authAttempts.size == 3 }
        server.licenseKeys += KEY
        waitFor { status() == "Synced — 2 pending • 0 executed" }
        val times = server.authAttempts.map { it.first }
        assertTrue("${times[2] - times[1]}", times[2] - times[1] in 2_000..3_000)
        assertTrue("${times[3] - times[2]}", times[3] - times[2] in 4_000..5_000)
    }

    @Test fun snapshotReconcilesTheLocalPreBanLog() {
        // Three local logs, all pending; the server knows tx 1 as pending and tx 2 as executed,
        // and does not know tx 3.
        runBlocking { for (tx in 1L..3L) repo.upsertPreBan(PreBanLog("TRON", tx, OTHER, "addBlackList", 0L, 0L, 1, 2, false)) }
        server.addPreban("TRON", 1, OTHER, 1, 2, push = false)
        server.addPreban("TRON", 2, OTHER, 1, 2, push = false)
        server.execute("TRON", 2, push = false)
        start()
        // pending stays pending; executed and missing ones are marked executed
        waitFor { logs().filterKeys { it in 1L..3L }.mapValues { it.value.executed } == mapOf(1L to false, 2L to true, 3L to true) }
    }

    @Test fun prebanIsRatedByWhatItsTargetIs() {
        runBlocking {
            // PARTNER is an inbound counterparty of WATCHED with 1500 recorded, which appears in
            // the alert as $1,500.
            repo.addWatch(WATCHED, "TRON", null)
            repo.insertExposures(listOf(CounterpartyExposure(watchedAddress = WATCHED, counterpartyAddress = PARTNER,
                direction = "INBOUND", chain = "TRON", amount = 1500.0, txHash = "0x1", observedAtMs = 0L)))
        }
        start()
        waitFor { status()?.startsWith("Synced") == true }
        // The pre-bans on the watched address, its counterparty and an unrelated address are rated
        // CRITICAL, HIGH and INFO; the INFO one adds no risk event, no audit row and nothing on
        // the alarm or alerts channel.
        server.addPreban("TRON", 10, WATCHED, 1, 2, 5000.0)
        server.addPreban("TRON", 11, PARTNER, 1, 2)
        server.addPreban("TRON", 12, OTHER, 1, 2)
        waitFor { 12L in logs() }
        val rows = logs()
        assertEquals(listOf("CRITICAL" to true, "HIGH" to false, "INFO" to false),
            listOf(10L, 11L, 12L).map { rows.getValue(it).severity to rows.getValue(it).watched })
        assertEquals(listOf("COUNTERPARTY_PENDING_BLACKLIST HIGH", "WATCHED_ADDRESS_PENDING_BLACKLIST CRITICAL"),
            runBlocking { repo.recentRiskEvents().first() }.filter { it.blacklistTxId in 10L..12L }.map { "${it.type} ${it.severity}" }.sorted())
        // Audit refs end in chain:tx, so this regex picks out only tx 10 to 12.
        assertEquals(listOf("critical_pending_blacklist TRON:10", "high_counterparty_risk TRON:11"), audits(Regex(":1[0-2]$")))
        // The target address is shortened to its first eight characters, an ellipsis and its last
        // four.
        assertEquals(listOf("\uD83D\uDEA8 Watched address in pending freeze | TRON TWatched…1111 • 1/2 confirmations • tx #10"),
            posted(BanWatchApp.CHANNEL_ALARM))
        assertEquals(listOf("⚠️ Counterparty in pending freeze | TRON TPartner…2222 → sent to your TWatched…1111 • \$1,500 • tx #11"),
            posted(BanWatchApp.CHANNEL_ALERTS))
    }

    @Test fun updateAndExecutionFollowTheStoredPreBan() {
        runBlocking { repo.addWatch(WATCHED, "TRON", null) }
        // A pre-ban on WATCHED that needs 3 confirmations and starts at 1.
        server.addPreban("TRON", 20, WATCHED, 1, 3, push = false)
        start()
        waitFor { 20L in logs() }
        server.confirm("TRON", 20, 2)
        // The stored row follows the server's confirmation count.
        waitFor { logs().getValue(20).confirmations == 2 }
        server.execute("TRON", 20)
        // Waiting on the execution's audit row first means the log is checked only after the
        // service has handled the execution.
        waitFor { "preban_executed_watched TRON:20" in audits(Regex(":20$")) }
        assertTrue(logs().getValue(20).executed)
        assertTrue(posted(BanWatchApp.CHANNEL_ALARM).contains("⛔ Watched address frozen | TRON TWatched…1111 was blacklisted • tx #20"))
    }

    @Test fun checkAddressAnswersReachTheRefreshAndTheAddFlow() {
        server.banned += "TRON:$WATCHED"
        val entries = runBlocking {
            repo.addWatch(WATCHED, "TRON", null)
            repo.addWatch(OTHER, "ETH", null)
            listOf(repo.findWatch(WATCHED, "TRON")!!, repo.findWatch(OTHER, "ETH")!!)
        }
        start()
        // Waits until the active dispatcher's feed client reports Connected before running the
        // refresh.
        waitFor { app.getActiveDispatcher()?.feedClient?.state?.value is app.support.ConnState.Connected }
        val refreshing = mutableStateOf(false)
        runBlocking { WatchlistRefreshJob(app, refreshing, mutableStateOf(entries)).run() }
        // Each checked entry is audited with its chain, a shortened address and the feed's banned
        // answer; sorting puts the ETH line first.
        assertEquals(listOf("refresh_check ETH:0xOther0… banned=false", "refresh_check TRON:TWatched… banned=true"), audits(Regex("^refresh_check")))
        // the add flow: a newly watched address that the feed reports banned is logged as executed
        server.banned += "TRON:$BANNED"
        server.balances["TRON:$BANNED"] = 42.5
        // AddWatchJob gets BANNED as the address text; the feed reports that address as banned
        // with a balance of 42.5.
        runBlocking { AddWatchJob(app, "TRON", app, {}, mutableStateOf(BANNED), mutableStateOf(""), mutableStateOf("")).run() }
        // The add flow's executed log has txId -1 and records the balance the feed reported.
        assertEquals(listOf(true, "CRITICAL", 42.5), logs().getValue(-1L).run { listOf(executed, severity, targetBalanceUsdtAtSubmit) })
        assertEquals(listOf("watched_already_banned TBannedAdd…"), audits(Regex("^watched_already")))
    }

    companion object {
        const val KEY = "BW-TEST-LICENCE-0001"
        const val WATCHED = "TWatchedAddress0000000000000001111"
        const val PARTNER = "TPartnerAddress0000000000000002222"
        const val BANNED = "TBannedAddress00000000000000004444"
        const val OTHER = "0xOther00000000000000000000000000000003333"
    }
}
