package app.support

/**
 * A counterparty scan report as the report cards read it: the contracts touched, the report text
 * lines, the risk flags, the graph nodes and the scatter points.
 */
class CounterpartyReport(
    @JvmField val contracts: Set<String>,
    @JvmField val reportLines: java.util.ArrayList<String>,
    @JvmField val riskFlags: java.util.ArrayList<*>,
    @JvmField val graphNodes: List<*>,
    @JvmField val scatterPoints: List<*>
)
