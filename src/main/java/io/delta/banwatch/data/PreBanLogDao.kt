/*
 * Room data-access interface for pre_ban_log rows keyed by chain and txId. upsert writes whole
 * rows, the Flow queries re-emit whenever the table changes, the suspend queries return one-time
 * snapshots, and two UPDATE statements change progress or execution state in place.
 */
package io.delta.banwatch.data

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import kotlinx.coroutines.flow.Flow

@Dao
interface PreBanLogDao {

    /**
     * REPLACE on the (chain, txId) key overwrites every column, so stored watched, severity or
     * balance values are lost unless the passed object carries them.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun upsert(log: PreBanLog)

    @Query("SELECT * FROM pre_ban_log ORDER BY submittedAt DESC LIMIT :limit")
    fun observeRecent(limit: Int = 300): Flow<List<PreBanLog>>

    @Query("SELECT * FROM pre_ban_log WHERE executed = 0 ORDER BY confirmations DESC")
    fun observePending(): Flow<List<PreBanLog>>

    @Query("SELECT COUNT(*) FROM pre_ban_log WHERE executed = 0")
    fun pendingCount(): Flow<Int>

    @Query("SELECT * FROM pre_ban_log WHERE watched = 1 ORDER BY submittedAt DESC")
    fun observeWatched(): Flow<List<PreBanLog>>

    @Query("SELECT * FROM pre_ban_log WHERE executed = 0 ORDER BY submittedAt")
    suspend fun pendingSnapshot(): List<PreBanLog>

    @Query("SELECT * FROM pre_ban_log WHERE targetAddress = :address AND chain = :chain AND executed = 1 ORDER BY executedAt DESC")
    suspend fun findExecutedFor(address: String, chain: String): List<PreBanLog>

    @Query("SELECT * FROM pre_ban_log WHERE targetAddress = :address AND chain = :chain AND executed = 0 ORDER BY submittedAt DESC")
    suspend fun findPendingFor(address: String, chain: String): List<PreBanLog>

    /**
     * Returns the count of rows changed; 0 means no row matched, and nothing is inserted.
     */
    @Query("UPDATE pre_ban_log SET executed = 1, executedAt = :executedAt WHERE chain = :chain AND txId = :txId")
    suspend fun markExecuted(chain: String, txId: Long, executedAt: Long): Int

    /**
     * Also returns rows changed, and does not filter on executed.
     */
    @Query("UPDATE pre_ban_log SET confirmations = :confirmations, required = :required WHERE chain = :chain AND txId = :txId")
    suspend fun updatePendingProgress(chain: String, txId: Long, confirmations: Int, required: Int): Int
}
