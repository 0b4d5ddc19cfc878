// Stand-in for androidx.concurrent's AbstractResolvableFuture: a value set once.
package futures;

public class ResolvableFutureBase {
    public static final Object NULL_RESULT = new Object();
    public static final ResolvableFutureBase casHelper = new ResolvableFutureBase();
    public Object value;
    public boolean cancelled;

    /** Sets the future's value when it still holds the expected one. */
    public synchronized boolean compareAndSetValue(ResolvableFutureBase future, Object expected, Object update) {
        synchronized (future) {
            if (future.value != expected) {
                return false;
            }
            future.value = update;
            return true;
        }
    }

    /** Wakes whoever waits on the future. */
    public static void complete(ResolvableFutureBase future) {
        synchronized (future) {
            future.notifyAll();
        }
    }

    public boolean cancel(boolean mayInterrupt) {
        // Unlike the library, this wakes no waiters and runs no listeners.
        return casHelper.compareAndSetValue(this, null, cancelled = true);
    }
}
