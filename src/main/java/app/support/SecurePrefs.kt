/*
 * Creates encrypted SharedPreferences. MasterKeyBuilder produces the master key, and
 * PreferencesStore.create opens the named file with it. Key names are encrypted with AES-256-SIV
 * and values with AES-256-GCM. Every SharedPreferences call is then passed through by delegation.
 */
package app.support

import android.content.Context
import android.content.SharedPreferences
import androidx.security.crypto.EncryptedSharedPreferences

// androidx.security-crypto under the names SettingsStore and LicenseStore use.

typealias MasterKey = androidx.security.crypto.MasterKey

/** MasterKey.Builder with the AES-256-GCM scheme chosen by [initialize]. */
class MasterKeyBuilder(context: Context) {
    private val builder = androidx.security.crypto.MasterKey.Builder(context)

    /**
     * Call this before build so the key is created with the AES-256-GCM scheme.
     */
    fun initialize() {
        builder.setKeyScheme(androidx.security.crypto.MasterKey.KeyScheme.AES256_GCM)
    }

    fun build(): MasterKey = builder.build()
}

/** An encrypted preferences file; Java callers hold it under this type. */
class PreferencesStore private constructor(prefs: SharedPreferences) : SharedPreferences by prefs {
    companion object {
        @JvmStatic
        fun create(context: Context, name: String, masterKey: MasterKey): PreferencesStore =
            PreferencesStore(
                EncryptedSharedPreferences.create(
                    context,
                    name,
                    masterKey,
                    EncryptedSharedPreferences.PrefKeyEncryptionScheme.AES256_SIV,
                    EncryptedSharedPreferences.PrefValueEncryptionScheme.AES256_GCM,
                ),
            )
    }
}

/**
 * For example, clampInt(120, 7, 90) is 90 and clampInt(3, 7, 90) is 7; a min above max throws
 * IllegalArgumentException.
 */
fun clampInt(value: Int, min: Int, max: Int): Int = value.coerceIn(min, max)
