package u3;

import android.content.Intent;
import android.view.View;


import com.lorvirio.donttouchmyphone.antithief.ui.alert.AlertActivity;
import com.lorvirio.donttouchmyphone.antithief.ui.unlock.UnLockActivity;

/**
 * Buttons of the detection screens, picked by kind: 2 turns AlertActivity's alarm off (through
 * UnLockActivity when a PIN or pattern is set), 7 leaves Start2Activity for home.
 */
public final class StopClickListener implements View.OnClickListener {
    public final android.app.Activity activity;
    public final int kind;

    public StopClickListener(android.app.Activity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        // Every kind other than 2 only finishes, so kind 7 needs no branch of its own.
        if (kind != 2) {
            activity.finish();
            return;
        }
        // Kind 2 must be built with an AlertActivity, or this cast throws ClassCastException.
        AlertActivity alert = (AlertActivity) activity;
        if (alert.isPasswordConfigured()) {
            Intent unlock = new Intent(alert, UnLockActivity.class);
            unlock.putExtra("DATA_DETAIL", 1);
            alert.resultLauncher.launch(unlock, new com.google.firebase.components.DispatchCallback(alert, 2));
        } else {
            // With no PIN or pattern set, the alarm stops at once without an unlock screen.
            alert.stopDetectionAndFinish();
        }
    }
}
