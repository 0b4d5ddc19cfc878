// Stand-in for WorkManager's WorkContinuationImpl: a named continuation.
package work;

public class ContinuationRecord {
    public final String name;

    public ContinuationRecord(String name) {
        this.name = name;
    }
}
