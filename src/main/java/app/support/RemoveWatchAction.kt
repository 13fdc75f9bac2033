/*
 * On invoke, launches a coroutine in the given scope that deletes the watchlist entry through the
 * app repository and then clears the dialog state. invoke itself returns at once.
 */
package app.support

import androidx.compose.runtime.MutableState
import io.delta.banwatch.BanWatchApp
import io.delta.banwatch.data.WatchlistEntry
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/** The watchlist's Remove confirm: deletes the entry, then closes the dialog ([state] back to null). */
class RemoveWatchAction(
    private val scope: CoroutineScope,
    private val app: BanWatchApp,
    private val entry: WatchlistEntry,
    private val state: MutableState<Any?>,
) : WatchlistItem {
    override fun invoke() {
        scope.launch {
            // If deleteWatch throws, state is never cleared and the exception goes to the scope's
            // handler.
            app.repository.deleteWatch(entry)
            state.value = null
        }
    }
}
