// Stand-in for Glide's data cache key.
package engine;

import com.bumptech.glide.load.Key;

public interface SourceKey extends Key {
}
