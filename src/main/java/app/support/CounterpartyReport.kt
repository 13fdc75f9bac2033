package app.support

import io.delta.banwatch.data.WatchlistEntry

/**
 * The counterparty report of a watched entry as the report cards read it: the counterparty,
 * banned and pending counts, the token contracts touched, the report text lines, the risk flags,
 * the graph nodes, the scatter points (outbound counterparties), the feeders (top inbound
 * sources), the hubs (every counterparty by activity) and the address-poisoning matches.
 */
class CounterpartyReport(
    @JvmField val entry: WatchlistEntry,
    @JvmField val counterparties: Int,
    @JvmField val banned: Int,
    @JvmField val pending: Int,
    @JvmField val contracts: Set<String>,
    @JvmField val reportLines: java.util.ArrayList<String>,
    @JvmField val riskFlags: java.util.ArrayList<RiskFlag>,
    @JvmField val graphNodes: List<GraphNode>,
    @JvmField val scatterPoints: List<TransactionData>,
    @JvmField val feeders: List<InflowData>,
    @JvmField val hubs: List<ActivityData>,
    @JvmField val matches: List<SummaryData>,
)

/** A counterparty in the report graph: its address, USD volume and how it stands in the pre-ban log. */
class GraphNode(val address: String, val volume: Double, val level: RiskLevel)
