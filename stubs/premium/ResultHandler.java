// Stand-in for the ad/billing library's public entry (PremiumHelper.getInstance()): nothing is purchased.
package premium;

import android.app.Activity;
import android.util.Log;

public final class ResultHandler {
    private static final ResultHandler INSTANCE = new ResultHandler();

    private ResultHandler() {
    }

    public static ResultHandler getInstance() {
        return INSTANCE;
    }

    /** Whether the premium offer was bought (only a test's own call sets it on the singleton). */
    public boolean isPremium() {
        return wa.f1_2.E != null && wa.f1_2.E.purchased;
    }

    /** Shows the premium offer: the stand-in has no store, so the offer answers "not purchased". */
    public static void showPremiumOffering(Activity activity, String source, int theme) {
        Log.i("PremiumHelper", "premium offer from " + source + ": not purchased");
    }

    /** Told that an app update flow resumed: the stand-in has no update flow. */
    public void onUpdateResumed() {
    }
}
