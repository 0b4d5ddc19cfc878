// Stand-in for Firebase Remote Config: no server; each key answers the value set for it through setDefaultsAsync, else its type's default.
package com.google.firebase.remoteconfig;

import com.google.firebase.abt.FirebaseABTesting;
import com.google.firebase.remoteconfig.internal.ConfigCacheClient;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executor;
import org.json.JSONArray;
import org.json.JSONException;

public final class FirebaseRemoteConfig {
    private static final FirebaseRemoteConfig INSTANCE = new FirebaseRemoteConfig();

    // A/B testing client, activate executor, fetched and active caches (the activate handler's).
    public FirebaseABTesting a;
    public Executor b;
    public ConfigCacheClient c;
    public ConfigCacheClient d;
    private final Map<String, Object> values = new HashMap<>();

    private FirebaseRemoteConfig() {
    }

    public static FirebaseRemoteConfig getInstance() {
        return INSTANCE;
    }

    /**
     * Sets the values by key, as the library's defaults; a key that is not set answers its
     * type's default.
     */
    public Task<Void> setDefaultsAsync(Map<String, Object> defaults) {
        values.clear();
        values.putAll(defaults);
        return Tasks.forResult(null);
    }

    public boolean getBoolean(String key) {
        // Only "true" in any case reads true here; Remote Config also reads 1, t, yes, y and on.
        return Boolean.parseBoolean(value(key, "false"));
    }

    public String getString(String key) {
        return value(key, "");
    }

    public long getLong(String key) {
        return Long.parseLong(value(key, "0"));
    }

    public double getDouble(String key) {
        return Double.parseDouble(value(key, "0"));
    }

    private String value(String key, String unset) {
        Object value = values.get(key);
        return value != null ? String.valueOf(value) : unset;
    }

    /** The experiments of a fetched config as a list (none here). */
    public static List e(JSONArray experiments) throws JSONException {
        return new ArrayList();
    }
}
