// Stand-in for the ad/billing library's follow-up after a selection (an interstitial ad): shows nothing.
package helper;

import android.app.Activity;
import android.util.Log;

public final class ActivityHelper {
    private ActivityHelper() {
    }

    public static void afterSelection(Activity activity) {
        Log.i("PremiumHelper", "no ad after selection in " + activity.getClass().getSimpleName());
    }
}
