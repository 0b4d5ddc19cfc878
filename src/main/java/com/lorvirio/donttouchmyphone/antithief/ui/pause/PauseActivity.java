/*
 * Full-screen screen shown while detection runs, from which the user stops it. onCreate hides the
 * system bars and registers stopReceiver for "action_finish_pause" before the base class builds
 * the activity; onDestroy unregisters it. setupContent titles the screen from the saved
 * detect_mode and loads the saved Password. When a password is set it restyles the intro view as
 * an unlock prompt, and it registers unlockLauncher. requestStop either opens UnLockActivity
 * through that launcher or calls stopDetection. stopDetection broadcasts action_stop_detect, stops
 * DontTouchMyPhoneService and returns to HomeActivity.
 */
package com.lorvirio.donttouchmyphone.antithief.ui.pause;

import androidx.viewbinding.ViewBindings;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;

import androidx.activity.result.ActivityResultLauncher;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.DetectionScreenReceiver;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import params.DefaultParams;

import com.airbnb.lottie.LottieAnimationView;
import com.lorvirio.donttouchmyphone.antithief.R;
import com.lorvirio.donttouchmyphone.antithief.model.Password;
import com.lorvirio.donttouchmyphone.antithief.service.DontTouchMyPhoneService;
import com.lorvirio.donttouchmyphone.antithief.ui.HomeActivity;
import com.lorvirio.donttouchmyphone.antithief.ui.unlock.UnLockActivity;

import g0.ReceiverCompat;

import androidx.viewbinding.ViewBinding;

import java.util.Arrays;
import java.util.Locale;

import base.BaseActivity;

import com.lorvirio.donttouchmyphone.antithief.databinding.PauseBinding;

import s.NoBackAction;
import androidx.activity.result.contract.ActivityResultContracts.StartActivityForResult;
import androidx.core.view.WindowInsetsCompat;
import androidx.core.view.WindowInsetsControllerCompat;
import pauseclick.PauseClickListener;
import settings.AppPrefs;
import app.settings.listeners.ResultCallback;

public final class PauseActivity extends BaseActivity {
    public ActivityResultLauncher unlockLauncher;
    /**
     * Loaded in setupContent; before that it is null, so isPasswordSet returns false.
     */
    public Password password;
    /**
     * Built with 3; registered once in onCreate and unregistered in onDestroy, so each
     * registration is matched by one removal.
     */
    public final DetectionScreenReceiver stopReceiver = new DetectionScreenReceiver(this, 3);
    public static final DefaultParams DEFAULT_CONFIG = new DefaultParams(28, 0);

    @Override
    public final ViewBinding createBinding() {
        final View binding = this.getLayoutInflater().inflate(R.layout.activity_pause_v2, null, false);
        // viewId always holds the view looked up most recently, so the error below names the first
        // view that is missing.
        int viewId = R.id.mTvIntro;
        final AppCompatTextView mTvIntro = (AppCompatTextView) ViewBindings.findChildViewById(binding, R.id.mTvIntro);
        if (mTvIntro != null) {
            viewId = R.id.mTvTitle;
            final AppCompatTextView mTvTitle = (AppCompatTextView) ViewBindings.findChildViewById(binding, R.id.mTvTitle);
            if (mTvTitle != null) {
                viewId = R.id.mViewAnim;
                final LottieAnimationView mViewAnim = (LottieAnimationView) ViewBindings.findChildViewById(binding, R.id.mViewAnim);
                if (mViewAnim != null) {
                    // The root is cast before mViewTop is looked up; a root that is not a
                    // ConstraintLayout throws ClassCastException rather than the missing-view
                    // error.
                    final ConstraintLayout constraintLayout = (ConstraintLayout) binding;
                    viewId = R.id.mViewTop;
                    final FrameLayout mViewTop = (FrameLayout) ViewBindings.findChildViewById(binding, R.id.mViewTop);
                    if (mViewTop != null) {
                        return new PauseBinding(constraintLayout, mTvIntro, mTvTitle, mViewAnim, mViewTop);
                    }
                }
            }
        }
        final String name = binding.getResources().getResourceName(viewId);
        throw new NullPointerException("Missing required view with ID: ".concat(name));
    }

