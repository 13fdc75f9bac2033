/*
 * Runs the client side of an encrypted purchase-session handshake over a web socket, then decodes
 * that session's binary frames. onOpen sends the client's ephemeral public key, and the text
 * onMessage derives the session and MAC keys from the server's reply. It stores those keys and a
 * replay cache on the shared FeedClient, then completes the pending result. Binary frames are
 * decrypted only after those three values exist. Failures and closing both end in markClosed.
 */
package app.support

import io.delta.banwatch.crypto.BanWatchCrypto
import org.json.JSONObject

internal class PurchaseSocketListener(
    val ephemeralKey: BanWatchCrypto.EphemeralKey,
    val session: FeedClient,
    val result: PurchaseResult,
) : SocketListener() {
    /**
     * The pending result is failed only if nothing completed it earlier, so a failure after a
     * successful handshake keeps the success; the session is closed in every case.
     */
    override fun onFailure(webSocket: WebSocketClose, e: Throwable, response: SocketResponse?) {
        val pending = this.result
        if (!pending.isCompleted) {
            pending.complete(Result.failure(e))
        }

        session.markClosed()
    }

    override fun onClosing(ws: LiveSocket, code: Int, reason: String) {
        session.markClosed()
    }

    override fun onOpen(webSocket: LiveSocket, response: SocketResponse) {
        val hello = JSONObject()
        hello.put("op", "purchase_session")
        hello.put("ephemeral_pub", BanWatchCrypto.run { ephemeralKey.publicBytes.toHex() })
        val json = hello.toString()
        webSocket.send(json)
    }

    override fun onMessage(webSocket: LiveSocket, text: String) {
        val pending = this.result
        try {
            val json = JSONObject(text)
            // The server's handshake reply supplies a hex salt and its hex ephemeral public key,
            // which are combined with this client's private key into sharedKey.
            if (json.optString("op") == "purchase_session") {
                val salt = BanWatchCrypto.run { json.getString("salt").fromHex() }
                val serverPublic = BanWatchCrypto.run { json.getString("ephemeral_pub").fromHex() }
                val sharedKey = BanWatchCrypto.deriveSessionKey(this.ephemeralKey.privateKey, serverPublic, salt)
                val charset = Charsets.UTF_8
                val encChannel = "banwatch-purchase-channel".toByteArray(charset)
                val encLabel = "banwatch-v2-purchase-enc".toByteArray(charset)
                val encMask = BanWatchCrypto.hkdf(encChannel, salt, encLabel)
                val macChannel = "banwatch-purchase-channel".toByteArray(charset)
                val macLabel = "banwatch-v2-purchase-mac".toByteArray(charset)
                val macMask = BanWatchCrypto.hkdf(macChannel, salt, macLabel)
                // Each sessionKey byte is encMask XOR sharedKey at the same index, and the loop
                // reads 32 bytes of each; a shorter array throws, which the catch below reports as
                // a bad handshake.
                val size = 32
                var index = 0
                val sessionKey = ByteArray(size)
                while (index < size) {
                    sessionKey[index] = (encMask[index].toInt() xor sharedKey[index].toInt()).toByte()
                    index++
                }

                // The MAC key uses sharedKey reversed, so with 32 bytes macKey[0] is macMask[0]
                // XOR sharedKey[31].
                val transformedKey = sharedKey.reversedArray()
                val macSize = 32
                var macIndex = 0
                val macKey = ByteArray(macSize)
                while (macIndex < macSize) {
                    macKey[macIndex] = (macMask[macIndex].toInt() xor transformedKey[macIndex].toInt()).toByte()
                    macIndex++
                }

                // Keys and a fresh replay cache are stored before the state turns Connected and
                // the result completes, so binary frames arriving after that find all three set.
                this.session.sessionKey = sessionKey
                this.session.macKey = macKey
                this.session.replayCache = BanWatchCrypto.ReplayCache()
                this.session.stateFlow.value = ConnState.Connected("purchase", 0L)
                pending.complete(Result.success(Unit))
            } else if (json.optString("op") == "error") {
                pending.complete(Result.failure(IllegalStateException("purchase_session: " + json.optString("code"))))
                webSocket.close(1000, "purchase failed")
            }
        } catch (e: Throwable) {
            pending.complete(Result.failure(e))
            webSocket.close(1000, "bad handshake")
        }
    }

    /**
     * Until the handshake has stored both keys and the replay cache, binary frames are silently
     * dropped; any exception from unpacking or JSON parsing closes the session instead of
     * propagating.
     */
    override fun onMessage(webSocket: LiveSocket, bytes: Frame) {
        val sessionKey = this.session.sessionKey
        val macKey = this.session.macKey
        val replayCache = this.session.replayCache
        if (sessionKey != null && macKey != null && replayCache != null) {
            try {
                val frame = BanWatchCrypto.unpackFrame(sessionKey, macKey, bytes.toByteArray(), replayCache)
                this.session.handleMessage(JSONObject(String(frame.payload, Charsets.UTF_8)))
            } catch (e: Throwable) {
                this.session.markClosed()
            }
        }
    }
}
