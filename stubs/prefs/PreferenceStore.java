// Stand-in for the ad/billing library's preferences: its own SharedPreferences file.
package prefs;

import android.content.Context;
import android.content.SharedPreferences;

public final class PreferenceStore {
    private final SharedPreferences preferences;

    public PreferenceStore(Context context) {
        this.preferences = context.getSharedPreferences("premium_helper_data", Context.MODE_PRIVATE);
    }

    public long getLong(String key) {
        return preferences.getLong(key, 0L);
    }

    public void putLong(long value, String key) {
        preferences.edit().putLong(key, value).apply();
    }
}
