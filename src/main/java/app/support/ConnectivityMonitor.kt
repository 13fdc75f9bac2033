package app.support

import android.content.Context
import android.net.ConnectivityManager
import app.support.fp3
import app.support.j50
import app.support.jm
import app.support.md1
import app.support.x42

class ConnectivityMonitor(context: Context, executor: fp3) :
    j50<x42?>(context, executor) {
    val connectivityManager =
        (b as Context).getSystemService("connectivity") as ConnectivityManager
    val networkCallback: jm = jm(this, 1)

    override fun c(): x42 {
        return x42.a(connectivityManager)
    }

    /**
     * Registration failures of these two kinds are caught and not rethrown, so starting the
     * monitor does not throw for them.
     */
    override fun e() {
        try {
            md1.p()
            connectivityManager.registerDefaultNetworkCallback(this.networkCallback)
        } catch (ex: IllegalArgumentException) {
            md1.p()
        } catch (ex: SecurityException) {
            md1.p()
        }
    }

    /**
     * Unregistering a callback that is not registered throws IllegalArgumentException, which is
     * caught here as well.
     */
    override fun f() {
        try {
            md1.p()
            connectivityManager.unregisterNetworkCallback(this.networkCallback)
        } catch (ex: IllegalArgumentException) {
            md1.p()
        } catch (ex: SecurityException) {
            md1.p()
        }
    }

}
