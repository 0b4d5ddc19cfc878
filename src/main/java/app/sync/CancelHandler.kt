/*
 * Cancellation callback that unlocks the lock for the continuation's owner. For any mode other
 * than 0, it first stores that owner in OWNER.
 */
package app.sync

internal class CancelHandler(
    val segment: LockImpl,
    val state: OwnedContinuation,
    val mode: Int,
) : (Throwable?) -> Unit {

    override fun invoke(p1: Throwable?) {
        onCancel(p1)
    }

    fun onCancel(cause: Throwable?) {
        if (mode == 0) {
            segment.unlock(state.owner)
        } else {
            LockImpl.OWNER.set(segment, state.owner)
            segment.unlock(state.owner)
        }
    }
}
