// Stand-in for the ad/billing library's tagged logger (Timber-like): lines go to android.util.Log.
package app.logging;

public final class Logger {
    private final String tag;

    private Logger(String tag) {
        this.tag = tag;
    }

    public static Logger tag(String tag) {
        return new Logger(tag);
    }

    public void log(String message) {
        android.util.Log.d(tag, message);
    }
}
