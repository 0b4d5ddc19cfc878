package prefs;

import android.content.SharedPreferences;

/**
 * Holder of the "config" preferences, where the app language is kept. Each caller opens the file
 * lazily into {@link #preferences} when it is still null.
 */
public final class AppPrefs {
    /**
     * Null until the first caller opens it; check for null before use.
     */
    public static SharedPreferences preferences;

    private AppPrefs() {
    }
}
