// Stands in for kotlinx.coroutines.AbstractCoroutine (its JobSupport state, under the shrunk member names the channels code calls).
package ad;

import java.util.concurrent.CancellationException;

import kotlin.Result;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;

public abstract class a_2 implements Continuation<Object> {
    public final CoroutineContext e;
    private Object state;
    private boolean done;

    public a_2(CoroutineContext context, boolean initParentJob) {
        this.e = context;
    }

    /** The state: null while active, then the completion value or a t_2 for a failure or a cancellation. */
    public final Object M() {
        return state;
    }

    /** The message of the cancellation exception made when none is given. */
    public String B() {
        return "Job was cancelled";
    }

    public boolean isActive() {
        return !done;
    }

    /** Cancels this coroutine with the given cause. */
    public void z(CancellationException cause) {
        y(cause);
    }

    /** Completes this coroutine as cancelled; a cancellation counts as handled. */
    public final void y(CancellationException cause) {
        if (done) {
            return;
        }
        done = true;
        state = new t_2(cause);
        g0(true, cause);
    }

    /** Called once on normal completion with the value. */
    public void h0(Object value) {
    }

    /** Called once when this coroutine fails or is cancelled. */
    public void g0(boolean handled, Throwable cause) {
    }

    @Override
    public CoroutineContext getContext() {
        return e;
    }

    @Override
    public void resumeWith(Object result) {
        if (done) {
            return;
        }
        done = true;
        if (result instanceof Result.Failure) {
            Throwable cause = ((Result.Failure) result).exception;
            state = new t_2(cause);
            g0(false, cause);
        } else {
            state = result;
            h0(result);
        }
    }
}
