// Stand-in for WorkManager WorkManagerImpl (shrunk): its database and constraint trackers.
package scheduling;

import android.content.Context;

import app.core.WorkSpecStore;

public class WorkScheduler {
    public WorkSpecDatabase database;
    public WorkSpecStore trackers;

    /** The app never initialises WorkManager's constraint tracking, so no instance exists. */
    public static WorkScheduler getInstance(Context context) {
        throw new IllegalStateException("WorkManager is not initialized");
    }
}
