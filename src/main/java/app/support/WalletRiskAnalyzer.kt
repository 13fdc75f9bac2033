package app.support

import io.delta.banwatch.data.CounterpartyExposure
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.withContext
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.OkHttpClient
import okhttp3.Request
import org.json.JSONArray
import org.json.JSONObject
import java.io.IOException
import java.util.concurrent.TimeUnit

/** One USDT transfer as a counterparty exposure of the watched address. */
internal typealias TxRecord = CounterpartyExposure

/** The transfers of one page that fall inside the window, and the oldest time the page reached. */
internal class PageResult(val records: List<TxRecord>, val oldestTs: Long?)

/** Paging progress, for a screen that shows a running scan. */
data class PageReport(val key: String, val label: String, val count: Int, val page: Int, val lastTs: Long?)

interface ProgressHost {
    val progress: MutableStateFlow<PageReport?>
}

class TransferContext(val progressHost: ProgressHost, val reportKey: String, val reportLabel: String)

/**
 * Reads the USDT history of a watched wallet from the public chain APIs (TronGrid for TRON,
 * Etherscan for ETH) as counterparty exposures, and USDT balances (Tronscan, an Ethereum node).
 * [timeoutSeconds] bounds each HTTP call. [delegate] and [client] are the one HTTP client.
 */
class WalletRiskAnalyzer @JvmOverloads constructor(
    private val timeoutSeconds: Int,
    buildClient: Boolean = true,
) {
    /** The HTTP client (an [OkHttpClient]); null until [createDelegate] has built it. */
    @JvmField
    var delegate: Any? = if (buildClient) createDelegate() else null

    val client: OkHttpClient get() = delegate as OkHttpClient

    fun createDelegate(): OkHttpClient =
        OkHttpClient.Builder().callTimeout(timeoutSeconds.toLong(), TimeUnit.SECONDS).build()

    /**
     * TRON: the TRC-20 USDT transfers of [address] since [minTimestamp], or [lookbackDays] back,
     * newest first. [ascending] is the deep-scan flag: up to 100 pages of 100 instead of 2.
     * A failed request throws.
     */
    suspend fun fetchPendingPage(
        address: String,
        lookbackDays: Int,
        ascending: Boolean,
        minTimestamp: Long?,
        context: TransferContext? = null,
    ): List<CounterpartyExposure> = withContext(Dispatchers.IO) {
        val since = minTimestamp ?: (System.currentTimeMillis() - lookbackDays * 86_400_000L)
        val rows = mutableListOf<CounterpartyExposure>()
        var fingerprint: String? = null
        for (page in 1..(if (ascending) 100 else 2)) {
            val url = "${ChainApis.tronGrid}/v1/accounts/$address/transactions/trc20".toHttpUrl().newBuilder()
                .addQueryParameter("contract_address", TRON_USDT)
                .addQueryParameter("only_confirmed", "true")
                .addQueryParameter("limit", "100")
                .addQueryParameter("min_timestamp", since.toString())
                .addQueryParameter("order_by", "block_timestamp,desc")
                .apply { fingerprint?.let { addQueryParameter("fingerprint", it) } }
                .build()
            val json = client.newCall(get(url.toString())).execute().use { resp ->
                if (!resp.isSuccessful) throw IOException("TronGrid HTTP ${resp.code}")
                JSONObject(resp.body?.string().orEmpty())
            }
            val data = json.optJSONArray("data") ?: break
            for (i in 0 until data.length()) {
                val t = data.optJSONObject(i) ?: continue
                val decimals = t.optJSONObject("token_info")?.optInt("decimals", 6) ?: 6
                exposure(address, "TRON", TRON_USDT, t.optString("from"), t.optString("to"), t.optString("value"),
                    decimals, t.optString("transaction_id"), null, t.optLong("block_timestamp"))?.let(rows::add)
            }
            context?.let { it.progressHost.progress.value = PageReport(it.reportKey, it.reportLabel, rows.size, page, rows.lastOrNull()?.observedAtMs) }
            // TronGrid hands a fingerprint for the next page only while more rows remain.
            fingerprint = json.optJSONObject("meta")?.optString("fingerprint")?.ifEmpty { null } ?: break
            delay(250)
        }
        rows
    }

    /**
     * ETH: the ERC-20 USDT transfers of [address] over [lookbackDays] (Etherscan, through
     * [TokenTransferFetcher]); [ascending] is the deep-scan flag. Failed pages count as empty.
     */
    suspend fun fetchExecutedPage(
        address: String,
        lookbackDays: Int,
        ascending: Boolean,
        minTimestamp: Long?,
        context: TransferContext? = null,
    ): List<CounterpartyExposure> = withContext(Dispatchers.IO) {
        TokenTransferFetcher(lookbackDays, ascending, address, context, this@WalletRiskAnalyzer).fetch(this)
            .filter { minTimestamp == null || it.observedAtMs >= minTimestamp }
    }

    /** USDT balance of [address]: an Ethereum node for ETH, Tronscan otherwise; null when unknown. */
    @Suppress("UNCHECKED_CAST")
    suspend fun usdtBalance(chain: String, address: String): Double? = withContext(
        Dispatchers.IO,
        BalanceFetchCoroutine(address, this, null, if (chain == "ETH") 0 else 1) as suspend CoroutineScope.() -> Double?,
    )

    private fun get(url: String) = Request.Builder().url(url).header("User-Agent", "BanWatch/2.0").build()

    companion object {
        const val ETH_USDT = "0xdAC17F958D2ee523a2206206994597C13D831ec7"
        const val TRON_USDT = "TR7NHqjeKQxGTCi8q8ZY4pL8otSzgjLj6t"

        /**
         * One Etherscan `tokentx` page: the transfers from [startTs] on, and the oldest time on
         * the page, in ms.
         */
        internal fun parseEtherscanTransfers(
            analyzer: WalletRiskAnalyzer,
            result: JSONArray,
            address: String,
            startTs: Long,
        ): PageResult {
            val records = mutableListOf<TxRecord>()
            var oldest: Long? = null
            for (i in 0 until result.length()) {
                val t = result.optJSONObject(i) ?: continue
                val ts = t.optLong("timeStamp") * 1000
                oldest = minOf(oldest ?: ts, ts)
                if (ts < startTs) continue
                exposure(address, "ETH", ETH_USDT, t.optString("from"), t.optString("to"), t.optString("value"),
                    t.optInt("tokenDecimal", 6), t.optString("hash"), t.optLong("blockNumber"), ts)?.let(records::add)
            }
            return PageResult(records, oldest)
        }

        /** The other side of a transfer as seen from [watched]; null for a transfer to itself. */
        private fun exposure(
            watched: String, chain: String, contract: String, from: String, to: String, raw: String,
            decimals: Int, hash: String, block: Long?, ts: Long,
        ): CounterpartyExposure? {
            val inbound = to.equals(watched, ignoreCase = true)
            val other = if (inbound) from else to
            if (other.isBlank() || other.equals(watched, ignoreCase = true)) return null
            val amount = raw.toBigDecimalOrNull()?.movePointLeft(decimals)?.toDouble()
            return CounterpartyExposure(
                watchedAddress = watched, counterpartyAddress = other,
                direction = if (inbound) "INBOUND" else "OUTBOUND", chain = chain, tokenContract = contract,
                amount = amount, txHash = hash, blockHeight = block, observedAtMs = ts,
            )
        }
    }
}
