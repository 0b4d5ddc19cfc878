/*
 * Wraps an already inflated Toolbar and finds its title text inside it; the bindings with an
 * included toolbar build one through bind.
 */
package com.lorvirio.donttouchmyphone.antithief.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import com.lorvirio.donttouchmyphone.antithief.R;

/** Binding of layout_toolbar: the screen's toolbar and its title text. */
public final class ToolbarBinding implements ViewBinding {
    public final Toolbar toolbar;
    public final AppCompatTextView title;

    private ToolbarBinding(Toolbar toolbar, AppCompatTextView title) {
        this.toolbar = toolbar;
        this.title = title;
    }

    public static ToolbarBinding bind(View view) {
        // The cast throws ClassCastException if the view is not a Toolbar, and a null view fails
        // on the next line's findViewById.
        Toolbar toolbar = (Toolbar) view;
        return new ToolbarBinding(toolbar, toolbar.findViewById(R.id.toolbar_title));
    }

    @Override
    public Toolbar getRoot() {
        return toolbar;
    }
}
