/*
 * Clears the pattern drawing on the new-pattern screen when run, unless the activity is finishing.
 * PatternDrawListener posts it 300 ms after each completed drawing. It passes mode 0 after the
 * first drawing, 1 after a match and 2 after a mismatch, and every mode does the same work.
 */
package ui.newpattern;

import com.lorvirio.donttouchmyphone.antithief.ui.newpattern.NewPatternActivity;

import com.lorvirio.donttouchmyphone.antithief.databinding.NewPatternBinding;
import kotlin.jvm.internal.Intrinsics;

public final class DelayedAnimationRunnable implements Runnable {
    public final int mode;
    public final NewPatternActivity activity;
    public final NewPatternBinding binding;

    public DelayedAnimationRunnable(NewPatternActivity newPatternActivity, NewPatternBinding newPatternBinding, int i) {
        this.mode = i;
        this.activity = newPatternActivity;
        this.binding = newPatternBinding;
    }

    @Override
    public final void run() {
        int i = this.mode;
        NewPatternBinding this_apply = this.binding;
        NewPatternActivity activity = this.activity;
        switch (i) {
            case 0:
                // Throws if the activity or binding is null, before any view is touched.
                Intrinsics.checkNotNullParameter(activity, "this$0");
                Intrinsics.checkNotNullParameter(this_apply, "$this_apply");
                // The delayed post may fire after the screen has started closing, so views are
                // left alone once the activity is finishing.
                if (!this.activity.isFinishing()) {
                    this.binding.patternLockView.clearPattern();
                    return;
                }
                return;
            case 1:
                Intrinsics.checkNotNullParameter(activity, "this$0");
                Intrinsics.checkNotNullParameter(this_apply, "$this_apply");
                if (!this.activity.isFinishing()) {
                    this.binding.patternLockView.clearPattern();
                    return;
                }
                return;
            default:
                Intrinsics.checkNotNullParameter(activity, "this$0");
                Intrinsics.checkNotNullParameter(this_apply, "$this_apply");
                if (!this.activity.isFinishing()) {
                    this.binding.patternLockView.clearPattern();
                    return;
                }
                return;
        }
    }
}
