/*
 * Shows the stored flash_type as the checked radio button and hands later picks to a
 * RadioSelectionListener, while back runs an ActivityAction on this activity.
 */
package com.lorvirio.donttouchmyphone.antithief.ui.flash;

import com.lorvirio.donttouchmyphone.antithief.databinding.FlashBinding;
import com.lorvirio.donttouchmyphone.antithief.ui.advance.AdvanceSettingActivity;

import app.ui.settings.RadioSelectionListener;
import app.datastore.ActivityAction;
import base.BaseActivity;
import settings.AppPrefs;
import utils.CommonUtils;

/** Chooses how the flash blinks on alarm, previewing the choice. */
public final class FlashActivity extends BaseActivity<FlashBinding> {
    public static final int defaultType = 0;

    @Override
    public FlashBinding createBinding() {
        return FlashBinding.inflate(getLayoutInflater());
    }

    @Override
    public void setupToolbar() {
        CommonUtils.attachToolbar(getBinding().toolbar, this);
    }

    @Override
    public void bindViews() {
    }

    @Override
    public void setupContent() {
        // The stored index is clamped to the last id, so with four ids a stored 7 gives min(7, 3)
        // = 3 and checks the last button instead of indexing past the array.
        getBinding().radioGroup.check(AdvanceSettingActivity.FLASH_IDS[Math.min(AppPrefs.getInt(defaultType, "flash_type"), AdvanceSettingActivity.FLASH_IDS.length - 1)]);
    }

    @Override
    public void setupListeners() {
        BaseActivity.setBackAction(this, new ActivityAction(this, 8));
        getBinding().radioGroup.setOnCheckedChangeListener(new RadioSelectionListener(this, RadioSelectionListener.SET_FLASH));
    }
}
