/*
 * Holds typed references to the home fragment's root and its controls: the activation image and
 * text, the mode button, the charger status text, the Lottie animation, two content containers,
 * two divider views and ten RelativeLayout rows for the features. It performs no inflation or
 * lookup; the constructor stores its twenty arguments as given, without null checks, and getRoot
 * hands back the ConstraintLayout root.
 */
package com.lorvirio.donttouchmyphone.antithief.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;

/** Binding of fragment_home, built by HomeFragment from the views it looks up. */
public final class HomeBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final ImageView imgActive;
    public final AppCompatImageButton imgMode;
    public final AppCompatTextView tvActive;
    public final AppCompatTextView tvChargerStatus;
    public final RelativeLayout viewAdvanceSetting;
    public final LottieAnimationView animTouchIt;
    public final LinearLayout viewContent1;
    public final LinearLayout viewContent2;
    public final RelativeLayout viewFlash;
    public final RelativeLayout viewIntruder;
    /**
     * viewLine and viewLinePassword are typed as plain View, so only View methods such as
     * setVisibility are available on them without a cast.
     */
    public final View viewLine;
    public final View viewLinePassword;
    public final RelativeLayout viewPassword;
    public final RelativeLayout viewRate;
    public final RelativeLayout viewRemoveAds;
    public final RelativeLayout viewRingTone;
    public final RelativeLayout viewSound;
    public final RelativeLayout viewStart;
    public final RelativeLayout viewVibrate;

    /**
     * Callers must pass the views in this parameter order; ten of the parameters are
     * RelativeLayout, so a swap between two of them still compiles and leaves a field pointing at
     * the wrong row.
     */
    public HomeBinding(ConstraintLayout rootView, ImageView imgActive, AppCompatImageButton imgMode,
            AppCompatTextView tvActive, AppCompatTextView tvChargerStatus, RelativeLayout viewAdvanceSetting,
            LottieAnimationView animTouchIt, LinearLayout viewContent1, LinearLayout viewContent2,
            RelativeLayout viewFlash, RelativeLayout viewIntruder, View viewLine, View viewLinePassword,
            RelativeLayout viewPassword, RelativeLayout viewRate, RelativeLayout viewRemoveAds,
            RelativeLayout viewRingTone, RelativeLayout viewSound, RelativeLayout viewStart,
            RelativeLayout viewVibrate) {
        this.rootView = rootView;
        this.imgActive = imgActive;
        this.imgMode = imgMode;
        this.tvActive = tvActive;
        this.tvChargerStatus = tvChargerStatus;
        this.viewAdvanceSetting = viewAdvanceSetting;
        this.animTouchIt = animTouchIt;
        this.viewContent1 = viewContent1;
        this.viewContent2 = viewContent2;
        this.viewFlash = viewFlash;
        this.viewIntruder = viewIntruder;
        this.viewLine = viewLine;
        this.viewLinePassword = viewLinePassword;
        this.viewPassword = viewPassword;
        this.viewRate = viewRate;
        this.viewRemoveAds = viewRemoveAds;
        this.viewRingTone = viewRingTone;
        this.viewSound = viewSound;
        this.viewStart = viewStart;
        this.viewVibrate = viewVibrate;
    }

    @Override
    public ConstraintLayout getRoot() {
        // Returns the same object as the public rootView field.
        return rootView;
    }
}
