/*
 * Makes a SemaphoreSegment from the number and segment it receives, with 0 as the third argument.
 */
package app.sync

internal object SegmentFactory : (Any, Any) -> Any {

    override fun invoke(p1: Any, p2: Any): Any {
        return SemaphoreSegment(
            (p1 as Number).toLong(),
            p2 as SemaphoreSegment,
            0,
        )
    }
}
