/*
 * Drains a blocking queue of tasks on its own thread: each task is prepared there, then run on the
 * activity's UI thread.
 */
package task;

import android.app.Activity;

import androidx.appcompat.app.UiDispatchRunnable;

import java.util.concurrent.LinkedBlockingQueue;

public final class UiTaskQueueRunner implements Runnable {
    public final Activity activity;
    public final LinkedBlockingQueue taskQueue;
    /**
     * Starts false, so run returns at once unless running is set to true first. Clearing it ends
     * the loop once the current blocking take returns.
     */
    public boolean running;

    public static final int DEFAULT_FLAG = 0;

    @Override
    public final void run() {
        Activity activity = this.activity;
        while (this.running) {
            try {
                PreparedRunnable task = (PreparedRunnable) taskQueue.take();
                task.prepare();
                activity.runOnUiThread(task);
            } catch (Throwable throwable) {
                throwable.getMessage();
                activity.runOnUiThread(new UiDispatchRunnable(13, this, throwable));
            }
        }
    }

    public UiTaskQueueRunner(Activity activity) {
        this.activity = activity;
        this.taskQueue = new LinkedBlockingQueue();
    }
}
