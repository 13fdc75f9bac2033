/*
 * Records an observed addBlackList call as a PreBanLog whose severity reflects how it touches the
 * user's addresses, and optionally raises alerts. A watched address gets a CRITICAL, watched
 * record; an unwatched one with recorded exposures gets HIGH; otherwise the INFO base record is
 * stored. When notifyEnabled is true, the two raised cases also insert a RiskEvent and write an
 * audit entry, and post a notification, which for a watched address also requires its entry's
 * notifyPreBan.
 */
package app.support

import io.delta.banwatch.BanWatchApp
import io.delta.banwatch.data.PreBanLog
import io.delta.banwatch.data.RiskEvent

internal class PreBanEnforcer(private val request: BlacklistCall,
                     private val sync: PreBanMonitor,
                     private val notifyEnabled: Boolean) {
    suspend fun enforce() {
        val repo = sync.app.repository
        val preBan = request.run {
            // The base record is INFO and unwatched; the branches below only raise severity or
            // set watched.
            PreBanLog(chain, txId, address, "addBlackList",
                timestamp, 0L, confirmations, required,
                status.equals("executed", ignoreCase = true), executedAt, amount,
                watched = false, severity = "INFO")
        }
        val entry = repo.findWatch(request.address, request.chain)
        if (entry == null) {
            // Exposures are looked up by address alone, with no chain argument.
            val exposures = repo.findExposuresFor(request.address)
            if (exposures.isEmpty()) {
                repo.upsertPreBan(preBan)
            } else {
                repo.upsertPreBan(preBan.copy(severity = "HIGH"))
                if (notifyEnabled) {
                    // Only the first exposure is reported, even when the counterparty touched
                    // several watched addresses.
                    val exposure = exposures.first()
                    val notifier = sync.alertHandler
                    val builder = StringBuilder()
                    builder.append(request.chain + " " + Notifier.shortAddress(request.address) + " \u2192 ")
                    // INBOUND is worded as the flagged address having sent to the watched one; any
                    // other direction reads as received from.
                    builder.append(if (exposure.direction == "INBOUND") "sent to" else "received from")
                    builder.append(" your " + Notifier.shortAddress(exposure.watchedAddress))
                    val amount = exposure.amount
                    if (amount != null) {
                        // "%,.0f" rounds to whole units with grouping, so 1234567.8 gives
                        // "$1,234,568" in an English locale.
                        builder.append(" \u2022 \$" + String.format("%,.0f", amount.toDouble()))
                    }
                    val text = builder.append(" \u2022 tx #" + request.txId).toString()
                    // The id hashes chain, txId and address together, so a repeat for the same
                    // call yields the same id.
                    notifier.post(
                        "CP-${request.chain}-${request.txId}-${request.address}".hashCode(),
                        BanWatchApp.CHANNEL_ALERTS,
                        "\u26a0\ufe0f Counterparty in pending freeze",
                        text,
                        0
                    )
                    repo.insertRiskEvent(
                        RiskEvent(
                        type = "COUNTERPARTY_PENDING_BLACKLIST",
                        chain = request.chain,
                        blacklistTxId = request.txId,
                        watchedAddress = exposure.watchedAddress,
                        counterpartyAddress = request.address,
                        severity = "HIGH",
                        stage = "OBSERVED_INTENT",
                        exposureAmount = exposure.amount
                    ))
                    repo.audit("high_counterparty_risk", "${request.chain}:${request.txId}")
                }
            }
        } else {
            // A watched address escalates to CRITICAL whatever its exposures, since exposures are
            // not checked on this path.
            repo.upsertPreBan(preBan.copy(severity = "CRITICAL", watched = true))
            if (notifyEnabled) {
                // notifyPreBan gates only the alert; the risk event and audit entry are still
                // written.
                if (entry.notifyPreBan) {
                    sync.alertHandler.alertPendingBlacklist(request.address,
                        request.chain, request.confirmations, request.required, request.txId)
                }
                repo.insertRiskEvent(
                    RiskEvent(
                    type = "WATCHED_ADDRESS_PENDING_BLACKLIST",
                    chain = request.chain, blacklistTxId = request.txId, watchedAddress = request.address,
                    counterpartyAddress = null,
                    severity = "CRITICAL",
                    stage = if (request.status == "executed") "BLACKLISTED" else "OBSERVED_INTENT",
                    exposureAmount = request.amount
                ))
                repo.audit("critical_pending_blacklist", "${request.chain}:${request.txId}")
            }
        }
    }
}
