// Stand-in for WorkManager ConstraintTrackingWorker's shrunk fields (the served 2.8.1 class keeps them private).
package workers;

import android.content.Context;

import androidx.work.ListenableWorker;
import androidx.work.WorkerParameters;

import futures.ResultFuture;

public abstract class ConstraintTrackingWorker extends ListenableWorker {
    public ResultFuture f;
    public ListenableWorker g;
    public final WorkerParameters c;
    public final Object d = new Object();
    public boolean e;

    protected ConstraintTrackingWorker(Context context, WorkerParameters params) {
        super(context, params);
        this.c = params;
    }
}
