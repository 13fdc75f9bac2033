/*
 * Derives keys from a license string and from an X25519 exchange, and seals payloads into
 * authenticated, replay-checked frames. A license string is hashed with SHA-256, then HKDF expands
 * it under separate info labels into encryption, MAC and auth keys. deriveSessionKey turns an
 * X25519 agreement into a session key, and mixSessionKeys XORs that key into the license
 * encryption and MAC keys. packFrame builds a 25-byte header, encrypts the payload with AES-GCM
 * using that header as associated data, and appends an HMAC; unpackFrame checks the HMAC, version,
 * timestamp window and optional ReplayCache, in that order, before it decrypts.
 */
package io.delta.banwatch.crypto

import java.nio.ByteBuffer
import java.nio.ByteOrder
import java.security.MessageDigest
import java.security.SecureRandom
import javax.crypto.Cipher
import javax.crypto.Mac
import javax.crypto.spec.GCMParameterSpec
import javax.crypto.spec.SecretKeySpec
import kotlin.math.abs
import org.bouncycastle.crypto.agreement.X25519Agreement
import org.bouncycastle.crypto.digests.SHA256Digest
import org.bouncycastle.crypto.generators.HKDFBytesGenerator
import org.bouncycastle.crypto.generators.X25519KeyPairGenerator
import org.bouncycastle.crypto.params.HKDFParameters
import org.bouncycastle.crypto.params.X25519KeyGenerationParameters
import org.bouncycastle.crypto.params.X25519PrivateKeyParameters
import org.bouncycastle.crypto.params.X25519PublicKeyParameters

/**
 * BanWatch protocol helpers: AES-256-GCM, HMAC-SHA256, HKDF, X25519 and framing.
 *
 * Never log any intermediate value - especially raw keys or shared secrets.
 */
object BanWatchCrypto {

    // ---- cipher parameters --------------------------------------------------
    private const val NONCE_LEN = 12          // 96-bit nonce for GCM
    /**
     * GCMParameterSpec takes the tag length in bits, and TAG_LEN_BITS / 8 gives the 16 tag bytes
     * used in the length checks below.
     */
    private const val TAG_LEN_BITS = 128      // 16-byte tag, in bits
    private const val HMAC_LEN = 32
    private const val KEY_LEN = 32            // AES-256

    /**
     * The header is a version byte, an 8-byte big-endian timestamp and a 16-byte nonce id, so 1 +
     * 8 + 16 = 25.
     */
    private const val HEADER_LEN = 25         // 1 + 8 + 16
    private const val SALT_LEN = 32

    // Protocol and replay-protection defaults
    const val PROTO_VERSION: Byte = 0x01
    /**
     * Number of nonce ids a ReplayCache holds before it evicts the oldest.
     */
    const val REPLAY_CACHE_MAX = 4096
    /**
     * A timestamp more than this many seconds from now, in either direction, is rejected; 30 gives
     * a bound of 30,000 ms.
     */
    const val REPLAY_WINDOW_SEC = 30

    // ---- HKDF info strings --------------------------------------------------
    private val INFO_ENC: ByteArray = "banwatch-v2-enc".toByteArray()    // 15 B
    /**
     * HKDF gives a separate output for each label from the same license bytes and salt, so the
     * enc, mac and auth keys differ.
     */
    private val INFO_MAC: ByteArray = "banwatch-v2-mac".toByteArray()    // 15 B
    private val INFO_AUTH: ByteArray = "banwatch-v2-auth".toByteArray()   // 16 B
    /**
     * Used only by deriveSessionKey, which keeps session keys apart from the license keys.
     */
    private val INFO_SESSION: ByteArray =
        "banwatch-v2-session".toByteArray() // 19 B

    /**
     * This one generator supplies GCM nonces, frame nonce ids and X25519 key pairs.
     */
    private val random = SecureRandom()

    /**
     * Default AAD; the AES helpers skip updateAAD when the array is empty, so empty AAD and no AAD
     * give the same result.
     */
    private val EMPTY = ByteArray(0)

    /**
     * Returned by deriveLicenseKeys: three 32-byte keys from the same input and salt, under
     * different HKDF labels.
     */
    data class LicenseKeys(val enc: ByteArray, val mac: ByteArray, val auth: ByteArray) {
        override fun toString(): String =
            "LicenseKeys(enc=${enc.contentToString()}, mac=${mac.contentToString()}, auth=${auth.contentToString()})"
    }

