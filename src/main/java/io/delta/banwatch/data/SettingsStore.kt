package io.delta.banwatch.data

import android.content.Context
import android.content.SharedPreferences
import app.support.MasterKey
import app.support.MasterKeyBuilder
import app.support.PreferencesStore
import app.support.clampInt

/**
 * Local settings store.
 */
class SettingsStore(context: Context) {

    /**
     * The key is built and initialized first because the preferences store is created with it.
     */
    private val masterKey: MasterKey = MasterKeyBuilder(context).also { it.initialize() }.build()
    /**
     * Values live in this named file, and renaming it makes every getter return its default.
     * Setters write with apply(): the new value is readable at once and reaches disk later. Only
     * setters clamp, so setting idleLockSeconds to 10 stores 30.
     */
    private val prefs: SharedPreferences =
        PreferencesStore.create(context, "banwatch_settings_v2", masterKey)

    val isConfigured: Boolean
        get() = true

    // Idle time in seconds before locking; clamped to 30..3600, default 300.
    var idleLockSeconds: Int
        get() = prefs.getInt(K_IDLE_LOCK, 300)
        set(value) { prefs.edit().putInt(K_IDLE_LOCK, clampInt(value, 30, 3600)).apply() }

    // Counterparty lookback window in days; clamped to 7..90, default 30.
    var counterpartyLookbackDays: Int
        get() = prefs.getInt(K_CP_LOOKBACK, 30)
        set(value) { prefs.edit().putInt(K_CP_LOOKBACK, clampInt(value, 7, 90)).apply() }

    // Alarm sound on alerts; default on.
    var alarmSoundEnabled: Boolean
        get() = prefs.getBoolean(K_ALARM_SOUND, true)
        set(value) { prefs.edit().putBoolean(K_ALARM_SOUND, value).apply() }

    // App language override; empty means none set.
    var appLanguage: String
        get() = prefs.getString(K_LANGUAGE, "") ?: ""
        set(value) { prefs.edit().putString(K_LANGUAGE, value).apply() }

    // Whether every pre-ban event notifies; default off.
    var notifyAllPreBans: Boolean
        get() = prefs.getBoolean(K_NOTIFY_ALL, false)
        set(value) { prefs.edit().putBoolean(K_NOTIFY_ALL, value).apply() }

    // Master switch for counterparty alerts; default on.
    var counterpartyAlertsEnabled: Boolean
        get() = prefs.getBoolean(K_CP_ALERTS, true)
        set(value) { prefs.edit().putBoolean(K_CP_ALERTS, value).apply() }

    // Drops every value, from memory and from disk, so each getter returns its default again.
    fun clear() {
        prefs.edit().clear().commit()
    }

    /**
     * These strings are the stored keys. Renaming one leaves the old value behind, and the getter
     * falls back to its default.
     */
    companion object {
        private const val K_IDLE_LOCK = "idle_lock_sec"
        private const val K_CP_LOOKBACK = "cp_lookback_days"
        private const val K_ALARM_SOUND = "alarm_sound"
        private const val K_NOTIFY_ALL = "notify_all"
        private const val K_CP_ALERTS = "cp_alerts"
        private const val K_LANGUAGE = "app_language"
    }
}
