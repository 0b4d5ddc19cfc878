/*
 * Handles the new-pattern screen's buttons, with mode choosing the action: 0 opens the
 * locked-background screen, 1 switches between pattern and PIN, and any other value restarts
 * entry. The switch and restart paths share one sequence: set the phase to INPUT, clear both the
 * PIN and the pattern widgets, then call updateUi.
 */
package ui.newpattern;

import android.content.Intent;
import android.view.View;

import com.lorvirio.donttouchmyphone.antithief.model.Password;
import com.lorvirio.donttouchmyphone.antithief.ui.background.LockedBackgroundActivity;
import com.lorvirio.donttouchmyphone.antithief.ui.newpattern.NewPatternActivity;

import com.lorvirio.donttouchmyphone.antithief.databinding.NewPatternBinding;
import kotlin.jvm.internal.Intrinsics;

public final class NewPatternClickListener implements View.OnClickListener {
    public final int mode;
    public final NewPatternActivity activity;

    public NewPatternClickListener(NewPatternActivity newPatternActivity, int i) {
        this.mode = i;
        this.activity = newPatternActivity;
    }

    @Override
    public final void onClick(View view) {
        int i = this.mode;
        int i2 = 1;
        NewPatternActivity activity = this.activity;
        switch (i) {
            case 0:
                int companion = NewPatternActivity.Companion;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                activity.openedBackground = true;
                // The launch carries DATA_DETAIL set to 1 and hands a callback to resultLauncher
                // along with the intent.
                Intent intent = new Intent(activity, LockedBackgroundActivity.class);
                intent.putExtra("DATA_DETAIL", 1);
                com.google.firebase.components.DispatchCallback callback = new com.google.firebase.components.DispatchCallback(activity, 7);
                activity.resultLauncher.launch(intent, callback);
                return;
            case 1:
                int companion2 = NewPatternActivity.Companion;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                Password password = activity.password;
                // With no password object nothing changes, not even the phase.
                if (password != null) {
                    // Type 0 becomes 1 and any other type becomes 0; the listeners store 0 for a
                    // pattern and 1 for a PIN, so this flips the entry method.
                    if (password.type != 0) {
                        i2 = 0;
                    }
                    password.type = i2;
                    // Restarting at INPUT drops a half-finished confirmation, because the next
                    // complete entry overwrites the stored value.
                    activity.phase = PatternPhase.INPUT;
                    activity.getBinding().pinLockView.resetPinLockView();
                    activity.getBinding().patternLockView.clearPattern();
                    activity.updateUi();
                    return;
                }
                return;
            // Restarts entry with the current type kept; the stored pattern or PIN stays on the
            // password until the next INPUT entry overwrites it.
            default:
                int companion3 = NewPatternActivity.Companion;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                activity.phase = PatternPhase.INPUT;
                activity.getBinding().pinLockView.resetPinLockView();
                activity.getBinding().patternLockView.clearPattern();
                activity.updateUi();
                return;
        }
    }
}
