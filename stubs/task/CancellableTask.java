// Stand-in for a library task that can be cancelled.
package task;

public interface CancellableTask {
    void cancel();
}
