/*
 * Starts the foreground monitoring service from the app object only when no dispatcher is active
 * and a valid licence is found.
 */
package app.support

import android.content.Intent
import androidx.core.content.ContextCompat
import io.delta.banwatch.BanWatchApp
import io.delta.banwatch.monitor.BanWatchService

object MonitorService {
    /**
     * Starts BanWatchService unless it already runs. Only a valid licence starts it; a failed
     * licence read counts as none.
     */
    fun ensureRunning(app: BanWatchApp) {
        if (app.getActiveDispatcher() != null) return
        if (!runCatching { app.licenseStore.hasValidLicense() }.getOrElse { false }) return
        // ContextCompat uses startForegroundService on API 26 and later, which requires the
        // service to call startForeground promptly.
        ContextCompat.startForegroundService(app, Intent(app, BanWatchService::class.java))
    }
}
