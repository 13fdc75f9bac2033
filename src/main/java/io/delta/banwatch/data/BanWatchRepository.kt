/*
 * Wraps six DAOs in one repository for a wallet watchlist: watched addresses and their groups,
 * pre-ban log entries, counterparty exposures, risk events and an audit log. Reads mostly return
 * Flows straight from the DAOs. Writes are suspend calls that forward to the DAOs, some adding
 * timestamps or converting results to sets. Pre-ban reconciliation normalizes chain names so "TRX"
 * and "TRON" match, and storePreScan ties exposures, the watch entry's pre-scan fields and an
 * audit record together. Each audit call links its entry to the previous entry's hash.
 */
package io.delta.banwatch.data

import kotlinx.coroutines.flow.Flow
import java.security.MessageDigest

class BanWatchRepository(
    private val watchlistDao: WatchlistDao,
    private val groupDao: WatchlistGroupDao,
    private val preBanDao: PreBanLogDao,
    private val counterpartyDao: CounterpartyDao,
    private val riskEventDao: RiskEventDao,
    private val auditDao: AuditDao
) {
    // ---- Watchlist ----
    fun watchlist(): Flow<List<WatchlistEntry>> = watchlistDao.observeAll()
    suspend fun findWatch(address: String, chain: String): WatchlistEntry? =
        watchlistDao.findByAddress(address, chain)
    /**
     * groupId defaults to null, so an entry can be added without a group; the returned Long is the
     * DAO's insert result.
     */
    suspend fun addWatch(address: String, chain: String, label: String?, groupId: Long? = null): Long =
        watchlistDao.insert(WatchlistEntry(address = address, chain = chain, label = label, groupId = groupId))
    suspend fun deleteWatch(entry: WatchlistEntry) {
        watchlistDao.delete(entry)
    }
    suspend fun updateNotifyPreBan(id: Long, notify: Boolean) {
        watchlistDao.updateNotifyPreBan(id, notify)
    }

    // Set of watched addresses on a single chain.
    suspend fun addressesForChain(chain: String): Set<String> =
        watchlistDao.addressesForChain(chain).toSet()

    // ---- Groups ----
    fun groups(): Flow<List<WatchlistGroup>> = groupDao.observeAll()
    suspend fun addGroup(name: String, type: String): Long =
        groupDao.insert(WatchlistGroup(name = name, type = type))

    // ---- Pre-ban log ----
    fun watchedPreBans(): Flow<List<PreBanLog>> = preBanDao.observeWatched()
    fun pendingCount(): Flow<Int> = preBanDao.pendingCount()
    suspend fun findPendingFor(address: String, chain: String): List<PreBanLog> =
        preBanDao.findPendingFor(address, chain)
    suspend fun findExecutedFor(address: String, chain: String): List<PreBanLog> =
        preBanDao.findExecutedFor(address, chain)
    /**
     * executedAt defaults to the current wall-clock time in milliseconds; the Int result is passed
     * through from the DAO unchanged.
     */
    suspend fun markPreBanExecuted(chain: String, txId: Long, executedAt: Long = System.currentTimeMillis()): Int =
        preBanDao.markExecuted(chain, txId, executedAt)
    suspend fun updatePreBanProgress(chain: String, txId: Long, confirmations: Int, required: Int): Int =
        preBanDao.updatePendingProgress(chain, txId, confirmations, required)
    fun recentPreBans(limit: Int = 300): Flow<List<PreBanLog>> = preBanDao.observeRecent(limit)

    suspend fun pendingPreBanSnapshot(): List<PreBanLog> =
        preBanDao.pendingSnapshot()

    suspend fun upsertPreBan(log: PreBanLog) {
        preBanDao.upsert(log)
    }

    // Local reconciliation against the server's pending/executed snapshot.
    // Any local pending entry that the server reports as executed, or does not
    // report as pending, is marked executed.
    suspend fun reconcilePreBanSnapshot(
        serverPending: Set<Pair<String, Long>>,
        serverExecuted: Set<Pair<String, Long>>
    ) {
        // Both server sets are normalized so their keys compare equal to local keys; for example
        // ("trx", 5) becomes ("TRON", 5), and a local entry on chain "Tron" with txId 5 then
        // counts as still pending.
        val pending = serverPending.map { Pair(it.first.normalizeChain(), it.second) }.toSet()
        val executed = serverExecuted.map { Pair(it.first.normalizeChain(), it.second) }.toSet()
        // One timestamp is taken before the loop, so every entry marked in this pass shares the
        // same executedAt.
        val now = System.currentTimeMillis()
        preBanDao.pendingSnapshot().forEach { local ->
            val key = Pair(local.chain.normalizeChain(), local.txId)
            if (key in executed) {
                // The DAO gets the local, unnormalized chain string, so the row is matched as it
                // is stored.
                preBanDao.markExecuted(local.chain, local.txId, now)
            } else if (key !in pending) {
                preBanDao.markExecuted(local.chain, local.txId, now)
            }
        }
    }

    // ---- Counterparty exposures ----
    suspend fun insertExposures(list: List<CounterpartyExposure>) {
        // An empty list returns without calling the DAO.
        if (list.isNotEmpty()) counterpartyDao.insertAll(list)
    }
    suspend fun bannedCounterpartiesFor(watched: String): Set<String> =
        counterpartyDao.bannedCounterpartiesFor(watched).toSet()
    suspend fun pendingCounterpartiesFor(watched: String): Set<String> =
        counterpartyDao.pendingCounterpartiesFor(watched).toSet()
    suspend fun flaggedCounterpartiesFor(watched: String): Set<String> =
        counterpartyDao.flaggedCounterpartiesFor(watched).toSet()
    suspend fun clearExposuresFor(watched: String) {
        counterpartyDao.deleteByWatched(watched)
    }
    fun counterpartiesFor(address: String): Flow<List<CounterpartyExposure>> =
        counterpartyDao.observeForWatched(address)
    suspend fun findExposuresFor(counterparty: String): List<CounterpartyExposure> =
        counterpartyDao.findByCounterparty(counterparty)

    suspend fun markPreScan(id: Long, counterparties: Int) {
        watchlistDao.updatePreScan(id, System.currentTimeMillis(), counterparties)
    }
    // A pre-scan's result, from the worker or the watchlist's deep scan
    suspend fun storePreScan(address: String, chain: String, exposures: List<CounterpartyExposure>) {
        // With no exposures, the previously stored ones stay in place; otherwise they are replaced
        // by clearing and then inserting, in that order.
        if (exposures.isNotEmpty()) {
            clearExposuresFor(address)
            insertExposures(exposures)
        }
        // The pre-scan time and count are recorded only when the address is watched on that chain,
        // and they are recorded even when the count is zero.
        findWatch(address, chain)?.let { markPreScan(it.id, exposures.size) }
        // The reference keeps only the first 10 characters of the address; "ABCDEFGHIJKL" on TRON
        // with three exposures gives "TRON:ABCDEFGHIJ…(3)".
        audit("prescan_done", "$chain:${address.take(10)}…(${exposures.size})")
    }

    // ---- Risk events ----
    fun recentRiskEvents(limit: Int = 200): Flow<List<RiskEvent>> = riskEventDao.observeRecent(limit)
    fun unacknowledged(): Flow<List<RiskEvent>> = riskEventDao.observeUnacknowledged()
    fun acknowledgedEvents(limit: Int = 200): Flow<List<RiskEvent>> = riskEventDao.observeAcknowledged(limit)
    fun pendingAckCount(): Flow<Int> = riskEventDao.pendingAckCount()
    suspend fun insertRiskEvent(event: RiskEvent): Long = riskEventDao.insert(event)
    suspend fun acknowledge(id: Long, reason: String, note: String?) {
        riskEventDao.acknowledge(id, System.currentTimeMillis(), reason, note)
    }

    // ---- Audit chain ----
    suspend fun audit(event: String, ref: String? = null) {
        // When there is no previous hash, the first entry links to GENESIS instead.
        val prev = auditDao.lastHash() ?: GENESIS
        val timestamp = System.currentTimeMillis()
        // A null ref adds an empty field to the hashed material but is stored as null in refHash.
        val material = "${event}|${ref ?: ""}|$timestamp"
        // The previous hash is part of the input, so each entry's hash depends on every entry
        // before it.
        val hash = sha256("$prev|$material")
        auditDao.insert(
            AuditEntry(
                event = event,
                refHash = ref,
                createdAtMs = timestamp,
                previousHash = prev,
                entryHash = hash
            )
        )
    }

    // SHA-256 of the UTF-8 bytes, as lowercase hex.
    private fun sha256(s: String): String {
        val md = MessageDigest.getInstance("SHA-256")
        // Each byte becomes two hex digits, giving a 64-character string.
        return md.digest(s.toByteArray()).joinToString("") { "%02x".format(it) }
    }

    /**
     * "trx" in any case maps to "TRON"; other names are only uppercased, so "eth" becomes "ETH".
     */
    private fun String.normalizeChain(): String =
        if (equals("TRX", ignoreCase = true)) "TRON" else uppercase()

    companion object {
        private const val GENESIS = "0000000000000000000000000000000000000000000000000000000000000000"
    }
}
