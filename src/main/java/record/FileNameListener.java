package record;

import com.lorvirio.donttouchmyphone.antithief.ui.record.ActivityRecord;

/** What ActivityRecord hands to its FileNameDialog: the recording screen itself. */
public final class FileNameListener {
    public final ActivityRecord activity;

    /**
     * Keeps a strong reference to the recording screen.
     */
    public FileNameListener(ActivityRecord activity) {
        this.activity = activity;
    }
}
