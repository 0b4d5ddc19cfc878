// Stand-in for Glide's ByteBufferUtil release: the buffer goes back to its start.
package utils;

import java.nio.ByteBuffer;

public final class BufferRecycler {
    private BufferRecycler() {
    }

    public static void release(ByteBuffer buffer) {
        buffer.rewind();
    }
}
