/*
 * Ties a coroutine's lifecycle to a BufferedChannel. Every channel operation is forwarded
 * unchanged to the delegate. Normal completion closes the channel with a null cause. Failure
 * closes it with the cause, and the failure is reported through handleCoroutineException only when
 * that close returns false and the failure was not already handled. cancel returns early when the
 * coroutine state is already finished; otherwise it cancels the channel before passing the same
 * exception to y.
 */
package channels;

import ad.b1_2;
import ad.h1_2;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.CoroutineExceptionHandlerKt;
import kotlinx.coroutines.channels.ChannelIterator;

import java.util.concurrent.CancellationException;

public final class ChannelCoroutine extends ad.a_2 implements Channel {
    /**
     * Fixed at construction to the given BufferedChannel; every Channel method of this class ends
     * in a call on it.
     */
    public final Channel delegate;

    public ChannelCoroutine(CoroutineContext context, BufferedChannel bufferedChannel) {
        super(context, true);
        this.delegate = bufferedChannel;
    }

    @Override
    public final void cancel(CancellationException cancellationException) {
        boolean finished = true;
        Object currentState = M();
        // The state counts as finished when it is an ad.t_2, or an h1_2 whose d() returns true;
        // any other state lets cancellation go ahead.
        if (!(currentState instanceof ad.t_2) && (!(currentState instanceof h1_2) || !((h1_2) currentState).d())) {
            finished = false;
        }
        if (finished) {
            return;
        }
        // A null argument is replaced by a new b1_2 built from B() and this coroutine, so z never
        // receives null.
        if (cancellationException == null) {
            cancellationException = new b1_2(B(), null, this);
        }
        z(cancellationException);
    }

    @Override
    public final void z(CancellationException cancellationException) {
        // The channel is cancelled first, then y receives the same exception.
        this.delegate.cancel(cancellationException);
        y(cancellationException);
    }

    @Override
    public final void h0(Object obj) {
        // The cast throws ClassCastException if the completion value is not Unit; otherwise the
        // value is ignored and the channel closes with a null cause.
        Unit unit = (Unit) obj;
        this.delegate.close(null);
    }

    @Override
    public final void g0(boolean handled, Throwable cause) {
        // Reported only when both tests hold: close(cause) returned false and handled is false.
        if (!this.delegate.close(cause) && !handled) {
            CoroutineExceptionHandlerKt.handleCoroutineException(this.e, cause);
        }
    }

    @Override
    public final void invokeOnClose(Function1 handler) {
        this.delegate.invokeOnClose(handler);
    }

    @Override
    public final boolean isActive() {
        return super.isActive();
    }

    @Override
    public final ChannelIterator iterator() {
        return this.delegate.iterator();
    }

    @Override
    public final boolean close(Throwable cause) {
        return this.delegate.close(cause);
    }

    @Override
    public final Object send(Object element, Continuation continuation) {
        return this.delegate.send(element, continuation);
    }

    @Override
    public final Object select(Continuation continuation) {
        return this.delegate.select(continuation);
    }

    @Override
    public final Object poll() {
        return this.delegate.poll();
    }

    @Override
    public final Object offer(Object element) {
        return this.delegate.offer(element);
    }

    @Override
    public final Object receiveSelect(Continuation continuation) {
        Object result = this.delegate.receiveSelect(continuation);
        kotlin.coroutines.intrinsics.CoroutineSingletons suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        return result;
    }
}
