package intruder;

import com.lorvirio.donttouchmyphone.antithief.model.Intruder;
import com.lorvirio.donttouchmyphone.antithief.ui.intruder.IntruderDetailActivity;

import java.io.File;

import task.PreparedRunnable;

/**
 * Deletes the intruder photo at one page: the file on the worker thread, then the page on the UI
 * thread. The screen closes, handing back the edited list, once no photo is left.
 */
public final class IntruderTask extends PreparedRunnable {
    private final IntruderDetailActivity activity;
    private final int index;

    public IntruderTask(IntruderDetailActivity activity, int index) {
        this.activity = activity;
        this.index = index;
    }

    @Override
    public void prepare() {
        Intruder intruder = activity.intruders.get(index);
        if (intruder.path != null) {
            new File(intruder.path).delete();
        }
    }

    @Override
    public void run() {
        activity.intruders.remove(index);
        activity.viewPager.getAdapter().notifyItemRemoved(index);
        if (activity.dialog.isShowing()) {
            activity.dialog.dismiss();
        }
        if (activity.intruders.isEmpty()) {
            activity.close();
        }
    }
}
