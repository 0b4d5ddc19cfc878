/*
 * Drives pattern setup on the new-pattern screen, handling each completed drawing by the
 * activity's phase. In INPUT the drawing is encoded and stored on the password, and the phase
 * moves to CONFIRM. In CONFIRM a second drawing is encoded and compared with the stored one. Every
 * outcome posts a DelayedAnimationRunnable that clears the drawing after 300 ms, and a match hands
 * control to NewPatternActivity.onPasswordConfirmed.
 */
package ui.newpattern;

import android.os.Handler;
import android.os.Looper;
import android.os.VibrationEffect;
import android.os.Vibrator;
import android.text.TextUtils;
import android.view.View;

import com.lorvirio.donttouchmyphone.antithief.R;
import com.lorvirio.donttouchmyphone.antithief.model.Password;
import com.lorvirio.donttouchmyphone.antithief.ui.newpattern.NewPatternActivity;
import com.andrognito.patternlockview.PatternLockView;
import com.daimajia.androidanimations.library.Techniques;
import com.daimajia.androidanimations.library.YoYo;

import java.util.ArrayList;

import app.pattern.PatternInputListener;
import app.patternlock.PatternEncoder;
import kotlin.text.StringsKt;

import com.lorvirio.donttouchmyphone.antithief.databinding.NewPatternBinding;

public final class PatternDrawListener implements PatternInputListener {
    public final NewPatternActivity activity;
    public final NewPatternBinding binding;

    public PatternDrawListener(NewPatternActivity newPatternActivity, NewPatternBinding newPatternBinding) {
        this.activity = newPatternActivity;
        this.binding = newPatternBinding;
    }

    @Override
    public final void onComplete(ArrayList array) {
        NewPatternActivity activity = this.activity;
        PatternPhase phase = activity.phase;
        // The switch uses the raw ordinal, 0 for INPUT and 1 for CONFIRM, so RESET falls through
        // with no action, and reordering PatternPhase would change which branch runs.
        int ordinal = phase.ordinal();
        NewPatternBinding binding = this.binding;
        switch (ordinal) {
            case 0:
                Password password = activity.password;
                // A null password still advances to CONFIRM, but the confirmation branch then does
                // nothing because it needs a stored pattern.
                if (password != null) {
                    password.pattern = PatternEncoder.encode(binding.patternLockView, array);
                }
                activity.phase = PatternPhase.CONFIRM;
                activity.updateUi();
                // The 300 ms delay keeps the finished drawing on screen briefly before it is
                // cleared for the confirmation draw.
                new Handler(Looper.getMainLooper()).postDelayed(new DelayedAnimationRunnable(activity, binding, 0), 300L);
                break;
            case 1:
                Password password2 = activity.password;
                // An empty stored pattern also makes the second drawing do nothing, and the phase
                // stays CONFIRM.
                if (password2 != null && !TextUtils.isEmpty(password2.pattern)) {
                    PatternLockView patternLockView = binding.patternLockView;
                    // Both drawings are encoded the same way and compared case-sensitively, so
                    // only the same dots in the same order match.
                    if (StringsKt.equals(password2.pattern, PatternEncoder.encode(patternLockView, array), false)) {
                        patternLockView.setViewMode(0);
                        NewPatternBinding activityBinding = activity.getBinding();
                        String string = activity.getString(R.string.string_password_math);
                        activityBinding.messageText.setText(string);
                        Password password3 = activity.password;
                        if (password3 != null) {
                            // Type 0 marks the password as a pattern; NewPatternClickListener
                            // flips this value when switching to PIN.
                            password3.type = 0;
                        }
                        if (password3 != null) {
                            password3.pattern = PatternEncoder.encode(patternLockView, array);
                        }
                        binding.stepIcon.setImageResource(R.drawable.ic_step_done);
                        new Handler(Looper.getMainLooper()).postDelayed(new DelayedAnimationRunnable(activity, binding, 1), 300L);
                        // INVISIBLE hides the reset button after a match but keeps its layout
                        // space.
                        binding.resetButton.setVisibility(View.INVISIBLE);
                        NewPatternActivity.onPasswordConfirmed(activity);
                        break;
                    } else {
                        // On mismatch the phase stays CONFIRM, so the next drawing is checked
                        // against the same stored pattern.
                        Vibrator vibrator = activity.vibrator;
                        // The vibrator field may be null, in which case the error shows without
                        // vibration.
                        if (vibrator != null) {
                            vibrator.vibrate(VibrationEffect.createOneShot(200L, VibrationEffect.DEFAULT_AMPLITUDE));
                        }
                        // Mode 2 stays on the drawing until the delayed clear runs 300 ms later.
                        patternLockView.setViewMode(2);
                        new Handler(Looper.getMainLooper()).postDelayed(new DelayedAnimationRunnable(activity, binding, 2), 300L);
                        String string2 = activity.getString(R.string.string_password_pattern_wrong);
                        binding.messageText.setText(string2);
                        Techniques techniques = Techniques.Shake;
                        YoYo.with(techniques).duration(700L).playOn(activity.getBinding().messageText);
                        break;
                    }
                }
                break;
        }
    }

    @Override
    public final void onStarted() {
    }

    @Override
    public final void onCleared() {
    }

    @Override
    public final void onReset() {
    }
}
