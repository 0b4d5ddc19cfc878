// Stand-in for AndroidX Room InvalidationTracker.ObservedTableTracker (shrunk fields).
package invalidation;

public class ObservedTables {
    public boolean[] triggerStates = new boolean[0];
    public boolean needsSync;
}
