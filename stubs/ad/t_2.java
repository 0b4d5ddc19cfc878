// Stands in for kotlinx.coroutines.CompletedExceptionally: the state of a coroutine that failed or was cancelled.
package ad;

public class t_2 {
    public final Throwable cause;

    public t_2(Throwable cause) {
        this.cause = cause;
    }
}