    @Override
    public final void setupToolbar() {
    }

    @Override
    public final void bindViews() {
    }

    @Override
    public final void setupContent() {
        // detect_mode defaults to 0. Values 0 to 4 each pick an emoji and a feature title. Any
        // other value leaves the title unchanged.
        final Integer detectMode = AppPrefs.getInt(0, "detect_mode");
        final PauseBinding pauseBinding = (PauseBinding)this.getBinding();
        if (detectMode != null && detectMode == 0) {
            final String localizedString = this.getString(R.string.string_home_feature_do_not_touch_phone);
            final Object[] args = { "\ud83d\udcf5", localizedString };
            // The "%s %s" format joins the emoji and the localized title with one space;
            // Arrays.copyOf passes the two arguments as a new array.
            final String format = String.format(Locale.getDefault(), "%s %s", Arrays.copyOf(args, 2));
            pauseBinding.mTvTitle.setText(format);
        } else if (detectMode != null && detectMode == 1) {
            final String localizedString2 = this.getString(R.string.string_home_feature_find_phone_by_clap);
            final Object[] args2 = { "\ud83d\udc4f", localizedString2 };
            final String format2 = String.format(Locale.getDefault(), "%s %s", Arrays.copyOf(args2, 2));
            pauseBinding.mTvTitle.setText(format2);
        } else if (detectMode != null && detectMode == 2) {
            final String localizedString3 = this.getString(R.string.string_home_feature_find_phone_by_whistle);
            final Object[] args3 = { "\ud83d\ude19", localizedString3 };
            final String format3 = String.format(Locale.getDefault(), "%s %s", Arrays.copyOf(args3, 2));
            pauseBinding.mTvTitle.setText(format3);
        } else if (detectMode != null && detectMode == 3) {
            final String localizedString4 = this.getString(R.string.string_home_feature_pocket);
            final Object[] args4 = { "\ud83e\udd33", localizedString4 };
            final String format4 = String.format(Locale.getDefault(), "%s %s", Arrays.copyOf(args4, 2));
            pauseBinding.mTvTitle.setText(format4);
        } else if (detectMode != null && detectMode == 4) {
            // Mode 4 passes its two values straight as varargs and gives the same "emoji title"
            // shape.
            pauseBinding.mTvTitle.setText(String.format(Locale.getDefault(), "%s %s", "\ud83d\udd0c", this.getString(R.string.string_charger_detection)));
        }
        // Read before the check below so isPasswordSet sees the password now saved.
        this.password = AppPrefs.getPassword();

        // With a password configured, stopping the alert requires unlocking first
        if (this.isPasswordSet()) {
            // The intro becomes an unlock-styled button with the pin icon on its left, telling the
            // user a password is needed to stop the alert.
            pauseBinding.mTvIntro.setBackgroundResource(R.drawable.bg_button_unlock);
            pauseBinding.mTvIntro.setText(this.getString(R.string.string_password_setting_to_disable_alert));
            pauseBinding.mTvIntro.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_password_pin_code, 0, 0, 0);
        }

