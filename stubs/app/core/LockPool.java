// Stand-in for Glide's DiskCacheWriteLocker.WriteLockPool: spare locks for reuse.
package app.core;

import java.util.ArrayDeque;
import java.util.Queue;

public final class LockPool {
    public final Queue<Object> items = new ArrayDeque<>();
    public final int kind;

    public LockPool(int kind) {
        this.kind = kind;
    }
}
