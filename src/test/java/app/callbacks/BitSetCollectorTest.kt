/*
 * Extra id 3 comes first; low bits 0 and 2 give 10 and 12, high bit 0 gives 64 + 10 = 74.
 */
package app.callbacks

import org.junit.Assert.assertEquals
import org.junit.Test

class BitSetCollectorTest {
    @Test
    fun yieldsExtraValuesThenLowThenHighBits() {
        val ids = sequence { BitSetCollector(BitSetSource(intArrayOf(3), 0b101L, 1L, 10)) }.toList()
        assertEquals(listOf(3, 10, 12, 74), ids)
    }
}
