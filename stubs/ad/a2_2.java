// Stands in for kotlinx.coroutines.Waiter: a suspended sender or receiver parked in a channel cell.
package ad;

import fd.w_2;

public interface a2_2 {
    /** invokeOnCancellation: the cell (segment and index) to clean when the waiter is cancelled. */
    void a(w_2 segment, int index);
}
