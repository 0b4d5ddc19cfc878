/*
 * Inflates the intruder photo list screen and keeps its toolbar, RecyclerView and empty-state
 * TextView. inflate looks the ids up in order and the private constructor casts each array slot by
 * position, so both lists must be edited together.
 */
package com.lorvirio.donttouchmyphone.antithief.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.lorvirio.donttouchmyphone.antithief.R;

/** View binding of activity_intruder. */
public final class IntruderBinding implements ViewBinding {
    public final LinearLayout root;
    public final Toolbar toolbar;
    public final RecyclerView recyclerView;
    public final TextView emptyView;

    private IntruderBinding(LinearLayout root, View[] views) {
        this.root = root;
        toolbar = (Toolbar) views[0];
        recyclerView = (RecyclerView) views[1];
        emptyView = (TextView) views[2];
    }

    public static IntruderBinding inflate(LayoutInflater inflater) {
        // No parent is given, so the root's layout attributes have no container to apply to, and
        // the caller must attach getRoot() itself.
        View root = inflater.inflate(R.layout.activity_intruder, null, false);
        int[] ids = {R.id.toolbar, R.id.recyclerView, R.id.emptyView};
        View[] views = new View[ids.length];
        for (int i = 0; i < ids.length; i++) {
            views[i] = ViewBindings.findChildViewById(root, ids[i]);
            // Throws on the first missing child, naming its resource.
            if (views[i] == null) {
                throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(ids[i]));
            }
        }
        return new IntruderBinding((LinearLayout) root, views);
    }

    @Override
    public LinearLayout getRoot() {
        return root;
    }
}
