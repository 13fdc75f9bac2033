/*
 * Holds one rule's outcome in a counterparty report and the five levels a rule can show.
 * buildReport makes one RiskFlag per rule: INFO when there are no transfers, CLEAR when the rule
 * did not trigger, and a score that adds the points of triggered flags.
 */
package app.support

/**
 * One rule of the counterparty report: its level, whether it triggered, the title, the threshold
 * and the measured value as shown, the points it adds to the risk score, and what it means.
 */
class RiskFlag(
    @JvmField val level: RiskLevel,
    @JvmField val triggered: Boolean,
    @JvmField val title: String,
    @JvmField val threshold: String,
    @JvmField val value: String,
    @JvmField val points: Int,
    @JvmField val explanation: String,
)

/** How a flag stands, in the order of its icons: ■ informational, ✓ clear, ! medium, ! high, !! critical. */
enum class RiskLevel(@JvmField val colorValue: Long) {
    INFO(0xFF8A96A8),
    CLEAR(0xFF10B981),
    MEDIUM(0xFFF59E0B),
    HIGH(0xFFF97316),
    CRITICAL(0xFFFF4444),
}
