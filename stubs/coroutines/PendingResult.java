// Stand-in for a completed coroutine result handed to a future completer.
package coroutines;

public final class PendingResult {
    private final Object value;

    public PendingResult(Object value) {
        this.value = value;
    }

    public Object completedValue() {
        return value;
    }
}
