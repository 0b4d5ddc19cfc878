package app.status;

/** Where a task.BackgroundTask is: not started, running, or done (finished or cancelled). */
public enum LoaderStatus {
    PENDING,
    RUNNING,
    /**
     * Cancelled tasks also end here, so this state does not by itself mean success.
     */
    FINISHED
}
