// Stand-in for kotlin.text's private DelimitedRangesSequence: the ranges of text between the matches that
// getNextMatch finds from startIndex on, at most limit of them (0: no limit).
package text

class MatchInput(
    val text: CharSequence,
    val startIndex: Int,
    val limit: Int,
    val getNextMatch: (CharSequence, Int) -> Pair<Int, Int>?,
) : Sequence<IntRange> {
    override fun iterator(): Iterator<IntRange> = MatchIterator(this)
}
