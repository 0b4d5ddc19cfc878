/*
 * Inflates the home screen and resolves its toolbar and bottom navigation by id in the
 * constructor; getRoot returns the inflated view for the activity to show.
 */
package com.lorvirio.donttouchmyphone.antithief.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.viewbinding.ViewBinding;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import com.lorvirio.donttouchmyphone.antithief.R;

/** Binding of activity_home: the toolbar, the fragment container mFmContent and the tabs. */
public final class HomeActivityBinding implements ViewBinding {
    private final View root;
    public final ToolbarBinding toolbar;
    public final BottomNavigationView bottomNavigation;

    private HomeActivityBinding(View root) {
        this.root = root;
        // If findViewById returns null here, ToolbarBinding.bind fails with a NullPointerException
        // inside bind rather than with a named missing id.
        toolbar = ToolbarBinding.bind(root.findViewById(R.id.toolbar));
        bottomNavigation = root.findViewById(R.id.mBottomNavigation);
    }

    public static HomeActivityBinding inflate(LayoutInflater inflater) {
        return new HomeActivityBinding(inflater.inflate(R.layout.activity_home, null, false));
    }

    @Override
    public View getRoot() {
        return root;
    }
}
