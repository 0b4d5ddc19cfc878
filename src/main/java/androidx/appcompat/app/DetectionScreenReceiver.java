/*
 * Broadcast receiver shared by the detection screens. "action_finish_pause" finishes the held
 * activity, whatever its kind. Only kind 4 also reacts to "action_begin_start_detect", by setting
 * Start2Activity's isRunning.
 */
package androidx.appcompat.app;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.lorvirio.donttouchmyphone.antithief.ui.start.Start2Activity;

/**
 * The detection screens' receiver, picked by kind: 2 AlertActivity and 3 PauseActivity close on
 * "action_finish_pause"; 4 Start2Activity also notes "action_begin_start_detect".
 */
public final class DetectionScreenReceiver extends BroadcastReceiver {
    public final Activity activity;
    public final int kind;

    public DetectionScreenReceiver(Activity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // Checked before the kind, so every kind closes on this action.
        if ("action_finish_pause".equals(intent.getAction())) {
            activity.finish();
        } else if (kind == 4 && "action_begin_start_detect".equals(intent.getAction())) {
            ((Start2Activity) activity).isRunning = true;
        }
    }
}
