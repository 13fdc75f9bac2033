/*
 * Declares the reads and writes made on the watchlist table through Room. Suspend methods run once
 * and return, while the Flow methods emit a new list whenever the table changes. Each narrow
 * UPDATE query changes only its named columns on the one row matched by id and leaves the rest of
 * the entry as stored.
 */
package io.delta.banwatch.data

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import kotlinx.coroutines.flow.Flow

@Dao
interface WatchlistDao {
    /**
     * On a key clash the existing row is replaced, and the row's id is returned.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(entry: WatchlistEntry): Long

    @Update
    suspend fun update(entry: WatchlistEntry)

    @Delete
    suspend fun delete(entry: WatchlistEntry)

    @Query("DELETE FROM watchlist WHERE id = :id")
    suspend fun deleteById(id: Long)

    // Grouped entries first, ordered by group, then ungrouped ones; newest first within each.
    @Query("SELECT * FROM watchlist ORDER BY CASE WHEN groupId IS NULL THEN 1 ELSE 0 END, groupId ASC, createdAt DESC")
    fun observeAll(): Flow<List<WatchlistEntry>>

    @Query("SELECT * FROM watchlist WHERE groupId = :groupId ORDER BY createdAt DESC")
    fun observeByGroup(groupId: Long): Flow<List<WatchlistEntry>>

    /**
     * NOCASE applies only to the address comparison, so differing letter case still matches, while
     * chain must match exactly. Returns null when no row matches.
     */
    @Query("SELECT * FROM watchlist WHERE address = :address COLLATE NOCASE AND chain = :chain LIMIT 1")
    suspend fun findByAddress(address: String, chain: String): WatchlistEntry?

    @Query("SELECT address FROM watchlist WHERE chain = :chain")
    suspend fun addressesForChain(chain: String): List<String>

    @Query("UPDATE watchlist SET lastCheckedAt = :ts, lastBalance = :bal, lastBlacklisted = :blacklisted WHERE id = :id")
    suspend fun updateLastChecked(id: Long, ts: Long, bal: Double?, blacklisted: Boolean)

    @Query("UPDATE watchlist SET notifyPreBan = :notify WHERE id = :id")
    suspend fun updateNotifyPreBan(id: Long, notify: Boolean)

    @Query("UPDATE watchlist SET lastPreScanAt = :ts, lastPreBanFalse = :count WHERE id = :id")
    suspend fun updatePreScan(id: Long, ts: Long, count: Int)
}
