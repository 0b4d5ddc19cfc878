/*
 * View binding for the record layout: inflate builds the root LinearLayout with no parent and
 * looks up the toolbar and the record button once by id.
 */
package com.lorvirio.donttouchmyphone.antithief.databinding;

import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.lorvirio.donttouchmyphone.antithief.R;

/** View binding of activity_record. */
public final class ActivityRecordBinding implements ViewBinding {
    private final LinearLayout rootView;
    public final Toolbar toolbar;
    public final TextView recordButton;

    public ActivityRecordBinding(LinearLayout rootView, Toolbar toolbar, TextView recordButton) {
        this.rootView = rootView;
        this.toolbar = toolbar;
        this.recordButton = recordButton;
    }

    public static ActivityRecordBinding inflate(LayoutInflater inflater) {
        // The cast requires the layout's top view to be a LinearLayout.
        LinearLayout root = (LinearLayout) inflater.inflate(R.layout.activity_record, null, false);
        // An id missing from the layout gives null here, so that field stays null with no error
        // raised.
        return new ActivityRecordBinding(root, (Toolbar) ViewBindings.findChildViewById(root, R.id.mToolbar), (TextView) ViewBindings.findChildViewById(root, R.id.mTvRecord));
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }
}
