// Stands in for kotlinx.coroutines.JobCancellationException: the cause made when a job is cancelled without one.
package ad;

import java.util.concurrent.CancellationException;

public final class b1_2 extends CancellationException {
    public final a_2 job;

    public b1_2(String message, Throwable cause, a_2 job) {
        super(message);
        initCause(cause);
        this.job = job;
    }
}
