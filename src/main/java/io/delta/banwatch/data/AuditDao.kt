/*
 * Declares the Room queries for the audit_entry table: a live feed of the newest rows, newest
 * first, the entryHash of the most recent row, and a single insert.
 */
package io.delta.banwatch.data

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import kotlinx.coroutines.flow.Flow

@Dao
interface AuditDao {
    @Query("SELECT * FROM audit_entry ORDER BY createdAtMs DESC LIMIT :limit")
    fun observe(limit: Int = 500): Flow<List<AuditEntry>>

    @Query("SELECT entryHash FROM audit_entry ORDER BY createdAtMs DESC LIMIT 1")
    suspend fun lastHash(): String?

    @Insert(onConflict = OnConflictStrategy.ABORT)
    suspend fun insert(entry: AuditEntry): Long
}
