/*
 * Gives Java the three card counts as fields; the Triple constructor boxes each Int as a Number.
 */
package app.support

/** An entry's card counts (see watchlistCount): counterparties, listed and pending, as public fields. */
class StatsTriple(@JvmField val first: Number, @JvmField val second: Number, @JvmField val third: Number) {
    constructor(counts: Triple<Int, Int, Int>) : this(counts.first, counts.second, counts.third)
}
