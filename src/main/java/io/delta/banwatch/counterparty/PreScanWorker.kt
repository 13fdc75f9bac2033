/*
 * Fetches counterparty exposures for one address in a background job and stores them in the app
 * repository. Address, chain and deep flag come from the worker's input data. Success reports the
 * exposure count, and any thrown error is audited, then retried.
 */
package io.delta.banwatch.counterparty

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.ListenableWorker.Result
import androidx.work.WorkerParameters
import androidx.work.workDataOf
import io.delta.banwatch.BanWatchApp
import app.support.DeepScan
import app.support.WalletRiskAnalyzer

class PreScanWorker(ctx: Context, params: WorkerParameters) : CoroutineWorker(ctx, params) {

    override suspend fun doWork(): Result {
        val app = applicationContext as BanWatchApp
        // A missing address fails the job outright instead of retrying, because a retry would get
        // the same input.
        val address = inputData.getString(KEY_ADDR) ?: return Result.failure()
        val chain = inputData.getString(KEY_CHAIN) ?: "TRON"
        val days = app.settings.counterpartyLookbackDays
        return try {
            val repo = app.repository
            val deep = inputData.getBoolean(KEY_DEEP, false)
            val analyzer = WalletRiskAnalyzer(13)
            // A deep scan looks back two years instead of the configured window
            val lookbackDays = if (deep) DeepScan.DEEP_DAYS else days
            // Chains other than TRON and ETH give an empty list, which is still stored and
            // reported as success with a count of zero.
            val exposures = when (chain) {
                "TRON" -> analyzer.fetchPendingPage(address, lookbackDays, deep, null)
                "ETH" -> analyzer.fetchExecutedPage(address, lookbackDays, deep, null)
                else -> emptyList()
            }
            repo.storePreScan(address, chain, exposures)
            Result.success(workDataOf("counterparties" to exposures.size))
        } catch (t: Throwable) {
            // Only the first ten characters of the address go into the audit entry, followed by an
            // ellipsis.
            app.repository.audit("prescan_failed", "${t.javaClass.simpleName}:${address.take(10)}…")
            Result.retry()
        }
    }

    companion object {
        const val TAG = "prescan"
        const val KEY_ADDR = "address"
        const val KEY_CHAIN = "chain"
        const val KEY_DEEP = "deep"
    }
}
