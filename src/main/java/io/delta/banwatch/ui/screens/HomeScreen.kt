package io.delta.banwatch.ui.screens

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.FilterChip
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.runtime.internal.rememberComposableLambda
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import app.support.ScreenActions
import app.support.ComposableLambda2
import app.support.ComposableLambda3
import app.support.ScreenLambda
import io.delta.banwatch.BanWatchApp
import io.delta.banwatch.R
import io.delta.banwatch.data.RiskEvent
import io.delta.banwatch.ui.ChainColors
import java.util.Locale
import kotlinx.coroutines.launch

// The screen's pieces that capture nothing, built once: empty-filter card, closing spacer, acknowledge label, copy chip.
private val emptyFilterCard = composableLambdaInstance(1890263574, false, ComposableLambda3(5))
private val listEndSpacer = composableLambdaInstance(-552050223, false, ComposableLambda3(6))
private val acknowledgeLabel = composableLambdaInstance(-517627824, false, ComposableLambda3(7))
private val copyChipContent = composableLambdaInstance(1698187755, false, ComposableLambda2(16))

/**
 * The Home tab: a banner with the count of alerts waiting for acknowledgement, a filter between
 * the waiting events and all recent ones, and a card per risk event with copy chips for its
 * addresses and an Acknowledge button that asks for a reason and an optional note.
 */
@Composable
fun HomeScreen() {
    val repo = BanWatchApp.instance.repository
    val scope = rememberCoroutineScope()
    val context = LocalContext.current

    val pendingCount = remember { repo.pendingAckCount() }.collectAsState(0)
    var showAll by remember { mutableStateOf(false) }
    val events by remember(showAll) { if (showAll) repo.recentRiskEvents() else repo.unacknowledged() }
        .collectAsState(null)

    val banner = rememberComposableLambda(80440559, true, ScreenLambda(pendingCount, 1))

    LazyColumn(
        modifier = Modifier.fillMaxSize().padding(horizontal = 16.dp),
        verticalArrangement = Arrangement.spacedBy(8.dp)
    ) {
        item {
            if (pendingCount.value > 0) {
                Surface(
                    modifier = Modifier.fillMaxWidth().padding(top = 16.dp),
                    shape = RoundedCornerShape(10.dp),
                    color = ChainColors.Danger.copy(alpha = 0.15f)
                ) { banner(currentComposer, 0) }
            }
        }
        item {
            Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                FilterChip(selected = !showAll, onClick = { showAll = false }, label = { Text(stringResource(R.string.filter_waiting)) })
                FilterChip(selected = showAll, onClick = { showAll = true }, label = { Text(stringResource(R.string.filter_all)) })
            }
        }
        // null until the first rows arrive, so the empty card does not flash while they load
        if (events?.isEmpty() == true) {
            item { emptyFilterCard(this, currentComposer, 0) }
        }
        items(events.orEmpty(), key = { it.id }) { event ->
            RiskEventCard(event, onCopy = { ScreenActions(context).copy(it) }) { reason, note ->
                scope.launch { repo.acknowledge(event.id, reason, note) }
            }
        }
        item { listEndSpacer(this, currentComposer, 0) }
    }
}

/**
 * One risk event: type and severity, chain and stage, the addresses involved, the amount. A waiting
 * event's Acknowledge first opens a reason and an optional note, then acknowledges with them.
 */
@Composable
private fun RiskEventCard(event: RiskEvent, onCopy: (String) -> Unit, onAcknowledge: (String, String?) -> Unit) {
    var asking by remember { mutableStateOf(false) }
    var reason by remember { mutableStateOf("") }
    var note by remember { mutableStateOf("") }
    Surface(
        modifier = Modifier.fillMaxWidth(),
        shape = RoundedCornerShape(10.dp),
        color = ChainColors.Card
    ) {
        Column(Modifier.padding(12.dp), verticalArrangement = Arrangement.spacedBy(4.dp)) {
            Row(Modifier.fillMaxWidth()) {
                Text(event.type, style = MaterialTheme.typography.titleSmall, color = ChainColors.TextPrimary, modifier = Modifier.weight(1f))
                Text(
                    event.severity,
                    color = if (event.severity == "CRITICAL" || event.severity == "HIGH") ChainColors.Danger else ChainColors.Warning,
                    fontWeight = FontWeight.Bold
                )
            }
            Text("${event.chain} · ${event.stage}", style = MaterialTheme.typography.bodySmall, color = ChainColors.TextSecondary)
            listOfNotNull(event.watchedAddress, event.counterpartyAddress).forEach { address ->
                Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                    Text(address, fontFamily = FontFamily.Monospace, style = MaterialTheme.typography.bodySmall,
                        color = ChainColors.TextPrimary, modifier = Modifier.weight(1f))
                    Surface(onClick = { onCopy(address) }, shape = RoundedCornerShape(6.dp), color = ChainColors.Border) {
                        copyChipContent(currentComposer, 0)
                    }
                }
            }
            event.exposureAmount?.let {
                Text(String.format(Locale.US, "$%,.2f", it), style = MaterialTheme.typography.bodyMedium, color = ChainColors.TextPrimary)
            }
            if (!event.acknowledged) {
                if (asking) {
                    OutlinedTextField(reason, { reason = it }, label = { Text(stringResource(R.string.ack_reason)) }, singleLine = true)
                    OutlinedTextField(note, { note = it }, label = { Text(stringResource(R.string.ack_note)) })
                }
                Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                    Button(
                        enabled = !asking || reason.isNotBlank(),
                        onClick = { if (asking) onAcknowledge(reason.trim(), note.trim().ifEmpty { null }) else asking = true }
                    ) { acknowledgeLabel(this, currentComposer, 0) }
                    if (asking) TextButton(onClick = { asking = false }) { Text(stringResource(R.string.cancel)) }
                }
            }
        }
    }
}
