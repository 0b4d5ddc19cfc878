// Stand-in for WorkManager's WorkSpec row: one unit of work by its id, over the real row.
package app.core;

import androidx.work.impl.model.WorkSpec;

public class WorkSpecRecord {
    public final String id;
    public final WorkSpec spec;

    public WorkSpecRecord(WorkSpec spec) {
        this.id = spec.id;
        this.spec = spec;
    }
}
