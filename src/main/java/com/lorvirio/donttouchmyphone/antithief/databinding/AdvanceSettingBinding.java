/*
 * View binding for the advanced settings layout. inflate looks up nine views by id into an array
 * and throws a NullPointerException naming the first missing id. The private constructor then
 * unpacks the array by index into typed fields, so the ids array and the constructor's indexes
 * must stay in the same order.
 */
package com.lorvirio.donttouchmyphone.antithief.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.lorvirio.donttouchmyphone.antithief.R;

/** View binding of activity_advance_setting. */
public final class AdvanceSettingBinding implements ViewBinding {
    public final LinearLayout root;
    public final Toolbar toolbar;
    public final CompoundButton toggle;
    public final CompoundButton flashSwitch;
    public final RadioGroup mChxGroup;
    public final CompoundButton vibrateSwitch;
    public final RadioGroup mChxGroupVibrate;
    public final CompoundButton lightingSwitch;
    public final CompoundButton powerSwitch;
    public final CompoundButton exitSwitch;

    /**
     * Index i here matches ids[i] in inflate, e.g. views[3] is the view found for R.id.mChxGroup;
     * reordering one side alone mis-casts (ClassCastException) or binds the wrong switch.
     */
    private AdvanceSettingBinding(LinearLayout root, View[] views) {
        this.root = root;
        toolbar = (Toolbar) views[0];
        toggle = (CompoundButton) views[1];
        flashSwitch = (CompoundButton) views[2];
        mChxGroup = (RadioGroup) views[3];
        vibrateSwitch = (CompoundButton) views[4];
        mChxGroupVibrate = (RadioGroup) views[5];
        lightingSwitch = (CompoundButton) views[6];
        powerSwitch = (CompoundButton) views[7];
        exitSwitch = (CompoundButton) views[8];
    }

    public static AdvanceSettingBinding inflate(LayoutInflater inflater) {
        View root = inflater.inflate(R.layout.activity_advance_setting, null, false);
        int[] ids = {R.id.toolbar, R.id.toggle, R.id.flashSwitch, R.id.mChxGroup, R.id.vibrateSwitch, R.id.mChxGroupVibrate, R.id.lightingSwitch, R.id.powerSwitch, R.id.exitSwitch};
        View[] views = new View[ids.length];
        for (int i = 0; i < ids.length; i++) {
            views[i] = ViewBindings.findChildViewById(root, ids[i]);
            if (views[i] == null) {
                // getResourceName turns the id into its package:type/name form, so the message
                // shows which view is missing.
                throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(ids[i]));
            }
        }
        // The cast requires the layout's top view to be a LinearLayout.
        return new AdvanceSettingBinding((LinearLayout) root, views);
    }

    @Override
    public LinearLayout getRoot() {
        return root;
    }
}
