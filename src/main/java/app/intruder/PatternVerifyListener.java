/*
 * Checks a drawn unlock pattern against the stored one and reacts to the result. A match sets the
 * view mode and finishes the unlock through UnLockActivity. A miss counts a retry, vibrates if the
 * preference allows, marks the view and posts a delayed runnable. It also shows and shakes an
 * error message, and may start an intruder photo. The started, cleared and reset callbacks do
 * nothing.
 */
package app.intruder;

import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.os.Handler;
import android.os.Looper;
import android.os.VibrationEffect;
import android.os.Vibrator;
import android.text.TextUtils;

import androidx.appcompat.app.UiDispatchRunnable;

import com.lorvirio.donttouchmyphone.antithief.R;
import com.lorvirio.donttouchmyphone.antithief.base.BaseApplication;
import com.lorvirio.donttouchmyphone.antithief.model.Password;
import com.lorvirio.donttouchmyphone.antithief.ui.unlock.UnLockActivity;
import com.daimajia.androidanimations.library.Techniques;
import com.daimajia.androidanimations.library.YoYo;

import java.util.ArrayList;
import java.util.Objects;

import com.lorvirio.donttouchmyphone.antithief.databinding.UnlockBinding;
import app.pattern.PatternInputListener;
import app.patternlock.PatternEncoder;
import androidx.core.content.ContextCompat;
import kotlin.text.StringsKt;
import prefs.PrefsProvider;
import settings.AppPrefs;

public final class PatternVerifyListener implements PatternInputListener {
    public final UnLockActivity activity;
    public final UnlockBinding binding;

    public PatternVerifyListener(UnLockActivity activity, UnlockBinding binding) {
        this.activity = activity;
        this.binding = binding;
    }

    @Override
    public final void onComplete(ArrayList pattern) {
        Password password = this.activity.password;
        // Without a Password, or with an empty stored pattern, input is ignored and no retry is
        // counted.
        if (password != null && !TextUtils.isEmpty(password.pattern)) {
            String storedPattern = password.pattern;
            // The entered cells are encoded against the same lock view so they can be compared as
            // a string with the stored pattern.
            String enteredPattern = PatternEncoder.encode(this.binding.patternLockView, pattern);
            boolean matches;
            // With ignoreCase set to false, the comparison is case-sensitive.
            if (StringsKt.equals(storedPattern, enteredPattern, false)) {
                matches = true;
            } else {
                matches = false;
            }

            if (matches) {
                this.binding.patternLockView.setViewMode(0);
                UnLockActivity.finishUnlock(this.activity);
            } else {
                UnLockActivity activity = this.activity;
                activity.retryCount += 1;
                // Shared preferences are loaded on first use and kept in AppPrefs for later calls.
                if (AppPrefs.preferences == null) {
                    BaseApplication application = BaseApplication.instance;
                    AppPrefs.preferences = PrefsProvider.getSharedPreferences("clap_setting", 0);
                }

                SharedPreferences preferences = AppPrefs.preferences;
                Boolean vibrateActive;
                if (preferences != null) {
                    // If preferences are still null, vibrateActive stays null and the equality
                    // check below fails, so there is no vibration.
                    vibrateActive = preferences.getBoolean("vibrate_active", true);
                } else {
                    vibrateActive = null;
                }

                // Vibration runs while the stored flag is on (the default).
                if (Objects.equals(vibrateActive, Boolean.TRUE)) {
                    Vibrator vibrator = activity.vibrator;
                    if (vibrator != null) {
                        vibrator.vibrate(VibrationEffect.createOneShot(100L, VibrationEffect.DEFAULT_AMPLITUDE));
                    }
                }

                this.binding.patternLockView.setViewMode(2);
                (new Handler(Looper.getMainLooper()))
                        .postDelayed(new UiDispatchRunnable(14, this.activity, this.binding), 200L);
                String message = this.activity.getString(R.string.string_password_pattern_wrong);
                this.binding.messageText.setText(message);
                YoYo.with(Techniques.Shake).duration(700L)
                        .playOn(this.activity.getBinding().messageText);
                // Take a photo of the intruder once enough wrong attempts were made
                if (ContextCompat.checkSelfPermission(this.activity, "android.permission.CAMERA") == PackageManager.PERMISSION_GRANTED && this.activity.cameraState == CaptureState.IDLE && this.activity.retryCount >= password.maxAttempts && Objects.equals(password.captureIntruder, Boolean.TRUE) && activity.findBackCameraId() != -1) {
                    UnLockActivity.takePhoto(activity);
                }
            }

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
