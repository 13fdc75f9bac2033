package app.support

import io.delta.banwatch.BanWatchApp

/** Keeps the monitor service running while a valid licence is stored (completed with the feed). */
object MonitorService {
    fun ensureRunning(app: BanWatchApp) {
        if (app.licenseStore.hasValidLicense()) app.startMonitor()
    }
}
