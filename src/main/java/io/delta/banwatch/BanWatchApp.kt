/*
 * Application entry point. On creation it builds the repository and settings, applies the stored
 * UI language, registers the notification channels and enqueues a daily license reminder. On API
 * levels below 35, it also starts the monitor service, but only for an unlocked user with a valid
 * license. Two reset routines tear down the service, the active dispatcher, all WorkManager jobs,
 * the database files, the license preferences, the settings file and the cache, then reopen an
 * empty repository. Only `signOutAndReset` bumps `signOutTick` afterwards. The companion's
 * `instance` is assigned at the start of `onCreate`.
 */
package io.delta.banwatch

import android.app.Application
import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.media.AudioAttributes
import android.net.Uri
import android.os.Build
import android.os.UserManager
import androidx.appcompat.app.AppCompatDelegate
import androidx.core.content.ContextCompat
import androidx.core.content.edit
import androidx.core.os.LocaleListCompat
import androidx.work.Configuration
import androidx.work.Constraints
import androidx.work.ExistingPeriodicWorkPolicy
import androidx.work.NetworkType
import androidx.work.PeriodicWorkRequestBuilder
import androidx.work.WorkManager
import app.support.Dispatcher
import app.support.LicenseStore
import io.delta.banwatch.counterparty.CounterpartySyncWorker
import io.delta.banwatch.data.BanWatchDatabase
import io.delta.banwatch.data.BanWatchRepository
import io.delta.banwatch.data.SettingsStore
import io.delta.banwatch.license.LicenseExpiryWorker
import io.delta.banwatch.monitor.BanWatchService
import kotlinx.coroutines.flow.MutableStateFlow
import java.io.File
import java.util.concurrent.TimeUnit

class BanWatchApp : Application(), Configuration.Provider {
    /**
     * The resets reassign this after deleting the database, so any reference captured earlier
     * still points at the repository built on the closed database.
     */
    lateinit var repository: BanWatchRepository
    lateinit var settings: SettingsStore

    /**
     * Built lazily on first access; in onCreate that access happens only on the API < 35 unlocked
     * path.
     */
    val licenseStore: LicenseStore by lazy { LicenseStore(this) }
    /**
     * Only `signOutAndReset` increments this. A state flow drops equal values, so a fresh number
     * is what lets collectors observe each sign-out.
     */
    val signOutTick = MutableStateFlow(0)

    /**
     * Volatile makes a dispatcher set on one thread visible to readers on another thread through
     * `getActiveDispatcher`.
     */
    @Volatile
    private var activeDispatcher: Dispatcher? = null

    // WorkManager initialises on first use with this configuration.
    override val workManagerConfiguration: Configuration
        get() = Configuration.Builder().build()

    override fun onCreate() {
        super.onCreate()
        instance = this
        repository = openRepository()
        // Settings must exist before the next call, because the default argument of
        // `applyAppLanguage` reads `settings.appLanguage`; otherwise the lateinit access would
        // throw.
        settings = SettingsStore(this)
        applyAppLanguage()
        createChannels()
        scheduleLicenseExpiryReminder()
        // On API < 35, start the monitor when the user is unlocked and licensed.
        if (Build.VERSION.SDK_INT < 35 && isUserUnlocked()) {
            // Any exception from the license check counts as unlicensed, so app start-up is not
            // aborted.
            if (runCatching { licenseStore.hasValidLicense() }.getOrElse { false }
            ) {
                startMonitor()
            }
        }
    }

    private fun openRepository(): BanWatchRepository {
        val db = BanWatchDatabase.getInstance(this)
        return BanWatchRepository(
            db.watchlistDao(),
            db.watchlistGroupDao(),
            db.preBanLogDao(),
            db.counterpartyDao(),
            db.riskEventDao(),
            db.auditDao(),
        )
    }

    /**
     * If the user service is missing, the cast yields null and the user is treated as unlocked.
     */
    private fun isUserUnlocked(): Boolean =
        (getSystemService(Context.USER_SERVICE) as? UserManager)?.isUserUnlocked ?: true

    /**
     * Force the in-app UI language independently of the device locale. A blank
     * `tag` clears the override and falls back to the system language.
     */
    fun applyAppLanguage(tag: String = settings.appLanguage) {
        val locales = if (tag.isBlank()) {
            LocaleListCompat.getEmptyLocaleList()
        } else {
            LocaleListCompat.forLanguageTags(tag)
        }
        AppCompatDelegate.setApplicationLocales(locales)
    }

