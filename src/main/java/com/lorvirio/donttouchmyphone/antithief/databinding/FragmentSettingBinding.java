/*
 * Holds typed references to the settings screen's root, its RelativeLayout rows, the language
 * detail text, the country image and a frame for nested content. The constructor only stores what
 * it is given and checks nothing, so any argument may be null and the caller decides which view
 * goes in each slot. getRoot returns the ConstraintLayout passed in as rootView.
 */
package com.lorvirio.donttouchmyphone.antithief.databinding;

import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.makeramen.roundedimageview.RoundedImageView;

/** Binding of fragment_setting, built by SettingsFragment from the views it looks up. */
public final class FragmentSettingBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final FrameLayout fragmentContainer;
    public final RoundedImageView ivCountry;
    public final AppCompatTextView mTvLanguageDetail;
    public final RelativeLayout mViewAdvanceSetting;
    public final RelativeLayout mViewLanguage;
    public final RelativeLayout mViewPassword;
    public final RelativeLayout mViewPro;
    public final RelativeLayout mViewTimer;

    /**
     * Nine arguments in a fixed order, five of them RelativeLayout, so swapping two rows still
     * compiles and binds the wrong view to a field.
     */
    public FragmentSettingBinding(ConstraintLayout rootView, FrameLayout fragmentContainer, RoundedImageView ivCountry,
            AppCompatTextView mTvLanguageDetail, RelativeLayout mViewAdvanceSetting, RelativeLayout mViewLanguage,
            RelativeLayout mViewPassword, RelativeLayout mViewPro, RelativeLayout mViewTimer) {
        this.rootView = rootView;
        this.fragmentContainer = fragmentContainer;
        this.ivCountry = ivCountry;
        this.mTvLanguageDetail = mTvLanguageDetail;
        this.mViewAdvanceSetting = mViewAdvanceSetting;
        this.mViewLanguage = mViewLanguage;
        this.mViewPassword = mViewPassword;
        this.mViewPro = mViewPro;
        this.mViewTimer = mViewTimer;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
