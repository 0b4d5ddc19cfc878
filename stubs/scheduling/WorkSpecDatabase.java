// Stand-in for WorkManager WorkDatabase: the work-spec table.
package scheduling;

import app.core.WorkSpecLookup;

public interface WorkSpecDatabase {
    WorkSpecLookup workSpecs();
}
