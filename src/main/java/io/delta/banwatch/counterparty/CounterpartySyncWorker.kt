/*
 * Runs as a WorkManager background job that fetches one transfer page per TRON and ETH wallet,
 * stores each non-empty page as exposures and writes an audit entry. TRON wallets go through the
 * pending-page call and ETH wallets through the executed-page call, both newest-first over the
 * same lookback window. Any thrown error is audited and the job asks WorkManager to retry.
 */
package io.delta.banwatch.counterparty

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.ListenableWorker.Result
import androidx.work.WorkerParameters
import app.support.WalletRiskAnalyzer
import io.delta.banwatch.BanWatchApp

/**
 * Counterparty-relation sync. Pulls transfer pages for the user's TRON and ETH wallets
 * over the configured lookback window and stores them as exposures, auditing the outcome.
 */
class CounterpartySyncWorker(
    ctx: Context,
    params: WorkerParameters,
) : CoroutineWorker(ctx, params) {

    override suspend fun doWork(): Result {
        val app = applicationContext as BanWatchApp
        val analyzer = WalletRiskAnalyzer(13)
        // Read once per run, so a settings change takes effect on the next run.
        val lookback = app.settings.counterpartyLookbackDays
        val repo = app.repository
        return try {
            val tronWallets = repo.addressesForChain("TRON")
            val ethWallets = repo.addressesForChain("ETH")
            // Counts rows passed to insertExposures across both chains; pages of 3 and 5 rows are
            // audited as "+8".
            var stored = 0
            for (addr in tronWallets) {
                val rows = analyzer.fetchPendingPage(
                    address = addr,
                    lookbackDays = lookback,
                    ascending = false,
                    minTimestamp = null,
                )
                // Empty pages skip the insert call.
                if (rows.isNotEmpty()) {
                    repo.insertExposures(rows); stored += rows.size
                }
            }
            for (addr in ethWallets) {
                val rows = analyzer.fetchExecutedPage(
                    address = addr,
                    lookbackDays = lookback,
                    ascending = false,
                    minTimestamp = null,
                )
                if (rows.isNotEmpty()) {
                    repo.insertExposures(rows); stored += rows.size
                }
            }
            repo.audit("cp_sync_done", "+$stored")
            Result.success()
        } catch (t: Throwable) {
            repo.audit("cp_sync_failed", t.javaClass.simpleName)
            Result.retry()
        }
    }

    companion object {
        const val TAG = "cp_sync"
    }
}
