// Stand-in for WorkManager multiprocess's remote service binder (a named call).
package remote;

import android.os.IInterface;

public interface RemoteService extends IInterface {
    void invoke(String request, RemoteCallback callback);
}
