// Stand-in for Glide's AttributeStrategy.KeyPool: pools bitmap keys.
package keys;

import bitmappool.PoolKey;

public final class KeyPool extends pooling.BaseKeyPool {
    @Override
    protected Object create() {
        return new PoolKey();
    }
}
