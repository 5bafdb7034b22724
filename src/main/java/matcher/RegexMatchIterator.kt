/*
 * Splits input.text into the pieces between matches found by input.findMatch, yielding each piece
 * as an IntRange. The text is scanned from a clamped start index. The status field caches whether
 * the next piece has already been computed, so hasNext and next can be called in any order. A
 * positive input.limit caps how many pieces are produced, with the last piece taking the rest of
 * the text.
 */
package matcher

import kotlin.ranges.coerceIn

class RegexMatchIterator(
        val input: MatchInput
) : Iterator<IntRange> {
    // -1: next item not computed yet, 0: no more items, 1: next item ready
    var status = -1
    /**
     * nextState is where the current piece starts, and nextIndex is where the next search resumes.
     * nextIndex is set to -1 once the final piece has been produced.
     */
    var nextState = input.startIndex.coerceIn(0, input.text.length)
    var nextIndex = nextState
    var nextItem: IntRange? = null
    /**
     * Counts pieces for the limit check. With limit 2, the first call raises it to 1 and searches,
     * and the second call raises it to 2 and returns the remainder.
     */
    var regexIndex = 0

    fun computeNext() {
        if (nextIndex < 0) {
            status = 0
            nextItem = null
        } else {
            if (
                    input.limit > 0 && ++regexIndex >= input.limit ||
                    nextIndex > input.text.length
            ) {
                // The remainder can be empty. For example, with "a," and delimiter ",", the final
                // piece is 2..1.
                nextItem = nextState..input.text.lastIndex
                nextIndex = -1
            } else {
                val hb = input.findMatch(input.text, nextIndex)
                if (hb == null) {
                    nextItem = nextState..input.text.lastIndex
                    nextIndex = -1
                } else {
                    // With "a,b" and a one-character match at 1, the piece is 0..0, and the next
                    // piece starts at 2.
                    nextItem = nextState until hb.first
                    nextState = hb.first + hb.second
                    nextIndex = nextState + when {
                        // An empty match advances the search by one, so it cannot match at the
                        // same index forever.
                        hb.second == 0 -> 1
                        else -> 0
                    }
                }
            }
            status = 1
        }
    }

    override fun hasNext(): Boolean {
        if (status == -1) {
            computeNext()
        }
        return status == 1
    }

    override fun next(): IntRange {
        if (status == -1) {
            computeNext()
        }
        if (status == 0) {
            throw NoSuchElementException()
        }
        // Clearing the item and resetting status makes the following call compute a fresh piece.
        val result = nextItem as IntRange
        nextItem = null
        status = -1
        return result
    }
}
