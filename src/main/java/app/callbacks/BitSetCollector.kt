/*
 * Yields a bit set's members in three passes: every value of extraValues in array order, then each
 * set bit of lowBits plus offset, then each set bit of highBits plus 64 plus offset.
 */
package app.callbacks

suspend fun kotlin.sequences.SequenceScope<kotlin.Int>.BitSetCollector(
    bitset: BitSetSource
) {
    val extraValues = bitset.extraValues
    if(extraValues != null) {
        for(index in extraValues.indices) {
            yield(extraValues[index])
        }
    }

    if(bitset.lowBits != 0L) {
        for(bit in 0 until 64) {
            if(bitset.lowBits and (1L shl bit) != 0L) {
                yield(bit + bitset.offset)
            }
        }
    }

    if(bitset.highBits == 0L) {
        return
    }

    for(bit in 0 until 64) {
        if(bitset.highBits and (1L shl bit) != 0L) {
            yield(bit + 64 + bitset.offset)
        }
    }

    return
}
