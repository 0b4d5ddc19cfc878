/*
 * Checks that readShort reads shorts relative to offset and returns 0 from length on.
 */
package app.buffer;

import static org.junit.Assert.assertEquals;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

import org.junit.Test;

public class BufferReaderTest {
    @Test
    public void readsShortsInsideItsWindowAndZeroPastIt() {
        BufferReader reader = new BufferReader() { };
        reader.buffer = ByteBuffer.allocate(8).order(ByteOrder.LITTLE_ENDIAN).putShort(2, (short) 7).putShort(4, (short) -3);
        // Window is bytes 2 to 5: index 0 reads byte 2 (7), index 2 reads byte 4 (-3), index 4 is
        // past length.
        reader.offset = 2;
        reader.length = 4;
        assertEquals(7, reader.readShort(0));
        assertEquals(-3, reader.readShort(2));
        assertEquals(0, reader.readShort(4));
    }
}
