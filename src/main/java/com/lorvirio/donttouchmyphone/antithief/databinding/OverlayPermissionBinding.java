/*
 * Holds the overlay permission dialog's root and its allow and cancel text buttons; the public
 * constructor just stores the three views it is given, with no lookup or null checks.
 */
package com.lorvirio.donttouchmyphone.antithief.databinding;

import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/** View binding of activity_overlay, made by OverlayPermissionActivity. */
public final class OverlayPermissionBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final TextView btnAllow;
    public final TextView btnCancel;

    public OverlayPermissionBinding(ConstraintLayout root, TextView btnAllow, TextView btnCancel) {
        this.root = root;
        this.btnAllow = btnAllow;
        this.btnCancel = btnCancel;
    }

    @Override
    public ConstraintLayout getRoot() {
        return root;
    }
}
