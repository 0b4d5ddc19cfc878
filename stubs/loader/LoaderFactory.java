// Stand-in for Glide's MultiModelLoaderFactory.
package loader;

import app.core.ObjectPool;

public final class LoaderFactory {
    public final ObjectPool pool;

    public LoaderFactory(ObjectPool pool) {
        this.pool = pool;
    }
}
