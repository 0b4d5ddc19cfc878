/*
 * Inflates the unlock screen and keeps its camera SurfaceView, Lottie animation, message text, PIN
 * indicator dots, pattern view and PIN pad. inflate resolves six ids in a fixed order and the
 * private constructor casts views[0] to views[5] by position, so both must be edited together. The
 * root must be a FrameLayout for the final cast.
 */
package com.lorvirio.donttouchmyphone.antithief.databinding;

import android.view.LayoutInflater;
import android.view.SurfaceView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.airbnb.lottie.LottieAnimationView;
import com.andrognito.patternlockview.PatternLockView;
import com.andrognito.pinlockview.IndicatorDots;
import com.andrognito.pinlockview.PinLockView;
import com.lorvirio.donttouchmyphone.antithief.R;

/** View binding of activity_unlock. */
public final class UnlockBinding implements ViewBinding {
    public final FrameLayout root;
    /**
     * A SurfaceView's drawing surface is created asynchronously, so code that draws a camera
     * preview into it must wait for its SurfaceHolder callback rather than use it right after
     * inflate.
     */
    public final SurfaceView cameraPreview;
    public final LottieAnimationView animationView;
    public final TextView messageText;
    public final IndicatorDots pinIndicator;
    public final PatternLockView patternLockView;
    public final PinLockView pinView;

    private UnlockBinding(FrameLayout root, View[] views) {
        this.root = root;
        cameraPreview = (SurfaceView) views[0];
        animationView = (LottieAnimationView) views[1];
        messageText = (TextView) views[2];
        pinIndicator = (IndicatorDots) views[3];
        patternLockView = (PatternLockView) views[4];
        pinView = (PinLockView) views[5];
    }

    public static UnlockBinding inflate(LayoutInflater inflater) {
        View root = inflater.inflate(R.layout.activity_unlock, null, false);
        int[] ids = {R.id.cameraPreview, R.id.animationView, R.id.messageText, R.id.pinIndicator, R.id.patternLockView, R.id.pinView};
        View[] views = new View[ids.length];
        for (int i = 0; i < ids.length; i++) {
            views[i] = ViewBindings.findChildViewById(root, ids[i]);
            // Stops at the first missing id and names it.
            if (views[i] == null) {
                throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(ids[i]));
            }
        }
        return new UnlockBinding((FrameLayout) root, views);
    }

    @Override
    public FrameLayout getRoot() {
        return root;
    }
}
