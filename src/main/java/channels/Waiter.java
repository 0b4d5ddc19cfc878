/*
 * Wraps an a2_2 so a cell state can hold it; prints as WaiterEB(...).
 */
package channels;

import ad.a2_2;

public final class Waiter {
    public final a2_2 waiter;

    public Waiter(a2_2 waiter) {
        this.waiter = waiter;
    }

    public final String toString() {
        return "WaiterEB(" + this.waiter + ')';
    }
}
