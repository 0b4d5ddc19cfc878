/*
 * Holds the root, the cancel and ok texts, a countdown text and the title of a start layout. All
 * are passed in ready-made, since the class has no inflate method.
 */
package com.lorvirio.donttouchmyphone.antithief.databinding;

import android.widget.TextView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/** View binding of activity_start. */
public final class ActivityStartBinding implements ViewBinding {
    private final ConstraintLayout rootView;
    public final AppCompatTextView imgCancel;
    public final AppCompatTextView imgOk;
    public final TextView countDownText;
    public final AppCompatTextView tvTitle;

    /**
     * imgCancel, imgOk and tvTitle share a type, so the compiler does not check their order.
     */
    public ActivityStartBinding(ConstraintLayout rootView, AppCompatTextView imgCancel, AppCompatTextView imgOk, TextView countDownText, AppCompatTextView tvTitle) {
        this.rootView = rootView;
        this.imgCancel = imgCancel;
        this.imgOk = imgOk;
        this.countDownText = countDownText;
        this.tvTitle = tvTitle;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
