// Stand-in for Glide's ResourceEncoder.
package imageload;

import java.io.File;

public interface ResultEncoder {
    EncodeMode getEncodeStrategy(LoadOptions options);

    boolean encode(Object data, File file, LoadOptions options);
}
