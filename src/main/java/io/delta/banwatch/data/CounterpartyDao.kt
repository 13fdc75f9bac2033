/*
 * Declares the Room contract for counterparty_exposure rows. Inserts skip any row whose key
 * conflicts. There is a live newest-first feed and a count per watched address, a lookup by
 * counterparty, and a bulk delete. Three queries match a watched address's counterparties against
 * targetAddress values in preban_log: one takes any value, one only rows with executed = 0, one
 * only rows with executed = 1. Room supplies the implementation that runs these statements.
 */
package io.delta.banwatch.data

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import kotlinx.coroutines.flow.Flow

@Dao
interface CounterpartyDao {

    @Insert(onConflict = OnConflictStrategy.IGNORE)
    suspend fun insert(exposure: CounterpartyExposure): Long

    @Insert(onConflict = OnConflictStrategy.IGNORE)
    suspend fun insertAll(exposures: List<CounterpartyExposure>): List<Long>

    @Query("SELECT * FROM counterparty_exposure WHERE watchedAddress = :watched ORDER BY observedAtMs DESC")
    fun observeForWatched(watched: String): Flow<List<CounterpartyExposure>>

    @Query("SELECT COUNT(*) FROM counterparty_exposure WHERE watchedAddress = :watched")
    suspend fun countForWatched(watched: String): Int

    /**
     * Without ORDER BY, SQLite decides which matching rows fill the limit.
     */
    @Query("SELECT * FROM counterparty_exposure WHERE counterpartyAddress = :addr LIMIT :limit")
    suspend fun findByCounterparty(addr: String, limit: Int = 20): List<CounterpartyExposure>

    @Query("DELETE FROM counterparty_exposure WHERE watchedAddress = :watched")
    suspend fun deleteByWatched(watched: String)

    @Query("SELECT counterpartyAddress FROM counterparty_exposure WHERE watchedAddress = :watched AND counterpartyAddress IN (SELECT targetAddress FROM preban_log)")
    suspend fun flaggedCounterpartiesFor(watched: String): List<String>

    @Query("SELECT counterpartyAddress FROM counterparty_exposure WHERE watchedAddress = :watched AND counterpartyAddress IN (SELECT targetAddress FROM preban_log WHERE executed = 0)")
    suspend fun pendingCounterpartiesFor(watched: String): List<String>

    /** Counterparties previously banned (executed). */
    @Query("SELECT counterpartyAddress FROM counterparty_exposure WHERE watchedAddress = :watched AND counterpartyAddress IN (SELECT targetAddress FROM preban_log WHERE executed = 1)")
    suspend fun bannedCounterpartiesFor(watched: String): List<String>
}
