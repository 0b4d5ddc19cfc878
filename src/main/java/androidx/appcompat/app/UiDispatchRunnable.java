package androidx.appcompat.app;

import android.util.Log;

import com.lorvirio.donttouchmyphone.antithief.databinding.UnlockBinding;
import com.lorvirio.donttouchmyphone.antithief.ui.unlock.UnLockActivity;

import task.UiTaskQueueRunner;

/**
 * One Runnable for several call sites, picked by kind: 13 reports a failed task of
 * UiTaskQueueRunner on the UI thread; 14 clears the unlock screen's pattern after a wrong one; 12 (WorkManager's delegate listener) has nothing to do here.
 */
public final class UiDispatchRunnable implements Runnable {
    public final int kind;
    public final Object first;
    public final Object second;

    public UiDispatchRunnable(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public void run() {
        // Kind 14 needs an UnLockActivity first and its UnlockBinding second. Every kind except 13
        // and 14 does nothing.
        if (kind == 13) {
            UiTaskQueueRunner runner = (UiTaskQueueRunner) first;
            // The tag is the activity's simple class name. second must be a Throwable, or the cast
            // throws.
            Log.e(runner.activity.getClass().getSimpleName(), "Queued task failed", (Throwable) second);
        } else if (kind == 14 && !((UnLockActivity) first).isFinishing()) {
            ((UnlockBinding) second).patternLockView.clearPattern();
        }
    }
}
