package settings;

import android.content.Context;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;

import com.google.gson.Gson;
import com.lorvirio.donttouchmyphone.antithief.model.Password;

import prefs.PrefsProvider;

/**
 * Holder of the "clap_setting" preferences, where every setting but the language is kept. Callers
 * open the file lazily into {@link #preferences} when it is still null; the helpers here do the same.
 */
public final class AppPrefs {
    public static SharedPreferences preferences;

    private static final String KEY_PASSWORD = "password";

    private AppPrefs() {
    }

    /**
     * Opens "clap_setting" in private mode (0) on first use, then reuses it.
     */
    private static SharedPreferences open() {
        if (preferences == null) {
            preferences = PrefsProvider.getSharedPreferences("clap_setting", 0);
        }
        return preferences;
    }

    /**
     * Returns a boxed Integer; the stored value wins over defaultValue when present.
     */
    public static Integer getInt(int defaultValue, String key) {
        return open().getInt(key, defaultValue);
    }

    public static void putInt(String key, int value) {
        // apply() writes to disk later, but reads in this process see the value at once.
        open().edit().putInt(key, value).apply();
    }

    /**
     * Null when the key was never saved.
     */
    public static String getString(String key) {
        return open().getString(key, null);
    }

    public static void putString(String key, String value) {
        open().edit().putString(key, value).apply();
    }

    /** The saved password settings, or null when none was saved. */
    public static Password getPassword() {
        String json = open().getString(KEY_PASSWORD, null);
        // A missing entry gives null without going through Gson.
        return json == null ? null : new Gson().fromJson(json, Password.class);
    }

    public static void savePassword(Password password) {
        open().edit().putString(KEY_PASSWORD, new Gson().toJson(password)).apply();
    }

    /** The file path behind a picked sound, or null when the provider gives none. */
    public static String getRingtonePath(Context context, Uri uri) {
        // A null cursor is fine here: try-with-resources skips close on null.
        try (Cursor cursor = context.getContentResolver().query(uri,
                new String[]{MediaStore.MediaColumns.DATA}, null, null, null)) {
            if (cursor != null && cursor.moveToFirst()) {
                // The column itself can be null, which is passed on as is.
                return cursor.getString(0);
            }
        }
        return null;
    }
}
