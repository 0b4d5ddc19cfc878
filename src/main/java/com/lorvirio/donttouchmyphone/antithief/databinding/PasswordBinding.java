/*
 * Inflates the password settings screen and keeps its toolbar, the on/off switch, the type
 * RadioGroup, the change-password text and the hide-draw-path switch. inflate resolves five ids in
 * order and the private constructor casts views[0] to views[4] by position.
 */
package com.lorvirio.donttouchmyphone.antithief.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.lorvirio.donttouchmyphone.antithief.R;

/** View binding of activity_password. */
public final class PasswordBinding implements ViewBinding {
    public final LinearLayout root;
    public final Toolbar toolbar;
    /**
     * Typed as CompoundButton, so the layout may use any checkable subclass such as Switch,
     * SwitchCompat or CheckBox without changing this class.
     */
    public final CompoundButton passwordSwitch;
    public final RadioGroup typeContainer;
    public final TextView changePassword;
    public final CompoundButton hideDrawPathSwitch;

    private PasswordBinding(LinearLayout root, View[] views) {
        this.root = root;
        toolbar = (Toolbar) views[0];
        passwordSwitch = (CompoundButton) views[1];
        // Because this is a RadioGroup, only one child can be checked at a time, and the checked
        // child is read through getCheckedRadioButtonId.
        typeContainer = (RadioGroup) views[2];
        changePassword = (TextView) views[3];
        hideDrawPathSwitch = (CompoundButton) views[4];
    }

    public static PasswordBinding inflate(LayoutInflater inflater) {
        View root = inflater.inflate(R.layout.activity_password, null, false);
        int[] ids = {R.id.toolbar, R.id.passwordSwitch, R.id.typeContainer, R.id.changePassword, R.id.hideDrawPathSwitch};
        View[] views = new View[ids.length];
        for (int i = 0; i < ids.length; i++) {
            views[i] = ViewBindings.findChildViewById(root, ids[i]);
            if (views[i] == null) {
                // The first absent id aborts inflation and names the missing view.
                throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(ids[i]));
            }
        }
        return new PasswordBinding((LinearLayout) root, views);
    }

    @Override
    public LinearLayout getRoot() {
        return root;
    }
}
