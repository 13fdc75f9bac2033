package io.delta.banwatch.data

import androidx.room.Entity

/**
 * A multi-sig transaction that targets an address, tracked from submission
 * until it is executed.
 */
@Entity(
    tableName = "pre_ban_log",
    primaryKeys = ["chain", "txId"]
)
/**
 * Rows are keyed by chain plus txId, so the same txId on two chains makes two separate rows.
 */
data class PreBanLog(
    val chain: String,
    val txId: Long,
    /** The address this transaction targets. */
    val targetAddress: String,
    val action: String,
    /** When the submission was first observed. */
    val submittedAt: Long,
    /** Block where the submission was first observed. */
    val firstBlock: Long,
    /** Last-observed confirmation count. */
    val confirmations: Int,
    /** Confirmations required for execution. */
    val required: Int = 2,
    val executed: Boolean,
    val executedAt: Long? = null,
    /** USDT balance of the target at submission time. */
    val targetBalanceUsdtAtSubmit: Double? = null,
    /** USDT balance of the target when the freeze was observed. */
    val targetBalanceUsdtAtFreeze: Double? = null,
    val watched: Boolean = false,
    val severity: String = "INFO",
)
