/*
 * Holds the root, a RecyclerView, a toolbar, a text and a container of an alarm list layout. All
 * are passed in already found, since the class has no inflate method.
 */
package com.lorvirio.donttouchmyphone.antithief.databinding;

import android.widget.RelativeLayout;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/** View binding of activity_alarm_list. */
public final class AlarmListBinding implements ViewBinding {
    private final ConstraintLayout rootView;
    public final RecyclerView mRecyclerView;
    public final Toolbar mToolbar;
    public final AppCompatTextView mTvRingTones;
    public final RelativeLayout mViewRingTone;

    /**
     * Each view parameter has its own type, so swapping two arguments fails to compile.
     */
    public AlarmListBinding(ConstraintLayout rootView, RecyclerView mRecyclerView, Toolbar mToolbar, AppCompatTextView mTvRingTones, RelativeLayout mViewRingTone) {
        this.rootView = rootView;
        this.mRecyclerView = mRecyclerView;
        this.mToolbar = mToolbar;
        this.mTvRingTones = mTvRingTones;
        this.mViewRingTone = mViewRingTone;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
