/*
 * Inflates the intruder detail screen and keeps its toolbar, a ViewPager2 and a delete button. The
 * three ids are looked up in a fixed order, and the private constructor reads views[0] to views[2]
 * in that same order, casting each to its field type.
 */
package com.lorvirio.donttouchmyphone.antithief.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;
import com.lorvirio.donttouchmyphone.antithief.R;

/** View binding of activity_intruder_detail. */
public final class IntruderDetailBinding implements ViewBinding {
    public final LinearLayout root;
    public final Toolbar toolbar;
    public final ViewPager2 viewPager;
    public final Button deleteButton;

    private IntruderDetailBinding(LinearLayout root, View[] views) {
        this.root = root;
        toolbar = (Toolbar) views[0];
        viewPager = (ViewPager2) views[1];
        // A view with the right id but the wrong type, such as a non-Button at deleteButton, fails
        // here with ClassCastException rather than in the null check.
        deleteButton = (Button) views[2];
    }

    public static IntruderDetailBinding inflate(LayoutInflater inflater) {
        View root = inflater.inflate(R.layout.activity_intruder_detail, null, false);
        int[] ids = {R.id.toolbar, R.id.viewPager, R.id.deleteButton};
        View[] views = new View[ids.length];
        for (int i = 0; i < ids.length; i++) {
            views[i] = ViewBindings.findChildViewById(root, ids[i]);
            // The null check runs before any cast, so a missing id is reported by name first.
            if (views[i] == null) {
                throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(ids[i]));
            }
        }
        return new IntruderDetailBinding((LinearLayout) root, views);
    }

    @Override
    public LinearLayout getRoot() {
        return root;
    }
}
