// Stand-in for Glide's MultiModelLoaderFactory.
package loader;

import androidx.core.util.Pools;

/**
 * Holds the pool only, unlike Glide's factory, which builds loaders.
 */
public final class LoaderFactory {
    public final Pools.Pool<Object> pool;

    public LoaderFactory(Pools.Pool<Object> pool) {
        this.pool = pool;
    }
}
