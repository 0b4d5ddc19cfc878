package logging;

/**
 * The app's logger companion. The decompiled code calls it with its arguments stripped, so log()
 * has nothing to write.
 */
public final class AppLog {
    /**
     * One instance. Companion is that same object.
     */
    public static final AppLog logger = new AppLog();
    public static final AppLog Companion = logger;

    public String getTag() {
        return "DontTouchMyPhone";
    }

    /**
     * Intentionally empty.
     */
    public void log() {
    }
}
