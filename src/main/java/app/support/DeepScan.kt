/*
 * Runs a two-year transfer fetch for one watched entry, stores the rows as the entry's pre-scan,
 * and writes progress and the outcome into a Compose state. While the fetch runs, a child
 * coroutine copies each page report from progress into that state. It is cancelled before the
 * final state is written, so the last page report cannot overwrite the result.
 */
package app.support

import androidx.compose.runtime.MutableState
import io.delta.banwatch.BanWatchApp
import io.delta.banwatch.data.WatchlistEntry
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.launch

/**
 * The deep scan a watchlist card starts: the deep pre-scan's two-year fetch of the entry's
 * transfers, run in the screen so that [state] follows it: ScanProgress per page read, then
 * ScanCompleted with the banned and pending counterparties found, or ScanFailed.
 */
class DeepScan(private val app: BanWatchApp, private val entry: WatchlistEntry, private val state: MutableState<Any?>) : ProgressHost {
    override val progress = MutableStateFlow<PageReport?>(null)

    suspend fun run() = coroutineScope {
        val started = System.currentTimeMillis()
        // The collector never ends by itself, so the coroutineScope would not return until the
        // collector is cancelled below.
        val shown = launch {
            progress.filterNotNull().collect { state.value = ScanProgress(it.count.toLong(), it.page, MAX_PAGES, it.lastTs) }
        }
        state.value = ScanProgress(0, 0, MAX_PAGES, null)
        try {
            val repo = app.repository
            val analyzer = WalletRiskAnalyzer(13)
            val context = TransferContext(this@DeepScan, entry.address, entry.chain)
            // Chains other than TRON and ETH fetch nothing, but still store an empty pre-scan and
            // complete with zero rows.
            val rows = when (entry.chain) {
                "TRON" -> analyzer.fetchPendingPage(entry.address, DEEP_DAYS, true, null, context)
                "ETH" -> analyzer.fetchExecutedPage(entry.address, DEEP_DAYS, true, null, context)
                else -> emptyList()
            }
            repo.storePreScan(entry.address, entry.chain, rows)
            val matches = repo.bannedCounterpartiesFor(entry.address) + repo.pendingCounterpartiesFor(entry.address)
            shown.cancel()
            state.value = ScanCompleted(rows.size.toLong(), matches.size, System.currentTimeMillis() - started)
        } catch (e: Exception) {
            shown.cancel()
            // An exception without a message shows its class name instead, such as IOException.
            state.value = ScanFailed(e.message ?: e.javaClass.simpleName)
        }
    }

    companion object {
        // Two years, as the deep pre-scan, in at most 100 pages
        const val DEEP_DAYS = 730
        const val MAX_PAGES = 100
    }
}
