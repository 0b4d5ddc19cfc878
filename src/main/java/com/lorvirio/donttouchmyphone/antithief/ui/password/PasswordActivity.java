/*
 * Loads the stored password, or a disabled default, shows its lock state, type and hide-path flag,
 * and saves changes to the lock switch. Creating or changing the secret opens NewPatternActivity
 * through resultLauncher, and the answer goes to a PasswordResultHandler given mode 0 from the
 * switch or 1 from the change button. The type group and hide-path switch hand their changes to
 * RadioSelectionListener and AdvanceToggleListener.
 */
package com.lorvirio.donttouchmyphone.antithief.ui.password;

import android.content.Intent;
import android.text.TextUtils;

import com.lorvirio.donttouchmyphone.antithief.R;
import com.lorvirio.donttouchmyphone.antithief.databinding.PasswordBinding;
import com.lorvirio.donttouchmyphone.antithief.model.Password;
import com.lorvirio.donttouchmyphone.antithief.ui.newpattern.NewPatternActivity;

import app.password.PasswordResultHandler;
import app.settings.listeners.AdvanceToggleListener;
import app.ui.settings.RadioSelectionListener;
import app.datastore.ActivityAction;
import base.BaseActivity;
import settings.AppPrefs;
import utils.CommonUtils;

/**
 * Password settings: the lock on or off, pattern or PIN, change the password and hide the drawn
 * path. Turning the lock on without a password first makes one.
 */
public final class PasswordActivity extends BaseActivity<PasswordBinding> {
    public static final int initToken = 0;
    public static final int defaultType = 0;
    public Password password;
    public boolean isCreatingPassword;
    public boolean handled;

    @Override
    public PasswordBinding createBinding() {
        return PasswordBinding.inflate(getLayoutInflater());
    }

    @Override
    public void setupToolbar() {
        CommonUtils.attachToolbar(getBinding().toolbar, this);
    }

    @Override
    public void bindViews() {
        // The same instance is edited by the switch and sent to the new-password screen, so both
        // act on one object.
        password = AppPrefs.getPassword();
        if (password == null) {
            password = new Password();
            password.enabled = Boolean.FALSE;
            password.captureIntruder = Boolean.TRUE;
            password.maxAttempts = 3;
        }
    }

    @Override
    public void setupContent() {
        PasswordBinding binding = getBinding();
        binding.passwordSwitch.setChecked(Boolean.TRUE.equals(password.enabled));
        // A type is checked only when its secret exists: type 1 with a PIN checks the PIN box,
        // type 0 with a pattern checks the pattern box, and otherwise -1 clears the group. So type
        // 1 with an empty PIN checks neither.
        binding.typeContainer.check(password.type == 1 && !TextUtils.isEmpty(password.pin) ? R.id.mChxPin
                : password.type == 0 && !TextUtils.isEmpty(password.pattern) ? R.id.mChxPattern : -1);
        // Read straight from the shared preferences, off when never stored.
        binding.hideDrawPathSwitch.setChecked(AppPrefs.preferences.getBoolean("password_hide_draw_path", false));
    }

    @Override
    public void setupListeners() {
        BaseActivity.setBackAction(this, new ActivityAction(this, 15));
        PasswordBinding binding = getBinding();
        binding.passwordSwitch.setOnCheckedChangeListener((button, checked) -> {
            // Only turning the lock on needs a secret of the current type; turning it off always
            // goes straight to saving.
            if (checked && TextUtils.isEmpty(password.type == 1 ? password.pin : password.pattern)) {
                // Marks that the switch started creation; the switch itself stays checked while
                // NewPatternActivity runs.
                isCreatingPassword = true;
                launchNewPattern(0);
                // Returning early leaves enabled and storage unchanged at this point.
                return;
            }
            password.enabled = checked;
            // Every switch change saves the whole password object, not only the enabled flag.
            AppPrefs.savePassword(password);
        });
        binding.typeContainer.setOnCheckedChangeListener(new RadioSelectionListener(this, RadioSelectionListener.STORE_PASSWORD));
        binding.changePassword.setOnClickListener(v -> launchNewPattern(1));
        binding.hideDrawPathSwitch.setOnCheckedChangeListener(new AdvanceToggleListener(3));
    }

    private void launchNewPattern(int mode) {
        Intent intent = new Intent(this, NewPatternActivity.class);
        // The current password, its type included, is sent so the new screen knows which secret to
        // make.
        intent.putExtra("PASSWORD_OBJECT", password);
        resultLauncher.launch(intent, new PasswordResultHandler(this, mode));
    }
}