        // Registered during setup so requestStop can launch UnLockActivity later; results go to a
        // ResultCallback built with 3.
        this.unlockLauncher = this.registerForActivityResult(new StartActivityForResult(), new ResultCallback(this, 3));
    }

    @Override
    public final void setupListeners() {
        // Back is handled by NoBackAction.pauseAction instead of the default behavior.
        BaseActivity.setBackAction(this, NoBackAction.pauseAction);
        final PauseBinding binding = (PauseBinding)this.getBinding();
        // The animation view gets a PauseClickListener built with 0 and the intro view one built
        // with 1.
        final PauseClickListener pauseClickListener = new PauseClickListener(this, 0);
        binding.mViewAnim.setOnClickListener(pauseClickListener);
        final PauseClickListener pauseClickListener2 = new PauseClickListener(this, 1);
        binding.mTvIntro.setOnClickListener(pauseClickListener2);
    }

    @Override
    public final void onCreate(final Bundle bundle) {
        // The window flags, action-bar change and bar hiding are applied before super.onCreate();
        // the mask must hold the flag for the flag to be set.
        this.getWindow().setFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS, WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);
        final ActionBar supportActionBar = this.getSupportActionBar();
        if (supportActionBar != null) {
            supportActionBar.hide();
        }
        // Hides both status and navigation bars; with BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE, a
        // swipe from an edge shows them for a moment before they hide again.
        final WindowInsetsControllerCompat controller = new WindowInsetsControllerCompat(this.getWindow(), this.getWindow().getDecorView());
        controller.hide(WindowInsetsCompat.Type.systemBars());
        controller.setSystemBarsBehavior(WindowInsetsControllerCompat.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE);
        final IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("action_finish_pause");
        // Registered before super.onCreate(), so a finish broadcast is caught from the start. Not
        // exported, so only this app's own broadcast reaches it.
        ReceiverCompat.registerReceiver(this, this.stopReceiver, intentFilter, Context.RECEIVER_NOT_EXPORTED);
        super.onCreate(bundle);
    }

    @Override
    public final void onResume() {
        ((PauseBinding)this.getBinding()).mViewAnim.playAnimation();
        super.onResume();
    }

    @Override
    public final void onPause() {
        ((PauseBinding)this.getBinding()).mViewAnim.pauseAnimation();
        super.onPause();
    }

    @Override
    public final void onDestroy() {
        this.unlockLauncher = null;
        // Matches the registration in onCreate; unregistering a receiver that is not registered
        // throws IllegalArgumentException, so both calls must stay paired.
        this.unregisterReceiver(this.stopReceiver);
        super.onDestroy();
    }

    /**
     * True only if the password is enabled and its secret for the type is non-empty. Type 0 needs
     * a pattern and type 1 needs a pin. A null password, any other type, or any exception gives
     * false.
     */
    public final boolean isPasswordSet() {
        // Examples: type 1, enabled TRUE, pin "1234" gives true; type 0 with an empty pattern
        // gives false; type 2 passes neither check and gives false. A null enabled counts as off.
        final Password password = this.password;
        Boolean enabled = null;
        if (password == null) {
            return false;
        }
        boolean b = false;
        try {
            if (password != null) {
                enabled = password.enabled;
            }
            if (password != null && password.type == 0) {
                b = true;
            }
            if (b) {
                return Boolean.TRUE.equals(enabled) && !TextUtils.isEmpty(this.password.pattern);
            }
            if (password != null && password.type == 1) {
                b = true;
            }
            if (b) {
                enabled = this.password.enabled;
                return Boolean.TRUE.equals(enabled) && !TextUtils.isEmpty(this.password.pin);
            }
        }
        catch (Exception ex) {}
        return false;
    }

    /**
     * Without a password, detection stops at once. With one, UnLockActivity opens with DATA_DETAIL
     * 1 and nothing is stopped here; the outcome goes to the ResultCallback. After onDestroy the
     * launcher is null and nothing happens.
     */
    public final void requestStop() {
        if (isPasswordSet()) {
            final Intent intent = new Intent(this, UnLockActivity.class);
            intent.putExtra("DATA_DETAIL", 1);
            final ActivityResultLauncher unlockLauncher = this.unlockLauncher;
            if (unlockLauncher != null) {
                unlockLauncher.launch(intent);
            }
        } else {
            stopDetection();
        }
    }

    public final void stopDetection() {
        final Intent intent = new Intent();
        // setPackage limits the action_stop_detect broadcast to receivers in this app.
        intent.setPackage(this.getPackageName());
        intent.setAction("action_stop_detect");
        this.sendBroadcast(intent);
        // stopService is tried only when isServiceRunning reports true; an exception from it is
        // passed to a_2.z with BaseActivity.params instead of being thrown, so the navigation
        // below still runs.
        if (isServiceRunning(this)) {
            try {
                this.stopService(new Intent(this, DontTouchMyPhoneService.class));
            }
            catch (Exception ex) {
                com.google.android.gms.internal.measurement.a_2.z(BaseActivity.params, ex);
            }
        }
        final Intent intent2 = new Intent(this, HomeActivity.class);
        // HomeActivity is opened with review_app set to 1, and finish() removes this screen so it
        // is not left behind.
        intent2.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        intent2.putExtra("review_app", 1);
        this.startActivity(intent2);
        this.finish();
    }
}
