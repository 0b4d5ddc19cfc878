// Stands in for Lottie's PathContent: a content that supplies a path.
package animation.shape;

import android.graphics.Path;

public interface PathContent extends Content {
    Path getPath();
}
