package io.delta.banwatch.license

import android.app.NotificationManager
import android.content.Context
import androidx.core.app.NotificationCompat
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import io.delta.banwatch.BanWatchApp
import io.delta.banwatch.R

/**
 * Daily licence check. Posts a reminder on the licence channel when the stored licence expires
 * within [REMIND_DAYS] days, or an expiry notice once it has expired; nothing without a licence.
 */
class LicenseExpiryWorker(ctx: Context, params: WorkerParameters) : CoroutineWorker(ctx, params) {

    override suspend fun doWork(): Result {
        val app = applicationContext as BanWatchApp
        val license = runCatching { app.licenseStore.currentLicense() }.getOrNull() ?: return Result.success()
        val left = license.expiresAt - System.currentTimeMillis()
        if (left > REMIND_DAYS * DAY_MS) return Result.success()
        val text = if (left <= 0) {
            app.getString(R.string.license_expired_text)
        } else {
            // Rounded up, so a licence with 20 hours left reads "1 day".
            app.getString(R.string.license_expiring_text, ((left + DAY_MS - 1) / DAY_MS).toInt())
        }
        val notification = NotificationCompat.Builder(app, BanWatchApp.CHANNEL_LICENSE)
            .setSmallIcon(android.R.drawable.stat_sys_warning)
            .setContentTitle(app.getString(R.string.license_expiry_title))
            .setContentText(text)
            .setAutoCancel(true)
            .build()
        (app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager).notify(NOTIFICATION_ID, notification)
        return Result.success()
    }

    companion object {
        const val REMIND_DAYS = 7L
        const val NOTIFICATION_ID = 4101
        private const val DAY_MS = 86_400_000L
    }
}
