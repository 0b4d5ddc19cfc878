/*
 * Asks the user to let the app draw over other apps and reflects the current grant on its allow
 * button. setupContent registers a launcher whose result goes to
 * OverlayResultHandler.overlayResult. The cancel and allow buttons get OverlayClickListener
 * instances built with 0 and 1. Each onResume notifies EventCenter's handler and relabels the
 * allow button from Settings.canDrawOverlays, so the label updates after returning from the system
 * settings. createBinding builds the binding by hand and throws if any required view is missing.
 */
package com.lorvirio.donttouchmyphone.antithief.ui.overlay;

import androidx.viewbinding.ViewBindings;

import android.provider.Settings;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.lorvirio.donttouchmyphone.antithief.R;

import app.datastore.ActivityAction;

import androidx.viewbinding.ViewBinding;

import base.BaseActivity;

import com.lorvirio.donttouchmyphone.antithief.databinding.OverlayPermissionBinding;


import androidx.activity.result.contract.ActivityResultContracts.StartActivityForResult;
import events.EventCenter;
import handlers.OverlayResultHandler;
import overlayclick.OverlayClickListener;

public final class OverlayPermissionActivity extends BaseActivity {
    public static final int DEFAULT_VALUE = 0;
    /**
     * Set in setupContent and cleared in onDestroy; launches must happen while it is non-null.
     */
    public ActivityResultLauncher permissionLauncher;

    @Override
    public final void setupToolbar() {
    }

    @Override
    public final void setupContent() {
        // The launcher has to be registered during setup, before the activity is started, for
        // launch() to work later. The result goes to OverlayResultHandler.overlayResult.
        permissionLauncher = registerForActivityResult(new StartActivityForResult(), OverlayResultHandler.overlayResult);
    }

    @Override
    public final void onResume() {
        // Runs on every resume, including the return from the system overlay settings.
        EventCenter.handler.handle();
        OverlayPermissionBinding binding = null;
        int textRes;
        // The allow button turns into a done button once the permission is granted
        if (!Settings.canDrawOverlays(this)) {
            binding = (OverlayPermissionBinding)getBinding();
            textRes = R.string.string_overlay_allow;
        } else {
            binding = (OverlayPermissionBinding)getBinding();
            textRes = R.string.string_language_done;
        }
        String allow = getString(textRes);
        // For example, once the permission is granted the allow button reads as the done string
        // instead.
        binding.btnAllow.setText(allow);

        super.onResume();
    }

    @Override
    public final void setupListeners() {
        // Back presses go to an ActivityAction built with 14.
        BaseActivity.setBackAction(this, new ActivityAction(this, 14));
        OverlayPermissionBinding binding = (OverlayPermissionBinding)getBinding();
        OverlayClickListener onClickListener = new OverlayClickListener(this, 0);
        binding.btnCancel.setOnClickListener(onClickListener);
        onClickListener = new OverlayClickListener(this, 1);
        binding.btnAllow.setOnClickListener(onClickListener);
    }

    @Override
    public final ViewBinding createBinding() {
        LayoutInflater layoutInflater = this.getLayoutInflater();
        View root = layoutInflater.inflate(R.layout.activity_overlay, null, false);
        // id always holds the view looked up most recently, so the error names the first missing
        // view; if btn_allow is found but btn_cancel is not, the message names btn_cancel.
        int id = R.id.btn_allow;
        TextView btnAllow = (TextView) ViewBindings.findChildViewById(root, R.id.btn_allow);
        if (btnAllow != null) {
            id = R.id.btn_cancel;
            TextView btnCancel = (TextView) ViewBindings.findChildViewById(root, R.id.btn_cancel);
            if (btnCancel != null) {
                id = R.id.img_light_up;
                ImageView imgLightUp = (ImageView) ViewBindings.findChildViewById(root, R.id.img_light_up);
                if (imgLightUp != null) {
                    id = R.id.ll_text;
                    LinearLayout llText = (LinearLayout) ViewBindings.findChildViewById(root, R.id.ll_text);
                    if (llText != null) {
                        id = R.id.tv_light_up;
                        TextView tvLightUp = (TextView) ViewBindings.findChildViewById(root, R.id.tv_light_up);
                        if (tvLightUp != null) {
                            id = R.id.tv_rational;
                            TextView tvRational = (TextView) ViewBindings.findChildViewById(root, R.id.tv_rational);
                            if (tvRational != null) {
                                // All six views must exist, but only the root and the two buttons
                                // are kept in the binding; a root that is not a ConstraintLayout
                                // fails this cast.
                                ConstraintLayout layout = (ConstraintLayout)root;
                                return new OverlayPermissionBinding(layout, btnAllow, btnCancel);
                            }
                        }
                    }
                }
            }
        }

        String missingId = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @Override
    public final void bindViews() {
    }

    @Override
    public final void onDestroy() {
        // The launcher reference is dropped before the base class tears down the activity.
        permissionLauncher = null;
        super.onDestroy();
    }
}
