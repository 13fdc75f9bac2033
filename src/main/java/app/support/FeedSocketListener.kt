/*
 * Runs the authenticated WebSocket handshake for the licensed feed, then decrypts its binary
 * frames for FeedClient. onOpen sends the hello, and the text reply either installs the session
 * keys on the client or fails. Binary frames are unpacked only once those keys are set. result
 * carries the outcome of the handshake to whoever opened the socket, and the close and failure
 * paths mark the client closed.
 */
package app.support

import io.delta.banwatch.crypto.BanWatchCrypto
import kotlinx.coroutines.CompletableDeferred
import okhttp3.Response
import okhttp3.WebSocket
import okhttp3.WebSocketListener
import okio.ByteString
import org.json.JSONObject

/**
 * The licensed feed session. The client sends its licence token, device id, ephemeral X25519 key
 * and a nonce; the server answers with a salt, its own ephemeral key and a proof made with the
 * licence's auth key. Frame keys mix the licence keys with the X25519 session key, so only a
 * server that knows the licence can speak on this session.
 */
internal class FeedSocketListener(
    private val token: String,
    private val deviceId: String,
    private val key: BanWatchCrypto.EphemeralKey,
    private val nonce: ByteArray,
    private val client: FeedClient,
    private val result: CompletableDeferred<Result<Unit>>,
) : WebSocketListener() {

    /**
     * The hello goes out as a plain text frame with its binary fields hex-encoded, because no keys
     * exist yet.
     */
    override fun onOpen(webSocket: WebSocket, response: Response) {
        val hello = BanWatchCrypto.run {
            JSONObject()
                .put("op", "auth")
                .put("token", token)
                .put("device_id", deviceId)
                .put("ephemeral_pub", key.publicBytes.toHex())
                .put("nonce", nonce.toHex())
        }
        webSocket.send(hello.toString())
    }

    override fun onMessage(webSocket: WebSocket, text: String) {
        try {
            val json = JSONObject(text)
            // Only the auth and error ops are handled; any other text message is ignored.
            when (json.optString("op")) {
                "auth" -> BanWatchCrypto.run {
                    val salt = json.getString("salt").fromHex()
                    val serverPublic = json.getString("ephemeral_pub").fromHex()
                    // The licence keys come from the token and the server's salt, so each salt
                    // gives a different set.
                    val license = deriveLicenseKeys(licenseKeyToBytes(token), salt)
                    // The proof binds the salt and the server's key to this client's nonce.
                    if (!hmacVerify(license.auth, salt + serverPublic + nonce, json.getString("proof").fromHex())) {
                        throw IllegalStateException("auth: bad server proof")
                    }
                    // An X25519 agreement between our private key and the server's key, salted,
                    // gives the session key.
                    val session = deriveSessionKey(key.privateKey, serverPublic, salt)
                    val (enc, mac) = mixSessionKeys(license.enc, license.mac, session)
                    // Keys are in place before result completes, as in the purchase session.
                    client.sessionKey = enc
                    client.macKey = mac
                    // A new replay cache starts this session with no frames recorded.
                    client.replayCache = BanWatchCrypto.ReplayCache()
                    client.stateFlow.value = ConnState.Connected("feed", System.currentTimeMillis())
                    // A CompletableDeferred completes only once, so the later failure calls from
                    // the close or error paths do nothing after this success.
                    result.complete(Result.success(Unit))
                }
                "error" -> {
                    result.complete(Result.failure(IllegalStateException("auth: " + json.optString("code"))))
                    webSocket.close(1000, "auth failed")
                }
            }
        } catch (e: Throwable) {
            // Any parse, missing-field or proof failure fails the handshake, unless result has
            // already completed.
            result.complete(Result.failure(e))
            webSocket.close(1000, "bad handshake")
        }
    }

    override fun onMessage(webSocket: WebSocket, bytes: ByteString) {
        // The three keys are read once into locals, so that one frame uses a consistent set.
        val sessionKey = client.sessionKey
        val macKey = client.macKey
        val replayCache = client.replayCache
        // Frames before the handshake are dropped.
        if (sessionKey == null || macKey == null || replayCache == null) return
        try {
            val frame = BanWatchCrypto.unpackFrame(sessionKey, macKey, bytes.toByteArray(), replayCache)
            // An exception thrown by handleMessage is caught below and ends the session too.
            client.handleMessage(JSONObject(String(frame.payload, Charsets.UTF_8)))
        } catch (e: Throwable) {
            // A frame that fails to unpack or parse ends the session.
            webSocket.close(1000, "bad frame")
            client.markClosed()
        }
    }

    override fun onClosing(webSocket: WebSocket, code: Int, reason: String) {
        // Replying with close completes the close handshake that the server began.
        webSocket.close(1000, null)
        result.complete(Result.failure(IllegalStateException("closed: $code $reason")))
        client.markClosed()
    }

    override fun onFailure(webSocket: WebSocket, t: Throwable, response: Response?) {
        result.complete(Result.failure(t))
        client.markClosed()
    }
}
