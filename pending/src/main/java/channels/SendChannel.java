package channels;

import wa.o0_2;

/**
 * Sending side of a channel. ChannelCoroutine uses close's boolean result to decide whether to
 * report the cause.
 */
public interface SendChannel {
    void invokeOnClose(o0_2 handler);

    boolean close(Throwable cause);

    Object offer(Object element);

    Object send(Object element, ic.e_2 continuation);
}
