// Stand-in for Glide's ImageHeaderParserUtils.OrientationReader.
package imageload;

import com.bumptech.glide.load.ImageHeaderParser;

import java.io.IOException;

public interface HeaderReader {
    int read(ImageHeaderParser parser) throws IOException;
}
