/*
 * Turns a watched address's stored transfers into a CounterpartyReport. EntryScanBlock and
 * ReportBlock hand buildReport to callSuspending with the caller's continuation; one passes a
 * WatchlistEntry, the other the entry of an existing report. buildReport takes one snapshot of the
 * repository and folds the rows into one Tally per counterparty. Every list, flag, summary line
 * and graph node is derived from those tallies.
 */
package app.support

import android.content.Context
import io.delta.banwatch.BanWatchApp
import io.delta.banwatch.data.CounterpartyExposure
import io.delta.banwatch.data.WatchlistEntry
import kotlinx.coroutines.flow.first
import kotlin.coroutines.Continuation

/** A counterparty scan's result for one watched entry: the counterparty report the screen shows. */
typealias ScanReport = CounterpartyReport

/**
 * Builds the counterparty report of a watched entry from its stored exposures and the pre-ban log.
 * Mode 0 is the report of the selected entry, mode 1 the one after a re-scan; both read the same
 * stored rows.
 */
class EntryScanBlock(
    private val app: BanWatchApp,
    private val entry: WatchlistEntry,
    private val context: Context,
    completion: Continuation<Any?>?,
    private val mode: Int,
) : BinaryFunction {
    /**
     * The second argument is cast to Continuation; anything else, null included, throws before any
     * report is built.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: Any?, completion: Any?): Any? =
        callSuspending(completion as Continuation<Any?>) { buildReport(app, entry) }
}

/** Rebuilds a report for the entry of an existing one, so it follows the rows stored since. */
class ReportBlock(
    private val app: BanWatchApp,
    private val report: ScanReport,
    private val context: Context,
    completion: Continuation<Any?>?,
    private val mode: Int,
) : BinaryFunction {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: Any?, completion: Any?): Any? =
        callSuspending(completion as Continuation<Any?>) { buildReport(app, report.entry) }
}

// Inbound dust up to this many USD from a look-alike address marks it as a poisoner.
private const val DUST_USD = 1.0
// One source sending at least this share of all inflow is a concentration.
private const val CONCENTRATION = 0.5
private const val TOP_FEEDERS = 5
private const val GRAPH_NODES = 12

/** One counterparty's transfers with the watched address, summed. */
private class Tally(val address: String, rows: List<CounterpartyExposure>) {
    /**
     * A null amount counts as 0, so such a row still adds to the counts but not to the sums.
     */
    val inflow = rows.filter { it.direction == "INBOUND" }.sumOf { it.amount ?: 0.0 }
    val outflow = rows.filter { it.direction == "OUTBOUND" }.sumOf { it.amount ?: 0.0 }
    val inCount = rows.count { it.direction == "INBOUND" }
    /**
     * Any row not marked INBOUND counts here, so inCount plus outCount always equals count.
     */
    val outCount = rows.size - inCount
    val volume get() = inflow + outflow
    val count = rows.size
}

