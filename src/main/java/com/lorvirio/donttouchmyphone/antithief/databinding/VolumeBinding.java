/*
 * Inflates the volume screen and resolves its toolbar, wrapped in a ToolbarBinding, and a SeekBar
 * by id in the constructor.
 */
package com.lorvirio.donttouchmyphone.antithief.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.SeekBar;

import androidx.viewbinding.ViewBinding;

import com.lorvirio.donttouchmyphone.antithief.R;

/** Binding of activity_volume: toolbar and the volume bar. */
public final class VolumeBinding implements ViewBinding {
    private final View root;
    public final ToolbarBinding toolbarLayout;
    public final SeekBar volumeBar;

    private VolumeBinding(View root) {
        this.root = root;
        toolbarLayout = ToolbarBinding.bind(root.findViewById(R.id.toolbar));
        // Only looked up here: this class sets neither its range nor a change listener, and a
        // missing id leaves the field null.
        volumeBar = root.findViewById(R.id.mVolumeBar);
    }

    public static VolumeBinding inflate(LayoutInflater inflater) {
        return new VolumeBinding(inflater.inflate(R.layout.activity_volume, null, false));
    }

    @Override
    public View getRoot() {
        return root;
    }
}
