/*
 * A NoSuchElementException whose message always says the channel was closed.
 */
package channels;

import java.util.NoSuchElementException;

public final class ChannelClosedException extends NoSuchElementException {
    public ChannelClosedException() {
        super("Channel was closed");
    }
}
