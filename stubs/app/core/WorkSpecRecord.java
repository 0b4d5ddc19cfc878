// Stand-in for WorkManager's WorkSpec row: one unit of work by its id.
package app.core;

public class WorkSpecRecord {
    public final String id;

    public WorkSpecRecord(String id) {
        this.id = id;
    }
}
