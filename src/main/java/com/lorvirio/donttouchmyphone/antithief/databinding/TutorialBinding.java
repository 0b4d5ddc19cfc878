/*
 * Inflates the tutorial screen and resolves only its next TextView; the rest of the layout is
 * reachable through getRoot.
 */
package com.lorvirio.donttouchmyphone.antithief.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.lorvirio.donttouchmyphone.antithief.R;

/** Binding of activity_tutorial: the intro text and the "next" button. */
public final class TutorialBinding implements ViewBinding {
    private final View root;
    public final TextView nextText;

    private TutorialBinding(View root) {
        this.root = root;
        // Stored without a null check, so a layout lacking this id fails only when nextText is
        // first used.
        nextText = root.findViewById(R.id.mTvNext);
    }

    public static TutorialBinding inflate(LayoutInflater inflater) {
        return new TutorialBinding(inflater.inflate(R.layout.activity_tutorial, null, false));
    }

    @Override
    public View getRoot() {
        return root;
    }
}
