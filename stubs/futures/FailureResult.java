// Stand-in for androidx.concurrent's failure value of a resolvable future.
package futures;

public final class FailureResult {
    public final Throwable exception;

    public FailureResult(Throwable exception) {
        this.exception = exception;
    }
}
