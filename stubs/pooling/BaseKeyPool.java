// Stand-in for Glide's BaseKeyPool: reuses keys, else creates one.
package pooling;

import java.util.ArrayDeque;
import java.util.Queue;

public abstract class BaseKeyPool {
    private final Queue<Object> keys = new ArrayDeque<>();

    protected abstract Object create();

    public Object obtain() {
        Object key = keys.poll();
        return key != null ? key : create();
    }

    public void offer(Object key) {
        if (keys.size() < 20) {
            keys.offer(key);
        }
    }
}
