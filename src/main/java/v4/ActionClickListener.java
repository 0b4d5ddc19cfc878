/*
 * Handles StartActivity's buttons by the kind given at construction: 0 calls stopServiceAndFinish,
 * and any other kind sets RESULT_OK and finishes.
 */
package v4;

import android.app.Activity;
import android.view.View;

import com.lorvirio.donttouchmyphone.antithief.ui.start.StartActivity;

/** StartActivity's buttons: kind 0 cancels (stops the service), kind 1 confirms the exit. */
public final class ActionClickListener implements View.OnClickListener {
    public final StartActivity activity;
    public final int kind;

    public ActionClickListener(StartActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        if (kind == 0) {
            activity.stopServiceAndFinish();
        } else {
            // The result carries back the same intent the activity was started with.
            activity.setResult(Activity.RESULT_OK, activity.getIntent());
            activity.finish();
        }
    }
}
