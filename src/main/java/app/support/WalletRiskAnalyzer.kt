package app.support

import io.delta.banwatch.data.CounterpartyExposure

/** Counterparty fetcher for the chain APIs (completed with the chain data). */
class WalletRiskAnalyzer(private val kind: Int) {
    suspend fun fetchPendingPage(address: String, lookbackDays: Int, ascending: Boolean, minTimestamp: Long?): List<CounterpartyExposure> =
        throw UnsupportedOperationException("chain data")

    suspend fun fetchExecutedPage(address: String, lookbackDays: Int, ascending: Boolean, minTimestamp: Long?): List<CounterpartyExposure> =
        throw UnsupportedOperationException("chain data")
}
