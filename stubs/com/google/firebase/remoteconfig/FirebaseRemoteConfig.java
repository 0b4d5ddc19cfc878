// Stand-in for Firebase Remote Config: no server; every key answers its default (false).
package com.google.firebase.remoteconfig;

import com.google.firebase.abt.FirebaseABTesting;
import com.google.firebase.remoteconfig.internal.ConfigCacheClient;
import java.util.ArrayList;
import java.util.List;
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

    private FirebaseRemoteConfig() {
    }

    public static FirebaseRemoteConfig getInstance() {
        return INSTANCE;
    }

    /** The default of a boolean key: false, as no remote value is ever fetched. */
    public boolean getBoolean(String key) {
        return false;
    }

    /** The default of a string key: empty. */
    public String getString(String key) {
        return "";
    }

    /** The default of a number key: 0. */
    public long getLong(String key) {
        return 0L;
    }

    /** The default of a decimal key: 0. */
    public double getDouble(String key) {
        return 0.0;
    }

    /** The experiments of a fetched config as a list (none here). */
    public static List e(JSONArray experiments) throws JSONException {
        return new ArrayList();
    }
}
