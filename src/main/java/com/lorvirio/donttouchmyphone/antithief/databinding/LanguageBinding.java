/*
 * Inflates the language picker and resolves its toolbar, language list and progress bar by id in
 * the constructor; the visibility of the progress bar is left to the caller.
 */
package com.lorvirio.donttouchmyphone.antithief.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ProgressBar;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.lorvirio.donttouchmyphone.antithief.R;

/** Binding of activity_language: toolbar, the list of languages and the loading spinner. */
public final class LanguageBinding implements ViewBinding {
    private final View root;
    public final ToolbarBinding toolbarLayout;
    public final RecyclerView recyclerView;
    public final ProgressBar progressBar;

    private LanguageBinding(View root) {
        this.root = root;
        // Lookups are unchecked: a null from findViewById is stored as is, except for the toolbar,
        // where bind dereferences it at once.
        toolbarLayout = ToolbarBinding.bind(root.findViewById(R.id.toolbar));
        recyclerView = root.findViewById(R.id.mRecyclerView);
        progressBar = root.findViewById(R.id.mProgressBar);
    }

    public static LanguageBinding inflate(LayoutInflater inflater) {
        return new LanguageBinding(inflater.inflate(R.layout.activity_language, null, false));
    }

    @Override
    public View getRoot() {
        return root;
    }
}
