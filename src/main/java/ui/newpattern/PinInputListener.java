/*
 * Drives PIN setup on the new-pattern screen, following the same two steps as the pattern flow.
 * The first complete PIN is stored on the password and the phase moves to CONFIRM, and a second
 * PIN is then compared with it. A DelayedUiRunnable resets the PIN widget 200 ms later: mode 0
 * also refreshes the screen after the first entry, and mode 1 only clears the digits after a
 * mismatch. A match ends in NewPatternActivity.onPasswordConfirmed.
 */
package ui.newpattern;

import android.os.Handler;
import android.os.Looper;
import android.os.VibrationEffect;
import android.os.Vibrator;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.lorvirio.donttouchmyphone.antithief.R;
import com.lorvirio.donttouchmyphone.antithief.model.Password;
import com.lorvirio.donttouchmyphone.antithief.ui.newpattern.NewPatternActivity;
import com.daimajia.androidanimations.library.Techniques;
import com.daimajia.androidanimations.library.YoYo;

import com.lorvirio.donttouchmyphone.antithief.databinding.NewPatternBinding;

public final class PinInputListener implements app.pin.PinInputListener {
    public final NewPatternActivity activity;
    public final NewPatternBinding binding;

    public PinInputListener(NewPatternActivity newPatternActivity, NewPatternBinding newPatternBinding) {
        this.activity = newPatternActivity;
        this.binding = newPatternBinding;
    }

    @Override
    public final void onComplete(String pin) {
        NewPatternActivity activity = this.activity;
        PatternPhase phase = activity.phase;
        // RESET has no case here, so a PIN completed in that phase is ignored.
        switch (phase) {
            case INPUT:
                Password password = activity.password;
                if (password != null) {
                    password.pin = pin;
                }
                // Unlike the pattern path, updateUi is not called now; the delayed runnable calls
                // it after resetting the widget.
                activity.phase = PatternPhase.CONFIRM;
                new Handler(Looper.getMainLooper()).postDelayed(new DelayedUiRunnable(activity, 0), 200L);
                break;
            case CONFIRM:
                Password password2 = activity.password;
                // With no password or no stored PIN the second entry is ignored, and the phase
                // stays CONFIRM.
                if (password2 != null && !TextUtils.isEmpty(password2.pin)) {
                    // Exact, case-sensitive string match; for example, stored 1234 and entered
                    // 1243 do not match.
                    if (kotlin.text.StringsKt.equals(password2.pin, pin, false)) {
                        NewPatternBinding activityBinding = activity.getBinding();
                        String string = activity.getString(R.string.string_password_math);
                        activityBinding.messageText.setText(string);
                        Password password3 = activity.password;
                        if (password3 != null) {
                            // Type 1 marks the password as a PIN; NewPatternClickListener flips
                            // this value when switching to pattern.
                            password3.type = 1;
                        }
                        if (password3 != null) {
                            password3.pin = pin;
                        }
                        this.binding.stepIcon.setImageResource(R.drawable.ic_step_done);
                        // Reset is hidden but still keeps its layout space.
                        this.binding.resetButton.setVisibility(View.INVISIBLE);
                        NewPatternActivity.onPasswordConfirmed(activity);
                        break;
                    } else {
                        // On mismatch the phase stays CONFIRM, so the next PIN is checked against
                        // the same stored one.
                        Vibrator vibrator = activity.vibrator;
                        // The vibrator field may be null, in which case the error shows without
                        // vibration.
                        if (vibrator != null) {
                            vibrator.vibrate(VibrationEffect.createOneShot(200L, VibrationEffect.DEFAULT_AMPLITUDE));
                        }
                        new Handler(Looper.getMainLooper()).postDelayed(new DelayedUiRunnable(activity, 1), 200L);
                        TextView textView = this.binding.messageText;
                        textView.setText(activity.getString(R.string.string_password_pin_wrong));
                        Techniques techniques = Techniques.Shake;
                        YoYo.with(techniques).duration(700L).playOn(activity.getBinding().messageText);
                        // Both the message and the PIN indicator shake for 700 ms.
                        YoYo.with(techniques).duration(700L).playOn(activity.getBinding().pinIndicator);
                        break;
                    }
                }
                break;
        }
    }

    @Override
    public final void onCleared() {
    }

    @Override
    public final void onStarted() {
    }
}
