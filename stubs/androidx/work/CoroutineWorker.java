// Stand-in for WorkManager work-runtime-ktx CoroutineWorker (not served): its shrunk cancel-on-cancelled-future lambda.
package androidx.work;

public abstract class CoroutineWorker {
    public static void a(CoroutineWorker worker) {
    }
}
