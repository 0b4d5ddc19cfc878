package channels;

import java.util.concurrent.CancellationException;

/**
 * Receiving side of a channel. ChannelCoroutine forwards each of these methods to its delegate.
 */
public interface ReceiveChannel {
    void cancel(CancellationException cancellationException);

    Object poll();

    ChannelIterator iterator();

    Object receiveSelect(ed.r_2 continuation);

    Object select(y0.k_2 continuation);
}
