package app.support

import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities

/** The network callback of WorkManager's network tracker: each change sets the tracker's state anew. */
class jm(private val tracker: j50<x42?>, private val kind: Int) : ConnectivityManager.NetworkCallback() {
    override fun onCapabilitiesChanged(network: Network, capabilities: NetworkCapabilities) {
        tracker.state = tracker.c()
    }

    override fun onLost(network: Network) {
        tracker.state = tracker.c()
    }
}
