/*
 * Keeps the licence and the PIN lock data in one encrypted preferences store. save records the
 * licence with this device's fingerprint, and hasValidLicense accepts it only while it is
 * unexpired and that fingerprint still matches. PINs are stored as salted SHA-256 hashes. Wrong
 * PIN entries build up a lockout, and a successful entry resets it.
 */
package app.support

import android.content.Context
import android.provider.Settings
import io.delta.banwatch.crypto.BanWatchCrypto
import java.security.MessageDigest
import java.security.SecureRandom

/** A stored licence: its key and when it expires (ms since the epoch). */
data class LicenseInfo(val key: String, val expiresAt: Long)

/**
 * Licence record and PIN lock state, kept together in one encrypted preferences file, so clearing
 * [prefs] removes both.
 */
class LicenseStore(private val context: Context) {

    /**
     * The master key builder is initialised before build is called on it.
     */
    @JvmField
    val prefs: PreferencesStore =
        PreferencesStore.create(context, "banwatch_license", MasterKeyBuilder(context).also { it.initialize() }.build())

    fun save(licenseKey: String, fingerprint: String, expiresAt: Long, plan: String, extra: ByteArray) {
        // The values go into one edit that is applied once, so they are written together.
        prefs.edit()
            .putString(K_KEY, licenseKey)
            .putString(K_FINGERPRINT, fingerprint)
            .putLong(K_EXPIRES, expiresAt)
            .putString(K_PLAN, plan)
            .putString(K_EXTRA, with(BanWatchCrypto) { extra.toHex() })
            .apply()
    }

    fun currentLicense(): LicenseInfo? {
        // No stored key means no licence. A missing expiry reads as 0, which is always in the
        // past.
        val key = prefs.getString(K_KEY, null) ?: return null
        return LicenseInfo(key, prefs.getLong(K_EXPIRES, 0L))
    }

    // Valid while unexpired and stored on this device.
    fun hasValidLicense(): Boolean {
        val info = currentLicense() ?: return false
        // A licence record copied from another device fails the fingerprint check even before it
        // expires.
        return info.expiresAt > System.currentTimeMillis() && prefs.getString(K_FINGERPRINT, null) == deviceFingerprint()
    }

    // Hex SHA-256 of ANDROID_ID, or of "unknown" on a device without one.
    fun deviceFingerprint(): String {
        val androidId = Settings.Secure.getString(context.contentResolver, Settings.Secure.ANDROID_ID)
        return with(BanWatchCrypto) { licenseKeyToBytes(androidId ?: "unknown").toHex() }
    }

    // ---- PIN ----
    fun savePIN(pin: String) {
        // A fresh 16-byte salt is drawn on every save, so saving the same PIN twice stores
        // different hashes.
        val salt = ByteArray(16).also { SecureRandom().nextBytes(it) }
        val saltHex = with(BanWatchCrypto) { salt.toHex() }
        // Salt and hash go in one edit, so verifyPIN never pairs a new salt with an old hash.
        prefs.edit()
            .putString(K_PIN_SALT, saltHex)
            .putString(K_PIN_HASH, pinHash(saltHex, pin))
            .putInt(K_PIN_LENGTH, pin.length)
            .apply()
    }

    fun verifyPIN(pin: String): Boolean {
        // With no stored hash, every PIN is rejected.
        val stored = prefs.getString(K_PIN_HASH, null) ?: return false
        val salt = prefs.getString(K_PIN_SALT, "") ?: ""
        // MessageDigest.isEqual compares every byte, in a time that does not depend on where the
        // arrays first differ.
        return MessageDigest.isEqual(stored.toByteArray(), pinHash(salt, pin).toByteArray())
    }

    /**
     * Returns 6 when no PIN length has been saved.
     */
    fun pinLength(): Int = prefs.getInt(K_PIN_LENGTH, 6)

    // ---- Duress PIN ----
    // Kept as entered (the prefs are encrypted) so that Settings can reveal it to the owner; entered
    // at the PIN screen it wipes everything.
    fun saveDuressPIN(pin: String) {
        prefs.edit().putString(K_DURESS_PIN, pin).apply()
    }

    fun duressPIN(): String? = prefs.getString(K_DURESS_PIN, null)

    fun removeDuressPIN() {
        prefs.edit().remove(K_DURESS_PIN).apply()
    }

    fun isDuressPIN(pin: String): Boolean {
        // False when no duress PIN is set.
        val duress = duressPIN() ?: return false
        return MessageDigest.isEqual(duress.toByteArray(), pin.toByteArray())
    }

    /**
     * Five wrong PINs in a row lock the keypad for 30 s, each further one doubles the wait, and the
     * tenth requires a device unlock (a lockout of Long.MAX_VALUE).
     */
    fun recordFailure() {
        val failures = prefs.getInt(K_FAILURES, 0) + 1
        val until = when {
            failures >= MAX_FAILURES -> Long.MAX_VALUE
            // For example, failure 5 waits 30 s, failure 6 waits 60 s and failure 9 waits 480 s.
            // The shift cannot grow further, because failures 10 and later take the branch above.
            failures >= FIRST_LOCKOUT_AT ->
                System.currentTimeMillis() + (FIRST_LOCKOUT_MS shl (failures - FIRST_LOCKOUT_AT))
            else -> 0L
        }
        prefs.edit().putInt(K_FAILURES, failures).putLong(K_LOCKOUT_UNTIL, until).apply()
    }

    fun recordSuccessfulAuthentication() {
        // Zeroing both values means the next failure counts as 1 again, with no wait.
        prefs.edit().putInt(K_FAILURES, 0).putLong(K_LOCKOUT_UNTIL, 0L).apply()
    }

    fun unlockApp() {
        prefs.edit().putLong(K_UNLOCKED_AT, System.currentTimeMillis()).apply()
    }

    fun lockoutRemainingMs(): Long {
        val until = prefs.getLong(K_LOCKOUT_UNTIL, 0L)
        if (until == Long.MAX_VALUE) return Long.MAX_VALUE
        // A past or unset lockout comes out as 0, never negative.
        return (until - System.currentTimeMillis()).coerceAtLeast(0L)
    }

    /**
     * Hashes the text saltHex:pin, so both the salt and the PIN are needed to match.
     */
    private fun pinHash(saltHex: String, pin: String): String =
        with(BanWatchCrypto) { MessageDigest.getInstance("SHA-256").digest("$saltHex:$pin".toByteArray()).toHex() }

    companion object {
        /**
         * These strings are the stored key names, and renaming one loses the data already saved
         * under it. None may start with pending_payment_, because LicenseViewModel deletes every
         * key with that prefix from this same store.
         */
        private const val K_KEY = "license_key"
        private const val K_FINGERPRINT = "license_fingerprint"
        private const val K_EXPIRES = "license_expires_at"
        private const val K_PLAN = "license_plan"
        private const val K_EXTRA = "license_extra"
        private const val K_PIN_HASH = "pin_hash"
        private const val K_PIN_SALT = "pin_salt"
        private const val K_PIN_LENGTH = "pin_length"
        private const val K_DURESS_PIN = "duress_pin"
        private const val K_FAILURES = "pin_failures"
        private const val K_LOCKOUT_UNTIL = "pin_lockout_until_ms"
        private const val K_UNLOCKED_AT = "unlocked_at_ms"
        private const val FIRST_LOCKOUT_AT = 5
        private const val MAX_FAILURES = 10
        private const val FIRST_LOCKOUT_MS = 30_000L
    }
}
