// Stand-in for Compose runtime's SnapshotIdSet: ids below the bound, then two 64-bit words from an offset.
package app.callbacks

class BitSetSource(
    val extraValues: IntArray?,
    val lowBits: Long,
    val highBits: Long,
    val offset: Int,
)
