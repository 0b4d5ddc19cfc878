/*
 * A Runnable with a prepare step, which UiTaskQueueRunner calls before run.
 */
package task;

public abstract class PreparedRunnable implements Runnable {
    public abstract void prepare();
}
