/*
 * Checks each watchlist entry's address through the active feed client and records an audit line
 * for each answer. The refreshing flag is raised for the whole pass.
 */
package app.support

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import io.delta.banwatch.BanWatchApp
import io.delta.banwatch.data.WatchlistEntry

internal class WatchlistRefreshJob(
    val app: BanWatchApp,
    val refreshing: MutableState<Boolean>,
    val watchlist: State<List<WatchlistEntry>>,
) {
    suspend fun run() {
        this.refreshing.value = true
        // With no active dispatcher the client is null, and every entry is skipped without an
        // audit.
        val client = this.app.getActiveDispatcher()?.feedClient
        val entries = this.watchlist.value
        for (entry in entries) {
            // A failed check or audit only skips this entry.
            runCatching {
                if (client != null) {
                    val status = client.checkAddressSuspend(entry.chain, entry.address)
                    if (status != null) {
                        val repository = this.app.repository
                        // For chain "eth" and address "0x12345678abcd" this gives "eth:0x123456…
                        // banned=true".
                        val detail = entry.chain + ":" + entry.address.take(8) + "… banned=" + status.banned
                        repository.audit("refresh_check", detail)
                    }
                }
            }
        }

        // Per-entry failures are caught inside the loop, so they cannot stop this reset.
        this.refreshing.value = false
    }
}
