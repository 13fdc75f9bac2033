package app.support

/** An address-poisoning match of a counterparty report: match type, the poisoner, the address it mimics, and the dust sent (USD). */
class SummaryData(@JvmField val matchType: String, @JvmField val poisoner: String, @JvmField val mimics: String, @JvmField val dust: Number)
