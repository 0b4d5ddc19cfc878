package com.lorvirio.donttouchmyphone.antithief.ui.flash;

import com.lorvirio.donttouchmyphone.antithief.R;
import com.lorvirio.donttouchmyphone.antithief.databinding.FlashBinding;

import app.ui.settings.RadioSelectionListener;
import app.datastore.ActivityAction;
import base.BaseActivity;
import settings.AppPrefs;
import utils.CommonUtils;

/** Chooses how the flash blinks on alarm, previewing the choice. */
public final class FlashActivity extends BaseActivity<FlashBinding> {
    public static final int defaultType = 0;
    private static final int[] IDS = {R.id.mChxDefault, R.id.mChxDisco, R.id.mChxSOS};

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
        getBinding().radioGroup.check(IDS[Math.min(AppPrefs.getInt(defaultType, "flash_type"), IDS.length - 1)]);
    }

    @Override
    public void setupListeners() {
        BaseActivity.setBackAction(this, new ActivityAction(this, 8));
        getBinding().radioGroup.setOnCheckedChangeListener(new RadioSelectionListener(this, RadioSelectionListener.SET_FLASH));
    }
}