    private fun createChannels() {
        // Creating a channel whose ID already exists does not change its importance or sound, so
        // edits to those settings here reach only fresh installs.
        val mgr = getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        mgr.createNotificationChannel(
            NotificationChannel(CHANNEL_ALERTS, getString(R.string.channel_alerts), NotificationManager.IMPORTANCE_DEFAULT).apply {
                description = getString(R.string.channel_alerts_desc)
                enableVibration(true)
                enableLights(true)
            },
        )
        // The URI points at the raw resource by its numeric id inside this package.
        val alarmSoundUri = Uri.parse("android.resource://$packageName/${R.raw.alarm_sound}")
        val alarmAudio =
            AudioAttributes.Builder()
                .setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION)
                .setUsage(AudioAttributes.USAGE_ALARM)
                .build()
        mgr.createNotificationChannel(
            NotificationChannel(CHANNEL_ALARM, getString(R.string.channel_alarm), NotificationManager.IMPORTANCE_HIGH).apply {
                description = getString(R.string.channel_alarm_desc)
                setSound(alarmSoundUri, alarmAudio)
                enableVibration(true)
                // The first value is the delay and the rest alternate on and off. This gives four
                // 500 ms pulses with 200 ms gaps, 2600 ms in total.
                vibrationPattern = longArrayOf(0, 500, 200, 500, 200, 500, 200, 500)
                enableLights(true)
                setBypassDnd(true)
                lockscreenVisibility = Notification.VISIBILITY_PUBLIC
            },
        )
        mgr.createNotificationChannel(
            NotificationChannel(CHANNEL_SERVICE, getString(R.string.channel_service), NotificationManager.IMPORTANCE_LOW).apply {
                description = getString(R.string.channel_service_desc)
                setShowBadge(false)
            },
        )
        mgr.createNotificationChannel(
            NotificationChannel(CHANNEL_INFO, getString(R.string.channel_info), NotificationManager.IMPORTANCE_LOW).apply {
                description = getString(R.string.channel_info_desc)
                setShowBadge(false)
            },
        )
        // License expiry / renewal reminders.
        mgr.createNotificationChannel(
            NotificationChannel(CHANNEL_LICENSE, getString(R.string.channel_license), NotificationManager.IMPORTANCE_DEFAULT).apply {
                description = getString(R.string.channel_license_desc)
                setShowBadge(true)
            },
        )
    }

    private fun scheduleLicenseExpiryReminder() {
        // Runs once every 24 hours. UPDATE keeps an existing schedule and refreshes its request,
        // so calling this on every onCreate does not restart the period.
        val req =
            PeriodicWorkRequestBuilder<LicenseExpiryWorker>(24, TimeUnit.HOURS)
                .addTag("license_expiry_reminder")
                .build()
        WorkManager.getInstance(this)
            .enqueueUniquePeriodicWork("license_expiry_reminder", ExistingPeriodicWorkPolicy.UPDATE, req)
    }

    fun scheduleCounterpartySync() {
        // Runs every 6 hours, only while a network is connected. The same TAG serves as both the
        // unique work name and the tag.
        val req =
            PeriodicWorkRequestBuilder<CounterpartySyncWorker>(6, TimeUnit.HOURS)
                .setConstraints(
                    Constraints.Builder()
                        .setRequiredNetworkType(NetworkType.CONNECTED)
                        .build(),
                )
                .addTag(CounterpartySyncWorker.TAG)
                .build()
        WorkManager.getInstance(this)
            .enqueueUniquePeriodicWork(CounterpartySyncWorker.TAG, ExistingPeriodicWorkPolicy.UPDATE, req)
    }

    fun startMonitor() {
        // A failed service start is swallowed, and the sync is still scheduled.
        try {
            ContextCompat.startForegroundService(this, Intent(this, BanWatchService::class.java))
        } catch (e: Exception) {
        }
        scheduleCounterpartySync()
    }

    fun getActiveDispatcher(): Dispatcher? = activeDispatcher
    fun setActiveDispatcher(dispatcher: Dispatcher?) {
        activeDispatcher = dispatcher
    }

    /**
     * Ends the session: stops the monitor, the active dispatcher and all scheduled
     * work, deletes the local database, license record, settings file and cache,
     * then bumps [signOutTick] so observers can react.
     */
    fun signOutAndReset() {
        try {
            // Each step has its own try, so a failure in one step does not skip the later cleanup
            // steps.
            stopService(Intent(this, BanWatchService::class.java))
        } catch (e: Exception) {
        }
        try {
            // If `close` throws, the next line is skipped and the dispatcher reference is kept.
            activeDispatcher?.session?.close()
            activeDispatcher = null
        } catch (e: Exception) {
        }
        try {
            // This cancels the license reminder and the counterparty sync too. The reminder is
            // enqueued again only by onCreate, and the sync only by `startMonitor`.
            WorkManager.getInstance(this).cancelAllWork()
        } catch (e: Exception) {
        }
        try {
            // The open database is closed first: deleting its files under Room would leave the
            // app reading a file that no longer has tables.
            BanWatchDatabase.close()
            val dbFile = getDatabasePath("banwatch-v2.db")
            dbFile.delete()
            // SQLite keeps the shm, wal and journal files beside the main file; removing them
            // keeps old pages from being applied to the new database.
            File(dbFile.path + "-shm").delete()
            File(dbFile.path + "-wal").delete()
            File(dbFile.path + "-journal").delete()
            // If closing or deleting throws, this reopen is skipped and `repository` keeps the
            // previous instance.
            repository = openRepository()
        } catch (e: Exception) {
        }
        try {
            // The `edit` extension applies by default, so the clear is written to disk in the
            // background.
            licenseStore.prefs.edit { clear() }
        } catch (e: Exception) {
        }
        try {
            // The live settings are cleared first: deleting only the file would leave the running
            // app holding the old values, and the next change would write them all back.
            settings.clear()
            // The parent of filesDir is the app's data directory, where the shared_prefs folder
            // lives.
            File(filesDir.parent, "shared_prefs/banwatch_settings_v2.xml")
                .delete()
        } catch (e: Exception) {
        }
        try {
            // `deleteRecursively` also removes the cache directory itself. It returns false on a
            // partial failure instead of throwing.
            cacheDir.deleteRecursively()
        } catch (e: Exception) {
        }
        // The tick is bumped last, so observers react only after every cleanup step has run.
        signOutTick.value = signOutTick.value + 1
    }

    /**
     * Full reset — stops the running service, the active dispatcher and all
     * scheduled work, and deletes the database, license record, settings file
     * and cached files.
     */
    fun wipeEverything() {
        try {
            // Stopping the service and closing the dispatcher share one try here, so a failing
            // stopService leaves the dispatcher open. Unlike `signOutAndReset`, this routine never
            // bumps `signOutTick`.
            stopService(Intent(this, BanWatchService::class.java))
            activeDispatcher?.session?.close()
            activeDispatcher = null
        } catch (e: Exception) {
        }
        try {
            WorkManager.getInstance(this).cancelAllWork()
        } catch (e: Exception) {
        }
        try {
            // The open database is closed first: deleting its files under Room would leave the
            // app reading a file that no longer has tables.
            BanWatchDatabase.close()
            val dbFile = getDatabasePath("banwatch-v2.db")
            dbFile.delete()
            File(dbFile.path + "-shm").delete()
            File(dbFile.path + "-wal").delete()
            File(dbFile.path + "-journal").delete()
            repository = openRepository()
        } catch (e: Exception) {
        }
        try {
            licenseStore.prefs.edit { clear() }
        } catch (e: Exception) {
        }
        try {
            settings.clear()
            File(filesDir.parent, "shared_prefs/banwatch_settings_v2.xml")
                .delete()
        } catch (e: Exception) {
        }
        try {
            cacheDir.deleteRecursively()
        } catch (e: Exception) {
        }
    }

    companion object {
        /**
         * Channel IDs are what the system stores. Renaming one here creates a new channel and
         * leaves the old one registered.
         */
        const val CHANNEL_INFO = "network_status"
        const val CHANNEL_ALERTS = "counterparty_risk_alerts"
        const val CHANNEL_SERVICE = "service"
        const val CHANNEL_ALARM = "critical_watchlist_alerts"
        const val CHANNEL_LICENSE = "license_status"
        /**
         * Reading this before `onCreate` has run throws UninitializedPropertyAccessException.
         */
        lateinit var instance: BanWatchApp
    }
}
