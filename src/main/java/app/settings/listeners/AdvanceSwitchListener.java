/*
 * Handles the three switches on the advanced settings screen. Index 0 is the one-click stop alert,
 * 1 is flash, and any other value is vibration. Each stores the new checked state as a boolean in
 * the lazily opened "clap_setting" preferences. Turning flash or vibration off also stops what is
 * running: the flash and its tagged worker, or the vibrator. The matching radio group is then
 * enabled or disabled to follow the switch.
 */
package app.settings.listeners;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Vibrator;
import android.provider.Settings;
import android.widget.CompoundButton;
import android.widget.RadioGroup;

import com.lorvirio.donttouchmyphone.antithief.base.BaseApplication;
import com.lorvirio.donttouchmyphone.antithief.ui.advance.AdvanceSettingActivity;
import com.lorvirio.donttouchmyphone.antithief.ui.overlay.OverlayPermissionActivity;

import com.lorvirio.donttouchmyphone.antithief.databinding.AdvanceSettingBinding;
import androidx.activity.result.ActivityResultLauncher;
import androidx.work.WorkManager;
import prefs.PrefsProvider;
import kotlin.jvm.internal.Intrinsics;
import settings.AppPrefs;

public final class AdvanceSwitchListener implements CompoundButton.OnCheckedChangeListener {
    public final AdvanceSettingActivity activity;
    public final int index;

    public AdvanceSwitchListener(AdvanceSettingActivity activity, int index) {
        this.index = index;
        this.activity = activity;
    }

    @Override
    public final void onCheckedChanged(CompoundButton button, boolean checked) {
        switch (index) {
            case 0: {
                int id = AdvanceSettingActivity.initToken;
                Intrinsics.checkNotNullParameter(this.activity, "this$0");
                // The preference is written only when overlay permission is already granted.
                // Without it, checking the switch opens OverlayPermissionActivity through the
                // activity's launcher and nothing is stored, while unchecking does nothing.
                if (Settings.canDrawOverlays(this.activity)) {
                    if (AppPrefs.preferences == null) {
                        BaseApplication application = BaseApplication.instance;
                        AppPrefs.preferences = PrefsProvider.getSharedPreferences("clap_setting", 0);
                    }
                    SharedPreferences preferences = AppPrefs.preferences;
                    SharedPreferences.Editor editor = preferences != null ? preferences.edit() : null;
                    if (editor != null) {
                        editor.putBoolean("alarm_one_click_stop_alert", checked);
                    }
                    if (editor != null) {
                        editor.apply();
                    }
                } else if (checked && !Settings.canDrawOverlays(this.activity)) {
                    Intent intent = new Intent(this.activity, OverlayPermissionActivity.class);
                    // A null launcher skips the permission screen without any message.
                    ActivityResultLauncher launcher = this.activity.overlayPermissionLauncher;
                    if (launcher != null) {
                        launcher.launch(intent);
                    }
                }
                break;
            }

            case 1: {
                int code = AdvanceSettingActivity.initToken;
                Intrinsics.checkNotNullParameter(this.activity, "this$0");
                if (AppPrefs.preferences == null) {
                    BaseApplication application = BaseApplication.instance;
                    AppPrefs.preferences = PrefsProvider.getSharedPreferences("clap_setting", 0);
                }
                SharedPreferences preferences = AppPrefs.preferences;
                SharedPreferences.Editor editor = preferences != null ? preferences.edit() : null;
                if (editor != null) {
                    editor.putBoolean("flash_active", checked);
                }
                if (editor != null) {
                    editor.apply();
                }
                // Only the off state stops anything. Turning flash on just saves the flag, and the
                // flash radio handler enqueues the worker on its next selection change while the
                // flag is true.
                if (!checked) {
                    activity.stopFlash();
                    // The tag must match the one FlashCallWorker requests are enqueued with, or
                    // the queued work keeps running.
                    WorkManager.getInstance(activity).cancelAllWorkByTag("FlashCallWorker_TAG");
                }
                RadioGroup flashGroup = this.activity.getBinding().mChxGroup;
                Intrinsics.checkNotNullExpressionValue(flashGroup, "mBinding.mChxGroup");
                // Runs for both states, so the flash radio group stays enabled exactly while the
                // switch is on.
                this.activity.setGroupEnabled(flashGroup, checked);
                break;
            }

            default: {
                int id2 = AdvanceSettingActivity.initToken;
                Intrinsics.checkNotNullParameter(this.activity, "this$0");
                if (AppPrefs.preferences == null) {
                    BaseApplication application = BaseApplication.instance;
                    AppPrefs.preferences = PrefsProvider.getSharedPreferences("clap_setting", 0);
                }
                SharedPreferences preferences = AppPrefs.preferences;
                SharedPreferences.Editor editor = preferences != null ? preferences.edit() : null;
                if (editor != null) {
                    editor.putBoolean("vibrate_active", checked);
                }
                if (editor != null) {
                    editor.apply();
                }
                // cancel stops the repeating effect that the vibration radio handler started,
                // which would otherwise loop indefinitely.
                if (!checked) {
                    Vibrator vibrator = this.activity.vibrator;
                    if (vibrator != null) {
                        vibrator.cancel();
                    }
                }
                // Like the flash case, the vibration radio group is enabled or disabled to match
                // the switch.
                RadioGroup vibrateGroup = this.activity.getBinding().mChxGroupVibrate;
                Intrinsics.checkNotNullExpressionValue(vibrateGroup, "mBinding.mChxGroupVibrate");
                this.activity.setGroupEnabled(vibrateGroup, checked);
                break;
            }
        }
    }
}
