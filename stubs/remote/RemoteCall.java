// Stand-in for WorkManager multiprocess's RemoteDispatcher of a named request.
package remote;

import android.os.IInterface;

public interface RemoteCall {
    void registerCallback(IInterface service, RemoteCallback callback);
}
