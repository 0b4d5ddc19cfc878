/*
 * Resets the PIN entry widget on the new-pattern screen when PinInputListener's delayed post
 * fires, unless the activity is finishing.
 */
package ui.newpattern;

import com.lorvirio.donttouchmyphone.antithief.ui.newpattern.NewPatternActivity;

import com.lorvirio.donttouchmyphone.antithief.databinding.NewPatternBinding;
import kotlin.jvm.internal.Intrinsics;

public final class DelayedUiRunnable implements Runnable {
    public final int mode;
    public final NewPatternActivity activity;

    public DelayedUiRunnable(NewPatternActivity newPatternActivity, int i) {
        this.mode = i;
        this.activity = newPatternActivity;
    }

    @Override
    public final void run() {
        int i = this.mode;
        NewPatternActivity activity = this.activity;
        switch (i) {
            // Mode 0 follows the first PIN entry: the phase is already CONFIRM, so updateUi
            // redraws the screen for the confirmation step.
            case 0:
                Intrinsics.checkNotNullParameter(activity, "this$0");
                if (!activity.isFinishing()) {
                    activity.getBinding().pinLockView.resetPinLockView();
                    activity.updateUi();
                    return;
                }
                return;
            // Any other mode follows a mismatched confirmation; only the entered digits are
            // cleared, and the phase stays CONFIRM for another try.
            default:
                Intrinsics.checkNotNullParameter(activity, "this$0");
                if (!activity.isFinishing()) {
                    activity.getBinding().pinLockView.resetPinLockView();
                    return;
                }
                return;
        }
    }
}
