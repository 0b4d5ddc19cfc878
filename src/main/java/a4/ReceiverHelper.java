package a4;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import task.ConfirmExitRunnable;

/** Watches for the home key (the system closing its dialogs) while a screen is shown. */
public final class ReceiverHelper {
    public final Context context;
    public final IntentFilter filter = new IntentFilter(Intent.ACTION_CLOSE_SYSTEM_DIALOGS);
    public ConfirmExitRunnable callback;
    public HelperReceiver receiver;

    public ReceiverHelper(Context context) {
        this.context = context;
    }

    /**
     * Does nothing when no receiver was created. The receiver is not cleared afterwards, so a
     * second call ends in the caught exception.
     */
    public void unregister() {
        if (receiver != null) {
            try {
                context.unregisterReceiver(receiver);
            } catch (IllegalArgumentException notRegistered) {
                // the screen ended before its receiver was registered
            }
        }
    }
}
