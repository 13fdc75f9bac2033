/*
 * Room access to risk_events: inserts events, marks one acknowledged with time, reason and note,
 * and exposes Flows of pending, recent and acknowledged events plus the pending count.
 */
package io.delta.banwatch.data

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import kotlinx.coroutines.flow.Flow

@Dao
interface RiskEventDao {
    /**
     * Returns the new row id, or -1 when a conflicting row already exists and is kept unchanged.
     */
    @Insert(onConflict = OnConflictStrategy.IGNORE)
    suspend fun insert(event: RiskEvent): Long

    @Query("SELECT * FROM risk_events WHERE acknowledged = 0 ORDER BY firstDetectedMs DESC")
    fun observeUnacknowledged(): Flow<List<RiskEvent>>

    @Query("SELECT * FROM risk_events ORDER BY firstDetectedMs DESC LIMIT :limit")
    fun observeRecent(limit: Int = 200): Flow<List<RiskEvent>>

    /**
     * COALESCE falls back to detection time for rows acknowledged without a timestamp.
     */
    @Query("SELECT * FROM risk_events WHERE acknowledged = 1 ORDER BY COALESCE(acknowledgedAtMs, firstDetectedMs) DESC LIMIT :limit")
    fun observeAcknowledged(limit: Int = 200): Flow<List<RiskEvent>>

    @Query("UPDATE risk_events SET acknowledged = 1, acknowledgedAtMs = :ts, acknowledgmentReason = :reason, acknowledgmentNote = :note WHERE id = :id")
    suspend fun acknowledge(id: Long, ts: Long, reason: String, note: String?)

    @Query("SELECT COUNT(*) FROM risk_events WHERE acknowledged = 0")
    fun pendingAckCount(): Flow<Int>
}
