package io.delta.banwatch.ui.screens

import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Card
import androidx.compose.material3.FilterChip
import androidx.compose.material3.IconButton
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Surface
import androidx.compose.material3.Tab
import androidx.compose.material3.TabRow
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.internal.rememberComposableLambda
import androidx.compose.runtime.key
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.support.BlockContinuation
import app.support.ChainColors
import app.support.ChipContentLambda
import app.support.ComposableLambda2
import app.support.ComposableLambda3
import app.support.ComposeContentLambda
import app.support.ComposeLambda
import app.support.CounterpartyCardContent
import app.support.CoroutineBuilders
import app.support.ScanReport
import io.delta.banwatch.BanWatchApp
import io.delta.banwatch.R
import io.delta.banwatch.data.WatchlistEntry
import kotlinx.coroutines.CoroutineScope

// Cards a list shows before its "show all" button.
private const val SHOWN = 5

/**
 * The Counterparties tab of the bottom bar: the counterparty report of one watched address, built
 * from its stored exposures and the pre-ban log. Refresh rebuilds the report; Re-scan runs the
 * pre-scan again first.
 */
@Composable
fun CounterpartiesScreen() {
    val app = BanWatchApp.instance
    val ctx = LocalContext.current
    val scope = rememberCoroutineScope()
    val watchlist by app.repository.watchlist().collectAsState(emptyList())
    val selected = remember { mutableStateOf<WatchlistEntry?>(null) }
    val busy = remember { mutableStateOf(false) }
    val report = remember { mutableStateOf<ScanReport?>(null) }
    val tab = remember { mutableIntStateOf(0) }
    LaunchedEffect(watchlist) { if (selected.value == null) selected.value = watchlist.firstOrNull() }

    LaunchedEffect(selected.value) {
        @Suppress("UNCHECKED_CAST")
        (BlockContinuation(selected, busy, app, ctx, report, null, 2) as suspend CoroutineScope.() -> Unit).invoke(this)
    }

    Column(Modifier.fillMaxSize()) {
        // The watched addresses to pick from, and the refresh of the report shown.
        Row(Modifier.fillMaxWidth().padding(start = 16.dp, end = 4.dp), verticalAlignment = Alignment.CenterVertically) {
            Row(Modifier.weight(1f).horizontalScroll(rememberScrollState()), horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                watchlist.forEach { entry ->
                    FilterChip(
                        selected = entry.id == selected.value?.id,
                        onClick = { selected.value = entry },
                        label = { Text(entry.label ?: entry.address.take(10) + "…") }
                    )
                }
            }
            val refreshIcon = rememberComposableLambda(615113828, false, ComposableLambda2(4))
            IconButton(onClick = {
                val current = report.value
                val block = if (current != null) BlockContinuation(busy, app, current, ctx, report, null, 4)
                else BlockContinuation(selected, busy, app, ctx, report, null, 2)
                CoroutineBuilders.launch(scope, null, null, block, 3)
            }, enabled = !busy.value) { refreshIcon(currentComposer, 0) }
        }
        val entry = selected.value ?: return@Column
        val rescan = rememberComposableLambda(-139019276, false, ComposableLambda3(4))
        OutlinedButton(
            onClick = { CoroutineBuilders.launch(scope, null, null, BlockContinuation(entry, app, busy, ctx, report, null, 3), 3) },
            enabled = !busy.value,
            modifier = Modifier.padding(horizontal = 16.dp)
        ) { rescan(this, currentComposer, 0) }
        if (busy.value) LinearProgressIndicator(Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 4.dp))
        val shown = report.value ?: return@Column
        Row(Modifier.padding(16.dp, 8.dp), horizontalArrangement = Arrangement.spacedBy(8.dp)) {
            StatChip(shown.counterparties.toString(), stringResource(R.string.cps), ChainColors.brandColor)
            StatChip(shown.banned.toString(), stringResource(R.string.listed), ChainColors.listedColor)
            StatChip(shown.pending.toString(), stringResource(R.string.pending), ChainColors.pendingColor)
        }
        val tabs = listOf(R.string.report_tab, R.string.risk_flags_tab, R.string.graph_tab)
        TabRow(tab.intValue) {
            tabs.forEachIndexed { i, title ->
                Tab(tab.intValue == i, onClick = { tab.intValue = i }, text = { Text(stringResource(title)) })
            }
        }
        Column(Modifier.verticalScroll(rememberScrollState()).padding(16.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
            when (tab.intValue) {
                0 -> ReportView(shown)
                1 -> RiskFlagsTab(shown)
                else -> GraphTab(shown)
            }
        }
    }
}

@Composable
private fun ReportView(report: ScanReport) {
    ReportCard(1741629331, CounterpartyCardContent(report, 1))
    report.feeders.forEach { key(it.address) { ReportCard(-1062169049, ComposeLambda(it, 3)) } }
    ExpandableSection(report.hubs) { ReportCard(-1827118770, ComposeLambda(it, 4)) }
    val showAllScatter = remember { mutableStateOf(false) }
    val scatter = if (showAllScatter.value) report.scatterPoints else report.scatterPoints.take(SHOWN)
    scatter.forEach { key(it.address) { ReportCard(-913249340, ComposeLambda(it, 5)) } }
    if (report.scatterPoints.size > SHOWN) {
        ShowAllButton(showAllScatter, ComposeContentLambda(1, report, showAllScatter))
    }
    report.matches.forEach { key(it.poisoner) { ReportCard(11957578, ComposeLambda(it, 2)) } }
    ReportCard(1903550930, CounterpartyCardContent(report, 0))
}

@Composable
private fun RiskFlagsTab(report: ScanReport) {
    val note = rememberComposableLambda(-289021876, false, ComposableLambda2(8))
    note(currentComposer, 0)
    ReportCard(-989654361, CounterpartyCardContent(report, 2))
}

@Composable
private fun GraphTab(report: ScanReport) {
    ReportCard(1531811784, CounterpartyCardContent(report, 3))
}

/** A list of cards that shows its first few until "show all" is pressed. */
@Composable
private fun <T> ExpandableSection(items: List<T>, card: @Composable (T) -> Unit) {
    val showAll = remember { mutableStateOf(false) }
    (if (showAll.value) items else items.take(SHOWN)).forEach { card(it) }
    if (items.size > SHOWN) ShowAllButton(showAll, ComposeContentLambda(2, items, showAll))
}

@Composable
private fun ShowAllButton(showAll: MutableState<Boolean>, label: ComposeContentLambda) {
    val content = rememberComposableLambda(1014064883, true, label)
    TextButton(onClick = { showAll.value = !showAll.value }) { content(this, currentComposer, 0) }
}

/** A report card whose content is one of the card bodies, called with (scope, composer, changed). */
@Composable
private fun ReportCard(traceKey: Int, body: Any) {
    val content = rememberComposableLambda(traceKey, true, body)
    Card(Modifier.fillMaxWidth()) { content(this, currentComposer, 0) }
}

@Composable
private fun StatChip(value: String, label: String, color: Long) {
    val content = rememberComposableLambda(1205465484, true, ChipContentLambda(0, color, value, label))
    Surface(shape = RoundedCornerShape(10.dp), color = Color(ChainColors.cardColor.toULong())) { content(currentComposer, 0) }
}
