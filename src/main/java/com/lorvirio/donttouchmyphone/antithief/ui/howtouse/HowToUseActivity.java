/*
 * Builds one pager page per entry of the how_to_use_steps array resource, each page a vertical
 * list of that entry's step strings, and links the pages to tabs. setupContent first copies the
 * nested resource arrays into lists, then gives the ViewPager an inline adapter whose pages are
 * bare RecyclerViews, and finally attaches a TabLayoutMediator whose tab setup is a
 * DispatchCallback on this activity.
 */
package com.lorvirio.donttouchmyphone.antithief.ui.howtouse;

import android.content.res.TypedArray;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayoutMediator;
import com.lorvirio.donttouchmyphone.antithief.R;
import com.lorvirio.donttouchmyphone.antithief.databinding.HowToUseBinding;

import java.util.ArrayList;
import java.util.Arrays;

import app.datastore.ActivityAction;
import app.howtouse.HowToUseAdapter;
import base.BaseActivity;
import base.BaseViewHolder;
import utils.CommonUtils;

/** How each detection mode is used: one tab per mode, each with its numbered steps. */
public final class HowToUseActivity extends BaseActivity<HowToUseBinding> {
    public static final int DEFAULT_VALUE = 0;

    @Override
    public HowToUseBinding createBinding() {
        return HowToUseBinding.inflate(getLayoutInflater());
    }

    @Override
    public void bindViews() {
    }

    @Override
    public void setupToolbar() {
        CommonUtils.attachToolbar(getBinding().toolbarLayout.toolbar, this);
        getBinding().toolbarLayout.toolbar.setTitle(R.string.string_home_how_to_use);
    }

    @Override
    public void setupContent() {
        // how_to_use_steps is an array of array references: each item is the id of a string array
        // holding one mode's steps.
        TypedArray modes = getResources().obtainTypedArray(R.array.how_to_use_steps);
        ArrayList<ArrayList<String>> steps = new ArrayList<>();
        for (int i = 0; i < modes.length(); i++) {
            // Each row is copied into its own ArrayList, so the pages hold plain lists and not the
            // resource arrays.
            steps.add(new ArrayList<>(Arrays.asList(getResources().getStringArray(modes.getResourceId(i, 0)))));
        }
        // The TypedArray is recycled only after the loop, since getResourceId cannot be called on
        // it once recycled.
        modes.recycle();
        getBinding().viewPager.setAdapter(new RecyclerView.Adapter<BaseViewHolder>() {
            @Override
            public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                // Pages are built in code, and a ViewPager2 page must fill the pager, hence
                // MATCH_PARENT on both axes.
                RecyclerView page = new RecyclerView(parent.getContext());
                page.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
                page.setLayoutManager(new LinearLayoutManager(parent.getContext()));
                return new BaseViewHolder(page);
            }

            @Override
            public void onBindViewHolder(BaseViewHolder holder, int position) {
                ((RecyclerView) holder.itemView).setAdapter(new HowToUseAdapter(HowToUseActivity.this, steps.get(position)));
            }

            @Override
            public int getItemCount() {
                // The page count, and with it the tab count, is the number of modes in the
                // resource array.
                return steps.size();
            }
        });
        // attach must come after setAdapter, because the mediator builds its tabs from the
        // adapter's item count.
        new TabLayoutMediator(getBinding().tabLayout, getBinding().viewPager,
                new com.google.firebase.components.DispatchCallback(this, 4)).attach();
    }

    @Override
    public void setupListeners() {
        BaseActivity.setBackAction(this, new ActivityAction(this, 9));
    }
}
