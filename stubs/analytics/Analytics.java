// Stand-in for the ad/billing library's analytics: events go to android.util.Log.
package analytics;

import android.os.Bundle;
import android.util.Log;

import java.util.Arrays;

public final class Analytics {
    public final Tracker tracker = new Tracker();

    /** Whether the library's follow-up actions (ads after a selection) are on: never in the stand-in. */
    public boolean isEnabled() {
        return false;
    }

    public static final class Tracker {
        public void logEvent(String name, Bundle... params) {
            Log.i("Analytics", name + " " + Arrays.toString(params));
        }
    }
}
