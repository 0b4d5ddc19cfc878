/*
 * Inflates the screen for setting a new pattern or PIN and keeps references to its step icon,
 * message text, PIN indicator dots, pattern view, PIN pad and three buttons. inflate resolves
 * eight ids in a fixed order and the private constructor casts views[0] through views[7] by
 * position, so the id array and the constructor must be changed together. Both the pattern and the
 * PIN widgets are bound, and which one is shown is up to the caller.
 */
package com.lorvirio.donttouchmyphone.antithief.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.andrognito.patternlockview.PatternLockView;
import com.andrognito.pinlockview.IndicatorDots;
import com.andrognito.pinlockview.PinLockView;
import com.lorvirio.donttouchmyphone.antithief.R;

/** View binding of activity_new_pattern. */
public final class NewPatternBinding implements ViewBinding {
    public final LinearLayout root;
    public final LinearLayout rootLayout;
    public final ImageView stepIcon;
    public final TextView messageText;
    public final IndicatorDots pinIndicator;
    public final PatternLockView patternLockView;
    public final PinLockView pinLockView;
    public final Button typeButton;
    public final Button resetButton;
    public final Button backgroundButton;

    private NewPatternBinding(LinearLayout root, View[] views) {
        this.root = root;
        // rootLayout and root are the same LinearLayout, so changes made through either field
        // affect one view.
        rootLayout = root;
        stepIcon = (ImageView) views[0];
        messageText = (TextView) views[1];
        pinIndicator = (IndicatorDots) views[2];
        patternLockView = (PatternLockView) views[3];
        pinLockView = (PinLockView) views[4];
        typeButton = (Button) views[5];
        resetButton = (Button) views[6];
        backgroundButton = (Button) views[7];
    }

    public static NewPatternBinding inflate(LayoutInflater inflater) {
        View root = inflater.inflate(R.layout.activity_new_pattern, null, false);
        // Order matters: index 0 is the step icon and index 7 the background button, matching the
        // constructor.
        int[] ids = {R.id.stepIcon, R.id.messageText, R.id.pinIndicator, R.id.patternLockView, R.id.pinLockView, R.id.typeButton, R.id.resetButton, R.id.backgroundButton};
        View[] views = new View[ids.length];
        for (int i = 0; i < ids.length; i++) {
            views[i] = ViewBindings.findChildViewById(root, ids[i]);
            if (views[i] == null) {
                throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(ids[i]));
            }
        }
        return new NewPatternBinding((LinearLayout) root, views);
    }

    @Override
    public LinearLayout getRoot() {
        return root;
    }
}
