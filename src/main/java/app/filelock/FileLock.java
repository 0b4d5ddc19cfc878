/*
 * Combines an in-process lock with an operating-system file lock on a file named name plus ".lck"
 * inside the given directory. The constructor maps the lock file's absolute path to a single
 * ReentrantLock in the static LOCKS map, so every instance for the same path in this process
 * shares one lock. acquire takes that lock first and, when its argument is true, also opens the
 * file and takes a channel lock on it. release closes the channel, which frees the file lock, and
 * then unlocks. Each acquire must be paired with a release on the same thread, since
 * ReentrantLock.unlock throws when the caller does not hold the lock.
 */
package app.filelock;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.channels.FileChannel;
import java.util.HashMap;
import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantLock;

import kotlin.jvm.internal.Intrinsics;

public final class FileLock
{
    public static final HashMap<String, Lock> LOCKS = new HashMap();

    public FileChannel channel;

    public final File file;

    public final Lock lock;

    public final boolean shared;

    public FileLock(String name, File directory, boolean shared)
    {
        this.shared = shared;
        this.file = new File(directory, name.concat(".lck"));
        String key = this.file.getAbsolutePath();
        Intrinsics.checkNotNullExpressionValue(key, "lockFile.absolutePath");
        HashMap<String, Lock> locks = LOCKS;
        // Lookup and insert happen under one monitor, so two threads building locks for the same
        // new path cannot each store their own ReentrantLock and end up not excluding each other.
        synchronized (locks)
        {
            Lock lock = locks.get(key);
            if (lock == null)
            {
                lock = new ReentrantLock();
                locks.put(key, lock);
            }
            this.lock = lock;
        }
    }

    public final void acquire(boolean shared)
    {
        this.lock.lock();
        if (shared)
        {
            FileChannel channel = null;
            try
            {
                File parentFile = file.getParentFile();
                if (parentFile != null)
                {
                    parentFile.mkdirs();
                }
                channel = new FileOutputStream(file).getChannel();
                // FileChannel.lock() blocks until no other process holds the whole-file lock; on a
                // channel from a FileOutputStream it is an exclusive lock.
                channel.lock();
                this.channel = channel;
            } catch (IOException e)
            {
                // On I/O failure the in-process lock stays held and no file lock is taken; release
                // still unlocks it. A channel already opened is closed with its stream.
                if (channel != null)
                {
                    try
                    {
                        channel.close();
                    } catch (IOException ignored)
                    {
                    }
                }
                this.channel = null;
            }
        }
    }

    public final void release()
    {
        try {
            // The channel is closed before the in-process lock is released, so another thread here
            // cannot reach the file lock while it is still held.
            FileChannel channel = this.channel;
            if (channel != null) {
                channel.close();
            }
        } catch (IOException ignored) {}

        this.lock.unlock();
    }
}
