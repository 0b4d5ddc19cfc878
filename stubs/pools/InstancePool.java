// Stand-in for AndroidX core's Pools.SimplePool, merged by kind by the shrinker.
package pools;

import androidx.core.util.Pools;

public final class InstancePool extends Pools.SimplePool<Object> {
    public final int kind;

    public InstancePool(int maxPoolSize, int kind) {
        super(maxPoolSize);
        this.kind = kind;
    }
}
