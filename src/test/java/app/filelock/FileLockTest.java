/*
 * Checks that a FileLock keeps a second holder of the same name and directory waiting until the
 * first releases it. This holds both when a lock file can be created in the directory and when it
 * cannot. The second holder runs on its own thread through whenAcquiredElsewhere, and a latch
 * shows whether it got through within the wait.
 */
package app.filelock;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class FileLockTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @Test
    public void aSecondLockOnTheSamePathWaitsForTheFirst() throws Exception {
        FileLock first = new FileLock("work.db", folder.getRoot(), true);
        first.acquire(true);
        // acquire creates the lock file, named as the name plus ".lck", in the given directory.
        assertTrue(new File(folder.getRoot(), "work.db.lck").exists());
        CountDownLatch acquired = whenAcquiredElsewhere(folder.getRoot());
        // Waiting 200 ms without the latch dropping shows the other thread is still blocked in
        // acquire. The 5 s wait after release leaves ample room for it to finish.
        assertFalse(acquired.await(200, TimeUnit.MILLISECONDS));
        first.release();
        assertTrue(acquired.await(5, TimeUnit.SECONDS));
    }

    @Test
    public void aLockFileThatCannotBeMadeStillLocksInProcess() throws Exception {
        // A plain file given as the directory makes the lock file impossible to create, so channel
        // stays null. The lock still holds back other threads in this process.
        File notADirectory = folder.newFile("plain");
        FileLock lock = new FileLock("work.db", notADirectory, true);
        lock.acquire(true);
        assertNull(lock.channel);
        CountDownLatch acquired = whenAcquiredElsewhere(notADirectory);
        assertFalse(acquired.await(200, TimeUnit.MILLISECONDS));
        lock.release();
        assertTrue(acquired.await(5, TimeUnit.SECONDS));
    }

    private static CountDownLatch whenAcquiredElsewhere(File directory) {
        CountDownLatch acquired = new CountDownLatch(1);
        new Thread(() -> {
            FileLock other = new FileLock("work.db", directory, true);
            other.acquire(true);
            acquired.countDown();
            other.release();
        }).start();
        return acquired;
    }
}
