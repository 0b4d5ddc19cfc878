/*
 * Shows the full-screen alert after a detection fires. The alert text depends on the stored
 * "detect_mode", and the turn-off label shows a PIN icon when a password is set up. A receiver for
 * "action_finish_pause" is registered before the base onCreate and removed in onDestroy. The back
 * action is disabled, so leaving goes through the turn-off click handler. stopDetectionAndFinish
 * broadcasts a stop within this package, stops the detection service, and returns RESULT_OK.
 */
package com.lorvirio.donttouchmyphone.antithief.ui.alert;

import androidx.viewbinding.ViewBindings;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.appcompat.app.DetectionScreenReceiver;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.airbnb.lottie.LottieAnimationView;
import com.lorvirio.donttouchmyphone.antithief.R;
import com.lorvirio.donttouchmyphone.antithief.model.Password;
import com.lorvirio.donttouchmyphone.antithief.service.DontTouchMyPhoneService;
import com.zipoapps.ads.PhShimmerBannerAdView;

import g0.ReceiverCompat;

import androidx.viewbinding.ViewBinding;

import java.util.Arrays;
import java.util.Locale;

import settings.AppPrefs;

import base.BaseActivity;

import s.NoBackAction;

import com.lorvirio.donttouchmyphone.antithief.databinding.AlertBinding;

import u3.StopClickListener;

import kotlin.jvm.internal.Intrinsics;

import prefs.PrefsProvider;

public final class AlertActivity extends BaseActivity {
    public static final int DEFAULT_VALUE = 0;

    /**
     * Listens for the "action_finish_pause" broadcast for as long as the activity exists.
     */
    public final DetectionScreenReceiver finishReceiver = new DetectionScreenReceiver(this, 2);
    public Password password;

    @Override
    public final ViewBinding createBinding() {
        View inflate = getLayoutInflater().inflate(R.layout.activity_alert, null, false);

        // i tracks the view being looked up, so the exception names the first missing one. The
        // animation and ad views are required but not kept in the binding.
        int i = R.id.mLottieAnimationView;
        LottieAnimationView lottieAnimationView = (LottieAnimationView) ViewBindings.findChildViewById(inflate, R.id.mLottieAnimationView);
        if (lottieAnimationView != null) {
            i = R.id.mTvAlert;
            AppCompatTextView tvAlert = (AppCompatTextView) ViewBindings.findChildViewById(inflate, R.id.mTvAlert);
            if (tvAlert != null) {
                i = R.id.mTvTurnOff;
                AppCompatTextView turnOff = (AppCompatTextView) ViewBindings.findChildViewById(inflate, R.id.mTvTurnOff);
                if (turnOff != null) {
                    i = R.id.mViewAd;
                    PhShimmerBannerAdView bannerAdView = (PhShimmerBannerAdView) ViewBindings.findChildViewById(inflate, R.id.mViewAd);
                    if (bannerAdView != null) {
                        return new AlertBinding((ConstraintLayout) inflate, tvAlert, turnOff);
                    }
                }
            }
        }
        String resourceName = inflate.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void setupToolbar() {

    }

    @Override
    public final void bindViews() {
    }

    @Override
    public final void setupContent() {
        // The password is read again on each setupContent call and is used by
        // isPasswordConfigured.
        this.password = AppPrefs.getPassword();

        // The turn-off label and icon change only when a password is usable; otherwise the
        // layout's own text stays.
        if (isPasswordConfigured()) {
            String string = getString(R.string.string_password_setting_to_disable_alert);
            ((AlertBinding) getBinding()).mTvTurnOff.setText(string);
            ((AlertBinding) getBinding()).mTvTurnOff.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_password_pin_code, 0, 0, 0);
        }
        // This default, the touch-phone text, applies when detect_mode is null or matches none of
        // the branches below.
        String detectHook = PrefsProvider.format(new Object[]{getString(R.string.string_alert_touch_phone)}, 1, Locale.getDefault(), "%s", "format(...)");

        Integer srcDetectHook = AppPrefs.getInt(0, "detect_mode");

        // Mapping by detect_mode: 0 and 3 show the touch-phone text, 1 and 2 show the discovered
        // text, and 4 shows the charger-disconnection text. For example, mode 2 gives
        // string_discover_found. "%s" with a single argument yields that string unchanged.
        if (srcDetectHook != null && srcDetectHook.intValue() == 0) {
            detectHook = String.format(Locale.getDefault(), "%s", Arrays.copyOf(new Object[]{getString(R.string.string_alert_touch_phone)}, 1));
            Intrinsics.checkNotNullExpressionValue(detectHook, "format(...)");
        } else {
            if (srcDetectHook == null || srcDetectHook.intValue() != 1) {
                if (srcDetectHook == null || srcDetectHook.intValue() != 2) {
                    if (srcDetectHook == null || srcDetectHook.intValue() != 3) {
                        if (srcDetectHook != null && srcDetectHook.intValue() == 4) {
                            detectHook = String.format(Locale.getDefault(), "%s", Arrays.copyOf(new Object[]{getString(R.string.string_charger_detection_disconnection)}, 1));
                            Intrinsics.checkNotNullExpressionValue(detectHook, "format(...)");
                        }
                    } else {
                        detectHook = String.format(Locale.getDefault(), "%s", Arrays.copyOf(new Object[]{getString(R.string.string_alert_touch_phone)}, 1));
                        Intrinsics.checkNotNullExpressionValue(detectHook, "format(...)");
                    }
                } else {
                    detectHook = String.format(Locale.getDefault(), "%s", Arrays.copyOf(new Object[]{getString(R.string.string_discover_found)}, 1));
                    Intrinsics.checkNotNullExpressionValue(detectHook, "format(...)");
                }
            } else {
                detectHook = String.format(Locale.getDefault(), "%s", Arrays.copyOf(new Object[]{getString(R.string.string_discover_found)}, 1));
                Intrinsics.checkNotNullExpressionValue(detectHook, "format(...)");
            }
        }

        ((AlertBinding) getBinding()).mTvAlert.setText(detectHook);
    }

