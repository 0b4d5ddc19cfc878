package task;

import android.app.Activity;
import com.lorvirio.donttouchmyphone.antithief.ui.start.StartActivity;

/** Home key on StartActivity (kind 2): leaving the app confirms the exit, as the OK button does. */
public final class ConfirmExitRunnable implements Runnable {
    public final StartActivity activity;
    public final int kind;

    public ConfirmExitRunnable(StartActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void run() {
        // Returns the launching intent with RESULT_OK, the same result ActionClickListener's
        // confirm branch gives.
        activity.setResult(Activity.RESULT_OK, activity.getIntent());
        activity.finish();
    }
}
