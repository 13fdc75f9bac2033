/*
 * Room entity for audit_entry rows; an id of 0 lets the database assign one, and createdAtMs
 * defaults to the time of construction.
 */
package io.delta.banwatch.data

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "audit_entry")
data class AuditEntry(
    @PrimaryKey(autoGenerate = true) val id: Long = 0,
    val event: String,
    val refHash: String? = null,
    val createdAtMs: Long = System.currentTimeMillis(),
    val previousHash: String,
    val entryHash: String,
)
