// Stands in for kotlinx.coroutines.internal.Segment: one node of a channel's list of cell arrays.
package fd;

import java.util.concurrent.atomic.AtomicInteger;

import kotlin.coroutines.CoroutineContext;

public abstract class w_2 {
    public final long e;
    public final w_2 prev;
    public final AtomicInteger cleanedSlots = new AtomicInteger();

    public w_2(long id, w_2 prev, int pointers) {
        this.e = id;
        this.prev = prev;
    }

    /** numberOfSlots */
    public abstract int f();

    /** onCancellation: the waiter in the given slot was cancelled. */
    public abstract void g(int index, CoroutineContext context);

    /** onSlotCleaned */
    public final void h() {
        // Unlike Segment, a fully cleaned segment is never removed.
        cleanedSlots.incrementAndGet();
    }
}
