/*
 * Keeps one WebSocket session to a server and splits incoming JSON two ways: pushed feed messages
 * become SyncEvent values on eventsChannel, and replies to client operations go to opChannel. The
 * session comes from connect, with a token, or from openPurchaseSession, without one. Each
 * suspends until a listener completes the CompletableDeferred it was given. Public request methods
 * go through sendRequest, which holds connectMutex so the next reply on opChannel belongs to the
 * caller. The purchase and activation methods first ensure a socket exists. close, markClosed and
 * reconnect tear down or replace the socket, the session crypto fields and both channels, and
 * stateFlow reports each step.
 */
package app.support

import io.delta.banwatch.crypto.BanWatchCrypto
import io.delta.banwatch.security.PinnedServerConfig
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.WebSocket
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject
import java.security.SecureRandom
import java.util.concurrent.atomic.AtomicBoolean

internal class FeedClient(
    private val scope: CoroutineScope,
    private val deviceIdProvider: () -> String
) {
    /**
     * Moves from Idle to Connecting when a socket opens and to Closed on close or markClosed;
     * reconnect sets it back to Idle.
     */
    internal val stateFlow = MutableStateFlow<ConnState>(ConnState.Idle)
    val state: StateFlow<ConnState> = stateFlow.asStateFlow()

    // Feed events pushed by the server (prebans, updates, executions, snapshots)
    @Volatile
    var eventsChannel = Channel<SyncEvent>(Channel.BUFFERED)
        /**
         * The setter is private because reconnect swaps in a new channel and closes the old one,
         * so collectors should reread this property after a reconnect.
         */
        private set

    // Replies to requests sent through sendRequest
    @Volatile
    private var opChannel = Channel<JSONObject>(Channel.UNLIMITED)

    /**
     * Only the first close or markClosed call gets past compareAndSet and acts; reconnect resets
     * the flag.
     */
    private val closed = AtomicBoolean(false)
    /**
     * Despite its name, this guards sendRequest and allows only one request in flight at a time.
     */
    private val connectMutex = Mutex()
    /**
     * Serialises ensurePurchaseSession so that only one purchase handshake starts.
     */
    private val purchaseMutex = Mutex()

    /**
     * Set to the current time by every handleMessage call and starts at construction time.
     */
    @Volatile
    internal var lastMessageTime: Long = System.currentTimeMillis()

    /**
     * Null before any session and after close, markClosed or reconnect; ensurePurchaseSession and
     * sendRequest both test it.
     */
    private var socket: WebSocket? = null
    /**
     * Nothing in this class sets these three fields; reconnect clears them to null.
     */
    internal var sessionKey: ByteArray? = null
    internal var macKey: ByteArray? = null
    internal var replayCache: BanWatchCrypto.ReplayCache? = null

    /**
     * Built on the first socket open and reused by both session kinds.
     */
    private val httpClient by lazy { OkHttpClient() }

    private val random = SecureRandom()

    /**
     * Makes a fresh ephemeral X25519 key for each call; its public bytes are passed to openSocket
     * as the nonce.
     */
    suspend fun connect(token: String): Result<Unit> = withContext(Dispatchers.IO) {
        val key = BanWatchCrypto.genEphemeralX25519()
        openSocket(token, key.publicBytes, key, deviceIdProvider())
    }

    /**
     * Any failure of ping, including a closed channel or a JSON error, becomes a failed Result; on
     * success it holds the server's ts value.
     */
    suspend fun checkConnection(): Result<Long> = withContext(Dispatchers.IO) {
        runCatching { ping() }
    }

    @Throws(JSONException::class)
    suspend fun checkAddressSuspend(chain: String, address: String): AddressStatus {
        val req = JSONObject()
            .put("op", "check_address")
            .put("chain", chain.uppercase())
            .put("address", address)
        // The chain is sent uppercased, but a reply without a chain falls back to the argument as
        // given. A missing or null balance_usd or error becomes null.
        val response = sendRequest(req)
        return AddressStatus(
            chain = response.optString("chain", chain),
            address = response.optString("address", address),
            banned = response.optBoolean("banned", false),
            balanceUsd = if (response.isNull("balance_usd")) null else response.optDouble("balance_usd"),
            error = if (response.isNull("error")) null else response.optString("error")
        )
    }

    @Throws(JSONException::class)
    suspend fun ping(): Long {
        val req = JSONObject().put("op", "ping")
        val response = sendRequest(req)
        // A reply without ts yields 0.
        return response.optLong("ts", 0L)
    }

    suspend fun createPayment(coin: String, months: Int): PaymentRequest {
        ensurePurchaseSession()
        val req = JSONObject().put("op", "create_payment").put("coin", coin).put("months", months)
        val response = sendRequest(req)
        // An error reply throws with the server's code, for example "create_payment: <code>";
        // otherwise every listed field must be present or getX throws JSONException.
        if (response.optString("op") == "error") throw IllegalStateException("create_payment: ${response.optString("code")}")
        return PaymentRequest(
            paymentId = response.getString("payment_id"),
            coin = response.getString("coin"),
            amount = response.getDouble("amount"),
            wallet = response.getString("wallet"),
            months = response.getInt("months"),
            priceUsd = response.getDouble("price_usd"),
            requiredConfirms = response.getInt("min_confirmations"),
            windowSeconds = response.getInt("window_seconds")
        )
    }

    suspend fun getPaymentCoins(months: Int): PaymentCoins {
        ensurePurchaseSession()
        val req = JSONObject().put("op", "get_payment_coins").put("months", months)
        // No error-reply check is made here, so a reply without a coins array throws
        // JSONException.
        val response = sendRequest(req)
        val coinArray = response.getJSONArray("coins")
        val coins = (0 until coinArray.length()).map { i ->
            val item = coinArray.getJSONObject(i)
            CoinPrice(
                coin = item.getString("coin"),
                usdPerCoin = if (item.isNull("amount")) null else item.getDouble("amount")
            )
        }
        // Missing fields get fixed defaults: with months = 3, usdPerMonth is 100.0, usdTotal is
        // 300.0 and maxPeriodMonths is 24.
        return PaymentCoins(
            coins = coins,
            months = response.optInt("months", months),
            usdPerMonth = response.optDouble("price_usd_per_month", 100.0),
            usdTotal = response.optDouble("price_usd_total", months * 100.0),
            maxPeriodMonths = response.optInt("max_prepay_months", 24)
        )
    }

    suspend fun paymentStatus(paymentId: String): PaymentStatus {
        ensurePurchaseSession()
        val response = sendRequest(JSONObject().put("op", "payment_status").put("payment_id", paymentId))
        if (response.optString("op") == "error") throw IllegalStateException("payment_status: ${response.optString("code")}")
        return PaymentStatus(
            status = response.getString("status"),
            secondsLeft = response.optLong("seconds_left", 0L),
            licenseKey = if (response.isNull("license_key")) null else response.getString("license_key")
        )
    }

    // Hands the server the hash of the transaction that pays a payment
    suspend fun submitTransaction(paymentId: String, txHash: String) {
        ensurePurchaseSession()
        val response = sendRequest(JSONObject().put("op", "submit_tx").put("payment_id", paymentId).put("tx_hash", txHash))
        if (response.optString("op") == "error") throw IllegalStateException("submit_tx: ${response.optString("code")}")
    }

    @Throws(JSONException::class)
    suspend fun deactivateDevice(): Boolean {
        val req = JSONObject().put("op", "deactivate_device").put("device_id", deviceIdProvider())
        val response = sendRequest(req)
        // An error reply or a missing ok flag both give false.
        if (response.optString("op") == "error") return false
        return response.optBoolean("ok", false)
    }

    @Throws(JSONException::class)
    suspend fun refreshSnapshot(): Int {
        val req = JSONObject().put("op", "refresh_snapshot")
        val response = sendRequest(req)
        // Returns the count the server reports, or 0 when prebans is absent.
        return response.optInt("prebans", 0)
    }

    // Activates a licence key for this device over a purchase session. An error reply is a failure.
    suspend fun activate(licenseKey: String): Result<Activation> = runCatching {
        ensurePurchaseSession()
        val req = JSONObject().put("op", "activate").put("license_key", licenseKey).put("device_id", deviceIdProvider())
        val response = sendRequest(req)
        // Any exception, including a failed purchase handshake from ensurePurchaseSession, ends up
        // as a failed Result rather than being thrown.
        if (response.optString("op") == "error") throw IllegalStateException("activate: ${response.optString("code")}")
        Activation(response.getLong("expires_at_ms"), response.getString("plan"))
    }

    // Opens the purchase session unless one is open. A caller that comes during another's handshake
    // waits for it, so that no request goes out before the session's first message.
    private suspend fun ensurePurchaseSession() = purchaseMutex.withLock { if (socket == null) openPurchaseSession().getOrThrow() }

    // The unauthenticated session for buying and activating a licence, set up by
    // PurchaseSocketListener. Like connect, it suspends until the handshake ends.
    suspend fun openPurchaseSession(): Result<Unit> = withContext(Dispatchers.IO) {
        val result = CompletableDeferred<Result<Unit>>()
        // The literal "purchase" labels this state, where a feed session shows the start of its
        // token.
        stateFlow.value = ConnState.Connecting("purchase")
        val listener = PurchaseSocketListener(BanWatchCrypto.genEphemeralX25519(), this@FeedClient, result)
        // The socket is stored before the handshake ends, so concurrent callers are held off by
        // purchaseMutex and not by a null check.
        socket = httpClient.newWebSocket(Request.Builder().url(PinnedServerConfig.wssUrl).build(), listener)
        result.await()
    }

    // One request at a time, so the next message on opChannel is this request's reply
    private suspend fun sendRequest(envelope: JSONObject): JSONObject = withContext(Dispatchers.IO) {
        connectMutex.withLock {
            // Throws IllegalStateException when no session has been opened or after close.
            val ws = checkNotNull(socket) { "socket not connected" }
            ws.send(envelope.toString())
            // Suspends until handleMessage forwards a message that has an op field. If the channel
            // is closed meanwhile, receive throws and the mutex is released.
            opChannel.receive()
        }
    }

    private suspend fun openSocket(
        token: String,
        nonce: ByteArray,
        key: BanWatchCrypto.EphemeralKey,
        deviceId: String
    ): Result<Unit> {
        val request = Request.Builder().url(PinnedServerConfig.wssUrl).build()
        // Completed by the listener once the session is set up or has failed
        val result = CompletableDeferred<Result<Unit>>()
        // Only the first 10 characters of the token go into the state, for example "abcdefghij"
        // from a longer token.
        stateFlow.value = ConnState.Connecting(token.take(10))
        socket = httpClient.newWebSocket(request, FeedSocketListener(token, deviceId, key, nonce, this, result))
        return result.await()
    }

    @Throws(JSONException::class)
    internal fun handleMessage(message: JSONObject) {
        lastMessageTime = System.currentTimeMillis()
        var event: SyncEvent? = null
        if (message.has("type")) {
            when (message.getString("type")) {
                "preban" -> {
                    val chain = message.getString("chain")
                    val txId = message.getLong("tx_id")
                    val target = message.getString("target")
                    val confirmations = message.getInt("confirmations")
                    val requiredSigs = message.getInt("required_sigs")
                    val status = message.optString("status", "pending")
                    val ts = message.optLong("ts", 0L)
                    val amountUsd = if (message.isNull("amount_usd")) null else message.optDouble("amount_usd")
                    event = SyncEvent.ExposureNotice(Preban(chain, txId, target, confirmations, requiredSigs, status, ts, amountUsd, null))
                }
                "snapshot" -> {
                    val prebans = parsePrebans(message, "prebans")
                    val executed = parsePrebans(message, "executed")
                    event = SyncEvent.QueuedSync(prebans, executed)
                }
                "preban_update" -> {
                    val chain = message.getString("chain")
                    val txId = message.getLong("tx_id")
                    val confirmations = message.getInt("confirmations")
                    val requiredSigs = message.getInt("required_sigs")
                    event = SyncEvent.PreBanProgress(chain, txId, confirmations, requiredSigs)
                }
                "executed" -> {
                    val chain = message.getString("chain")
                    val txId = message.getLong("tx_id")
                    val target = message.getString("target")
                    event = SyncEvent.PreBanExecuted(chain, txId, target)
                }
            }
        } else if (message.has("op")) {
            // opChannel is unlimited, so trySend fails only once the channel is closed; the reply
            // is then dropped.
            opChannel.trySend(message)
        }
        if (event != null) {
            // eventsChannel has a bounded buffer, so trySend fails when it is full or closed, and
            // that event is lost, not delayed.
            eventsChannel.trySend(event)
        }
    }

    /**
     * Same teardown as close but without closing the socket itself.
     */
    internal fun markClosed() {
        if (closed.compareAndSet(false, true)) {
            socket = null
            stateFlow.value = ConnState.Closed
            try { opChannel.close() } catch (_: Throwable) {}
            try { eventsChannel.close() } catch (_: Throwable) {}
        }
    }

    /**
     * Code 1000 is the normal-closure status of the WebSocket protocol. Waiting senders see the
     * closed opChannel and fail.
     */
    fun close() {
        if (closed.compareAndSet(false, true)) {
            socket?.close(1000, "client_close")
            socket = null
            stateFlow.value = ConnState.Closed
            try { opChannel.close() } catch (_: Throwable) {}
            try { eventsChannel.close() } catch (_: Throwable) {}
        }
    }

    // Drops the current session and starts over with fresh channels
    fun reconnect() {
        // Unlike close, this is not guarded by the closed flag and always runs every step.
        socket?.close(1000, "reconnect")
        socket = null
        sessionKey = null
        macKey = null
        replayCache = null
        try { opChannel.close() } catch (_: Throwable) {}
        try { eventsChannel.close() } catch (_: Throwable) {}
        opChannel = Channel(Channel.UNLIMITED)
        eventsChannel = Channel(Channel.BUFFERED)
        // Cleared after the new channels exist, so a later close or markClosed acts on them.
        closed.set(false)
        stateFlow.value = ConnState.Idle
    }

    companion object {
        @Throws(JSONException::class)
        private fun parsePrebans(message: JSONObject, key: String): ArrayList<Preban> {
            // A missing key gives an empty list, not an error.
            val array = message.optJSONArray(key) ?: JSONArray()
            val list = (0 until array.length()).map { index ->
                val item = array.getJSONObject(index)
                // tx_id may arrive as a number or as a numeric string
                val txId = when (val raw = item.opt("tx_id")) {
                    is Number -> raw.toLong()
                    is String -> raw.toLongOrNull() ?: 0L
                    else -> 0L
                }
                val chain = item.getString("chain")
                val target = item.getString("target_address")
                val confirmations = item.getInt("confirmations")
                val requiredSigs = item.getInt("required_sigs")
                val status = item.getString("status")
                val firstSeen = item.optLong("first_seen_ms", 0L)
                val amountUsd = if (item.isNull("amount_usd")) null else item.optDouble("amount_usd")
                // A missing or null executed_ms gives null, the same as amount_usd; only prebans
                // that carry the field get an execution time.
                val executedAt = if (item.isNull("executed_ms")) null else item.optLong("executed_ms", 0L)
                Preban(chain, txId, target, confirmations, requiredSigs, status, firstSeen, amountUsd, executedAt)
            }
            // Copied into an ArrayList because map returns a read-only List type.
            return ArrayList(list)
        }
    }
}
