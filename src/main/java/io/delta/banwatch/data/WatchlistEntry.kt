/*
 * Defines one row of the watchlist_entry table: a watched address with its chain, optional label
 * and group, per-address notification switches, and cached results from the last balance,
 * blacklist and counterparty pre-scan checks.
 */
package io.delta.banwatch.data

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(
    tableName = "watchlist_entry",
)
/**
 * Leaving id at 0 lets Room assign a new one on insert; groupId is a plain column with no declared
 * foreign key.
 */
data class WatchlistEntry(
    @PrimaryKey(autoGenerate = true) val id: Long = 0,
    val address: String,
    val chain: String = "TRON",
    val label: String?,
    val groupId: Long? = null,
    val notifyPreBan: Boolean = true,
    val notifyCounterpartyRisk: Boolean = true,
    val notifyIncoming: Boolean = false,
    val addedAt: Long = System.currentTimeMillis(),
    val lastBalanceUsdt: Double? = null,
    val lastChecked: Long? = null,
    val lastKnownBlacklisted: Boolean = false,
    /** Time of the last counterparty pre-scan, if any. */
    val lastPreScanAt: Long? = null,
    /** Counterparty count recorded by the last pre-scan. */
    val preScanCounterpartyCount: Int = 0,
)
