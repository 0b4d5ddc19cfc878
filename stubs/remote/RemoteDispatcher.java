// Stand-in for WorkManager multiprocess's RemoteDispatcher.
package remote;

import android.os.IInterface;

public interface RemoteDispatcher {
    void execute(IInterface service, RemoteCallback callback);
}
