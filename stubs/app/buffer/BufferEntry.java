// Stand-in for emoji2's flatbuffer MetadataItem table: a table at a position of the shared buffer.
package app.buffer;

import java.nio.ByteBuffer;

public final class BufferEntry extends BufferReader {
    public BufferEntry(ByteBuffer buffer, int position) {
        this.buffer = buffer;
        this.flags = position;
        this.offset = position - buffer.getInt(position);
        this.length = buffer.getShort(this.offset);
    }
}
