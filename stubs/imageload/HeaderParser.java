// Stand-in for Glide's ImageHeaderParser (orientation read).
package imageload;

import java.io.IOException;
import java.nio.ByteBuffer;

import bitmappool.ByteArrayPool;

public interface HeaderParser {
    int getOrientation(ByteBuffer buffer, ByteArrayPool pool) throws IOException;
}
