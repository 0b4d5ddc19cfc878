// Stand-in for WorkManager WorkConstraintsTrackerImpl: the work specs whose constraints are tracked.
package constraints;

import app.core.WorkSpecStore;

import workers.ConstraintTrackingWorker;

public class ConstraintsChecker {
    private Iterable workSpecs;

    public ConstraintsChecker(WorkSpecStore trackers, ConstraintTrackingWorker callback) {
    }

    public void setWorkSpecs(Iterable specs) {
        workSpecs = specs;
    }

    /** No constraint trackers run in this app, so no constraint counts as met. */
    public boolean isSatisfied(String workSpecId) {
        return false;
    }
}
