// Stand-in for WorkManager work-multiprocess RemoteCoroutineWorker (not served; shrunk fields).
package androidx.work.multiprocess;

import futures.ResultFuture;

import kotlinx.coroutines.Job;

public abstract class RemoteCoroutineWorker {
    public static int i;
    public ResultFuture h;
    public Job g;
}
