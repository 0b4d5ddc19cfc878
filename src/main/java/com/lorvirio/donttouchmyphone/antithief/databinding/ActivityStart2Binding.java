/*
 * Holds the root, an animation view and three texts of a start layout. The class has no inflate
 * method, so whoever builds it must pass views already found, in the constructor's order.
 */
package com.lorvirio.donttouchmyphone.antithief.databinding;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import com.airbnb.lottie.LottieAnimationView;

/** View binding of activity_start_2. */
public final class ActivityStart2Binding implements ViewBinding {
    private final ConstraintLayout rootView;
    public final LottieAnimationView lottieAnimationView;
    public final AppCompatTextView tvBackToHome;
    public final AppCompatTextView tvContent;
    public final AppCompatTextView tvTitle;

    /**
     * Three of the four views share a type, so swapped arguments still compile but bind the wrong
     * text.
     */
    public ActivityStart2Binding(ConstraintLayout rootView, LottieAnimationView lottieAnimationView, AppCompatTextView tvBackToHome, AppCompatTextView tvContent, AppCompatTextView tvTitle) {
        this.rootView = rootView;
        this.lottieAnimationView = lottieAnimationView;
        this.tvBackToHome = tvBackToHome;
        this.tvContent = tvContent;
        this.tvTitle = tvTitle;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
