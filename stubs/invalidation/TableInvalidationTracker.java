// Stand-in for AndroidX Room InvalidationTracker (shrunk fields).
package invalidation;

public class TableInvalidationTracker {
    public final Object triggerLock = new Object();
    public boolean initialized;
    public final ObservedTables tableTracker = new ObservedTables();
}
