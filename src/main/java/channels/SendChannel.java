/*
 * The send-side channel contract: registering close handlers, closing with an optional cause,
 * non-suspending offer, and continuation-taking send.
 */
package channels;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;

public interface SendChannel {
    void invokeOnClose(Function1 handler);

    boolean close(Throwable cause);

    Object offer(Object element);

    Object send(Object element, Continuation continuation);
}
