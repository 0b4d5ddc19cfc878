/*
 * Takes the password from the PASSWORD_OBJECT extra, or a fresh one with intruder capture on and
 * three attempts, and lets the user set the secret of its type. PatternDrawListener and
 * PinInputListener get the activity and binding to handle input, and NewPatternClickListener
 * instances built with 0, 1 and 2 serve the background, type and reset buttons. updateUi redraws
 * the screen from the password's type and phase, and onPasswordConfirmed saves the result and
 * finishes.
 */
package com.lorvirio.donttouchmyphone.antithief.ui.newpattern;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Vibrator;
import android.view.View;

import com.lorvirio.donttouchmyphone.antithief.R;
import com.lorvirio.donttouchmyphone.antithief.databinding.NewPatternBinding;
import com.lorvirio.donttouchmyphone.antithief.model.Password;

import app.datastore.ActivityAction;
import base.BaseActivity;
import settings.AppPrefs;
import theme.PasswordThemes;
import ui.newpattern.NewPatternClickListener;
import ui.newpattern.PatternDrawListener;
import ui.newpattern.PatternPhase;
import ui.newpattern.PinInputListener;

/**
 * Makes a new password: the pattern drawn twice, or the PIN entered twice (the type follows the
 * password handed in as PASSWORD_OBJECT). A match saves it and closes with RESULT_OK.
 */
public final class NewPatternActivity extends BaseActivity<NewPatternBinding> {
    public static final int Companion = 0;
    public static final int DEFAULT_VALUE = 0;
    public Password password;
    /**
     * INPUT during the first entry, CONFIRM during the repeat; updateUi reads it to pick the hint.
     */
    public PatternPhase phase = PatternPhase.INPUT;
    public Vibrator vibrator;
    public boolean openedBackground;
    public boolean handled;

    /**
     * Saves the confirmed secret and closes with the password as the result. The other type's
     * secret stays as stored (a first entry that was reset is dropped), and so does the switch.
     */
    public static void onPasswordConfirmed(NewPatternActivity activity) {
        Password password = activity.password;
        Password stored = AppPrefs.getPassword();
        // Type 0 is the pattern, since updateUi shows the pattern view for it. Only the current
        // type's secret comes from this screen; the other is reloaded from storage. For example, a
        // new pattern over a stored PIN keeps that PIN, and with nothing stored the other secret
        // becomes null.
        if (password.type == 0) {
            password.pin = stored != null ? stored.pin : null;
        } else {
            password.pattern = stored != null ? stored.pattern : null;
        }
        // Saved before the result is set, so the caller finds the same password in AppPrefs as in
        // the result.
        AppPrefs.savePassword(password);
        activity.handled = true;
        Intent data = new Intent();
        data.putExtra("PASSWORD_OBJECT", password);
        activity.setResult(Activity.RESULT_OK, data);
        activity.finish();
    }

    @Override
    public NewPatternBinding createBinding() {
        return NewPatternBinding.inflate(getLayoutInflater());
    }

    @Override
    public void setupToolbar() {
    }

    @Override
    public void bindViews() {
        vibrator = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);
        // A handed-in password keeps all its other fields; on confirm only the secret of its type
        // comes from this screen.
        password = getIntent().getParcelableExtra("PASSWORD_OBJECT");
        if (password == null) {
            // A fresh Password gets capture on and three tries; every other field keeps the
            // model's default.
            password = new Password();
            password.captureIntruder = Boolean.TRUE;
            password.maxAttempts = 3;
        }
        // drawableOf giving 0 is taken as no drawable, in which case the layout's own background
        // stays.
        int background = PasswordThemes.drawableOf(AppPrefs.getInt(PasswordThemes.DEFAULT_THEME_ID, "password_theme_id"));
        if (background != 0) {
            getBinding().rootLayout.setBackgroundResource(background);
        }
        // Links the dot row to the PIN view so that typed digits show as dots.
        getBinding().pinLockView.attachIndicatorDots(getBinding().pinIndicator);
    }

    @Override
    public void setupContent() {
        // The first draw reads password, which bindViews has already set.
        updateUi();
    }

    @Override
    public void setupListeners() {
        BaseActivity.setBackAction(this, new ActivityAction(this, 13));
        NewPatternBinding binding = getBinding();
        binding.patternLockView.addPatternLockListener(new PatternDrawListener(this, binding));
        binding.pinLockView.setPinLockListener(new PinInputListener(this, binding));
        binding.backgroundButton.setOnClickListener(new NewPatternClickListener(this, 0));
        binding.typeButton.setOnClickListener(new NewPatternClickListener(this, 1));
        binding.resetButton.setOnClickListener(new NewPatternClickListener(this, 2));
    }

    /** Shows the view of the password type and the hint of the step. */
    public void updateUi() {
        NewPatternBinding binding = getBinding();
        boolean pattern = password.type == 0;
        boolean confirm = phase == PatternPhase.CONFIRM;
        binding.patternLockView.setVisibility(pattern ? View.VISIBLE : View.GONE);
        binding.pinLockView.setVisibility(pattern ? View.GONE : View.VISIBLE);
        binding.pinIndicator.setVisibility(pattern ? View.GONE : View.VISIBLE);
        binding.typeButton.setText(pattern ? R.string.string_password_use_pin : R.string.string_password_use_pattern);
        binding.resetButton.setVisibility(View.VISIBLE);
        binding.stepIcon.setImageDrawable(null);
        // Four hints, one per type and phase: a PIN in CONFIRM shows string_password_confirm_pin,
        // a pattern in INPUT shows string_password_draw_pattern.
        if (pattern) {
            binding.messageText.setText(confirm ? R.string.string_password_confirm_pattern : R.string.string_password_draw_pattern);
        } else {
            binding.messageText.setText(confirm ? R.string.string_password_confirm_pin : R.string.string_password_enter_pin);
        }
    }
}
