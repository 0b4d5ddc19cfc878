// Stand-in for WorkManager WorkManagerImpl (shrunk): the app's WorkManager's work specs and constraint trackers.
package scheduling;

import android.content.Context;

import androidx.work.impl.WorkManagerImpl;
import androidx.work.impl.constraints.trackers.Trackers;
import androidx.work.impl.model.WorkSpec;

import app.core.WorkSpecRecord;
import app.core.WorkSpecStore;

public class WorkScheduler {
    public WorkSpecDatabase database;
    public WorkSpecStore trackers;

    /** The WorkManager that the app starts; throws as it does when it has not been started. */
    public static WorkScheduler getInstance(Context context) {
        WorkManagerImpl workManager = WorkManagerImpl.getInstance(context);
        // A new wrapper each call; WorkManagerImpl is one instance.
        WorkScheduler scheduler = new WorkScheduler();
        scheduler.database = () -> id -> {
            WorkSpec spec = workManager.getWorkDatabase().workSpecDao().getWorkSpec(id);
            return spec != null ? new WorkSpecRecord(spec) : null;
        };
        Trackers trackers = workManager.getTrackers();
        scheduler.trackers = new WorkSpecStore(trackers.getBatteryChargingTracker(), trackers.getBatteryNotLowTracker(),
                trackers.getNetworkStateTracker(), trackers.getStorageNotLowTracker());
        return scheduler;
    }
}
