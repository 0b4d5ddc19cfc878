/*
 * Advanced settings screen. setupContent copies the stored flags into the switches and radio
 * groups, and setupListeners attaches the listener objects, each told its role by a number, along
 * with the back action. The flash and vibration groups are checked from flash_type and
 * vibration_type, each clamped down to its last button, and are disabled while their switch is
 * off. bindViews gets the vibrator and registers the activity-result launcher, whose
 * ResultCallback receives this activity. stopFlash and setGroupEnabled are public for other
 * classes to call, and onStop cancels any vibration still running.
 */
package com.lorvirio.donttouchmyphone.antithief.ui.advance;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.hardware.camera2.CameraManager;
import android.os.VibrationEffect;
import android.os.Vibrator;
import android.provider.Settings;
import android.widget.RadioGroup;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;

import com.lorvirio.donttouchmyphone.antithief.R;
import com.lorvirio.donttouchmyphone.antithief.databinding.AdvanceSettingBinding;

import app.settings.listeners.AdvanceRadioListener;
import app.settings.listeners.AdvanceSwitchListener;
import app.settings.listeners.AdvanceToggleListener;
import app.settings.listeners.ResultCallback;
import app.datastore.ActivityAction;
import base.BaseActivity;
import settings.AppPrefs;
import utils.CommonUtils;

/**
 * Advanced settings: one-tap stop over other apps, flash and vibration with their kinds, screen
 * light, the power button and leaving the app after activating.
 */
public final class AdvanceSettingActivity extends BaseActivity<AdvanceSettingBinding> {
    public static final int initToken = 0;
    /**
     * Indexed by flash_type: value n checks button n.
     */
    public static final int[] FLASH_IDS = {R.id.mChxDefault, R.id.mChxDisco, R.id.mChxSOS};
    /**
     * Indexed by vibration_type, in the same order of four as the service's waveforms.
     */
    public static final int[] VIBRATION_IDS = {R.id.mChxDefaultVibrate, R.id.mChxStrongVibrate, R.id.mChxHeartVibrate, R.id.mChxTickVibrate};
    public VibrationEffect vibrationEffect;
    public Vibrator vibrator;
    public ActivityResultLauncher<Intent> overlayPermissionLauncher;
    public boolean handled;

    @Override
    public AdvanceSettingBinding createBinding() {
        return AdvanceSettingBinding.inflate(getLayoutInflater());
    }

    @Override
    public void setupToolbar() {
        CommonUtils.attachToolbar(getBinding().toolbar, this);
    }

    @Override
    public void bindViews() {
        vibrator = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);
        // registerForActivityResult must be called before the activity is started, which is why it
        // is done here in bindViews.
        overlayPermissionLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new ResultCallback(this, 0));
    }

    @Override
    public void setupContent() {
        AdvanceSettingBinding binding = getBinding();
        AppPrefs.getInt(0, "flash_type");
        SharedPreferences preferences = AppPrefs.preferences;
        // The toggle shows on only when the preference is set and overlay drawing is currently
        // allowed, so a revoked permission shows it off.
        binding.toggle.setChecked(preferences.getBoolean("alarm_one_click_stop_alert", false) && Settings.canDrawOverlays(this));
        boolean flash = preferences.getBoolean("flash_active", true);
        binding.flashSwitch.setChecked(flash);
        // Values beyond the list fall back to its last button; flash_type 5 checks mChxSOS.
        binding.mChxGroup.check(FLASH_IDS[Math.min(preferences.getInt("flash_type", 0), FLASH_IDS.length - 1)]);
        // While flash is off, its kinds can't be picked.
        setGroupEnabled(binding.mChxGroup, flash);
        boolean vibrate = preferences.getBoolean("vibrate_active", true);
        binding.vibrateSwitch.setChecked(vibrate);
        // Clamped the same way; vibration_type 9 checks mChxTickVibrate.
        binding.mChxGroupVibrate.check(VIBRATION_IDS[Math.min(preferences.getInt("vibration_type", 0), VIBRATION_IDS.length - 1)]);
        setGroupEnabled(binding.mChxGroupVibrate, vibrate);
        binding.lightingSwitch.setChecked(preferences.getBoolean("lighting_screen_phone", false));
        binding.powerSwitch.setChecked(preferences.getBoolean("event_disable_press_power", false));
        binding.exitSwitch.setChecked(preferences.getBoolean("alarm_exit_app_after_active", false));
    }

    @Override
    public void setupListeners() {
        BaseActivity.setBackAction(this, new ActivityAction(this, 5));
        AdvanceSettingBinding binding = getBinding();
        binding.toggle.setOnCheckedChangeListener(new AdvanceSwitchListener(this, 0));
        binding.flashSwitch.setOnCheckedChangeListener(new AdvanceSwitchListener(this, 1));
        binding.vibrateSwitch.setOnCheckedChangeListener(new AdvanceSwitchListener(this, 2));
        binding.mChxGroupVibrate.setOnCheckedChangeListener(new AdvanceRadioListener(this, 0));
        binding.mChxGroup.setOnCheckedChangeListener(new AdvanceRadioListener(this, 1));
        binding.lightingSwitch.setOnCheckedChangeListener(new AdvanceToggleListener(0));
        binding.powerSwitch.setOnCheckedChangeListener(new AdvanceToggleListener(1));
        binding.exitSwitch.setOnCheckedChangeListener(new AdvanceToggleListener(2));
    }

    /** Turns the torch off. */
    public void stopFlash() {
        CameraManager cameraManager = (CameraManager) getSystemService(Context.CAMERA_SERVICE);
        try {
            for (String id : cameraManager.getCameraIdList()) {
                // Each camera id is asked to turn its torch off.
                cameraManager.setTorchMode(id, false);
            }
        } catch (Exception ignored) {
            // No camera with a torch: nothing is lit.
        }
    }

    /** Enables or disables the group with its buttons. */
    public void setGroupEnabled(RadioGroup group, boolean enabled) {
        group.setEnabled(enabled);
        // RadioGroup.setEnabled does not reach its children, so each button is disabled too.
        for (int i = 0; i < group.getChildCount(); i++) {
            group.getChildAt(i).setEnabled(enabled);
        }
    }

    @Override
    public void onStop() {
        // The previews repeat until cancelled.
        vibrator.cancel();
        // Cancels here so that a preview doesn't keep vibrating after the screen is left.
        super.onStop();
    }
}
