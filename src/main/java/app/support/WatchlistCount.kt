package app.support

import io.delta.banwatch.BanWatchApp
import io.delta.banwatch.data.WatchlistEntry

/**
 * Counterparty counts for a single entry: the pre-scan count, banned plus
 * executed, and pending plus pending rows.
 *
 * Each of the four repository lookups falls back to 0 when it fails, so
 * the other counts are still reported.
 */
internal suspend fun watchlistCount(
    entry: WatchlistEntry,
    app: BanWatchApp,
): Triple<Int, Int, Int> {
    val prescan = entry.preScanCounterpartyCount
    // Each count is a list size, so an empty result and a failed lookup both give 0.
    val banned = runCatching {
        app.repository.bannedCounterpartiesFor(entry.address).size
    }.getOrDefault(0)
    val pending = runCatching {
        app.repository.pendingCounterpartiesFor(entry.address).size
    }.getOrDefault(0)
    val executed = runCatching {
        app.repository.findExecutedFor(entry.address, entry.chain).size
    }.getOrDefault(0)
    val pendingRows = runCatching {
        app.repository.findPendingFor(entry.address, entry.chain).size
    }.getOrDefault(0)

    // Example: banned 2, executed 3, pending 1, pending rows 4 gives (prescan, 5, 5).
    return Triple(
        prescan,
        banned + executed,
        pending + pendingRows,
    )
}
