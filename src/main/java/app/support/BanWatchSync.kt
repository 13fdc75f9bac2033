package app.support

import io.delta.banwatch.BanWatchApp
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.math.min

internal class BanWatchSync(
    val app: BanWatchApp,
    private val scope: CoroutineScope,
    private val statusCallback: (String) -> Unit
) {
    val alertHandler = AlertHandler(app, 12)
    internal val feedClient = FeedClient(scope) { app.licenseStore.deviceFingerprint() }
    private val reconnectRequested = AtomicBoolean(false)
    private val lastSeenState = MutableStateFlow(0L)
    val lastSeen: StateFlow<Long> = lastSeenState.asStateFlow()
    
    @Volatile
    var lastStatusMillis: Long = 0L 
    
    @Volatile
    var status: String = "Connecting…"
    
    private val STATUS_THROTTLE_MS = 3_000L

    suspend fun connectWithRetry(token: String) {
        var delayMs = 2_000L
        while (true) {
            // A scope with no Job counts as inactive, so the loop returns at once.
            val active = scope.coroutineContext[Job]?.isActive ?: false
            if (!active) {
                return
            }

            feedClient.reconnect()
            // Zero means "no snapshot yet" to the watchdog, so it must be reset before each
            // attempt.
            lastSeenState.value = 0L
            val connectedAt = System.currentTimeMillis()
            updateStatus("Connecting…")
            val connectResult = feedClient.connect(token)
            if (connectResult.isFailure) {
                val message = connectResult.exceptionOrNull()?.message
                updateStatus("Reconnecting in ${delayMs / 1000}s — ${message?.take(40)}")
                val woken = waitForWakeup(delayMs)
                // Backoff doubles from 2 s up to a 60 s cap (2, 4, 8, 16, 32, 60 s); a reconnect
                // request during the wait resets it to 2 s.
                delayMs = if (woken) 2_000L else (delayMs * 2).coerceAtMost(60_000L)
                continue
            }

            publishStatus("Connected — syncing…")
            delayMs = 2_000L

            // Watchdog runs beside the event loop until the feed ends
            val watchdog = scope.launch { runHealthWatchdog(connectedAt) }

            collectSyncEvents()
            watchdog.cancel()
            // A flag set by the watchdog is consumed here, so only this wait is cut short.
            waitForWakeup(1_500L)

            updateStatus("Disconnected — reconnecting…")
            waitForWakeup(2_500L)
        }
    }

    // Rate-limited status (prevents flicker during backoff/reconnect loops)
    fun updateStatus(text: String) {
        val now = System.currentTimeMillis()
        if (text == status) return
        // Throttled messages are dropped, not deferred, so only the first change in any 3 s window
        // is shown.
        if (now - lastStatusMillis < STATUS_THROTTLE_MS) return
        status = text
        lastStatusMillis = now
        statusCallback(text)
    }

    /**
     * Bypasses the throttle but restarts its window, so an updateStatus within 3 s afterwards is
     * dropped.
     */
    private fun publishStatus(text: String) {
        status = text
        lastStatusMillis = System.currentTimeMillis()
        statusCallback(text)
    }

    /**
     * Waits up to [totalMs] in 250 ms steps. Returns true if a reconnect was requested meanwhile.
     */
    private suspend fun waitForWakeup(totalMs: Long): Boolean {
        // compareAndSet clears the flag as it reads it, so one request wakes only one wait.
        if (reconnectRequested.compareAndSet(true, false)) return true

        var remaining = totalMs
        val tick = 250L
        while (remaining > 0) {
            if (reconnectRequested.compareAndSet(true, false)) return true
            // The flag is checked every 250 ms, so a request ends the wait within one tick; 1_500
            // ms is six steps.
            val step = min(tick, remaining)
            delay(step)
            remaining -= step
        }
        return false
    }

    private suspend fun handleSyncEvent(evt: SyncEvent) {
        when (evt) {
            is SyncEvent.QueuedSync -> {
                publishStatus("Synced — ${evt.pending.size} pending • ${evt.executed.size} executed")

                // Watchlists are read once per event, not once per entry.
                val watchlistTron = app.repository.addressesForChain("TRON")
                val watchlistEth = app.repository.addressesForChain("ETH")

                // Only pending entries whose address is watched on their own chain notify; other
                // chains never do.
                evt.pending.forEach { entry ->
                    val watchedSet = when (entry.chain) {
                        "TRON" -> watchlistTron
                        "ETH" -> watchlistEth
                        else -> emptySet()
                    }
                    val isWatched = entry.address in watchedSet
                    dispatchAlert(entry, isWatched)
                }

                evt.executed.forEach { entry ->
                    dispatchAlert(entry, false)
                }

                if (evt.pending.isNotEmpty() || evt.executed.isNotEmpty()) {
                    val repo = app.repository
                    // Only entries whose status is "pending", in any case, stay in the snapshot.
                    val stillPending = evt.pending
                        .filter { it.status.equals("pending", ignoreCase = true) }
                        .map { it.chain to it.txId }
                        .toSet()
                    val removedExecuted = evt.executed.map { it.chain to it.txId }.toSet()

                    repo.reconcilePreBanSnapshot(stillPending, removedExecuted)
                }

                // Set even for an empty sync, so any snapshot satisfies the watchdog's 20 s check.
                lastSeenState.value = System.currentTimeMillis()
            }
            is SyncEvent.ExposureNotice -> dispatchAlert(evt.alert, true)
            is SyncEvent.PreBanProgress -> {
                app.repository.updatePreBanProgress(evt.chain, evt.watchlistEntry, evt.vote, evt.votesRequired)
            }
            is SyncEvent.PreBanExecuted -> {
                app.repository.markPreBanExecuted(evt.chain, evt.watchlistEntry)
                
                val addrs = app.repository.addressesForChain(evt.chain)
                // The notification and audit happen only for an address watched on that chain.
                if (evt.address in addrs) {
                     alertHandler.notifyPreBanExecuted(evt.watchlistEntry, evt.address, evt.chain)
                     app.repository.audit("preban_executed_watched", "${evt.chain}:${evt.watchlistEntry}")
                }
            }
            else -> {}
        }
    }

    private suspend fun collectSyncEvents() {
        for (event in feedClient.eventsChannel) {
            try {
                handleSyncEvent(event)
            } catch (e: CancellationException) {
                throw e
            } catch (_: Throwable) {
                // a failing event is skipped; the feed keeps going
            }
        }
    }

    private suspend fun dispatchAlert(alert: PreBanEntry, notify: Boolean) {
        withContext(Dispatchers.IO) {
            PreBanEnforcer(alert, this@BanWatchSync, notify).enforce()
        }
    }

    private suspend fun runHealthWatchdog(connectedAt: Long) {
        // Starting at zero makes the first ping go out on the first 5 s tick.
        var lastPing = 0L
        while (true) {
            delay(5000)
            val now = System.currentTimeMillis()

            // no snapshot within 20 s of connecting
            if (lastSeenState.value == 0L && now - connectedAt > 20_000L) {
                publishStatus("Snapshot timeout — reconnecting…")
                reconnectRequested.set(true)
                feedClient.close()
                return
            }
            
            // send ping if idle
            if (now - lastPing >= 30_000) {
                val pingResult = runCatching { feedClient.ping() }
                if (pingResult.isFailure) {
                    publishStatus("Ping failed — reconnecting…")
                    reconnectRequested.set(true)
                    feedClient.close()
                    return
                }
                lastPing = now
            }

            // no message from the feed for two minutes
            if (now - feedClient.lastMessageTime > 120_000L) {
                publishStatus("Feed stalled — reconnecting…")
                reconnectRequested.set(true)
                feedClient.close()
                return
            }
        }
    }
}
