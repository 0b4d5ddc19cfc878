// Stands in for androidx.core ContextCompat.registerReceiver(Context, BroadcastReceiver, IntentFilter, int) (core 1.9+; the served core 1.6.0 lacks it).
package g0;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;

public final class ReceiverCompat {
    private ReceiverCompat() {
    }

    /** Registers with the export flags where the platform takes them (API 26+). */
    public static Intent registerReceiver(Context context, BroadcastReceiver receiver, IntentFilter filter, int flags) {
        // Unlike ContextCompat, flags without an export choice are not rejected here.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            return context.registerReceiver(receiver, filter, flags);
        }
        return context.registerReceiver(receiver, filter);
    }
}
