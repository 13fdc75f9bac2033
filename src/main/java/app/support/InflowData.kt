package app.support

/** An inflow source of a counterparty report: risk flags, share of all inflow (0..1), address, USD amount and transfer count. */
class InflowData(
    @JvmField val highRisk: Boolean, @JvmField val elevatedRisk: Boolean, @JvmField val inflowShare: Double,
    @JvmField val address: String, @JvmField val amount: Double, @JvmField val txCount: Int
)
