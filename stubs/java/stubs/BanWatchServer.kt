/*
 * Each incoming HTTP request is upgraded by the dispatcher to a new Session, whose first text
 * frame must be a handshake. Until the session's keys are set, send() drops frames; after that,
 * each request gets one encrypted reply from answer(), and any exception becomes a bad_request
 * refusal. A session that passed "auth" joins feedSessions, receives the snapshot and then every
 * event that addPreban, confirm and execute broadcast. It leaves that list when its socket closes
 * or fails.
 */
package stubs

import io.delta.banwatch.crypto.BanWatchCrypto
import okhttp3.Response
import okhttp3.WebSocket
import okhttp3.WebSocketListener
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import okio.ByteString.Companion.toByteString
import org.json.JSONArray
import org.json.JSONObject
import java.io.Closeable
import java.net.InetAddress
import java.security.SecureRandom
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CopyOnWriteArrayList
import kotlin.math.pow
import kotlin.math.roundToLong

/**
 * Stand-in for the BanWatch feed and licence server, on 127.0.0.1 (port 0 = a free one). It speaks
 * the app's WebSocket protocol with the project's crypto: the licensed feed handshake ("auth") and
 * the purchase handshake ("purchase_session"), then JSON requests in text frames and encrypted,
 * framed replies and events. Its data is what the test or start command gives it: the licence keys
 * the feed accepts, pre-bans, banned addresses and balances. Licence activation always refuses;
 * payments stay unpaid until [markPaid], which issues the key they bought.
 */
class BanWatchServer(port: Int = 0) : Closeable {
    val licenseKeys: MutableSet<String> = ConcurrentHashMap.newKeySet()
    // "CHAIN:txId" -> snapshot item
    private val prebans = ConcurrentHashMap<String, JSONObject>()
    val banned: MutableSet<String> = ConcurrentHashMap.newKeySet()       // "CHAIN:address"
    val balances = ConcurrentHashMap<String, Double>()                    // "CHAIN:address" -> USD
    // coin -> (USD per coin, decimals, confirmations, wallet)
    val coins = linkedMapOf(
        "USDT_TRC20" to Coin(1.0, 2, 19, "TStandInWalletTrc20xxxxxxxxxxxxxx"),
        "USDT_ERC20" to Coin(1.0, 2, 12, "0x00000000000000000000000000000000005tand1n"),
        "BTC" to Coin(60_000.0, 8, 2, "bc1qstandinwalletxxxxxxxxxxxxxxxxxxxxxx"),
        "XMR" to Coin(150.0, 6, 10, "4StandInWalletXmr"),
    )
    val payments = ConcurrentHashMap<String, Payment>()
    val feedSessions = CopyOnWriteArrayList<Session>()
    private val sessions = CopyOnWriteArrayList<Session>()
    // every auth attempt, accepted or not: (time, token)
    val authAttempts = CopyOnWriteArrayList<Pair<Long, String>>()

    class Coin(val usdPerCoin: Double, val decimals: Int, val confirmations: Int, val wallet: String)
    class Payment(val id: String, val coin: String, val amount: Double, val months: Int, val createdMs: Long, val windowSeconds: Int) {
        @Volatile var paid = false
        @Volatile var txHash: String? = null
        // the licence key the payment bought, issued when it is paid
        @Volatile var licenseKey: String? = null
    }

    private val random = SecureRandom()
    private val server = MockWebServer()

