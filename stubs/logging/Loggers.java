// Stand-in for the ad/billing library's tagged logger (Timber-like): lines go to android.util.Log.
package logging;

import android.util.Log;

public final class Loggers {
    private final String tag;

    private Loggers(String tag) {
        this.tag = tag;
    }

    public static Loggers tag(String tag) {
        return new Loggers(tag);
    }

    public void info(String message) {
        Log.i(tag, message);
    }

    public void error(String message) {
        Log.e(tag, message);
    }
}
