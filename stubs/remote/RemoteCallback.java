// Stand-in for WorkManager multiprocess's IWorkManagerImplCallback.
package remote;

public interface RemoteCallback {
}
