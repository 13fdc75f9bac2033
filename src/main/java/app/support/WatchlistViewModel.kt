package app.support

import kotlinx.coroutines.flow.MutableStateFlow

// The Watchlist screen's scan selection as PendingPaymentCoroutine's case 0 reads it; a first form
// that the Watchlist screen completes.

class WatchItem

class WatchlistViewModel {
    private val selection = WatchlistSelection()

    fun state(): WatchlistSelection = selection
}

class WatchlistSelection {
    @JvmField
    val inProgress = ProgressList()

    val completed = MutableStateFlow<Set<WatchItem>>(emptySet())

    fun markComplete(item: WatchItem) {
        completed.value = completed.value + item
    }
}

class ProgressList {
    @JvmField
    val flow = MutableStateFlow<List<WatchItem>>(emptyList())
}
