/*
 * Adds an address to the watchlist and then checks it against outside and stored data. A new entry
 * queues a deep pre-scan job that waits for a network connection, then asks the active
 * dispatcher's feed whether the address is already banned, and logs and alerts if it is. Last, it
 * replays any pending blacklist logs stored for the address as critical risk events with alerts,
 * and calls onDone. The duplicate path only sets the status text.
 */
package app.support

import android.content.Context
import androidx.compose.runtime.MutableState
import androidx.work.Constraints
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkManager
import androidx.work.workDataOf
import io.delta.banwatch.BanWatchApp
import io.delta.banwatch.R
import io.delta.banwatch.counterparty.PreScanWorker
import io.delta.banwatch.data.PreBanLog
import io.delta.banwatch.data.RiskEvent
import io.delta.banwatch.data.WatchlistEntry

class AddWatchJob(
    val app: BanWatchApp,
    val chain: String,
    val context: Context,
    val onDone: () -> Unit,
    val addressState: MutableState<String>,
    val noteState: MutableState<String>,
    val statusState: MutableState<String>
) {

    /**
     * Must run inside a coroutine, and it reads addressState and noteState at each use rather than
     * copying them once.
     */
    suspend fun run() {
        val repo = app.repository
        // A blank note is stored as null, and a returned id of -1L is treated as the address
        // already being watched on this chain.
        val watchId = repo.addWatch(addressState.value, chain, noteState.value.ifBlank { null })
        if (watchId == -1L) {
            statusState.value = context.getString(R.string.already_in_watchlist)
        } else {
            val prescan = OneTimeWorkRequestBuilder<PreScanWorker>()
                .setInputData(workDataOf(PreScanWorker.KEY_ADDR to addressState.value, PreScanWorker.KEY_CHAIN to chain, PreScanWorker.KEY_DEEP to true))
                .setConstraints(Constraints.Builder().setRequiredNetworkType(NetworkType.CONNECTED).build())
                .build()
            // The job is enqueued before the feed lookup, so the scan stays scheduled even if the
            // lookup throws.
            WorkManager.getInstance(app).enqueue(prescan)
            // Any failure of the feed lookup is ignored so the pending-intent check below still runs.
            try {
                // This is null when there is no active dispatcher or feed client, which skips the
                // banned check.
                val hit = app.getActiveDispatcher()?.feedClient?.checkAddressSuspend(chain, addressState.value)
                if (hit != null) {
                    val entry: WatchlistEntry? = repo.findWatch(addressState.value, chain)
                    // The entry must be found in the repository after the add for the banned path
                    // to record anything.
                    if (hit.banned && entry != null) {
                        val submittedAt = System.currentTimeMillis()
                        // -1L fills the transaction-id slot here, as it does in the alert call
                        // below.
                        repo.upsertPreBan(PreBanLog(chain, -1L, addressState.value, "addBlackList", submittedAt,
                            0L, 2, 2, true, System.currentTimeMillis(), hit.balanceUsd,
                            watched = true, severity = "CRITICAL"))
                        repo.insertRiskEvent(RiskEvent(0L, "EXECUTED", chain, -1L, addressState.value, null,
                            "CRITICAL", "BLACKLISTED", hit.balanceUsd))
                        AlertHandler(app, 12).notifyPreBanExecuted(-1L, addressState.value, chain)
                        // The audit detail keeps only the first 10 characters of the address
                        // followed by an ellipsis.
                        repo.audit("watched_already_banned", addressState.value.take(10) + "…")
                    }
                }
            } catch (e: Throwable) {
            }
            // With no pending logs, onDone is called here and no retro audit is written.
            val pending = repo.findPendingFor(addressState.value, chain)
            if (pending.isEmpty()) {
                onDone()
                return
            }
            for (log in pending) {
                repo.insertRiskEvent(RiskEvent(0L, "WATCHED_ADDRESS_PENDING_BLACKLIST", log.chain, log.txId,
                    log.targetAddress, null, "CRITICAL", "OBSERVED_INTENT", log.targetBalanceUsdtAtSubmit))
                AlertHandler(app, 12).alertPendingBlacklist(log.targetAddress, log.chain, log.confirmations,
                    log.required, log.txId)
            }
            // This is written once after the loop, giving for example "3 matches" for three
            // pending logs.
            repo.audit("retro_critical_match", "${pending.size} matches")
            onDone()
        }
    }
}
