/*
 * Routes each local HTTP request by path to one of four JSON builders that read the shared
 * transfer list.
 */
package stubs

import app.support.ChainApis
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import org.json.JSONArray
import org.json.JSONObject
import java.math.BigInteger
import java.net.InetAddress
import java.util.concurrent.CopyOnWriteArrayList

/**
 * Stand-in for the chain HTTP APIs the app reads, on 127.0.0.1: Etherscan `tokentx` pages, an
 * Ethereum JSON-RPC node (`eth_call balanceOf` on the USDT contract), the Tronscan account and the
 * TronGrid TRC-20 transfer list. Every answer is computed from [transfers] (USDT, raw units of
 * 6 decimals): pages, time cut-offs and balances (received less sent). [start] points the
 * `banwatch.chain.api` setting here; [failing] answers every request with HTTP 503; [latencyMs]
 * delays every answer, as a slow network would.
 */
class ChainApiStandIn : AutoCloseable {
    data class Transfer(
        val chain: String, val from: String, val to: String, val value: Long,
        val timeMs: Long, val hash: String, val block: Long = 1,
    )

    val transfers = CopyOnWriteArrayList<Transfer>()

    @Volatile var failing = false

    @Volatile var latencyMs = 0L

    private val server = MockWebServer()

    val url: String get() = "http://127.0.0.1:${server.port}"

    fun start(): ChainApiStandIn {
        server.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest): MockResponse {
                Thread.sleep(latencyMs)
                return if (failing) MockResponse().setResponseCode(503)
                else runCatching { answer(request) }.getOrElse { MockResponse().setResponseCode(400).setBody("$it") }
            }
        }
        server.start(InetAddress.getByName("127.0.0.1"), 0)
        System.setProperty(ChainApis.SETTING, url)
        return this
    }

    override fun close() {
        System.clearProperty(ChainApis.SETTING)
        server.shutdown()
    }

    private fun answer(req: RecordedRequest): MockResponse {
        val requestUrl = req.requestUrl!!
        val path = requestUrl.encodedPath
        val body = when {
            req.method == "POST" && path == "/" -> ethCall(JSONObject(req.body.readUtf8()))
            path == "/api" && requestUrl.queryParameter("action") == "tokentx" -> etherscan(
                requestUrl.queryParameter("address")!!, requestUrl.queryParameter("contractaddress"),
                requestUrl.queryParameter("page")?.toInt() ?: 1, requestUrl.queryParameter("offset")?.toInt() ?: 10000,
                requestUrl.queryParameter("sort") != "asc",
            )
            path == "/api/account" -> tronscanAccount(requestUrl.queryParameter("address")!!)
            path.startsWith("/v1/accounts/") && path.endsWith("/transactions/trc20") -> tronGrid(
                requestUrl.pathSegments[2], requestUrl.queryParameter("contract_address"),
                requestUrl.queryParameter("min_timestamp")?.toLong() ?: 0L, requestUrl.queryParameter("limit")?.toInt() ?: 20,
                requestUrl.queryParameter("fingerprint")?.toInt() ?: 0, requestUrl.queryParameter("order_by")?.endsWith(",asc") != true,
            )
            else -> return MockResponse().setResponseCode(404)
        }
        return MockResponse().setHeader("Content-Type", "application/json").setBody(body.toString())
    }

    private fun transfersOf(chain: String, address: String) = transfers.filter {
        it.chain == chain && (it.from.equals(address, true) || it.to.equals(address, true))
    }

    private fun balance(chain: String, address: String): Long =
        transfersOf(chain, address).sumOf { if (it.to.equals(address, true)) it.value else -it.value }

    private fun etherscan(address: String, contract: String?, page: Int, offset: Int, desc: Boolean): JSONObject {
        // Without a contractaddress, or for any other token, this gives an empty list, whereas
        // Etherscan's tokentx without contractaddress returns every token transfer of the address.
        val all = if (contract.equals(ETH_USDT, true)) transfersOf("ETH", address) else emptyList()
        val rows = all.sortedBy { it.timeMs }.let { if (desc) it.reversed() else it }.drop((page - 1) * offset).take(offset)
        val result = JSONArray()
        rows.forEach {
            result.put(JSONObject().put("blockNumber", "${it.block}").put("timeStamp", "${it.timeMs / 1000}")
                .put("hash", it.hash).put("from", it.from).put("to", it.to).put("value", "${it.value}")
                .put("contractAddress", ETH_USDT.lowercase()).put("tokenSymbol", "USDT").put("tokenDecimal", "6"))
        }
        return JSONObject().put("status", if (rows.isEmpty()) "0" else "1")
            .put("message", if (rows.isEmpty()) "No transactions found" else "OK").put("result", result)
    }

    private fun ethCall(rpc: JSONObject): JSONObject {
        val call = rpc.getJSONArray("params").getJSONObject(0)
        val data = call.optString("data")
        val out = JSONObject().put("jsonrpc", "2.0").put("id", rpc.opt("id"))
        // Any call other than balanceOf on the USDT contract is answered as a revert, where a real
        // node would run it.
        if (rpc.optString("method") != "eth_call" || !call.optString("to").equals(ETH_USDT, true) ||
            !data.startsWith("0x70a08231") || data.length != 74
        ) return out.put("error", JSONObject().put("code", -32000).put("message", "execution reverted"))
        val owner = "0x" + data.takeLast(40)
        return out.put("result", "0x" + BigInteger.valueOf(balance("ETH", owner)).toString(16).padStart(64, '0'))
    }

    private fun tronscanAccount(address: String): JSONObject {
        val tokens = JSONArray()
        if (transfersOf("TRON", address).isNotEmpty()) {
            tokens.put(JSONObject().put("tokenId", TRON_USDT).put("tokenAbbr", "USDT").put("tokenDecimal", 6)
                .put("balance", "${balance("TRON", address)}"))
        }
        return JSONObject().put("address", address).put("trc20token_balances", tokens)
    }

    private fun tronGrid(address: String, contract: String?, since: Long, limit: Int, from: Int, desc: Boolean): JSONObject {
        // Only min_timestamp filters here; TronGrid's other filters, such as max_timestamp,
        // only_confirmed, only_to or only_from, are ignored.
        val all = transfersOf("TRON", address).filter { (contract == null || contract == TRON_USDT) && it.timeMs >= since }
            .sortedBy { it.timeMs }.let { if (desc) it.reversed() else it }
        val rows = all.drop(from).take(limit)
        val data = JSONArray()
        rows.forEach {
            data.put(JSONObject().put("transaction_id", it.hash).put("block_timestamp", it.timeMs)
                .put("from", it.from).put("to", it.to).put("type", "Transfer").put("value", "${it.value}")
                .put("token_info", JSONObject().put("symbol", "USDT").put("address", TRON_USDT).put("decimals", 6)))
        }
        val meta = JSONObject().put("at", System.currentTimeMillis()).put("page_size", rows.size)
        // The fingerprint here is just the offset of the next row, not TronGrid's opaque cursor:
        // limit 20 from 0 over 45 rows gives "20", and the last page gets none.
        if (from + limit < all.size) meta.put("fingerprint", "${from + limit}")
        return JSONObject().put("data", data).put("success", true).put("meta", meta)
    }

    companion object {
        const val ETH_USDT = "0xdAC17F958D2ee523a2206206994597C13D831ec7"
        const val TRON_USDT = "TR7NHqjeKQxGTCi8q8ZY4pL8otSzgjLj6t"
    }
}
