// Stands in for kotlinx.coroutines.channels.BufferedChannelKt: the segment size and the cell state markers.
package channels;

import n5.b_2;

public final class ChannelConstants {
    /**
     * Fixed here, while kotlinx.coroutines reads it from a system property that defaults to 32.
     */
    public static final int SEGMENT_SIZE = 32;
    public static final b_2 BUFFERED = new b_2("BUFFERED");
    public static final b_2 RESUMING_BY_RECEIVER = new b_2("RESUMING_BY_RCV");
    public static final b_2 RESUMING_BY_BUFFER = new b_2("RESUMING_BY_EB");
    public static final b_2 DONE_RECEIVING = new b_2("DONE_RCV");
    public static final b_2 INTERRUPTED_SEND = new b_2("INTERRUPTED_SEND");
    public static final b_2 INTERRUPTED_RECEIVE = new b_2("INTERRUPTED_RCV");
    public static final b_2 CHANNEL_CLOSED = new b_2("CHANNEL_CLOSED");

    private ChannelConstants() {
    }
}