    // -----------------------------------------------------------------------
    // SHA-256 - returns the 32-byte digest of the license key string
    // -----------------------------------------------------------------------
    fun licenseKeyToBytes(licenseKey: String): ByteArray =
        MessageDigest.getInstance("SHA-256")
            .digest(licenseKey.toByteArray(Charsets.UTF_8))

    // -----------------------------------------------------------------------
    // HKDF-SHA256
    // -----------------------------------------------------------------------
    fun hkdf(ikm: ByteArray, salt: ByteArray, info: ByteArray, length: Int = KEY_LEN): ByteArray {
        // The length defaults to KEY_LEN, so callers get 32-byte keys; BouncyCastle's HKDF
        // extracts with the salt, then expands with the info label.
        val out = ByteArray(length)
        val gen = HKDFBytesGenerator(SHA256Digest())
        gen.init(HKDFParameters(ikm, salt, info))
        gen.generateBytes(out, 0, length)
        return out
    }

    /**
     * Runs HKDF three times over the same ikm and salt, and only the info label changes.
     */
    fun deriveLicenseKeys(licenseBytes: ByteArray, salt: ByteArray): LicenseKeys {
        val enc = hkdf(licenseBytes, salt, INFO_ENC)
        val mac = hkdf(licenseBytes, salt, INFO_MAC)
        val auth = hkdf(licenseBytes, salt, INFO_AUTH)
        return LicenseKeys(enc, mac, auth)
    }

    // -----------------------------------------------------------------------
    // HMAC-SHA256
    // -----------------------------------------------------------------------
    fun hmacSign(key: ByteArray, data: ByteArray): ByteArray {
        // A new Mac is created on every call, so calls share no mutable state.
        val mac = Mac.getInstance("HmacSHA256")
        mac.init(SecretKeySpec(key, "HmacSHA256"))
        return mac.doFinal(data)
    }

    fun hmacVerify(key: ByteArray, data: ByteArray, sig: ByteArray): Boolean {
        // A tag of any length other than 32 bytes fails at once, before any HMAC is computed.
        if (sig.size != HMAC_LEN) return false
        return constantTimeEquals(hmacSign(key, data), sig)
    }

    // -----------------------------------------------------------------------
    // AES-256-GCM helpers
    // -----------------------------------------------------------------------
    fun aesEncrypt(
        key: ByteArray,
        plaintext: ByteArray,
        aad: ByteArray = EMPTY
    ): ByteArray {
        // require throws IllegalArgumentException for any key that is not 32 bytes.
        require(key.size == KEY_LEN)
        // Each call draws a fresh random 12-byte nonce, because GCM must never reuse a nonce under
        // the same key.
        val nonce = ByteArray(NONCE_LEN).also { random.nextBytes(it) }

        val cipher = Cipher.getInstance("AES/GCM/NoPadding")
        cipher.init(Cipher.ENCRYPT_MODE, SecretKeySpec(key, "AES"), GCMParameterSpec(TAG_LEN_BITS, nonce))
        if (aad.isNotEmpty()) cipher.updateAAD(aad)

        val ctTag = cipher.doFinal(plaintext)                 // JDK appends 16-byte tag
        return nonce + ctTag                                  // nonce || ct || tag
    }

    fun aesDecrypt(
        key: ByteArray,
        packet: ByteArray,
        aad: ByteArray = EMPTY
    ): ByteArray {
        require(key.size == KEY_LEN)
        // The smallest valid packet is 12 nonce bytes plus 16 tag bytes = 28, which is what an
        // empty plaintext produces.
        require(packet.size >= NONCE_LEN + TAG_LEN_BITS / 8)

        // Splits the nonce || ct || tag layout that aesEncrypt returns.
        val nonce = packet.copyOfRange(0, NONCE_LEN)
        val ctTag = packet.copyOfRange(NONCE_LEN, packet.size)

        val cipher = Cipher.getInstance("AES/GCM/NoPadding")
        cipher.init(Cipher.DECRYPT_MODE, SecretKeySpec(key, "AES"), GCMParameterSpec(TAG_LEN_BITS, nonce))
        // The AAD must match the bytes used at encryption, or doFinal fails the tag check.
        if (aad.isNotEmpty()) cipher.updateAAD(aad)

        return cipher.doFinal(ctTag)                          // throws AEADBadTagException on tamper
    }