    init {
        server.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest) = MockResponse().withWebSocketUpgrade(Session())
        }
        server.start(InetAddress.getByName("127.0.0.1"), port)
    }

    val url: String get() = "ws://127.0.0.1:${server.port}/v2"

    override fun close() {
        sessions.forEach { it.socket?.close(1001, "going away") }
        // a client that never answers the close leaves its connection to time out
        runCatching { server.shutdown() }
    }

    // ---- data the test gives, pushed to the connected feed sessions ----
    fun addPreban(chain: String, txId: Long, target: String, confirmations: Int, required: Int, amountUsd: Double? = null, push: Boolean = true) {
        val now = System.currentTimeMillis()
        prebans["$chain:$txId"] = JSONObject().put("chain", chain).put("tx_id", txId).put("target_address", target)
            .put("confirmations", confirmations).put("required_sigs", required).put("status", "pending")
            .put("first_seen_ms", now).put("amount_usd", amountUsd ?: JSONObject.NULL).put("executed_ms", JSONObject.NULL)
        if (push) broadcast(JSONObject().put("type", "preban").put("chain", chain).put("tx_id", txId).put("target", target)
            .put("confirmations", confirmations).put("required_sigs", required).put("status", "pending").put("ts", now)
            .put("amount_usd", amountUsd ?: JSONObject.NULL))
    }

    fun confirm(chain: String, txId: Long, confirmations: Int) {
        val item = prebans.getValue("$chain:$txId").put("confirmations", confirmations)
        broadcast(JSONObject().put("type", "preban_update").put("chain", chain).put("tx_id", txId)
            .put("confirmations", confirmations).put("required_sigs", item.getInt("required_sigs")))
    }

    // The blacklist goes through: the target is banned from now on
    fun execute(chain: String, txId: Long, push: Boolean = true) {
        val item = prebans.getValue("$chain:$txId")
        item.put("status", "executed").put("executed_ms", System.currentTimeMillis())
            .put("confirmations", item.getInt("required_sigs"))
        banned += "$chain:${item.getString("target_address")}"
        if (push) broadcast(JSONObject().put("type", "executed").put("chain", chain).put("tx_id", txId)
            .put("target", item.getString("target_address")))
    }

    fun markPaid(paymentId: String) {
        payments.getValue(paymentId).apply {
            licenseKey = hex(8).uppercase().chunked(4).joinToString("-")
            paid = true
        }
    }

    fun dropConnections() = feedSessions.forEach { it.socket?.close(1001, "going away") }

    private fun broadcast(event: JSONObject) = feedSessions.forEach { it.send(event) }

    private fun snapshot(): JSONObject {
        val items = prebans.values.map { JSONObject(it.toString()) }
        return JSONObject().put("type", "snapshot")
            .put("prebans", JSONArray(items.filter { it.getString("status") == "pending" }))
            .put("executed", JSONArray(items.filter { it.getString("status") == "executed" }))
    }

    private fun hex(n: Int) = BanWatchCrypto.run { ByteArray(n).also(random::nextBytes).toHex() }

    inner class Session : WebSocketListener() {
        @Volatile var socket: WebSocket? = null
        private var encKey: ByteArray? = null
        private var macKey: ByteArray? = null
        private var mode = ""
        private var deviceId = ""

        fun send(json: JSONObject) {
            val enc = encKey ?: return
            synchronized(this) {
                socket?.send(BanWatchCrypto.packFrame(enc, macKey!!, json.toString().toByteArray()).toByteString())
            }
        }

        override fun onOpen(webSocket: WebSocket, response: Response) {
            socket = webSocket
            sessions += this
        }

        override fun onClosing(webSocket: WebSocket, code: Int, reason: String) {
            webSocket.close(1000, null)
        }

        override fun onClosed(webSocket: WebSocket, code: Int, reason: String) {
            feedSessions.remove(this)
        }

        override fun onFailure(webSocket: WebSocket, t: Throwable, response: Response?) {
            feedSessions.remove(this)
        }

        override fun onMessage(webSocket: WebSocket, text: String) {
            val req = JSONObject(text)
            val op = req.optString("op")
            if (encKey == null) return handshake(webSocket, op, req)
            val reply = try {
                answer(op, req)
            } catch (e: Exception) {
                refusal("bad_request")
            }
            send(reply)
        }

        private fun handshake(webSocket: WebSocket, op: String, req: JSONObject) = BanWatchCrypto.run {
            if (op != "auth" && op != "purchase_session") {
                webSocket.send(refusal("handshake_required").toString())
                return@run
            }
            val salt = ByteArray(32).also(random::nextBytes)
            val mine = genEphemeralX25519()
            val shared = deriveSessionKey(mine.privateKey, req.getString("ephemeral_pub").fromHex(), salt)
            val reply = JSONObject().put("op", op).put("salt", salt.toHex()).put("ephemeral_pub", mine.publicBytes.toHex())
            val keys = when (op) {
                "auth" -> {
                    val token = req.getString("token")
                    authAttempts += System.currentTimeMillis() to token
                    if (token !in licenseKeys) {
                        webSocket.send(refusal("invalid_license").toString())
                        webSocket.close(1000, "invalid_license")
                        return@run
                    }
                    val license = deriveLicenseKeys(licenseKeyToBytes(token), salt)
                    reply.put("proof", hmacSign(license.auth, salt + mine.publicBytes + req.getString("nonce").fromHex()).toHex())
                    deviceId = req.optString("device_id")
                    mixSessionKeys(license.enc, license.mac, shared)
                }
                else -> {
                    val channel = "banwatch-purchase-channel".toByteArray()
                    mixSessionKeys(hkdf(channel, salt, "banwatch-v2-purchase-enc".toByteArray()),
                        hkdf(channel, salt, "banwatch-v2-purchase-mac".toByteArray()), shared)
                }
            }
            webSocket.send(reply.toString())
            synchronized(this@Session) {
                mode = if (op == "auth") "feed" else "purchase"
                macKey = keys.second
                encKey = keys.first
            }
            if (mode == "feed") {
                feedSessions += this@Session
                send(snapshot())
            }
        }

        private fun answer(op: String, req: JSONObject): JSONObject {
            val reply = JSONObject().put("op", op)
            return when (op) {
                "ping" -> reply.put("ts", System.currentTimeMillis())
                "check_address" -> {
                    if (mode != "feed") return refusal("unauthorized")
                    val chain = req.getString("chain")
                    val address = req.getString("address")
                    reply.put("chain", chain).put("address", address)
                    if (chain != "TRON" && chain != "ETH") return reply.put("banned", false).put("error", "unsupported_chain")
                    reply.put("banned", "$chain:$address" in banned).put("balance_usd", balances["$chain:$address"] ?: JSONObject.NULL)
                }
                "deactivate_device" -> {
                    if (mode != "feed") return refusal("unauthorized")
                    reply.put("ok", req.getString("device_id") == deviceId)
                }
                "get_payment_coins" -> {
                    val months = req.getInt("months")
                    if (months !in 1..MAX_MONTHS) return refusal("invalid_months")
                    val total = USD_PER_MONTH * months
                    reply.put("months", months).put("price_usd_per_month", USD_PER_MONTH).put("price_usd_total", total)
                        .put("max_prepay_months", MAX_MONTHS)
                        .put("coins", JSONArray(coins.map { (name, c) -> JSONObject().put("coin", name).put("amount", amountIn(c, total)) }))
                }
                "create_payment" -> {
                    val months = req.getInt("months")
                    val coin = coins[req.getString("coin")] ?: return refusal("unsupported_coin")
                    if (months !in 1..MAX_MONTHS) return refusal("invalid_months")
                    val total = USD_PER_MONTH * months
                    // the window gives the slower chains time for their confirmations
                    val payment = Payment(hex(16), req.getString("coin"), amountIn(coin, total), months,
                        System.currentTimeMillis(), 1800 + coin.confirmations * 120)
                    payments[payment.id] = payment
                    reply.put("payment_id", payment.id).put("coin", payment.coin).put("amount", payment.amount)
                        .put("wallet", coin.wallet).put("months", months).put("price_usd", total)
                        .put("min_confirmations", coin.confirmations).put("window_seconds", payment.windowSeconds)
                }
                "payment_status" -> {
                    val p = payments[req.getString("payment_id")] ?: return refusal("unknown_payment")
                    val left = p.createdMs + p.windowSeconds * 1000L - System.currentTimeMillis()
                    val status = if (p.paid) "paid" else if (left <= 0) "expired" else "unpaid"
                    reply.put("payment_id", p.id).put("status", status).put("seconds_left", maxOf(0L, left / 1000))
                        .put("license_key", if (p.paid) p.licenseKey else JSONObject.NULL)
                }
                // The hash of the paying transaction is recorded; only a test's markPaid pays.
                "submit_tx" -> {
                    val p = payments[req.getString("payment_id")] ?: return refusal("unknown_payment")
                    p.txHash = req.getString("tx_hash")
                    reply.put("payment_id", p.id).put("ok", true)
                }
                // A licence server stand-in: activation always refuses.
                "activate" -> refusal("activation_refused")
                else -> refusal("unknown_op")
            }
        }
    }

    private fun amountIn(coin: Coin, usd: Double): Double {
        val scale = 10.0.pow(coin.decimals)
        return (usd / coin.usdPerCoin * scale).roundToLong() / scale
    }

    companion object {
        const val USD_PER_MONTH = 100.0
        const val MAX_MONTHS = 24

        private fun refusal(code: String) = JSONObject().put("op", "error").put("code", code)
    }
}
