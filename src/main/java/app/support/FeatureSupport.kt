/*
 * Reports the network permission. Any failure in the check, such as the app instance not yet being
 * set, counts as unavailable.
 */
package app.support

import android.Manifest
import android.content.pm.PackageManager
import io.delta.banwatch.BanWatchApp

/** Whether the app may use the network (it holds INTERNET); an HTTP client is built only then. */
object FeatureSupport {
    @JvmStatic
    fun isAvailable(): Boolean = runCatching {
        BanWatchApp.instance.checkSelfPermission(Manifest.permission.INTERNET) == PackageManager.PERMISSION_GRANTED
    }.getOrDefault(false)
}
