package androidx.fragment.app;

import android.app.Activity;
import android.content.Intent;

import androidx.activity.result.ActivityResult;

import base.ResultCallback;

/**
 * Result of a screen opened for a result, by kind; kind 2: the detail screen opened from
 * ActivityRecord; a confirmed sound (RESULT_OK) closes the recorder with RESULT_OK and the intent.
 */
public final class DetailResultCallback implements ResultCallback {
    public final int kind;
    public final Activity activity;
    public final Intent intent;

    public DetailResultCallback(int kind, Activity activity, Intent intent) {
        this.kind = kind;
        this.activity = activity;
        this.intent = intent;
    }

    @Override
    public void onActivityResult(Object result) {
        // kind is never read. Any other result code, cancel included, leaves the screen open with
        // its result unchanged.
        if (((ActivityResult) result).getResultCode() == Activity.RESULT_OK) {
            activity.setResult(Activity.RESULT_OK, intent);
            activity.finish();
        }
    }
}
