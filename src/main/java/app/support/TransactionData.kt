package app.support

/** A counterparty by transactions: risk flag, USD amount, transfer count and address. */
class TransactionData(@JvmField val highRisk: Boolean, @JvmField val amount: Double, @JvmField val txCount: Int, @JvmField val address: String)
