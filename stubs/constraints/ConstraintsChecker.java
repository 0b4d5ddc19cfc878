// Stand-in for WorkManager WorkConstraintsTrackerImpl: hands the work specs to the real one over the app's WorkManager trackers.
package constraints;

import androidx.work.impl.WorkManagerImpl;
import androidx.work.impl.constraints.WorkConstraintsTrackerImpl;
import androidx.work.impl.model.WorkSpec;

import java.util.ArrayList;
import java.util.List;

import app.core.WorkSpecRecord;
import app.core.WorkSpecStore;

import workers.ConstraintTrackingWorker;

public class ConstraintsChecker {
    private final WorkConstraintsTrackerImpl tracker;

    public ConstraintsChecker(WorkSpecStore trackers, ConstraintTrackingWorker callback) {
        // The trackers argument is ignored; the app's WorkManager trackers are used.
        tracker = new WorkConstraintsTrackerImpl(WorkManagerImpl.getInstance(callback.getApplicationContext()).getTrackers(), null);
    }

    public void setWorkSpecs(Iterable specs) {
        List<WorkSpec> workSpecs = new ArrayList<>();
        for (Object spec : specs) {
            workSpecs.add(((WorkSpecRecord) spec).spec);
        }
        tracker.replace(workSpecs);
    }

    /** A work spec without constraints counts as met. */
    public boolean isSatisfied(String workSpecId) {
        return tracker.areAllConstraintsMet(workSpecId);
    }
}
