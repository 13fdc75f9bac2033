/*
 * Defines one row of the watchlist_group table: a named group, its type (CLIENT unless given), an
 * optional external reference and creation time.
 */
package io.delta.banwatch.data

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(
    tableName = "watchlist_group",
)
data class WatchlistGroup(
    @PrimaryKey(autoGenerate = true) val id: Long = 0,
    val name: String,
    val type: String = "CLIENT",
    val externalReference: String? = null,
    val createdAtMs: Long = System.currentTimeMillis(),
)
