/*
 * Checks an entered PIN against the stored one. A match finishes the unlock through
 * UnLockActivity. A miss counts a retry, vibrates briefly when the preference allows and posts a
 * delayed runnable. It also shows the wrong-PIN message, shakes both the message and the PIN
 * field, and may start an intruder photo. onCleared and onStarted do nothing.
 */
package app.intruder;

import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.os.Handler;
import android.os.Looper;
import android.os.VibrationEffect;
import android.os.Vibrator;
import android.text.TextUtils;

import com.lorvirio.donttouchmyphone.antithief.R;
import com.lorvirio.donttouchmyphone.antithief.base.BaseApplication;
import com.lorvirio.donttouchmyphone.antithief.model.Password;
import com.lorvirio.donttouchmyphone.antithief.ui.unlock.UnLockActivity;
import com.daimajia.androidanimations.library.Techniques;
import com.daimajia.androidanimations.library.YoYo;

import java.util.Objects;

import com.lorvirio.donttouchmyphone.antithief.databinding.UnlockBinding;
import androidx.core.content.ContextCompat;
import app.pin.PinInputListener;
import settings.AppPrefs;
import prefs.PrefsProvider;
import kotlin.text.StringsKt;

public final class PinVerifyListener implements PinInputListener {
    public final UnLockActivity activity;
    public final UnlockBinding binding;

    public PinVerifyListener(UnLockActivity activity, UnlockBinding binding) {
        this.activity = activity;
        this.binding = binding;
    }

    @Override
    public final void onComplete(String pin) {
        Password password = this.activity.password;
        // Nothing happens, and no retry is counted, when no Password is loaded or its pin is
        // empty.
        if (password != null && !TextUtils.isEmpty(password.pin)) {
            boolean matches;
            // This is an exact, case-sensitive text comparison between the stored and the entered
            // PIN.
            if (StringsKt.equals(password.pin, pin, false)) {
                matches = true;
            } else {
                matches = false;
            }

            if (matches) {
                UnLockActivity.finishUnlock(this.activity);
            } else {
                UnLockActivity activity = this.activity;
                // retryCount is held by the activity, not by this listener; CaptureIntruderTask
                // resets it to 0 after a photo is saved.
                activity.retryCount += 1;
                if (AppPrefs.preferences == null) {
                    BaseApplication application = BaseApplication.instance;
                    // Loaded once and cached in AppPrefs.
                    AppPrefs.preferences = PrefsProvider.getSharedPreferences("clap_setting", 0);
                }

                SharedPreferences preferences = AppPrefs.preferences;
                Boolean vibrateActive;
                if (preferences != null) {
                    // Null preferences leave vibrateActive null, so the check below skips the 100
                    // ms vibration.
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

                (new Handler(Looper.getMainLooper()))
                        .postDelayed(new androidx.activity.DispatchRunnable(this.activity, 16), 200L);
                String message = this.activity.getString(R.string.string_password_pin_wrong);
                this.binding.messageText.setText(message);
                Techniques shake = Techniques.Shake;
                YoYo.with(shake).duration(700L).playOn(this.activity.getBinding().messageText);
                YoYo.with(shake).duration(700L).playOn(this.activity.getBinding().pinView);
                // Take a photo of the intruder once enough wrong attempts were made
                if (ContextCompat.checkSelfPermission(this.activity, "android.permission.CAMERA") == PackageManager.PERMISSION_GRANTED && this.activity.cameraState == CaptureState.IDLE && this.activity.retryCount >= password.maxAttempts && Objects.equals(password.captureIntruder, Boolean.TRUE) && activity.findBackCameraId() != -1) {
                    UnLockActivity.takePhoto(activity);
                }
            }

        }
    }

    @Override
    public final void onCleared() {

    }

    @Override
    public final void onStarted() {
    }
}
