/*
 * Inflates the vibration settings screen and keeps its toolbar, Lottie animation and RadioGroup,
 * with the same structure as the flash binding and a different layout. inflate finds the three ids
 * in order and the private constructor casts each slot by position, so the array and the
 * constructor must stay aligned.
 */
package com.lorvirio.donttouchmyphone.antithief.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.airbnb.lottie.LottieAnimationView;
import com.lorvirio.donttouchmyphone.antithief.R;

/** View binding of activity_vibration. */
public final class VibrationBinding implements ViewBinding {
    public final LinearLayout root;
    public final Toolbar toolbar;
    public final LottieAnimationView animationView;
    public final RadioGroup radioGroup;

    private VibrationBinding(LinearLayout root, View[] views) {
        this.root = root;
        toolbar = (Toolbar) views[0];
        animationView = (LottieAnimationView) views[1];
        radioGroup = (RadioGroup) views[2];
    }

    public static VibrationBinding inflate(LayoutInflater inflater) {
        // Inflated with no parent and not attached, so the caller must show getRoot() itself.
        View root = inflater.inflate(R.layout.activity_vibration, null, false);
        int[] ids = {R.id.toolbar, R.id.animationView, R.id.radioGroup};
        View[] views = new View[ids.length];
        for (int i = 0; i < ids.length; i++) {
            views[i] = ViewBindings.findChildViewById(root, ids[i]);
            // A missing id throws at once, naming the resource, instead of leaving a null field.
            if (views[i] == null) {
                throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(ids[i]));
            }
        }
        return new VibrationBinding((LinearLayout) root, views);
    }

    @Override
    public LinearLayout getRoot() {
        return root;
    }
}
