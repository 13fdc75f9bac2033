/*
 * Declares Room access for groups: an insert that skips conflicting rows, a delete by id, and a
 * name-ordered list that emits again when the table changes.
 */
package io.delta.banwatch.data

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import kotlinx.coroutines.flow.Flow

@Dao
interface WatchlistGroupDao {
    @Insert(onConflict = OnConflictStrategy.IGNORE)
    suspend fun insert(group: WatchlistGroup): Long

    @Query("DELETE FROM watchlist_group WHERE id = :id")
    suspend fun deleteById(id: Long)

    @Query("SELECT * FROM watchlist_group ORDER BY name")
    fun observeAll(): Flow<List<WatchlistGroup>>
}
