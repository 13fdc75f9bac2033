/*
 * Shows the pre-ban log in two tabs: all rows, or only the watched addresses' rows. Each tab reads
 * its own repository flow. LogScreen holds the selected tab index, which it shares with the
 * tab-row content lambda, and uses that index to pick the flow. PreBanLogTab collects the flow,
 * keeps the picked day and the dialog flag, and filters rows on the device by comparing UTC date
 * strings. PreBanRow draws one entry. Switching tabs passes a new flow to the same PreBanLogTab,
 * but the picked day survives, because that remembered state is not keyed on the flow.
 */
package io.delta.banwatch.ui.screens

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.AssistChip
import androidx.compose.material3.DatePickerDialog
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.TabRow
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.rememberDatePickerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.runtime.internal.rememberComposableLambda
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.unit.dp
import app.support.ComposableLambda2
import app.support.ComposableLambda3
import app.support.ComposeLambda
import app.support.ScreenContentLambda
import io.delta.banwatch.BanWatchApp
import io.delta.banwatch.R
import io.delta.banwatch.data.PreBanLog
import kotlinx.coroutines.flow.Flow
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone

// The pieces without captures, built once and keyed as their traces.
private val clearLabel = composableLambdaInstance(1781905310, false, ComposableLambda2(19))
private val okLabel = composableLambdaInstance(-1153634394, false, ComposableLambda3(9))
private val cancelLabel = composableLambdaInstance(-486252504, false, ComposableLambda3(10))

/** The Log tab of the bottom bar: the pre-ban log, every row or the watched addresses' only. */
@Composable
fun LogScreen() {
    val repository = BanWatchApp.instance.repository
    // The order of these titles must match the index test below: index 0 reads recentPreBans and
    // index 1 reads watchedPreBans.
    val titles = listOf(stringResource(R.string.log_tab_all), stringResource(R.string.log_tab_watched))
    // The same MutableIntState is read here and handed to the tab content lambda, so both refer to
    // one selection.
    val selected = remember { mutableIntStateOf(0) }
    val tabs = rememberComposableLambda(1297409953, true, ScreenContentLambda(0, titles, selected))
    Column(Modifier.fillMaxSize()) {
        TabRow(selectedTabIndex = selected.intValue) { tabs(currentComposer, 0) }
        val tab = selected.intValue
        // Keyed on tab, so a flow is created once per tab switch. Without remember, every
        // recomposition would build a new flow, and collectAsState would restart and flash its
        // empty initial list.
        val logs = remember(tab) { if (tab == 0) repository.recentPreBans() else repository.watchedPreBans() }
        PreBanLogTab(logs)
    }
}

/** One tab's rows, newest first; a picked day (UTC, as the date picker gives it) shows only that day's. */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun PreBanLogTab(logs: Flow<List<PreBanLog>>) {
    // Until the flow's first emission this is an empty list, so the list is briefly empty when the
    // screen opens and after each tab switch.
    val rows by logs.collectAsState(initial = emptyList())
    val day = remember { mutableStateOf<Long?>(null) }
    var picking by remember { mutableStateOf(false) }
    // The formatter is built once per tab composable. UTC is used both for the picked day and for
    // each row's submittedAt, so both are turned into dates on the same calendar.
    val dayFormat = remember { SimpleDateFormat("yyyy-MM-dd", Locale.US).apply { timeZone = TimeZone.getTimeZone("UTC") } }
    val dateLabel = rememberComposableLambda(1582541123, true, ScreenContentLambda(1, day, dayFormat))
    Row(Modifier.fillMaxWidth().padding(horizontal = 12.dp), horizontalArrangement = Arrangement.spacedBy(8.dp)) {
        AssistChip(onClick = { picking = true }, label = { dateLabel(currentComposer, 0) })
        if (day.value != null) AssistChip(onClick = { day.value = null }, label = { clearLabel(currentComposer, 0) })
    }
    if (picking) {
        // The picker state exists only while the dialog is open and starts from the current day,
        // so reopening the picker shows the previous choice.
        val state = rememberDatePickerState(initialSelectedDateMillis = day.value)
        val picker = rememberComposableLambda(-1775472064, true, ComposeLambda(state, 7))
        // OK copies the picker's selection as it is. If nothing was selected, that value is null
        // and the day filter is cleared. Cancel and dismiss leave the day unchanged.
        DatePickerDialog(
            onDismissRequest = { picking = false },
            confirmButton = {
                TextButton(onClick = { day.value = state.selectedDateMillis; picking = false }) { okLabel(this, currentComposer, 0) }
            },
            dismissButton = { TextButton(onClick = { picking = false }) { cancelLabel(this, currentComposer, 0) } },
        ) { picker(this, currentComposer, 0) }
    }
    // Null means no day was picked. Otherwise the value is the picked day as a yyyy-MM-dd string
    // in UTC.
    val picked = day.value?.let { dayFormat.format(Date(it)) }
    // Rows are compared as formatted strings, not by millisecond ranges. For example, a row
    // submitted at 23:30 UTC on the picked day matches even where local time has already moved to
    // the next day.
    val shown = if (picked == null) rows else rows.filter { dayFormat.format(Date(it.submittedAt)) == picked }
    LazyColumn(Modifier.fillMaxSize()) {
        // The key joins chain and txId, so the same txId on two chains stays two rows. LazyColumn
        // requires keys to be unique, so a list holding the same chain:txId pair twice breaks this
        // contract.
        items(shown, key = { "${it.chain}:${it.txId}" }) { PreBanRow(it) }
    }
}

@Composable
private fun PreBanRow(log: PreBanLog) {
    // The formatter is created inside remember keyed on submittedAt, so the time text is
    // recomputed only when that timestamp changes.
    val time = remember(log.submittedAt) {
        SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.US).apply { timeZone = TimeZone.getTimeZone("UTC") }.format(Date(log.submittedAt))
    }
    val status = stringResource(if (log.executed) R.string.executed else R.string.pending)
    Column(Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 8.dp)) {
        Text("${log.chain} #${log.txId} · ${log.action}", style = MaterialTheme.typography.titleSmall)
        Text(log.targetAddress, fontFamily = FontFamily.Monospace, style = MaterialTheme.typography.bodySmall)
        // The arguments must line up with the placeholders of R.string.preban_progress in this
        // order: confirmations, required, the executed/pending word, then the UTC time.
        Text(stringResource(R.string.preban_progress, log.confirmations, log.required, status, time), style = MaterialTheme.typography.bodySmall)
    }
}