    // -----------------------------------------------------------------------
    // Frame format
    //   version(1) || timestamp(8) || nonce_id(16) || enc_payload || hmac(32)
    // -----------------------------------------------------------------------
    class FrameException(msg: String) : RuntimeException(msg)
    /**
     * Thrown by unpackFrame for a stale timestamp or a repeated nonce id.
     */
    class ReplayException(msg: String) : RuntimeException(msg)

    /**
     * A bounded set of seen nonce ids, kept in insertion order so that the first element is always
     * the oldest.
     */
    class ReplayCache(private val maxSize: Int = REPLAY_CACHE_MAX) {
        private val set = LinkedHashSet<String>()

        @Synchronized
        fun put(nonceId: ByteArray): Boolean {           // true = new, false = replay
            // A hex string is stored because ByteArray equality compares identity, not contents.
            val hex = nonceId.toHex()
            if (hex in set) return false
            // With maxSize 4096, the 4097th distinct id evicts the first id seen, and that id is
            // then forgotten.
            if (set.size >= maxSize) set.remove(set.first())  // drop oldest
            set.add(hex)
            return true
        }
    }

    fun packFrame(
        encKey: ByteArray,
        macKey: ByteArray,
        payload: ByteArray,
        nonceId: ByteArray? = null,
        timestampMs: Long? = null
    ): ByteArray {
        // ---- auto-defaults ----
        val id = nonceId ?: ByteArray(16).also { random.nextBytes(it) }
        // A caller-supplied id must also be 16 bytes, to fill the fixed header slot.
        require(id.size == 16) { "nonceId must be 16 bytes" }
        // Milliseconds since the epoch, the same unit unpackFrame compares against nowMs.
        val ts = timestampMs ?: System.currentTimeMillis()

        // Big-endian order matches what unpackFrame reads, and allocating exactly 25 bytes makes
        // array() return just the header.
        val hdr = ByteBuffer.allocate(HEADER_LEN)
            .order(ByteOrder.BIG_ENDIAN)
            .apply {
                put(PROTO_VERSION)
                putLong(ts)
                put(id)
            }
            .array()

        // Passing the header as AAD binds it to the GCM tag too, so decrypting under a different
        // header fails.
        val enc = aesEncrypt(encKey, payload, aad = hdr)
        // The HMAC covers the header and the whole GCM packet; a 10-byte payload gives a frame of
        // 25 + 12 + 10 + 16 + 32 = 95 bytes.
        val tag = hmacSign(macKey, hdr + enc)
        return hdr + enc + tag
    }

    /**
     * version holds the header byte read as unsigned, in the range 0 to 255.
     */
    data class UnpackedFrame(
        val version: Int,
        val timestampMs: Long,
        val nonceId: ByteArray,
        val payload: ByteArray
    )

    fun unpackFrame(
        encKey: ByteArray,
        macKey: ByteArray,
        frame: ByteArray,
        replayCache: ReplayCache? = null,
        replayWindowSec: Int = REPLAY_WINDOW_SEC,
        nowMs: Long = System.currentTimeMillis()
    ): UnpackedFrame {

        /**
         * The length threshold is 25 + 16 + 32 = 73 bytes.
         */
        if (frame.size < HEADER_LEN + TAG_LEN_BITS / 8 + HMAC_LEN) throw FrameException("frame too short")

        val hdr = frame.copyOfRange(0, HEADER_LEN)
        /**
         * The last 32 bytes are the HMAC, and everything between the header and the HMAC is the
         * GCM packet.
         */
        val tag = frame.copyOfRange(frame.size - HMAC_LEN, frame.size)
        val enc = frame.copyOfRange(HEADER_LEN, frame.size - HMAC_LEN)

        /**
         * The HMAC is checked before the header is parsed or the replay cache is touched, so a
         * frame that fails it adds no nonce id.
         */
        if (!hmacVerify(macKey, hdr + enc, tag))
            throw FrameException("HMAC verification failed")

        val buf = ByteBuffer.wrap(hdr).order(ByteOrder.BIG_ENDIAN)
        /**
         * Masking with 0xFF reads the byte as unsigned before it is compared with PROTO_VERSION.
         */
        val version = buf.get().toInt() and 0xFF
        if (version != PROTO_VERSION.toInt()) throw FrameException("unknown protocol version $version")

        val ts = buf.long
        val nonce = ByteArray(16).also { buf.get(it) }

        /**
         * Using abs rejects timestamps both in the past and in the future; a ts 45,000 ms behind
         * now gives age 45,000 > 30,000 and reports 45s.
         */
        val age = abs(nowMs - ts)
        if (age > replayWindowSec * 1_000L) throw ReplayException("timestamp outside window (${age / 1_000}s)")
        /**
         * The cache is consulted only after the timestamp check passes, so a stale frame does not
         * record its id; put both tests and records the id.
         */
        if (replayCache != null && !replayCache.put(nonce)) throw ReplayException("nonce reuse detected")

        /**
         * Decryption comes last, and a GCM tag failure surfaces from aesDecrypt as an exception.
         */
        val payload = aesDecrypt(encKey, enc, aad = hdr)
        return UnpackedFrame(version, ts, nonce, payload)
    }

