/*
 * Shows intruder photos in a two-column grid whose adapter reads the intruders list, with an empty
 * view shown when that list has no items. A background thread lists the photos through FileManager
 * and hands the result, on the UI thread, to a DispatchLambda holding this activity.
 */
package com.lorvirio.donttouchmyphone.antithief.ui.intruder;

import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lorvirio.donttouchmyphone.antithief.databinding.IntruderBinding;
import com.lorvirio.donttouchmyphone.antithief.model.Intruder;

import java.util.ArrayList;

import app.callbacks.DispatchLambda;
import app.datastore.ActivityAction;

import base.BaseActivity;
import com.google.firebase.components.DispatchCallback;
import intruder.IntruderAdapter;
import storage.FileManager;
import utils.CommonUtils;

/** The intruder photos in a grid; a tap opens the photo in the detail screen. */
public final class IntruderActivity extends BaseActivity<IntruderBinding> {
    public static final int DEFAULT_VALUE = 0;
    /**
     * The adapter is built over this list object, so the grid follows it only through that shared
     * reference.
     */
    public final ArrayList<Intruder> intruders = new ArrayList<>();
    public RecyclerView recyclerView;
    public boolean hasPendingAction;
    public boolean handled;

    @Override
    public IntruderBinding createBinding() {
        return IntruderBinding.inflate(getLayoutInflater());
    }

    @Override
    public void setupToolbar() {
        CommonUtils.attachToolbar(getBinding().toolbar, this);
    }

    @Override
    public void bindViews() {
        // The layout manager is set here, before setupContent gives the view its adapter.
        recyclerView = getBinding().recyclerView;
        recyclerView.setLayoutManager(new GridLayoutManager(this, 2));
    }

    @Override
    public void setupContent() {
        // Item taps go to an ItemClickListener holding this activity.
        recyclerView.setAdapter(new IntruderAdapter(intruders, new alarm.ui.callbacks.ItemClickListener(this, 2)));
        // Evaluated once, before the loading thread starts, so with the list still empty the empty
        // view begins visible.
        getBinding().emptyView.setVisibility(intruders.isEmpty() ? View.VISIBLE : View.GONE);
        // The photos are listed off the main thread and handed to the list on it.
        new Thread(() -> new DispatchCallback(new FileManager(this), DEFAULT_VALUE).g(new zb.a_2(files -> runOnUiThread(() -> new DispatchLambda(this, 7).invoke(files))))).start();
    }

    @Override
    public void setupListeners() {
        BaseActivity.setBackAction(this, new ActivityAction(this, 10));
    }
}
