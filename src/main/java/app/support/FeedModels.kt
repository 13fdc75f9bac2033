/*
 * Holds the feed client's connection states and the parsed replies to its address, payment and
 * activation requests.
 */
package app.support

/**
 * Idle, Connecting, Connected and Closed are the states the feed client publishes. The licensed
 * session sets Connected's since to the millisecond clock time at which its handshake succeeded.
 */
sealed class ConnState {
    object Idle : ConnState()
    data class Connecting(val tokenPrefix: String) : ConnState()
    // mode is "feed" for a licensed session, "purchase" for the unauthenticated purchase session
    data class Connected(val mode: String, val since: Long) : ConnState()
    object Closed : ConnState()
}

// check_address reply
data class AddressStatus(
    val chain: String,
    val address: String,
    val banned: Boolean,
    val balanceUsd: Double?,
    val error: String?,
)

// create_payment reply: what to pay, where, and within which window
data class PaymentRequest(
    val paymentId: String,
    val coin: String,
    val amount: Double,
    val wallet: String,
    val months: Int,
    val priceUsd: Double,
    val requiredConfirms: Int,
    val windowSeconds: Int,
)

// usdPerCoin holds the reply's "amount": the coin amount that pays the total
data class CoinPrice(val coin: String, val usdPerCoin: Double?)

/**
 * Bundles the coin quotes with the period and the USD prices they were worked out for.
 */
data class PaymentCoins(
    val coins: List<CoinPrice>,
    val months: Int,
    val usdPerMonth: Double,
    val usdTotal: Double,
    val maxPeriodMonths: Int,
)

// activate reply: primary is the licence expiry (ms), secondary the plan
data class Activation(val primary: Long, val secondary: String)

// payment_status reply: "unpaid", "paid" (with the licence key bought) or "expired"
data class PaymentStatus(val status: String, val secondsLeft: Long, val licenseKey: String?)
