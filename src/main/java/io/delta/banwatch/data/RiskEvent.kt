package io.delta.banwatch.data

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * One detected risk on a chain, linking one of the user's watched
 * addresses to a blacklisted transaction at a given proximity stage.
 */
@Entity(tableName = "risk_events")
data class RiskEvent(
    @PrimaryKey(autoGenerate = true) val id: Long = 0,
    /** Kind of risk event. */
    val type: String,
    val chain: String,
    val blacklistTxId: Long,
    /** Which of the user's addresses is involved. */
    val watchedAddress: String?,
    /** The address that the watched address is linked to. */
    val counterpartyAddress: String?,
    val severity: String,
    /** Proximity tier of the link. */
    val stage: String,
    val exposureAmount: Double? = null,
    val firstDetectedMs: Long = System.currentTimeMillis(),
    /** Reviewed flag; defaults to false. */
    val acknowledged: Boolean = false,
    /** When the event was acknowledged. */
    val acknowledgedAtMs: Long? = null,
    /** Optional free-form note a user can attach when acknowledging. */
    val acknowledgmentNote: String? = null,
    /** Optional reason code. */
    val acknowledgmentReason: String? = null,
)
