/*
 * Yields the ranges of input that lie between matches. Each iterator call starts a fresh
 * MatchRangeIterator, so the sequence can be walked more than once.
 */
package app.support

/** kotlin.text.DelimitedRangesSequence: the ranges of [input] between the matches [getNextMatch] finds. */
class DelimitedSequence(
    val input: CharSequence,
    val getNextMatch: (CharSequence, Int) -> Pair<Int, Int>?,
) : Sequence<IntRange> {
    override fun iterator(): Iterator<IntRange> = MatchRangeIterator(this)
}
