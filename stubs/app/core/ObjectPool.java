// Stand-in name for AndroidX core's Pools.Pool, as the merged code names it.
package app.core;

import androidx.core.util.Pools;

public interface ObjectPool extends Pools.Pool<Object> {
}
