/*
 * Holds the pause screen's root, intro and title texts, Lottie animation and top frame; the public
 * constructor stores what it is given and does no lookup.
 */
package com.lorvirio.donttouchmyphone.antithief.databinding;

import android.widget.FrameLayout;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import com.airbnb.lottie.LottieAnimationView;

/** View binding of activity_pause_v2. */
public final class PauseBinding implements ViewBinding {
    /**
     * Unlike the other fields, rootView is private, so outside code reaches it only through
     * getRoot.
     */
    private final ConstraintLayout rootView;
    public final AppCompatTextView mTvIntro;
    public final AppCompatTextView mTvTitle;
    public final LottieAnimationView mViewAnim;
    public final FrameLayout mViewTop;

    public PauseBinding(ConstraintLayout rootView, AppCompatTextView mTvIntro, AppCompatTextView mTvTitle, LottieAnimationView mViewAnim, FrameLayout mViewTop) {
        this.rootView = rootView;
        this.mTvIntro = mTvIntro;
        this.mTvTitle = mTvTitle;
        this.mViewAnim = mViewAnim;
        this.mViewTop = mViewTop;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
