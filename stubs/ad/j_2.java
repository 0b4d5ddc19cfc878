// Stands in for kotlinx.coroutines.CancellableContinuationImpl: remembers the channel cell it waits in.
package ad;

import fd.w_2;

public class j_2 {
    public w_2 segment;
    public int index;

    /** invokeOnCancellation(segment, index) */
    public void a(w_2 segment, int index) {
        this.segment = segment;
        this.index = index;
    }
}
