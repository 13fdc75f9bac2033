/*
 * Pages back through token transfers for one address from the Etherscan tokentx endpoint, newest
 * first. Each page is parsed by WalletRiskAnalyzer.parseEtherscanTransfers into a PageResult. Its
 * oldest timestamp feeds both the progress report sent through the optional context and the stop
 * check. Collection ends on an empty page, a short page, a page older than the day cutoff, or the
 * page cap. Pages are fetched one at a time with a pause between them.
 */
package app.support

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import okhttp3.Request
import org.json.JSONObject

internal class TokenTransferFetcher(
    private val days: Int,
    private val deepScan: Boolean,
    private val address: String,
    private val context: TransferContext?,
    private val analyzer: WalletRiskAnalyzer
) {
    suspend fun fetch(scope: CoroutineScope): List<TxRecord> {
        val allRecords = mutableListOf<TxRecord>()
        var lastTimestamp: Long? = null
        var cutoff: Long = 0
        run {
            // For days = 7 this reaches 7 × 86,400,000 = 604,800,000 ms back; the Long literal
            // makes the product Long so large day counts don't overflow Int.
            cutoff = System.currentTimeMillis() - days * 86_400_000L

            lastTimestamp = null

            var currentPage = 1
            // A normal scan reads at most 2 pages of 100 rows, which is 200 transfers; a deep scan
            // allows up to 100 pages.
            val maxPages = if (deepScan) 100 else 2

            while (currentPage <= maxPages) {
                val url = "${ChainApis.etherscan}/api?module=account&action=tokentx&contractaddress=0xdAC17F958D2ee523a2206206994597C13D831ec7&address=$address&page=$currentPage&offset=100&sort=desc"

                val req = Request.Builder()
                    .url(url)
                    .header("User-Agent", "BanWatch/2.0")
                    .build()

                // Any failure while fetching or parsing counts as an empty page.
                val etherscanResult = runCatching {
                    // use closes the response on every path, including the early empty returns.
                    analyzer.client.newCall(req).execute().use { resp ->
                        if (!resp.isSuccessful) return@use PageResult(emptyList(), null)
                        val bodyStr = resp.body?.string().orEmpty()
                        val json = JSONObject(bodyStr)
                        if (json.optString("status") != "1") return@use PageResult(emptyList(), null)
                        val result = json.optJSONArray("result") ?: return@use PageResult(emptyList(), null)

                        WalletRiskAnalyzer.parseEtherscanTransfers(
                            analyzer, result, address, cutoff
                        )
                    }
                }.getOrDefault(PageResult(emptyList(), null))

                val pageRecords = etherscanResult.records
                // A failed request also yields an empty page, so one error ends the scan and
                // returns what was collected so far.
                if (pageRecords.isEmpty()) break

                allRecords.addAll(pageRecords)
                // A page that reports no oldest timestamp keeps the previous one.
                etherscanResult.oldestTs?.let { lastTimestamp = it }

                context?.let {
                    it.progressHost.progress.updateState(
                        null,
                        PageReport(it.reportKey, it.reportLabel, allRecords.size, currentPage, lastTimestamp)
                    )
                }

                // Stop once the page reaches past the cutoff or is the last full page.
                if (lastTimestamp != null && lastTimestamp!! < cutoff) break
                if (pageRecords.size < 100) break

                // The pause runs only when another page will be requested.
                currentPage++
                delay(250)
            }

            return allRecords
        }
    }
}
