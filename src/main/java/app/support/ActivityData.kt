package app.support

/** A counterparty by activity: risk flag, share of activity (0..1), address, USD amount and transfer count. */
class ActivityData(
    @JvmField val highRisk: Boolean, @JvmField val share: Double, @JvmField val address: String,
    @JvmField val amount: Double, @JvmField val txCount: Int
)