    @Override
    public final void onCreate(Bundle bundle) {
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("action_finish_pause");
        // Registered before super.onCreate, so it is in place before any base setup runs.
        // RECEIVER_NOT_EXPORTED limits delivery to broadcasts from this app.
        ReceiverCompat.registerReceiver(this, this.finishReceiver, intentFilter, Context.RECEIVER_NOT_EXPORTED);
        super.onCreate(bundle);
    }

    @Override
    public final void onDestroy() {
        // Paired with the registration in onCreate; the receiver has to be removed before the
        // activity goes away.
        unregisterReceiver(this.finishReceiver);
        super.onDestroy();
    }

    @Override
    public final void setupListeners() {
        // NoBackAction.NONE disables back, so the alert can only be closed through the turn-off
        // handler.
        BaseActivity.setBackAction(this, NoBackAction.NONE);
        ((AlertBinding) getBinding()).mTvTurnOff.setOnClickListener(new StopClickListener(this, 2));
    }

    /**
     * Only returns true for an enabled password with a non-empty secret of its type. Type 0 checks
     * the pattern and type 1 checks the PIN. A null enabled flag counts as disabled, and other
     * types give false. For example, type 1, enabled true, PIN "" gives false. Any exception also
     * results in false.
     */
    public final boolean isPasswordConfigured() {
        Password conditions = this.password;
        if (conditions == null) {
            return false;
        }
        try {
            Boolean enable2 = conditions != null ? conditions.enabled : null;
            String code;
            boolean isTypeZero = (conditions != null && conditions.type == 0);
            if (isTypeZero) {
                if (Intrinsics.areEqual(enable2, Boolean.TRUE)) {
                    Password conditions2 = this.password;
                    code = conditions2 != null ? conditions2.pattern : null;
                } else {
                    code = null;
                }
                return !TextUtils.isEmpty(code);
            }
            boolean isTypeOne = (conditions != null && conditions.type == 1);
            if (!isTypeOne || !Intrinsics.areEqual(enable2, Boolean.TRUE)) {
                return false;
            }
            Password pin = this.password;
            return !TextUtils.isEmpty(pin != null ? pin.pin : null);
        } catch (Exception ignored) {
            return false;
        }
    }

    public final void stopDetectionAndFinish() {
        Intent intent = new Intent();
        // Setting the package confines the stop broadcast to this app's own receivers.
        intent.setPackage(getPackageName());
        intent.setAction("action_stop_detect");
        sendBroadcast(intent);
        // The service is stopped only if it is running. A stopService failure is caught, so the
        // activity still finishes.
        if (isServiceRunning(this)) {
            try {
                stopService(new Intent(this, DontTouchMyPhoneService.class));
            } catch (Exception e) {
                com.google.android.gms.internal.measurement.a_2.z(BaseActivity.params, e);
            }
        }
        // The stop intent is also returned to the caller as the result data.
        setResult(Activity.RESULT_OK, intent);
        finish();
    }
}
