/*
 * Reacts to the result of a screen launched from the alarm list. When that screen reports
 * RESULT_OK, the held activity sets RESULT_OK with the stored intent as its own result and closes,
 * so the result passes one level further back. The handler is built with the launching activity,
 * the intent it launched and a kind, and it is handed to a result launcher together with that
 * intent.
 */
package alarm.ui.callbacks;

import android.app.Activity;
import android.content.Intent;

import androidx.activity.result.ActivityResult;

import com.lorvirio.donttouchmyphone.antithief.ui.alarm.AlarmListActivity;

import base.ResultCallback;

public final class ActivityResultHandler implements ResultCallback {
    // selects which screen result this handler reacts to
    public final int kind;
    public final Activity activity;
    public final Intent intent;

    public ActivityResultHandler(Activity alarmListActivity, Intent intent, int kind) {
        this.kind = kind;
        this.activity = alarmListActivity;
        this.intent = intent;
    }

    @Override
    public final void onActivityResult(Object obj) {
        int kind = this.kind;
        Intent intent = this.intent;
        Activity activity = this.activity;
        // Every kind takes the same path. Any result code other than RESULT_OK, such as a cancel,
        // leaves the activity open and its result unchanged.
        switch (kind) {
            case 0: {
                ActivityResult activityResult = (ActivityResult) obj;
                int defaultValue = AlarmListActivity.DEFAULT_VALUE;
                if (activityResult.getResultCode() == Activity.RESULT_OK) {
                    // The intent that was launched becomes the result data, so its extras travel
                    // back to the caller.
                    activity.setResult(Activity.RESULT_OK, intent);
                    activity.finish();
                }
                return;
            }
            case 1: {
                ActivityResult activityResult = (ActivityResult) obj;
                int defaultValue = AlarmListActivity.DEFAULT_VALUE;
                if (activityResult.getResultCode() == Activity.RESULT_OK) {
                    activity.setResult(Activity.RESULT_OK, intent);
                    activity.finish();
                }
                return;
            }
            default: {
                ActivityResult activityResult = (ActivityResult) obj;
                int defaultValue = AlarmListActivity.DEFAULT_VALUE;
                if (activityResult.getResultCode() == Activity.RESULT_OK) {
                    activity.setResult(Activity.RESULT_OK, intent);
                    activity.finish();
                }
                return;
            }
        }
    }
}
