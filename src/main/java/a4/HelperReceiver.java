/*
 * Runs the shared ReceiverHelper's callback when a received intent's "reason" extra is "homekey"
 * and a callback is set.
 */
package a4;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/** ReceiverHelper's receiver: the "homekey" reason runs the helper's callback. */
public final class HelperReceiver extends BroadcastReceiver {
    public final ReceiverHelper helper;

    public HelperReceiver(ReceiverHelper helper) {
        this.helper = helper;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // The literal comes first, so a missing extra (read as null) just fails the match instead
        // of throwing.
        if ("homekey".equals(intent.getStringExtra("reason")) && helper.callback != null) {
            helper.callback.run();
        }
    }
}
