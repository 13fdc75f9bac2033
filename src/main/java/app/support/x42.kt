package app.support

import android.net.ConnectivityManager
import android.net.NetworkCapabilities

/** WorkManager's NetworkState; [a] reads the active network's state as getActiveNetworkState does. */
data class x42(val isConnected: Boolean, val isValidated: Boolean, val isMetered: Boolean, val isNotRoaming: Boolean) {
    companion object {
        @JvmStatic
        @Suppress("DEPRECATION")
        fun a(cm: ConnectivityManager): x42 {
            val info = cm.activeNetworkInfo
            val caps = cm.getNetworkCapabilities(cm.activeNetwork)
            val validated = caps?.hasCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED) == true
            return x42(info?.isConnected == true, validated, cm.isActiveNetworkMetered, info?.isRoaming != true)
        }
    }
}
