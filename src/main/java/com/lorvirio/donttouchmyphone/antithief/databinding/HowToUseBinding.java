/*
 * Inflates the how-to-use screen and resolves, in the constructor, its toolbar wrapped in a
 * ToolbarBinding, a TabLayout and a ViewPager2, leaving the pairing of tabs with pages to the
 * caller.
 */
package com.lorvirio.donttouchmyphone.antithief.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.lorvirio.donttouchmyphone.antithief.R;

/** Binding of activity_how_to_use: toolbar, the mode tabs and their pages. */
public final class HowToUseBinding implements ViewBinding {
    private final View root;
    public final ToolbarBinding toolbarLayout;
    public final TabLayout tabLayout;
    public final ViewPager2 viewPager;

    private HowToUseBinding(View root) {
        this.root = root;
        toolbarLayout = ToolbarBinding.bind(root.findViewById(R.id.toolbar));
        // These ids are not checked, so a missing tab layout or pager leaves the field null and
        // fails only on first use.
        tabLayout = root.findViewById(R.id.mTabLayout);
        viewPager = root.findViewById(R.id.mViewPager);
    }

    public static HowToUseBinding inflate(LayoutInflater inflater) {
        return new HowToUseBinding(inflater.inflate(R.layout.activity_how_to_use, null, false));
    }

    @Override
    public View getRoot() {
        return root;
    }
}
