/*
 * View binding for the alarm detail layout. inflate builds the root LinearLayout without a parent
 * and looks up each child once by id, keeping the views in final fields for the screen to read;
 * getRoot returns that same root.
 */
package com.lorvirio.donttouchmyphone.antithief.databinding;

import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.airbnb.lottie.LottieAnimationView;
import com.lorvirio.donttouchmyphone.antithief.R;

/** View binding of activity_alarm_detail. */
public final class ActivityAlarmDetailBinding implements ViewBinding {
    /**
     * Private; callers reach it through getRoot.
     */
    private final LinearLayout rootView;
    public final Toolbar toolbar;
    public final ImageView imageAlarm;
    public final FrameLayout layoutPlaying;
    public final LottieAnimationView animationView;
    public final TextView playButton;
    public final TextView stopButton;
    public final RecyclerView recyclerView;
    public final TextView applyButton;

    public ActivityAlarmDetailBinding(LinearLayout rootView, Toolbar toolbar, ImageView imageAlarm, FrameLayout layoutPlaying, LottieAnimationView animationView, TextView playButton, TextView stopButton, RecyclerView recyclerView, TextView applyButton) {
        this.rootView = rootView;
        this.toolbar = toolbar;
        this.imageAlarm = imageAlarm;
        this.layoutPlaying = layoutPlaying;
        this.animationView = animationView;
        this.playButton = playButton;
        this.stopButton = stopButton;
        this.recyclerView = recyclerView;
        this.applyButton = applyButton;
    }

    public static ActivityAlarmDetailBinding inflate(LayoutInflater inflater) {
        // With a null parent and attachToRoot false, this returns the layout's own root, which
        // must be a LinearLayout or the cast throws; no parent's layout params are applied.
        LinearLayout root = (LinearLayout) inflater.inflate(R.layout.activity_alarm_detail, null, false);
        // The arguments follow the constructor's order. An id missing from the layout leaves its
        // field null, unlike AdvanceSettingBinding, which throws instead.
        return new ActivityAlarmDetailBinding(root, (Toolbar) ViewBindings.findChildViewById(root, R.id.mToolbar), (ImageView) ViewBindings.findChildViewById(root, R.id.mImgAlarm), (FrameLayout) ViewBindings.findChildViewById(root, R.id.mViewPlaying), (LottieAnimationView) ViewBindings.findChildViewById(root, R.id.mAnimationView), (TextView) ViewBindings.findChildViewById(root, R.id.mTvPlay), (TextView) ViewBindings.findChildViewById(root, R.id.mTvStop), (RecyclerView) ViewBindings.findChildViewById(root, R.id.mRecyclerView), (TextView) ViewBindings.findChildViewById(root, R.id.mTvApply));
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }
}
