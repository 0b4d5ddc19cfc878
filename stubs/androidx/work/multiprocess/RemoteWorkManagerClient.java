// Stand-in for WorkManager multiprocess's client (the library is not served here).
package androidx.work.multiprocess;

public class RemoteWorkManagerClient {
}