internal suspend fun buildReport(app: BanWatchApp, entry: WatchlistEntry): CounterpartyReport {
    val repo = app.repository
    // first() takes the list current at this moment and stops collecting, so the report is a
    // snapshot; a flow that ends without emitting makes it throw NoSuchElementException.
    val rows = repo.counterpartiesFor(entry.address).first()
    val banned = repo.bannedCounterpartiesFor(entry.address)
    val pending = repo.pendingCounterpartiesFor(entry.address)
    val flagged = repo.flaggedCounterpartiesFor(entry.address)
    // Tallies run from the largest volume down; hubs, the look-alike search and the graph all keep
    // this order.
    val tallies = rows.groupBy { it.counterpartyAddress }.map { (address, list) -> Tally(address, list) }
        .sortedByDescending { it.volume }
    val totalIn = tallies.sumOf { it.inflow }
    val totalOut = tallies.sumOf { it.outflow }
    val totalVolume = totalIn + totalOut

    // Shares are taken of total inflow: inflows of 60, 30 and 10 give shares of 0.6, 0.3 and 0.1.
    val feeders = tallies.filter { it.inCount > 0 }.sortedByDescending { it.inflow }.take(TOP_FEEDERS).map {
        InflowData(it.address in banned, it.address in pending, share(it.inflow, totalIn), it.address, it.inflow, it.inCount)
    }
    val hubs = tallies.map { ActivityData(it.address in banned, share(it.volume, totalVolume), it.address, it.volume, it.count) }
    val scatter = tallies.filter { it.outCount > 0 }.sortedByDescending { it.outflow }
        .map { TransactionData(it.address in banned, it.outflow, it.outCount, it.address) }
    // A poisoner sends only dust from an address that ends like a real counterparty's.
    val matches = tallies.filter { it.outCount == 0 && it.inflow <= DUST_USD }.mapNotNull { p ->
        val real = tallies.firstOrNull {
            // Because tallies are in volume order, the largest counterparty whose last four
            // characters match, ignoring case, becomes the match; a dust sender with no such
            // counterparty is dropped.
            it !== p && it.volume > DUST_USD && it.address.takeLast(4).equals(p.address.takeLast(4), ignoreCase = true)
        } ?: return@mapNotNull null
        // If the first five characters also match, ignoring case, the label is prefix+suffix.
        val type = if (real.address.take(5).equals(p.address.take(5), ignoreCase = true)) "prefix+suffix" else "suffix"
        SummaryData(type, p.address, real.address, p.inflow)
    }
    // feeders is sorted by inflow, so its first entry has the top share; with no inbound rows the
    // share is 0 and the concentration flag does not trigger.
    val topShare = feeders.firstOrNull()?.inflowShare ?: 0.0

    // With no transfers there is nothing to judge: every flag stays informational.
    val judged = rows.isNotEmpty()
    // The level is INFO whenever rows is empty, the rule's own severity when it triggered, and
    // CLEAR otherwise; triggered is stored as computed.
    fun flag(severity: RiskLevel, triggered: Boolean, title: String, threshold: String, value: String, points: Int, why: String) =
        RiskFlag(if (!judged) RiskLevel.INFO else if (triggered) severity else RiskLevel.CLEAR, triggered, title, threshold, value, points, why)
    val flags = arrayListOf(
        flag(RiskLevel.CRITICAL, banned.isNotEmpty(), "Banned counterparties", "≥ 1", "${banned.size}", 40,
            "Funds moved with an address whose blacklisting has executed."),
        flag(RiskLevel.HIGH, pending.isNotEmpty(), "Counterparties in pending freeze", "≥ 1", "${pending.size}", 25,
            "A counterparty is the target of a blacklist transaction still collecting signatures."),
        flag(RiskLevel.MEDIUM, matches.isNotEmpty(), "Address poisoning", "≥ 1 look-alike", "${matches.size}", 15,
            "A look-alike address sent dust to plant itself in the transfer history."),
        flag(RiskLevel.MEDIUM, topShare >= CONCENTRATION, "Inflow concentration", "≥ ${(CONCENTRATION * 100).toInt()}% from one source",
            "${(topShare * 100).toInt()}%", 10, "Most of the inflow comes from a single source."),
    )
    // The score ranges from 0 to 90; for example, banned counterparties plus a 62% top feeder give
    // 40 + 10 = 50.
    val score = flags.filter { it.triggered }.sumOf { it.points }

    val lines = arrayListOf(
        "Counterparties: ${tallies.size} • Transfers: ${rows.size}",
        "Inflow $${usd(totalIn)} • Outflow $${usd(totalOut)}",
        "${banned.size} banned • ${pending.size} pending • ${flagged.size} in the pre-ban log",
        "Risk score: $score pts",
    )
    // Banned takes precedence over pending, so an address that is both is drawn CRITICAL.
    val nodes = tallies.take(GRAPH_NODES).map {
        GraphNode(it.address, it.volume, if (it.address in banned) RiskLevel.CRITICAL else if (it.address in pending) RiskLevel.HIGH else RiskLevel.CLEAR)
    }
    return CounterpartyReport(
        entry, tallies.size, banned.size, pending.size, rows.mapNotNull { it.tokenContract }.toSet(), lines, flags, nodes,
        scatter, feeders, hubs, matches,
    )
}

/**
 * When the whole is zero the share is 0.0, not the NaN that 0.0 / 0.0 would give.
 */
private fun share(part: Double, whole: Double) = if (whole > 0) part / whole else 0.0

/**
 * Shows whole dollars with grouping in the default locale: 12345.6 becomes 12,346 in an English
 * locale.
 */
private fun usd(amount: Double) = String.format("%,.0f", amount)
