/*
 * Holds the root and two texts of an alert layout, passed in ready-made since the class has no
 * inflate method.
 */
package com.lorvirio.donttouchmyphone.antithief.databinding;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/** View binding of activity_alert. */
public final class AlertBinding implements ViewBinding {
    private final ConstraintLayout rootView;
    public final AppCompatTextView mTvAlert;
    public final AppCompatTextView mTvTurnOff;

    /**
     * Both texts share a type, so passing them in the wrong order still compiles.
     */
    public AlertBinding(ConstraintLayout rootView, AppCompatTextView mTvAlert, AppCompatTextView mTvTurnOff) {
        this.rootView = rootView;
        this.mTvAlert = mTvAlert;
        this.mTvTurnOff = mTvTurnOff;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
