// Stand-in for WorkManager's broadcast constraint trackers merged by kind: 0 battery charging, 1 battery not low, 2 storage not low.
package trackers;

import android.content.Context;

import androidx.work.impl.constraints.trackers.BatteryChargingTracker;
import androidx.work.impl.constraints.trackers.BatteryNotLowTracker;
import androidx.work.impl.constraints.trackers.ConstraintTracker;
import androidx.work.impl.constraints.trackers.StorageNotLowTracker;

import app.core.WorkTaskExecutor;

public final class StateTracker {
    public final ConstraintTracker<Boolean> tracker;

    public StateTracker(Context context, WorkTaskExecutor executor, int kind) {
        tracker = kind == 0 ? new BatteryChargingTracker(context, executor)
                : kind == 1 ? new BatteryNotLowTracker(context, executor) : new StorageNotLowTracker(context, executor);
    }
}
