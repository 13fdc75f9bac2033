package io.delta.banwatch.data

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * One row per counterparty seen interacting with a watched address.
 */
@Entity(
    tableName = "counterparty_exposure",
)
/**
 * No unique index exists, so a repeated txHash is stored again. Leaving id at 0 lets SQLite assign
 * one.
 */
data class CounterpartyExposure(
    @PrimaryKey(autoGenerate = true) val id: Long = 0,
    val watchedAddress: String,
    val counterpartyAddress: String,
    val direction: String,
    val chain: String,
    val tokenContract: String? = null,
    val assetSymbol: String? = "USDT",
    val amount: Double? = null,
    val txHash: String,
    val blockHeight: Long? = null,
    val observedAtMs: Long,
    val groupId: Long? = null,
)
