/*
 * The receive-side channel contract: cancellation, a non-suspending poll, iteration, and two
 * receive entry points that take a continuation and return an Object.
 */
package channels;

import java.util.concurrent.CancellationException;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.channels.ChannelIterator;

public interface ReceiveChannel {
    void cancel(CancellationException cancellationException);

    Object poll();

    ChannelIterator iterator();

    Object receiveSelect(Continuation continuation);

    Object select(Continuation continuation);
}
