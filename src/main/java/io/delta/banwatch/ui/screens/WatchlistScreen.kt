package io.delta.banwatch.ui.screens

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.FloatingActionButton
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.pulltorefresh.PullToRefreshBox
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.rememberComposableLambda
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.produceState
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.support.ChainColors
import app.support.ComposableLambda2
import app.support.ComposableLambda3
import app.support.ComposeLambda
import app.support.Invokable
import app.support.ScanCompleted
import app.support.ScanFailed
import app.support.ScanProgress
import app.support.ScreenLambda
import app.support.StatsTriple
import app.support.WatchlistContent
import app.support.WatchlistItem
import app.support.WatchlistRefreshJob
import app.support.WatchlistRowContent
import app.support.watchlistCount
import io.delta.banwatch.BanWatchApp
import io.delta.banwatch.R
import io.delta.banwatch.data.WatchlistEntry
import kotlinx.coroutines.launch

/**
 * The Watchlist tab of the bottom bar: one card per watched address, pull to refresh the feed's
 * checks, a deep scan's progress above the list, and [onAdd] (the FAB) to add an address.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun WatchlistScreen(onAdd: () -> Unit) {
    val app = BanWatchApp.instance
    val scope = rememberCoroutineScope()
    val entries = app.repository.watchlist().collectAsState(emptyList())
    val refreshing = remember { mutableStateOf(false) }
    // The entry whose Remove confirm is open
    val removing = remember { mutableStateOf<Any?>(null) }
    // The deep scan's ScanProgress, ScanCompleted or ScanFailed
    val scan = remember { mutableStateOf<Any?>(null) }
    val fabIcon = rememberComposableLambda(969662147, true, ComposableLambda2(29))
    Scaffold(
        containerColor = Color(ChainColors.backgroundColor.toULong()),
        floatingActionButton = { FloatingActionButton(onClick = onAdd) { fabIcon(currentComposer, 0) } }
    ) { padding ->
        PullToRefreshBox(
            isRefreshing = refreshing.value,
            onRefresh = { scope.launch { WatchlistRefreshJob(app, refreshing, entries).run() } },
            modifier = Modifier.padding(padding)
        ) {
            Column(Modifier.fillMaxSize()) {
                scan.value?.let { state ->
                    val branch = when (state) {
                        is ScanProgress -> 6
                        is ScanCompleted -> 7
                        else -> 8
                    }
                    val line = rememberComposableLambda(1383526188 + branch, true, ScreenLambda(state, branch))
                    Card(Modifier.fillMaxWidth().padding(start = 16.dp, top = 12.dp, end = 16.dp)) { line(currentComposer, 0) }
                }
                LazyColumn(
                    contentPadding = PaddingValues(16.dp),
                    verticalArrangement = Arrangement.spacedBy(12.dp)
                ) {
                    items(entries.value, key = { it.id }) { entry ->
                        WatchlistRow(
                            entry,
                            // The deep scan (progress into scan) is not joined yet
                            onClick = {},
                            onEdit = { removing.value = entry },
                            onNotifyToggle = { scope.launch { app.repository.updateNotifyPreBan(entry.id, !entry.notifyPreBan) } }
                        )
                    }
                    if (entries.value.isEmpty()) {
                        val onAddItem = object : WatchlistItem {
                            override fun invoke() = onAdd()
                        }
                        item { ComposeLambda(onAddItem, 8).invoke(this, currentComposer, 0) }
                    }
                    item { ComposableLambda3(28).invoke(this, currentComposer, 0) }
                }
            }
        }
    }
    (removing.value as WatchlistEntry?)?.let { entry ->
        val remove = rememberComposableLambda(1339813881, true, WatchlistContent(scope, app, entry, removing))
        AlertDialog(
            onDismissRequest = { removing.value = null },
            confirmButton = { remove(currentComposer, 0) },
            dismissButton = { TextButton({ removing.value = null }) { Text(stringResource(R.string.cancel)) } },
            title = { Text(stringResource(R.string.remove_watch_title, entry.label ?: entry.address)) }
        )
    }
}

/** One watched address: WatchlistRowContent's card with the entry's counts (see watchlistCount). */
@Composable
private fun WatchlistRow(entry: WatchlistEntry, onClick: () -> Unit, onEdit: () -> Unit, onNotifyToggle: () -> Unit) {
    val app = BanWatchApp.instance
    val stats = produceState(StatsTriple(0, 0, 0), entry) { value = StatsTriple(watchlistCount(entry, app)) }
    val content = rememberComposableLambda(
        1117583368, true,
        WatchlistRowContent(entry, invokable(onClick), ChainColors.colorForChain(entry.chain), invokable(onEdit), stats, invokable(onNotifyToggle))
    )
    Card(
        Modifier.fillMaxWidth(),
        colors = CardDefaults.cardColors(containerColor = Color(ChainColors.cardColor.toULong()))
    ) { content(this, currentComposer, 0) }
}

private fun invokable(action: () -> Unit) = object : Invokable {
    override fun invoke() = action()
}

/** The list's item for an empty watchlist (TypeEquality.watchlistRow): a hint and [onAdd]. */
@Composable
fun EmptyWatchlist(onAdd: () -> Unit) {
    Column(Modifier.fillMaxWidth().padding(vertical = 32.dp), horizontalAlignment = Alignment.CenterHorizontally) {
        Text(stringResource(R.string.watchlist_empty), color = Color(ChainColors.textSecondary.toULong()))
        TextButton(onAdd) { Text(stringResource(R.string.add_wallet)) }
    }
}
