// Stand-in for WorkManager multiprocess's IWorkManagerImpl binder (enqueue of a marshalled continuation).
package remote;

import android.os.IInterface;

public interface WorkManagerRemote extends IInterface {
    void enqueueContinuation(RemoteCallback callback, byte[] continuation);
}
