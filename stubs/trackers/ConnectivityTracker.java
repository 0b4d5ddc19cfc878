// Stand-in for WorkManager's network state tracker.
package trackers;

import android.content.Context;

import androidx.work.impl.constraints.NetworkState;
import androidx.work.impl.constraints.trackers.ConstraintTracker;
import androidx.work.impl.constraints.trackers.NetworkStateTrackerKt;

import app.core.WorkTaskExecutor;

public final class ConnectivityTracker {
    public final ConstraintTracker<NetworkState> tracker;

    public ConnectivityTracker(Context context, WorkTaskExecutor executor) {
        tracker = NetworkStateTrackerKt.NetworkStateTracker(context, executor);
    }
}
