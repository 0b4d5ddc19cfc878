package text

import java.util.NoSuchElementException

/**
 * Iterates over the ranges of [MatchInput.text] that lie between the matches found by [MatchInput.getNextMatch].
 */
class MatchIterator constructor(
    val input: MatchInput
) : Iterator<IntRange> {

    // -1 -> not calculated, 0 -> no more elements, 1 -> nextItem holds the next element
    var nextState: Int = -1
    /**
     * Meaningful only while nextState is 1; cleared after next() hands it out.
     */
    var nextItem: IntRange? = null

    // Next search starting position; -1 when the search is over
    var nextIndex = input.startIndex.coerceIn(0, input.text.length)
    // Start of the range that is yielded next
    var rangeOffset = nextIndex
    // How many ranges have been counted against the limit
    var matchCount = 0

    /**
     * Computes one range ahead. With limit 2 on "a,b,c" split at commas, the second range counted
     * hits the limit and becomes 2..4, the whole remainder.
     */
    fun calculateNext() {
        if (nextIndex < 0) {
            nextState = 0
            nextItem = null
            return
        }

        // Zero-length matches can push nextIndex one past the end; that case also ends the search
        // and yields the tail.
        if (input.limit > 0 && ++matchCount >= input.limit || nextIndex > input.text.length) {
            nextItem = rangeOffset..input.text.lastIndex
            nextIndex = -1
        }
        else {
            // No further match: the rest of the text from rangeOffset is the final range, and
            // nextIndex -1 makes the following call report no elements.
            val match = input.getNextMatch(input.text, nextIndex) ?: run {
                nextItem = rangeOffset..input.text.lastIndex
                nextIndex = -1

                nextState = 1

                return
            }

            val index = match.first
            val length = match.second
            // Gap before the match; empty when two matches touch or the text starts with one.
            nextItem = rangeOffset until index
            // The next range begins right after this match.
            rangeOffset = index + length

            // Should continue search after previous match
            nextIndex = rangeOffset + if (length == 0) 1 else 0 // For zero-size match advance position by one character
        }

        nextState = 1
    }

    override fun hasNext(): Boolean {
        if (nextState == -1) {
            calculateNext()
        }
        return nextState == 1
    }

    override fun next(): IntRange {
        if (nextState == -1) {
            calculateNext()
        }

        if (nextState == 0) {
            throw NoSuchElementException()
        }
        // Cast succeeds because state 1 always sets nextItem.
        val result = nextItem as IntRange

        // Reset so that the following call calculates a new element
        nextItem = null
        nextState = -1
        return result
    }
}
