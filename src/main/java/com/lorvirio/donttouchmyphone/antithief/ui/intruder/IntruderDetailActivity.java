/*
 * Reads the photo list and the starting index from the intent, shows them in a ViewPager2, and
 * runs a UiTaskQueueRunner on its own thread for as long as the screen lives. Delete asks through
 * a ConfirmDialog whose answer goes to a ResultCallback on this activity; dialog is a
 * non-cancelable deleting message built up front. onDestroy stops the runner by clearing running
 * and interrupting its thread, and dismisses the dialog if it is showing.
 */
package com.lorvirio.donttouchmyphone.antithief.ui.intruder;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;

import androidx.viewpager2.widget.ViewPager2;

import com.lorvirio.donttouchmyphone.antithief.R;
import com.lorvirio.donttouchmyphone.antithief.databinding.IntruderDetailBinding;
import com.lorvirio.donttouchmyphone.antithief.model.Intruder;

import java.util.ArrayList;

import app.datastore.ActivityAction;
import app.parcel.ConfirmContent;
import app.settings.listeners.ResultCallback;

import base.BaseActivity;
import intruder.IntruderPageAdapter;
import task.UiTaskQueueRunner;
import ui.dialogs.ConfirmDialog;
import utils.CommonUtils;

/**
 * Pages through the intruder photos from the list screen, starting at the tapped one; delete
 * removes the shown photo, and closing hands the edited list back.
 */
public final class IntruderDetailActivity extends BaseActivity<IntruderDetailBinding> {
    public ArrayList<Intruder> intruders;
    public ViewPager2 viewPager;
    public AlertDialog dialog;
    public UiTaskQueueRunner taskRunner;
    /** Set once a photo was deleted, so the list screen is handed the edited list. */
    public boolean pendingClose;
    private Thread taskThread;

    @Override
    public IntruderDetailBinding createBinding() {
        return IntruderDetailBinding.inflate(getLayoutInflater());
    }

    @Override
    public void setupToolbar() {
        CommonUtils.attachToolbar(getBinding().toolbar, this);
    }

    @Override
    public void bindViews() {
        // DATA_DETAIL is the same key close uses for the result, so the list goes back under the
        // key it arrived with.
        intruders = getIntent().getParcelableArrayListExtra("DATA_DETAIL");
        // A missing extra becomes an empty list, which the delete button then ignores.
        if (intruders == null) {
            intruders = new ArrayList<>();
        }
        viewPager = getBinding().viewPager;
        // setCancelable(false) keeps back and outside taps from dismissing the message while it
        // shows.
        dialog = new AlertDialog.Builder(this).setMessage(R.string.string_intruder_deleting).setCancelable(false).create();
    }

    @Override
    public void setupContent() {
        viewPager.setAdapter(new IntruderPageAdapter(intruders));
        // Jumps to the tapped index without scroll animation; when no index is passed, the first
        // photo is shown.
        viewPager.setCurrentItem(getIntent().getIntExtra("POSITION_DETAIL", 0), false);
        taskRunner = new UiTaskQueueRunner(this);
        // running is set true before the thread starts and is cleared in onDestroy; these two
        // writes bound the runner's life to the screen's.
        taskRunner.running = true;
        taskThread = new Thread(taskRunner, "IntruderDetailTasks");
        taskThread.start();
    }

    @Override
    public void setupListeners() {
        BaseActivity.setBackAction(this, new ActivityAction(this, 11));
        getBinding().deleteButton.setOnClickListener(v -> {
            // With no photos no confirmation is shown, so the callback is never reached without a
            // current photo.
            if (!intruders.isEmpty()) {
                new ConfirmDialog(this, new ConfirmContent(getString(R.string.string_intruder_delete), getString(R.string.string_intruder_delete_confirm), getString(R.string.string_intruder_delete)), new ResultCallback(this, 1)).show();
            }
        });
    }

    /** Finishes, with the edited list as the result when a photo was deleted. */
    public void close() {
        // Without a deletion no result is set, so the caller gets RESULT_CANCELED.
        if (pendingClose) {
            Intent data = new Intent();
            data.putParcelableArrayListExtra("DATA_DETAIL", intruders);
            setResult(Activity.RESULT_OK, data);
        }
        finish();
    }

    @Override
    public void onDestroy() {
        // Both fields are set in setupContent, so this teardown needs setupContent to have run.
        taskRunner.running = false;
        taskThread.interrupt();
        // A dialog still showing when the activity is destroyed would leak its window, so it is
        // dismissed first.
        if (dialog.isShowing()) {
            dialog.dismiss();
        }
        super.onDestroy();
    }
}
