/*
 * Models the server's pre-ban feed. Preban carries one blacklist transaction, and the SyncEvent
 * subclasses carry a full snapshot, a new pending entry, a confirmation update or an execution.
 * Updates and executions name their entry only by chain and a Long id rather than carrying a whole
 * Preban, so applying them needs the entry with that chain and id.
 */
package app.support

/**
 * One pre-ban (a pending or executed blacklist transaction against [address]) as the feed reports
 * it. The sync loop knows it as PreBanEntry, the enforcer as BlacklistCall.
 */
data class Preban(
    val chain: String,
    val txId: Long,
    val address: String,
    val confirmations: Int,
    val required: Int,
    val status: String,
    val timestamp: Long,
    val amount: Double?,
    val executedAt: Long?,
)

/**
 * These are aliases, not subclasses: all three names are one data class, so equal values compare
 * equal under any of the names.
 */
typealias PreBanEntry = Preban
typealias BlacklistCall = Preban

// Feed events pushed by the server, as FeedClient hands them to BanWatchSync
sealed class SyncEvent {
    // "snapshot": every pending and executed pre-ban the server knows
    data class QueuedSync(val pending: List<Preban>, val executed: List<Preban>) : SyncEvent()

    // "preban": a new pending blacklist transaction
    data class ExposureNotice(val alert: Preban) : SyncEvent()

    // "preban_update": confirmation progress of a pending one
    data class PreBanProgress(val chain: String, val watchlistEntry: Long, val vote: Int, val votesRequired: Int) : SyncEvent()

    // "executed": the blacklist went through
    data class PreBanExecuted(val chain: String, val watchlistEntry: Long, val address: String) : SyncEvent()
}
