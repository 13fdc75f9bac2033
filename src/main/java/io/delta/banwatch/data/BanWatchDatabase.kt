/*
 * Declares the Room database that holds six entity tables and hands out one shared instance,
 * opened from the file banwatch-v2.db.
 */
package io.delta.banwatch.data

import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase

@Database(
    entities = [
        CounterpartyExposure::class,
        RiskEvent::class,
        WatchlistEntry::class,
        WatchlistGroup::class,
        AuditEntry::class,
        PreBanLog::class,
    ],
    version = 1,
    exportSchema = false
)
abstract class BanWatchDatabase : RoomDatabase() {
    abstract fun counterpartyDao(): CounterpartyDao
    abstract fun riskEventDao(): RiskEventDao
    abstract fun watchlistDao(): WatchlistDao
    abstract fun watchlistGroupDao(): WatchlistGroupDao
    abstract fun auditDao(): AuditDao
    abstract fun preBanLogDao(): PreBanLogDao

    companion object {
        @Volatile private var INSTANCE: BanWatchDatabase? = null

        fun getInstance(context: Context): BanWatchDatabase =
            INSTANCE ?: synchronized(this) {
                // Builds from the application context; with version 1 and no migrations, a schema
                // version mismatch drops and recreates all tables, and their rows are lost.
                INSTANCE ?: Room.databaseBuilder(
                    context.applicationContext,
                    BanWatchDatabase::class.java,
                    "banwatch-v2.db"
                ).fallbackToDestructiveMigration().build().also {
                    INSTANCE = it
                }
            }

        // Closes the open database; the next getInstance opens the file anew.
        fun close() = synchronized(this) {
            INSTANCE?.close()
            INSTANCE = null
        }
    }
}