    // -----------------------------------------------------------------------
    // session key mixing
    // -----------------------------------------------------------------------

    fun mixSessionKeys(licenseEnc: ByteArray, licenseMac: ByteArray, sessionKey: ByteArray): Pair<ByteArray, ByteArray> {
        // All three inputs must be 32 bytes, or require throws.
        require(licenseEnc.size == KEY_LEN && licenseMac.size == KEY_LEN && sessionKey.size == KEY_LEN)
        val mixedEnc = ByteArray(KEY_LEN) { i -> (licenseEnc[i].toInt() xor sessionKey[i].toInt()).toByte() }
        // The MAC key is mixed with the session key in reverse, so mixedMac[i] = licenseMac[i] xor
        // sessionKey[31 - i].
        val derived = sessionKey.reversedArray()
        val mixedMac = ByteArray(KEY_LEN) { i -> (licenseMac[i].toInt() xor derived[i].toInt()).toByte() }
        return Pair(mixedEnc, mixedMac)
    }

    // -----------------------------------------------------------------------
    // ephemeral X25519 helpers
    // -----------------------------------------------------------------------
    data class EphemeralKey(val privateKey: X25519PrivateKeyParameters, val publicBytes: ByteArray)

    /**
     * Each call makes a new key pair; publicBytes is its 32-byte public encoding.
     */
    fun genEphemeralX25519(): EphemeralKey {
        val gen = X25519KeyPairGenerator()
        gen.init(X25519KeyGenerationParameters(random))
        val kp = gen.generateKeyPair()
        val privParams = kp.private as X25519PrivateKeyParameters
        val pubBytes = (kp.public as X25519PublicKeyParameters).encoded
        return EphemeralKey(privParams, pubBytes)
    }

    fun deriveSessionKey(
        ourPriv: X25519PrivateKeyParameters,
        peerPub: ByteArray,
        salt: ByteArray
    ): ByteArray {
        // The peer's public key is read from offset 0 of peerPub.
        val peer = X25519PublicKeyParameters(peerPub, 0)
        val agree = X25519Agreement()
        agree.init(ourPriv)
        // agreementSize is 32 bytes for X25519.
        val shared = ByteArray(agree.agreementSize)
        agree.calculateAgreement(peer, shared, 0)
        // The raw shared secret goes through HKDF under the session label before it is returned.
        return hkdf(shared, salt, INFO_SESSION)
    }

    // -----------------------------------------------------------------------
    // misc utils
    // -----------------------------------------------------------------------
    private fun constantTimeEquals(a: ByteArray, b: ByteArray): Boolean {
        // When lengths differ, the result depends on length alone and no bytes are compared.
        if (a.size != b.size) return false
        var diff = 0
        // XOR differences are OR-ed over every byte with no early exit, so the loop runs the same
        // number of steps wherever the bytes differ.
        for (i in a.indices) diff = diff or (a[i].toInt() xor b[i].toInt())
        return diff == 0
    }

    /**
     * Each byte becomes two lowercase hex digits; 0x0A gives "0a".
     */
    fun ByteArray.toHex(): String = joinToString("") { "%02x".format(it) }

    fun String.fromHex(): ByteArray {
        require(length % 2 == 0)
        val out = ByteArray(length / 2)
        for (i in out.indices) {
            val hi = Character.digit(this[i * 2], 16)
            val lo = Character.digit(this[i * 2 + 1], 16)
            // For "a5", hi is 10 and lo is 5, so (10 shl 4) + 5 = 165, which is stored as the byte
            // -91.
            out[i] = ((hi shl 4) + lo).toByte()
        }
        return out
    }
}
