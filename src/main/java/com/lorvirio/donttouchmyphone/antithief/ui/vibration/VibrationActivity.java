/*
 * Lets the user pick the alarm vibration pattern from a radio group. bindViews fetches the system
 * vibrator. setupContent checks the radio button that matches the stored "vibration_type".
 * setupListeners hands selection changes to a RadioSelectionListener. onStop cancels through the
 * vibrator field that bindViews sets, so bindViews must have run before the screen stops.
 */
package com.lorvirio.donttouchmyphone.antithief.ui.vibration;

import android.content.Context;
import android.os.VibrationEffect;
import android.os.Vibrator;

import com.lorvirio.donttouchmyphone.antithief.databinding.VibrationBinding;
import com.lorvirio.donttouchmyphone.antithief.ui.advance.AdvanceSettingActivity;

import app.ui.settings.RadioSelectionListener;
import app.datastore.ActivityAction;
import base.BaseActivity;
import settings.AppPrefs;
import utils.CommonUtils;

/** Chooses how the phone vibrates on alarm, previewing the choice. */
public final class VibrationActivity extends BaseActivity<VibrationBinding> {
    /**
     * Stored index used when no "vibration_type" has been saved; 0 selects the first entry of
     * VIBRATION_IDS.
     */
    public static final int defaultType = 0;
    public VibrationEffect vibrationEffect;
    public Vibrator vibrator;

    @Override
    public VibrationBinding createBinding() {
        return VibrationBinding.inflate(getLayoutInflater());
    }

    @Override
    public void setupToolbar() {
        CommonUtils.attachToolbar(getBinding().toolbar, this);
    }

    @Override
    public void bindViews() {
        vibrator = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);
    }

    @Override
    public void setupContent() {
        // The saved index is capped at the last entry, so with a four-entry array a stored 7
        // checks index 3 rather than throwing.
        getBinding().radioGroup.check(AdvanceSettingActivity.VIBRATION_IDS[Math.min(AppPrefs.getInt(defaultType, "vibration_type"), AdvanceSettingActivity.VIBRATION_IDS.length - 1)]);
    }

    @Override
    public void setupListeners() {
        BaseActivity.setBackAction(this, new ActivityAction(this, 20));
        getBinding().radioGroup.setOnCheckedChangeListener(new RadioSelectionListener(this, 2));
    }

    @Override
    public void onStop() {
        // The preview repeats until cancelled.
        vibrator.cancel();
        super.onStop();
    }
}
