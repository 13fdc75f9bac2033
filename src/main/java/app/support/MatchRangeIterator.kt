/*
 * Lazily splits the text of a DelimitedSequence into the index ranges lying between successive
 * matches found by its getNextMatch, ending with the tail after the last match. advance computes
 * one range at a time, and hasNext and next share the state flag, so each range is computed once
 * and returned once.
 */
package app.support

class MatchRangeIterator(val input: DelimitedSequence) : Iterator<IntRange> {
    var state = UNINIT
    var searchPos = 0.coerceIn(0, input.input.length)
    var nextSearch = searchPos
    var currentRange: IntRange? = null

    fun advance() {
        if (nextSearch < 0) {
            state = DONE
            currentRange = null
            return
        }
        // Only reached after an empty match at the very end pushed nextSearch past the text, so
        // the final range is then empty.
        if (nextSearch > input.input.length) {
            currentRange = searchPos..input.input.lastIndex
            nextSearch = -1
        } else {
            val nextMatch = input.getNextMatch.invoke(input.input, nextSearch)
            if (nextMatch == null) {
                currentRange = searchPos..input.input.lastIndex
                nextSearch = -1
            } else {
                val (index, length) = nextMatch
                // For "a,b" with a comma match at 1 of length 1, this yields 0..0 and the search
                // resumes at 2; the next call finds no match and yields 2..2.
                currentRange = searchPos until index
                searchPos = index + length
                // An empty match must still move the search forward.
                nextSearch = searchPos + (if (length == 0) 1 else 0)
            }
        }
        state = READY
    }

    override fun hasNext(): Boolean {
        if (state == UNINIT) {
            advance()
        }
        return state == READY
    }

    override fun next(): IntRange {
        if (state == UNINIT) {
            advance()
        }
        if (state == DONE) {
            throw NoSuchElementException()
        }
        val result = currentRange as IntRange
        currentRange = null
        state = UNINIT
        return result
    }

    // Iteration states: not yet computed, finished, next range available.
    private companion object {
        const val UNINIT = -1
        const val DONE = 0
        const val READY = 1
    }
}
