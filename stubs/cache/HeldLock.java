// Stand-in for Glide's DiskCacheWriteLocker.WriteLock: a lock and the threads waiting on it.
package cache;

import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantLock;

public final class HeldLock {
    public final Lock lock = new ReentrantLock();
    public int interestedThreads;
}
