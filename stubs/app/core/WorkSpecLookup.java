// Stand-in for WorkManager's WorkSpecDao: a work spec by its id, or null.
package app.core;

public interface WorkSpecLookup {
    WorkSpecRecord getById(String id);
}
