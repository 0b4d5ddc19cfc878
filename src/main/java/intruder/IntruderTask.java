/*
 * Removes one intruder in two steps. prepare() deletes its file and records whether that worked.
 * run() then dismisses the activity's dialog and, only on success, drops the entry from the list,
 * notifies the pager's adapter and closes the screen once no photo is left. Both steps read the
 * activity's shared intruders list by the same index.
 */
package intruder;

import android.app.Dialog;

import com.lorvirio.donttouchmyphone.antithief.model.Intruder;
import com.lorvirio.donttouchmyphone.antithief.ui.intruder.IntruderDetailActivity;

import java.io.File;

import task.PreparedRunnable;

/** Deletes the intruder photo at a page: the file on the worker thread, then the page on the UI thread. */
public final class IntruderTask extends PreparedRunnable {
    public final IntruderDetailActivity activity;
    public final int index;
    private boolean deleted;

    public IntruderTask(IntruderDetailActivity activity, int index) {
        this.activity = activity;
        this.index = index;
    }

    @Override
    public void prepare() {
        Intruder intruder = activity.intruders.get(index);
        File file = new File(intruder.path);
        // A file that is already gone counts as deleted, so its page is still removed.
        deleted = !file.exists() || file.delete();
    }

    @Override
    public void run() {
        Dialog dialog = activity.dialog;
        // The dialog is closed whether or not the deletion worked.
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
        // Nothing else changes if the file could not be deleted or the activity is finishing.
        if (!deleted || activity.isFinishing()) {
            return;
        }
        // The list shrinks before notifyItemRemoved so the adapter's count already matches the
        // notification.
        activity.intruders.remove(index);
        activity.viewPager.getAdapter().notifyItemRemoved(index);
        if (activity.intruders.isEmpty()) {
            activity.close();
        }
    }
}
