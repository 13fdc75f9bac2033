package app.support

import android.app.Application
import android.provider.Settings
import androidx.lifecycle.AndroidViewModel
import io.delta.banwatch.BanWatchApp
import kotlinx.coroutines.flow.MutableStateFlow

/** The licence screen's view model: activation state for the key the user enters. */
class LicenseViewModel(application: Application) : AndroidViewModel(application) {
    @JvmField
    val app = application as BanWatchApp

    val licenseFlow = MutableStateFlow<LicenseState?>(null)

    // The id the licence server binds a licence to.
    fun deviceId(): String = Settings.Secure.getString(app.contentResolver, Settings.Secure.ANDROID_ID) ?: "unknown"
}

/** Activation is under way. */
class LicenseActivating private constructor() : LicenseState() {
    companion object {
        @JvmField
        val INSTANCE = LicenseActivating()
    }
}

/** The server granted a licence: its expiry (ms) and plan. */
class LicenseActive(val primary: Long, val secondary: String) : LicenseState()

class LicenseError(val message: String) : LicenseState()
